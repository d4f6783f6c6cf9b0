package A4

/** Stateless initialisers by kind: 22 and 23 give a new mutableStateOf(false). */
class d_2(kind: Int) : () -> Any? {
    /**
     * Each call builds a new state starting at false, so no two callers share one.
     */
    override fun invoke(): Any? = T.d_2.M(false, T.S_2.k)
}
