// Stand-in for the Vico chart library's CartesianChartModelWrapper and its state; the state is a kotlinx MutableStateFlow.
package y4

import kotlinx.coroutines.flow.MutableStateFlow

/** The model with the previous model, ranges and extra store. */
class a_2(@JvmField val a: F4.a_2?, @JvmField val b: F4.a_2?, c: F4.o_2, d: K4.f_2)

/** f the previous model; g the current wrapper. */
class b_2 {
    @JvmField
    var f: F4.a_2? = null
    @JvmField
    val g = MutableStateFlow(a_2(null, null, F4.n_2, K4.f_2()))
}
