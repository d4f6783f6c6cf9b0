package i3

/** The archive screen's state: all labels. */
data class ArchiveUiState(val c: List<c3.Label> = emptyList())
