/*
 * Converts each list emitted upstream from database entities into domain models and forwards the
 * converted list to downstream. The kind value picks the conversion: 0 for categories, 1 for
 * products, and any other number for orders through DomainMapper.toOrder. Because the casts are
 * unchecked, the collector must be paired with a flow whose element type matches kind.
 */
package app.data.repository

import app.data.local.OrderWithItems
import com.landevel.pos.data.local.entity.CategoryEntity
import com.landevel.pos.data.local.entity.ProductEntity
import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.model.Product
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,  // 0=Category, 1=Product, else=Order
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Only the List type is checked here. A list of the wrong entities fails with
                // ClassCastException once map reads an element.
                @Suppress("UNCHECKED_CAST")
                val list = (value as List<CategoryEntity>).map { entity ->
                    Category(
                        id = entity.id,
                        name = entity.name,
                        sortOrder = entity.sortOrder
                    )
                }
                downstream.emit(list)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = (value as List<ProductEntity>).map { entity ->
                    Product(
                        id = entity.id,
                        name = entity.name,
                        price = entity.price,
                        categoryId = entity.categoryId,
                        barcode = entity.barcode,
                        imageUrl = entity.imageUrl,
                        trackStock = entity.trackStock,
                        stockQty = entity.stockQty,
                        hasVariants = entity.hasVariants,
                    )
                }
                downstream.emit(list)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = (value as List<OrderWithItems>).map { DomainMapper.toOrder(it) }
                downstream.emit(list)
            }
        }
    }
}
