/*
 * Kind 0 refreshes the timer on a null event, ON_START or ON_RESUME; any other kind resets it as a
 * manual reset.
 */
package j3

import app.timer.TimerViewModel

import androidx.lifecycle.Lifecycle

class F_2(@JvmField val a: TimerViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        if (kind == 0) {
            if (input == null || input == Lifecycle.Event.ON_START || input == Lifecycle.Event.ON_RESUME) a.refresh()
        } else {
            a.resetTimer(false, app.timer.FinishActionType.MANUAL_RESET)
        }
    }
}
