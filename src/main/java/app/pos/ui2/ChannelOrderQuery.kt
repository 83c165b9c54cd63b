package app.pos.ui2

import com.landevel.pos.domain.repository.ChannelOrder

// Kind 0 sets the order's status, any other kind rejects the order.
internal class ChannelOrderQuery(
    private val viewModel: ChannelViewModel,
    private val order: ChannelOrder,
    private val statusOrReason: String,
    private val kind: Int
) : suspend () -> Result<Unit> {
    /**
     * Both branches key the order by order.name and pass statusOrReason unchanged.
     */
    override suspend fun invoke(): Result<Unit> =
        if (kind == 0) viewModel.repository.setOrderStatus(order.name, statusOrReason)
        else viewModel.repository.rejectOrder(order.name, statusOrReason)
}
