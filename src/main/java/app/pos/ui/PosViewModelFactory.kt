package app.pos.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppContainer
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.ItemAdminViewModel
import app.pos.ui2.JofotaraSettingsViewModel
import app.pos.ui2.KdsViewModel
import app.pos.ui2.MenuQrViewModel
import app.pos.ui2.PosViewModel
import app.pos.ui2.ReceiptSettingsViewModel
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.ShiftViewModel
import app.pos.ui2.TablesViewModel
import com.landevel.pos.domain.repository.BranchAdminRepository
import com.landevel.pos.domain.repository.CatalogRepository
import com.landevel.pos.domain.repository.ChannelRepository
import com.landevel.pos.domain.repository.CustomerRepository
import com.landevel.pos.domain.repository.ItemAdminRepository
import com.landevel.pos.domain.repository.JofotaraRepository
import com.landevel.pos.domain.repository.KdsRepository
import com.landevel.pos.domain.repository.MenuRepository
import com.landevel.pos.domain.repository.OrderRepository
import com.landevel.pos.domain.repository.ReceiptSettingsRepository
import com.landevel.pos.domain.repository.SaleOpsRepository
import com.landevel.pos.domain.repository.TableRepository

/** Builds each view model of app.pos.ui2 from the container's services (ServiceFactory's indexes). */
class PosViewModelFactory(private val container: AppContainer) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = with(container) {
        val session = getSessionRepository()
        when (modelClass) {
            PosViewModel::class.java -> PosViewModel(session, tokenStorage, orderRepository.value as OrderRepository, syncRepository.value as CatalogRepository)
            SalesViewModel::class.java -> SalesViewModel(
                syncRepository.value as CatalogRepository,
                orderRepository.value as OrderRepository,
                session,
                getReceiptPrinter(),
                cashRepository.value as SaleOpsRepository,
                productRepository.value as TableRepository,
                receiptSettings.value as ReceiptSettingsRepository,
                customerRepository.value as CustomerRepository,
            )
            TablesViewModel::class.java -> TablesViewModel(productRepository.value as TableRepository)
            SaleOpsViewModel::class.java -> SaleOpsViewModel(cashRepository.value as SaleOpsRepository, getReceiptPrinter(), jofotaraRepository.value as JofotaraRepository, session)
            ShiftViewModel::class.java -> ShiftViewModel(cashRepository.value as SaleOpsRepository, session)
            KdsViewModel::class.java -> KdsViewModel(kdsRepository.value as KdsRepository)
            ChannelViewModel::class.java -> ChannelViewModel(rawaChannelRepository.value as ChannelRepository)
            SettingsViewModel::class.java -> SettingsViewModel(this)
            ReceiptSettingsViewModel::class.java -> ReceiptSettingsViewModel(receiptSettings.value as ReceiptSettingsRepository, tokenStorage, getReceiptPrinter())
            MenuQrViewModel::class.java -> MenuQrViewModel(menuRepository.value as MenuRepository, getReceiptPrinter(), session)
            BranchAdminViewModel::class.java -> BranchAdminViewModel(branchDiningTableRepository.value as BranchAdminRepository, session)
            ItemAdminViewModel::class.java -> ItemAdminViewModel(shiftRepository.value as ItemAdminRepository, session)
            JofotaraSettingsViewModel::class.java -> JofotaraSettingsViewModel(jofotaraRepository.value as JofotaraRepository)
            else -> throw IllegalArgumentException("Unknown view model: ${modelClass.name}")
        } as T
    }
}
