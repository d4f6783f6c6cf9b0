package app.logging

import android.util.Log
import java.util.Locale

/** Debug logging through android.util.Log: debug(tag, msg) for trackers, d(format, args) under this logger's own tag. */
class Logger(private val tag: String = "App") {
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun d(format: String, vararg args: Any?) {
        // Without args the format is logged as is, so a literal % is never parsed; Locale.US gives
        // the same digits on every device.
        Log.d(tag, if (args.isEmpty()) format else String.format(Locale.US, format, *args))
    }

    companion object {
        /**
         * One shared instance, under the "App" tag.
         */
        private val instance = Logger()

        @JvmStatic
        fun get(): Logger = instance
    }
}
