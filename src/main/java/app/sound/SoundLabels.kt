package app.sound

import android.provider.Settings

import app.data.SoundData

object SoundLabels {
    /** The sounds the pickers offer: the default notification sound, silence, the alarm and the ringtone. */
    val available: List<SoundData> by lazy {
        listOf(
            SoundData(),
            SoundData(isSilent = true),
            SoundData(Settings.System.DEFAULT_ALARM_ALERT_URI.toString(), "Alarm"),
            SoundData(Settings.System.DEFAULT_RINGTONE_URI.toString(), "Ringtone"),
        )
    }

    /**
     * Order matters: silent wins over a name, and a name over the id; an empty id reads "Default",
     * and any other unnamed id shows the text after its last '/'.
     */
    fun label(sound: SoundData, composer: T.m_2): String = when {
        sound.isSilent -> "Silent"
        sound.name.isNotEmpty() -> sound.name
        sound.id.isEmpty() -> "Default"
        else -> sound.id.substringAfterLast('/')
    }
}
