/*
 * Stores items and records through a ProductivityDatabase. Each DAO's insert wraps itself and the
 * entity in a DispatchTask and casts what db.perform returns to Long. Each count runs a COUNT(*)
 * query through the shared private count extension and casts the result to Int. Each DAO holds an
 * InsertAdapter whose bind lambda fills the SQL's placeholders in column order.
 */
package storage

import V1.J_2
import app.tasks.DispatchTask
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase

data class Item(val name: String, val value: String)

data class StoredRecord(val itemId: Long, val time: Long, val value: String)

/** The generated insert adapter: K inserts one entity on a connection and returns the new row id. */
class InsertAdapter<E>(private val sql: String, private val bind: (f2.b_2, E) -> Unit) {
    fun K(connection: f2.a_2, entity: E): Long {
        // use closes what Y returns even when bind or Q throws, and the row id is read from the
        // connection only after that block ends.
        connection.Y(sql).use {
            bind(it, entity)
            it.Q()
        }
        return connection.lastInsertRowId
    }
}

private suspend fun ProductivityDatabase.count(sql: String): Int = perform(DispatchTask(3, sql, J_2(sql, E4.m_2(9)))) as Int

class ItemDao(private val db: ProductivityDatabase) {
    val insertAdapter = InsertAdapter<Item>("INSERT INTO items (name, value) VALUES (?, ?)") { s, e ->
        s.bindText(1, e.name)
        s.bindText(2, e.value)
    }

    suspend fun insert(item: Item): Long = db.perform(DispatchTask(2, this, item)) as Long

    suspend fun count(): Int = db.count("SELECT COUNT(*) FROM items")
}

class StoredRecordDao(private val db: ProductivityDatabase) {
    /**
     * Placeholder indexes start at 1 and follow the column list in the SQL: itemId and time are
     * bound as longs, value as text.
     */
    val insertAdapter = InsertAdapter<StoredRecord>("INSERT INTO records (itemId, time, value) VALUES (?, ?, ?)") { s, e ->
        s.bindLong(1, e.itemId)
        s.bindLong(2, e.time)
        s.bindText(3, e.value)
    }

    suspend fun insert(record: StoredRecord): Long = db.perform(DispatchTask(4, this, record)) as Long

    suspend fun count(): Int = db.count("SELECT COUNT(*) FROM records")
}
