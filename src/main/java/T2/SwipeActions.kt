package T2

/** The four swipe actions of the timer surface: a left, b top, c right, d bottom. */
class SwipeActions(@JvmField val a: () -> Unit, @JvmField val b: () -> Unit, @JvmField val c: () -> Unit, @JvmField val d: () -> Unit)
