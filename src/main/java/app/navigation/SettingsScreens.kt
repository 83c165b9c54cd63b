package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.font.TypefaceLoader
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.ItemAdminViewModel
import app.pos.ui2.JofotaraSettingsViewModel
import com.landevel.pos.R

/**
 * The settings routes whose view models come from the factory: 0 items, 1 receipt, 2 menu QR,
 * 3 branch items, 4 delivery channels, 5 JoFotara. Items is ItemAdminScreen; branch items,
 * channels and JoFotara are TypefaceLoader's screens. Until their bodies join, receipt and menu
 * QR show the frame.
 */
class SettingsScreens(val factory: PosViewModelFactory, val nav: NavHostController, val kind: Int) : NavScreen() {
    @Composable
    override fun Content() = SettingsPage(
        when (kind) {
            0 -> R.string.settings_items
            1 -> R.string.settings_receipt
            2 -> R.string.settings_menu_qr
            3 -> R.string.bi_title
            4 -> R.string.chan_title
            else -> R.string.jf_title
        },
        nav,
        when (kind) {
            0 -> { { ItemAdminScreen(viewModel<ItemAdminViewModel>(factory = factory)) } }
            1 -> { { ReceiptSettingsContent(viewModel(factory = factory)) } }
            2 -> { { MenuQrContent(viewModel(factory = factory)) } }
            3 -> { { TypefaceLoader.branchSettingsScreen(viewModel<BranchAdminViewModel>(factory = factory), currentComposer, 0) } }
            4 -> { { TypefaceLoader.channelOrdersScreen(viewModel<ChannelViewModel>(factory = factory), currentComposer, 0) } }
            5 -> { { TypefaceLoader.jofotaraSettingsScreen(viewModel<JofotaraSettingsViewModel>(factory = factory), currentComposer, 0) } }
            else -> null
        },
    )
}
