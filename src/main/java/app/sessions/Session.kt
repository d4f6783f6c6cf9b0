package app.sessions

/** A finished session as the session list shows it. */
data class Session(val id: Long)
