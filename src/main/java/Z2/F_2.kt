package Z2

/**
 * Timer dialog callbacks by kind: 1 = a label was picked (a label data, b view model, c dialog
 * state): makes it current unless it is already, and closes the dialog; 2 = the finished dialog's
 * confirm (a view model, b context, c timer state): starts the next session.
 */
class F_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: T.Y_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        if (kind == 1) {
            val label = input as c3.a_2
            if (label.a != (a as j3.LabelData).a.a) (b as j3.L0_2).selectLabel(label.a)
            c.setValue(false)
        } else if ((c.value as j3.u0_2).q) {
            (a as j3.L0_2).resetTimer(false, app.timer.FinishActionType.MANUAL_NEXT)
        }
    }
}
