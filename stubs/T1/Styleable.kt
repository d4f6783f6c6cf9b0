// Stand-in for RecyclerView's R.styleable: framework attrs in ascending order (0 orientation, 9 reverseLayout, 10 spanCount, 11 stackFromEnd).
package T1

object a_2 {
    @JvmField
    val a = intArrayOf(
        android.R.attr.orientation,
        android.R.attr.scrollbars,
        android.R.attr.fadingEdge,
        android.R.attr.clipChildren,
        android.R.attr.clipToPadding,
        android.R.attr.layoutAnimation,
        android.R.attr.descendantFocusability,
        android.R.attr.listSelector,
        android.R.attr.drawSelectorOnTop,
        android.R.attr.stackFromBottom,
        android.R.attr.numColumns,
        android.R.attr.fastScrollAlwaysVisible,
    )
}
