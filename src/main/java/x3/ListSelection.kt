package x3

import y.LazyListState

/** A list's selection: the list state (a), the selected index (d, Int?) and the scroller (g) that brings it into view. */
class ListSelection(@JvmField val a: LazyListState) {
    @JvmField
    val d = T.Y_2(null)

    /**
     * This is the same object as a, not a copy, so scrolling g moves a.
     */
    @JvmField
    val g: LazyListState = a
}
