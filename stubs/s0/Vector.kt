// Stand-in for Compose ui vector graphics: ImageVector and its Builder, PathNode kinds and PathBuilder.
package s0

data class n_2(@JvmField val x: Float, @JvmField val y: Float)                    // MoveTo
data class v_2(@JvmField val dx: Float, @JvmField val dy: Float)                  // RelativeMoveTo
data class LineTo(@JvmField val x: Float, @JvmField val y: Float)
data class RelativeLineTo(@JvmField val dx: Float, @JvmField val dy: Float)
data class HorizontalTo(@JvmField val x: Float)
data class t_2(@JvmField val dx: Float)                                           // RelativeHorizontalTo
data class z_2(@JvmField val dy: Float)                                           // RelativeVerticalTo
data class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)
data class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float)

/** ArcTo. */
data class i(
    val horizontalRadius: Float, val verticalRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val x: Float, val y: Float,
)

/** RelativeArcTo. */
data class r_2(
    val horizontalRadius: Float, val verticalRadius: Float, val theta: Float,
    val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val dx: Float, val dy: Float,
)

/** Close. */
object j_2 {
    @JvmField
    val c: j_2 = this
}

/** VectorKt: DefaultFillType (NonZero). */
object G_2 {
    const val a: Int = 0
}

/** One path of a vector: its nodes and paint. */
data class VectorPath(
    val nodes: List<*>, val fill: m0.X_2?, val fillAlpha: Float, val strokeAlpha: Float,
    val strokeWidth: Float, val strokeLineJoin: Int, val strokeMiter: Float,
)

/** ImageVector. */
class f_2(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val tintColor: Long,
    @JvmField val autoMirror: Boolean,
    @JvmField val paths: List<VectorPath>,
)

/** ImageVector.Builder. */
class e_2(
    private val name: String, private val width: Float, private val height: Float,
    private val viewportWidth: Float, private val viewportHeight: Float,
    private val tint: Long, private val blendMode: Int, private val autoMirror: Boolean, mask: Int,
) {
    private val paths = ArrayList<VectorPath>()

    fun b(): f_2 = f_2(name, width, height, viewportWidth, viewportHeight, tint, autoMirror, paths.toList())

    companion object {
        /** addPath with the given paint. */
        @JvmStatic
        fun a(
            builder: e_2, nodes: List<*>, fill: m0.X_2?, fillAlpha: Float, strokeAlpha: Float,
            strokeWidth: Float, strokeLineJoin: Int, strokeMiter: Float,
        ) {
            builder.paths.add(VectorPath(nodes.toList(), fill, fillAlpha, strokeAlpha, strokeWidth, strokeLineJoin, strokeMiter))
        }
    }
}

/** PathBuilder: each call adds one node to [f]. */
class PathBuilder {
    @JvmField
    val f = ArrayList<Any>()

    private fun add(node: Any) = apply { f.add(node) }

    fun i(rx: Float, ry: Float, large: Boolean, sweep: Boolean, x: Float, y: Float) = add(s0.i(rx, ry, 0f, large, sweep, x, y))

    fun j(rx: Float, ry: Float, large: Boolean, sweep: Boolean, dx: Float, dy: Float) =
        add(r_2(rx, ry, 0f, large, sweep, dx, dy))

    fun k() = add(j_2.c)

    fun l(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(CurveTo(x1, y1, x2, y2, x3, y3))

    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

    fun n(x: Float) = add(HorizontalTo(x))

    fun o(dx: Float) = add(t_2(dx))

    fun p(x: Float, y: Float) = add(LineTo(x, y))

    fun q(dx: Float, dy: Float) = add(RelativeLineTo(dx, dy))

    fun r(x: Float, y: Float) = add(n_2(x, y))

    fun v(dy: Float) = add(z_2(dy))
}
