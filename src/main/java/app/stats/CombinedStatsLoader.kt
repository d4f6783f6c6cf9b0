/*
 * Combines the latest values of two flows into pairs and turns each pair into stats with
 * SessionFlowCollector kind 0. transformLatest cancels unfinished work for a pair once a newer
 * pair arrives. The results are collected by StatsRefreshBlock(viewModel, 2), and load suspends
 * until that collection ends.
 */
package app.stats

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest

internal class CombinedStatsLoader(
    private val sourceFlow: Flow<*>,
    private val otherFlow: Flow<*>,
    private val viewModel: StatsViewModel
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load(): Unit {
        // combine emits only once both flows have produced a value. After that it emits on every
        // change from either flow.
        val combined = combine(sourceFlow, otherFlow) { first, second -> first to second }
        // Kind 0 casts first to UserSettings and second to StatsUiState, so sourceFlow and
        // otherFlow must emit those types in that order.
        val mapper = SessionFlowCollector(viewModel, 0)
        val latest = combined.transformLatest<Pair<Any?, Any?>, Any?> { mapper.invoke(this, it) }
        val collector = StatsRefreshBlock(viewModel, 2)
        latest.collect(collector)
    }
}
