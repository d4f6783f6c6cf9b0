/*
 * Dispatches system broadcasts to one of two handlers chosen by the constructor's type value. Type
 * 0 treats target as a ListenerRegistry: it filters on the package.name extra, logs the extras,
 * builds a state through zza from the install extras and hands it to every registered listener.
 * Any other type treats target as a BatteryMonitor whose kind selects charging, battery-level or
 * storage actions, each mapped to a boolean passed to update. Broadcasts with a null action or an
 * unmatched action leave the monitor untouched.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import app.battery.BatteryLevelState
import app.battery.BatteryMonitor
import app.battery.ChargingState
import app.battery.StorageState
import app.logging.Logger
import app.ui.ListenerRegistry
import com.google.android.play.core.install.zza

/**
 * type and target must agree: type 0 with a target that is not a ListenerRegistry, or any other
 * type with a target that is not a BatteryMonitor, fails the cast in onReceive with a
 * ClassCastException.
 */
class SystemEventReceiver(
    val type: Int,
    val target: Any,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        when (type) {
            0 -> {
                val listener = target as ListenerRegistry

                // verify that intent originated from this package
                val packageName = context.packageName
                val intentPackageName = intent.getStringExtra("package.name")
                // A missing package.name extra gives null, which never equals the context's
                // package name, so such broadcasts are logged and dropped before any listener is
                // called.
                if (packageName != intentPackageName) {
                    listener.logger.d(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intentPackageName,
                    )
                    return
                }

                // log intent extras
                listener.logger.d("List of extras in received intent:")
                // Dumps every extra for debugging; the install-related keys are read again below
                // with typed getters.
                for (key in intent.extras!!.keySet()) {
                    listener.logger.d(
                        "Key: %s; value: %s",
                        key,
                        intent.extras!!.get(key),
                    )
                }

                // Missing int extras default to 0, so an absent install.status or error.code is
                // both logged and passed into zza as 0; the two long extras likewise default to 0.
                listener.logger.d("List of extras in received intent needed by fromUpdateIntent:")
                listener.logger.d(
                    "Key: %s; value: %s",
                    "install.status",
                    intent.getIntExtra("install.status", 0),
                )
                listener.logger.d(
                    "Key: %s; value: %s",
                    "error.code",
                    intent.getIntExtra("error.code", 0),
                )
                // parse any incoming state and notify listeners
                val state =
                    zza(
                        intent.getIntExtra(
                            "install.status",
                            0,
                        ),
                        intent.getLongExtra(
                            "bytes.downloaded",
                            0,
                        ),
                        intent.getLongExtra(
                            "total.bytes.to.download",
                            0,
                        ),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name"),
                    )

                listener.logger.d("ListenerRegistryBroadcastReceiver.onReceive: %s", state)

                // Locking the registry while copying and notifying keeps other code that
                // synchronizes on it from changing the set mid-dispatch, and iterating a HashSet
                // copy lets a listener add or remove itself from inside onStateUpdate without
                // disturbing the loop.
                synchronized(listener) {
                    // defensive copy
                    for (installStateUpdatedListener in HashSet(listener.listeners)) {
                        installStateUpdatedListener.onStateUpdate(state)
                    }
                }
            }

            else -> {
                val monitor = target as BatteryMonitor
                // kind 0 watches charging, 1 battery level and anything else device storage; in
                // every branch true passed to update means the favourable condition (charging,
                // battery okay, storage ok).
                when (monitor.kind) {
                    0 -> {
                        val action = intent.action
                        when {
                            action == null -> Unit
                            else -> {
                                Logger.get().debug(ChargingState.TAG, "Received $action")
                                when (action) {
                                    // The power-connection actions and the BatteryManager charging
                                    // actions map onto the same booleans, so either pair of
                                    // broadcasts drives the same update.
                                    Intent.ACTION_POWER_CONNECTED -> {
                                        monitor.update(true)
                                    }

                                    Intent.ACTION_POWER_DISCONNECTED -> {
                                        monitor.update(false)
                                    }

                                    BatteryManager.ACTION_CHARGING -> {
                                        monitor.update(true)
                                    }

                                    BatteryManager.ACTION_DISCHARGING -> {
                                        monitor.update(false)
                                    }
                                }
                            }
                        }
                    }

                    1 -> {
                        when (intent.action) {
                            // Unlike the other two branches this returns early, but the effect is
                            // the same: a null action does nothing.
                            null -> {
                                return
                            }

                            else -> {
                                Logger.get().debug(
                                    BatteryLevelState.TAG,
                                    "Received ${intent.action}",
                                )
                                // The suppression covers the deprecated battery-level action
                                // constants; the storage branch below does the same for its
                                // constants.
                                @Suppress("DEPRECATION")
                                when (intent.action) {
                                    Intent.ACTION_BATTERY_LOW -> {
                                        monitor.update(false)
                                    }

                                    Intent.ACTION_BATTERY_OKAY -> {
                                        monitor.update(true)
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        when (intent.action) {
                            null -> Unit
                            else -> {
                                Logger.get().debug(
                                    StorageState.TAG,
                                    "Received ${intent.action}",
                                )
                                @Suppress("DEPRECATION")
                                when (intent.action) {
                                    Intent.ACTION_DEVICE_STORAGE_LOW -> {
                                        monitor.update(false)
                                    }

                                    Intent.ACTION_DEVICE_STORAGE_OK -> {
                                        monitor.update(true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
