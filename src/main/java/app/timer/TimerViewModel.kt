/*
 * Runs a focus and break timer in memory. Elapsed time is the accumulated milliseconds plus the
 * monotonic clock since the last start. Durations and the next session type come from the current
 * label's profile. Every change ends in publish(), which rewrites both state flows. While the
 * timer runs, a ticker coroutine calls refresh() about once per whole second, and refresh()
 * finishes a countdown that has run out, which records a session on the application scope.
 * Settings changes and repository writes reload the label, and reset, skip and next all go through
 * resetTimer.
 */
package app.timer

import android.content.Context
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ApplicationScope
import app.data.AppSettings
import app.data.SettingsRepository
import app.domain.TimerRepository
import j3.LabelData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/** Why a session ended before its time: reset to focus, skip to the next type, or start the next one. */
enum class FinishActionType { MANUAL_RESET, MANUAL_SKIP, MANUAL_NEXT }

class TimerViewModel(
    private val repository: TimerRepository,
    private val settingsRepository: SettingsRepository,
    private val appScope: ApplicationScope,
    context: Context,
) : ViewModel() {
    val h = MutableStateFlow(j3.TimerScreenState())
    val f = MutableStateFlow(j3.TimerUiState(0L, null, 0, null, 4095))

    private var settings: AppSettings = settingsRepository.settings.value
    private var label = LabelData()
    private var type = 0
    private var duration = 0L
    /**
     * Holds the milliseconds run before the current start; elapsed() adds the live interval only
     * while running is set.
     */
    private var accumulated = 0L
    private var startedAt = 0L
    private var running = false
    private var finished = false
    private var streak = 0
    private var lastFocusMs = 0L
    /**
     * Holds the pending insert of the last recorded session, whose result is the id that the notes
     * update waits for.
     */
    private var lastSession: Deferred<Long>? = null
    private var ticker: Job? = null

    init {
        duration = durationOf(0)
        publish()
        viewModelScope.launch {
            // onStart emits once, so the label loads at startup before any write; after that a new
            // settings value or a repository write each reload it.
            combine(settingsRepository.settings, repository.changes.onStart { emit(Unit) }) { s, _ -> s }
                .collect { loadLabel(it) }
        }
    }

    private suspend fun loadLabel(s: AppSettings) {
        settings = s
        val default = repository.getLabel(DEFAULT_LABEL)
        val current = repository.getLabel(s.labelName) ?: default ?: LabelData.defaultLabel
        // A label that uses the default profile takes the default label's profile, or the built-in
        // one when no default label is stored.
        val profile = if (current.d) default?.e ?: LabelData.defaultLabel.e else current.e
        val changed = profile != label.b
        label = LabelData(current, profile)
        // Only an idle timer at zero takes the new profile's duration, so a running, paused or
        // finished session keeps its length.
        if (changed && !running && !finished && accumulated == 0L) duration = durationOf(type)
        publish()
    }

    private fun now() = SystemClock.elapsedRealtime()

    private fun elapsed() = accumulated + if (running) now() - startedAt else 0L

    /**
     * A session counts up only when it is a focus session (type 0) and the profile does not count
     * down; every other type counts down.
     */
    private fun countdown() = label.b.a || type != 0

    private fun durationOf(t: Int): Long {
        val p = label.b
        return when (t) {
            0 -> if (p.a) p.b * MINUTE else 0L
            // A count-up profile earns its break from the last focus time divided by the ratio and
            // truncated to whole seconds. For example, 1,000,000 ms at ratio 3 gives 333,000 ms,
            // and a ratio of 0 is treated as 1.
            1 -> if (p.a) p.d * MINUTE else lastFocusMs / maxOf(1, p.h) / 1000 * 1000
            else -> p.f * MINUTE
        }
    }

    private fun nextType(): Int {
        val p = label.b
        return when {
            type != 0 || !p.c -> 0
            // After any break, or with breaks off, the next type is focus. Otherwise a long break
            // comes when the streak is a positive multiple of p.g: with p.g = 4, streaks 4 and 8
            // give type 2.
            p.e && streak > 0 && streak % maxOf(1, p.g) == 0 -> 2
            else -> 1
        }
    }

    /** Recomputes the remaining time from the clock, finishing a countdown that reached 0. */
    fun refresh() {
        // A count-up session never finishes here; it only grows.
        if (running && countdown() && elapsed() >= duration) finish()
        publish()
    }

    private fun publish() {
        val el = elapsed()
        val cd = countdown()
        // A countdown shows the time left, never below 0; a count-up shows the elapsed time.
        f.value = j3.TimerUiState(
            a = true, b = label, d = streak, f = type,
            l = if (cd) maxOf(0L, duration - el) else el,
            o = running, q = finished,
        )
        // Progress is capped at 1 and is 0 for a count-up or a zero duration, which also avoids
        // dividing by zero.
        h.value = j3.TimerScreenState(
            a = false, b = settings.showSeconds, c = settings.themePreference,
            e = if (cd && duration > 0) minOf(1f, el.toFloat() / duration) else 0f,
            g = settings.trueBlackMode, k = settings.fullscreenMode, m = settings.fullscreenMode && running,
        )
    }

    private fun finish() {
        running = false
        finished = true
        // Setting accumulated to duration pins elapsed() to exactly the full length once running
        // is cleared.
        accumulated = duration
        if (type == 0) {
            streak++
            lastFocusMs = duration
        }
        record(duration, type == 0)
    }

    private fun record(ms: Long, work: Boolean) {
        // The minutes are truncated, so 90,000 ms is stored as 1.
        val session = c3.Session(0L, System.currentTimeMillis(), ms / MINUTE, 0L, label.a.a, "", work, false)
        // The insert runs on the application scope, so it is not tied to viewModelScope.
        lastSession = appScope.value.async { repository.insertSession(session) }
    }

    private fun start() {
        startedAt = now()
        running = true
        // The old loop is cancelled so that only one ticker calls refresh().
        ticker?.cancel()
        ticker = viewModelScope.launch {
            while (running) {
                // Each wait ends at the next whole second of elapsed time: at 2,300 ms the loop
                // waits 700 ms.
                delay(1000 - elapsed() % 1000)
                refresh()
            }
        }
    }

    /** Starts or resumes the timer, pauses it while it runs, and starts the next session once finished. */
    fun toggleTimer() {
        // Refreshing first finishes a countdown that ran out between ticks, so the branch below
        // sees the true state.
        refresh()
        when {
            finished -> resetTimer(false, FinishActionType.MANUAL_NEXT)
            running -> {
                // Elapsed time is frozen into accumulated before running is cleared, because
                // elapsed() stops counting once running is false.
                accumulated = elapsed()
                running = false
                ticker?.cancel()
            }
            else -> start()
        }
        publish()
    }

    /** Adds a minute to a countdown, running or paused. */
    fun addOneMinute() {
        refresh()
        // A count-up session or a finished one gets no extra minute.
        if (!countdown() || finished) return
        duration += MINUTE
        publish()
    }

    fun skip() = resetTimer(true, FinishActionType.MANUAL_SKIP)

    fun resetTimer(updateWorkTime: Boolean = false, actionType: FinishActionType = FinishActionType.MANUAL_RESET) {
        refresh()
        val el = elapsed()
        // Skipping an unfinished focus session of at least one minute records the time already
        // run, and that time also sets the earned break.
        if (updateWorkTime && !finished && type == 0 && el >= MINUTE) {
            lastFocusMs = el
            record(el, true)
        }
        // This is captured before the flags are cleared, so a skip restarts only a timer that was
        // running or had finished.
        val active = running || finished
        ticker?.cancel()
        running = false
        finished = false
        accumulated = 0L
        // nextType() still reads the old type here, because type is assigned only after it
        // returns.
        type = if (actionType == FinishActionType.MANUAL_RESET) 0 else nextType()
        duration = durationOf(type)
        // && binds tighter than ||, so MANUAL_NEXT always starts the new session and MANUAL_SKIP
        // starts it only when the timer was active.
        if (actionType == FinishActionType.MANUAL_NEXT || actionType == FinishActionType.MANUAL_SKIP && active) start()
        publish()
    }

    fun updateNotesForLastCompletedSession(notes: String) {
        // Nothing happens until a session has been recorded.
        val last = lastSession ?: return
        // await() waits for the insert to return the database-chosen id before the notes are
        // written.
        appScope.value.launch { repository.updateSessionNotes(last.await(), notes) }
    }

    fun selectLabel(name: String) {
        viewModelScope.launch { settingsRepository.update { it.copy(labelName = name) } }
    }

    companion object {
        const val MINUTE = 60_000L
        const val DEFAULT_LABEL = "default"
    }
}
