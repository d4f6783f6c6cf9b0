// Stand-in for Compose animation's AnimatedVisibility: shows its content only while visible (no animation).
package androidx.compose.animation

object a_2 {
    fun c(
        visible: Boolean,
        modifier: f0.q_2?,
        enter: Any?,
        exit: Any?,
        label: String?,
        content: (Any?, T.m_2, Int) -> Unit,
        composer: T.m_2,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as T.q_2
        c.R(-1967270694)
        if (visible) content(this, composer, 0)
        c.p(false)
    }
}
