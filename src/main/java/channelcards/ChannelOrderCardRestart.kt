/*
 * Redraws one channel order card by calling channelOrderCard again with the same order and view
 * model.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package channelcards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.font.TypefaceLoader
import app.pos.ui2.ChannelViewModel
import com.landevel.pos.domain.repository.ChannelOrder

/** channelOrderCard's restart lambda. */
internal class ChannelOrderCardRestart(val order: ChannelOrder, val viewModel: ChannelViewModel, val changed: Int) : (Composer, Int) -> Unit {
    /**
     * The force argument is unused; the saved changed flags are passed on with bit 1 set.
     */
    override fun invoke(composer: Composer, force: Int) =
        TypefaceLoader.channelOrderCard(order, viewModel, composer, updateChangedFlags(changed or 1))
}
