// Stand-in for the Vico chart library's Insets and its default layout object.
package G4

class d_2(a: Float, b: Float, c: Float, d: Float)

class g_2 private constructor() {
    companion object {
        @JvmField
        val a = g_2()
    }
}
