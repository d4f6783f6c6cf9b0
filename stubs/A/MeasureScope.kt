// Stand-in for Compose foundation LazyLayoutMeasureScope: measures an item once per index and keeps its placeables.
package A

open class d0_2(private val measureItem: (Int, Long) -> List<Any?>) {
    private val measured = HashMap<Int, List<Any?>>()

    fun b(index: Int, constraints: Long): List<Any?> = measured.getOrPut(index) { measureItem(index, constraints) }
}
