// Stand-in for MPAndroidChart's PieEntry, PieDataSet and PieData: the slices and the value text size, colour and formatter.
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

class PieEntry(val value: Float, val label: String)

class PieDataSet(val entries: List<PieEntry>, val label: String)

class PieData(val dataSet: PieDataSet) {
    var textSize: Float = 10f
    var textColor: Int = 0xFF000000.toInt()
    var formatter: ValueFormatter? = null

    fun setValueTextSize(size: Float) { textSize = size }
    fun setValueTextColor(color: Int) { textColor = color }
    fun setValueFormatter(valueFormatter: ValueFormatter) { formatter = valueFormatter }
}
