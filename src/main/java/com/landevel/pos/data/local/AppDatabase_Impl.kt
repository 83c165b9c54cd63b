/*
 * Implements AppDatabase: each DAO is built once on first use, the SQLite file opens through
 * RoomOpenHelper with AppDatabaseOpenDelegate, and changes to five tables are tracked.
 * AppDatabaseOpenDelegate reads the builder's callbacks and calls opened once the database is
 * open, which sets mDatabase and starts the invalidation tracker. clearAllTables empties every
 * table in one transaction, then checkpoints and compacts the file.
 */
package com.landevel.pos.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import app.ui.CategoryDao
import app.ui.OrderDao
import app.ui.ProductDao
import app.ui.TableDao
import schema.AppDatabaseOpenDelegate
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "RedundantSuppression",
)
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin lazy uses the synchronized mode by default, so concurrent first calls still share one
   * DAO per database instance.
   */
  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao(this)
  }

  private val _orderDao: Lazy<OrderDao> = lazy {
    OrderDao(this)
  }

  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao(this)
  }

  private val _tableDao: Lazy<TableDao> = lazy {
    TableDao(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val viewTables: MutableMap<String, Set<String>> = HashMap(0)
    // Only these five tables are watched; there are no views or FTS shadow tables, so both maps
    // stay empty.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "products", "categories", "pos_tables", "orders", "order_items")
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        AppDatabaseOpenDelegate(this), "35bb0c2d471fbb7260b8bd08e80c0913", "9d695350db172b2d407918cefe88c5e9")
    // Both flags false: the file stays in the normal databases directory, and recovery may not
    // drop data.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return ArrayList()
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet()
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Every DAO maps to an empty list, so none requires a type converter.
    return HashMap<Class<*>, List<Class<*>>>().apply {
        put(ProductDao::class.java, Collections.emptyList())
        put(CategoryDao::class.java, Collections.emptyList())
        put(TableDao::class.java, Collections.emptyList())
        put(OrderDao::class.java, Collections.emptyList())
      }
  }

  public override fun getCategoryDao(): CategoryDao = _categoryDao.value

  public override fun getOrderDao(): OrderDao = _orderDao.value

  public override fun getProductDao(): ProductDao = _productDao.value

  public override fun getTableDao(): TableDao = _tableDao.value

  public override fun clearAllTables() {
    // Room rejects this call on the main thread, since deleting every row and vacuuming block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // order_items refers to orders, so the foreign key check waits for the commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // Rows are deleted, not tables dropped, so the schema stays in place.
      for (table in listOf("products", "categories", "pos_tables", "order_items", "orders")) _db.execSQL("DELETE FROM `$table`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs even when a delete failed. The full checkpoint moves WAL pages into the main file.
      // VACUUM is skipped while a transaction is still open, as when the caller holds one, because
      // SQLite refuses it inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) _db.execSQL("VACUUM")
    }
  }

  /** The builder's callbacks, for AppDatabaseOpenDelegate (the field is protected). */
  internal val callbacks: List<Callback>? get() = mCallbacks

  /** Called by AppDatabaseOpenDelegate.onOpen: the open database, and the invalidation tracker on it. */
  internal fun opened(db: SupportSQLiteDatabase) {
    mDatabase = db
    internalInitInvalidationTracker(db)
  }
}
