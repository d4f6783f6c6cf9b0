// Stand-in for RecyclerView.LayoutManager.Properties: orientation, spanCount, reverseLayout, stackFromEnd.
package U1

class b_2 {
    @JvmField
    var a = 0

    @JvmField
    var b = 0

    @JvmField
    var c = false

    @JvmField
    var d = false
}
