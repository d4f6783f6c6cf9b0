// Stand-in for androidx.core's WindowCompat Api35/Api30 impls: setDecorFitsSystemWindows.
package m1

import android.view.Window

object a_2 {
    fun f(window: Window, decorFitsSystemWindows: Boolean) = window.setDecorFitsSystemWindows(decorFitsSystemWindows)

    fun e(window: Window, decorFitsSystemWindows: Boolean) = window.setDecorFitsSystemWindows(decorFitsSystemWindows)
}
