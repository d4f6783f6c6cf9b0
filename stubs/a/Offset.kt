// Stand-in for Compose ui-geometry OffsetKt: Offset(x, y) packed into a Long, x in the high 32 bits.
package a

object a_2 {
    fun f(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
