/*
 * Sends broadcasts through the Robolectric application and checks how ListenerRegistry and
 * BatteryMonitor register SystemEventReceiver and turn intents into callbacks. send idles the main
 * looper after each broadcast, so delivery happens before the assertions. receivers counts the
 * registered SystemEventReceiver instances. Each test records the callback values in the shared
 * states list.
 */
package app.receivers

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import app.battery.BatteryMonitor
import app.ui.ListenerRegistry
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.zza
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class SystemEventReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val states = mutableListOf<Any>()

    private fun send(action: String?, pkg: String? = null) {
        // Every intent carries install status 11, 5 of 9 bytes downloaded and error code -2;
        // package.name is added only when pkg is given.
        app.sendBroadcast(Intent(action).putExtra("install.status", 11).putExtra("bytes.downloaded", 5L)
            .putExtra("total.bytes.to.download", 9L).putExtra("error.code", -2).apply { pkg?.let { putExtra("package.name", it) } })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun receivers() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is SystemEventReceiver }

    @Test
    fun registryHandsInstallStateToListeners() {
        val registry = ListenerRegistry(app)
        val first = InstallStateUpdatedListener { states += it }
        val second = InstallStateUpdatedListener {}
        registry.registerListener(first)
        registry.registerListener(second)
        // Two listeners share one receiver, and it stays registered until the last listener is
        // removed.
        assertEquals(1, receivers())
        send(ListenerRegistry.ACTION_INSTALL_STATUS, app.packageName)
        // The expected value is zza built from the sent extras 11, 5, 9, -2 and the package name;
        // only the first listener records, so there is exactly one entry.
        assertEquals(listOf(zza(11, 5, 9, -2, app.packageName)), states)
        registry.unregisterListener(first)
        assertEquals(1, receivers())
        registry.unregisterListener(second)
        assertEquals(0, receivers())
    }

    @Test
    fun monitorsMapTheirKindsActions() {
        // For each kind, the actions are sent in order and states must equal the Booleans listed
        // beside them, for example kind 1 gives false for BATTERY_LOW and then true for
        // BATTERY_OKAY.
        for ((kind, steps) in mapOf(
            0 to listOf(Intent.ACTION_POWER_CONNECTED to true, Intent.ACTION_POWER_DISCONNECTED to false,
                BatteryManager.ACTION_CHARGING to true, BatteryManager.ACTION_DISCHARGING to false),
            1 to listOf(Intent.ACTION_BATTERY_LOW to false, Intent.ACTION_BATTERY_OKAY to true),
            2 to listOf(Intent.ACTION_DEVICE_STORAGE_LOW to false, Intent.ACTION_DEVICE_STORAGE_OK to true),
        )) {
            // states is shared across iterations, so it is cleared for each kind.
            states.clear()
            val listener: (Boolean) -> Unit = { states += it }
            val monitor = BatteryMonitor(app, kind).apply { addListener(listener) }
            steps.forEach { send(it.first) }
            assertEquals(steps.map { it.second }, states)
            monitor.removeListener(listener)
            // Removing the monitor's only listener unregisters its receiver.
            assertEquals(0, receivers())
        }
    }

    @Test
    fun otherPackageKindOrNoneIsDropped() {
        ListenerRegistry(app).registerListener { states += it }
        BatteryMonitor(app, 0).addListener { states += it }
        // None of these four reach a listener: a status for another package, a status with no
        // package name, BATTERY_LOW sent to a kind 0 monitor, and an intent with no action.
        send(ListenerRegistry.ACTION_INSTALL_STATUS, "other.app")
        send(ListenerRegistry.ACTION_INSTALL_STATUS)
        send(Intent.ACTION_BATTERY_LOW)
        send(null)
        assertEquals(emptyList<Any>(), states)
    }
}
