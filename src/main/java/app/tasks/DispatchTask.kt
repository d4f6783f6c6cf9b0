/*
 * Packs many unrelated one-argument callbacks into one class: kind selects a branch of invoke,
 * target and state hold the two captured objects, and the argument is cast to whatever that branch
 * needs, so a kind paired with the wrong argument type fails with ClassCastException. Branches
 * unlock a mutex, launch coroutine effects, read through a connection, run DAO inserts, register
 * Koin modules, update UI state and move a list selection. Kinds 2, 3, 4, 5, 8 and 14 return a
 * computed value; the rest return Unit.
 */
package app.tasks

import F0.j0_2
import F0.v0_2

import F4.K_2
import F4.L
import F4.n_2

import Q.G4_2
import Q.b4

import T.G_2
import T.Y_2

import V1.J_2

import android.content.res.Configuration

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.viewModelScope

import com.skydoves.balloon.compose.BalloonComposeView
import com.skydoves.balloon.compose.i

import di.coreExtrasModule
import di.coreModule
import di.featureModule
import di.screenExtrasModule
import di.screenModule
import di.serviceModule
import di.storageModule

import editor.EntryUiState
import editor.EntryViewModel

import effects.EventEffect

import events.UiEvent

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

import model.Session

import org.koin.core.KoinApplication
import org.koin.core.module.Module

import selection.SelectIndexEffect
import selection.SelectionViewModel

import sessions.SessionListState
import sessions.SessionListViewModel

import storage.Item
import storage.ItemDao
import storage.StoredRecord
import storage.StoredRecordDao

import util.isVerticalLayout

