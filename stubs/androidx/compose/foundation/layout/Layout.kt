// Stand-in for Compose foundation layout's padding and size modifiers: they add parts to the modifier chain.
package androidx.compose.foundation.layout

import f0.q_2

object b_2 {
    fun i(modifier: q_2, padding: x.a0_2): q_2 = modifier.then(padding)

    fun j(modifier: q_2, dp: Int): q_2 = modifier.then("padding" to dp)
}

object c_2 {
    fun d(modifier: q_2, fraction: Float): q_2 = modifier.then("fillMaxWidth" to fraction)
}
