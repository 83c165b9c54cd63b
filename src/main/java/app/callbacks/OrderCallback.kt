package app.callbacks

import app.pos.ui2.PosUiState

/**
 * The sale's lookups handed to the printers, by [kind]: 7 gives a product's category id (the
 * kitchen printers route lines by it, `PrinterRepository.printOrder(order, categoryOf)`).
 */
class OrderCallback(private val state: PosUiState, private val kind: Int) : (String) -> String? {
    override fun invoke(productId: String): String? = when (kind) {
        7 -> state.products.firstOrNull { it.id == productId }?.categoryId
        else -> null
    }
}
