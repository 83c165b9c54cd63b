package app.printer2

import app.pos.ui2.ReceiptSettingsViewModel
import com.landevel.pos.domain.repository.ReceiptSettings
import kotlinx.coroutines.flow.update

/**
 * Copies the incoming value into the matching ReceiptSettings field of
 * the view model's state.
 */
class ReceiptSettingsUpdater(val viewModel: ReceiptSettingsViewModel, val kind: Int) :
    Function1<Any?, Any> {
    /**
     * p1 must have the chosen field's type, String or Boolean, or the cast throws. Any kind of 6
     * or more sets autoPrint.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> update { it.copy(brandName = p1 as String) }
            1 -> update { it.copy(headerText = p1 as String) }
            2 -> update { it.copy(footerText = p1 as String) }
            3 -> update { it.copy(showQr = p1 as Boolean) }
            4 -> update { it.copy(qrContent = p1 as String) }
            5 -> update { it.copy(showLogo = p1 as Boolean) }
            else -> update { it.copy(autoPrint = p1 as Boolean) }
        }
        return kotlin.Unit
    }
    private fun update(transform: (ReceiptSettings) -> ReceiptSettings) {
        // Every field edit also clears pendingLogoName and message.
        viewModel.state.update { it.copy(cfg = transform(it.cfg), pendingLogoName = null, message = null) }
    }
}
