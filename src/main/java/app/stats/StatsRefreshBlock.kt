package app.stats

import app.data.SessionRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

// kind 1 restarts the statistics on a change of the session store; kind 2 stores a computed result.
internal class StatsRefreshBlock(
    private val viewModel: StatsViewModel,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1) {
            // Bumping refreshCount restarts the computation; isRefreshing stays true until a
            // kind-2 result arrives.
            viewModel.uiState.update { it.copy(isRefreshing = true, refreshCount = it.refreshCount + 1) }
        } else {
            // A stored result clears both loading flags; the value must be a StatsResult.
            viewModel.uiState.update { it.copy(result = value as StatsResult, isLoading = false, isRefreshing = false) }
        }
    }
}

// The paged list's source: the filtered sessions newest first, breaks only when showAll is set.
internal class StatsSessionBlock(
    private val viewModel: StatsViewModel,
    private val filters: Set<String>,
    private val showAll: Boolean
) : () -> Flow<List<SessionRecord>> {
    /**
     * Filtering happens before sorting; breaks pass only when showAll is set; newest end time
     * comes first.
     */
    override fun invoke(): Flow<List<SessionRecord>> =
        viewModel.repository.observeSessions(filters).map { list ->
            list.filter { showAll || it.isFocus }.sortedByDescending { it.endedAt }
        }
}
