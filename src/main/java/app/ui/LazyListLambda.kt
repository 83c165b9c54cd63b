/*
 * Packs five separate behaviours into one single-argument function object. The behaviour is chosen
 * by kind and fed by three captured values, which each branch casts to the types it needs. Kinds
 * 1, 2 and 4 and the fallback each describe lazy list or grid content from one state snapshot:
 * each registers an item count, content types and a composable row body, and all but the fallback
 * also supply keys. Kind 3 writes a note onto matching cart lines. Kind 0 forwards to an order
 * sync that takes a continuation.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.ui.util.PosUtils
import com.landevel.pos.data.local.entity.OrderEntity
import com.landevel.pos.domain.model.CartLine
import app.ui.pos.PosSaleComposables
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.Continuation
import grid.GridInterval
import grid.GridScope
import grid.GridSpans
import app.ui.theme.PosColors
import helpers.CollectionUtils
import lazylist.ListScope
import lists.ContentTypes
import printing.PrintTypes
import rows.RowContent
import sales.SaleItemKeys
import app.pos.ui2.KdsUiState
import app.pos.ui2.KdsViewModel
import app.pos.ui2.PosUiState
import app.pos.ui2.RecentUiState
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import selectors.ItemSelector
import state.ItemKeys
import app.printer2.PrinterTokens

/**
 * owner, item and state are untyped, and each branch casts them itself. Building an instance whose
 * values do not match the types its kind expects fails with ClassCastException only when invoke
 * runs.
 */
class LazyListLambda(val owner: Any?, val item: Any?, val state: Any?, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns whatever syncOrderItems returns, unchanged; p1 is the continuation that
                // call receives.
                return PosUtils.syncOrderItems(
                    owner as ClearCatalogContinuation,
                    item as OrderEntity,
                    state as ArrayList<CartLine>,
                    p1 as Continuation<CartLine?>
                )
            }

            1 -> {
                val viewState = owner as MutableState<Any?>
                val colors = item as PosColors
                val viewModel = state as KdsViewModel
                val scope = p1 as GridScope
                // The tickets are read once from the current state value, so the count, keys,
                // content types and row content below all describe the same list even if the state
                // changes afterwards.
                val tickets = (viewState.value as KdsUiState).tickets
                val keySelector = ItemSelector(6)
                val itemCount = tickets.size
                val interval = GridInterval(
                    ItemKeys(18,
                        keySelector,
                        tickets
                    ),
                    GridSpans.DEFAULT,
                    ContentTypes(
                        tickets,
                        1
                    ),
                    composableLambdaInstance(
                        699646206,
                        true,
                        RowContent(
                            tickets,
                            colors,
                            viewModel,
                            viewState,
                            0
                        )
                    )
                )
                // Registers the interval under tickets.size items, the same count the keys and row
                // content were built from.
                scope.intervals.addInterval(itemCount, interval)
                return Unit
            }

            2 -> {
                val uiState = owner as PosUiState
                val colors = item as PosColors
                val onSelect = state as (Any?) -> Any?
                val listScope = p1 as ListScope
                // Held sales are taken from this one state object, so the item count and the
                // lambdas below cannot disagree about the list size.
                val heldSales = uiState.heldSales
                val keySelector = ItemSelector(12)
                val itemCount = heldSales.size
                val keys = ItemKeys(21, keySelector, heldSales)
                val contentTypes = ContentTypes(heldSales, 4)
                val itemContent = composableLambdaInstance(
                    -632812321, true, PosSaleComposables(
                        heldSales,
                        colors,
                        onSelect,
                        1
                    )
                )
                // Passes count, keys, content types and body together; the list calls the body per
                // index within itemCount.
                listScope.items(
                    itemCount,
                    keys,
                    contentTypes,
                    itemContent
                )
                return Unit
            }

            3 -> {
                val salesViewModel = owner as SalesViewModel
                val cartItem = item as CartLine
                val noteState = state as MutableState<Any?>
                // p1 is the edited note text. The raw text goes into noteState even when it is
                // blank, while the cart line receives null for blank text.
                val note = p1 as String
                noteState.value = note
                val lineKey = cartItem.key

                // This is an optimistic update: read the state, rebuild the cart, then
                // compareAndSet. If another writer replaced uiState in between, compareAndSet
                // returns false and the loop retries on the fresh state, so concurrent cart
                // changes are not overwritten.
                while (true) {
                    val current = salesViewModel.uiState.value
                    val currentState = current as PosUiState
                    val cart = currentState.cart
                    val capacity = CollectionUtils.collectionSizeOrDefault(cart, 10)
                    val updatedCart = ArrayList<CartLine>(capacity)
                    // Every line whose key equals lineKey is copied with the new note, and the
                    // other lines are kept as they are. For example, a note of "  " gives note =
                    // null, while "No onions" is stored as typed.
                    for (it in cart) {
                        updatedCart.add(
                            it.takeIf { it.key == lineKey }?.copy(
                                note = note.takeUnless { it.isBlank() }
                            ) ?: it
                        )
                    }
                    // The write succeeds only if uiState still holds exactly the snapshot read at
                    // the top of this pass.
                    val updated = salesViewModel.uiState.compareAndSet(
                        current,
                        currentState.copy(cart = updatedCart)
                    )
                    if (updated) break
                }
                return Unit
            }

            4 -> {
                val viewState = owner as MutableState<Any?>
                val colors = item as PosColors
                val viewModel = state as SaleOpsViewModel
                val listScope = p1 as ListScope
                // Sales are read once from the state value, so every list argument below refers to
                // the same snapshot.
                val sales = (viewState.value as RecentUiState).sales
                val keySelector = ItemSelector(13)
                val itemCount = sales.size
                // Keys come from SaleItemKeys here rather than ItemKeys as in the other branches.
                val keys = SaleItemKeys(0, keySelector, sales)

                val contentTypes = ContentTypes(sales, 7)
                val itemContent = composableLambdaInstance(
                    -632812321, true, PosSaleComposables(
                        sales,
                        colors,
                        viewModel,
                        3
                    )
                )
                listScope.items(
                    itemCount,
                    keys,
                    contentTypes,
                    itemContent
                )
                return Unit
            }

            else -> {
                // Any kind other than 0 to 4 ends up in this branch.
                val onPick = owner as (Any?) -> Any?
                val viewModel = item as SettingsViewModel
                val pickedTypeState = state as MutableState<Any?>
                val listScope = p1 as ListScope
                // Adds a single header item ahead of the print type rows.
                ListScope.item(listScope, PrinterTokens.tokenH)
                val printTypes = PrintTypes.all
                val itemCount = printTypes.size
                val contentTypes = ContentTypes(printTypes, 10)
                val itemContent = composableLambdaInstance(
                    -632812321, true, RowContent(
                        printTypes,
                        onPick,
                        viewModel,
                        pickedTypeState,
                        1
                    )
                )
                // Passes null for keys, so the print type rows are registered without explicit
                // keys.
                listScope.items(
                    itemCount,
                    null,
                    contentTypes,
                    itemContent
                )
                return Unit
            }
        }
    }
}
