/*
 * Opens the app's SQLite file with write-ahead logging, creates four tables on first open and
 * keeps one shared instance per application context. Callers guard access with a(), against
 * main-thread use, and b(), against threads carrying withTransaction's flag outside an open
 * transaction; withTransaction commits only when its block returns.
 */
package com.apps.adrcotfas.goodtime.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Looper
import app.ApplicationScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class ProductivityDatabase private constructor(
    private val context: Context,
    private val allowMainThreadQueries: Boolean,
) : SQLiteOpenHelper(context, NAME, null, 1) {
    /**
     * withTransaction sets this through asContextElement, so it reads true on any thread while
     * that coroutine runs there and null elsewhere.
     */
    private val suspendingTransaction = ThreadLocal<Boolean?>()

    val dao = Z2.TimerDao(this)

    init {
        // Set before writableDatabase first opens a connection.
        setWriteAheadLoggingEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        // name is the text primary key, so duplicate names fail to insert; every other
        // LABEL_COLUMNS entry becomes an INTEGER NOT NULL column.
        db.execSQL(
            "CREATE TABLE labels (name TEXT NOT NULL PRIMARY KEY, " +
                LABEL_COLUMNS.drop(1).joinToString(", ") { "$it INTEGER NOT NULL" } + ")",
        )
        db.execSQL(
            "CREATE TABLE sessions (id INTEGER PRIMARY KEY AUTOINCREMENT, endedAt INTEGER NOT NULL, " +
                "duration INTEGER NOT NULL, interruptions INTEGER NOT NULL, label TEXT NOT NULL, notes TEXT NOT NULL, " +
                "isWork INTEGER NOT NULL, isArchived INTEGER NOT NULL)",
        )
        db.execSQL("CREATE TABLE items (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, value TEXT NOT NULL)")
        db.execSQL(
            "CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, itemId INTEGER NOT NULL, " +
                "time INTEGER NOT NULL, value TEXT NOT NULL)",
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Throws IllegalStateException on the main looper's thread unless allowMainThreadQueries,
     * which getInstance fills from isDebug.
     */
    fun a() = check(allowMainThreadQueries || !Looper.getMainLooper().isCurrentThread) {
        "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
    }

    /** assertNotSuspendingTransaction: fails on a thread that inherited a transaction it does not hold. */
    fun b() = check(suspendingTransaction.get() != true || writableDatabase.inTransaction()) {
        "Cannot access database on a different coroutine context inherited from a suspending transaction."
    }

    /** Runs [block] in one transaction on an IO thread. */
    suspend fun <R> withTransaction(block: () -> R): R =
        withContext(Dispatchers.IO + suspendingTransaction.asContextElement(true)) {
            val db = writableDatabase
            db.beginTransaction()
            try {
                // Marked successful only after block returns; if it throws, endTransaction in
                // finally rolls the work back.
                block().also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        }

    /** Opens a connection on an IO thread and runs [block] (a DispatchTask) with it. */
    suspend fun perform(block: (Any?) -> Any?): Any? = withContext(Dispatchers.IO) { d2.c_2(block, null, this@ProductivityDatabase)(this) }

    companion object {
        const val NAME = "productivity.db"
        /**
         * name comes first because onCreate drops the first entry and declares it as the key.
         */
        val LABEL_COLUMNS = listOf(
            "name", "colorIndex", "orderIndex", "useDefaultProfile", "isCountdown", "workDuration", "isBreakEnabled",
            "breakDuration", "isLongBreakEnabled", "longBreakDuration", "sessionsBeforeLongBreak", "workBreakRatio", "isArchived",
        )
        val SESSION_COLUMNS = listOf("id", "endedAt", "duration", "interruptions", "label", "notes", "isWork", "isArchived")

        private var instance: ProductivityDatabase? = null

        /** One database per application context. */
        @Synchronized
        fun getInstance(context: Context, appScope: ApplicationScope, isDebug: Boolean): ProductivityDatabase {
            val app = context.applicationContext ?: context
            // Reused only when made for the same context object; another context gets a new
            // instance that replaces this one.
            instance?.takeIf { it.context === app }?.let { return it }
            return ProductivityDatabase(app, isDebug).also { db ->
                instance = db
                // Closes the helper when the application scope's job completes or is cancelled.
                appScope.value.coroutineContext.job.invokeOnCompletion { db.close() }
            }
        }
    }
}
