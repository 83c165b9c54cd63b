/*
 * Declares catalogue access: observable product and category lists, plus suspending sync, refresh,
 * per-item variant and addon loading, and cache clearing.
 */
package com.landevel.pos.domain.repository

import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.model.Product
import kotlinx.coroutines.flow.Flow

interface CatalogRepository {
    fun observeItems(): Flow<List<Product>>
    fun observeCategories(): Flow<List<Category>>

    /**
     * Unlike refresh, reports its outcome through a Result.
     */
    suspend fun syncCatalog(): Result<Unit>
    suspend fun refresh()
    suspend fun loadItemVariants(itemId: String): Result<List<ItemVariant>>
    suspend fun loadItemAddons(itemId: String): Result<List<ItemAddon>>
    suspend fun clearCache()
}
