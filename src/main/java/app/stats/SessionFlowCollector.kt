/*
 * CombinedStatsLoader uses kind 0 as its transformLatest body, so every item is emitted into that
 * flow's collector. Kind 0 reads the settings and filters from a pair and marks uiState as loading
 * with the new week settings. It then routes each session list from repository.observeSessions
 * through SessionMapper into computeStats. Other kinds build a StatsSessionBlock from the filters
 * and the showAll flag, then forward what result.e yields.
 */
package app.stats

import app.settings.UserSettings
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// kind 0 turns (settings, state) pairs into stats; any other kind emits the paged session list.
internal class SessionFlowCollector(
    private val viewModel: StatsViewModel,
    private val kind: Int
) {
    suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (kind == 0) {
            // The value must be a Pair of UserSettings and StatsUiState; any other shape throws
            // ClassCastException.
            val record = value as Pair<*, *>
            val settings = record.first as UserSettings
            val week = android.support.v4.media.session.b_2.b(settings.firstDayOfWeek)
            val firstDay = settings.dayStartOffsetSeconds
            // uiState is updated before the repository is observed, so the loading flags are set
            // while the first list is still being computed.
            viewModel.uiState.update {
                it.copy(
                    isLoading = true,
                    isRefreshing = true,
                    firstDayOfWeek = week,
                    dayStartOffsetSeconds = firstDay
                )
            }
            val sessions = (record.second as StatsUiState).filters
            val mapper = viewModel.repository.observeSessions(sessions)
            // If a newer pair has already cancelled this block, it stops here instead of
            // subscribing to the repository.
            currentCoroutineContext().ensureActive()
            // firstDay goes in as SessionMapper's third argument, which kind 0 passes to
            // computeStats as offsetSeconds.
            mapper.collect(SessionMapper(collector, week, firstDay))
        } else {
            val state = value as StatsUiState
            val sessions = state.filters
            val dayFlag = state.listOptions.showAll
            val holder = I5.f_2(3)
            val block = StatsSessionBlock(viewModel, sessions, dayFlag)
            val result = Q1.H_2(Q1.j0_2(block, null), holder)
            currentCoroutineContext().ensureActive()
            val flow3 = result.e
            flow3.collect(Q1.d_2(collector, 28))
        }
    }
}
