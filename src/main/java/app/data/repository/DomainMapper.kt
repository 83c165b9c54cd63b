/*
 * Turns stored order rows with their items into domain `Order` objects, and turns the server's
 * context DTO into a `PosContext`. The mapper holds no state apart from one shared Gson instance,
 * which is used to parse the JSON columns for addons and withouts. Bad JSON, unknown enum names
 * and missing fields fall back to defaults instead of throwing, so one bad row still maps.
 */
package app.data.repository

import app.data.local.OrderWithItems
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landevel.pos.data.remote.PosContextDto
import com.landevel.pos.domain.model.CartAddon
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.model.Order
import com.landevel.pos.domain.model.OrderStatus
import com.landevel.pos.domain.model.OrderType
import com.landevel.pos.domain.model.PaymentMethod
import com.landevel.pos.domain.repository.PosContext

object DomainMapper {

    /**
     * Public and shared, so callers outside the mapper can reuse the same Gson setup.
     */
    val gson = Gson()

    /**
     * `orderType` is always set to TAKEAWAY, and the stored order-type value goes to `orderTypeId`
     * instead. An unknown payment-method name becomes CASH, and an unknown status becomes DRAFT.
     */
    fun toOrder(orderWithItems: OrderWithItems): Order = with(orderWithItems.order) {
        // A stored `baseRate` of zero or less falls back to the unit price, so baseRate 0 with
        // unitPrice 4.5 gives 4.5. A null or blank JSON column gives an empty list.
        Order(
            localId = localId,
            serverId = serverId,
            tableId = tableId,
            cashierId = cashierId,
            orderType = OrderType.TAKEAWAY,
            orderTypeId = orderType,
            draftName = draftName,
            customerId = customerId,
            customerName = customerName,
            customerPhone = customerPhone,
            lines = orderWithItems.items.map { item ->
                CartLine(
                    productId = item.productId,
                    name = item.name,
                    unitPrice = item.unitPrice,
                    qty = item.qty,
                    note = item.note,
                    baseRate = if (item.baseRate > 0) item.baseRate else item.unitPrice,
                    variantId = item.variantId,
                    variantLabel = item.variantLabel,
                    addons = item.addonsJson?.takeIf { it.isNotBlank() }?.let { raw ->
                        try {
                            // Generics are erased at runtime, so Gson needs the type
                            // `List<Map<String, Any>>` built with TypeToken before it can parse
                            // the list.
                            val type = TypeToken.getParameterized(
                                List::class.java,
                                TypeToken.getParameterized(Map::class.java, String::class.java, Any::class.java).type,
                            ).type
                            // Any parse failure, including JSON that is not a list of objects, is
                            // caught below and gives no addons at all.
                            val list: List<Map<String, Any>> = gson.fromJson(raw, type)
                            // A missing id or label becomes an empty string. A price that is not a
                            // JSON number becomes 0.0, so `{"id":"x","price":"2"}` maps to id "x",
                            // label "", price 0.0.
                            list.map { addon ->
                                CartAddon(
                                    id = addon["id"]?.toString() ?: "",
                                    label = addon["label"]?.toString() ?: "",
                                    price = (addon["price"] as? Number)?.toDouble() ?: 0.0,
                                )
                            }
                        } catch (_: Throwable) { emptyList() }
                    } ?: emptyList(),
                    withouts = item.withoutsJson?.takeIf { it.isNotBlank() }?.let { raw ->
                        try {
                            // Expects a JSON array of strings. Bad JSON gives an empty list, and
                            // so does JSON null, because the null result makes `toList()` throw
                            // and the catch handles it.
                            gson.fromJson(raw, Array<String>::class.java).toList()
                        } catch (_: Throwable) { emptyList() }
                    } ?: emptyList(),
                )
            },
            serviceRate = serviceRate,
            discount = discount,
            paymentMethod = try { PaymentMethod.valueOf(paymentMethod) } catch (_: Throwable) { PaymentMethod.CASH },
            paidAmount = paidAmount,
            status = try { OrderStatus.valueOf(status) } catch (_: Throwable) { OrderStatus.DRAFT },
            createdAt = createdAt,
        )
    }

    /**
     * Integer flags count as true when non-zero, a disabled service charge gives a service rate of
     * 0 (the server adds none), and a missing table count becomes 5. Payment
     * methods may arrive as objects with a name or as plain strings. Other entries are dropped,
     * and an empty result becomes Cash and Card.
     */
    fun toPosContext(dto: PosContextDto): PosContext = PosContext(
        company = dto.company ?: "",
        tableCount = dto.tableCount ?: 5,
        posOnly = (dto.posOnly ?: 0) != 0,
        serviceEnabled = (dto.serviceEnabled ?: 0) != 0,
        serviceRate = if ((dto.serviceEnabled ?: 0) != 0) dto.serviceRate ?: 0.0 else 0.0,
        cashierName = dto.cashier?.name,
        cashierLabel = dto.cashier?.employeeName,
        openShiftName = dto.openShift?.name,
        paymentMethods = (dto.paymentMethods ?: emptyList())
            .mapNotNull { (it as? Map<*, *>)?.get("name")?.toString() ?: it as? String }
            .ifEmpty { listOf("Cash", "Card") },
        permissions = (dto.cashier?.permissions ?: emptyMap())
            .mapValues { (_, v) -> v?.toInt() != 0 },
    )
}
