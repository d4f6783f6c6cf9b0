package app.data

// A finished session as the statistics read it.
data class SessionRecord(
    val endedAt: Long,
    val type: String,
    val durationMinutes: Long,
    val isFocus: Boolean,
)
