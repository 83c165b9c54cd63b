/*
 * Stores domain orders in the local database and pushes pending ones to the remote sales API.
 * saveOrder flattens an order into one header entity plus item entities, with addons and withouts
 * turned into JSON. getOrderFlow maps stored rows back through DomainMapper. syncPending reads
 * pending rows, rebuilds each as a CreateSaleRequest, posts it, then writes back SYNCED or, after
 * repeated failures, FAILED. A mutex lets only one sync pass run at a time.
 */
package app.data.repository

import app.ui.OrderDao
import com.landevel.pos.data.local.entity.OrderEntity
import com.landevel.pos.data.local.entity.OrderItemEntity
import com.landevel.pos.data.remote.CreateSaleLine
import com.landevel.pos.data.remote.CreateSaleRequest
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.model.Order
import com.landevel.pos.domain.repository.OrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex

class OrderRepositoryImpl(
    private val orderDao: OrderDao,
    private val api: RawaApi
) : OrderRepository {

    /**
     * Status names passed to observeOrders, so only orders in these states are requested for the
     * UI flow.
     */
    private val statuses = listOf(
        "DRAFT",
        "HELD",
        "PAID"
    )
    /**
     * Taken with tryLock rather than lock, so a second caller returns at once instead of waiting
     * behind a running sync.
     */
    private val syncMutex = Mutex()

    /**
     * Held rows are removed first, then draft rows. Each is a separate DAO call.
     */
    override suspend fun deleteHeldAndDraftOrders() {
        orderDao.deleteHeldOrders()
        orderDao.deleteDraftOrders()
    }

    // Counts orders not yet synced (status neither SYNCED nor VOID)
    override suspend fun countPendingSync() = orderDao.countPendingSync()

    /**
     * A blank orderTypeId falls back to the lowercased enum name, so a type named ABC is stored as
     * "abc". Empty addon or without lists are stored as null rather than as an empty JSON array.
     * Each addon is saved with id, label and price.
     */
    override suspend fun saveOrder(order: Order) = orderDao.insertWithItems(
        OrderEntity(
            localId = order.localId,
            serverId = order.serverId,
            tableId = order.tableId,
            cashierId = order.cashierId,
            orderType = order.orderTypeId.ifBlank { order.orderType.name.lowercase() },
            draftName = order.draftName,
            serviceRate = order.serviceRate,
            discount = order.discount,
            paymentMethod = order.paymentMethod.name,
            paidAmount = order.paidAmount,
            status = order.status.name,
            createdAt = order.createdAt,
            customerId = order.customerId,
            customerName = order.customerName,
            customerPhone = order.customerPhone
        ),
        order.lines.map { line ->
            OrderItemEntity(
                orderLocalId = order.localId,
                productId = line.productId,
                name = line.name,
                unitPrice = line.unitPrice,
                qty = line.qty,
                note = line.note,
                baseRate = line.baseRate,
                variantId = line.variantId,
                variantLabel = line.variantLabel,
                addonsJson = line.addons.takeIf { addons -> addons.isNotEmpty() }?.let { addons ->
                    DomainMapper.gson.toJson(addons.map { addon ->
                        mapOf(
                            "id" to addon.id,
                            "label" to addon.label,
                            "price" to addon.price
                        )
                    })
                },
                withoutsJson = line.withouts.takeIf { withouts -> withouts.isNotEmpty() }?.let { withouts -> DomainMapper.gson.toJson(withouts) }
            )
        }
    )

    // Observes draft, held and paid orders from the local Room DB, newest first.
    override fun getOrderFlow(): Flow<List<Order>> =
        orderDao.observeOrders(statuses).map { list -> list.map { withItems -> DomainMapper.toOrder(withItems) } }

    // Sends paid orders to the server one by one, oldest first. Fails only when
    // nothing was synced and at least one attempt threw.
    override suspend fun syncPending(): Result<Int> {
        // A pass already in progress gives success(0), the same result as having nothing to send.
        if (!syncMutex.tryLock()) return Result.success(0)
        try {
            var count = 0
            var lastError: Throwable? = null
            // Each order is tried on its own, so one failure does not stop the rest of the loop.
            for (withItems in orderDao.getPendingOrders()) {
                val order = DomainMapper.toOrder(withItems)
                // Uses the same blank orderTypeId fallback as saveOrder. The whole paid amount
                // goes out as a single payment entry. Addon ids are sent under the key "name" and
                // labels are not sent.
                val request = CreateSaleRequest(
                    localId = order.localId,
                    cashier = order.cashierId,
                    table = order.tableId,
                    draftName = order.draftName,
                    orderType = order.orderTypeId.ifBlank { order.orderType.name.lowercase() },
                    customer = order.customerId,
                    discount = order.discount,
                    payments = listOf(
                        mapOf(
                            "method" to order.paymentMethod.name,
                            "amount" to order.paidAmount
                        )
                    ),
                    items = order.lines.map { line ->
                        CreateSaleLine(
                            itemCode = line.productId,
                            qty = line.qty,
                            rate = line.unitPrice,
                            baseRate = line.baseRate,
                            variant = line.variantId,
                            addons = line.addons.takeIf { addons -> addons.isNotEmpty() }
                                ?.map { addon -> mapOf("name" to addon.id, "price" to addon.price) },
                            withouts = line.withouts.takeIf { withouts -> withouts.isNotEmpty() },
                            notes = line.note
                        )
                    }
                )
                try {
                    val response = api.createSale(request)
                    // The server id comes from response.message and may be null. It is still
                    // stored together with the SYNCED status.
                    orderDao.updateStatus("SYNCED", response.message?.serverId, order.localId)
                    count++
                } catch (e: Throwable) {
                    // Only the most recent exception is kept. Earlier ones are dropped.
                    lastError = e
                    // Count the failed attempt; mark FAILED once the count reaches 6
                    val retries = orderDao.incrementSyncRetries(order.localId)
                    // The DAO returns the count after the increment, so the sixth failed attempt
                    // for an order is the one that sets FAILED.
                    if (retries >= 6) orderDao.updateStatus("FAILED", null, order.localId)
                }
            }
            // With 3 pending orders where 1 posts and 2 throw, the result is success(1). If both
            // of 2 orders throw, it is failure carrying the second error. With no pending orders,
            // it is success(0).
            return if (count == 0 && lastError != null) Result.failure(lastError) else Result.success(count)
        } finally {
            // Runs only after tryLock succeeded. It also releases the lock if reading pending
            // orders throws.
            syncMutex.unlock()
        }
    }
}
