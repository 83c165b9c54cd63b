package com.landevel.pos.data.local

import androidx.room.RoomDatabase
import dao.CategoryDao
import dao.OrderItemDao
import app.ui.ProductDao
import app.ui.ViewModelProviderImpl

/**
 * Room database exposing one accessor per DAO; AppDatabase_Impl implements it.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getProductDao(): ViewModelProviderImpl
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getOrderDao(): ProductDao
    abstract fun getOrderItemDao(): OrderItemDao
}
