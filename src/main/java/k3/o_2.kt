package k3

/** Swipe directions on the timer surface; NONE before any swipe. */
enum class o_2 {
    NONE, TOP, RIGHT, LEFT, BOTTOM;

    companion object {
        @JvmField
        val l = NONE
    }
}
