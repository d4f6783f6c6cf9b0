package app.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.SessionRecord
import app.data.SettingsRepository
import app.domain.TimerRepository
import app.settings.UserSettings
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

// The statistics screen's model: totals, day and hour charts, and the paged session list.
class StatsViewModel(
    val repository: TimerRepository,
    settingsRepository: SettingsRepository
) : ViewModel() {
    /**
     * Public and mutable so that StatsRefreshBlock can update it.
     */
    val uiState = MutableStateFlow(StatsUiState())

    // Every write to the store re-triggers the statistics.
    val sessionSource: TimerRepository get() = repository

    // Pages of sessions, newest first; a new filter or list option restarts the list.
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    val sessions: Flow<List<List<SessionRecord>>> = uiState
        .distinctUntilChanged { a, b -> a.filters == b.filters && a.listOptions == b.listOptions }
        .transformLatest<StatsUiState, Any?> { SessionFlowCollector(this@StatsViewModel, 1).invoke(this, it) }
        as Flow<List<List<SessionRecord>>>

    init {
        // Settings changes that touch neither field are dropped, so they never restart the
        // statistics.
        val settings = settingsRepository.settings
            .map { UserSettings(it.firstDayOfWeek, it.dayStartOffsetSeconds) }
            .distinctUntilChanged()
        // Only a new filter or a refresh restarts the computation, not its own loading flags.
        val trigger = uiState.distinctUntilChanged { a, b -> a.filters == b.filters && a.refreshCount == b.refreshCount }
        // The loader runs in its own coroutine in viewModelScope and is cancelled with the view
        // model.
        viewModelScope.launch { CombinedStatsLoader(settings, trigger, this@StatsViewModel).load() }
        // The refresh runs alongside the loader; its refreshCount bumps pass the trigger's filter
        // and restart the loader.
        viewModelScope.launch { RefreshStatsAction(this@StatsViewModel).refresh() }
    }
}

// The store's sessions as the statistics read them, limited to the filtered labels.
internal fun TimerRepository.observeSessions(filters: Set<String>): Flow<List<SessionRecord>> =
    sessions().map { list ->
        list.filter { filters.isEmpty() || it.e in filters }.map { SessionRecord(it.b, it.e, it.c, it.g) }
    }
