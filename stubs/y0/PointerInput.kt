// Stand-in for Compose ui SuspendingPointerInputFilterKt: Modifier.pointerInput(key, block) chains a part that keeps the block.
package y0

class PointerInputElement(@JvmField val block: suspend (Any?) -> Unit)

object u_2 {
    /**
     * The key is ignored here, unlike Compose, which restarts the block whenever the key changes.
     */
    fun a(modifier: f0.q_2, key: Any?, block: suspend (Any?) -> Unit): f0.q_2 = modifier.then(PointerInputElement(block))
}
