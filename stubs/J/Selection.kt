// Stand-in for Compose foundation text-field selection (TextFieldSelectionManager, handle drag observer, offset provider, handle pointer block) over a monospace layout.
package J

import N0.J_2

/** TextFieldValue: the text and its selection (a packed TextRange). */
class TextValue(@JvmField val a: String, @JvmField val b: Long)

/** The field's layout state: where it sits, with fixed-size characters and lines. */
class FieldState(@JvmField var coordinates: l0.LayoutCoordinates?, @JvmField val charWidth: Float, @JvmField val lineHeight: Float) {
    fun c(): l0.LayoutCoordinates? = coordinates

    /** The handle point below the character at [index]. */
    fun positionOf(text: String, index: Int): Long {
        val lineStart = text.lastIndexOf('\n', index - 1) + 1
        val line = text.substring(0, lineStart).count { it == '\n' }
        return a.a_2.f((index - lineStart) * charWidth, (line + 1) * lineHeight)
    }

    /** The text offset nearest to [position]. */
    fun indexAt(text: String, position: Long): Int {
        val lines = text.split('\n')
        val line = (l0.b_2.f(position) / lineHeight).toInt().coerceIn(0, lines.size - 1)
        val start = lines.take(line).sumOf { it.length + 1 }
        return start + Math.round(l0.b_2.e(position) / charWidth).coerceIn(0, lines[line].length)
    }
}

/** TextFieldSelectionManager. */
class O(@JvmField var value: TextValue, @JvmField var d: FieldState?, @JvmField var onValueChange: (TextValue) -> Unit = {}) {
    fun j(): TextValue = value

    /** The start or end handle's position; unspecified without a layout. */
    fun i(isStart: Boolean): Long {
        val state = d ?: return a.a_2.f(Float.NaN, Float.NaN)
        return state.positionOf(value.a, if (isStart) J_2.start(value.b) else J_2.end(value.b))
    }
}

/** The handle's drag observer: moves its end of the selection to where the drag is. */
class N(private val manager: O, private val isStart: Boolean) : F.w0_2 {
    private var begin = 0L
    private var dx = 0f
    private var dy = 0f

    override fun onStart(startPoint: Long) {
        val handle = manager.i(isStart)
        // Aim at the middle of the handle's line, not its bottom
        begin = a.a_2.f(l0.b_2.e(handle), l0.b_2.f(handle) - (manager.d?.lineHeight ?: 0f) / 2)
        dx = 0f
        dy = 0f
    }

    override fun onDrag(delta: Long) {
        val state = manager.d ?: return
        dx += l0.b_2.e(delta)
        dy += l0.b_2.f(delta)
        val value = manager.value
        val index = state.indexAt(value.a, a.a_2.f(l0.b_2.e(begin) + dx, l0.b_2.f(begin) + dy))
        val range = if (isStart) J_2.pack(index, J_2.end(value.b)) else J_2.pack(J_2.start(value.b), index)
        if (range != value.b) {
            manager.value = TextValue(value.a, range)
            manager.onValueChange(manager.value)
        }
    }

    override fun onStop() {}
}

/** OffsetProvider. */
fun interface l_2 {
    fun a(): Long
}

/** Provides the handle's current position. */
class P_2(private val manager: O, private val isStart: Boolean) : l_2 {
    override fun a(): Long = manager.i(isStart)
}

/** The handle's pointer block: its input is one drag, the pointer positions (packed Longs or boxed offsets) in order. */
class Q_2(private val observer: F.w0_2, continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        val points = (input as? Iterable<*>)?.mapNotNull { if (it is l0.b_2) it.a else it as? Long } ?: return
        if (points.isEmpty()) return
        observer.onStart(points[0])
        for (k in 1 until points.size) {
            val from = points[k - 1]
            val to = points[k]
            observer.onDrag(a.a_2.f(l0.b_2.e(to) - l0.b_2.e(from), l0.b_2.f(to) - l0.b_2.f(from)))
        }
        observer.onStop()
    }
}

/** The selection handle's recompose block. */
class f_2(private val isStart: Boolean, private val direction: Y0.h_2, private val manager: O, private val changed: Int) :
    (T.m_2, Int) -> Unit {
    override fun invoke(composer: T.m_2, force: Int) = app.ui.ProgressSection(isStart, direction, manager, composer, changed or 1)
}
