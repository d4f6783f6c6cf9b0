package K5

/** Navigation callbacks by kind: 7 = open the labels screen ("labels") and close the dialog [b]. */
class g_2(kind: Int, @JvmField val a: N1.F_2, @JvmField val b: T.Y_2) : () -> Unit {
    override fun invoke() {
        // The dialog flag is cleared first, so it is false before the route changes.
        b.setValue(false)
        a.navigate("labels")
    }
}
