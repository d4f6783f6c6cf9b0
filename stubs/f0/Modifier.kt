// Stand-in for Compose UI's Modifier, Alignment (c_2 horizontal, h_2 vertical) and materializeModifier: a modifier is an immutable list of parts; nothing lays out.
package f0

open class q_2(@JvmField val parts: List<Any?> = emptyList()) {
    fun then(part: Any?): q_2 = q_2(parts + listOf(part))
}

object n_2 {
    @JvmField
    val a = q_2()
}

class c_2

class h_2

object b_2 {
    @JvmField
    val p = h_2()

    @JvmField
    val r = c_2()

    @JvmField
    val f: Any = "TopStart"
}

object a_2 {
    fun c(composer: T.m_2, modifier: q_2): q_2 = modifier
}
