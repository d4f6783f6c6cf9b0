package y3

/** A snackbar event: its message and optional action. */
data class SnackbarEvent(@JvmField val a: String, @JvmField val b: SnackbarAction?)
