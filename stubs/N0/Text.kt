// Stand-in for Compose ui-text: AndroidParagraph, TextRange statics (packed start high, end low) and TextStyle.
package N0

/** TextStyle. */
data class K_2(@JvmField val fontSize: Float = 14f, @JvmField val fontWeight: Int = 400, @JvmField val color: Long = 0L)

/** AndroidParagraph: the text of [intrinsics] laid out in at most [maxLines] lines within [constraints]. */
class a_2(@JvmField val intrinsics: V0.d_2, @JvmField val maxLines: Int, @JvmField val ellipsis: Boolean, @JvmField val constraints: Long) {
    val text: String
        get() = intrinsics.text
}

/** TextRange statics. */
object J_2 {
    fun start(range: Long): Int = (range shr 32).toInt()

    fun end(range: Long): Int = range.toInt()

    /** reversed: the selection runs backwards. */
    fun f(range: Long): Boolean = start(range) > end(range)
}
