/*
 * Drives the whole app under Robolectric from the launcher Activity. It moves through menu,
 * settings, archive and back, and resolves each screen's ViewModel from Koin. It then writes a
 * setting and two sessions through the repositories and checks the statistics and licences
 * screens. Finally, back presses must unwind the stack until the Activity finishes. The local
 * helpers shown, click and until all read the Activity's composer, so each step sees what the last
 * recompose left there.
 */
package app

import android.os.Looper.getMainLooper
import app.archive.ArchiveViewModel
import app.data.SettingsRepository
import app.domain.TimerRepository
import app.history.HistoryViewModel
import app.reminders.ReminderViewModel
import app.settings.SettingsViewModel
import app.statistics.StatisticsViewModel
import app.stats.ReportViewModel
import app.stats.TaskViewModel
import app.timer.TimerViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Boots the app and its launcher Activity and prints what the timer screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun start() {
        // setup takes the Activity through create, start and resume, so the composer already holds
        // a first pass when shown is printed.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.composer.shown.forEach { println(it) }
        fun shown() = activity.composer.shown.joinToString()
        // The menu's routes lead to the screens the Activity composes.
        fun click(text: String, kind: String = "button") {
            @Suppress("UNCHECKED_CAST")
            (activity.composer.shown.first { it.kind == kind && it.text == text }.action as () -> Any?)()
            activity.recompose()
        }
        // What loads in the background shows on a later pass.
        fun until(text: String) {
            // Tries up to 500 times, about 10 ms apart: idling the main looper runs the results
            // that background work has posted before the next recompose.
            repeat(500) { shadowOf(getMainLooper()).idle(); activity.recompose(); if (text in shown()) return; Thread.sleep(10) }
            fail(shown())
        }
        click("menu")
        click("settings")
        assertTrue(activity.composer.shown.any { it.kind == "switch" })
        // Going straight to archive and back must return to settings, not to the timer.
        activity.nav.navigate("archive")
        activity.recompose()
        click("back")
        assertEquals("settings", activity.nav.currentRoute)
        activity.onBackPressed()
        // One back press from settings lands on the timer screen without finishing the Activity.
        assertTrue("button: timer" in shown() && !activity.isFinishing)
        val koin = GlobalContext.get()
        // Resolving each ViewModel class makes Koin build it, so a missing or broken definition
        // throws here.
        listOf(
            SettingsViewModel::class, ReminderViewModel::class, StatisticsViewModel::class, ArchiveViewModel::class,
            HistoryViewModel::class, TaskViewModel::class, ReportViewModel::class, TimerViewModel::class,
        ).forEach { koin.get<Any>(it) }

        val settings = koin.get<SettingsRepository>()
        runBlocking { settings.update { it.copy(textValue = "written", showSeconds = false) } }
        // settings.value is read right after update returns, with no looper pass in between, so
        // the stored change must already show there.
        assertEquals("written" to false, settings.settings.value.run { textValue to showSeconds })

        val repository = koin.get<TimerRepository>()
        val now = System.currentTimeMillis()
        runBlocking {
            val written = listOf(30L to "a", 10L to "b").map { (min, label) ->
                c3.Session(0, now, min, 1, label, "", true, false).run { copy(a = repository.insertSession(this)) }
            }
            assertEquals(written.toSet(), repository.sessions().first().toSet())
        }
        // Statistics: the totals, the label chart (a tap shows plain values) and the sessions.
        click("menu")
        click("statistics")
        // The sessions last 10 and 30 minutes, so the label chart shows 10/40 = 25.0 % and 30/40 =
        // 75.0 %, and today's focus total is 40 min with 2 completed.
        until("chart: 25.0 %, 75.0 %")
        assertTrue("text: today: 40 min focus, 0 min break, 2 completed" in shown())
        // After the tap, the chart shows the raw minutes 10 and 30.
        click("25.0 %, 75.0 %", "chart")
        assertTrue("chart: 10, 30" in shown())
        until("text: b: 10 min, text: a: 30 min")
        activity.onBackPressed()
        // Licences: a click on a library shows its licence in a dialog that dismiss closes.
        click("menu")
        click("licenses")
        until("button: Compose Unit [true]")
        click("Koin")
        assertTrue("dialog: Koin, text: Licensed under" in shown())
        // Clicking the dialog item runs its own action, which closes it.
        click("Koin", "dialog")
        assertTrue("dialog" !in shown())
        activity.onBackPressed()
        // Once licences closes, only the timer route is left, so the next back press finishes the
        // Activity.
        assertEquals(listOf("timer"), activity.nav.backStack)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
