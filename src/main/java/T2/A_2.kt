package T2

/** The four swipe actions of the timer surface: a left, b top, c right, d bottom. */
class A_2(@JvmField val a: d5.a_2, @JvmField val b: d5.a_2, @JvmField val c: d5.a_2, @JvmField val d: d5.a_2)
