// Stand-in for Balloon's compose host: the balloon view is added to the host view until disposed.
package com.skydoves.balloon.compose

import android.content.Context
import android.view.View

class BalloonComposeView(context: Context) : View(context)

/** DisposableEffectResult: dispose() undoes the effect. */
fun interface BalloonDisposable {
    fun dispose()
}

fun i(view: BalloonComposeView, host: F0.v0_2, scope: T.G_2): BalloonDisposable {
    host.addView(view)
    return BalloonDisposable { host.removeView(view) }
}
