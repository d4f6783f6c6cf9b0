package app.settings

// The settings the statistics read: the ISO first day of the week and the day's start offset.
data class UserSettings(
    val firstDayOfWeek: Int = 1,
    val dayStartOffsetSeconds: Int = 0,
)
