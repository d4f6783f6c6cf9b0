/*
 * Kind 1 calls selectLabel only when the label's a differs from a.a.a, and in either case then
 * sets c to false; other kinds call resetTimer only when c's TimerUiState has q true.
 */
package Z2

class F_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: T.Y_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        if (kind == 1) {
            val label = input as c3.Label
            if (label.a != (a as j3.LabelData).a.a) (b as app.timer.TimerViewModel).selectLabel(label.a)
            c.setValue(false)
        } else if ((c.value as j3.TimerUiState).q) {
            (a as app.timer.TimerViewModel).resetTimer(false, app.timer.FinishActionType.MANUAL_NEXT)
        }
    }
}
