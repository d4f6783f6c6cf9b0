// Stand-in for MPAndroidChart's PieEntry, PieDataSet and PieData: the slices and the value formatter (nothing draws the value text, so its size and colour are not kept).
package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

class PieEntry(val value: Float, label: String)

class PieDataSet(val entries: List<PieEntry>, label: String)

class PieData(val dataSet: PieDataSet) {
    var formatter: ValueFormatter? = null

    fun setValueTextSize(size: Float) {}
    fun setValueTextColor(color: Int) {}
    fun setValueFormatter(valueFormatter: ValueFormatter) { formatter = valueFormatter }
}
