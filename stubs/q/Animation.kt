// Stand-in for Compose animation's fadeIn/fadeOut and animateColorAsState: transitions are markers, the colour is taken at once.
package q

object A_2 {
    fun d(spec: Any?, defaults: Int): Any = "fadeIn"

    fun e(spec: Any?, defaults: Int): Any = "fadeOut"
}

object M {
    fun a(color: Long, spec: Any?, composer: T.m_2, changed: Int, defaults: Int): T.Y_2 = T.Y_2(color)
}
