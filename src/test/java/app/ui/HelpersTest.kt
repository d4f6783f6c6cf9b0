/*
 * Exercises chart, layout and small utility helpers under Robolectric. chart covers range widening
 * and the x step, listener calls, the previous-model state and bitmap caching. layout covers pager
 * offsets, page measuring, selection-handle bounds and handle composition. helpers covers bit
 * extraction, float packing, array edits, the list builder, parenthesis matching and display
 * joining.
 */
package app.ui

import androidx.compose.ui.unit.LayoutDirection

import android.graphics.RectF
import app.license.LicenseFunction
import app.tasks.DispatchTask
import app.tasks.TripleHandler
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test
    fun chart() {
        // Each layer has x values 0 and s and y values -s and s, for s of 4, 6 and 10.
        val layers = listOf(4.0, 6.0, 10.0).map { F4.r_2(listOf(0.0, it), listOf(-it, it)) }
        val model = F4.a_2(layers)
        val chart = D4.e_2()
        // Widening over the three layers gives x from 0 to 10 and y from -10 to 10. The step 2.0
        // is the gcd of the gaps 4, 6 and 10.
        val ranges = DispatchTask(14, F4.K_2(), I4.i(chart))(model) as F4.L
        assertEquals(listOf(0.0, 10.0, 2.0, -10.0..10.0), listOf(ranges.a, ranges.b, ranges.d, ranges.c[null]))
        // A null model yields the shared n_2 ranges object.
        assertSame(F4.n_2, DispatchTask(14, F4.K_2(), I4.i(chart))(null))
        // An empty model has no gaps, so its x step falls back to 1.0.
        assertEquals(1.0, LicenseFunction(13)(F4.a_2(emptyList())))

        val told = ArrayList<Any?>()
        chart.t += D4.h_2 { m, _, _ -> told += m }
        val redraw = TripleHandler(2, I4.i(chart))
        redraw(model, K4.f_2(), F4.n_2)
        redraw(null, K4.f_2(), F4.n_2)
        // Both the model and null reach the listener, in call order.
        assertEquals(listOf(model, null), told)
        // The previous model changes only with the model id.
        val state = y4.b_2()
        // The two one-layer models hold equal lists, so they share an id. Only the second call
        // changes the id, and the previous model stays the first.
        for (m in listOf(model, F4.a_2(layers.take(1)), F4.a_2(layers.take(1)))) TripleHandler(3, state)(m, F4.n_2, K4.f_2())
        assertSame(model, state.g.value.b)

        // A formatter that returns an empty string makes format throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { F4.v_2 { _, _ -> "" }.format(D4.g_2(), 0.0, E4.e_2.Start) }

        val ns = Q3.f_2()
        val drawing = D4.f_2(D4.f_2.Ctx(RectF(0f, 0f, 4f, 3f)))
        val bitmap = drawing.loadOrCreateBitmap(ns, "a")
        bitmap.setPixel(1, 1, -1)
        // A second load with the same namespace and key returns the cached bitmap.
        assertSame(bitmap, drawing.loadOrCreateBitmap(ns, "a"))
        // That bitmap comes back cleared, so the pixel set to -1 reads 0. Its width matches the
        // 4-wide canvas.
        assertEquals(listOf(0, 4), listOf(bitmap.getPixel(1, 1), bitmap.width))
        drawing.a.c.right = 5f
        // A 5-wide canvas no longer fits the cached bitmap, so a new one is made.
        assertNotSame(bitmap, drawing.loadOrCreateBitmap(ns, "a"))
    }

    @Test
    fun layout() {
        val pager = B.O(B.PagerLayoutInfo(u.Z_2.Horizontal), packFloats(5f, -3f))
        // Horizontally, the main-axis offset is x, which is 5.
        assertEquals(listOf(5f, false), listOf(mainAxisOffset(pager), isZeroSized(pager)))
        pager.layoutInfo = B.PagerLayoutInfo(u.Z_2.Vertical)
        assertEquals(listOf(-3f, true), listOf(mainAxisOffset(pager), isZeroSized(pager)))

        val page = A.d0_2 { i, _ -> listOf("p$i") }.getAndMeasure(2, 0L, B.B_2 { "k$it" }, 7L, u.Z_2.Vertical, f0.b_2.r, f0.b_2.p, LayoutDirection.Ltr, false, 100)
        // Page 2 is measured once and keyed by the provider as k2.
        assertEquals(listOf(listOf("p2"), "k2"), listOf(page.placeables, page.key))

        // x 0..90 of the field is visible; the handles sit at x 90 and 100.
        val manager = J.O(J.TextValue("hello world", (9L shl 32) or 10L), null)
        // Without a field layout, the handle counts as not visible.
        assertFalse(isSelectionHandleInVisibleBound(manager, true))
        manager.d = J.FieldState(l0.LayoutCoordinates(10f, 0f, 200f, 20f, l0.LayoutCoordinates(0f, 0f, 100f, 20f)), 10f, 20f)
        // The start handle sits exactly on the visible edge at 90 and counts as visible.
        assertEquals(listOf(true, false), listOf(isSelectionHandleInVisibleBound(manager, true), isSelectionHandleInVisibleBound(manager, false)))
        val composer = T.q_2()
        composer.compose { SelectionHandle(false, Y0.h_2.Ltr, manager, it, 0) }
        // With isStart false, exactly one end-handle record is shown.
        assertEquals("handle: end [false]", composer.shown.single().toString())

        // Repeated calls return the same vector instance.
        assertSame(colorPaletteIconVector(), colorPaletteIconVector())
    }

    @Test
    fun helpers() {
        // 0b1101100 is 108, and 108 shifted right by 2 is 27.
        assertEquals(27, getBits(0b1101100, 2))
        // The bits of 1f fill the high half and the bits of 2f fill the low half.
        assertEquals(0x3F80000040000000L, packFloats(1f, 2f))
        assertEquals(packFloats(50f, 20f), center(packFloats(100f, 40f)))
        // A NaN size makes center throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { center(packFloats(Float.NaN, Float.NaN)) }

        val grown = insertIntoArray(arrayOf<Any?>(1, 2, 3), 1, "a", "b")
        // Both values go in at index 1, ahead of the existing 2.
        assertEquals(listOf(1, "a", "b", 2, 3), grown.toList())
        assertEquals(listOf(1, 2, 3), removeFromArray(1, grown).toList())

        // An empty builder finishes to the shared sealed empty list.
        assertSame(R4.b_2.i, finishList(createListBuilder()))
        val list = createListBuilder().apply { add(1) }
        assertSame(list, finishList(list))
        // A non-empty builder is sealed in place, so later adds throw.
        assertThrows(IllegalStateException::class.java) { list.add(2) }

        assertTrue(matchesParenthesized("(a(b))", "a(b)"))
        // Only a single outer pair that wraps the whole string counts as a match.
        assertFalse(matchesParenthesized("(a)(b)", "a)(b") || matchesParenthesized("((a)", "(a"))
        // Elements are joined with a comma and newline and closed with "},". An empty list gives "
        // }".
        assertEquals(listOf("a,\nb},", " }"), listOf(joinForDisplay(listOf("a", "b")), joinForDisplay(emptyList<Any>())))
        assertEquals("x", parameterSet(1, "x").get<String>(1))
    }
}
