/*
 * Writes TableEntity rows into pos_tables through one insertion adapter. replaceTables hands a
 * copy of the list to a callable that CoroutinesRoom runs in a transaction.
 */
package app.ui

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.landevel.pos.data.local.entity.TableEntity

/**
 * The tables DAO, written as Room 2.6 generates a DAO_Impl; replaceTables runs through
 * RoomDaoCallable's insert (any kind above 5).
 */
class TableDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val dao: EntityInsertionAdapter<TableEntity> = object : EntityInsertionAdapter<TableEntity>(database) {
        // A row that conflicts with an existing one replaces it.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `pos_tables` (`id`,`label`,`seats`,`status`,`gridX`,`gridY`,`openOrderId`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: TableEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.label)
            // seats, gridX and gridY are Ints, widened to Long for SQLite integer binding.
            statement.bindLong(3, entity.seats.toLong())
            statement.bindString(4, entity.status)
            statement.bindLong(5, entity.gridX.toLong())
            statement.bindLong(6, entity.gridY.toLong())
            entity.openOrderId?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
        }
    }

    suspend fun replaceTables(tables: List<TableEntity>) {
        // ArrayList(tables) copies the list, so later changes to the caller's list do not reach
        // the pending write.
        CoroutinesRoom.execute(database, true, RoomDaoCallable(6, this, ArrayList(tables)))
    }
}
