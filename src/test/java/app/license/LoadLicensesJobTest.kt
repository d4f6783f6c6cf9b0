/*
 * Runs LoadLicensesJob with a LicenseLoader over a context and reads what it leaves in the result
 * holder. load blocks until invoke returns, so the value is set by the time it is cast.
 * loadsAndClicks checks the library list and what a click on a library does. errorPaths feeds a
 * truncated JSON resource and then a context with a package name that does not match.
 */
package app.license

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import app.tasks.DispatchTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoadLicensesJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun load(context: Context): s4.c_2 {
        val result = c.m_2()
        runBlocking { LoadLicensesJob(LicenseLoader(context), result).invoke(this) }
        return result.value as s4.c_2
    }

    @Test
    fun loadsAndClicks() {
        val libs = load(app).a.map { it as t4.i }
        val names = libs.map { it.name }
        assertEquals(8, libs.size)
        // Names must be in case-insensitive order; a plain sort would put every capitalised name
        // before the lowercase ones.
        assertEquals(names.sortedBy { it.lowercase() }, names)
        assertTrue(libs.all { it.i.isNotEmpty() })
        // A licence with text goes into the state; one with only a url is opened.
        val state = T.Y_2(null)
        val click = DispatchTask(11, state, F0.j0_2(app))
        click(libs[0])
        assertSame(libs[0], state.value)
        click(t4.i("x", "x", setOf(t4.l_2("L", "https://l.example", null, "L")), listOf()))
        assertEquals("https://l.example", shadowOf(app).nextStartedActivity.dataString)
        assertSame(libs[0], state.value)
    }

    @Test
    fun errorPaths() {
        val malformed = load(object : ContextWrapper(app) {
            override fun getResources() = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                // The stream stops right after an open array, so parsing fails; the job still
                // completes, leaving both lists empty.
                override fun openRawResource(id: Int) = "{\"libraries\": [".byteInputStream()
            }
        })
        assertTrue(malformed.a.isEmpty() && malformed.b.isEmpty())
        assertThrows(IllegalStateException::class.java) {
            // With that package name, load lets IllegalStateException escape from runBlocking.
            load(object : ContextWrapper(app) { override fun getPackageName() = "missing" })
        }
    }
}
