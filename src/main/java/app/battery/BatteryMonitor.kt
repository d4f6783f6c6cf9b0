package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.logging.Logger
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
fun registerSystemReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, exported: Boolean): Intent? =
    if (Build.VERSION.SDK_INT >= 33) {
        context.registerReceiver(receiver, filter, if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED)
    } else {
        context.registerReceiver(receiver, filter)
    }

class BatteryMonitor(
    private val context: Context,
    val kind: Int,
) {
    private val listeners = LinkedHashSet<(Boolean) -> Unit>()
    private var receiver: SystemEventReceiver? = null

    @Volatile
    var state: Boolean? = null
        private set

    private val tag: String
        get() = when (kind) {
            0 -> ChargingState.TAG
            1 -> BatteryLevelState.TAG
            else -> StorageState.TAG
        }

    @Suppress("DEPRECATION")
    private fun filter(): IntentFilter = IntentFilter().apply {
        when (kind) {
            0 -> {
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
                addAction(BatteryManager.ACTION_CHARGING)
                addAction(BatteryManager.ACTION_DISCHARGING)
            }
            1 -> {
                addAction(Intent.ACTION_BATTERY_LOW)
                addAction(Intent.ACTION_BATTERY_OKAY)
            }
            else -> {
                addAction(Intent.ACTION_DEVICE_STORAGE_LOW)
                addAction(Intent.ACTION_DEVICE_STORAGE_OK)
            }
        }
    }

    /** The state read from the sticky broadcasts when the first listener arrives. */
    @Suppress("DEPRECATION")
    private fun readState(): Boolean {
        if (kind == 2) {
            val sticky = context.registerReceiver(null, filter())
            return sticky?.action != Intent.ACTION_DEVICE_STORAGE_LOW
        }
        val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return false
        val status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        if (kind == 0) {
            return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        }
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level / scale.toFloat() > 0.15f
    }

    fun update(value: Boolean) {
        val toTell = synchronized(listeners) {
            if (state == value) return
            state = value
            listeners.toList()
        }
        toTell.forEach { it(value) }
    }

    fun addListener(listener: (Boolean) -> Unit) {
        val current = synchronized(listeners) {
            if (!listeners.add(listener)) return
            if (listeners.size == 1) {
                state = readState()
                Logger.get().debug(tag, "initial state = $state")
                receiver = SystemEventReceiver(1, this).also { registerSystemReceiver(context, it, filter(), exported = false) }
            }
            state
        }
        listener(current == true)
    }

    fun removeListener(listener: (Boolean) -> Unit) {
        synchronized(listeners) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                receiver?.let(context::unregisterReceiver)
                receiver = null
            }
        }
    }
}
