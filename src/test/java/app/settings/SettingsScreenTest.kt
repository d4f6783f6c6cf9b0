/*
 * Composes SettingsScreen with the SettingsViewModel and SettingsRepository from Koin and acts as
 * a user would. click runs a shown item's action and idles the main looper. When asked, it keeps
 * waiting until the stored settings change, then composes again. The tests pick sounds, type text
 * and a time, and toggle every switch and check. The stored AppSettings must then equal what was
 * picked, and a dismissed dialog must store nothing.
 */
package app.settings

import android.os.Looper.getMainLooper
import android.provider.Settings.System.DEFAULT_ALARM_ALERT_URI as ALARM
import android.provider.Settings.System.DEFAULT_RINGTONE_URI as RINGTONE
import app.data.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val repo by lazy { GlobalContext.get().get<SettingsRepository>() }
    private val vm by lazy { GlobalContext.get().get<SettingsViewModel>() }
    private val c by lazy {
        T.q_2().apply { locals[androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b] = getApplication(); locals[Q.F0_2.a] = Q.D0_2(0, 0) }
    }

    private fun pass() = c.compose { SettingsScreen(vm, getApplication(), it, 0) }
    private fun shown() = c.shown.joinToString()
    private fun item(kind: String, text: String) = c.shown.first { it.kind == kind && it.text == text }

    /** A user's click, then a new pass once a store that [stores] awaits has landed. */
    private fun click(kind: String, text: String, arg: Any? = null, stores: Boolean = false) {
        val before = repo.settings.value
        val a = item(kind, text).action
        // Actions take either no argument or one; arg goes only to the one-argument kind, such as
        // a text field's new text or a switch's new state.
        if (a is Function0<*>) a() else (a as (Any?) -> Any?)(arg)
        for (i in 0..500) {
            shadowOf(getMainLooper()).idle()
            // Without stores, the loop breaks after a single idle; with it, it waits up to 501
            // tries of 10 ms for the settings to differ from before.
            if (!stores || repo.settings.value != before) break
            Thread.sleep(10)
        }
        pass()
    }

    private fun openTime() = click("button", "Auto-export time")

    @Test
    fun composedScreenStoresWhatIsPicked() {
        // 32700 seconds is 9 × 3600 + 5 × 60, which the time field shows as 09:05 when opened.
        runBlocking { repo.update { it.copy(sound = SoundData("bell", "Bell"), autoExport = AutoExport(timeOfDay = 32700)) } }
        pass()
        assertTrue("Work end sound [true], text: Bell, button: Break end sound [true], text: Default" in shown())
        click("button", "Work end sound")
        // Media info registered for the alarm URI lets ShadowMediaPlayer prepare and start it when
        // that option is picked.
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(getApplication(), ALARM), ShadowMediaPlayer.MediaInfo(1, 0))
        click("option", "Alarm")
        // Picking an option starts the preview player before confirm stores anything.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(vm.player.current).state)
        click("button", "confirm", stores = true)
        assertTrue("Work end sound [true], text: Alarm" in shown() && "dialog" !in shown())
        click("textfield", "", "hi", true)
        click("button", "done")
        openTime()
        click("textfield", "09:05", "07:30")
        click("button", "confirm", stores = true)
        assertTrue("dialog" !in shown() && "Auto-export time [true], text: 07:30" in shown())
        // 07:30 is stored as 7 × 3600 + 30 × 60 = 27000 seconds, and the alarm sound as its URI
        // string with the label Alarm.
        assertEquals(AppSettings(SoundData("$ALARM", "Alarm"), textValue = "hi", autoExport = AutoExport(timeOfDay = 27000)), repo.settings.value)
    }

    @Test
    fun eachCallbackStoresItsOwnSettingAndDismissStoresNothing() {
        pass()
        for (pick in listOf("Ringtone", "Silent")) {
            click("button", "Break end sound")
            click("option", pick)
            // Silent is closed by clicking the dialog itself, so only Ringtone is stored as the
            // fallback sound.
            if (pick == "Silent") click("dialog", "Break end sound") else click("button", "confirm", stores = true)
        }
        openTime()
        click("textfield", "00:00", "10:00")
        // Neither dismiss after 10:00 nor clicking the dialog after 11:00 stores a time, and the
        // field shows 00:00 each time it opens.
        click("button", "dismiss")
        openTime()
        click("textfield", "00:00", "11:00")
        click("dialog", "Auto-export time")
        assertTrue("dialog" !in shown())
        for (s in c.shown.filter { it.kind in setOf("switch", "check") }) {
            // Each switch or check is sent the opposite of its shown state, and the click waits
            // until that store lands.
            click(s.kind, s.text!!, s.state != true, true)
            assertEquals(s.state != true, item(s.kind, s.text).state)
        }
        val on = AppSettings(switchEnabled = false, extraEnabled = true, optionEnabled = true, secondSwitchEnabled = true, thirdSwitchEnabled = true)
        // Each flag here holds the value after its single flip, and Ringtone is the only sound
        // stored.
        assertEquals(on.copy(fallbackSound = SoundData("$RINGTONE", "Ringtone")), repo.settings.value)
    }
}
