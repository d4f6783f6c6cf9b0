package events

/** A one-off event for the screen, shown as a snackbar message. */
data class UiEvent(val message: String)
