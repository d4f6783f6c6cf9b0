/*
 * Collects composable helpers: reading a string through the context in the composition locals,
 * choosing view-model creation extras, and the label picker dialog j. The picker reads labels once
 * from the Koin-held TimerRepository, lists the ones whose f is false, marks the one named
 * current, and hands a click's label to onSelect.
 */
package j6

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.domain.TimerRepository
import org.koin.core.context.GlobalContext

object d_2 {
    /** stringResource: the string [id] from the context in the composition locals. */
    fun Z(composer: T.m_2, id: Int): String =
        ((composer as T.q_2).k(AndroidCompositionLocals_androidKt.b) as Context).getString(id)

    /**
     * Owners without a default factory get CreationExtras.Empty.
     */
    fun y(owner: ViewModelStoreOwner): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    fun j(
        modifier: Any?,
        current: String,
        onNavigate: () -> Unit,
        onEdit: () -> Unit,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Unit,
        composerIn: T.m_2,
        changed: Int,
    ) {
        val composer = composerIn as T.q_2
        composer.T(-1166409637)
        composer.show("dialog", "labels", null, onDismiss)
        composer.R(-1166405118)
        var labelsFlow = composer.G()
        // The flow comes from labels() only on the first pass; later passes reuse the remembered
        // one.
        if (labelsFlow === T.l_2.a) {
            labelsFlow = GlobalContext.get().get<TimerRepository>().labels()
            composer.b0(labelsFlow)
        }
        composer.p(false)
        // Starts as an empty list until the flow emits.
        @Suppress("UNCHECKED_CAST")
        val labels = p2.x_2.v(labelsFlow as kotlinx.coroutines.flow.Flow<Any?>, emptyList<c3.Label>(), composer, 0).value as List<c3.Label>
        for (label in labels) {
            if (label.f) continue
            composer.R(-1166396420)
            // Rebuilt when onSelect or the label changes, so a click selects the current label
            // object.
            val selectChanged = composer.h(onSelect) or composer.f(label)
            var onClick = composer.G()
            if (selectChanged || onClick === T.l_2.a) {
                onClick = { onSelect(label) }
                composer.b0(onClick)
            }
            composer.p(false)
            composer.show("option", label.a, label.a == current, onClick)
        }
        composer.show("button", "edit", null, onEdit)
        composer.show("button", "labels", null, onNavigate)
        composer.show("button", "dismiss", null, onDismiss)
        // The block registered here reruns j with the same arguments and the flags' bit 0 set.
        composer.r().d = { c: T.m_2, _: Int -> j(modifier, current, onNavigate, onEdit, onDismiss, onSelect, c, changed or 1) }
    }
}
