// Stand-in for a bag of library statics: ISO day number to DayOfWeek, LayoutCoordinates.visibleBounds, File.writeText.
package android.support.v4.media.session

import java.io.File
import java.time.DayOfWeek
import l0.LayoutCoordinates
import l0.Rect

object b_2 {
    fun b(isoDay: Int?): DayOfWeek = DayOfWeek.of(isoDay ?: 1)

    /** visibleBounds: the part of [coordinates] that its ancestors do not clip, in its own local space. */
    fun N(coordinates: LayoutCoordinates): Rect {
        var ox = 0f
        var oy = 0f
        var node: LayoutCoordinates? = coordinates
        while (node != null) {
            ox += node.x
            oy += node.y
            node = node.parent
        }
        var l = ox
        var t = oy
        var r = ox + coordinates.width
        var b = oy + coordinates.height
        var px = ox - coordinates.x
        var py = oy - coordinates.y
        node = coordinates.parent
        while (node != null) {
            l = maxOf(l, px); t = maxOf(t, py)
            r = minOf(r, px + node.width); b = minOf(b, py + node.height)
            px -= node.x; py -= node.y
            node = node.parent
        }
        // Fully clipped: boundsInWindow is Rect.Zero
        if (l >= r || t >= b) { l = 0f; t = 0f; r = 0f; b = 0f }
        return Rect(l - ox, t - oy, r - ox, b - oy)
    }

    fun O(file: File, text: String) = file.writeText(text)
}
