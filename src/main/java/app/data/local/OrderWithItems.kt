package app.data.local

import androidx.room.Embedded
import androidx.room.Relation
import com.landevel.pos.data.local.entity.OrderEntity
import com.landevel.pos.data.local.entity.OrderItemEntity

/** An order row with its item rows (order_items.orderLocalId = orders.localId). */
data class OrderWithItems(
    @Embedded val order: OrderEntity,
    @Relation(parentColumn = "localId", entityColumn = "orderLocalId")
    val items: List<OrderItemEntity>,
)
