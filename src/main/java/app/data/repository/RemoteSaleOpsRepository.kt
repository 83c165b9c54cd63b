/*
 * Maps the point-of-sale sale operations onto RawaApi calls. Each method wraps its call in
 * runCatching, so any thrown error comes back as a failed Result and is not rethrown. Cart lines
 * go out as a JSON string built by one shared serializer. Backend DTOs come back and are turned
 * into domain models, with missing fields replaced by defaults. Calls that name a cashier read it
 * from the SessionRepository context at call time, so they carry whoever is signed in at that
 * moment.
 */
package app.data.repository

import com.google.gson.Gson
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.data.remote.ShiftSummaryDto
import com.landevel.pos.domain.model.CartLine
import com.landevel.pos.domain.repository.HeldSale
import com.landevel.pos.domain.repository.OrderTypeOption
import com.landevel.pos.domain.repository.RecentSale
import com.landevel.pos.domain.repository.RecentSaleLine
import com.landevel.pos.domain.repository.SaleOpsRepository
import com.landevel.pos.domain.repository.SessionRepository
import com.landevel.pos.domain.repository.ShiftSummary

/**
 * [SaleOpsRepository] backed by [RawaApi].
 *
 * Each operation maps to one backend call:
 *
 *  • [recordCashMovement] → [RawaApi.createCashMovement]     (cash movement)
 *  • [cancelSale]        → [RawaApi.cancelPosSale]           (cancel a whole invoice)
 *  • [closeShift]        → [RawaApi.closeShift]              (close the POS shift)
 *  • [cancelSaleItem]    → [RawaApi.cancelPosItem]           (cancel an invoice line)
 *  • [loadShiftSummary]  → [RawaApi.shiftLiveSummary]        (read the live shift counters)
 *  • [holdSale]          → [RawaApi.holdSale]                (park the cart as a held sale)
 *  • [loadHeldSales]     → [RawaApi.listHeldSales]           (list held sales)
 *  • [loadTodaySales]    → [RawaApi.getRecentSales]          (latest invoices)
 *  • [sendToKitchen]     → [RawaApi.buildKitchenTickets]     (kitchen tickets)
 *  • [loadOrderTypes]    → [RawaApi.listOrderTypes]          (configured order types)
 */
