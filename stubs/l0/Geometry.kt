// Stand-in for Compose ui-geometry Offset and Rect, plus the LayoutCoordinates that visibleBounds reads.
package l0

/** Offset: a packed Long (x high 32 bits, y low), boxed when passed as Any. */
@JvmInline
value class b_2(val a: Long) {
    companion object {
        fun e(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        fun f(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

/** Rect: left a_3, top b, right c, bottom d. */
data class Rect(@JvmField val a_3: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** A laid-out node: its offset inside the parent, its size, and the parent (null for the window). */
class LayoutCoordinates(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val width: Float,
    @JvmField val height: Float,
    @JvmField val parent: LayoutCoordinates? = null,
)
