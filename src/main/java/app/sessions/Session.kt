package app.sessions

/** A finished session as the session list shows it. */
data class Session(
    val id: Long,
    val label: String = "",
    val endedAt: Long = 0,
    val durationMinutes: Long = 0,
    val isWork: Boolean = true,
    val notes: String = "",
)
