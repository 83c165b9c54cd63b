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

    override suspend fun getChannels(): Result<List<ChannelOrder>> = runCatching {
        // Asks for up to 60 orders of any status. A null message gives an empty list, not a
        // failure.
        val dtos = api.listChannelOrders(status = "", limit = 60).message ?: emptyList()
        // Missing fields fall back to defaults (prep 0, total 0.0, currency JOD). A line without
        // an amount gets rate times qty, with qty taken as 1 when absent: rate 2.5 and qty 3 give
        // 7.5.
        dtos.map { d ->
            ChannelOrder(
                name = d.name,
                channel = d.channel.orEmpty(),
                orderRef = d.orderRef.orEmpty(),
                status = d.status.orEmpty(),
                prepMinutes = d.prepMinutes ?: 0,
                address = d.address.orEmpty(),
                customerName = d.customerName.orEmpty(),
                customerPhone = d.customerPhone.orEmpty(),
                total = d.grandTotal ?: 0.0,
                currency = d.currency ?: "JOD",
                // First 16 characters of the timestamp, with the ISO 'T' turned into a space.
                whenText = d.creation.orEmpty().take(16).replace('T', ' '),
                label = d.orderLabel.orEmpty(),
                unmapped = d.isUnmapped == true,
                lines = (d.items ?: emptyList()).map { li ->
                    ChannelOrderLine(
                        name = li.itemName ?: li.itemCode ?: "",
                        qty = li.qty ?: 1.0,
                        amount = li.amount ?: ((li.rate ?: 0.0) * (li.qty ?: 1.0)),
                    )
                },
            )
        }
    }

    override suspend fun addChannelMapping(name: String, status: String): Result<Unit> = runCatching {
        // The call's response is discarded; success carries only Unit.
        api.setChannelOrderStatus(name, status)
        Unit
    }

    override suspend fun updateChannelMapping(name: String, reason: String): Result<Unit> = runCatching {
        // A blank reason is sent as no reason at all.
        api.rejectChannelOrder(name, reason.ifBlank { "" })
        Unit
    }

    override suspend fun removeChannelMapping(name: String): Result<Unit> = runCatching {
        // Sent with null as the second argument.
        api.acceptChannelOrder(name, null)
        Unit
    }
}
