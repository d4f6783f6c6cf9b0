// Stand-in for Compose ui-text AndroidParagraphIntrinsics: what a paragraph is built from.
package V0

/**
 * Measures nothing, while Compose computes the text's intrinsic widths from these.
 */
class d_2(
    text: String,
    style: N0.K_2,
    spans: List<*>,
    placeholders: List<*>,
    fontResolver: S0.h_2,
    density: Any?,
)
