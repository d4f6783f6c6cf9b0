/*
 * An immutable set of flags, a count and a float, all defaulted.
 */
package j3

data class TimerScreenState(
    @JvmField val a: Boolean = true,
    @JvmField val b: Boolean = true,
    @JvmField val c: Int = 0,
    @JvmField val e: Float = 0f,
    @JvmField val g: Boolean = false,
    @JvmField val k: Boolean = false,
    @JvmField val m: Boolean = false,
)
