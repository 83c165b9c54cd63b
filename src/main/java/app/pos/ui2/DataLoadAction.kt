/*
 * Runs one numbered sale-screen job, passed in as index, by calling one of the SalesViewModel
 * extension functions below; the scope argument is ignored. Each loader calls a repository and
 * merges a successful Result into uiState through update. Only loadHeldSales also writes an error
 * on failure. The delayed jobs suspend first, then clear notice or the selection.
 */
package app.pos.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** The sale screen's loads, by [index] in this file's order: 3 is the held sales. */
class DataLoadAction(
  private val viewModel: SalesViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  private val index: Int,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Any index outside 0 to 5, including a negative one, falls through to the 1500 ms selection
   * clear.
   */
  override suspend fun invoke(scope: CoroutineScope) = when (index) {
    0 -> viewModel.syncCatalogOnLoad()
    1 -> viewModel.loadOrderTypes()
    2 -> viewModel.loadReceiptSettings()
    3 -> viewModel.loadHeldSales()
    4 -> viewModel.clearHeldSalesMessageAfterDelay()
    5 -> viewModel.clearSelectionAfterDelay()
    else -> viewModel.clearSelectionAfterShortDelay()
  }
}

suspend fun SalesViewModel.syncCatalogOnLoad() {
  catalogRepository.syncCatalog()
}

suspend fun SalesViewModel.loadOrderTypes() {
  // An orderTypeId that is already chosen is kept. Only when none is set does the first row's id
  // become the default, and an empty list leaves it null.
  saleOpsRepository.loadOrderTypes()
    .onSuccess { rows ->
      uiState.update { current ->
        current.copy(
          orderTypes = rows,
          orderTypeId = current.orderTypeId ?: rows.firstOrNull()?.id,
        )
      }
    }
}

suspend fun SalesViewModel.loadReceiptSettings() {
  receiptSettingsRepository.loadSettings()
    .onSuccess { settings ->
      uiState.update { it.copy(printReceipt = settings.autoPrint) }
    }
}

suspend fun SalesViewModel.loadHeldSales() {
  saleOpsRepository.loadHeldSales()
    .onSuccess { list ->
      uiState.update {
        it.copy(
          heldSales = if (list.isEmpty()) emptyList() else list,
          notice = if (list.isEmpty()) "لا فواتير معلّقة" else null,
        )
      }
    }.onFailure {
      // heldSales keeps its old value on failure; only error changes.
      uiState.update { state ->
        state.copy(
          error = it.message ?: "تحتاج اتصالاً",
        )
      }
    }
}

suspend fun SalesViewModel.clearHeldSalesMessageAfterDelay() {
  delay(2500)
  uiState.update { it.copy(notice = null) }
}

suspend fun SalesViewModel.clearSelectionAfterDelay() {
  delay(2500)
  clearSelection()
}

suspend fun SalesViewModel.clearSelectionAfterShortDelay() {
  delay(1500)
  clearSelection()
}
