/*
 * Creates, drops and checks the SQLite schema behind AppDatabase_Impl for RoomOpenHelper, which is
 * given 1 as the schema version. Room calls createAllTables on a new file and dropAllTables on a
 * destructive migration. onOpen switches foreign keys on before the database and its callbacks see
 * the connection. onValidateSchema builds each table's expected TableInfo with the table helper
 * and compares it with what TableInfo.read finds in the file. The column lists there must stay in
 * step with the CREATE TABLE statements, or an existing database fails validation.
 */
package schema

import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.landevel.pos.data.local.AppDatabase_Impl

/**
 * The schema of AppDatabase's five entities, as Room 2.6 generates it: creates and drops the
 * tables, and checks an existing database against the entities.
 */
class AppDatabaseOpenDelegate(private val database: AppDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes each statement do nothing on a table that is already there. The
        // nullable columns are the ones without NOT NULL, matching the entries without "!" in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `products` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `price` REAL NOT NULL, `categoryId` TEXT, `barcode` TEXT, `imageUrl` TEXT, `trackStock` INTEGER NOT NULL, `stockQty` REAL NOT NULL, `hasVariants` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `pos_tables` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `seats` INTEGER NOT NULL, `status` TEXT NOT NULL, `gridX` INTEGER NOT NULL, `gridY` INTEGER NOT NULL, `openOrderId` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`localId` TEXT NOT NULL, `serverId` TEXT, `tableId` TEXT, `cashierId` TEXT, `orderType` TEXT NOT NULL, `draftName` TEXT, `serviceRate` REAL NOT NULL, `discount` REAL NOT NULL, `paymentMethod` TEXT NOT NULL, `paidAmount` REAL NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `customerId` TEXT, `customerName` TEXT, `customerPhone` TEXT, `syncAttempts` INTEGER NOT NULL, PRIMARY KEY(`localId`))")
        // Deleting an order deletes its rows here through ON DELETE CASCADE, which takes effect
        // only while foreign keys are on (see onOpen). The id comes from AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderLocalId` TEXT NOT NULL, `productId` TEXT NOT NULL, `name` TEXT NOT NULL, `unitPrice` REAL NOT NULL, `qty` REAL NOT NULL, `note` TEXT, `baseRate` REAL NOT NULL, `variantId` TEXT, `variantLabel` TEXT, `addonsJson` TEXT, `withoutsJson` TEXT, FOREIGN KEY(`orderLocalId`) REFERENCES `orders`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // This index's name and column are listed again in the order_items entry of
        // onValidateSchema, so renaming one side alone fails validation.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_items_orderLocalId` ON `order_items` (`orderLocalId`)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // The five tables are dropped in this list's order, and IF EXISTS keeps a table that is
        // missing from failing the loop.
        for (table in listOf("products", "categories", "pos_tables", "orders", "order_items")) {
            db.execSQL("DROP TABLE IF EXISTS `$table`")
        }
        // callbacks may be null, and then no callback is told of the destructive migration.
        database.callbacks?.forEach { it.onDestructiveMigration(db) }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.callbacks?.forEach { it.onCreate(db) }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // order_items has a foreign key, so SQLite must enforce them.
        db.execSQL("PRAGMA foreign_keys = ON")
        database.opened(db)
        database.callbacks?.forEach { it.onOpen(db) }
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
    }

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each entry is entity to TableInfo. The helper strips a trailing "!" to get the SQL type
        // and marks that column NOT NULL, and it gives the first column primary-key position 1 and
        // the rest 0. For example, "price" to "REAL!" becomes a non-null REAL column at position
        // 0.
        val expected = listOf(
            table("products", "ProductEntity", "id" to "TEXT!", "name" to "TEXT!", "price" to "REAL!", "categoryId" to "TEXT",
                "barcode" to "TEXT", "imageUrl" to "TEXT", "trackStock" to "INTEGER!", "stockQty" to "REAL!", "hasVariants" to "INTEGER!"),
            table("categories", "CategoryEntity", "id" to "TEXT!", "name" to "TEXT!", "sortOrder" to "INTEGER!"),
            table("pos_tables", "TableEntity", "id" to "TEXT!", "label" to "TEXT!", "seats" to "INTEGER!", "status" to "TEXT!",
                "gridX" to "INTEGER!", "gridY" to "INTEGER!", "openOrderId" to "TEXT"),
            table("orders", "OrderEntity", "localId" to "TEXT!", "serverId" to "TEXT", "tableId" to "TEXT", "cashierId" to "TEXT",
                "orderType" to "TEXT!", "draftName" to "TEXT", "serviceRate" to "REAL!", "discount" to "REAL!", "paymentMethod" to "TEXT!",
                "paidAmount" to "REAL!", "status" to "TEXT!", "createdAt" to "INTEGER!", "customerId" to "TEXT", "customerName" to "TEXT",
                "customerPhone" to "TEXT", "syncAttempts" to "INTEGER!"),
            table("order_items", "OrderItemEntity", "id" to "INTEGER!", "orderLocalId" to "TEXT!", "productId" to "TEXT!", "name" to "TEXT!",
                "unitPrice" to "REAL!", "qty" to "REAL!", "note" to "TEXT", "baseRate" to "REAL!", "variantId" to "TEXT",
                "variantLabel" to "TEXT", "addonsJson" to "TEXT", "withoutsJson" to "TEXT",
                foreignKeys = setOf(TableInfo.ForeignKey("orders", "CASCADE", "NO ACTION", listOf("orderLocalId"), listOf("localId"))),
                indices = setOf(TableInfo.Index("index_order_items_orderLocalId", false, listOf("orderLocalId"), listOf("ASC")))),
        )
        // Tables are checked in the list's order and the first mismatch ends the check, so the
        // message names one table only, with its entity class and both TableInfo renderings.
        for ((entity, info) in expected) {
            val existing = TableInfo.read(db, info.name)
            if (info != existing) {
                return RoomOpenHelper.ValidationResult(false,
                    "${info.name}(com.landevel.pos.data.local.entity.$entity).\n Expected:\n$info\n Found:\n$existing")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    /** A table as its entity declares it: "TYPE!" is a NOT NULL column, the first column the primary key. */
    private fun table(
        name: String, entity: String, vararg columns: Pair<String, String>,
        foreignKeys: Set<TableInfo.ForeignKey> = emptySet(), indices: Set<TableInfo.Index> = emptySet(),
    ): Pair<String, TableInfo> = entity to TableInfo(
        name,
        columns.mapIndexed { i, (column, type) ->
            column to TableInfo.Column(column, type.removeSuffix("!"), type.endsWith("!"), if (i == 0) 1 else 0, null, TableInfo.CREATED_FROM_ENTITY)
        }.toMap(),
        foreignKeys,
        indices,
    )
}
