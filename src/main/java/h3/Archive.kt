/*
 * Builds the archived-labels screen from composable lambda classes that share one remembering
 * pattern: keep stores a value in the composer's next slot and makes it again only when its
 * condition is true or the slot still holds the T.l_2.a marker. ArchiveContent draws a row per
 * label and wires three callbacks to shared states: a click records pendingName, a delete raises
 * dialogVisible, and the dialog's confirm deletes pendingName through the view model.
 */
package h3

import T.Y_2
import T.m_2
import T.q_2

/** Remembers [make]'s value in the next slot, made again when [changed]. */
private inline fun q_2.keep(changed: Boolean, make: () -> Any?): Any? {
    var value = G()
    // A true condition or the marker both lead to make; otherwise the earlier value comes back
    // unchanged.
    if (changed || value === T.l_2.a) {
        value = make()
        b0(value)
    }
    return value
}

/** Recompose block of ArchivedLabelItem. */
class ArchivedLabelItemRecompose(
    val modifier: Any?,
    val isArchived: Boolean,
    val label: c3.Label,
    val onUnarchive: () -> Unit,
    val onDelete: () -> Unit,
    val onClick: () -> Unit,
    val changed: Int,
) : (m_2, Int) -> Unit {
    /**
     * Runs ArchivedLabelItem again with the captured arguments, ignoring force and passing the
     * stored flags with bit 0 set.
     */
    override fun invoke(composer: m_2, force: Int) = app.ui.ArchivedLabelItem(
        modifier as f0.q_2, isArchived, label, onUnarchive, onDelete, onClick, composer, changed or 1,
    )
}

/** The label menu's icon button content (kind 0): the menu icon. */
class LabelMenuIcon(val labelName: String, kind: Int) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) = (composer as q_2).show("icon", "Menu of $labelName")
}

/** The label menu's items: unarchive and delete; each closes the menu and picks the label first. */
class LabelMenuItems(
    val onUnarchive: () -> Unit,
    val onClick: () -> Unit,
    val isArchived: Boolean,
    val onDelete: () -> Unit,
    val expanded: Y_2,
    labelName: String,
) : (Any?, m_2, Int) -> Unit {
    override fun invoke(scope: Any?, composerIn: m_2, changed: Int) {
        val composer = composerIn as q_2
        composer.R(-1349541262)
        // Rebuilt only when one of the checks on the two callbacks or expanded is true, so the
        // lambda survives other passes.
        val unarchive = composer.keep(composer.h(onUnarchive) or composer.h(onClick) or composer.f(expanded)) {
            {
                expanded.value = false
                onClick()
                onUnarchive()
            }
        }
        val delete = composer.keep(composer.h(onDelete) or composer.h(onClick) or composer.f(expanded)) {
            {
                // onClick runs before onDelete so pendingName names this label by the time the
                // confirm dialog reads it.
                expanded.value = false
                onClick()
                onDelete()
            }
        }
        composer.p(false)
        // Unarchive gets isArchived where delete gets a fixed true.
        composer.show("button", "unarchive", isArchived, unarchive)
        composer.show("button", "delete", true, delete)
    }
}

/** The archive's top bar (kind 0): title and back button. */
class ArchiveTopBarContent(val onNavigateBack: () -> Unit, listState: Any?, kind: Int) : (m_2, Int) -> Unit {
    override fun invoke(composerIn: m_2, changed: Int) {
        val composer = composerIn as q_2
        composer.show("text", "Archived labels")
        composer.show("button", "back", true, onNavigateBack)
    }
}

/** The archive's content: one row per archived label and the confirm dialog of a delete. */
class ArchiveContent(
    listState: Any?,
    val labels: List<Any?>,
    uiState: Y_2,
    onNavigateBack: () -> Unit,
    val viewModel: app.archive.ArchiveViewModel?,
    val pendingName: Y_2,
    val dialogVisible: Y_2,
) : (x.a0_2, m_2, Int) -> Unit {
    override fun invoke(padding: x.a0_2, composerIn: m_2, changed: Int) {
        val composer = composerIn as q_2
        // Throws NullPointerException when no view model was passed.
        val vm = viewModel!!
        if (labels.isEmpty()) composer.show("text", "No archived labels")
        for (item in labels) {
            val label = item as c3.Label
            composer.R(-1500127385)
            val labelChanged = composer.h(vm) or composer.f(label.a)
            // Keyed on the view model and the label's name, so each row's callback unarchives its
            // own label.
            val onUnarchive = composer.keep(labelChanged) { { vm.unarchive(label.a) } }
            // Delete only opens the dialog; the removal waits for confirm.
            val onDelete = composer.keep(composer.f(dialogVisible)) { { dialogVisible.value = true } }
            val onClick = composer.keep(composer.f(label.a) or composer.f(pendingName)) { { pendingName.value = label.a } }
            composer.p(false)
            app.ui.ArchivedLabelItem(
                f0.n_2.a as f0.q_2, label.f, label, onUnarchive as () -> Unit, onDelete as () -> Unit, onClick as () -> Unit,
                composer, 0,
            )
        }
        composer.R(-1500110214)
        if (dialogVisible.value as Boolean) {
            val dismiss = composer.keep(composer.f(dialogVisible)) { { dialogVisible.value = false } }
            val confirm = composer.keep(composer.h(vm) or composer.f(dialogVisible) or composer.f(pendingName)) {
                {
                    // Deletes whatever name pendingName holds now, then hides the dialog.
                    vm.delete(pendingName.value as String)
                    dialogVisible.value = false
                }
            }
            // The same dismiss lambda closes the dialog and serves its dismiss button.
            composer.show("dialog", "Delete \"${pendingName.value}\"?", null, dismiss)
            composer.show("button", "confirm", null, confirm)
            composer.show("button", "dismiss", null, dismiss)
        }
        composer.p(false)
    }
}
