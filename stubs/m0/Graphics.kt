// Stand-in for Compose ui-graphics (Color, Color.Black, SolidColor, RectangleShape): colours are Compose-packed Longs (ARGB in the high 32 bits).
package m0

object RectangleShape

object O {
    /** Color(argb): the sRGB colour packed as Compose does. */
    fun d(argb: Long): Long = (argb and 0xFFFFFFFFL) shl 32

    @JvmField
    val a_3: RectangleShape = RectangleShape
}

object x_2 {
    @JvmField
    val b: Long = O.d(0xFF000000L)
}

data class X_2(@JvmField val a: Long)
