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
     * value must have the chosen field's type, String or Boolean, or the cast throws. Any kind of 6
     * or more sets autoPrint.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> update { it.copy(brandName = value as String) }
            1 -> update { it.copy(headerText = value as String) }
            2 -> update { it.copy(footerText = value as String) }
            3 -> update { it.copy(showQr = value as Boolean) }
            4 -> update { it.copy(qrContent = value as String) }
            5 -> update { it.copy(showLogo = value as Boolean) }
            else -> update { it.copy(autoPrint = value as Boolean) }
        }
        return kotlin.Unit
    }
    private fun update(transform: (ReceiptSettings) -> ReceiptSettings) {
        // Every field edit also clears pendingLogoName and message.
        viewModel.state.update { it.copy(cfg = transform(it.cfg), pendingLogoName = null, message = null) }
    }
}