class RemoteSaleOpsRepository(
    private val api: RawaApi,
    private val session: SessionRepository,
) : SaleOpsRepository {

    /**
     * One Gson instance, kept for the whole repository, is used by serializeCartLines for every
     * hold and kitchen request.
     */
    private val gson = Gson()

    override suspend fun recordCashMovement(
        shift: String,
        type: String,
        amount: Double,
        remarks: String,
    ): Result<Unit> = runCatching {
        // The response is ignored: success means only that the call returned without throwing.
        api.createCashMovement(shift = shift, type = type, amount = amount, remarks = remarks)
        Unit
    }

    override suspend fun cancelSale(saleId: String, cancelReason: String, managerPin: String?): Result<Unit> =
        runCatching {
            // The cashier is read from the current session context, so the cancel is tied to
            // the signed-in cashier and not to a caller-supplied one.
            val cashier = session.getContext().cashierName.orEmpty()
            // A blank cancel reason is replaced by a fixed default, and null managerPin are sent as
            // an empty string.
            api.cancelPosSale(
                name = saleId,
                cashier = cashier,
                reason = cancelReason.ifBlank { "إلغاء" },
                managerPin = managerPin.orEmpty(),
            )
            Unit
        }

    override suspend fun closeShift(shiftName: String, closingCashCounted: Double): Result<ShiftSummary> =
        runCatching {
            // The response message may be null. toSummary accepts a null receiver, so a missing
            // body still gives a summary in which every count is 0.
            val dto = api.closeShift(
                shift = shiftName,
                countedCash = closingCashCounted,
            ).message
            dto.toSummary()
        }

    override suspend fun holdSale(lines: List<CartLine>): Result<Unit> = runCatching {
        // Uses the same line serialization as sendToKitchen, so held sales and kitchen tickets get
        // an identical payload shape.
        val itemsJson = serializeCartLines(lines)
        val cashier = session.getContext().cashierName.orEmpty()
        api.holdSale(itemsJson = itemsJson, cashier = cashier)
        Unit
    }

    override suspend fun loadHeldSales(): Result<List<HeldSale>> = runCatching {
        // A null message gives an empty list. The item count prefers the backend's own figure,
        // then the number of items, then 0. A line with no name shows its item code, a missing qty
        // counts as 1.0, and a blank note becomes null, so the CartLine carries no note.
        api.listHeldSales().message.orEmpty().map { dto ->
            HeldSale(
                draftName = dto.draftName,
                total = dto.grandTotal ?: 0.0,
                itemsCount = dto.itemsCount ?: dto.items?.size ?: 0,
                lines = dto.items.orEmpty().map { line ->
                    CartLine(
                        productId = line.itemCode,
                        name = line.itemName ?: line.itemCode,
                        unitPrice = line.rate ?: 0.0,
                        qty = line.qty ?: 1.0,
                        note = line.notes?.takeIf { it.isNotBlank() },
                    )
                },
            )
        }
    }

    override suspend fun loadTodaySales(): Result<List<RecentSale>> = runCatching {
        // The timestamp prefers creation over postingDate and keeps its first 16 characters with
        // 'T' changed to a space, so a "date T hours:minutes:seconds" value is shown down to the
        // minute. A sale counts as cancelled when its cancelled flag is non-zero or its docstatus
        // is 2. A missing docstatus defaults to 1, which does not count as cancelled.
        api.getRecentSales(40).message.orEmpty().map { dto ->
            RecentSale(
                name = dto.name,
                invoiceNo = dto.invoiceNo?.takeIf { it.isNotBlank() } ?: dto.name,
                total = dto.grandTotal ?: 0.0,
                whenText = (dto.creation ?: dto.postingDate ?: "").take(16).replace('T', ' '),
                cancelled = (dto.cancelled ?: 0) != 0 || (dto.docstatus ?: 1) == 2,
                itemsCount = dto.itemsCount ?: dto.items?.size ?: 0,
                lines = dto.items.orEmpty().mapIndexed { index, line ->
                    val qty = line.qty ?: 1.0
                    // When the backend omits a line's fields, they are rebuilt here. idx falls
                    // back to the 1-based position in the list, remainingQty to qty, and amount to
                    // rate × qty: rate 2.5 and qty 3 with no amount gives 7.5. Addon and without
                    // names that are null or blank are dropped.
                    val rate = line.rate ?: 0.0
                    RecentSaleLine(
                        idx = line.idx ?: (index + 1),
                        name = line.itemName ?: line.itemCode ?: "",
                        qty = qty,
                        rate = rate,
                        remainingQty = line.remainingQty ?: qty,
                        amount = line.amount ?: (rate * qty),
                        cancelled = (line.cancelled ?: 0) != 0,
                        notes = line.notes.orEmpty(),
                        addons = line.addons.orEmpty().mapNotNull { ref ->
                            ref.name?.takeIf { it.isNotBlank() }
                        },
                        withouts = line.withouts.orEmpty().mapNotNull { ref ->
                            ref.name?.takeIf { it.isNotBlank() }
                        },
                    )
                },
                orderNo = dto.orderNo ?: 0,
                subtotal = dto.subtotal ?: dto.netTotal ?: 0.0,
                taxAmount = dto.taxAmount ?: 0.0,
                serviceAmount = dto.serviceAmount ?: 0.0,
                company = dto.company.orEmpty(),
                cashier = dto.cashier.orEmpty(),
                table = dto.table.orEmpty(),
                orderType = dto.orderType.orEmpty(),
                customerName = dto.customerName.orEmpty(),
                customerPhone = dto.customerPhone.orEmpty(),
                deleted = (dto.deleted ?: 0) != 0,
                jofotaraStatus = dto.jofotaraStatus.orEmpty(),
            )
        }
    }

    /**
     * itemIndex is forwarded unchanged. A blank reason gets a fixed default, and null managerPin
     * become an empty string.
     */
    override suspend fun cancelSaleItem(
        saleId: String,
        itemIndex: Int,
        qty: Double,
        cancelReason: String,
        managerPin: String?,
    ): Result<Unit> = runCatching {
        // As in cancelSale, the cashier comes from the signed-in session and not from the caller.
        val cashier = session.getContext().cashierName.orEmpty()
        api.cancelPosItem(
            name = saleId,
            idx = itemIndex,
            qty = qty,
            cashier = cashier,
            reason = cancelReason.ifBlank { "إلغاء صنف" },
            managerPin = managerPin.orEmpty(),
        )
        Unit
    }

    override suspend fun loadShiftSummary(shiftName: String): Result<ShiftSummary> = runCatching {
        // Same DTO-to-summary mapping as closeShift, so a live read and a close give identically
        // shaped results.
        val dto = api.shiftLiveSummary(shiftName).message
        dto.toSummary()
    }

    override suspend fun sendToKitchen(
        orderTypeId: String,
        table: String,
        cartLines: List<CartLine>,
    ): Result<Int> = runCatching {
        // The ticket count comes from the response. If the message or its count is missing, the
        // result is 0 and not a failure.
        val itemsJson = serializeCartLines(cartLines)
        val cashier = session.getContext().cashierName.orEmpty()
        api.buildKitchenTickets(
            itemsJson = itemsJson,
            table = table,
            cashier = cashier,
            orderType = orderTypeId,
        ).message?.count ?: 0
    }

    override suspend fun loadOrderTypes(): Result<List<OrderTypeOption>> = runCatching {
        // The label falls back to the id when typeName is missing. Any non-zero requiresCustomer
        // flag means true.
        api.listOrderTypes().message.orEmpty().map { dto ->
            OrderTypeOption(
                id = dto.name,
                label = dto.typeName ?: dto.name,
                requiresCustomer = (dto.requiresCustomer ?: 0) != 0,
            )
        }
    }

    // ── Helpers ────────────────────────────────────────────────────────────

    /** Serialize [CartLine]s into the JSON shape [RawaApi.holdSale] and [RawaApi.buildKitchenTickets] expect. */
    private fun serializeCartLines(lines: List<CartLine>): String =
        gson.toJson(lines.map { line ->
            buildMap<String, Any?> {
                // Keys are snake_case names sent in the request payload. base_rate goes along with
                // rate, so both the charged price and the line's baseRate are sent.
                put("item_code", line.productId)
                put("qty", line.qty)
                put("rate", line.unitPrice)
                put("base_rate", line.baseRate)
                // A null note is sent as an empty string, so the notes key is always present.
                put("notes", line.note ?: "")
                // variant appears only when the line has one. Otherwise the key is left out rather
                // than sent empty.
                if (line.variantId != null) put("variant", line.variantId)
                if (line.addons.isNotEmpty()) {
                    // Each addon becomes a small object holding its id under "name" and its price.
                    // A line with no addons has no addons key at all.
                    put("addons", line.addons.map { addon ->
                        mapOf("name" to addon.id, "price" to addon.price)
                    })
                }
                // withouts is handed to Gson as it is, and only when non-empty, like addons.
                if (line.withouts.isNotEmpty()) put("withouts", line.withouts)
            }
        })

    /**
     * The receiver may be null. Numeric totals then default to 0 and the name to an empty string.
     * closingCounted and variance stay null when absent. closed is true only when status is
     * exactly "Closed", matched with case.
     */
    private fun ShiftSummaryDto?.toSummary(): ShiftSummary = ShiftSummary(
        name = this?.name.orEmpty(),
        openingCash = this?.openingCash ?: 0.0,
        expectedCash = this?.expectedCash ?: 0.0,
        cashSales = this?.cashSales ?: 0.0,
        cardSales = this?.cardSales ?: 0.0,
        totalSales = this?.totalSales ?: 0.0,
        salesCount = this?.salesCount ?: 0,
        cashIn = this?.cashIn ?: 0.0,
        cashOut = this?.cashOut ?: 0.0,
        closingCounted = this?.closingCashCounted,
        variance = this?.cashVariance,
        closed = this?.status == "Closed",
    )
}
