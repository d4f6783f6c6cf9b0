// Stand-in for androidx.sqlite's SQLiteConnection and SQLiteStatement: a connection over Android's SQLiteDatabase.
package f2

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram

/** A connection: prepares statements on one database and keeps the row id of its last insert. */
class a_2(@JvmField val db: SQLiteDatabase) : AutoCloseable {
    var lastInsertRowId = -1L

    fun Y(sql: String): b_2 = b_2(this, sql)

    /**
     * Closes nothing and the database stays open, unlike androidx.sqlite, whose close ends the
     * connection.
     */
    override fun close() {}
}

/** A prepared statement: binds by 1-based index, Q() steps to the next row, A(i) reads a long column. */
class b_2(private val connection: a_2, private val sql: String) : AutoCloseable {
    private val args = ArrayList<Any?>()
    private var cursor: Cursor? = null
    private var done = false

    fun bindLong(index: Int, value: Long) = bind(index, value)

    fun bindText(index: Int, value: String) = bind(index, value)

    private fun bind(index: Int, value: Any?) {
        while (args.size < index) args.add(null)
        args[index - 1] = value
    }

    private fun bindTo(program: SQLiteProgram) = args.forEachIndexed { i, v ->
        when (v) {
            null -> program.bindNull(i + 1)
            is Long -> program.bindLong(i + 1, v)
            else -> program.bindString(i + 1, v.toString())
        }
    }

    /** Steps to the next row. A statement without rows runs once (an insert keeps its row id) and answers false. */
    fun Q(): Boolean {
        cursor?.let { return it.moveToNext() }
        if (done) return false
        done = true
        val verb = sql.trimStart().take(6).uppercase()
        if (verb.startsWith("SELECT") || verb.startsWith("PRAGMA") || verb.startsWith("WITH")) {
            val c = connection.db.rawQueryWithFactory(
                { _, driver, table, query -> bindTo(query); SQLiteCursor(driver, table, query) }, sql, null, "",
            )
            cursor = c
            return c.moveToNext()
        }
        connection.db.compileStatement(sql).use {
            bindTo(it)
            if (verb.startsWith("INSERT")) connection.lastInsertRowId = it.executeInsert() else it.executeUpdateDelete()
        }
        return false
    }

    fun A(index: Int): Long = cursor!!.getLong(index)

    override fun close() {
        cursor?.close()
    }
}
