/*
 * Draws the timer screen's body from the TimerUiState in u: the formatted time, label name, timer
 * button and a swipe area, then label and menu buttons unless d and the state's o are both true.
 * The two button lambdas are remembered and made again when their state holder changes.
 */
package j3

import app.timer.TimerViewModel

class TimerContent(
    a: Any?,
    @JvmField val b: () -> Unit,
    c: Any?,
    @JvmField val d: Boolean,
    e: TimerViewModel,
    f: Any?,
    g: Any?,
    @JvmField val h: k3.SwipeHandler,
    @JvmField val i: Any?,
    @JvmField val j: Boolean,
    k: Any?,
    l: Any?,
    m: Any?,
    n: Any?,
    o: Any?,
    p: Any?,
    q: Int,
    r: Boolean,
    @JvmField val s: T.Y_2,
    @JvmField val t: T.Y_2,
    @JvmField val u: T.Y_2,
    v: T.Y_2,
    kind: Int,
) : (Any?, T.m_2, Int) -> Unit {
    override fun invoke(scope: Any?, composerIn: T.m_2, changed: Int) {
        val composer = composerIn as T.q_2
        val timer = u.value as TimerUiState
        composer.show("text", formatTime(timer.l, j))
        composer.show("text", timer.b.a.a)
        composer.show("button", "timer", null, b)
        // A drag hands its offsets to the surface's pointer block.
        composer.show("swipe", null, h.e.value, ((i as f0.q_2).parts.last() as y0.PointerInputElement).block)
        // Returning here leaves out both the label and the menu button.
        if (d && timer.o) return
        composer.R(-1480153466)
        val labelChanged = composer.f(t)
        var openLabels = composer.G()
        if (labelChanged || openLabels === T.l_2.a) {
            // g3.o_2 with kind 2 sets t to true when tapped.
            openLabels = g3.o_2(2, t)
            composer.b0(openLabels)
        }
        composer.p(false)
        composer.show("button", "label", null, openLabels)
        composer.R(-1480148622)
        val menuChanged = composer.f(s)
        var openMenu = composer.G()
        if (menuChanged || openMenu === T.l_2.a) {
            openMenu = g3.o_2(2, s)
            composer.b0(openMenu)
        }
        composer.p(false)
        composer.show("button", "menu", null, openMenu)
    }

    companion object {
        /** [ms] as h:mm:ss or mm:ss, or as whole minutes (rounded up) without [seconds]. */
        fun formatTime(ms: Long, seconds: Boolean): String {
            // Rounds up: 61_000 ms gives (61_000 + 59_999) / 60_000 = 2, and 0 gives 0.
            if (!seconds) return ((ms + 59_999) / 60_000).toString()
            val s = ms / 1000
            // 3_725_000 ms gives 1:02:05; 125_000 ms gives 02:05.
            return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
        }
    }
}
