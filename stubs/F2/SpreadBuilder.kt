// Stand-in for kotlin.jvm.internal.SpreadBuilder: collects spread arrays and single items into one list.
package F2

class c_2(size: Int) {
    @JvmField
    val f = ArrayList<Any?>(size)

    fun g(items: Array<out Any?>) = f.addAll(items)

    fun f(item: Any?) = f.add(item)
}
