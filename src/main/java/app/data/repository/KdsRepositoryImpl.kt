/*
 * Connects the kitchen display domain to the remote API. loadTickets turns the listed kitchen
 * orders into tickets and fills absent fields with empty strings, zero or one. updateStatus and
 * dismissTicket each send a change for a single order, keyed by its name. Every call wraps API
 * failures in a Result instead of throwing.
 */
package app.data.repository

import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.repository.KdsItem
import com.landevel.pos.domain.repository.KdsRepository
import com.landevel.pos.domain.repository.KdsStatus
import com.landevel.pos.domain.repository.KdsTicket
import java.text.SimpleDateFormat
import java.util.Locale

class KdsRepositoryImpl(private val api: RawaApi) : KdsRepository {
    override suspend fun updateStatus(name: String, status: KdsStatus): Result<Unit> = runCatching {
        // These labels must match the strings loadTickets maps back, or an updated ticket would
        // read back as NEW.
        val statusLabel = when (status) {
            KdsStatus.NEW -> "New"
            KdsStatus.IN_PROGRESS -> "In Progress"
            KdsStatus.READY -> "Ready"
        }
        api.updateKitchenOrderStatus(name, statusLabel)
    }

    override suspend fun dismissTicket(name: String): Result<Unit> = runCatching {
        api.dismissKitchenOrder(name)
    }

    override suspend fun loadTickets(): Result<List<KdsTicket>> = runCatching {
        // A null message yields an empty ticket list rather than a failure. Status text is
        // trimmed, so " Ready " maps to READY, and any other or missing value reads as NEW. An
        // item without a name shows its code instead, and blank addon or without names are
        // dropped.
        api.listKitchenOrders().message.orEmpty().map { dto ->
            KdsTicket(
                name = dto.name,
                status = when (dto.status?.trim()) {
                    "In Progress" -> KdsStatus.IN_PROGRESS
                    "Ready" -> KdsStatus.READY
                    else -> KdsStatus.NEW
                },
                orderType = dto.orderType.orEmpty(),
                tableLabel = dto.tableLabel.orEmpty(),
                cashier = dto.cashier.orEmpty(),
                customerName = dto.customerName.orEmpty(),
                orderNo = dto.orderNo ?: 0,
                sentAt = dto.sentAt.orEmpty(),
                sentAtMillis = parseToMillis(dto.sentAt),
                items = dto.items.orEmpty().map { item ->
                    KdsItem(
                        name = item.itemName ?: item.itemCode.orEmpty(),
                        qty = item.qty ?: 1.0,
                        notes = item.notes.orEmpty(),
                        station = item.station.orEmpty(),
                        addons = item.addons.orEmpty().mapNotNull { it.name?.takeIf { n -> n.isNotBlank() } },
                        withouts = item.withouts.orEmpty().mapNotNull { it.name?.takeIf { n -> n.isNotBlank() } },
                    )
                },
            )
        }
    }

    private companion object {
        // Tries each pattern in turn; the first positive timestamp wins, otherwise 0.
        fun parseToMillis(timestamp: String?): Long {
            if (timestamp.isNullOrBlank()) return 0L
            val patterns = listOf(
                "yyyy-MM-dd HH:mm:ss.SSSSSS",
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm",
            )
            // A fraction past milliseconds (the server sends microseconds) is cut to its first
            // three digits, which S reads as milliseconds.
            val text = timestamp.trim().replace(Regex("""(\.\d{3})\d+"""), "$1")
            for (pattern in patterns) {
                // A parse exception is swallowed here so the next pattern is tried; the return
                // inside the lambda leaves parseToMillis itself, because runCatching is inline.
                runCatching {
                    // A fresh formatter per attempt parses in the device's default time zone and
                    // shares no state between calls.
                    val fmt = SimpleDateFormat(pattern, Locale.US)
                    val date = fmt.parse(text)
                    // A result at or before the epoch counts as unparsed, so the loop moves on to
                    // the next, shorter pattern.
                    if (date != null && date.time > 0L) return date.time
                }
            }
            // Callers get 0 for a missing or unreadable timestamp.
            return 0L
        }
    }
}
