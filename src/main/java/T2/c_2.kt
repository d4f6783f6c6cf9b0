package T2

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

object c_2 {
    /** What still needs the user's action: a notifications not allowed, b exact alarms not allowed, c battery optimised. */
    class Checks(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean)

    /** rememberSaveable: the value [init] gives, kept in the composer's slot. */
    fun V(inputs: Array<Any?>, key: String?, init: () -> Unit, composerIn: T.m_2, changed: Int, defaults: Int): Any? {
        val composer = composerIn as T.q_2
        var value = composer.G()
        /**
         * T.l_2.a marks an empty slot; only then is init run, so later passes reuse the stored
         * value.
         */
        if (value === T.l_2.a) {
            @Suppress("UNCHECKED_CAST")
            value = (init as () -> Any?)()
            composer.b0(value)
        }
        return value
    }

    /** Reads the three checks from the context in the composition locals. */
    fun F(composerIn: T.m_2): Checks {
        // The local must hold a Context, or the cast throws.
        val context = (composerIn as T.q_2).k(AndroidCompositionLocals_androidKt.b) as Context
        // Before API 33 there is no notification permission, so it counts as granted.
        val notifications = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        // Before API 31 exact alarms need no permission, so they count as allowed.
        val alarms = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
        val battery = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .isIgnoringBatteryOptimizations(context.packageName)
        // Each flag is inverted: true means the user still has to act.
        return Checks(!notifications, !alarms, !battery)
    }
}
