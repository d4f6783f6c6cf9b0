package app.archive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.data.SettingsRepository
import app.domain.TimerRepository

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The archive: every label (the screen shows the archived ones), unarchived or deleted through the repository. */
class ArchiveViewModel(private val timerRepository: TimerRepository, private val settingsRepository: SettingsRepository) :
    ViewModel() {
    /**
     * Eagerly collects from creation, so the state is current before any screen reads it; it
     * starts as the default ArchiveUiState.
     */
    val e: StateFlow<i3.ArchiveUiState> =
        timerRepository.labels().map { i3.ArchiveUiState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, i3.ArchiveUiState())

    fun unarchive(name: String) {
        viewModelScope.launch {
            // A label that no longer exists is left alone.
            val label = timerRepository.getLabel(name) ?: return@launch
            timerRepository.updateLabel(name, label.copy(f = false))
        }
    }

    /** Deletes the label; a deleted label that was the selected one gives way to the default. */
    fun delete(name: String) {
        viewModelScope.launch {
            timerRepository.deleteLabel(name)
            // Runs after the delete in the same coroutine; other settings are kept as they are.
            settingsRepository.update { if (it.labelName == name) it.copy(labelName = "") else it }
        }
    }
}
