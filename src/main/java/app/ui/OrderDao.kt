/*
 * Reads and writes the orders and order_items tables. Orders are inserted with their items and
 * watched by status as a Flow. The sync flow moves them along through status updates and a
 * per-order attempt counter. The insertion adapters and pooled statements are public fields that
 * the callables acquire and run. attachItems fills per-order item lists in a map the caller
 * builds, keyed by order localId, so the caller must put one list per order into the map before
 * the call.
 */
package app.ui

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.data.local.OrderWithItems
import app.ui.util.StringResourcesKt
import com.landevel.pos.data.local.entity.OrderEntity
import com.landevel.pos.data.local.entity.OrderItemEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * The orders DAO, written as Room 2.6 generates a DAO_Impl. Its work runs through RoomDaoCallable
 * (2, 3 inserts), QueryCallable (0 observe, 2 pending, 1 and 3 counts), StatementCallable,
 * StringBindCallable, ThreeStringBindCallable, and the transaction bodies in StringResourcesKt.
 */
class OrderDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val orderDao: EntityInsertionAdapter<OrderEntity> = object : EntityInsertionAdapter<OrderEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `orders` (`localId`,`serverId`,`tableId`,`cashierId`,`orderType`,`draftName`,`serviceRate`,`discount`,`paymentMethod`,`paidAmount`,`status`,`createdAt`,`customerId`,`customerName`,`customerPhone`,`syncAttempts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: OrderEntity) {
            statement.bindString(1, entity.localId)
            // Every nullable field binds SQL NULL when it is absent; otherwise the slot would keep
            // an earlier value.
            entity.serverId?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            entity.tableId?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            entity.cashierId?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
            statement.bindString(5, entity.orderType)
            entity.draftName?.let { statement.bindString(6, it) } ?: statement.bindNull(6)
            statement.bindDouble(7, entity.serviceRate)
            statement.bindDouble(8, entity.discount)
            statement.bindString(9, entity.paymentMethod)
            statement.bindDouble(10, entity.paidAmount)
            statement.bindString(11, entity.status)
            statement.bindLong(12, entity.createdAt)
            entity.customerId?.let { statement.bindString(13, it) } ?: statement.bindNull(13)
            entity.customerName?.let { statement.bindString(14, it) } ?: statement.bindNull(14)
            entity.customerPhone?.let { statement.bindString(15, it) } ?: statement.bindNull(15)
            // syncAttempts is widened to a 64-bit integer for SQLite.
            statement.bindLong(16, entity.syncAttempts.toLong())
        }
    }

    @JvmField
    val itemDao: EntityInsertionAdapter<OrderItemEntity> = object : EntityInsertionAdapter<OrderItemEntity>(database) {
        // nullif turns an id of 0 into NULL, so a new item gets its id from the table. Any other
        // id is kept, and OR ABORT makes a clash on that id fail the insert.
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `order_items` (`id`,`orderLocalId`,`productId`,`name`,`unitPrice`,`qty`,`note`,`baseRate`,`variantId`,`variantLabel`,`addonsJson`,`withoutsJson`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: OrderItemEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.orderLocalId)
            statement.bindString(3, entity.productId)
            statement.bindString(4, entity.name)
            statement.bindDouble(5, entity.unitPrice)
            statement.bindDouble(6, entity.qty)
            entity.note?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
            statement.bindDouble(8, entity.baseRate)
            entity.variantId?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
            entity.variantLabel?.let { statement.bindString(10, it) } ?: statement.bindNull(10)
            entity.addonsJson?.let { statement.bindString(11, it) } ?: statement.bindNull(11)
            entity.withoutsJson?.let { statement.bindString(12, it) } ?: statement.bindNull(12)
        }
    }

    /** A pooled statement whose values are bound on every acquire. */
    private fun statement(sql: String, vararg values: String) = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = sql
        // The fixed values are bound after super.acquire, so each reuse of the pooled statement
        // carries them. Statements built without values leave all binding to whoever acquires
        // them.
        override fun acquire(): SupportSQLiteStatement =
            super.acquire().also { s -> values.forEachIndexed { i, v -> s.bindString(i + 1, v) } }
    }

    @JvmField val clearAllStatement: SharedSQLiteStatement = statement("DELETE FROM orders WHERE status = ?", "HELD")
    @JvmField val clearStatement: SharedSQLiteStatement = statement("DELETE FROM orders WHERE status = ?", "DRAFT")
    @JvmField val deleteByIdStatement: SharedSQLiteStatement = statement("DELETE FROM orders WHERE localId = ?")
    /**
     * The count rises in SQL from the stored value, with no read first; for example, 2 becomes 3.
     */
    @JvmField val updateByIdStatement: SharedSQLiteStatement = statement("UPDATE orders SET syncAttempts = syncAttempts + 1 WHERE localId = ?")
    /**
     * The placeholders take status, serverId and localId in that order.
     */
    @JvmField val threeStringStatement: SharedSQLiteStatement = statement("UPDATE orders SET status = ?, serverId = ? WHERE localId = ?")

    suspend fun deleteHeldOrders() {
        CoroutinesRoom.execute(database, true, StatementCallable(this, 0))
    }

    suspend fun deleteDraftOrders() {
        CoroutinesRoom.execute(database, true, StatementCallable(this, 1))
    }

    /** Orders not yet synced: any status but SYNCED and VOID. */
    suspend fun countPendingSync(): Int {
        // Orders in any status other than these two are counted. COUNT(*) yields 0 rather than no
        // row when nothing matches.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM orders WHERE status NOT IN (?, ?)", 2)
        query.bindString(1, "SYNCED")
        query.bindString(2, "VOID")
        return CoroutinesRoom.execute(database, false, QueryCallable(this, query, 3)) as Int
    }

    suspend fun insertOrder(order: OrderEntity) {
        // A conflicting order row is replaced, not rejected.
        CoroutinesRoom.execute(database, true, RoomDaoCallable(2, this, order))
    }

    suspend fun insertItems(items: List<OrderItemEntity>) {
        // Under OR ABORT a duplicate item id fails the insert, and because the call runs in a
        // transaction, none of the list is kept.
        CoroutinesRoom.execute(database, true, RoomDaoCallable(3, this, items))
    }

    /** The order and its items in one transaction. */
    suspend fun insertWithItems(order: OrderEntity, items: List<OrderItemEntity>) {
        // The order and its items commit together or not at all.
        database.withTransaction {
            // The suspending body is called directly with this continuation. It either returns its
            // result at once or returns the suspended marker and resumes the continuation later.
            suspendCoroutineUninterceptedOrReturn<Any?> { StringResourcesKt.syncOrderItems(this, order, items, it) }
        }
    }

    /** Newest first. */
    fun observeOrders(statuses: List<String>): Flow<List<OrderWithItems>> {
        // The IN list is built to the size of statuses. For example, ["HELD", "DRAFT"] gives
        // "status IN (?,?)", and the two values are bound at slots 1 and 2.
        val sql = newStringBuilder().append("SELECT * FROM orders WHERE status IN (")
        appendPlaceholders(sql, statuses.size)
        sql.append(") ORDER BY createdAt DESC")
        val query = RoomSQLiteQuery.acquire(sql.toString(), statuses.size)
        statuses.forEachIndexed { i, s -> query.bindString(i + 1, s) }
        // Reading in a transaction (true) keeps the orders and their attached items consistent.
        // The flow emits again when either of the two tables changes.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.createFlow(database, true, arrayOf("order_items", "orders"), QueryCallable(this, query, 0)) as Flow<List<OrderWithItems>>
    }

    /** Paid orders waiting for the server, oldest first. */
    suspend fun getPendingOrders(): List<OrderWithItems> {
        // Sorting oldest first hands the earliest paid orders to sync first.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM orders WHERE status = ? ORDER BY createdAt ASC", 1)
        query.bindString(1, "PAID")
        // The orders and their items are read inside one transaction.
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, true, QueryCallable(this, query, 2)) as List<OrderWithItems>
    }

    suspend fun updateStatus(status: String, serverId: String?, localId: String) {
        CoroutinesRoom.execute(database, true, ThreeStringBindCallable(this, status, serverId, localId))
    }

    suspend fun incrementSyncAttempts(localId: String) {
        CoroutinesRoom.execute(database, true, StringBindCallable(this, localId, 1))
    }

    suspend fun getSyncAttempts(localId: String): Int {
        // Only the counter column is selected for the single order matched by localId.
        val query = RoomSQLiteQuery.acquire("SELECT syncAttempts FROM orders WHERE localId = ?", 1)
        query.bindString(1, localId)
        return CoroutinesRoom.execute(database, false, QueryCallable(this, query, 1)) as Int
    }

    /** Counts one more failed sync of the order and returns the new count. */
    suspend fun incrementSyncRetries(localId: String): Int = database.withTransaction {
        suspendCoroutineUninterceptedOrReturn<Any?> { StringResourcesKt.getSyncAttempts(this, localId, it) } as Int
    }

    /** Fills each order's list with its item rows (the @Relation of OrderWithItems). */
    fun attachItems(map: ArrayMap<String, ArrayList<OrderItemEntity>>) {
        // An empty map needs no query, so nothing is filled.
        if (map.isEmpty()) return
        val sql = newStringBuilder().append("SELECT * FROM `order_items` WHERE `orderLocalId` IN (")
        // There is one placeholder per order key, and the keys are bound in the map's key order.
        appendPlaceholders(sql, map.size)
        sql.append(")")
        val query = RoomSQLiteQuery.acquire(sql.toString(), map.size)
        map.keys.forEachIndexed { i, key -> query.bindString(i + 1, key) }
        // The cursor is not copied and has no cancellation signal.
        val cursor: Cursor = query(database, query, false, null)
        try {
            val keyIndex = getColumnIndex(cursor, "orderLocalId")
            // If the column is absent, the lists stay as they are. The finally block still closes
            // the cursor and releases the query.
            if (keyIndex == -1) return
            while (cursor.moveToNext()) {
                // Rows whose orderLocalId has no list in the map are skipped. Matching items are
                // appended to the caller's own list for that order.
                val items = map[cursor.getString(keyIndex)] ?: continue
                items.add(
                    OrderItemEntity(
                        id = cursor.getLong(getColumnIndexOrThrow(cursor, "id")),
                        orderLocalId = cursor.getString(keyIndex),
                        productId = cursor.getString(getColumnIndexOrThrow(cursor, "productId")),
                        name = cursor.getString(getColumnIndexOrThrow(cursor, "name")),
                        unitPrice = cursor.getDouble(getColumnIndexOrThrow(cursor, "unitPrice")),
                        qty = cursor.getDouble(getColumnIndexOrThrow(cursor, "qty")),
                        note = cursor.stringOrNull("note"),
                        baseRate = cursor.getDouble(getColumnIndexOrThrow(cursor, "baseRate")),
                        variantId = cursor.stringOrNull("variantId"),
                        variantLabel = cursor.stringOrNull("variantLabel"),
                        addonsJson = cursor.stringOrNull("addonsJson"),
                        withoutsJson = cursor.stringOrNull("withoutsJson"),
                    )
                )
            }
        } finally {
            // Closing the cursor and releasing the query back to the pool run on every exit,
            // including the early return.
            cursor.close()
            query.release()
        }
    }

    /**
     * A missing column throws, while a NULL value reads as null.
     */
    private fun Cursor.stringOrNull(column: String): String? =
        getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getString(it) }
}
