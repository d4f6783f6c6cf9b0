/*
 * Calls DispatchTask, TripleHandler and the segment creators directly, each with a kind number and
 * its captured objects, then checks the effect on the objects passed in. screenCallbacks covers UI
 * state and callbacks, coroutinePlumbing covers coroutine primitives and handler cleanup, and
 * branches covers the cases inside single kinds. Anything posted to the main looper is settled by
 * idling it before the assertions.
 */
package app.tasks

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper.getMainLooper
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import editor.Entry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import T.Y_2

@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {
    @Test
    fun screenCallbacks() {
        val host = Q.G4_2()
        // The message lands in host.currentMessage, which is read only after the looper idles
        // below.
        DispatchTask(1, MainScope(), host)(events.UiEvent("saved"))
        val view = com.skydoves.balloon.compose.BalloonComposeView(getApplication())
        val root = F0.v0_2(getApplication())
        // Kind 5 adds the view to root and returns a disposable; dispose removes the view again,
        // so childCount is 0 at the end.
        val effect = DispatchTask(5, view, root)(T.G_2()) as com.skydoves.balloon.compose.BalloonDisposable
        assertEquals(view, root.getChildAt(0))
        effect.dispose()
        val entry = editor.EntryViewModel().apply { update(Entry("old", 7)) }
        // Kind 7 replaces the entry's text with new and keeps its 7.
        DispatchTask(7, entry, Y_2(entry.uiState.value))("new")
        val pick = kotlin.jvm.internal.Ref.IntRef()
        val picker = selection.SelectionViewModel()
        // Kind 10 with 2 sets both the IntRef and the picker's selected index to 2.
        DispatchTask(10, pick, picker)(2)
        val list = y.LazyListState().apply { layout(listOf("a", "b", "c", "d", "e"), 10, 30) }
        val sel = x3.ListSelection(list)
        // Kind 15 selects c, index 2 of the five items, so both sel.d and list.d.b.i() read 2.
        DispatchTask(15, sel, "c")(l0.b_2(0))
        val flag = Y_2(true)
        var got = 0
        // Kind 16 hands 4 to the callback and sets the flag to false.
        DispatchTask(16, { i: Int -> got = i }, flag)(4)
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("saved", 0, Entry("new", 7), 2, 2, 2, 2, 4, false),
            listOf(host.currentMessage, root.childCount, entry.uiState.value.entry, pick.element, picker.selectedIndex.value,
                sel.d.value, list.d.b.i(), got, flag.value))
    }

    @Test
    fun coroutinePlumbing() {
        val cause = CancellationException()
        val mutex = Mutex(true)
        DispatchTask(0, mutex, null)(cause)
        // Kind 0 unlocks the locked mutex; tryLock then locks it again, which the TripleHandler
        // call below must undo.
        val unlocked = !mutex.isLocked && mutex.tryLock()
        TripleHandler(1, DispatchTask(0, mutex, null))(cause, null, null)
        var ran = false
        val task = Runnable { ran = true }
        val handler = Handler(getMainLooper()).apply { postDelayed(task, 100) }
        TripleHandler(1, DispatchTask(13, v5.d_2(handler), task))(cause, null, null)
        // Handling the cancellation removes the task posted for 100 ms, so ran stays false through
        // a one-second idle.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val permits = Semaphore(2, 2)
        // With the semaphore, one of its two acquired permits is released, leaving 1.
        TripleHandler(0, permits)(cause, Unit, null)
        val prev = C5.m_2(1, null, 0)
        // Both creators build a segment with id 2 whose prev is the segment passed in.
        val next = listOf(SegmentCreator.INSTANCE, SegmentCreatorAlt.INSTANCE).map { (it(2L, prev) as C5.m_2).run { id to this.prev } }
        assertEquals(listOf(true, false, false, 1, 2L to prev, 2L to prev),
            listOf(unlocked, mutex.isLocked, ran, permits.availablePermits) + next)
    }

    @Test
    fun branches() {
        val sessions = sessions.SessionListViewModel()
        val s = model.Session(3)
        val state = Y_2(null)
        // Each click first copies the list's state into state, then dispatches kind 12 with s.
        val click = { state.value = sessions.uiState.value; DispatchTask(12, sessions, state)(s) }
        click()
        assertEquals(s, sessions.uiState.value.openedSession)
        sessions.toggleSelection(9)
        click()
        // With no selection, the click opens s; once 9 is selected, clicks add 3 and then remove
        // it again.
        assertEquals(setOf(9L, 3L), sessions.uiState.value.selectedIds)
        click()
        assertEquals(setOf(9L), sessions.uiState.value.selectedIds)

        val conf = Configuration().apply { orientation = Configuration.ORIENTATION_PORTRAIT }
        val offset = DispatchTask(8, conf, r.d_2(12.4f))
        // At density 1, the 12.4 given to r.d_2 becomes 12 on y in portrait and on x in landscape.
        assertEquals(IntOffset(0, 12), offset(Density(1f)))
        conf.orientation = Configuration.ORIENTATION_LANDSCAPE
        assertEquals(IntOffset(12, 0), offset(Density(1f)))

        val sheet = Q.b4(true)
        var dismissed = 0
        // Kind 9 runs the dismiss callback on completion only when the sheet is no longer visible.
        val hide = { Job().run { invokeOnCompletion { DispatchTask(9, sheet, { dismissed++ })(it) }; complete() } }
        hide()
        assertEquals(0, dismissed)
        sheet.visible = false
        hide()
        assertEquals(1, dismissed)
    }
}
