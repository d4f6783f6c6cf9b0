/*
 * Writes ActivityResultData and IntentSenderRequest into a Parcel and reads them back through
 * their CREATOR, both with and without the optional Intent. It also checks that every request code
 * from RequestCodeProvider is at least 0x10000.
 */
package app.result

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultParcelTest {
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel)
        // Rewinding to 0 makes the read start where the write began; otherwise it would start past
        // the written data.
        parcel.setDataPosition(0)
        // The parcel is recycled once read returns, so read must take everything it needs out of
        // it first.
        return read(parcel).also { parcel.recycle() }
    }

    @Test
    fun activityResultSurvivesParcelWithAndWithoutIntent() {
        val withData = ActivityResultData(Intent("open").putExtra("k", 7), Activity.RESULT_OK)
        val back = roundTrip({ withData.writeToParcel(it, 0) }, ActivityResultData.CREATOR::createFromParcel)
        assertEquals(Activity.RESULT_OK, back.resultCode)
        assertEquals("open", back.data!!.action)
        assertEquals(7, back.data!!.getIntExtra("k", 0))
        // A null Intent must come back as null, not as an empty Intent, and the result code 42
        // must survive.
        val empty = roundTrip({ ActivityResultData(null, 42).writeToParcel(it, 0) }, ActivityResultData.CREATOR::createFromParcel)
        assertEquals(42, empty.resultCode)
        assertNull(empty.data)
    }

    @Test
    fun intentSenderRequestSurvivesParcelWithAndWithoutFillIn() {
        // Reflection builds the IntentSender around a fresh Binder, and it is later compared with
        // the one read back.
        val sender = IntentSender::class.java.getConstructor(IBinder::class.java).newInstance(Binder())
        val request = IntentSenderRequest(sender, Intent("fill"), 3, 1)
        val back = roundTrip({ request.writeToParcel(it, 0) }, IntentSenderRequest.CREATOR::createFromParcel)
        assertEquals(sender, back.intentSender)
        assertEquals("fill", back.fillInIntent!!.action)
        assertEquals(3, back.flagsMask)
        assertEquals(1, back.flagsValues)
        val plain = roundTrip({ IntentSenderRequest(sender, null, 0, 0).writeToParcel(it, 0) }, IntentSenderRequest.CREATOR::createFromParcel)
        assertNull(plain.fillInIntent)
    }

    @Test
    fun requestCodesLieInTheirRange() {
        // Each of 1000 calls must give at least 0x10000 (65536).
        repeat(1000) { assertTrue(RequestCodeProvider() >= 0x10000) }
    }
}
