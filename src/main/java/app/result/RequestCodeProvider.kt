package app.result

import kotlin.random.Random

/**
 * Provides a new request code.
 */
public object RequestCodeProvider : () -> Int {
  // Request codes lie between 0x10000 and Int.MAX_VALUE
  override fun invoke(): Int = Random.nextInt(2147418112) + 65536
}
