/*
 * Puts a PieData onto a chart and styles its value text. It then picks the value format from
 * selectedState, the flag that ChartTapToggle flips on each tap.
 */
package app.stats

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.formatter.PercentFormatter

internal class PieDataBinder(
    private val entryLabelColor: Int,
    private val data: PieData,
    private val selectedState: T.Y_2
) : (PieChart) -> Unit {
    override fun invoke(pieChart: PieChart) {
        pieChart.setDrawSlicesUnderHole(true)
        pieChart.setEntryLabelColor(entryLabelColor)
        pieChart.invalidate()
        data.setValueTextSize(12f)
        data.setValueTextColor(entryLabelColor)
        pieChart.data = data
        // True shows percentages through PercentFormatter. False turns off the chart's percent
        // conversion and formats the values with PercentValueFormatter instead.
        if (selectedState.value as Boolean) {
            pieChart.setUsePercentValues(true)
            data.setValueFormatter(PercentFormatter())
        } else {
            pieChart.setUsePercentValues(false)
            data.setValueFormatter(PercentValueFormatter())
        }
    }
}
