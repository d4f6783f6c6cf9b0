package i3

/** The archive screen's state: all labels. */
data class n_2(val c: List<c3.a_2> = emptyList())
