/*
 * Flips the Boolean in selectedState on every single tap; a non-Boolean value makes the cast
 * throw.
 */
package app.stats

import android.view.MotionEvent

internal class ChartTapToggle(
    private val selectedState: T.Y_2
) : ChartGestureAdapter() {
    override fun onChartSingleTapped(me: MotionEvent): Unit {
        val mutableState = selectedState
        mutableState.setValue(!(selectedState.getValue() as kotlin.Boolean) as kotlin.Any?)
    }
}
