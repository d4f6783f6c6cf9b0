package app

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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Boots the app and its launcher Activity and prints what the timer screen shows. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.composer.shown.forEach { println(it) }
        // The menu's routes lead to the screens the Activity composes.
        fun click(text: String) {
            @Suppress("UNCHECKED_CAST")
            (activity.composer.shown.first { it.kind == "button" && it.text == text }.action as () -> Unit)()
            activity.recompose()
        }
        click("menu")
        click("settings")
        assertTrue(activity.composer.shown.any { it.kind == "switch" })
        activity.nav.navigate("archive")
        activity.recompose()
        click("back")
        assertEquals("settings", activity.nav.currentRoute)
        val koin = GlobalContext.get()
        listOf(
            SettingsViewModel::class, ReminderViewModel::class, StatisticsViewModel::class, ArchiveViewModel::class,
            HistoryViewModel::class, TaskViewModel::class, ReportViewModel::class, TimerViewModel::class,
        ).forEach { koin.get<Any>(it) }

        val settings = koin.get<SettingsRepository>()
        runBlocking { settings.update { it.copy(textValue = "written") } }
        assertEquals("written", settings.settings.value.textValue)

        val repository = koin.get<TimerRepository>()
        val session = c3.b_2(0, 1_700_000_000_000, 25, 1, "work", "", true, false)
        runBlocking {
            val id = repository.insertSession(session)
            assertEquals(listOf(session.copy(a = id)), repository.sessions().first())
        }
    }
}
