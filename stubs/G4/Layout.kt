// Stand-in for the Vico chart library's Insets and its default layout object.
package G4

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

class g_2 private constructor() {
    companion object {
        @JvmField
        val a = g_2()
    }
}
