package com.landevel.pos.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.CategoryDao
import dao.OrderItemDao
import app.ui.ProductDao
import app.ui.ViewModelProviderImpl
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
   * Each DAO is created on the first call to its getter, and later calls return that same
   * instance. Kotlin's default lazy is synchronized, so concurrent first calls still create only
   * one.
   */
  private val _productDao: Lazy<ViewModelProviderImpl> = lazy {
    ViewModelProviderImpl(this)
  }

  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao(this)
  }

  private val _orderDao: Lazy<ProductDao> = lazy {
    ProductDao(this)
  }

  private val _orderItemDao: Lazy<OrderItemDao> = lazy {
    OrderItemDao(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val viewTables: MutableMap<String, Set<String>> = HashMap(0)
    // Only changes to the tables named here notify observers, so a new table must also be listed
    // here.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "products", "categories", "tables", "orders", "order_items")
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        AppDatabaseOpenDelegate(this), "35bb0c2d471fbb7260b8bd08e80c0913", "9d695350db172b2d407918cefe88c5e9")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * This returns an empty list, so no automatic migrations are applied.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return ArrayList()
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet()
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Every DAO maps to an empty list, so none of them needs a type converter.
    return HashMap<Class<*>, List<Class<*>>>().apply {
        put(ProductDao::class.java, Collections.emptyList())
        put(ViewModelProviderImpl::class.java, Collections.emptyList())
        put(OrderItemDao::class.java, Collections.emptyList())
        put(CategoryDao::class.java, Collections.emptyList())
      }
  }

  public override fun getProductDao(): ViewModelProviderImpl = _productDao.value

  public override fun getCategoryDao(): CategoryDao = _categoryDao.value

  public override fun getOrderDao(): ProductDao = _orderDao.value

  public override fun getOrderItemDao(): OrderItemDao = _orderItemDao.value
}
