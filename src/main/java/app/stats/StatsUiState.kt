package app.stats

import java.time.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * By default only focus sessions are listed.
 */
data class StatsListOptions(val showAll: Boolean = false)

/**
 * isLoading starts true and is cleared by the first stored result; MONDAY matches ISO day 1, the
 * UserSettings default.
 */
data class StatsUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY,
    val dayStartOffsetSeconds: Int = 0,
    // Label names the statistics are limited to; empty means all.
    val filters: Set<String> = emptySet(),
    val listOptions: StatsListOptions = StatsListOptions(),
    val result: StatsResult? = null,
    // Bumped on every change of the session store to restart the computation.
    val refreshCount: Int = 0,
)

// Focus minutes per label and counts for today, this week, this month and all time.
data class SessionTotals(
    val todayByLabel: Map<String, Long>,
    val todayCompleted: Long,
    val todayFocusMinutes: Long,
    val todayBreakMinutes: Long,
    val weekByLabel: Map<String, Long>,
    val weekCompleted: Long,
    val weekFocusMinutes: Long,
    val weekBreakMinutes: Long,
    val monthByLabel: Map<String, Long>,
    val monthCompleted: Long,
    val monthFocusMinutes: Long,
    val monthBreakMinutes: Long,
    val allByLabel: Map<String, Long>,
    val allCompleted: Long,
    val allFocusMinutes: Long,
    val allBreakMinutes: Long,
)

// Day and hour buckets are scaled to 0..1 by their busiest entry.
data class StatsResult(
    val totals: SessionTotals,
    val dayBuckets: Map<LocalDate, Float>,
    val hourBuckets: Map<Int, Float>,
)

// One session with its end time and its day-start-shifted time.
data class SessionEntry(
    val type: String,
    val endedAt: Long,
    val endTime: LocalDateTime,
    val dayMillis: Long,
    val dayTime: LocalDateTime,
    val durationMinutes: Long,
    val isFocus: Boolean,
)
