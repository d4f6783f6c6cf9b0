/*
 * Gives typed access to the labels and sessions tables; every public method gets its
 * SQLiteDatabase through db(). Reads run raw SQL through query and map each row by column position
 * into LabelEntity or SessionEntity. Writes build ContentValues by pairing a column list from
 * ProductivityDatabase with the entity's fields in declared order, so the order in those lists, in
 * the entity constructors and in the tables has to stay in step.
 */
package Z2

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase

/** The generated DAO of labels and sessions; a is the database. Values are bound as parameters. */
class TimerDao(@JvmField val a: ProductivityDatabase) {
    private fun db(): SQLiteDatabase {
        a.a()
        a.b()
        return a.writableDatabase
    }

    /**
     * use closes the cursor even if row throws; no matching rows give an empty list, which
     * label(name) turns into null.
     */
    private fun <T> query(sql: String, vararg args: String, row: (Cursor) -> T): List<T> =
        db().rawQuery(sql, args).use { c -> buildList { while (c.moveToNext()) add(row(c)) } }

    /**
     * zip stops at the shorter list, so surplus columns are left out; null and any type other than
     * String, Boolean, Int or Long become SQL NULL.
     */
    private fun values(columns: List<String>, row: List<Any?>) = ContentValues().apply {
        columns.zip(row).forEach { (k, v) ->
            when (v) {
                is String -> put(k, v)
                is Boolean -> put(k, v)
                is Int -> put(k, v)
                is Long -> put(k, v)
                else -> putNull(k)
            }
        }
    }

    /**
     * Indexes follow the table's column order under SELECT *; Booleans are read back as non-zero
     * ints.
     */
    private fun label(c: Cursor) = LabelEntity(
        c.getString(0), c.getInt(1), c.getLong(2), c.getInt(3) != 0, c.getInt(4) != 0, c.getInt(5),
        c.getInt(6) != 0, c.getInt(7), c.getInt(8) != 0, c.getInt(9), c.getInt(10), c.getInt(11), c.getInt(12) != 0,
    )

    private fun session(c: Cursor) = SessionEntity(
        c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getString(4), c.getString(5),
        c.getInt(6) != 0, c.getInt(7) != 0,
    )

    private fun values(l: LabelEntity) =
        values(ProductivityDatabase.LABEL_COLUMNS, listOf(l.a, l.b, l.c, l.d, l.e, l.f, l.g, l.h, l.i, l.j, l.k, l.l, l.m))

    fun labels(): List<LabelEntity> = query("SELECT * FROM labels ORDER BY orderIndex, name", row = ::label)

    fun label(name: String): LabelEntity? = query("SELECT * FROM labels WHERE name = ?", name, row = ::label).firstOrNull()

    /**
     * With CONFLICT_REPLACE a row clashing on a unique key is replaced rather than rejected.
     */
    fun insertLabel(l: LabelEntity): Long = db().insertWithOnConflict("labels", null, values(l), SQLiteDatabase.CONFLICT_REPLACE)

    fun updateLabel(name: String, l: LabelEntity): Int = db().update("labels", values(l), "name = ?", arrayOf(name))

    fun renameSessionLabel(from: String, to: String): Int =
        db().update("sessions", ContentValues().apply { put("label", to) }, "label = ?", arrayOf(from))

    fun deleteLabel(name: String): Int = db().delete("labels", "name = ?", arrayOf(name))

    fun sessions(): List<SessionEntity> = query("SELECT * FROM sessions ORDER BY endedAt DESC, id DESC", row = ::session)

    /** An id of 0 lets the database choose the new id. */
    fun insertSession(s: SessionEntity): Long {
        val columns = ProductivityDatabase.SESSION_COLUMNS
        val row = listOf(s.a, s.b, s.c, s.d, s.e, s.f, s.g, s.h)
        // An a of 0 drops the first column name and s.a, inserting 7 fields; an a of 42 inserts
        // all 8, and insertOrThrow throws SQLException if that row conflicts.
        val from = if (s.a == 0L) 1 else 0
        return db().insertOrThrow("sessions", null, values(columns.drop(from), row.drop(from)))
    }

    fun updateSessionNotes(id: Long, notes: String): Int =
        db().update("sessions", ContentValues().apply { put("notes", notes) }, "id = ?", arrayOf(id.toString()))
}
