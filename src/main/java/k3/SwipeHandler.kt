package k3

import androidx.compose.ui.unit.Density

import kotlin.math.abs

class SwipeHandler(
    initial: SwipeDirection,
    @JvmField val b: GestureConfig,
    @JvmField val c: T2.SwipeActions,
    @JvmField val d: Density,
    f: kotlinx.coroutines.CoroutineScope,
) {
    @JvmField
    val a = T.Y_2(initial)

    /** The directions the timer's state does not offer now; the others run their action. */
    @JvmField
    val e = T.Y_2(emptyList<SwipeDirection>())

    /** Runs [direction]'s action unless it is blocked; answers whether it ran. */
    fun onSwipe(direction: SwipeDirection): Boolean {
        // A blocked direction leaves a unchanged and runs no action.
        if ((e.value as Collection<*>).contains(direction)) return false
        // Recorded before the action, so NONE is stored too even though it reports false.
        a.value = direction
        when (direction) {
            SwipeDirection.LEFT -> c.a()
            SwipeDirection.TOP -> c.b()
            SwipeDirection.RIGHT -> c.c()
            SwipeDirection.BOTTOM -> c.d()
            SwipeDirection.NONE -> return false
        }
        return true
    }

    /** A drag of (dx, dy) px: past the threshold along its main axis it is a swipe that way. */
    fun onDrag(dx: Float, dy: Float): Boolean {
        // thresholdDp is in dp; times density gives px, e.g. 90 dp at density 2.0 is 180 px.
        val threshold = b.thresholdDp() * d.density
        return when {
            // A drag shorter than the threshold on both axes is not a swipe.
            maxOf(abs(dx), abs(dy)) < threshold -> false
            // Ties between the axes go vertical; negative dy is upward, since screen y grows
            // downward.
            abs(dx) > abs(dy) -> onSwipe(if (dx > 0) SwipeDirection.RIGHT else SwipeDirection.LEFT)
            else -> onSwipe(if (dy < 0) SwipeDirection.TOP else SwipeDirection.BOTTOM)
        }
    }
}
