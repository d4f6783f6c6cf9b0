/*
 * Composes ArchiveTopBar on its own against the TimerRepository from Koin, in a composer given the
 * locals of a freshly set-up MainActivity. insert stores labels together with the Boolean paired
 * with each name. pass idles the main looper and recomposes until a condition holds, so background
 * loads and writes can show. click runs a shown item's action and passes once more. The tests
 * check which labels are listed, and that unarchive, delete and dismiss change archived(name) only
 * as expected.
 */
package app.archive

import android.os.Looper
import app.MainActivity
import app.domain.TimerRepository
import app.ui.ArchiveTopBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArchiveTopBarTest {
    private val repository = GlobalContext.get().get<TimerRepository>()
    /**
     * Copying the Activity's locals gives the bar what the running screen provides; apart from its
     * locals, the Activity is not used.
     */
    private val composer = T.q_2().apply { locals += Robolectric.buildActivity(MainActivity::class.java).setup().get().composer.locals }
    private var backs = 0

    private fun insert(vararg archived: Pair<String, Boolean>) = runBlocking {
        archived.forEach { (name, f) -> repository.insertLabel(c3.Label(name, 1, 0, true, c3.TimerProfile(false, 25, true, 5, true, 15, 4, 3), f)) }
    }

    /** Composes until [done] holds (up to 5 s) and returns the shown texts. */
    private fun pass(done: () -> Boolean = { true }): List<String?> {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            composer.compose { ArchiveTopBar({ backs++ }, null, it, 0) }
            if (done()) return composer.shown.map { it.text }
            Thread.sleep(10)
        }
        // After 500 tries without done holding, it throws with the shown items as the message.
        throw AssertionError(composer.shown)
    }

    /** Clicks the item showing [text], then composes again. */
    private fun click(text: String) = (composer.shown.first { it.text == text }.action as () -> Unit)().let { pass() }

    /**
     * Reads straight from the repository, so it sees writes before the bar recomposes; it is null
     * whenever getLabel returns null.
     */
    private fun archived(name: String) = runBlocking { repository.getLabel(name) }?.f

    /** Waits until [name] has left the list and its stored archived flag is [flag] (null: deleted). */
    private fun gone(name: String, flag: Boolean?) = pass { archived(name) == flag && composer.shown.none { it.text == name } }

    @Test
    fun showsArchivedLabels() {
        assertTrue("No archived labels" in pass())
        insert("a" to true, "b" to false, "c" to true)
        val shown = pass { composer.shown.any { it.text == "c" } }
        // b is inserted with false, so of the three names only a and c are listed.
        assertEquals(listOf("a", "c"), shown.filter { it in listOf("a", "b", "c") })
        click("back")
        assertEquals(1, backs)
    }

    @Test
    fun unarchiveDeleteDismiss() {
        insert("a" to true, "c" to true)
        pass { composer.shown.any { it.text == "c" } }
        click("Menu of a")
        click("unarchive")
        gone("a", false)
        click("Menu of c")
        click("delete")
        // Dismissing the delete confirmation removes confirm from view and leaves c stored with
        // true.
        assertTrue("confirm" !in click("dismiss"))
        assertEquals(true, archived("c"))
        click("Menu of c")
        click("delete")
        click("confirm")
        // null here means c no longer exists in the repository after confirm.
        gone("c", null)
    }
}
