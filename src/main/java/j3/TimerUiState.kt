package j3

/** The current label (a) with the profile in effect (b: its own, or the default label's). */
data class LabelData(@JvmField val a: c3.Label = defaultLabel, @JvmField val b: c3.TimerProfile = defaultLabel.e) {
    companion object {
        @JvmField
        val defaultLabel = c3.Label(
            app.timer.TimerViewModel.DEFAULT_LABEL, 0, 0L, false, c3.TimerProfile(true, 25, true, 5, true, 15, 4, 3), false,
        )
    }
}

data class TimerUiState(
    @JvmField val a: Boolean = false,
    @JvmField val b: LabelData = LabelData(),
    @JvmField val d: Int = 0,
    @JvmField val f: Int = 0,
    @JvmField val l: Long = 0L,
    @JvmField val o: Boolean = false,
    @JvmField val q: Boolean = false,
) {
    /** The defaults constructor: a set bit in [mask] takes that parameter's default. */
    constructor(l: Long, b: LabelData?, f: Int, c: Long?, mask: Int) : this(
        b = if (mask and 2 != 0 || b == null) LabelData() else b,
        f = if (mask and 4 != 0) 0 else f,
        l = if (mask and 1 != 0) 0L else l,
    )
}
