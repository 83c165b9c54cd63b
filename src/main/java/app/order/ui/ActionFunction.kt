/*
 * Ten unrelated UI callbacks share one callable class, and the kind value picks which one runs.
 * The values captured when the callback is built sit in arg1 and arg2, while invoke's argument is
 * whatever the caller supplies at call time: a reservation, a continuation, a
 * DisposableEffectScope, a link, a table order, a LazyListScope or a picked URI. Each branch casts
 * these with as to the types it expects. The branches update Compose or view model state, launch
 * coroutines, register lifecycle observers or emit lazy list items. Most branches return Unit, but
 * kinds 2 and 4 return what their last call returns, and kinds 1 and 3 throw.
 */
package app.order.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TableRestaurant
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.navigation.PosTab
import app.pos.ui.CartLineComponents
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.BranchItemsUiState
import app.pos.ui2.ChannelOrdersUiState
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.ItemAdminViewModel
import app.pos.ui2.ItemsAdminUiState
import app.pos.ui2.LifecycleViewModel
import app.pos.ui2.ReceiptSettingsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.TablesViewModel
import app.pos.ui2.ViewMode
import app.ui.OrderDao
import app.ui.util.StringResourcesKt
import com.landevel.pos.domain.repository.Reservation
import com.landevel.pos.domain.repository.TableOrder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Any kind outside 0 to 9, including a negative one, falls through to the item admin list branch.
 * A mismatch between kind and the captured values is not caught at construction; it surfaces as
 * ClassCastException only when invoke runs.
 */
class ActionFunction(val kind: Int, val arg1: Any?, val arg2: Any?) : (Any?) -> Any? {

