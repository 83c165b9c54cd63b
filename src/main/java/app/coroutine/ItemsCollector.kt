package app.coroutine

import app.pos.ui2.SettingsViewModel
import com.landevel.pos.domain.model.Product
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Fills the printer settings' category choices from the catalog's products ([kind] 2). */
class ItemsCollector(
    private val viewModel: SettingsViewModel,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<List<Product>> {
    override suspend fun emit(value: List<Product>) {
        viewModel.state.update { it.copy(categories = value.mapNotNull { p -> p.categoryId }.distinct()) }
    }
}
