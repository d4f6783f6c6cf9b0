// Stand-in for kotlinx-coroutines' flow internals (FlowKt): ensureActive before an emitAll.
package x5

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

object l_2 {
    suspend fun o(collector: FlowCollector<*>) = currentCoroutineContext().ensureActive()
}
