/*
 * Holds the session list's selected ids and opened session in a StateFlow that screens observe
 * through uiState.
 */
package sessions

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import model.Session

/** The session list's selection and the session opened from it. */
data class SessionListState(
    val selectedIds: Set<Long> = emptySet(),
    val openedSession: Session? = null,
) {
    /**
     * Selection mode lasts exactly while at least one id is selected.
     */
    fun isSelectionMode(): Boolean = selectedIds.isNotEmpty()
}

class SessionListViewModel : ViewModel() {
    private val state = MutableStateFlow(SessionListState())
    val uiState: StateFlow<SessionListState> = state.asStateFlow()

    fun toggleSelection(id: Long) {
        // Toggling 5 in {3, 5} leaves {3}; toggling 7 gives {3, 5, 7}.
        state.update { it.copy(selectedIds = if (id in it.selectedIds) it.selectedIds - id else it.selectedIds + id) }
    }

    fun openSession(session: Session) {
        state.update { it.copy(openedSession = session) }
    }
}
