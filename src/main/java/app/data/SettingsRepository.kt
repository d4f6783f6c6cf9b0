/*
 * Keeps all settings as one JSON string under the "settings" key of dataStore and mirrors the
 * decoded value in settings. The constructor loads it once. update reads the stored string,
 * applies the transform, writes the encoded result and publishes what was written, one call at a
 * time. encode and decode must name the same keys: a field missing from encode is lost on the next
 * update, and one missing from decode reads as its default.
 */
package app.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class SettingsRepository(
    private val dataStore: DataStore<Preferences>,
    encryptedDataStore: PrivateDataStore,
    appScope: CoroutineScope,
    environment: Any?,
) {
    private val lock = Mutex()
    /**
     * runBlocking holds the constructing thread until the store yields its first Preferences, so
     * settings starts from the stored values rather than defaults.
     */
    private val state = MutableStateFlow(runBlocking { decode(dataStore.data.first()[KEY]) })
    val settings: StateFlow<AppSettings> = state.asStateFlow()

    /**
     * The lock keeps state.value assignments in the order the edits commit; without it, two
     * overlapping updates could leave state on the older value.
     */
    suspend fun update(transform: (AppSettings) -> AppSettings) = lock.withLock {
        // transform receives the stored settings, not state.value, and edit returns the
        // Preferences as written.
        val stored = dataStore.edit { it[KEY] = encode(transform(decode(it[KEY]))) }
        state.value = decode(stored[KEY])
    }

    private companion object {
        val KEY = stringPreferencesKey("settings")

        fun sound(s: SoundData) = JSONObject().put("id", s.id).put("name", s.name).put("isSilent", s.isSilent)

        /**
         * Fields are read one by one, so a stored sound missing "name" keeps the name from d.
         */
        fun sound(o: JSONObject?, d: SoundData) =
            if (o == null) d else SoundData(o.optString("id", d.id), o.optString("name", d.name), o.optBoolean("isSilent", d.isSilent))

        fun encode(s: AppSettings): String = JSONObject()
            .put("sound", sound(s.sound)).put("fallbackSound", sound(s.fallbackSound))
            .put("switchEnabled", s.switchEnabled).put("textValue", s.textValue).put("extraEnabled", s.extraEnabled)
            .put("optionEnabled", s.optionEnabled).put("secondSwitchEnabled", s.secondSwitchEnabled)
            .put("thirdSwitchEnabled", s.thirdSwitchEnabled)
            .put("autoExport", JSONObject().put("enabled", s.autoExport.enabled).put("timeOfDay", s.autoExport.timeOfDay))
            .put("firstDayOfWeek", s.firstDayOfWeek).put("dayStartOffsetSeconds", s.dayStartOffsetSeconds)
            .put("labelName", s.labelName).put("themePreference", s.themePreference).put("trueBlackMode", s.trueBlackMode)
            .put("showSeconds", s.showSeconds).put("fullscreenMode", s.fullscreenMode)
            .toString()

        /** Missing values keep their defaults. */
        fun decode(json: String?): AppSettings {
            val d = AppSettings()
            // An absent key gives the defaults; text that is not a JSON object makes JSONObject
            // throw JSONException.
            val o = JSONObject(json ?: return d)
            // Without autoExport both of its fields default; {"autoExport":{"enabled":true}}
            // yields enabled true and timeOfDay 0.
            val e = o.optJSONObject("autoExport")
            // For example, {"firstDayOfWeek":2} yields the defaults except for firstDayOfWeek 2.
            return AppSettings(
                sound = sound(o.optJSONObject("sound"), d.sound),
                fallbackSound = sound(o.optJSONObject("fallbackSound"), d.fallbackSound),
                switchEnabled = o.optBoolean("switchEnabled", d.switchEnabled),
                textValue = o.optString("textValue", d.textValue),
                extraEnabled = o.optBoolean("extraEnabled", d.extraEnabled),
                optionEnabled = o.optBoolean("optionEnabled", d.optionEnabled),
                secondSwitchEnabled = o.optBoolean("secondSwitchEnabled", d.secondSwitchEnabled),
                thirdSwitchEnabled = o.optBoolean("thirdSwitchEnabled", d.thirdSwitchEnabled),
                autoExport = AutoExport(
                    e?.optBoolean("enabled", d.autoExport.enabled) ?: d.autoExport.enabled,
                    e?.optInt("timeOfDay", d.autoExport.timeOfDay) ?: d.autoExport.timeOfDay,
                ),
                firstDayOfWeek = o.optInt("firstDayOfWeek", d.firstDayOfWeek),
                dayStartOffsetSeconds = o.optInt("dayStartOffsetSeconds", d.dayStartOffsetSeconds),
                labelName = o.optString("labelName", d.labelName),
                themePreference = o.optInt("themePreference", d.themePreference),
                trueBlackMode = o.optBoolean("trueBlackMode", d.trueBlackMode),
                showSeconds = o.optBoolean("showSeconds", d.showSeconds),
                fullscreenMode = o.optBoolean("fullscreenMode", d.fullscreenMode),
            )
        }
    }
}
