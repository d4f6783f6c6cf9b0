// Stand-in for Room's RoomRawQuery: the SQL and the function that binds its arguments.
package V1

class J_2(@JvmField val a: String, private val binder: (f2.b_2) -> Unit) {
    fun b(statement: f2.b_2) = binder(statement)
}
