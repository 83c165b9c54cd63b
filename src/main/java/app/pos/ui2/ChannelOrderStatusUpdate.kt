/*
 * Passes order.name to ChannelRepository.acceptOrder through the view model and returns its Result
 * as is, touching no UI state.
 */
package app.pos.ui2

import com.landevel.pos.domain.repository.ChannelOrder

// Accepts one channel order.
internal class ChannelOrderStatusUpdate(
    private val viewModel: ChannelViewModel,
    private val order: ChannelOrder
) : suspend () -> Result<Unit> {
    override suspend fun invoke(): Result<Unit> =
        viewModel.repository.acceptOrder(order.name)
}
