/*
 * Keeps the entry under edit in a StateFlow; update replaces it and readers observe uiState.
 */
package editor

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The entry being edited: its text first, so copy(text) keeps the rest. */
data class Entry(
    val text: String = "",
    val sessionId: Long = 0,
)

data class EntryUiState(
    val entry: Entry = Entry(),
)

class EntryViewModel : ViewModel() {
    private val state = MutableStateFlow(EntryUiState())
    val uiState: StateFlow<EntryUiState> = state.asStateFlow()

    fun update(entry: Entry) {
        // update applies the copy atomically, so concurrent callers do not lose each other's
        // change.
        state.update { it.copy(entry = entry) }
    }
}
