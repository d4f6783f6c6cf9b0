package k3

/** Swipe directions on the timer surface; NONE before any swipe. */
enum class SwipeDirection {
    NONE, TOP, RIGHT, LEFT, BOTTOM;

    companion object {
        @JvmField
        val l = NONE
    }
}
