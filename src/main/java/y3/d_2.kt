package y3

object d_2 {
    /** The dropdown menu: while [expanded] it shows a menu that [onDismiss] closes, and its [content]. */
    fun b(expanded: Boolean, onDismiss: () -> Unit, content: Any?, composerIn: T.m_2, changed: Int) {
        val composer = composerIn as T.q_2
        composer.T(1131375040)
        composer.R(1131377719)
        // When collapsed, neither the menu nor the content is shown.
        if (expanded) {
            composer.show("menu", null, true, onDismiss)
            @Suppress("UNCHECKED_CAST")
            (content as (Any?, T.m_2, Int) -> Unit)(null, composer, 6)
        }
        composer.p(false)
        // On recompose, b runs again with the same arguments and bit 1 set in changed.
        composer.r().d = { c: T.m_2, _: Int -> b(expanded, onDismiss, content, c, changed or 1) }
    }
}
