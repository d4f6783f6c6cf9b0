package j3

import app.timer.TimerViewModel

/** The timer surface's recompose block; kind 0 (nothing drawn yet) and 1 both compose it again. */
class TimerSurfaceRecompose(
    @JvmField val a: N1.F_2,
    @JvmField val b: () -> Unit,
    @JvmField val c: Boolean,
    @JvmField val d: TimerViewModel,
    @JvmField val e: Int,
    kind: Int,
) : (T.m_2, Int) -> Unit {
    /**
     * Sets the lowest bit of e, marking this as a forced recomposition with the captured
     * arguments.
     */
    override fun invoke(composer: T.m_2, force: Int) = app.ui.TimerSurface(a, b, c, d, composer, e or 1)
}
