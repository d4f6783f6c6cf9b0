// Stand-in for Compose foundation's lazy list state: rememberLazyListState, layout info, scroll position; no renderer, items get a fixed size.
package y

object y_2 {
    /** rememberLazyListState(index, offset): kept in the composer's current slot. */
    fun a(index: Int, composer: T.m_2, changed: Int, defaults: Int): LazyListState {
        val c = composer as T.q_2
        val kept = c.G()
        if (kept !== T.l_2.a) return kept as LazyListState
        return LazyListState(if (defaults and 1 != 0) 0 else index).also { c.b0(it) }
    }
}

/** MutableIntState: i() = intValue. */
class IntState(@JvmField var value: Int) {
    fun i(): Int = value
}

/** LazyListScrollPosition: b first visible index, c its scroll offset. */
class ScrollPosition(index: Int, offset: Int) {
    @JvmField
    val b = IntState(index)

    @JvmField
    val c = IntState(offset)
}

/** A visible item: a index, k key, o offset from the viewport start. */
class ItemInfo(@JvmField val a: Int, @JvmField val k: Any?, @JvmField val o: Int)

/** LazyListLayoutInfo: j the visible items. */
class LayoutInfo(@JvmField val j: List<ItemInfo>)

class LazyListState(index: Int = 0, offset: Int = 0) {
    @JvmField
    val d = ScrollPosition(index, offset)

    private var keys: List<Any?> = emptyList()
    private var itemSize = 1
    private var viewport = Int.MAX_VALUE

    /** Called by the list that shows this state with its item keys, item size and viewport size. */
    fun layout(keys: List<Any?>, itemSize: Int = 1, viewport: Int = Int.MAX_VALUE) {
        this.keys = keys
        this.itemSize = maxOf(1, itemSize)
        this.viewport = viewport
        j(0)
    }

    fun h(): LayoutInfo {
        val items = ArrayList<ItemInfo>()
        var i = d.b.value
        var o = -d.c.value
        while (i < keys.size && o < viewport) {
            items.add(ItemInfo(i, keys[i], o))
            i++
            o += itemSize
        }
        return LayoutInfo(items)
    }

    /** Scrolls by [delta] pixels, kept within the content. */
    fun j(delta: Int) {
        val max = maxOf(0L, keys.size.toLong() * itemSize - viewport)
        val pos = (d.b.value.toLong() * itemSize + d.c.value + delta).coerceIn(0L, max)
        d.b.value = (pos / itemSize).toInt()
        d.c.value = (pos % itemSize).toInt()
    }
}
