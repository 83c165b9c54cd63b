/*
 * Serves catalog data from local DAOs as flows and refreshes it from the remote API. syncCatalog
 * fetches products and categories, turns the DTOs into entities with fallback values, and writes
 * them through the DAOs. Item variants and addons are fetched straight from the API without local
 * storage. Each remote call is wrapped in runCatching, so exceptions come back as a failed Result
 * instead of being thrown.
 */
package app.data.repository

import app.ui.CategoryDao
import app.ui.ProductDao
import com.landevel.pos.data.local.entity.CategoryEntity
import com.landevel.pos.data.local.entity.ProductEntity
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.model.Product
import com.landevel.pos.domain.repository.CatalogRepository
import com.landevel.pos.domain.repository.ItemAddon
import com.landevel.pos.domain.repository.ItemVariant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CatalogRepositoryImpl(
    private val productDao: ProductDao,
    private val categoryDao: CategoryDao,
    private val api: RawaApi,
) : CatalogRepository {

    /**
     * The DAO flow is collected inside a flow builder, so each collector of the returned flow
     * starts its own collection of productDao.observeAll().
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeItems(): Flow<List<Product>> = flow { productDao.observeAll().collect(MappingFlowCollector(this as FlowCollector<Any?>, 1)) }

    @Suppress("UNCHECKED_CAST")
    override fun observeCategories(): Flow<List<Category>> = flow { categoryDao.observeAll().collect(MappingFlowCollector(this as FlowCollector<Any?>, 0)) }

    override suspend fun loadItemVariants(itemId: String): Result<List<ItemVariant>> = runCatching {

        // A null message gives an empty list. A missing label falls back to the name, and a
        // missing price becomes 0.0.
        api.listItemPriceVariants(itemId).message.orEmpty().map {
            ItemVariant(
                id = it.name,
                label = it.label ?: it.name,
                price = it.price ?: 0.0,
            )
        }

    }

    override suspend fun loadItemAddons(itemId: String): Result<List<ItemAddon>> = runCatching {

        api.listItemAddons(itemId).message.orEmpty().map { dto ->

            val kind = dto.kind ?: "Addon"

            ItemAddon(
                id = dto.name,
                label = dto.label ?: dto.name,
                price = dto.price ?: 0.0,
                isWithout = kind == "Without",
            )

        }

    }

    override suspend fun syncCatalog(): Result<Unit> = runCatching {

        val products = api.getProducts().message.orEmpty().map {

            // Integer flags count as true when non-zero: null or 0 gives false, and 1 gives true.
            ProductEntity(
                id = it.id,
                name = it.name ?: it.id,
                price = it.price ?: 0.0,
                categoryId = it.categoryId,
                barcode = it.barcode,
                imageUrl = it.imageUrl,
                trackStock = (it.trackStock ?: 0) != 0,
                stockQty = it.stockQty ?: 0.0,
                hasVariants = (it.hasVariants ?: 0) != 0,
            )

        }

        // sortOrder follows the API's response order, so the third category returned gets 2.
        val categories = api.getCategories().message.orEmpty().mapIndexed { index, dto ->

            CategoryEntity(
                id = dto.id,
                name = dto.label ?: dto.id,
                sortOrder = index,
            )

        }

        // An empty response skips the write, so the cache is left untouched by this call.
        if (products.isNotEmpty()) productDao.upsertAll(products)

        if (categories.isNotEmpty()) categoryDao.upsertAll(categories)

    }

    override suspend fun refresh() {
        // The Result is dropped, so a failed sync is not reported to callers of refresh.
        syncCatalog()
    }

    // Wipes the locally cached products first, then the categories.
    override suspend fun clearCache() {

        productDao.clearAll()

        categoryDao.clearAll()

    }
}
