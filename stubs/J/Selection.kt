// Stand-in for Compose foundation text-field selection (TextFieldSelectionManager, handle drag observer, offset provider, handle pointer block) over a monospace layout.
package J

/** TextFieldValue: the text and its selection (a packed TextRange). */
class TextValue(@JvmField val a: String, @JvmField val b: Long)

/** The field's layout state: where it sits, with fixed-size characters and lines. */
class FieldState(@JvmField var coordinates: l0.LayoutCoordinates?, @JvmField val charWidth: Float, @JvmField val lineHeight: Float) {
    fun c(): l0.LayoutCoordinates? = coordinates
}

class O(@JvmField var value: TextValue, @JvmField var d: FieldState?) {
    fun j(): TextValue = value

    /** The start or end handle's position, below its character; unspecified without a layout. */
    fun i(isStart: Boolean): Long {
        val state = d ?: return a.a_2.f(Float.NaN, Float.NaN)
        val index = if (isStart) N0.J_2.start(value.b) else N0.J_2.end(value.b)
        val lineStart = value.a.lastIndexOf('\n', index - 1) + 1
        val line = value.a.substring(0, lineStart).count { it == '\n' }
        return a.a_2.f((index - lineStart) * state.charWidth, (line + 1) * state.lineHeight)
    }
}

class N(manager: O, isStart: Boolean) : F.w0_2

interface l_2

class P_2(manager: O, isStart: Boolean) : l_2

/** The handle's pointer block: nothing delivers pointer input to it in this stand-in. */
class Q_2(observer: F.w0_2, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {}
}

/** The selection handle's recompose block. */
class f_2(private val isStart: Boolean, private val direction: Y0.h_2, private val manager: O, private val changed: Int) :
    (T.m_2, Int) -> Unit {
    override fun invoke(composer: T.m_2, force: Int) = app.ui.SelectionHandle(isStart, direction, manager, composer, changed or 1)
}
