package g3

/** State setters by kind: 2 sets [a] true; 3, 8, 9 and 10 set it false (close a menu or dialog). */
class o_2(@JvmField val kind: Int, @JvmField val a: T.Y_2) : () -> Unit {
    /**
     * Any kind other than 2 writes false, so unknown kinds close too.
     */
    override fun invoke() = a.setValue(kind == 2)
}
