// Stand-in for MPAndroidChart's value formatters: the ValueFormatter base and PercentFormatter ("12.5 %").
package com.github.mikephil.charting.formatter

import java.text.DecimalFormat

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

class PercentFormatter : ValueFormatter() {
    private val format = DecimalFormat("###,###,##0.0")

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble()) + " %"
}
