package y3

/** A snackbar event: its message and optional action. */
data class c0_2(@JvmField val a: String, @JvmField val b: a0_2?)
