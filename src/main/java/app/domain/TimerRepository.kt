package app.domain

import app.ui.toDomainSession
import app.ui.toDomainLabel
import app.ui.toEntity
import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Labels and sessions over the database. Every write bumps a version; the flows query again for each version. */
class TimerRepository(private val database: ProductivityDatabase) {
    private val dao = database.dao
    private val version = MutableStateFlow(0L)

    /** Emits after every write. */
    val changes: Flow<Unit> = version.drop(1).map { }

    /**
     * The block runs on the IO dispatcher; the suspending caller waits for its result.
     */
    private suspend fun <R> read(block: () -> R): R = withContext(Dispatchers.IO) { block() }

    /**
     * The version is bumped only after the block returns, so a write that throws triggers no new
     * queries.
     */
    private suspend fun <R> write(block: () -> R): R = read(block).also { version.update { it + 1 } }

    /**
     * Every version, starting with 0, reruns the whole query on IO, so collectors get a fresh list
     * after each write made through this class.
     */
    fun labels(): Flow<List<c3.Label>> = version.map { dao.labels().map { it.toDomainLabel() } }.flowOn(Dispatchers.IO)

    suspend fun getLabel(name: String): c3.Label? = read { dao.label(name)?.toDomainLabel() }

    suspend fun insertLabel(label: c3.Label) {
        write { dao.insertLabel(label.toEntity()) }
    }

    /** A new name is carried over to the sessions of the label. */
    suspend fun updateLabel(name: String, label: c3.Label) {
        // The label update and the rename of its sessions share one transaction, so either both
        // land or neither does.
        database.withTransaction {
            dao.updateLabel(name, label.toEntity())
            if (label.a != name) dao.renameSessionLabel(name, label.a)
        }
        // The version is bumped once, after the transaction, so the flows query again only once.
        version.update { it + 1 }
    }

    suspend fun deleteLabel(name: String) {
        write { dao.deleteLabel(name) }
    }

    fun sessions(): Flow<List<c3.Session>> = version.map { dao.sessions().map { it.toDomainSession() } }.flowOn(Dispatchers.IO)

    /** An id of 0 lets the database choose it; returns the session's id. */
    suspend fun insertSession(session: c3.Session): Long = write {
        with(session) { dao.insertSession(Z2.SessionEntity(a, b, c, d, e, f, g, h)) }
    }

    suspend fun updateSessionNotes(id: Long, notes: String) {
        write { dao.updateSessionNotes(id, notes) }
    }
}
