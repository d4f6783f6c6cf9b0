package effects

import events.UiEvent
import kotlinx.coroutines.CoroutineScope

/** Shows the event's message in the snackbar host; the trailing continuation argument is ignored. */
class EventEffect(
    private val host: Q.G4_2,
    private val event: UiEvent,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; only the host and event matter.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        host.showSnackbar(event.message)
    }
}
