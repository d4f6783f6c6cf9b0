// Stand-in for Material3: colour scheme, theme, Text, Icon, IconButton, Scaffold, time picker, snackbar and sheet state; leaf composables record what they show.
package Q

import T.m_2
import T.q_2

object F0_2 {
    @JvmField
    val a: Any = "LocalColorScheme"
}

/** ColorScheme: n background, p surface (ARGB colours). */
class D0_2(@JvmField val n: Long, @JvmField val p: Long)

object E2_2 {
    /** Typography: j bodyLarge. */
    class Typography(@JvmField val j: Any?)

    private val defaultScheme = D0_2(0xFFFEF7FFL, 0xFFFEF7FFL)
    private val typography = Typography("bodyLarge")

    fun b(composer: m_2): D0_2 = (composer as q_2).k(F0_2.a) as? D0_2 ?: defaultScheme

    /**
     * Fixed here, whereas Material3 reads typography from LocalTypography.
     */
    fun c(composer: m_2): Typography = typography
}

object p2_2 {
    fun a(icon: Any?, contentDescription: String?, modifier: f0.q_2?, tint: Long, composer: m_2, changed: Int, defaults: Int) =
        (composer as q_2).show("icon", contentDescription)
}

object q5_2 {
    fun b(
        text: String,
        modifier: f0.q_2?,
        color: Long,
        fontSize: Long,
        fontWeight: Long,
        fontFamily: Any?,
        letterSpacing: Long,
        textAlign: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: Any?,
        composer: m_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = (composer as q_2).show("text", text)
}

/** IconButton: recorded as a button labelled by the first text its content shows. */
object M2_2 {
    fun i(
        onClick: () -> Unit,
        modifier: f0.q_2?,
        enabled: Boolean,
        colors: Any?,
        content: (m_2, Int) -> Unit,
        composer: m_2,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as q_2
        val start = c.shown.size
        content(composer, 0)
        val label = c.shown.subList(start, c.shown.size).firstOrNull { it.text != null }?.text
        c.shown.add(start, q_2.Shown("button", label, enabled, onClick))
    }
}

/** Scaffold: calls each given slot, then the content with zero padding. */
object O3_2 {
    fun a(
        modifier: f0.q_2?,
        topBar: ((m_2, Int) -> Unit)?,
        bottomBar: ((m_2, Int) -> Unit)?,
        snackbarHost: ((m_2, Int) -> Unit)?,
        floatingActionButton: ((m_2, Int) -> Unit)?,
        fabPosition: Int,
        containerColor: Long,
        contentColor: Long,
        insets: Any?,
        content: (x.a0_2, m_2, Int) -> Unit,
        composer: m_2,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as q_2
        for ((key, slot) in listOf(topBar, bottomBar, snackbarHost, floatingActionButton).withIndex()) {
            c.R(-1219600 - key)
            slot?.invoke(composer, 0)
            c.p(false)
        }
        content(x.a0_2(), composer, 0)
    }
}

class TimePickerState(@JvmField var hour: Int, @JvmField var minute: Int)

object V5_2 {
    /** rememberTimePickerState: the state is kept in a slot of its own group. */
    fun y(hour: Int, minute: Int, composer: m_2, is24Hour: Boolean): TimePickerState {
        val c = composer as q_2
        c.R(1237025366)
        var state = c.G()
        if (state === T.l_2.a) {
            state = TimePickerState(hour, minute)
            c.b0(state)
        }
        c.p(false)
        return state as TimePickerState
    }
}

/** SnackbarHostState: keeps the message being shown. */
class G4_2 {
    @JvmField
    var currentMessage: String? = null

    /**
     * Returns at once, whereas Material3's showSnackbar suspends until the snackbar is dismissed.
     */
    suspend fun showSnackbar(message: String) {
        currentMessage = message
    }
}

/** SheetState: c() is isVisible. */
class b4(@JvmField var visible: Boolean = false) {
    fun c(): Boolean = visible
}
