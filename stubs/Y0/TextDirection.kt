// Stand-in for Compose ui-text ResolvedTextDirection.
package Y0

/**
 * No Rtl constant, unlike Compose's ResolvedTextDirection.
 */
enum class h_2 { Ltr }
