/*
 * Builds a donut-style PieChart for a Context: an 80% hole, no legend or description, percent
 * values and 12f labels. A single tap does not highlight a slice. Instead it reaches
 * ChartTapToggle, which flips selectedState. PieDataBinder later reads that value to choose the
 * value format.
 */
package app.stats

import android.content.Context
import com.github.mikephil.charting.charts.PieChart

internal class PieChartFactory(
    private val holeColor: Int,
    private val entryLabelColor: Int,
    private val selectedState: T.Y_2
) : (Context) -> PieChart {
    override fun invoke(context: Context): PieChart {
        val pieChart = PieChart(context)
        pieChart.setDrawHoleEnabled(true)
        pieChart.setHoleRadius(80f)
        pieChart.setTransparentCircleRadius(0f)
        pieChart.setDragDecelerationFrictionCoef(0.95f)
        pieChart.setRotationEnabled(true)
        // Turning off tap highlighting keeps slices from being selected, so a tap only toggles the
        // display mode.
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setHoleColor(holeColor)
        pieChart.legend.`isEnabled` = false
        pieChart.description.`isEnabled` = false
        pieChart.setUsePercentValues(true)
        pieChart.setExtraOffsets(8f, 8f, 8f, 8f)
        pieChart.highlightValues(null)
        pieChart.setEntryLabelColor(entryLabelColor)
        pieChart.setEntryLabelTextSize(12f)
        pieChart.setNoDataText("")
        pieChart.setTouchEnabled(true)
        pieChart.setOnChartGestureListener(
            ChartTapToggle(
                selectedState
            )
        )
        return pieChart
    }
}
