// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its shortened name.
package T4

import kotlin.coroutines.EmptyCoroutineContext

object i {
    @JvmField
    val f = EmptyCoroutineContext
}
