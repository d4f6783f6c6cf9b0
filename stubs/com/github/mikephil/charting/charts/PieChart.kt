// Stand-in for MPAndroidChart's PieChart: a view that keeps its settings and data (draws nothing); an up-touch is a single tap.
package com.github.mikephil.charting.charts

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.listener.OnChartGestureListener

class PieChart(context: Context) : View(context) {
    /** Every setting made, by name, e.g. "holeRadius" -> 80f. */
    val settings = LinkedHashMap<String, Any?>()
    val legend = Legend()
    val description = Description()
    var data: PieData? = null
    var gestureListener: OnChartGestureListener? = null

    fun setDrawHoleEnabled(enabled: Boolean) { settings["drawHole"] = enabled }
    fun setHoleRadius(percent: Float) { settings["holeRadius"] = percent }
    fun setTransparentCircleRadius(percent: Float) { settings["transparentCircleRadius"] = percent }
    fun setDragDecelerationFrictionCoef(coef: Float) { settings["dragDecelerationFrictionCoef"] = coef }
    fun setRotationEnabled(enabled: Boolean) { settings["rotation"] = enabled }
    fun setHighlightPerTapEnabled(enabled: Boolean) { settings["highlightPerTap"] = enabled }
    fun setHoleColor(color: Int) { settings["holeColor"] = color }
    fun setUsePercentValues(enabled: Boolean) { settings["usePercentValues"] = enabled }
    fun setExtraOffsets(left: Float, top: Float, right: Float, bottom: Float) { settings["extraOffsets"] = listOf(left, top, right, bottom) }
    fun highlightValues(highs: Array<out Any>?) { settings["highlighted"] = highs?.toList() }
    fun setEntryLabelColor(color: Int) { settings["entryLabelColor"] = color }
    fun setEntryLabelTextSize(size: Float) { settings["entryLabelTextSize"] = size }
    fun setNoDataText(text: String) { settings["noDataText"] = text }
    fun setTouchEnabled(enabled: Boolean) { settings["touchEnabled"] = enabled }
    fun setDrawSlicesUnderHole(enabled: Boolean) { settings["drawSlicesUnderHole"] = enabled }
    fun setOnChartGestureListener(listener: OnChartGestureListener) { gestureListener = listener }

    /** The value text drawn on each slice: its share in percent when percent values are on, as the renderer does. */
    fun shownValues(): List<String> {
        val entries = data?.dataSet?.entries ?: return emptyList()
        val sum = entries.sumOf { it.value.toDouble() }.toFloat()
        return entries.map { data!!.formatter!!.getFormattedValue(if (settings["usePercentValues"] == true) it.value / sum * 100f else it.value) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With touch off this returns false, while the library's chart hands the event to
        // View.onTouchEvent instead.
        if (settings["touchEnabled"] == false) return false
        // Any up event counts as a single tap, even one ending a drag or long press, while the
        // library reports single taps only through gesture detection.
        if (event.actionMasked == MotionEvent.ACTION_UP) gestureListener?.onChartSingleTapped(event)
        return true
    }
}
