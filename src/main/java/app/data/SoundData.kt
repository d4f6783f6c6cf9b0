package app.data

/** A notification sound: its id (a resource name or a content uri) and the name shown for it. */
data class SoundData(
    val id: String = "",
    val name: String = "",
    val isSilent: Boolean = false,
)
