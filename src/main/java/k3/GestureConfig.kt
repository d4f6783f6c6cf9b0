package k3

/** Gesture config: a portrait, b divisor, c the screen's short side in dp; a swipe needs c / b dp. */
data class GestureConfig(@JvmField val a: Boolean, @JvmField val b: Int, @JvmField val c: Int) {
    /**
     * maxOf guards against a zero divisor: b = 0 uses c whole; c 360 with b 4 gives 90 dp.
     */
    fun thresholdDp(): Float = c.toFloat() / maxOf(1, b)
}
