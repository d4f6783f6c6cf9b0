/*
 * Suspends while collecting sessionSource.changes into Q1.d_2 around StatsRefreshBlock(viewModel,
 * 1).
 */
package app.stats

internal class RefreshStatsAction(
    private val viewModel: StatsViewModel
) {
    suspend fun refresh() {
        val block = StatsRefreshBlock(viewModel, 1)
        viewModel.sessionSource.changes.collect(Q1.d_2(block, 27))
    }
}
