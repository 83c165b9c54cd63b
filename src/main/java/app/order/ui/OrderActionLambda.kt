/*
 * Runs one UI action picked by kind, casting the value and target fields to whatever that action
 * needs. Most actions write to a Compose MutableState, update a view-model flow, or start
 * view-model work. Kind 2 is the only one that returns a result, a Boolean; the others return
 * Unit. The constructor arguments must match the casts of the chosen kind, or invoke throws
 * ClassCastException.
 */
package app.order.ui

import kotlin.text.Regex
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.navigation.PosTab
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.ChannelViewModel
import app.pos.ui.ComposeState
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.TablesViewModel
import app.ui.util.updateText
import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.repository.Branch
import com.landevel.pos.domain.repository.ChannelOrder
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.ItemVariant
import com.landevel.pos.domain.repository.TableOrder
import kotlinx.coroutines.flow.update

@Suppress("LargeClass")
class OrderActionLambda(
    val kind: Int,
    val value: Any?,
    val target: Any?,
) : () -> Any? {

    /**
     * Builds kind 1, with the state as value and the order as target, so invoking it selects that
     * order.
     */
    constructor(order: TableOrder, selected: MutableState<TableOrder?>) : this(1, selected, order)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> { (value as (TableOrder) -> Unit).invoke(target as TableOrder); return Unit }
            1 -> { (value as MutableState<TableOrder?>).value = target as TableOrder?; return Unit }
            // matches needs the whole text to fit the pattern, so Regex("\\d+") gives false for
            // "12a".
            2 -> return (value as Regex).matches(target as CharSequence)
            3 -> { val text = value as String; updateText(target as MutableState<String>, text); return Unit }
            // The tab switches to TABLES before the refresh starts.
            4 -> { val tables = value as TablesViewModel; (target as MutableState<PosTab>).value = PosTab.TABLES; tables.refresh(false); return Unit }
            5 -> { val saleOps = value as SaleOpsViewModel; (target as MutableState<PosTab>).value = PosTab.RECENT; saleOps.load(); return Unit }
            // The query replaces discountInput through an atomic update, so other fields changed
            // at the same time are kept. Text that is not a number gives 0.
            6 -> { val sales = value as SalesViewModel; val discountText = target as String; sales.uiState.update { it.copy(discountInput = discountText.toDoubleOrNull() ?: 0.0) }; return Unit }
            7 -> { val variant = value as ItemVariant?; (target as MutableState<ItemVariant?>).value = variant; return Unit }
            8 -> { (value as BranchAdminViewModel).selectBranch((target as Branch).label); return Unit }
            // The accept runs inside launchTask, so invoke can return before it finishes.
            9 -> { val channelViewModel = value as ChannelViewModel; val order = target as ChannelOrder; channelViewModel.launchTask { channelViewModel.acceptOrder(order) }; return Unit }
            10 -> { val printer = value as DevicePrinter?; (target as MutableState<DevicePrinter?>).value = printer; return Unit }
            11 -> {
                val settings = value as SettingsViewModel
                val id = (target as DevicePrinter).id
                val preferences = settings.preferences
                // Store every printer except the removed one, then publish the stored list
                preferences.savePrinters(preferences.loadPrinters().filter { it.id != id })
                // The printer list is read back from preferences, so the UI shows what was
                // actually saved rather than the filtered copy.
                settings.state.update { it.copy(printers = preferences.loadPrinters()) }
                return Unit
            }
            12 -> {
                val selected = value as MutableCollection<String>
                val category = target as Category
                // Toggles membership: with selected {"a"} and category id "a" the set becomes
                // empty, and a second call adds "a" back.
                val isSelected = selected.contains(category.id)
                val id = category.id
                if (isSelected) {
                    selected.remove(id)
                } else {
                    selected.add(id)
                }
                return Unit
            }
            13 -> {  val textState = value as MutableState<ComposeState>; val context = target as Context
                        // Shares the current text as plain text through a chooser with no title.
                        val shareIntent = Intent(Intent.ACTION_SEND).apply { type = "text/plain"; putExtra(Intent.EXTRA_TEXT, textState.value.text) }
                        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the chooser,
                        // and runCatching drops any failure to launch.
                        runCatching { context.startActivity(Intent.createChooser(shareIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }; return Unit }
            else -> { val onDismiss = value as () -> Unit; (target as MutableState<Boolean>).value = false; onDismiss(); return Unit }
        }
    }
}
