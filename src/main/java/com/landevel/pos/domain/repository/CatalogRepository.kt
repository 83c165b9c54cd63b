package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.model.Product
import kotlinx.coroutines.flow.Flow

interface CatalogRepository {
    fun observeItems(): Flow<List<Product>>
    fun observeCategories(): Flow<List<Category>>

    suspend fun syncMenu(): Result<Unit>
    suspend fun refresh()
    suspend fun searchItems(query: String): Result<List<Product>>
    /**
     * A successful result may still hold null, so check both the Result and the value.
     */
    suspend fun findItem(itemCode: String): Result<Product?>
}
