/*
 * Watches charging, battery-level or storage broadcasts on behalf of listeners.
 * registerSystemReceiver picks the flagged overload on API 33+. A BatteryMonitor registers its
 * receiver when the first listener arrives and unregisters it when the last one leaves, and update
 * tells listeners only when the value changes.
 */
package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.receivers.SystemEventReceiver

object ChargingState {
    const val TAG = "ChargingTracker"
}

object BatteryLevelState {
    const val TAG = "BatteryNotLowTracker"
}

object StorageState {
    const val TAG = "StorageNotLowTracker"
}

/** Registers [receiver]; API 33+ needs the exported flag for broadcasts that are not system-only. */
fun registerSystemReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, exported: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(receiver, filter, if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED)
    } else {
        context.registerReceiver(receiver, filter)
    }
}

/** Tracks charging (kind 0), battery not low (1) or storage not low (2) while it has listeners; tells them of each change. */
class BatteryMonitor(
    private val context: Context,
    val kind: Int,
) {
    private val listeners = LinkedHashSet<(Boolean) -> Unit>()
    private val receiver = SystemEventReceiver(1, this)
    /**
     * Null until the first update, so that first value always reaches listeners; for example,
     * update(true) twice tells them once.
     */
    private var state: Boolean? = null

    fun update(value: Boolean) {
        val toTell = synchronized(listeners) {
            if (state == value) return
            state = value
            // A copy is taken so listeners run outside the lock and may add or remove listeners
            // while being told.
            listeners.toList()
        }
        toTell.forEach { it(value) }
    }

    @Suppress("DEPRECATION")
    fun addListener(listener: (Boolean) -> Unit) = synchronized(listeners) {
        // A duplicate listener is not added again, so it registers nothing; a new listener is not
        // told the current state.
        if (listeners.add(listener) && listeners.size == 1) {
            // Any kind other than 0 or 1 watches storage.
            val actions = when (kind) {
                0 -> listOf(Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED, BatteryManager.ACTION_CHARGING, BatteryManager.ACTION_DISCHARGING)
                1 -> listOf(Intent.ACTION_BATTERY_LOW, Intent.ACTION_BATTERY_OKAY)
                else -> listOf(Intent.ACTION_DEVICE_STORAGE_LOW, Intent.ACTION_DEVICE_STORAGE_OK)
            }
            registerSystemReceiver(context, receiver, IntentFilter().apply { actions.forEach(::addAction) }, exported = false)
        }
    }

    fun removeListener(listener: (Boolean) -> Unit) = synchronized(listeners) {
        // Removing an unknown listener unregisters nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) context.unregisterReceiver(receiver)
    }
}
