/*
 * Reads configuration facts for composables and hooks a callback to lifecycle events once per
 * composition slot.
 */
package q2

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object q_2 {
    /** Whether the screen is in portrait. */
    fun I(configuration: Configuration): Boolean = configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    /** The screen's short side in dp. */
    fun M(configuration: Configuration): Int = minOf(configuration.screenWidthDp, configuration.screenHeightDp)

    /** Whether the system is in night mode. */
    fun N(composer: T.m_2): Boolean {
        val configuration = (composer as T.q_2).k(AndroidCompositionLocals_androidKt.a) as? Configuration
        // A missing configuration counts as day mode.
        return configuration != null && configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    fun j(modifier: Any?, onEvent: (Any?) -> Unit, composerIn: T.m_2, changed: Int) {
        val composer = composerIn as T.q_2
        composer.R(1437601294)
        // Only the first pass registers; onEvent is stored after, so later passes skip this.
        if (composer.G() === T.l_2.a) {
            val owner = composer.k(L1.b_2) as? LifecycleOwner
            if (owner != null) {
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> onEvent(event) })
            } else {
                // Without a lifecycle owner, ON_START is sent once, right away.
                onEvent(Lifecycle.Event.ON_START)
            }
            composer.b0(onEvent)
        }
        composer.p(false)
    }
}
