package app.pos.ui2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.update

/**
 * coroutine إدارية؛ `variant` يحدّد العملية:
 *  - 0 → ItemAdminViewModel: تحديث السعر ثم loadItems، أو عرض الخطأ
 *  - 1 → ShiftViewModel: استدعاء SaleOpsRepository ثم تحديث حالة المناوبة
 */
class AdminActionJob(
    private val variant: Int,
    private val itemCode: String,
    private val price: Double,
    private val viewModel: ViewModel,
) {
    /**
     * The cast must match variant: 0 needs an ItemAdminViewModel, anything else a ShiftViewModel,
     * or a ClassCastException is thrown.
     */
    suspend operator fun invoke(): Unit = when (variant) {
        0 -> updatePrice(viewModel as ItemAdminViewModel)
        else -> closeShift(viewModel as ShiftViewModel)
    }

    private suspend fun updatePrice(vm: ItemAdminViewModel) {
        // Success reloads the whole list rather than patching one item; failure only sets error.
        vm.repository.updatePrice(itemCode, price)
            .onSuccess { vm.loadItems() }
            .onFailure { t -> vm.state.update { it.copy(error = t.message) } }
    }

    private suspend fun closeShift(vm: ShiftViewModel) {
        // itemCode and price are passed on as the shift name and counted cash; both outcomes clear busy.
        vm.saleOps.closeShift(itemCode, price)
            .onSuccess { summary ->
                vm.mutableState.update { it.copy(busy = false, summary = summary, closed = true, message = "المناوبة مغلقة") }
            }
            .onFailure { t -> vm.mutableState.update { it.copy(busy = false, message = t.message ?: "تعذّر الإغلاق") } }
    }
}