    /**
     * The arguments are reordered so the view model lands in arg1 and the state in arg2, which is
     * the order kind 0 reads them in. For example, ActionFunction(showPicker, tablesVm, 0) gives
     * arg1 = tablesVm and arg2 = showPicker.
     */
    constructor(state: MutableState<*>, viewModel: ViewModel, kind: Int) : this(kind, viewModel, state)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = arg1 as TablesViewModel
                val showTablePicker = arg2 as MutableState<Boolean>
                val reservation = o as Reservation
                // The save runs asynchronously in the view model's scope, so the picker closes at
                // once, before the reservation is stored, and a failed save does not reopen it.
                viewModel.viewModelScope.launch {
                    viewModel.saveReservation(reservation)
                }
                showTablePicker.value = false
                Unit
            }
            1 -> {
                // A Room transaction body: PrintUtils.saveAll on a DAO, which exists nowhere in the
                // app, and nothing builds this kind.
                throw UnsupportedOperationException("ActionFunction kind 1: PrintUtils.saveAll is not in the app")
            }
            2 -> {
                val orderDao = arg1 as OrderDao
                val localId = arg2 as String
                val continuation = o as Continuation<Any?>
                // The argument is the caller's continuation, and whatever this call returns is
                // passed straight back unchanged.
                StringResourcesKt.getSyncAttempts(orderDao, localId, continuation)
            }
            3 -> {
                // A Room transaction body on ProductDao: TypefaceLoader.loadAndSubmit exists nowhere
                // in the app, and nothing builds this kind.
                throw UnsupportedOperationException("ActionFunction kind 3: TypefaceLoader.loadAndSubmit is not in the app")
            }
            4 -> {
                val lifecycleOwner = arg1 as LifecycleOwner
                val viewModel = arg2 as LifecycleViewModel
                // Because onDispose is this branch's last expression, invoke returns its
                // DisposableEffectResult, which is the value a DisposableEffect body must produce.
                val scope = o as DisposableEffectScope

                // Every lifecycle event of the owner is forwarded to the view model for as long as
                // the effect stays in the composition.
                val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
                val lifecycle = lifecycleOwner.lifecycle
                // Adding an observer to a lifecycle that is already started replays the events up
                // to its current state. The view model therefore also sees events that happened
                // before this registration.
                lifecycle.addObserver(observer)

                // Detach the observer when the effect leaves the composition
                scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            5 -> {
                val context = arg1 as Context
                val errorMessage = arg2 as String
                val link = o as String

                // Any exception from parsing the link or starting the activity is caught here,
                // such as ActivityNotFoundException when no installed app handles the link. The
                // user then sees the caller's errorMessage toast instead of a crash.
                val result = runCatching {
                    val intent = Intent(Intent.ACTION_VIEW, link.toUri()).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    } // Required for launching from non-Activity context
                    context.startActivity(intent)
                }
                if (result.isFailure) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
                Unit
            }
            6 -> { // Opens a table's order in the POS screen
                val viewModel = arg1 as SalesViewModel
                val currentScreen = arg2 as MutableState<PosTab>
                val table = o as TableOrder
                val tableId = table.tableId
                val label = table.label
                val existingLines = table.lines
                val existingDraft = table.draftName
                // The view mode, table, cart and draft name are replaced in one atomic update.
                // Empty lines open the product grid; otherwise the cart opens. For example, a
                // table holding 3 lines opens in CART mode with those 3 lines loaded.
                viewModel.uiState.update { state ->
                    state.copy(
                        viewMode = if (existingLines.isEmpty()) ViewMode.GRID else ViewMode.CART,
                        tableId = tableId,
                        tableLabel = label,
                        cart = existingLines,
                        draftName = existingDraft,
                    )
                }
                currentScreen.value = PosTab.POS
                Unit
            }
            7 -> { // LazyColumn items for the channel orders list
                val viewModel = arg1 as ChannelViewModel
                val ordersState = arg2 as State<*>
                val scope = o as LazyListScope
                // Reading ordersState.value inside the list content lets the lazy list re-emit its
                // items when the orders state changes.
                val orders = (ordersState.value as ChannelOrdersUiState).orders
                // Keys come from order.name, so names must be unique within the list, because
                // LazyColumn rejects duplicate keys. Stable keys also keep each card tied to its
                // own order when the list reorders.
                scope.items(orders, key = { it.name }) { order ->
                    SelectionContainer {
                        ElevatedCard(
                            modifier = Modifier.padding(8.dp).fillMaxWidth()
                        ) {
                            Row(
                                modifier = Modifier.padding(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Column(
                                    modifier = Modifier.weight(1f)
                                ) {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                                    ) {
                                        // The channel chip is display only: it is always selected
                                        // and its onClick is empty. It gets the table icon only
                                        // when the channel is DINE-IN in any letter case. A null
                                        // channel shows an empty label and no icon.
                                        FilterChip(
                                            selected = true,
                                            onClick = {},
                                            label = { Text(order.channel.orEmpty()) },
                                            leadingIcon = if (order.channel.equals(
                                                    "DINE-IN", ignoreCase = true
                                                )
                                            ) {
                                                {
                                                    Icon(
                                                        Icons.Default.TableRestaurant,
                                                        contentDescription = null,
                                                        modifier = Modifier.size(
                                                            FilterChipDefaults.IconSize
                                                        )
                                                    )
                                                }
                                            } else {
                                                null
                                            })
                                        // Dine-in orders get a second chip that shows orderRef as
                                        // the table, so an orderRef of 12 reads Table 12.
                                        if (order.channel.equals("DINE-IN", ignoreCase = true)) {
                                            FilterChip(
                                                selected = true,
                                                onClick = {},
                                                label = { Text("Table ${order.orderRef}") },
                                                leadingIcon = {
                                                    Icon(
                                                        Icons.Default.TableRestaurant,
                                                        contentDescription = null,
                                                        modifier = Modifier.size(
                                                            FilterChipDefaults.IconSize
                                                        )
                                                    )
                                                })
                                        }
                                    }
                                    Spacer(modifier = Modifier.height(6.dp))
                                    Text(
                                        text = order.customerName.orEmpty(),
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    Text(
                                        text = CartLineComponents.formatAmount(order.total),
                                        style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                    Text(
                                        text = order.whenText,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                                // The "Open POS" button (ChannelViewModel.startOrderEdit, isEditable) has no
                                // counterpart in the app: channel orders are accepted, rejected
                                // and moved on in the channel screen.
                            }
                        }
                    }
                }
                Unit
            }
            8 -> { // LazyColumn items for the branch item list, filtered by name
                val viewModel = arg1 as BranchAdminViewModel
                val state = arg2 as State<*>
                val scope = o as LazyListScope
                val uiState = state.value as BranchItemsUiState
                val query = uiState.query
                // A pending edit keyed by itemCode replaces the stored item before filtering, so
                // unsaved switch changes show up in the list. A blank query keeps every item;
                // otherwise names are matched ignoring case, so the query tea keeps Green Tea.
                val filtered = uiState.items.map { uiState.edits[it.itemCode] ?: it }.filter { item ->
                    query.isBlank() || item.itemName.contains(query, ignoreCase = true)
                }

                scope.items(
                    filtered,
                    key = { it.itemCode }) { item -> // List<BranchItem> has itemCode
                    SelectionContainer {
                        ElevatedCard {
                            Row(
                                modifier = Modifier.weight(1f).padding(12.dp),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        item.itemName, style = MaterialTheme.typography.titleMedium
                                    )
                                    // The override price is shown when one is set, and the item's
                                    // default rate otherwise.
                                    Text(
                                        CartLineComponents.formatAmount(item.priceOverride ?: item.defaultRate),
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                                // Toggling passes the item as it is currently shown, which may be
                                // an edited copy, along with the new flag. The switch moves only
                                // once the view model's state reflects the change.
                                Switch(checked = item.isEnabled,
                                    onCheckedChange = { viewModel.updateItemActive(item, it) })
                            }
                        }
                    }
                }
                Unit
            }
            9 -> { // ActivityResultLauncher
                val viewModel = arg1 as ReceiptSettingsViewModel
                val context = arg2 as Context
                // The picker delivers null when the user cancels, and the branch then changes
                // nothing.
                val uri = o as Uri?
                if (uri != null) {
                    // Only the part after the last slash of the last path segment is kept, so a
                    // segment such as images/cat.png becomes cat.png. A missing or blank result
                    // falls back to logo.png.
                    val name = uri.lastPathSegment?.substringAfterLast('/')
                        ?.ifBlank { "logo.png" } ?: "logo.png"
                    // A read exception and a null stream both yield null bytes. Together with the
                    // empty check, this leaves any previously pending logo untouched.
                    val bytes = runCatching {
                        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    }.getOrNull()
                    if (bytes != null && bytes.isNotEmpty()) {
                        // The branch only places the name and bytes into the view model state; it
                        // performs no save itself.
                        viewModel.state.update { it.copy(pendingLogoName = name, pendingLogoBytes = bytes) }
                    }
                }
                Unit // Explicitly return Unit for the launcher callback
            }
            else -> { // LazyColumn items for the item admin list
                val viewModel = arg1 as ItemAdminViewModel
                val state = arg2 as State<*>
                val scope = o as LazyListScope
                val uiState = state.value as ItemsAdminUiState
                val adminItems = uiState.items
                // No key is given, so items are tracked by position, and any per-item state
                // follows the index if the list reorders.
                scope.items(adminItems) { adminItem ->
                    SelectionContainer {
                        ElevatedCard(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Column(
                                modifier = Modifier.padding(12.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                Text(adminItem.itemName, style = MaterialTheme.typography.titleMedium)
                                // Dept, category and tax have no field in AdminItem.
                                Text("Group: ${adminItem.itemGroup ?: "-"}")
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
