/*
 * Tests computeStats directly on hand-built SessionRecord lists, and checks that
 * StatisticsViewModel from Koin publishes the same result for the sessions in TimerRepository. All
 * times are built relative to today in the system zone, so the cases hold on whatever day the test
 * runs. at turns a number of days back plus a clock time into epoch milliseconds. stats runs
 * computeStats with a first day of week and a day-start offset in seconds.
 */
package app.stats

import android.os.Looper.getMainLooper
import app.data.*
import app.domain.TimerRepository
import app.statistics.StatisticsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatsViewModelTest {
    val zone = TimeZone.currentSystemDefault()
    val today = Clock.System.now().toLocalDateTime(zone).date
    fun day(n: Int) = today.minus(n, DateTimeUnit.DAY)

    // Ends at h:m, n days before today.
    fun at(n: Int, h: Int, m: Int = 0) = LocalDateTime(day(n), LocalTime(h, m)).toInstant(zone).toEpochMilliseconds()
    fun rec(n: Int, h: Int, m: Int, min: Long, label: String = "w", focus: Boolean = true) = SessionRecord(at(n, h, m), label, min, focus)
    fun stats(list: List<SessionRecord>, week: DayOfWeek = today.dayOfWeek, offset: Int = 0) = runBlocking { computeStats(list, week, offset) }

    @Test
    fun viewModelFromKoin() {
        val koin = GlobalContext.get()
        val repository = koin.get<TimerRepository>()
        val vm = koin.get<StatisticsViewModel>()
        fun await(r: StatsResult) {
            // The ViewModel computes in the background; each of up to 500 tries idles the main
            // looper and compares the finished result.
            repeat(500) { shadowOf(getMainLooper()).idle(); if (vm.uiState.value.run { !isLoading && result == r }) return; Thread.sleep(10) }
            fail("${vm.uiState.value}")
        }
        fun write(n: Int, h: Int, min: Long, focus: Boolean = true) =
            runBlocking { repository.insertSession(c3.Session(0, at(n, h, 30), min, 0, "w$min", "", focus, false)) }
        fun records() = runBlocking { repository.observeSessions(emptySet()).first() }
        val m = emptyMap<String, Long>()
        // With nothing stored, every total is 0, every map is empty and all 24 hour buckets are 0.
        await(StatsResult(SessionTotals(m, 0, 0, 0, m, 0, 0, 0, m, 0, 0, 0, m, 0, 0, 0), emptyMap(), (0..23).associateWith { 0f }))
        // All sessions end at :30, including one break, one 10 days back and one 400 days back.
        write(0, 11, 50); write(0, 1, 10); write(0, 12, 5, false); write(1, 12, 25); write(10, 12, 20); write(400, 12, 60)
        // The first result must match computeStats over the stored records with Monday as the
        // first day and no offset.
        await(stats(records(), DayOfWeek.MONDAY))
        // A new first day of week and day start recompute; a later session refreshes.
        runBlocking { koin.get<SettingsRepository>().update { it.copy(firstDayOfWeek = day(1).dayOfWeek.value, dayStartOffsetSeconds = 7200) } }
        await(stats(records(), day(1).dayOfWeek, 7200))
        write(2, 12, 15)
        await(stats(records(), day(1).dayOfWeek, 7200))
        // sessions emits focus records newest first, in pages of three.
        assertEquals(records().filter { it.isFocus }.sortedByDescending { it.endedAt }.chunked(3), runBlocking { vm.sessions.first() })
    }

    @Test
    fun computeStatsRules() {
        // The week starts on the configured day, the month on its first day.
        assertEquals(2L, stats(listOf(rec(4, 0, 1, 2), rec(5, 23, 59, 4)), day(4).dayOfWeek).totals.weekFocusMinutes)
        // n counts the days from the 1st of this month to today, so rec(n) falls on the 1st and
        // rec(n + 1) on last month's final day; only the 8 counts.
        val n = LocalDate(today.year, today.month, 1).daysUntil(today)
        assertEquals(8L, stats(listOf(rec(n, 0, 1, 8), rec(n + 1, 23, 59, 16))).totals.monthFocusMinutes)
        // A 2 h day start moves 01:59 to the day before; days scale to the busiest.
        val o = stats(listOf(rec(0, 1, 59, 1), rec(0, 2, 1, 2)), offset = 7200)
        // 01:59 minus 2 h falls on yesterday, so today holds only the 2-minute session, and
        // yesterday scales to 1/2 = 0.5.
        assertEquals(listOf(2L, mapOf(day(1) to 0.5f, today to 1f)), listOf(o.totals.todayFocusMinutes, o.dayBuckets))
        // 10:40-11:30 splits 20/30; 72 days back weighs 293/365; over a year counts in totals only.
        val r = stats(listOf(rec(0, 11, 30, 50), rec(73, 14, 30, 30), rec(400, 17, 0, 60), rec(0, 20, 0, 64, "w", false)))
        // The 50-minute session ending 11:30 gives 20 minutes to hour 10 and 30 to hour 11, scaled
        // by the maximum of 30 to 2/3 and 1. Hour 14 gets 30 × 293/365, which over 30 is 293/365.
        // The break leaves hours 18 and 19 at 0.
        assertArrayEquals(FloatArray(24) { mapOf(10 to 2 / 3f, 11 to 1f, 14 to 293 / 365f)[it] ?: 0f }, r.hourBuckets.values.toFloatArray(), 1e-4f)
        // The session 400 days back adds no day bucket.
        assertEquals(setOf(today, day(73)), r.dayBuckets.keys)
        // Today has 50 focus minutes, 1 completed and a 64-minute break; all time has 50 + 30 + 60
        // = 140 focus minutes over 3 sessions, with the break counted apart.
        assertEquals("{w=50} 1 50 64 140 3 64", r.totals.run {
            "$todayByLabel $todayCompleted $todayFocusMinutes $todayBreakMinutes $allFocusMinutes $allCompleted $allBreakMinutes"
        })
    }
}
