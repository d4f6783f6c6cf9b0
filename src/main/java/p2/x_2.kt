/*
 * Holds composable helpers: Koin-backed view models, flows turned into remembered state, blocking
 * runs, collection copies and the finished-session dialog g. v keeps one state holder per flow in
 * the composer's slots; StateFlows are read directly on every pass, other flows are collected into
 * the holder.
 */
package p2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

object x_2 {
    /** The view model of [kclass] in [store], created through Koin's [scope] the first time. */
    fun L(kclass: KClass<*>, store: ViewModelStore, extras: CreationExtras, scope: Scope): ViewModel =
        ViewModelProvider.create(store, object : ViewModelProvider.Factory {
            // Koin resolves the class from scope; the store keeps the result, so later calls for
            // the same class reuse it.
            override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = scope.get(modelClass)
        }, extras)[@Suppress("UNCHECKED_CAST") (kclass as KClass<ViewModel>)]

    /** collectAsState of a StateFlow: a remembered state holding its value, re-read on each pass. */
    fun x(flow: StateFlow<*>, composer: T.m_2): T.Y_2 = v(flow, flow.value, composer, 0)

    /** collectAsState: a remembered state holding the flow's latest value ([initial] before any). */
    fun v(flow: Flow<*>, initial: Any?, composerIn: T.m_2, changed: Int): T.Y_2 {
        val composer = composerIn as T.q_2
        composer.R(-1439883919)
        val flowChanged = composer.h(flow)
        var state = composer.G()
        // A new holder starts at initial when the flow object changes or the slot holds no state
        // yet.
        if (flowChanged || state !is T.Y_2) {
            val holder = T.Y_2(initial)
            // Unconfined runs the collector in the caller until it first suspends, so a value
            // emitted right away lands before v returns.
            if (flow !is StateFlow<*>) CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { holder.value = it } }
            state = holder
            composer.b0(holder)
        }
        composer.p(false)
        // No collector is needed for a StateFlow: its current value is copied in on every pass.
        if (flow is StateFlow<*>) state.value = flow.value
        return state
    }

    /**
     * Blocks the calling thread until block and its children finish.
     */
    fun M(block: suspend (CoroutineScope) -> Any?): Any? = runBlocking { block(this) }

    fun S(list: List<*>): List<Any?> = list.toList()

    fun T(items: Iterable<*>): Set<Any?> = items.toSet()

    /** A read-only copy keeping the order. */
    fun q(map: LinkedHashMap<String, Long>): Map<String, Long> = LinkedHashMap(map)

    fun g(
        modifier: Any?,
        timer: j3.TimerUiState,
        onConfirm: (Any?) -> Unit,
        onSecondary: (Any?) -> Unit,
        onNotes: (Any?) -> Unit,
        onDismiss: () -> Unit,
        composerIn: T.m_2,
        changed: Int,
    ) {
        val composer = composerIn as T.q_2
        composer.T(1816225405)
        // f of 0 titles it focus finished, anything else break finished.
        composer.show("dialog", if (timer.f == 0) "focus finished" else "break finished", null, onDismiss)
        composer.R(1816229874)
        var notesState = composer.G()
        if (notesState === T.l_2.a) {
            notesState = T.d_2.M("", T.S_2.k)
            composer.b0(notesState)
        }
        composer.p(false)
        val notes = notesState as T.Y_2
        // Empty notes are never passed on; both confirm and reset call save before their own
        // callback.
        val save = { if ((notes.value as String).isNotEmpty()) onNotes(notes.value) }
        composer.show("textfield", notes.value as String, null, { text: Any? -> notes.value = text })
        composer.show("button", "confirm", null, { save(); onConfirm(Unit) })
        composer.show("button", "reset", null, { save(); onSecondary(Unit) })
        composer.show("button", "dismiss", null, onDismiss)
        composer.r().d = { c: T.m_2, _: Int -> g(modifier, timer, onConfirm, onSecondary, onNotes, onDismiss, c, changed or 1) }
    }
}
