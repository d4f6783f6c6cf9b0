package y3

/** A snackbar action: its label and what it does. */
data class SnackbarAction(@JvmField val a: String, @JvmField val b: suspend () -> Unit)
