package app.stats

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import app.data.SessionRecord
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

/** The statistics screen: the totals, today's label pie chart and the first page of sessions, fed from [vm]. */
fun StatsScreen(vm: StatsViewModel, context: Context, composerIn: T.m_2, changed: Int) {
    val composer = composerIn as T.q_2
    composer.T(-1950318431)
    val result = (p2.x_2.x(vm.uiState, composer).value as StatsUiState).result
    val pages = p2.x_2.v(vm.sessions, emptyList<Any>(), composer, 0).value as List<*>
    composer.R(-1950312087)
    var selected = composer.G()
    if (selected === T.l_2.a) {
        selected = T.d_2.M(true, T.S_2.k)
        composer.b0(selected)
    }
    // The chart view is made once, as AndroidView's factory; each pass binds the new data to it.
    var chart = composer.G()
    if (chart === T.l_2.a) {
        // The chart is built only on the pass that first stores it; every later pass binds new
        // data to that same view.
        chart = PieChartFactory((composer.k(Q.F0_2.a) as Q.D0_2).p.toInt(), Color.WHITE, selected as T.Y_2)(context)
        composer.b0(chart)
    }
    composer.p(false)
    val pieChart = chart as PieChart
    // No totals are shown until the first result arrives, because the result is null while
    // loading.
    if (result != null) with(result.totals) {
        listOf(
            "today" to listOf(todayFocusMinutes, todayBreakMinutes, todayCompleted),
            "week" to listOf(weekFocusMinutes, weekBreakMinutes, weekCompleted),
            "month" to listOf(monthFocusMinutes, monthBreakMinutes, monthCompleted),
            "all time" to listOf(allFocusMinutes, allBreakMinutes, allCompleted),
        ).forEach { (period, n) -> composer.show("text", "$period: ${n[0]} min focus, ${n[1]} min break, ${n[2]} completed") }
    }
    // Today's minutes per label become one slice each, named after the label; an empty map gives
    // an empty chart.
    val entries = result?.totals?.todayByLabel.orEmpty().map { PieEntry(it.value.toFloat(), it.key) }
    PieDataBinder(Color.WHITE, PieData(PieDataSet(entries, "")), selected as T.Y_2)(pieChart)
    // A tap reaches the chart as a touch, which its gesture listener turns into a single tap.
    composer.show("chart", pieChart.shownValues().joinToString(), null, {
        // A synthetic ACTION_UP at (0, 0), with times of 0, stands in for the tap.
        pieChart.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))
    })
    // Only the first page is listed; before any page arrives the list is empty.
    for (session in pages.firstOrNull() as List<*>? ?: emptyList<Any>()) {
        composer.show("text", (session as SessionRecord).run { "$type: $durationMinutes min" })
    }
    composer.r().d = { c: T.m_2, _: Int -> StatsScreen(vm, context, c, changed or 1) }
}
