/*
 * Checks data and device helpers under Robolectric. The data checks cover DAO inserts and counts,
 * a DispatchTask query, a label round trip through the repository, a WAL checkpoint, conversions
 * in the Europe/Berlin zone and indented JSON export. The device checks cover a torch blink
 * pattern, the window's decor-fits flag, parcelable reads and view attribute parsing. errorPaths
 * confirms that an out-of-range instant and a NaN JSON value both throw, and that the failed
 * export leaves no file behind.
 */
package app.ui

import android.app.Activity
import android.database.DatabaseUtils.longForQuery
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import app.domain.TimerRepository
import app.tasks.DispatchTask
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import java.io.File
import java.time.*
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import storage.*

@RunWith(RobolectricTestRunner::class)
class DataDeviceTest {
    private val files = getApplication().filesDir
    // Berlin is UTC+2 in summer, and the instant checks below depend on that offset.
    private val zone = D5.G_2(ZoneId.of("Europe/Berlin"))

    @Test
    fun dataHelpers() {
        val koin = GlobalContext.get()
        val db = koin.get<ProductivityDatabase>()
        val label = c3.Label("read", 4, 2, false, c3.TimerProfile(true, 50, false, 10, true, 20, 3, 4), true)
        runBlocking {
            val items = koin.get<ItemDao>()
            val records = koin.get<StoredRecordDao>()
            // On a fresh database the first insert returns row id 1 and the count becomes 1. The
            // record points at item 1.
            assertEquals(listOf<Any>(1L, 1, 1L, 1), listOf(items.insert(Item(name = "a", value = "b")), items.count(),
                records.insert(StoredRecord(itemId = 1, time = 9, value = "v")), records.count()))
            val sql = "SELECT id FROM items WHERE name = ?"
            // The text parameter is bound to none, which matches no item name, so perform gives 0.
            assertEquals(0, db.perform(DispatchTask(3, sql, V1.J_2(sql) { it.bindText(1, "none") })))
            koin.get<TimerRepository>().insertLabel(label)
            // The stored label reads back equal to the one inserted.
            assertEquals(label, koin.get<TimerRepository>().getLabel("read"))
        }
        // The main file copied alone (no WAL) has the records table only after the checkpoint.
        fun mainFileRecords(n: Int): Long = File(files, "$n.db").let {
            // Each call needs a fresh n, because copyTo without overwrite fails when the target
            // file already exists.
            File(db.readableDatabase.path).copyTo(it)
            // Flags 0 open the copy read-write. A query that throws, as it does when the table is
            // missing, yields -1.
            SQLiteDatabase.openDatabase(it.path, null, 0).use { runCatching { longForQuery(it, "SELECT COUNT(*) FROM records", null) }.getOrDefault(-1) }
        }
        assertEquals(-1L, mainFileRecords(0))
        checkpointDatabase(db.dao)
        assertEquals(1L, mainFileRecords(1))

        val time = D5.C_2(LocalDateTime.of(2024, 7, 1, 12, 0))
        // Noon on 1 July in Berlin is 10:00Z.
        assertEquals(Instant.parse("2024-07-01T10:00:00Z"), time.toInstant(zone).f)
        // Converting back to a local time gives the same noon.
        assertEquals(time.f, time.toInstant(zone).toLocalDateTime(zone).f)
        // Midnight starting 1 July in Berlin is 22:00Z on 30 June.
        assertEquals(Instant.parse("2024-06-30T22:00:00Z"), D5.y_2(LocalDate.of(2024, 7, 1)).startOfDayInstant(zone).f)
        val file = File(files, "report.json")
        exportJsonToFile(Z5.a_2().apply { put("A", 1); put("B", listOf("x")) }, file)
        // Output indents two spaces per level and puts each list element on its own line.
        assertEquals("{\n  \"A\": 1,\n  \"B\": [\n    \"x\"\n  ]\n}", file.readText())
    }

    @Test
    fun deviceHelpers() {
        val camera = getApplication().getSystemService(CameraManager::class.java)!!
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(camera).addCamera("0", flash)
        val states = ArrayList<Boolean>()
        camera.registerTorchCallback(object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(id: String, on: Boolean) { states.add(on) }
        }, null)
        val start = System.nanoTime()
        // Three 30 ms steps switch the torch on, off and on, and it ends off, so the run lasts at
        // least 90 ms.
        runBlocking { setTorchPattern(camera, listOf(30, 30, 30), "0") }
        assertTrue(System.nanoTime() - start >= 90_000_000)
        assertEquals(listOf(true, false, true, false), states)
        // The 50 ms timeout cancels the 5000 ms on step, yet the torch still ends off.
        runBlocking { withTimeoutOrNull(50) { setTorchPattern(camera, listOf(5_000, 30), "0") } }
        assertEquals(listOf(true, false), states.takeLast(2))

        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        setDecorFitsSystemWindows(window, false)
        assertFalse(window.decorFitsSystemWindows())

        val result = f.a_2(null, 3)
        val bundle = Bundle().apply { putParcelable("r", result); putParcelable("i", Bundle()) }
        // The stored object under r comes back as the same instance, while the plain Bundle under
        // i reads as null.
        assertSame(result, readParcelableCompat("r", bundle))
        assertNull(readParcelableCompat("i", bundle))

        // With no attributes the values are 1, 1, false and false.
        assertEquals(listOf(1, 1, false, false), getProperties(getApplication(), null, 0, 0).run { listOf(a, b, c, d) })
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.orientation, "horizontal")
            .addAttribute(android.R.attr.numColumns, "3").addAttribute(android.R.attr.stackFromBottom, "true")
            .addAttribute(android.R.attr.fastScrollAlwaysVisible, "true").build()
        // horizontal reads as 0, numColumns as 3, and both flags as true.
        assertEquals(listOf(0, 3, true, true), getProperties(getApplication(), attrs, 0, 0).run { listOf(a, b, c, d) })
    }

    @Test
    fun errorPaths() {
        // Instant.MAX lies beyond the range a local date-time can hold, so the conversion throws.
        assertThrows(kotlinx.datetime.DateTimeArithmeticException::class.java) { D5.v_2(Instant.MAX).toLocalDateTime(zone) }
        val file = File(files, "bad.json")
        // The NaN value makes this throw JSONException.
        assertThrows(JSONException::class.java) { exportJsonToFile(Z5.a_2().apply { put("n", Double.NaN) }, file) }
        // bad.json is not left behind after the failure.
        assertFalse(file.exists())
    }
}
