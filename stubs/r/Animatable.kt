// Stand-in for Compose animation-core's Animatable of a Float: holds the current value.
package r

class d_2(@JvmField var value: Float) {
    fun d(): Float = value
}

object e_2 {
    fun a(initial: Float): d_2 = d_2(initial)
}
