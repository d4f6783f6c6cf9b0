// Stand-in for kotlin.collections' CollectionsKt/ArraysKt/EmptyList statics: each hands on to the stdlib.
package Q4

object n_2 {
    fun <T> d0(list: Iterable<T>): List<T> = list.toList()

    /** joinToString; mask only marks the defaulted limit/truncated/transform arguments. */
    fun o0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence, postfix: CharSequence, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix, postfix, transform = transform)
}

object o_2 {
    fun <T> Q(vararg items: T): List<T> = listOf(*items)
}

object l_2 {
    fun <T> t0(array: Array<out T>): MutableList<T> = array.toMutableList()

    /** copyInto with the start index defaulted to 0. */
    fun a0(destOffset: Int, end: Int, mask: Int, src: Array<Any?>, dst: Array<Any?>): Array<Any?> = src.copyInto(dst, destOffset, 0, end)

    fun X(destOffset: Int, start: Int, end: Int, src: Array<Any?>, dst: Array<Any?>): Array<Any?> = src.copyInto(dst, destOffset, start, end)
}

object w_2 {
    @JvmField
    val f: List<Nothing> = emptyList()
}
