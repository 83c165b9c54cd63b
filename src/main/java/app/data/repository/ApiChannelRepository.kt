/*
 * Turns channel orders fetched from the remote API into domain orders, and passes status changes,
 * rejections and acceptances back to it. Reads go through getChannels, which converts each order
 * and its item lines and fills missing fields with defaults. Each write method makes one API call
 * and yields Unit when it succeeds. No state is kept beyond the API reference, so the calls can
 * come in any order.
 */
package app.data.repository

import com.landevel.pos.data.remote.ChannelOrderDto
import com.landevel.pos.data.remote.ChannelOrderLineDto
import com.landevel.pos.data.remote.RawaApi
import com.landevel.pos.domain.repository.ChannelOrder
import com.landevel.pos.domain.repository.ChannelOrderLine
import com.landevel.pos.domain.repository.ChannelRepository

/**
 * Channel orders loaded from and updated through [RawaApi].
 * Every call wraps its outcome, including failures, in a [Result].
 */
class ApiChannelRepository(private val api: RawaApi) : ChannelRepository {

    /**
     * Any exception, whether from the API call or from mapping, becomes a failed Result instead of
     * propagating.
     */
    override suspend fun getChannels(): Result<List<ChannelOrder>> = runCatching {
        // A null message gives an empty order list rather than a failure.
        val dtos = api.listChannelOrders(status = "", limit = 60).message ?: emptyList()
        // An item line with no amount is priced as rate times qty. For example, rate 2.5 with no
        // qty gives 2.5 × 1.0 = 2.5. Unmapped is true only when isUnmapped is exactly true.
        dtos.map { dto ->
            ChannelOrder(
                name = dto.name,
                channel = dto.channel.orEmpty(),
                orderRef = dto.orderRef.orEmpty(),
                status = dto.status.orEmpty(),
                prepMinutes = dto.prepMinutes ?: 0,
                address = dto.address.orEmpty(),
                customerName = dto.customerName.orEmpty(),
                customerPhone = dto.customerPhone.orEmpty(),
                total = dto.grandTotal ?: 0.0,
                currency = dto.currency ?: "JOD",
                // First 16 characters of the timestamp, with the ISO 'T' turned into a space.
                whenText = dto.creation.orEmpty().take(16).replace('T', ' '),
                label = dto.orderLabel.orEmpty(),
                unmapped = dto.isUnmapped == true,
                lines = (dto.items ?: emptyList()).map { line ->
                    ChannelOrderLine(
                        name = line.itemName ?: line.itemCode ?: "",
                        qty = line.qty ?: 1.0,
                        amount = line.amount ?: ((line.rate ?: 0.0) * (line.qty ?: 1.0)),
                    )
                },
            )
        }
    }

    override suspend fun setOrderStatus(name: String, status: String): Result<Unit> = runCatching {
        // The API response is ignored; success means only that the call did not throw.
        api.setChannelOrderStatus(name, status)
        Unit
    }

    override suspend fun rejectOrder(name: String, reason: String): Result<Unit> = runCatching {
        // A blank reason is sent as no reason at all.
        api.rejectChannelOrder(name, reason.ifBlank { "" })
        Unit
    }

    override suspend fun acceptOrder(name: String): Result<Unit> = runCatching {
        // Acceptance sends null as its second argument, while rejection always sends a string.
        api.acceptChannelOrder(name, null)
        Unit
    }
}
