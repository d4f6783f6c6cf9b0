package E4

/** Statement binders chosen by kind; kind 9 is the binder of a query without arguments, so it binds nothing. */
class m_2(kind: Int) : (f2.b_2) -> Unit {
    /**
     * This statement has no placeholders, so nothing is bound.
     */
    override fun invoke(statement: f2.b_2) {}
}
