/*
 * Maps ProductEntity rows to and from the products table. An insertion adapter binds each entity
 * into one INSERT OR REPLACE statement, and a shared statement empties the table. observeAll
 * returns a Flow that queries again whenever the products table changes. upsertAll and clearAll
 * suspend and run in a transaction. Both the adapter and the statement are fields of the DAO that
 * is handed to each callable.
 */
package app.ui

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.landevel.pos.data.local.entity.ProductEntity
import kotlinx.coroutines.flow.Flow

/**
 * The products DAO, written as Room 2.6 generates a DAO_Impl; its work runs through
 * RoomDaoCallable (4 insert, 5 read) and TransactionCallable (1 clear).
 */
class ProductDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val dao: EntityInsertionAdapter<ProductEntity> = object : EntityInsertionAdapter<ProductEntity>(database) {
        // On a conflict with an existing row, the old row is replaced rather than the insert
        // failing, so inserts act as upserts.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `products` (`id`,`name`,`price`,`categoryId`,`barcode`,`imageUrl`,`trackStock`,`stockQty`,`hasVariants`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Indexes are 1-based and follow the column list; a null categoryId, barcode or imageUrl
        // binds NULL instead.
        override fun bind(statement: SupportSQLiteStatement, entity: ProductEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.name)
            statement.bindDouble(3, entity.price)
            entity.categoryId?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            entity.barcode?.let { statement.bindString(5, it) } ?: statement.bindNull(5)
            entity.imageUrl?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
            // SQLite has no boolean type, so true and false are stored as 1 and 0.
            statement.bindLong(7, if (entity.trackStock) 1L else 0L)
            statement.bindDouble(8, entity.stockQty)
            statement.bindLong(9, if (entity.hasVariants) 1L else 0L)
        }
    }

    /**
     * A single compiled DELETE statement that is reused across calls instead of being prepared
     * each time.
     */
    @JvmField
    val statement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM products"
    }

    fun observeAll(): Flow<List<ProductEntity>> {
        // The query has no placeholders, so zero arguments are bound.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM products ORDER BY name", 0)
        // The Flow re-runs the query each time the "products" table is invalidated; the cast is
        // unchecked.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, false, arrayOf("products"), RoomDaoCallable(5, this, query)) as Flow<List<ProductEntity>>
    }

    suspend fun upsertAll(items: List<ProductEntity>) {
        CoroutinesRoom.execute(database, true, RoomDaoCallable(4, this, items))
    }

    suspend fun clearAll() {
        CoroutinesRoom.execute(database, true, TransactionCallable(this, 1))
    }
}
