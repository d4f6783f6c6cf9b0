/*
 * Drives the main activity under Robolectric and checks what it shows, what its view model holds
 * and which sessions are stored. The helpers advance the main looper's clock, idle and recompose
 * the activity, and poll until a condition holds. Taps and drags are made by calling the action
 * callbacks recorded with the shown items. The activity is built lazily, so its first use in each
 * test sets it up.
 */
package app.timer

import android.os.Looper.getMainLooper
import app.MainActivity
import app.domain.TimerRepository
import app.ui.packFloats
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimerViewModelTest {
    /**
     * Looked up in the global Koin context on each access rather than cached.
     */
    private val repo get() = GlobalContext.get().get<TimerRepository>()
    /**
     * Built and set up on first use, once per test instance; every helper below goes through it.
     */
    private val a by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun wait(minutes: Long = 0, done: () -> Boolean = { true }) {
        // Moves the looper's clock forward by the given minutes, so delayed work that falls due in
        // that span runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        // Polls up to 500 times, idling, recomposing and sleeping 10 ms between checks. With the
        // default done it returns after one pass.
        repeat(500) { shadowOf(getMainLooper()).idle(); a.recompose(); if (done()) return; Thread.sleep(10) }
        // When the condition never holds, the failure message is the current shown list.
        throw AssertionError(a.composer.shown)
    }

    /**
     * Skips items of kind dialog, so a click reaches the screen item even when a dialog shows the
     * same text.
     */
    private fun item(text: String) = a.composer.shown.firstOrNull { it.text == text && it.kind != "dialog" }

    /**
     * Throws NoSuchElementException when nothing of that kind is shown.
     */
    private fun shown(kind: String) = a.composer.shown.first { it.kind == kind }

    private fun click(text: String) {
        // Waits for the item first, then calls its action as a no-argument function and runs one
        // more idle and recompose pass.
        wait { item(text) != null }
        (item(text)!!.action as () -> Any?)()
        wait()
    }

    /**
     * Packs dx and dy into one Long and passes it to the swipe item's suspend action, blocking
     * until the action returns.
     */
    private fun drag(dx: Float, dy: Float) =
        runBlocking { (shown("swipe").action as suspend (Any?) -> Unit)(packFloats(dx, dy)) }

    private fun texts() = a.composer.shown.filter { it.kind == "text" }.map { it.text }

    /**
     * Each session becomes c, g and f joined by spaces, as in "25 true calm". An empty f leaves a
     * trailing space, as in "5 false ".
     */
    private fun notes() = runBlocking { repo.sessions().first() }.map { "${it.c} ${it.g} ${it.f}" }

    @Test
    fun timerScreen() {
        click("timer")
        // One virtual minute after starting, the first text reads 24:00 under the default label.
        wait(1) { texts() == listOf("24:00", "default") }
        drag(0f, -900f)
        wait { texts()[0] == "25:00" }
        drag(-900f, 0f)
        wait { texts()[0] == "05:00" }
        drag(0f, 900f)
        wait { texts()[0] == "25:00" }
        click("timer")
        // Runs the countdown out over 25 minutes. The text entered before reset is stored with the
        // session as "25 true calm".
        wait(25) { "focus finished" in a.composer.shown.map { it.text } }
        (shown("textfield").action as (Any?) -> Unit)("calm")
        click("reset")
        wait { "25 true calm" in notes() && texts()[0] == "25:00" }

        insert("flow", true)
        click("label")
        click("flow")
        wait { texts() == listOf("00:00", "flow") }
        drag(-900f, 0f)
        // The sideways drag that gave 05:00 earlier leaves this label at 00:00.
        wait { texts()[0] == "00:00" }
        click("label")
        click("edit")
        click("label")
        click("labels")
        // Six clicks leave only two routes above timer.
        assertEquals(listOf("timer", "labels/flow", "labels"), a.nav.backStack)
    }

    private fun swipes() = shown("swipe").state.toString()

    /** A count-up label. */
    private fun insert(name: String, breaks: Boolean) =
        runBlocking { repo.insertLabel(c3.Label(name, 1, 1, false, c3.TimerProfile(false, 25, breaks, 5, true, 15, 4, 3), false)) }

    private fun label(name: String, breaks: Boolean) {
        insert(name, breaks)
        a.viewModel.selectLabel(name)
        wait { texts()[1] == name }
    }

    @Test
    fun swipesOffered() {
        // Before any label is chosen or the timer starts, the swipe item offers no directions.
        assertEquals("[]", swipes())
        label("solo", false)
        click("timer")
        wait(3) { texts()[0] == "03:00" && swipes() == "[TOP, RIGHT, LEFT]" }
        label("flow", true)
        drag(-900f, 0f)
        wait { texts()[0] == "01:00" && swipes() == "[TOP]" }
    }

    @Test
    fun addMinuteResetFinish() {
        val vm = a.viewModel
        // The first entry is l divided by 60_000 with integer division, followed by the f, d, o
        // and q fields.
        fun t() = vm.f.value.run { listOf(l / 60_000, f, d, o, q) }
        vm.toggleTimer()
        wait(10)
        vm.addOneMinute()
        // 25 minus 10 elapsed, plus the added 1, gives 16.
        assertEquals(listOf(16L, 0, 0, true, false), t())
        vm.toggleTimer()
        vm.addOneMinute()
        // While paused, one more minute makes 17, and o turns false.
        assertEquals(listOf(17L, 0, 0, false, false), t())
        vm.resetTimer()
        assertEquals(listOf(25L, 0, 0, false, false), t())
        vm.toggleTimer()
        wait(25)
        vm.addOneMinute()
        // After the full 25 minutes, l is 0, d is 1 and q is true.
        assertEquals(listOf(0L, 0, 1, false, true), t())
        vm.toggleTimer()
        assertEquals(listOf(5L, 1, 1, true, false), t())
        wait(5)
        vm.toggleTimer()
        assertEquals(listOf(25L, 0, 1, true, false), t())
        // The later session, "5 false ", comes first in the stored list.
        wait { notes() == listOf("5 false ", "25 true ") }
    }
}
