// Stand-in for Room's RoomRawQuery: the function that binds its arguments (the SQL is handed on separately).
package V1

class J_2(a: String, private val binder: (f2.b_2) -> Unit) {
    fun b(statement: f2.b_2) = binder(statement)
}
