// Stand-in for Compose foundation gestures.Orientation.
package u

enum class Z_2 { Vertical, Horizontal }
