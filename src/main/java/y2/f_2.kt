package y2

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * J treats only 0 as a focus type; null or any other value gives false.
 */
object f_2 {
    /**
     * Uses the zone that is current at each call, so a zone change shifts later results.
     */
    fun q(): LocalDateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    /** The timer's effect: each pass recomputes the time from the clock. */
    fun e(viewModel: app.timer.TimerViewModel, composer: T.m_2, changed: Int) = viewModel.refresh()

    /** Whether a timer type is a focus session. */
    fun J(type: Any?): Boolean = type == 0

    /** A text selection handle: records it, with [collapsed] as its state. */
    fun g(position: Any?, isStart: Boolean, direction: Any?, collapsed: Any?, offset: Long, modifier: Any?, composer: T.m_2, changed: Int) =
        (composer as T.q_2).show("handle", if (isStart) "start" else "end", collapsed)
}
