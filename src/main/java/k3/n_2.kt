package k3

import androidx.compose.ui.unit.Density

import kotlin.math.abs

class n_2(
    initial: o_2,
    @JvmField val b: a_2,
    @JvmField val c: T2.A_2,
    @JvmField val d: Density,
    f: kotlinx.coroutines.CoroutineScope,
) {
    @JvmField
    val a = T.Y_2(initial)

    /** The directions the timer's state does not offer now; the others run their action. */
    @JvmField
    val e = T.Y_2(emptyList<o_2>())

    /** Runs [direction]'s action unless it is blocked; answers whether it ran. */
    fun onSwipe(direction: o_2): Boolean {
        if ((e.value as Collection<*>).contains(direction)) return false
        a.value = direction
        when (direction) {
            o_2.LEFT -> c.a()
            o_2.TOP -> c.b()
            o_2.RIGHT -> c.c()
            o_2.BOTTOM -> c.d()
            o_2.NONE -> return false
        }
        return true
    }

    /** A drag of (dx, dy) px: past the threshold along its main axis it is a swipe that way. */
    fun onDrag(dx: Float, dy: Float): Boolean {
        val threshold = b.thresholdDp() * d.density
        return when {
            maxOf(abs(dx), abs(dy)) < threshold -> false
            abs(dx) > abs(dy) -> onSwipe(if (dx > 0) o_2.RIGHT else o_2.LEFT)
            else -> onSwipe(if (dy < 0) o_2.TOP else o_2.BOTTOM)
        }
    }
}
