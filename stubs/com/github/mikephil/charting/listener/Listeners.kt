// Stand-in for MPAndroidChart's gesture listener and the ChartTouchListener gesture kinds.
package com.github.mikephil.charting.listener

import android.view.MotionEvent

interface OnChartGestureListener {
    fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture)
    fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture)
    fun onChartLongPressed(me: MotionEvent)
    fun onChartDoubleTapped(me: MotionEvent)
    fun onChartSingleTapped(me: MotionEvent)
    fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float)
    fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float)
    fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float)
}

abstract class ChartTouchListener {
    /**
     * This enum has no constants, unlike the library's ChartGesture, so no gesture value can
     * exist.
     */
    enum class ChartGesture
}
