package app.data

/** The daily auto-export time, in seconds of the day. */
data class AutoExport(
    val enabled: Boolean = false,
    val timeOfDay: Int = 0,
)

/** Every setting the screens read; SettingsRepository keeps one instance of it. */
data class AppSettings(
    val sound: SoundData = SoundData(),
    val fallbackSound: SoundData = SoundData(),
    val switchEnabled: Boolean = true,
    val textValue: String = "",
    val extraEnabled: Boolean = false,
    val optionEnabled: Boolean = false,
    val secondSwitchEnabled: Boolean = false,
    val thirdSwitchEnabled: Boolean = false,
    val autoExport: AutoExport = AutoExport(),
    val firstDayOfWeek: Int = 1,
    val dayStartOffsetSeconds: Int = 0,
    val labelName: String = "",
    val themePreference: Int = 0,
    val trueBlackMode: Boolean = false,
    val showSeconds: Boolean = true,
    val fullscreenMode: Boolean = false,
)
