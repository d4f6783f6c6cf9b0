// Stand-in for kotlin.collections.builders.ListBuilder (buildList's builder): a list that refuses edits once sealed.
package R4

class b_2(capacity: Int) : ArrayList<Any?>(capacity) {
    /** Set once the list is sealed. */
    @JvmField
    var h = false

    val g: Int get() = size

    /**
     * Unlike ListBuilder, other edits still pass once sealed.
     */
    fun j() = check(!h) { "This list is read-only" }

    override fun add(element: Any?): Boolean = j().let { super.add(element) }

    override fun add(index: Int, element: Any?) = j().let { super.add(index, element) }

    override fun set(index: Int, element: Any?): Any? = j().let { super.set(index, element) }

    override fun removeAt(index: Int): Any? = j().let { super.removeAt(index) }

    companion object {
        @JvmField
        val i = b_2(0).also { it.h = true }
    }
}
