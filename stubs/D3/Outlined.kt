// Stand-in for outlined Compose helpers: end-group/start-group/remember read, and PathBuilder().moveTo(x, y).
package D3

object c_2 {
    fun f(composer: T.m_2, isNode: Boolean, key: Int): Any? {
        val c = composer as T.q_2
        c.p(isNode)
        c.R(key)
        return c.G()
    }

    fun d(x: Float, y: Float): s0.PathBuilder = s0.PathBuilder().r(x, y)
}
