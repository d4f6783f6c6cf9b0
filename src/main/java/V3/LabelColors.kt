package V3

/**
 * floorMod keeps negative indexes in range: -1 gives the last colour, 12 gives the first.
 */
object LabelColors {
    /** The label colours, as ARGB. */
    private val palette = longArrayOf(
        0xFF9E9E9E, 0xFFEF5350, 0xFFEC407A, 0xFFAB47BC, 0xFF5C6BC0, 0xFF42A5F5,
        0xFF26A69A, 0xFF66BB6A, 0xFFD4E157, 0xFFFFCA28, 0xFFFF7043, 0xFF8D6E63,
    )

    /** The colour of label colour index [index]; indexes past the palette wrap around. */
    fun z(index: Int, composer: T.m_2, changed: Int): Long = palette[Math.floorMod(index, palette.size)]
}
