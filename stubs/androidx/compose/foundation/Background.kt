// Stand-in for Compose foundation's background modifier: adds a background part to the modifier chain.
package androidx.compose.foundation

import f0.q_2

object a_2 {
    /**
     * The shape is ignored, while Compose clips the background to it.
     */
    fun a(modifier: q_2, color: Long, shape: Any?): q_2 = modifier.then("background" to color)
}
