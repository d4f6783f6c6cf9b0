// Stand-in for Compose ui-text AndroidParagraphIntrinsics: keeps what a paragraph is built from.
package V0

class d_2(
    @JvmField val text: String,
    @JvmField val style: N0.K_2,
    @JvmField val spans: List<*>,
    @JvmField val placeholders: List<*>,
    @JvmField val fontResolver: S0.h_2,
    @JvmField val density: Any?,
)
