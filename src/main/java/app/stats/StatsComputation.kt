/*
 * Turns a list of session records into totals for today, the current week, the current month and
 * all time. It also builds per-day and per-hour activity maps scaled into 0..1. Each record's end
 * time is shifted back by offsetSeconds to decide its day. Focus sessions feed per-type minute
 * totals, completed counts and both chart maps, while other sessions add only break minutes. Both
 * maps are then divided by their largest value and packed into a StatsResult; SessionMapper calls
 * this once per emitted session list.
 */
package app.stats

import app.data.SessionRecord
import java.time.DayOfWeek
import java.util.LinkedHashMap
import kotlin.math.max
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Runs on Dispatchers.Default whatever dispatcher calls it. Each call builds fresh maps and
 * counters, with no shared state.
 */
internal suspend fun computeStats(
    sessions: List<SessionRecord>,
    firstDayOfWeek: DayOfWeek,
    offsetSeconds: Int
): StatsResult = withContext(Dispatchers.Default) {
    // Midnight of the date taken from y2.f_2.q() in the system zone, in epoch millis. It bounds
    // the today totals and anchors the recency weight.
    val todayStart = y2.f_2.q().date.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    // Step day by day until the configured first day of the week is reached.
    val weekZone = TimeZone.currentSystemDefault()
    var weekStartDate = y2.f_2.q().date
    // On a Thursday with MONDAY configured, this steps back three times. When the date already
    // matches, it does not step, so there are at most six steps.
    while (weekStartDate.dayOfWeek != firstDayOfWeek) {
        weekStartDate = weekStartDate.minus(1, DateTimeUnit.DAY)
    }
    val weekStart = weekStartDate.atStartOfDayIn(weekZone).toLocalDateTime(weekZone)
        .toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    val now = y2.f_2.q()
    val monthStartDate = LocalDate(now.date.year, now.date.month, 1)
    val monthStart = monthStartDate.atStartOfDayIn(TimeZone.currentSystemDefault())
        .toLocalDateTime(TimeZone.currentSystemDefault())
        .toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    val totalsToday = LinkedHashMap<String, Long>()
    val totalsWeek = LinkedHashMap<String, Long>()
    val totalsMonth = LinkedHashMap<String, Long>()
    val totalsAll = LinkedHashMap<String, Long>()
    val yearAgo = y2.f_2.q().date.minus(DatePeriod(years = 1))
    // Only days with focus minutes in the last year get a key, in the order their sessions appear.
    val dayBucketsCombined = LinkedHashMap<LocalDate, Float>()
    val hourBucketsCombined = LinkedHashMap<Int, Float>()
    // Pre-filling keeps all 24 hours present at 0f, even when there are no focus sessions.
    for (hour in 0 until 24) {
        hourBucketsCombined[hour] = 0f
    }
    val yearAgoStart = yearAgo.atStartOfDayIn(TimeZone.currentSystemDefault()).toEpochMilliseconds()

    var todayCompleted = 0L
    var todayFocusMinutes = 0L
    var todayBreakMinutes = 0L
    var weekCompleted = 0L
    var weekFocusMinutes = 0L
    var weekBreakMinutes = 0L
    var monthCompleted = 0L
    var monthFocusMinutes = 0L
    var monthBreakMinutes = 0L
    var allCompleted = 0L
    var allFocusMinutes = 0L
    var allBreakMinutes = 0L
    // Starting at 1 keeps the later divisor non-zero when no focus session falls inside the last
    // year.
    var maxDaily = 1f

    for (record in sessions) {
        // Sessions are attributed to days that start offsetSeconds after midnight.
        val offsetMillis = offsetSeconds.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        val endedAt = record.endedAt
        // With offsetSeconds 14400, a session ending at 02:30 gets dayMillis of 22:30 the previous
        // day, so every window check below treats it as part of that earlier day.
        val dayMillis = endedAt - offsetMillis
        val entry = SessionEntry(
            record.type,
            endedAt,
            Instant.fromEpochMilliseconds(endedAt).toLocalDateTime(TimeZone.currentSystemDefault()),
            dayMillis,
            Instant.fromEpochMilliseconds(dayMillis).toLocalDateTime(TimeZone.currentSystemDefault()),
            record.durationMinutes,
            record.isFocus
        )
        // The day comes from the shifted time, while endTime keeps the real end, so hour buckets
        // use real clock hours.
        val day = entry.dayTime.date
        val isFocus = entry.isFocus
        val sessionDayMillis = entry.dayMillis
        val duration = entry.durationMinutes
        if (isFocus) {
            // Only focus sessions from the last year feed the day and hour charts; breaks count
            // only in the totals.
            if (sessionDayMillis >= yearAgoStart) {
                dayBucketsCombined[day] = (dayBucketsCombined[day] ?: 0f) + duration
                // This tracks the largest day total so far, which after the loop is the largest
                // day in the map.
                maxDaily = max(maxDaily, dayBucketsCombined[day] ?: 0f)
                // Older sessions count less, fading out over one year.
                val weight = (365 - (todayStart - entry.endedAt).toDuration(DurationUnit.MILLISECONDS)
                    .toLong(DurationUnit.DAYS)).coerceIn(0L, 365L) / 365.0f
                val endTime = entry.endTime
                val zone = TimeZone.currentSystemDefault()
                val minutesByHour = LinkedHashMap<Int, Long>()
                // The walk starts at the real end minus the duration.
                var slot = (endTime.toInstant(zone) - duration.toDuration(DurationUnit.MINUTES)).toLocalDateTime(zone)
                var remaining = duration
                // Split the session into the clock hours it covers.
                while (remaining > 0L) {
                    val hour = slot.hour
                    // A 50-minute session ending at 10:20 starts at 09:30. The first chunk is
                    // min(50, 30) = 30 minutes to hour 9, then the slot moves to 10:00 and the
                    // remaining 20 go to hour 10. A zero duration skips the loop.
                    val chunk = min(remaining, (60 - slot.minute).toLong())
                    minutesByHour[hour] = (minutesByHour[hour] ?: 0L) + chunk
                    remaining -= chunk
                    slot = (slot.toInstant(zone) + chunk.toDuration(DurationUnit.MINUTES)).toLocalDateTime(zone)
                }
                for ((hour, minutes) in minutesByHour) {
                    // Hour totals add weighted minutes, so recent sessions outweigh old ones.
                    hourBucketsCombined[hour] = minutes * weight + (hourBucketsCombined[hour] ?: 0f)
                }
            }
            val key = entry.type
            // The windows are checked independently against dayMillis, so a session today normally
            // also counts in the week and month, and always in all-time.
            if (sessionDayMillis >= todayStart) {
                todayFocusMinutes += duration
                totalsToday[key] = (totalsToday[key] ?: 0L) + duration
                todayCompleted += 1L
            }
            if (sessionDayMillis >= weekStart) {
                weekFocusMinutes += duration
                totalsWeek[key] = (totalsWeek[key] ?: 0L) + duration
                weekCompleted += 1L
            }
            if (sessionDayMillis >= monthStart) {
                monthFocusMinutes += duration
                totalsMonth[key] = (totalsMonth[key] ?: 0L) + duration
                monthCompleted += 1L
            }
            allFocusMinutes += duration
            totalsAll[key] = (totalsAll[key] ?: 0L) + duration
            allCompleted += 1L
        } else {
            // Break sessions add only minutes; they never enter the per-type maps or the completed
            // counts.
            if (sessionDayMillis >= todayStart) {
                todayBreakMinutes += duration
            }
            if (sessionDayMillis >= weekStart) {
                weekBreakMinutes += duration
            }
            if (sessionDayMillis >= monthStart) {
                monthBreakMinutes += duration
            }
            allBreakMinutes += duration
        }
    }

    for (entry in dayBucketsCombined.entries) {
        // A day with 90 minutes when maxDaily is 120 becomes 0.75.
        dayBucketsCombined[entry.key] = (entry.value / maxDaily).coerceIn(0f, 1f)
    }
    // The largest weighted hour, or 1 when every hour is 0, so empty hours stay 0 after dividing.
    val maxHourly = hourBucketsCombined.values.maxOrNull()?.takeIf { it > 0f } ?: 1f
    for (entry in hourBucketsCombined.entries) {
        hourBucketsCombined[entry.key] = (entry.value / maxHourly).coerceIn(0f, 1f)
    }

    val todayTotals = p2.x_2.q(totalsToday)
    val weekTotals = p2.x_2.q(totalsWeek)
    val monthTotals = p2.x_2.q(totalsMonth)
    val allTotals = p2.x_2.q(totalsAll)
    // The totals come in four groups (today, week, month, all). Each group holds per-type minutes,
    // completed count, focus minutes and break minutes.
    StatsResult(
        totals = SessionTotals(
            todayTotals, todayCompleted, todayFocusMinutes, todayBreakMinutes,
            weekTotals, weekCompleted, weekFocusMinutes, weekBreakMinutes,
            monthTotals, monthCompleted, monthFocusMinutes, monthBreakMinutes,
            allTotals, allCompleted, allFocusMinutes, allBreakMinutes
        ),
        dayBuckets = dayBucketsCombined,
        hourBuckets = hourBucketsCombined
    )
}
