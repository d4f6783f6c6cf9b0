/*
 * Clears c, then opens labels/ with the current label's name, or none when d.
 */
package h3

class c_2(kind: Int, @JvmField val a: N1.F_2, @JvmField val b: T.Y_2, @JvmField val c: T.Y_2, @JvmField val d: Boolean) :
    () -> Unit {
    override fun invoke() {
        c.setValue(false)
        a.navigate("labels/" + if (d) "" else (b.value as j3.TimerUiState).b.a.a)
    }
}
