/*
 * Runs queries against the privacy_media table through a Room database. The constructor builds an
 * insert adapter and two delete/update adapters, all bound to that one database. Each suspend
 * method hands a callable to CoroutinesRoom.execute, which runs it off the caller's thread. insert
 * runs inside a transaction. findByDirectoryAndType runs a read without a transaction.
 */
package app.privacy.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.jaldarex.privatehour.keep.bean.MediaEntity
import com.jaldarex.privatehour.room.AppDatabase

class PrivacyMediaDao(database: AppDatabase) : MediaDao {
    @JvmField
    val database: RoomDatabase
    @JvmField
    val insertAdapter: MediaInsertAdapter
    @JvmField
    val deleteAdapter: MediaDeleteUpdateAdapter
    @JvmField
    val updateAdapter: MediaDeleteUpdateAdapter
    @JvmField
    val clearStatement: ClearMediaStatement

    init {
        this.database = database
        this.insertAdapter = MediaInsertAdapter(database)
        // The integer picks which statement variant each adapter uses; 0 and 1 make two distinct
        // adapters from the same class.
        this.deleteAdapter = MediaDeleteUpdateAdapter(database, 0)
        this.updateAdapter = MediaDeleteUpdateAdapter(database, 1)
        ClearMediaStatement(database, 0)
        this.clearStatement = ClearMediaStatement(database, 1)
        ClearMediaStatement(database, 2)
    }

    override suspend fun insert(record: MediaEntity): Unit {
        return CoroutinesRoom.execute(database, true, MediaInsertCallable(this, record))
    }

    suspend fun findByDirectoryAndType(directoryPath: String, type: Int): Any {
        // The 2 sizes the pooled query for exactly two placeholders, and the bind calls below fill
        // them at 1-based indexes 1 and 2.
        val query: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM privacy_media WHERE directoryPath = ? AND type = ?", 2)
        query.bindString(1, directoryPath)
        query.bindLong(2, type.toLong())
        // false means no transaction. The cancellation signal lets the database read stop when the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(
            database,
            false,
            DBUtil.createCancellationSignal(),
            FindMediaCallable(this, query)
        )
    }
}
