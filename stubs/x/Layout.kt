// Stand-in for Compose foundation layout: PaddingValues, Row/Column/Box measure policies, Arrangement, weight and Spacer (no layout).
package x

import f0.q_2

class a0_2

object s_2 {
    fun a(arrangement: Any?, alignment: Any?, composer: T.m_2, changed: Int): Any = "ColumnMeasurePolicy"
}

object f0_2 {
    fun b(arrangement: Any?, alignment: Any?, composer: T.m_2, changed: Int): Any = "RowMeasurePolicy"
}

object p_2 {
    fun e(alignment: Any?, propagateMinConstraints: Boolean): Any = "BoxMeasurePolicy"
}

object l_2 {
    @JvmField
    val a: Any = "Start"

    @JvmField
    val c: Any = "Top"
}

object h0_2 {
    fun a(modifier: q_2, weight: Float): q_2 = modifier.then("weight" to weight)
}

/** Spacer: shows nothing. */
object b_2 {
    fun a(composer: T.m_2, modifier: q_2) {}
}