class DispatchTask(val kind : Int,
                   val target : Any?,
                   val state :  Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?) : Any? {
        val input = value
        val s =state
        val t=target
        when(kind) {
            0 ->{

                val throwable = input as Throwable
                val e = t as Mutex

                // unlock(null) skips the owner check, but kotlinx's Mutex throws
                // IllegalStateException when it is not locked, so this branch must run only while
                // the lock is held.
                e.unlock(null)
                return Unit
            }
            1 ->{
                val v = input as UiEvent
                // fire and forget, the job is not awaited
                val y = EventEffect(s as G4_2,v,null)
                (t as CoroutineScope).launch(block = y)

                return Unit
            }
            3 ->{
                val j = s as J_2
                val con = input as f2.a_2
                val c = con.Y(t  as String)
                // The result is the value at column 0 as an Int when c.Q() is true, else 0;
                // finally closes c even if b or the read throws.
                try {
                    j.b(c)

                    return if (c.Q()) c.A(0).toInt() else 0
                } finally {
                    c.close()
                }
            }
            2 -> {
                val v = input as f2.a_2
                val l  = t as ItemDao
                // Inserts the captured Item through the DAO's adapter on the given connection and
                // returns whatever K returns; kind 4 does the same for StoredRecord.
                return l.insertAdapter.K(v,(s as Item))
            }
            4 -> {
                val v = input as f2.a_2
                return (t as StoredRecordDao).insertAdapter.K(v,(s as StoredRecord))
            }
            5 -> {
                val n = input as G_2
                val b = t as  BalloonComposeView

                return i(b, s as v0_2, n)
            }
            6 -> {
                val app = input as KoinApplication
                // The modules in target and state come first in the list, ahead of the seven fixed
                // modules, and all are passed in a single modules call.
                app.modules(listOf(t as Module,
                    s as Module,
                    coreModule, storageModule, coreExtrasModule, serviceModule, featureModule, screenModule, screenExtrasModule))
                return Unit
            }
            7 -> {
                val v = input as String
               val stateHolder = s as Y_2
                val ss = t as EntryViewModel
                // Copies the current entry with its first property replaced by the typed string,
                // keeping its other fields, then passes the copy to update.
                val o = (stateHolder.value as EntryUiState).entry.copy(v)
                ss.update(o)
                return Unit

            }
            8 -> {
                val c = input as Density
                val conf = t as Configuration
                val n = s as r.d_2

                // The offset lies on one axis only: down in a vertical layout, otherwise right.
                // Example: n.d() = 12.6 gives IntOffset(0, 13) when vertical and IntOffset(13, 0)
                // otherwise.
                val o = if (isVerticalLayout(conf)) {
                    IntOffset(0, (n.d() as Number).toFloat().roundToInt())
                } else {
                    IntOffset((n.d() as Number).toFloat().roundToInt(), 0)
                }

                return o
            }
            9 -> {
                val e = input as Throwable?
                val b = t as b4
                val c = s as () -> Any?
                if (!b.c()) {
                    c.invoke()
                }
                return Unit
            }
            10 -> {
                val i = input as Int
                val p = t as Ref.IntRef
                val pl = s as SelectionViewModel
                // The ref is set before the launch, so anything reading p sees the new index even
                // before SelectIndexEffect runs.
                p.element = i
                pl.viewModelScope.launch(block = SelectIndexEffect(pl,i,null))
                return Unit
            }
            11 -> {

                val l = input as t4.i
                val o = s as j0_2
                val p = t as Y_2
                fun openUrl(url: String) {

                    // Any failure while opening is caught and printed, so it never escapes this
                    // callback.
                    try { o.a(url) } catch (e: Throwable) { println("Failed to open url: $url") }

                }
                // the license text is shown when there is one, otherwise the license url is opened
                val license = l.i.firstOrNull()
                val text = license?.e?.replace("\n", "<br />")
                if (!text.isNullOrBlank()) {
                    p.value = l
                } else if (!license?.b.isNullOrBlank()) {
                    license?.b?.let { openUrl(it) }
                }

             return Unit
            }
            12 -> {

                val b = input as Session
                val p = s as Y_2
                val z = t as SessionListViewModel
                // In selection mode a tap toggles the session's id; otherwise it opens the
                // session.
                if ((p.value as SessionListState).isSelectionMode()) z.toggleSelection(b.id) else z.openSession(b)
                return Unit
            }
            13 -> {
                val k = input as Throwable
                val kk = t as v5.d_2
                val r = s as  Runnable
                // Drops r from kk.h's pending callbacks; the throwable is not inspected.
                kk.h.removeCallbacks(r)

               return Unit
            }
            14 -> {
                val param = input as F4.a_2?
                val d = t as K_2

                // d is reset on every call, so a null param returns n_2 with d cleared and d.d
                // back at 1.0.
                d.a = null
                d.b = null
                d.c = LinkedHashMap()
                d.d = 1.0
                return param?.let {
                    val dom = (s as I4.i).a as D4.e_2
                    d.d = (dom.d(param) as Number).toDouble()
                    val measure = dom.o
                    // measure.g points at d before dom.c runs, so dom.c gets a measure tied to d,
                    // which is then wrapped in L.
                    measure.g = d
                    dom.c(param, measure)
                    L(d)
                } ?: n_2

            }
            15 -> {
                val snapshot = input as l0.b_2
                val set = t as x3.ListSelection
                val listState = set.a
                // set.d becomes the a of the first item whose k equals state, or null when none
                // matches.
                set.d.value = listState.h().j.firstOrNull { it.k == s }?.a
                val items = listState.h().j
                val selected = set.d.value as Int?
                // without a selection the first visible item is used
                set.g.j(items[if (selected != null) selected - listState.d.b.i() else 0].o)

               return Unit
            }
            17 -> {
                // A typed text: kept in the shared ref and handed to the settings view model.
                (t as Ref.ObjectRef<String>).element = input as String
                (s as app.settings.SettingsViewModel).setText(input)
                return Unit
            }
            else -> {
                // Every kind not matched above, 16 included, ends here: target's callback gets the
                // int first, then state's value is set to false.
                val v = input as Int
                (t as (Int) -> Any?)(v)
                (s as Y_2).value=false
                return Unit
            }
        }
    }
}
