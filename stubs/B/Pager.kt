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

/** MeasuredPage. */
class n_2(
    @JvmField val index: Int,
    @JvmField val size: Int,
    @JvmField val placeables: List<*>,
    @JvmField val visualOffset: Long,
    @JvmField val key: Any,
    @JvmField val orientation: u.Z_2,
    @JvmField val horizontalAlignment: Any?,
    @JvmField val verticalAlignment: Any?,
    @JvmField val layoutDirection: Any?,
    @JvmField val reverseLayout: Boolean,
)
