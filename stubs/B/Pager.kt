// Stand-in for Compose foundation pager: item provider keys, PagerState (layout info, drag offset) and MeasuredPage.
package B

/** PagerLazyLayoutItemProvider: keys come from [key], else the index itself. */
class B_2(private val key: ((Int) -> Any)? = null) {
    fun c(index: Int): Any = key?.invoke(index) ?: index
}

/** PagerLayoutInfo: e is the orientation. */
class PagerLayoutInfo(@JvmField val e: u.Z_2)

/** PagerState: layout info and upDownDifference, the packed offset of the current drag. */
class O(@JvmField var layoutInfo: PagerLayoutInfo, @JvmField var upDownDifference: Long = 0L) {
    fun k(): PagerLayoutInfo = layoutInfo

    fun o(): Long = upDownDifference
}

class n_2(
    index: Int,
    size: Int,
    @JvmField val placeables: List<*>,
    visualOffset: Long,
    @JvmField val key: Any,
    orientation: u.Z_2,
    horizontalAlignment: Any?,
    verticalAlignment: Any?,
    layoutDirection: Any?,
    reverseLayout: Boolean,
)
