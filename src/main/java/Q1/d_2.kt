package Q1

import kotlinx.coroutines.flow.FlowCollector

// The collector adapters: kind 27 hands each store change to a StatsRefreshBlock, kind 28
// emits each list of pages into the outer collector; both pass the value on unchanged.
class d_2(
    private val target: FlowCollector<Any?>,
    kind: Int
) : FlowCollector<Any?> {
    /**
     * Each value is passed on unchanged; kind is not read, so both kinds behave alike.
     */
    override suspend fun emit(value: Any?) = target.emit(value)
}
