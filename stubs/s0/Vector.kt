// Stand-in for Compose ui vector graphics: ImageVector and its Builder, PathNodes and PathBuilder.
package s0

/** A PathNode: its SVG path command letter (lower case: relative) and arguments. */
data class Node(val command: Char, val args: List<Any>)

fun n_2(x: Float, y: Float) = Node('M', listOf(x, y))

fun v_2(dx: Float, dy: Float) = Node('m', listOf(dx, dy))

fun t_2(dx: Float) = Node('h', listOf(dx))

fun z_2(dy: Float) = Node('v', listOf(dy))

fun i(rx: Float, ry: Float, theta: Float, large: Boolean, sweep: Boolean, x: Float, y: Float) =
    Node('A', listOf(rx, ry, theta, large, sweep, x, y))

fun r_2(rx: Float, ry: Float, theta: Float, large: Boolean, sweep: Boolean, dx: Float, dy: Float) =
    Node('a', listOf(rx, ry, theta, large, sweep, dx, dy))

object j_2 {
    @JvmField
    val c = Node('Z', emptyList())
}

/** VectorKt: DefaultFillType (NonZero). */
object G_2 {
    const val a: Int = 0
}

/** ImageVector: its name, auto-mirroring, and each path's nodes with its fill. */
class f_2(@JvmField val name: String, @JvmField val autoMirror: Boolean, @JvmField val paths: List<Pair<List<*>, m0.X_2?>>)

/** ImageVector.Builder; only the name, auto-mirroring and fills are kept. */
class e_2(
    private val name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, private val autoMirror: Boolean, mask: Int,
) {
    private val paths = ArrayList<Pair<List<*>, m0.X_2?>>()

    fun b(): f_2 = f_2(name, autoMirror, paths.toList())

    companion object {
        @JvmStatic
        fun a(builder: e_2, nodes: List<*>, fill: m0.X_2?, fillAlpha: Float, strokeAlpha: Float, strokeWidth: Float, join: Int, miter: Float) {
            // Alpha, stroke width and join are dropped, while Compose keeps them on the path.
            builder.paths.add(nodes.toList() to fill)
        }
    }
}

/** PathBuilder: each call adds one node to [f]. */
class PathBuilder {
    @JvmField
    val f = ArrayList<Any>()

    private fun add(command: Char, vararg args: Any) = apply { f.add(Node(command, args.toList())) }

    fun i(rx: Float, ry: Float, large: Boolean, sweep: Boolean, x: Float, y: Float) = add('A', rx, ry, 0f, large, sweep, x, y)

    fun j(rx: Float, ry: Float, large: Boolean, sweep: Boolean, dx: Float, dy: Float) = add('a', rx, ry, 0f, large, sweep, dx, dy)

    fun k() = apply { f.add(j_2.c) }

    fun l(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add('C', x1, y1, x2, y2, x3, y3)

    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = add('c', dx1, dy1, dx2, dy2, dx3, dy3)

    fun n(x: Float) = add('H', x)

    fun o(dx: Float) = add('h', dx)

    fun p(x: Float, y: Float) = add('L', x, y)

    fun q(dx: Float, dy: Float) = add('l', dx, dy)

    fun r(x: Float, y: Float) = add('M', x, y)

    fun v(dy: Float) = add('v', dy)
}
