// Stand-in for Compose UI unit's Density and LayoutDirection under short names: the served ui-unit classes.
package a1

typealias b_2 = androidx.compose.ui.unit.Density

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
