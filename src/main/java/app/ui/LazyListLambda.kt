package app.ui

import androidx.compose.runtime.MutableState
import app.ui.util.PosUtils
import com.landevel.pos.data.local.entity.OrderEntity
import com.landevel.pos.domain.model.CartLine
import app.ui.pos.PosSaleComposables
import composition.ComposableKey
import kotlin.coroutines.Continuation
import grid.GridInterval
import grid.GridScope
import grid.GridSpans
import handlers.UiHandler
import helpers.CollectionUtils
import lazylist.ListScope
import lists.ContentTypes
import printing.PrintTypes
import rows.RowContent
import sales.SaleItemKeys
import app.pos.ui2.KdsUiState
import screens.KdsViewModel
import app.pos.ui2.PosUiState
import app.pos.ui2.RecentUiState
import viewmodel.RecentSalesViewModel
import app.pos.ui2.SalesViewModel
import app.pos.ui2.SettingsViewModel
import selectors.ItemSelector
import state.ItemKeys
import app.printer2.PrinterTokens

/**
 * One callback class serves five uses, chosen by kind. The owner, item and state arguments are
 * cast differently in each branch, so they must be passed in the order that branch expects.
 */
class LazyListLambda(val owner: Any?, val item: Any?, val state: Any?, val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                return PosUtils.syncOrderItems(
                    owner as ClearCatalogContinuation,
                    item as OrderEntity,
                    state as ArrayList<CartLine>,
                    p1 as Continuation<CartLine?>
                )
            }

            1 -> {
                val viewState = owner as MutableState<Any?>
                val onTouchTarget = item as UiHandler
                val viewModel = state as KdsViewModel
                val scope = p1 as GridScope
                val pendingItems = (viewState.value as KdsUiState).tickets
                val key = ItemSelector(6)
                // The count comes from the same snapshot that the keys, content types and rows
                // read. If the list changes afterwards, the change only shows when this runs
                // again.
                val requestCode = pendingItems.size
                val contentType = GridInterval(
                    ItemKeys(18,
                        key,
                        pendingItems
                    ),
                    GridSpans.DEFAULT,
                    ContentTypes(
                        pendingItems,
                        1
                    ),
                    ComposableKey(
                        true,
                        699646206,
                        RowContent(
                            pendingItems,
                            onTouchTarget,
                            viewModel,
                            viewState,
                            0
                        )
                    )
                )
                scope.intervals.addInterval(requestCode, contentType)
                return Unit
            }

            2 -> {
                val onTouchTarget = owner as PosUiState
                val viewState = item as UiHandler
                val listener = state as (Any?) -> Any?
                val value = p1 as ListScope
                val outbox = onTouchTarget.heldSales
                val errorTokens = ItemSelector(12)
                // The count, keys, content types and rows must all be built from the same list, or
                // the indexes will not match.
                val requestCode = outbox.size
                val df = ItemKeys(21, errorTokens, outbox)
                val block = ContentTypes(outbox, 4)
                val composable = ComposableKey(
                    true, -632812321, PosSaleComposables(
                        outbox,
                        viewState,
                        listener,
                        1
                    )
                )
                value.items(
                    requestCode,
                    df,
                    block,
                    composable
                )
                return Unit
            }

            3 -> {
                val salesViewModel = owner as SalesViewModel
                val cartItem = item as CartLine
                val collector = state as MutableState<Any?>
                val backStackEntryId = p1 as String
                // The raw input is stored before the blank check. The field keeps showing what was
                // typed even when the cart note becomes null.
                collector.value = backStackEntryId
                val cartlineId = cartItem.key

                // This is an optimistic update. If another write changes uiState between the read
                // and compareAndSet, the loop rebuilds from the fresh state, so no concurrent
                // change is lost.
                while (true) {
                    val tmpParams = salesViewModel.uiState.value
                    val existing2 = tmpParams as PosUiState
                    val sc = existing2.cart
                    // This value only sets the starting capacity, and the list still grows as
                    // lines are added.
                    val items = CollectionUtils.collectionSizeOrDefault(sc, 10)
                    val exampleTags = ArrayList<CartLine>(items)
                    for (it in sc) {
                        // Only the line with the matching key is copied, and a blank note becomes
                        // null. All other lines are kept as the same instances. If no key matches,
                        // the list is rebuilt unchanged but still written back.
                        exampleTags.add(
                            it.takeIf { it.key == cartlineId }?.copy(
                                note = backStackEntryId.takeUnless { it.isBlank() }
                            ) ?: it
                        )
                    }
                    val update = salesViewModel.uiState.compareAndSet(
                        tmpParams,
                        existing2.copy(cart = exampleTags)
                    )
                    if (update) break
                }
                return Unit
            }

            4 -> {
                val viewState = owner as MutableState<Any?>
                val onTouchTarget = item as UiHandler
                val listener = state as RecentSalesViewModel
                val value = p1 as ListScope
                val listings = (viewState.value as RecentUiState).sales
                val imageItems = ItemSelector(13)
                val requestCode = listings.size
                val composable = SaleItemKeys(0, imageItems, listings)

                val recompositeTrigger = ContentTypes(listings, 7)
                val mappingIndex = ComposableKey(
                    true, -632812321, PosSaleComposables(
                        listings,
                        onTouchTarget,
                        listener,
                        3
                    )
                )
                value.items(
                    requestCode,
                    composable,
                    recompositeTrigger,
                    mappingIndex
                )
                return Unit
            }

            else -> {
                val printAdapter = owner as (Any?) -> Any?
                val printerData2 = item as SettingsViewModel
                val eventHandler2 = state as MutableState<Any?>
                val printingHandler = p1 as ListScope
                // The header item is added before the print types, so it is always the first row.
                ListScope.item(printingHandler, PrinterTokens.tokenH)
                val eventHandler = PrintTypes.all
                val itemType = eventHandler.size
                val bTokenGenerator = ContentTypes(eventHandler, 10)
                val eventType = ComposableKey(
                    true, -632812321, RowContent(
                        eventHandler,
                        printAdapter,
                        printerData2,
                        eventHandler2,
                        1
                    )
                )
                // Unlike the other list branches, no key selector is passed here.
                printingHandler.items(
                    itemType,
                    null,
                    bTokenGenerator,
                    eventType
                )
                return Unit
            }
        }
    }
}
