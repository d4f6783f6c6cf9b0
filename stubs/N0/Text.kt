// Stand-in for Compose ui-text: AndroidParagraph, TextRange statics (packed start high, end low) and TextStyle.
package N0

class K_2

class a_2(intrinsics: V0.d_2, maxLines: Int, ellipsis: Boolean, constraints: Long)

object J_2 {
    fun start(range: Long): Int = (range shr 32).toInt()

    fun end(range: Long): Int = range.toInt()

    /** reversed: the selection runs backwards. */
    fun f(range: Long): Boolean = start(range) > end(range)
}
