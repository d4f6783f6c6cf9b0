// Stand-in for kotlinx.coroutines' DelayKt and CoroutineDispatcher under shortened names, handed on to kotlinx-coroutines.
package u5

import kotlinx.coroutines.delay

object C_2 {
    suspend fun h(millis: Long) = delay(millis)
}

typealias v_2 = kotlinx.coroutines.CoroutineDispatcher
