/*
 * Maps a direction or packed drag to a swipe action unless the state's a is false.
 */
package j3

class SwipeGestureBlock(
    @JvmField val a: k3.SwipeHandler,
    @JvmField val b: u0.a_2,
    @JvmField val c: k3.SwipeHandler,
    @JvmField val d: T.Y_2,
    continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        if ((d.value as? TimerUiState)?.a == false) return
        // A Long input carries dx in its high 32 bits and dy in its low 32 bits, as float bits.
        val swiped = when (input) {
            is k3.SwipeDirection -> a.onSwipe(input)
            is Long -> c.onDrag(Float.fromBits((input shr 32).toInt()), Float.fromBits(input.toInt()))
            else -> false
        }
        if (swiped) b.a(0)
    }
}
