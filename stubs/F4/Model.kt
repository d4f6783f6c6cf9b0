// Stand-in for the Vico chart library's model pieces: value formatter, chart model, layer model and chart ranges.
package F4

fun interface v_2 {
    fun a(context: D4.g_2, value: Double): CharSequence
}

/** A layer model: its points; c() is xDeltaGcd, the gcd of the gaps between x values (1.0 with none). */
data class r_2(val x: List<Double>, val y: List<Double>) {
    fun c(): Double = x.sorted().zipWithNext { p, q -> q - p }.filter { it > 0 }.reduceOrNull(f5.a_2::B) ?: 1.0
}

/** CartesianChartModel: the layer models and an id that changes with them. */
class a_2(@JvmField val a: List<r_2>, @JvmField val b: Int = a.hashCode())

interface o_2

/** MutableCartesianChartRanges: a minX, b maxX, c y range per vertical axis (null key = any axis), d xStep. */
class K_2 : o_2 {
    @JvmField
    var a: Double? = null
    @JvmField
    var b: Double? = null
    @JvmField
    var c: MutableMap<E4.e_2?, ClosedFloatingPointRange<Double>> = LinkedHashMap()
    @JvmField
    var d: Double = 1.0
}

/** An immutable copy of mutable ranges. */
class L(ranges: K_2) : o_2 {
    @JvmField
    val a = ranges.a
    @JvmField
    val b = ranges.b
    @JvmField
    val c: Map<E4.e_2?, ClosedFloatingPointRange<Double>> = ranges.c.toMap()
    @JvmField
    val d = ranges.d
}

object n_2 : o_2
