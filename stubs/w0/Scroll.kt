// Stand-in for Compose foundation's verticalScroll modifier: adds the scroll state to the modifier chain.
package w0

object c_2 {
    fun o0(modifier: f0.q_2, state: s.z0_2): f0.q_2 = modifier.then(state)
}
