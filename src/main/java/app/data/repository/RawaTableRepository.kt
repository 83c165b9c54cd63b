/*
 * Maps RawaApi payloads to and from the domain types of TableRepository. Layout sync writes fresh
 * table rows, each marked "FREE". loadTables joins every layout table with the order whose table
 * field matches its id. Reservations and order lines are turned into JSON strings with one shared
 * Gson instance before they are posted, and the cashier name is read from the session each time an
 * order is saved.
 */
package app.data.repository

import app.ui.TableDao
import com.google.gson.Gson
import com.landevel.pos.data.local.entity.TableEntity
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.repository.Reservation
import com.landevel.pos.domain.repository.SessionRepository
import com.landevel.pos.domain.repository.TableOrder
import com.landevel.pos.domain.repository.TableRepository

/**
 * TableRepository backed by RawaApi for layout, table orders and reservations.
 * The fetched table layout is also stored locally through the table DAO.
 * Every call is wrapped in a Result instead of throwing.
 */
class RawaTableRepository(
    private val tableDao: TableDao,
    private val api: RawaApi,
    private val session: SessionRepository
) : TableRepository {

    private val gson = Gson()

    override suspend fun syncTableLayout(): Result<Unit> = runCatching {
        val layout = api.getTableLayout().message?.layout.orEmpty()
        // A missing label falls back to the id and missing seats to 4. Coordinates are truncated
        // toward zero, so an x of 12.7 becomes 12.
        val entities = layout.map { table ->
            TableEntity(
                table.id, table.label ?: table.id, table.seats ?: 4,
                "FREE", (table.x ?: 0.0).toInt(), (table.y ?: 0.0).toInt(), null
            )
        }
        // An empty or missing layout skips the replace, so a blank response keeps the tables
        // already stored.
        if (entities.isNotEmpty()) tableDao.replaceTables(entities)
    }

    override suspend fun loadTables(): Result<List<TableOrder>> = runCatching {
        // A null message fails the Result here, while syncTableLayout treats the same case as an
        // empty layout.
        val msg = api.getTableOrders().message ?: error("no data")
        // associateBy keeps the last order for each table. A table with no order gets a null draft
        // name and type and no lines.
        val byTable = msg.orders.orEmpty().associateBy { it.table }
        msg.layout.orEmpty().map { table ->
            val order = byTable[table.id]
            TableOrder(table.id, table.label ?: table.id, table.seats ?: 4, order?.draftName, order?.orderType, order?.items.orEmpty().map {
                // The price uses baseRate, then rate, then 0.0. Quantity defaults to 1.0, and
                // blank notes become null.
                CartLine(it.itemCode, it.itemName ?: it.itemCode, it.baseRate ?: it.rate ?: 0.0, it.qty ?: 1.0, it.notes?.takeIf { n -> n.isNotBlank() })
            })
        }
    }

    override suspend fun saveReservation(reservation: Reservation): Result<Unit> = runCatching<Unit> {
        val json = gson.toJson(mapOf(
            "guest_name" to reservation.guest, "phone" to reservation.phone,
            "reservation_date" to reservation.date, "reservation_time" to reservation.time,
            "table_no" to reservation.tableNo, "party_size" to reservation.partySize,
            "status" to reservation.status, "notes" to reservation.notes
        ))
        api.saveReservation(json)
    }

    override suspend fun loadReservations(): Result<List<Reservation>> = runCatching {
        (api.listReservations("", "").message.orEmpty()).map {
            Reservation(it.name ?: "", it.guestName ?: "", it.phone ?: "", it.date ?: "", it.time ?: "",
                it.tableNo ?: "", it.partySize ?: 2, it.status ?: "Booked", it.notes ?: "")
        }
    }

    override suspend fun saveOrder(tableId: String, orderType: String, lines: List<CartLine>): Result<String?> = runCatching {
        // Null notes are sent as "", the reverse of loadTables, which reads blank notes back as
        // null.
        val items = lines.map { mapOf("item_code" to it.productId, "qty" to it.qty, "rate" to it.unitPrice, "notes" to (it.note ?: "")) }
        api.saveTableOrder(
            table = tableId,
            itemsJson = gson.toJson(items),
            cashier = session.getContext().cashierName.orEmpty(),
            orderType = orderType
        ).message?.draftName
    }

    override suspend fun clearTableOrder(tableId: String, draftName: String?): Result<Unit> = runCatching<Unit> {
        // A null draft name is sent as an empty string.
        api.clearTableOrder(tableId, draftName.orEmpty())
    }

    override suspend fun updateReservationStatus(name: String, status: String): Result<Unit> = runCatching<Unit> {
        api.updateReservationStatus(name, status)
    }
}
