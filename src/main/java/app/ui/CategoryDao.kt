/*
 * Keeps the categories table through a single RoomDatabase. upsertAll writes rows through the
 * insertion adapter. clearAll empties the table through the shared delete statement. observeAll
 * emits the rows ordered by sortOrder as a Flow that Room runs again whenever the categories table
 * changes. Each method hands its work to a callable kind, and those callables reach the adapter
 * and statement through these public fields.
 */
package app.ui

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.landevel.pos.data.local.entity.CategoryEntity
import kotlinx.coroutines.flow.Flow

/**
 * The categories DAO, written as Room 2.6 generates a DAO_Impl; its work runs through
 * RoomDaoCallable (0 insert, 1 read) and TransactionCallable (0 clear).
 */
class CategoryDao(@JvmField val store: RoomDatabase) {
    @JvmField
    val dao: EntityInsertionAdapter<CategoryEntity> = object : EntityInsertionAdapter<CategoryEntity>(store) {
        // OR REPLACE makes a row that clashes on a unique or primary key overwrite the stored one,
        // so upsertAll works as an upsert.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `categories` (`id`,`name`,`sortOrder`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.name)
            // sortOrder is widened because SQLite binds integers as 64-bit values.
            statement.bindLong(3, entity.sortOrder.toLong())
        }
    }

    @JvmField
    val statement: SharedSQLiteStatement = object : SharedSQLiteStatement(store) {
        override fun createQuery(): String = "DELETE FROM categories"
    }

    fun observeAll(): Flow<List<CategoryEntity>> {
        // The query has no placeholders, so it is acquired with zero bind slots.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM categories ORDER BY sortOrder", 0)
        // The read is not wrapped in a transaction (false), and the table array names the table
        // whose changes trigger a new emission.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(store, false, arrayOf("categories"), RoomDaoCallable(1, this, query)) as Flow<List<CategoryEntity>>
    }

    suspend fun upsertAll(items: List<CategoryEntity>) {
        // The insert runs in a transaction (true), so if it fails partway, none of the list is
        // written.
        CoroutinesRoom.execute(store, true, RoomDaoCallable(0, this, items))
    }

    suspend fun clearAll() {
        CoroutinesRoom.execute(store, true, TransactionCallable(this, 0))
    }
}
