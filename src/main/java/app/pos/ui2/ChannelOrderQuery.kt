package app.pos.ui2

import com.landevel.pos.domain.repository.ChannelOrder

// Kind 0 adds the order's channel mapping, any other kind updates it.
internal class ChannelOrderQuery(
    private val viewModel: ChannelViewModel,
    private val order: ChannelOrder,
    private val reference: String,
    private val kind: Int
) : suspend () -> Result<Unit> {
    /**
     * Both branches key the mapping by order.name and pass reference unchanged.
     */
    override suspend fun invoke(): Result<Unit> =
        if (kind == 0) viewModel.repository.addChannelMapping(order.name, reference)
        else viewModel.repository.updateChannelMapping(order.name, reference)
}
