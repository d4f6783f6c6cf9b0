// Stand-in for Room's DBUtil perform block: opens a connection on the database and runs the block with it.
package d2

import android.database.sqlite.SQLiteOpenHelper
import kotlinx.coroutines.CoroutineScope

class c_2(
    private val block: (Any?) -> Any?,
    continuation: Any?,
    private val db: SQLiteOpenHelper,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = f2.a_2(db.writableDatabase).use { block(it) }
}
