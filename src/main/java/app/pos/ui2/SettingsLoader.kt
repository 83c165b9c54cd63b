/*
 * Runs one of two settings loads. Variant 0 collects the catalog item flow into ItemsCollector.
 * Any other variant fetches printer names and copies them into serverPrinters, leaving state
 * untouched on failure.
 */
package app.pos.ui2

import app.coroutine.ItemsCollector
import kotlinx.coroutines.flow.update

class SettingsLoader(
    private val viewModel: SettingsViewModel,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> viewModel.catalog.observeItems().collect(ItemsCollector(viewModel, 2))
            else -> {
                val result = viewModel.printerService.listPrinterNames()
                result.onSuccess { printers ->
                    viewModel.state.update { it.copy(serverPrinters = printers) }
                }
            }
        }
    }
}
