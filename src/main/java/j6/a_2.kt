package j6

object a_2 {
    /** The progress effect: keeps the animatable at the session's progress (0..1). */
    fun f(progress: Float, running: Boolean, portrait: Boolean, animatable: r.d_2, composer: T.m_2, changed: Int) {
        // Clamped, so progress outside 0..1 pins the animatable at one end; the other parameters
        // are unused.
        animatable.value = progress.coerceIn(0f, 1f)
    }
}
