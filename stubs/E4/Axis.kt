// Stand-in for the Vico chart library's Axis.Position.Vertical.
package E4

enum class e_2 { Start }
