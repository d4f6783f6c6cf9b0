/*
 * Shows the auto-export time dialog on a composer cast to T.q_2. Typed text edits the hour and
 * minute of timeState in place, and the field shows them back as two-digit values. Both callbacks
 * are rebuilt only when h reports a change or G returns T.l_2.a.
 */
package app.components

object TimeDialog {
    /** The time picker dialog: the time is typed as "HH:MM" into the picker; confirm hands the picker state to [onConfirm]. */
    fun show(
        modifier: Any?,
        onConfirm: (Any?) -> Unit,
        onDismiss: () -> Unit,
        timeState: Q.TimePickerState,
        composerIn: T.m_2,
        changed: Int,
    ) {
        val composer = composerIn as T.q_2
        composer.T(1838711046)
        composer.show("dialog", "Auto-export time", null, onDismiss)
        composer.R(1838716012)
        val stateChanged = composer.h(timeState)
        var pick = composer.G()
        if (stateChanged || pick === T.l_2.a) {
            pick = { text: Any? ->
                val parts = (text as String).split(':').map { it.trim().toIntOrNull() }
                if (parts.size == 2 && parts[0] in 0..23 && parts[1] in 0..59) {
                    // Reached only for two parts in range: "7:5" sets 7 and 5, while "24:00", "7"
                    // or "ab:10" change nothing, since a null part fails the range check.
                    timeState.hour = parts[0]!!
                    timeState.minute = parts[1]!!
                }
            }
            composer.b0(pick)
        }
        // For example, hour 7 and minute 5 show "07:05".
        composer.show("textfield", "%02d:%02d".format(timeState.hour, timeState.minute), null, pick)
        val confirmChanged = composer.h(onConfirm) or composer.h(timeState)
        var confirm = composer.G()
        if (confirmChanged || confirm === T.l_2.a) {
            confirm = { onConfirm(timeState) }
            composer.b0(confirm)
        }
        composer.p(false)
        composer.show("button", "confirm", null, confirm)
        composer.show("button", "dismiss", null, onDismiss)
        composer.r().d = { c: T.m_2, _: Int -> show(modifier, onConfirm, onDismiss, timeState, c, changed or 1) }
    }
}
