// Stand-in for Compose ui SuspendingPointerInputFilterKt: Modifier.pointerInput(key, block) chains a part that keeps the block.
package y0

class PointerInputElement(@JvmField val block: d5.e_2)

object u_2 {
    fun a(modifier: f0.q_2, key: Any?, block: d5.e_2): f0.q_2 = modifier.then(PointerInputElement(block))
}
