// Stand-in for the Vico chart library's CartesianChart and its measuring/drawing contexts.
package D4

import android.graphics.Bitmap
import android.graphics.RectF

/** A measuring context: g the ranges in use, f the extra store. */
open class g_2 {
    @JvmField
    var g: F4.o_2 = F4.n_2
    @JvmField
    var f = K4.f_2()
}

/** Told of a model with its ranges and extra store. */
fun interface h_2 {
    fun e(model: F4.a_2?, ranges: F4.o_2, store: K4.f_2)
}

/** CartesianChart; xStep gives the x step of a model (default: the layers' xDeltaGcd folded by gcd). */
class e_2(private val xStep: (Any?) -> Any? = app.license.LicenseFunction(13)) {
    @JvmField
    val o = g_2()
    @JvmField
    val r = g_2()
    @JvmField
    val t = ArrayList<h_2>()

    fun d(model: F4.a_2): Number = xStep(model) as Number

    /** With mutable ranges, widens them to the model's x and y extent; otherwise prepares the model with ctx's ranges and store for the listeners. */
    fun c(model: F4.a_2, ctx: g_2) {
        val ranges = ctx.g
        if (ranges !is F4.K_2) return t.forEach { it.e(model, ranges, ctx.f) }
        for (layer in model.a) {
            layer.x.minOrNull()?.let { ranges.a = minOf(ranges.a ?: it, it) }
            layer.x.maxOrNull()?.let { ranges.b = maxOf(ranges.b ?: it, it) }
            val y = ranges.c[null]
            if (layer.y.isNotEmpty()) ranges.c[null] = minOf(y?.start ?: layer.y.min(), layer.y.min())..maxOf(y?.endInclusive ?: layer.y.max(), layer.y.max())
        }
    }
}

/** CartesianDrawingContext: a.c the canvas bounds, a.b the cache store. */
class f_2(@JvmField val a: Ctx) {
    class Ctx(@JvmField val c: RectF, @JvmField val b: Cache = Cache())

    /** CacheStore: values keyed by namespace and the keys' contents. */
    class Cache {
        private val map = HashMap<Pair<Q3.f_2, List<Any?>>, Any?>()

        fun a(namespace: Q3.f_2, keys: Array<out Any?>): Any? = map[namespace to keys.toList()]

        fun b(namespace: Q3.f_2, keys: Array<out Any?>, value: Bitmap) {
            map[namespace to keys.toList()] = value
        }
    }
}
