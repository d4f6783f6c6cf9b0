/*
 * Keeps a set of install-state listeners behind synchronized methods. One receiver for the
 * install-status broadcast is registered on the first listener and unregistered when the last one
 * leaves.
 */
package app.ui

import android.content.Context
import android.content.IntentFilter
import app.battery.registerSystemReceiver
import app.logging.Logger
import app.receivers.SystemEventReceiver
import com.google.android.play.core.install.InstallStateUpdatedListener

/** Hands install-state broadcasts to its listeners; its receiver is registered while it has any. */
class ListenerRegistry(
    private val context: Context,
) {
    @JvmField
    val logger = Logger("ListenerRegistry")

    @JvmField
    val listeners = HashSet<InstallStateUpdatedListener>()

    private val receiver = SystemEventReceiver(0, this)

    @Synchronized
    fun registerListener(listener: InstallStateUpdatedListener) {
        logger.d("registerListener")
        // Only the first distinct listener registers the receiver; a duplicate makes add return
        // false, so nothing is registered twice.
        if (listeners.add(listener) && listeners.size == 1) {
            registerSystemReceiver(context, receiver, IntentFilter(ACTION_INSTALL_STATUS), exported = true)
        }
    }

    @Synchronized
    fun unregisterListener(listener: InstallStateUpdatedListener) {
        logger.d("unregisterListener")
        // The receiver is unregistered only when the last listener is removed; removing an unknown
        // listener changes nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) context.unregisterReceiver(receiver)
    }

    companion object {
        const val ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS"
    }
}
