package com.landevel.pos.data.local

import androidx.room.RoomDatabase
import app.ui.CategoryDao
import app.ui.OrderDao
import app.ui.ProductDao
import app.ui.TableDao

/**
 * Room database exposing one accessor per DAO; AppDatabase_Impl implements it.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getProductDao(): CategoryDao
    abstract fun getCategoryDao(): OrderDao
    abstract fun getOrderDao(): ProductDao
    abstract fun getOrderItemDao(): TableDao
}
