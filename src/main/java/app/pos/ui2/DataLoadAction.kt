package app.pos.ui2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun SalesViewModel.syncCatalogOnLoad() {
  catalogRepository.syncCatalog()
}

suspend fun SalesViewModel.loadOrderTypes() {
  // An already chosen orderTypeId is kept; otherwise the first row's id is used, or null when
  // there are no rows. Failures change nothing.
  saleOpsRepository.loadSaleHistory()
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
      uiState.update { it.copy(autoPrintReceipt = settings.autoPrint) }
    }
}

suspend fun SalesViewModel.loadHeldSales() {
  saleOpsRepository.loadRecentSales()
    .onSuccess { list ->
      uiState.update {
        // An empty list sets a message; clearHeldSalesMessageAfterDelay clears it after 2500 ms.
        it.copy(
          heldSales = if (list.isEmpty()) emptyList() else list,
          heldSalesMessage = if (list.isEmpty()) "لا فواتير معلّقة" else null,
        )
      }
    }.onFailure {
      // heldSales keeps its old value on failure; only errorMessage changes.
      uiState.update { state ->
        state.copy(
          errorMessage = it.message ?: "تحتاج اتصالاً",
        )
      }
    }
}

suspend fun SalesViewModel.clearHeldSalesMessageAfterDelay() {
  delay(2500)
  uiState.update { it.copy(heldSalesMessage = null) }
}

suspend fun SalesViewModel.clearSelectionAfterDelay() {
  delay(2500)
  clearSelection()
}

suspend fun SalesViewModel.clearSelectionAfterShortDelay() {
  delay(1500)
  clearSelection()
}
