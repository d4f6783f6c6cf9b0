// Stand-in for the chart library's Double.gcdWith.
package f5

import kotlin.math.abs

object a_2 {
    /** Euclid on doubles; a remainder under 1e-8 counts as zero, so gcd(4, 6) = 2 and gcd(0.2, 0.5) ≈ 0.1. */
    tailrec fun B(a: Double, b: Double): Double = if (abs(b) < 1e-8) abs(a) else B(b, a % b)
}
