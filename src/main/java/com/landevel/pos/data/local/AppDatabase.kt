/*
 * Declares the Room database's four DAO accessors; AppDatabase_Impl supplies each, creating it on
 * first call.
 */
package com.landevel.pos.data.local

import androidx.room.RoomDatabase
import app.ui.CategoryDao
import app.ui.OrderDao
import app.ui.ProductDao
import app.ui.TableDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getOrderDao(): OrderDao
    abstract fun getProductDao(): ProductDao
    abstract fun getTableDao(): TableDao
}
