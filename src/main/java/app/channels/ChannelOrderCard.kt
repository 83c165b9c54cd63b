package app.channels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.font.TypefaceLoader
import app.pos.ui2.ChannelViewModel
import com.landevel.pos.domain.repository.ChannelOrder

/** One channel order's card in the orders list: TypefaceLoader's channelOrderCard. */
@Composable
internal fun ChannelOrderCard(order: ChannelOrder, viewModel: ChannelViewModel) =
    TypefaceLoader.channelOrderCard(order, viewModel, currentComposer, 0)
