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
import app.codec.PrintUtils
import app.font.TypefaceLoader
import app.navigation.AppScreen
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.BranchItemsUiState
import app.pos.ui2.ChannelOrdersUiState
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.ItemAdminViewModel
import app.pos.ui2.ItemsAdminUiState
import app.pos.ui2.LifecycleViewModel
import app.pos.ui2.ReceiptSettingsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.TableViewModel
import app.pos.ui2.ViewMode
import app.ui.AuthStoreImpl
import app.ui.SortStoreImpl
import app.ui.ViewModelProviderImpl
import app.ui.util.getSyncAttempts
import com.landevel.pos.domain.repository.Reservation
import com.landevel.pos.domain.repository.TableOrder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dispatches on kind, and each kind expects its own types for arg1, arg2 and the argument; a
 * mismatch throws ClassCastException at the cast. Kinds 0 to 9 are listed, and any other kind
 * falls through to the item admin list.
 */
class ActionFunction(val kind: Int, val arg1: Any?, val arg2: Any?) : (Any?) -> Any? {

    /**
     * The parameters are reordered here, so arg1 is the view model and arg2 is the state. Kind 0
     * relies on that order.
     */
    constructor(state: MutableState<*>, viewModel: ViewModel, kind: Int) : this(kind, viewModel, state)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val viewModel = arg1 as TableViewModel
                val showTablePicker = arg2 as MutableState<Boolean>
                val res = o as Reservation
                // The save runs in viewModelScope, so it outlives this composable. The picker is
                // hidden right away, without waiting for the save to finish or checking whether it
                // worked.
                viewModel.viewModelScope.launch {
                    viewModel.saveReservation(res)
                }
                showTablePicker.value = false
                Unit
            }
            1 -> {
                val viewModel = arg1 as ViewModelProviderImpl
                val orders = arg2 as List<*>
                val continuation = o as Continuation<Any?>
                // The argument is the caller's continuation, and whatever this call returns is
                // passed straight back unchanged. Kinds 2 and 3 do the same.
                PrintUtils.saveAll(viewModel, orders, continuation)
            }
            2 -> {
                val authViewModel = arg1 as AuthStoreImpl
                val errorMsg = arg2 as String
                val continuation = o as Continuation<Any?>
                getSyncAttempts(authViewModel, errorMsg, continuation)
            }
            3 -> {
                val viewModel = arg1 as SortStoreImpl
                val sort = arg2 as List<*>
                val continuation = o as Continuation<Any?>
                TypefaceLoader.loadAndSubmit(viewModel, sort, continuation)
            }
            4 -> {
                val lifecycleOwner = arg1 as LifecycleOwner
                val viewModel = arg2 as LifecycleViewModel
                val scope = o as DisposableEffectScope

                // This is the body of a DisposableEffect. The onDispose call below produces the
                // value this branch returns, so it must stay the last expression.
                val observer = LifecycleEventObserver { _, event -> viewModel.onLifecycleEvent(event) }
                val lifecycle = lifecycleOwner.lifecycle
                lifecycle.addObserver(observer)

                // Detach the observer when the effect leaves the composition
                scope.onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
            }
            5 -> {
                val context = arg1 as Context
                val errorMessage = arg2 as String
                val link = o as String

                // Any failure while building the intent or starting the activity, such as no app
                // able to open the link, becomes a short toast instead of a crash.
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
                val currentScreen = arg2 as MutableState<AppScreen>
                val table = o as TableOrder
                val tableId = table.tableId
                val label = table.label
                val existingLines = table.lines
                val existingDraft = table.draftName
                // The table's cart is copied into the sales state before the screen switches to
                // POS. A table with no lines opens on the grid; a table with lines opens on the
                // cart.
                viewModel.uiState.update { s ->
                    s.copy(
                        viewMode = if (existingLines.isEmpty()) ViewMode.GRID else ViewMode.CART,
                        editingTableId = tableId,
                        editingTableLabel = label,
                        cartLines = existingLines,
                        draftName = existingDraft,
                    )
                }
                currentScreen.value = AppScreen.POS
                Unit
            }
            7 -> { // LazyColumn items for the channel orders list
                val viewModel = arg1 as ChannelViewModel
                val ordersState = arg2 as State<*>
                val scope = o as LazyListScope
                val items = (ordersState.value as ChannelOrdersUiState).orders
                // Order ids are used as lazy list keys, so they must be unique within the list;
                // duplicate keys make the list throw.
                scope.items(items, key = { it.id }) { item ->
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
                                        // Both chips are display only: they are always selected
                                        // and clicking them does nothing.
                                        FilterChip(
                                            selected = true,
                                            onClick = {},
                                            label = { Text(item.channelLabel) },
                                            leadingIcon = if (item.channelLabel.equals(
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
                                        if (item.channelLabel.equals("DINE-IN", ignoreCase = true)) {
                                            FilterChip(
                                                selected = true,
                                                onClick = {},
                                                label = { Text("Table ${item.reference}") },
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
                                        text = item.customerLabel,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    Text(
                                        text = "${item.branchName} • ${item.totalLabel}",
                                        style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                    Text(
                                        text = item.timestampLabel,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                                Column(
                                    horizontalAlignment = Alignment.End
                                ) {
                                    // Dine-in orders can only be edited once they have a table
                                    // reference. For example, an editable DINE-IN order with a
                                    // blank reference gets a disabled button, while an editable
                                    // non-dine-in order is always enabled.
                                    val canEdit =
                                        item.isEditable && (!item.channelLabel.equals(
                                            "DINE-IN",
                                            ignoreCase = true
                                        ) || !item.reference.isNullOrBlank())
                                    // The check is repeated inside onClick, so no edit starts even
                                    // if a click arrives while canEdit is false.
                                    Button(onClick = {
                                        if (canEdit) {
                                            viewModel.startOrderEdit(item.id)
                                        }
                                    }, enabled = canEdit) { Text("Open POS") }
                                }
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
                val s = state.value as BranchItemsUiState
                val query = s.query
                // Pending edits replace the stored item with the same itemCode before filtering.
                // That way the list and the name search both see the edited values. A blank query
                // keeps every item.
                val filtered = s.items.map { s.edits[it.itemCode] ?: it }.filter { item ->
                    query.isBlank() || item.itemName.contains(query, ignoreCase = true)
                }

                // itemCode is the lazy list key, so it must be unique among the filtered items.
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
                                    Text(
                                        formatUzs(item.price),
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                                Switch(checked = item.isActive,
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
                // The uri is null when the user cancels the picker; then nothing changes.
                val uri = o as Uri?
                if (uri != null) {
                    // The last path segment can still contain slashes, so only the part after the
                    // last one is kept. For example, "primary:Pictures/shop.png" becomes
                    // "shop.png". A missing or blank name falls back to "logo.png".
                    val name = uri.lastPathSegment?.substringAfterLast('/')
                        ?.ifBlank { "logo.png" } ?: "logo.png"
                    // The whole file is read into memory. A read error, or a provider that returns
                    // no stream, yields null.
                    val bytes = runCatching {
                        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    }.getOrNull()
                    // Empty or unreadable files leave the pending logo as it was.
                    if (bytes != null && bytes.isNotEmpty()) {
                        viewModel.state.update { it.copy(pendingLogoName = name, pendingLogoBytes = bytes) }
                    }
                }
                Unit // Explicitly return Unit for the launcher callback
            }
            else -> { // LazyColumn items for the item admin list
                val viewModel = arg1 as ItemAdminViewModel
                val state = arg2 as State<*>
                val scope = o as LazyListScope
                val s = state.value as ItemsAdminUiState
                val planItems = s.items
                // No key is given, so rows are tracked by position. Null names show as "-".
                scope.items(planItems) { plan ->
                    SelectionContainer {
                        ElevatedCard(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Column(
                                modifier = Modifier.padding(12.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                Text(plan.name, style = MaterialTheme.typography.titleMedium)
                                Text("Dept: ${plan.mainDeptName ?: "-"}")
                                Text("Group: ${plan.mainGroupName ?: "-"}")
                                Text("Category: ${plan.categoryName ?: "-"}")
                                Text("Tax: ${plan.taxName ?: "-"}")
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
