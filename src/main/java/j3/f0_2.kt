package j3

/**
 * The timer screen's display state: a loading (draw nothing), b show seconds, c theme preference
 * (0 system, 1 light, 2 dark), e session progress 0..1, g true black while running, k fullscreen,
 * m menu locked (fullscreen session running).
 */
data class f0_2(
    @JvmField val a: Boolean = true,
    @JvmField val b: Boolean = true,
    @JvmField val c: Int = 0,
    @JvmField val e: Float = 0f,
    @JvmField val g: Boolean = false,
    @JvmField val k: Boolean = false,
    @JvmField val m: Boolean = false,
)
