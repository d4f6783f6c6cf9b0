package app.license

import android.content.Context
import app.tasks.DispatchTask
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch

/** The open-source licences screen: the bundled libraries by name; a click shows a licence's text or opens its url. */
fun LicensesScreen(context: Context, composerIn: T.m_2, changed: Int) {
    val composer = composerIn as T.q_2
    composer.T(1402811790)
    composer.R(1402815223)
    // produceState: the list that LoadLicensesJob loads lands in the holder.
    var libraries = composer.G()
    if (libraries === T.l_2.a) {
        val holder = c.m_2()
        // The load starts only on the pass that creates the holder; later passes reuse that holder
        // and do not load again.
        T.d_2.z(EmptyCoroutineContext, composer).launch { LoadLicensesJob(LicenseLoader(context), holder)(this) }
        libraries = holder
        composer.b0(libraries)
    }
    var open = composer.G()
    if (open === T.l_2.a) {
        open = T.d_2.M(null, T.S_2.k)
        composer.b0(open)
    }
    composer.p(false)
    val state = open as T.Y_2
    val onClick = DispatchTask(11, state, F0.j0_2(context))
    // Until the loader sets a value, the cast gives null and no library buttons are shown.
    for (library in ((libraries as c.m_2).value as s4.c_2?)?.a.orEmpty()) {
        composer.show("button", (library as t4.i).name, true, { onClick(library) })
    }
    // The dialog stays open while the state holds a library; dismissing it sets the state back to
    // null.
    val library = state.value as t4.i?
    if (library != null) {
        composer.show("dialog", library.name, null, { state.value = null })
        // Only the text of the library's first licence is shown.
        composer.show("text", library.i.first().e)
    }
    composer.r().d = { c: T.m_2, _: Int -> LicensesScreen(context, c, changed or 1) }
}
