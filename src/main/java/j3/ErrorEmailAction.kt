/*
 * Starts an e-mail draft whose subject is the package name and whose body lists manufacturer,
 * model and API level.
 */
package j3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/** The error snackbar's action: opens an e-mail draft with the device details. */
class ErrorEmailAction(@JvmField val a: Context, continuation: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        // ACTION_SENDTO with a mailto URI; FLAG_ACTIVITY_NEW_TASK lets a non-activity context
        // start it.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, a.packageName)
            .putExtra(Intent.EXTRA_TEXT, "${Build.MANUFACTURER} ${Build.MODEL}, API ${Build.VERSION.SDK_INT}")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // With no mail app, nothing happens.
        try {
            a.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
