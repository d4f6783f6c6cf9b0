package app.stats

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToLong

// Shows a slice's plain value (minutes) instead of a percentage.
internal class PercentValueFormatter : ValueFormatter() {
    /**
     * Rounds halves upward, so 12.5 shows as 13 and 12.4 as 12.
     */
    override fun getFormattedValue(value: Float): String = value.roundToLong().toString()
}
