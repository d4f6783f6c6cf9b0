// Stand-in for Compose UI platform pieces: LocalDensity/LocalHapticFeedback keys, the UriHandler and the host view.
package F0

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout

object w0_2 {
    @JvmField
    val f: Any = "LocalDensity"

    @JvmField
    val j: Any = "LocalHapticFeedback"
}

/** UriHandler: opens a uri in whatever app handles it. */
class j0_2(private val context: Context) {
    fun a(uri: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The view that hosts a composition; Balloon adds its views to it. */
open class v0_2(context: Context) : FrameLayout(context)
