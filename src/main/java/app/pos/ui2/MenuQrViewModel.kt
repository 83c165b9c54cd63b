/*
 * Holds the menu QR screen state and starts loading the menu as soon as the view model is built.
 * The load itself runs in MenuQrLoadJob with index 0.
 */
package app.pos.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.ChannelOrderService
import com.landevel.pos.domain.repository.MenuRepository
import com.landevel.pos.domain.repository.SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MenuQrViewModel(
    val menu: MenuRepository,
    val printers: ChannelOrderService,
    private val session: SessionRepository
) : ViewModel() {

    /**
     * This flow is public so MenuQrLoadJob can update it. It starts busy, with an empty url and
     * slug, until the load reports back.
     */
    val mutableState = MutableStateFlow(MenuQrUiState("", published = false, slug = "", busy = true,null,null))
    val state: StateFlow<MenuQrUiState> = mutableState.asStateFlow()

    init {
        // busy is already true from the initial value, so in effect this step only clears error.
        mutableState.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            MenuQrLoadJob(0, this@MenuQrViewModel).run()
        }
    }

}
