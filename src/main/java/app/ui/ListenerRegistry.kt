package app.ui

import android.content.Context
import android.content.IntentFilter
import app.battery.registerSystemReceiver
import app.logging.Logger
import app.receivers.SystemEventReceiver
import com.google.android.play.core.install.InstallStateUpdatedListener

class ListenerRegistry(
    private val context: Context,
    val action: String = ACTION_INSTALL_STATUS,
) {
    @JvmField
    val logger = Logger("ListenerRegistry")

    @JvmField
    val listeners = HashSet<InstallStateUpdatedListener>()

    private var receiver: SystemEventReceiver? = null

    @Synchronized
    fun registerListener(listener: InstallStateUpdatedListener) {
        logger.d("registerListener")
        listeners.add(listener)
        updateReceiver()
    }

    @Synchronized
    fun unregisterListener(listener: InstallStateUpdatedListener) {
        logger.d("unregisterListener")
        listeners.remove(listener)
        updateReceiver()
    }

    private fun updateReceiver() {
        val current = receiver
        if (current == null && listeners.isNotEmpty()) {
            receiver = SystemEventReceiver(0, this).also {
                registerSystemReceiver(context, it, IntentFilter(action), exported = true)
            }
        } else if (current != null && listeners.isEmpty()) {
            context.unregisterReceiver(current)
            receiver = null
        }
    }

    companion object {
        const val ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS"
    }
}
