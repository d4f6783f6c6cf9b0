/*
 * Gives OnChartGestureListener empty bodies for every callback shown here, so a subclass only has
 * to supply onChartSingleTapped. ChartTapToggle is the subclass that does this, and
 * PieChartFactory attaches it to each chart it builds.
 */
package app.stats

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

// Ignores every gesture except the single tap, which subclasses handle.
internal abstract class ChartGestureAdapter : OnChartGestureListener {
    override fun onChartDoubleTapped(me: MotionEvent) {
    }

    /**
     * Flings, drags and scales reach the listener through these empty bodies and have no effect
     * here.
     */
    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) {
    }

    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
    }

    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
    }

    override fun onChartLongPressed(me: MotionEvent) {
    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
    }

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
    }
}
