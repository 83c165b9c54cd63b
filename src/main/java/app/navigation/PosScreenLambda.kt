/*
 * Renders three POS screen bodies from one class. The caseIndex picks which body runs, and the
 * five untyped fields hold that body's inputs, cast back to concrete types inside invoke. The
 * scaffold body shows the screen for the selected tab. The sales body lays out products, cart and
 * payment by available width and view mode, then overlays dialogs driven by the UI state. The
 * printer card body shows one printer with its actions. Callers must pass fields in the order each
 * branch casts them, and the secondary constructor fixes that order for the sales body.
 */
package app.navigation

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.LabelTransforms
import app.kds.KdsScreen
import app.orders.OrdersScreen
import app.pos.sales.CheckoutActions
import app.pos.callbacks.StateCallbacks
import app.order.ui.ActionFunction
import app.pos.effects.PosEffects
import app.pos.screen.CartPanel
import app.pos.screen.CartSummaryBar
import app.pos.screen.PaymentPanel
import app.pos.screen.PosDialog
import app.pos.screen.ProductOptionsDialog
import app.pos.screen.ProductsPane
import app.pos.screen.SalesScreen
import app.pos.screen.StepHeader
import app.pos.ui2.KdsViewModel
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.PosUiState
import app.pos.ui.PosViewModelFactory
import app.pos.ui2.SalesViewModel
import app.pos.ui2.TablesViewModel
import app.pos.ui2.ViewMode
import app.printer.PrinterInfoText
import app.printer.PrinterRoleBadge
import app.printer.printerDescription
import app.printer.ui.PrinterCardContents
import app.tables.TablesScreen
import app.ui.theme.PosColors
import com.landevel.pos.R
import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.repository.DevicePrinter
import com.landevel.pos.domain.repository.PrinterRole

// Content lambdas of the POS screens:
// 0 = scaffold body (tab switcher)
// 1 = BoxWithConstraints body (sales layout, wide or compact)
// 2 = printer card body
class PosScreenLambda(
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val caseIndex: Int,
) {
    /**
     * Builds the sales-layout instance. Arguments arrive in a different order from the fields:
     * salesViewModel goes to primary, uiState to secondary, colors to tertiary, focusManager to
     * quaternary and searchActive to quinary, which matches the casts in the branch for caseIndex
     * 1. uiState is passed as MutableState, but that branch reads it only through State.
     */
    constructor(
        uiState: MutableState<PosUiState>,
        salesViewModel: SalesViewModel,
        colors: PosColors,
        searchActive: MutableState<Boolean>,
        focusManager: FocusManager,
    ) : this(salesViewModel, uiState, colors, focusManager, searchActive, 1)

    /**
     * A field of the wrong class fails at composition with ClassCastException. Type arguments of
     * MutableState and List are erased, so a wrong element type fails only later, when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // Any caseIndex other than 0 or 1 falls through to the printer card branch.
        when (caseIndex) {
            0 -> {
                val innerPadding = scope as PaddingValues
                val salesViewModel = primary as SalesViewModel
                val tablesViewModel = secondary as TablesViewModel
                val ordersViewModel = tertiary as SaleOpsViewModel
                val viewModelFactory = quaternary as PosViewModelFactory
                val selectedTab = quinary as MutableState<PosTab>
                // innerPadding keeps tab content clear of the scaffold bars, and the composed
                // modifier covers the whole tab area.
                Box(Modifier.fillMaxSize().padding(innerPadding).composed(factory = y.k0(3, 3))) {
                    // Dispatches on the enum ordinal, so tabs map by declaration position: 0
                    // sales, 1 tables, 2 orders, 3 kitchen display. An ordinal of 4 or more throws
                    // NoWhenBranchMatchedException.
                    when (selectedTab.value.ordinal) {
                        0 -> SalesScreen(salesViewModel)
                        // The tables screen gets a callback holding both salesViewModel and
                        // selectedTab. It is remembered per salesViewModel, so the same object is
                        // reused across recompositions until the view model instance changes.
                        1 -> TablesScreen(
                            tablesViewModel,
                            remember(salesViewModel) { ActionFunction(6, salesViewModel, selectedTab) }::invoke,
                        )
                        2 -> OrdersScreen(ordersViewModel)
                        // KdsViewModel comes from viewModel() with the shared factory. It is
                        // scoped to the current ViewModelStoreOwner and created only when the
                        // kitchen tab is first composed.
                        3 -> KdsScreen(viewModel<KdsViewModel>(factory = viewModelFactory))
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            1 -> {
                val salesViewModel = primary as SalesViewModel
                val uiState = secondary as State<PosUiState>
                val colors = tertiary as PosColors
                val focusManager = quaternary as FocusManager
                val searchActive = quinary as MutableState<Boolean>
                with(scope as BoxWithConstraintsScope) {
                    // The effect restarts whenever viewMode or searchActive changes, cancelling
                    // the running block. The block object is remembered per uiState and also
                    // receives searchActive and focusManager.
                    LaunchedEffect(
                        uiState.value.viewMode,
                        searchActive.value,
                        block = remember(uiState) { PosEffects(uiState, searchActive, focusManager, null, 2) },
                    )
                    // At a maxWidth of 800.dp, the products pane and the fixed 360.dp side column
                    // share a row, leaving 440.dp for products. At 600.dp only one view is shown,
                    // chosen by viewMode.
                    if (maxWidth >= 720.dp) {
                        Row(Modifier.fillMaxSize()) {
                            ProductsPane(
                                salesViewModel,
                                uiState.value,
                                colors,
                                Modifier.weight(1f),
                                remember { StateCallbacks(searchActive, 13) },
                            )
                            Column(
                                Modifier.width(360.dp)
                                    .fillMaxHeight()
                                    .background(colors.surface, RectangleShape)
                                    .border(1.dp, colors.border, RectangleShape)
                            ) {
                                // In the wide layout the side column shows payment only in PAYMENT
                                // mode. Every other mode, GRID included, shows the cart next to
                                // the products.
                                when (uiState.value.viewMode) {
                                    ViewMode.PAYMENT -> PaymentPanel(
                                        salesViewModel,
                                        uiState.value,
                                        colors,
                                        remember(salesViewModel) { CheckoutActions(salesViewModel, 16) },
                                    )
                                    else -> CartPanel(
                                        salesViewModel,
                                        uiState.value,
                                        colors,
                                        remember(salesViewModel) { CheckoutActions(salesViewModel, 17) },
                                    )
                                }
                            }
                        }
                    } else {
                        // The compact layout shows one step at a time. Only GRID, CART and PAYMENT
                        // are handled here, and any other view mode leaves this area empty.
                        when (uiState.value.viewMode) {
                            ViewMode.GRID -> {
                                ProductsPane(
                                    salesViewModel,
                                    uiState.value,
                                    colors,
                                    Modifier.fillMaxSize(),
                                    remember { StateCallbacks(searchActive, 14) },
                                )
                                // The summary bar appears only when the cart has items. It is
                                // aligned to the bottom of the constraints box and drawn over the
                                // products pane.
                                if (uiState.value.cart.isNotEmpty()) {
                                    CartSummaryBar(
                                        uiState.value,
                                        colors,
                                        Modifier.align(Alignment.BottomCenter),
                                        remember(salesViewModel) { CheckoutActions(salesViewModel, 18) },
                                    )
                                }
                            }

                            ViewMode.CART -> {
                                Column(Modifier.fillMaxSize()) {
                                    // Each compact step gets a header with its own remembered
                                    // callback object, separate from the panel's.
                                    StepHeader(
                                        stringResource(R.string.pos_cart),
                                        colors,
                                        remember(salesViewModel) { CheckoutActions(salesViewModel, 19) },
                                    )
                                    CartPanel(
                                        salesViewModel,
                                        uiState.value,
                                        colors,
                                        remember(salesViewModel) { CheckoutActions(salesViewModel, 20) },
                                    )
                                }
                            }

                            ViewMode.PAYMENT -> {
                                Column(Modifier.fillMaxSize()) {
                                    StepHeader(
                                        stringResource(R.string.pos_pay),
                                        colors,
                                        remember(salesViewModel) { CheckoutActions(salesViewModel, 21) },
                                    )
                                    PaymentPanel(
                                        salesViewModel,
                                        uiState.value,
                                        colors,
                                        remember(salesViewModel) { CheckoutActions(salesViewModel, 22) },
                                    )
                                }
                            }
                        }
                    }
                    // The dialogs come after both width branches, so they show in either layout. A
                    // non-null modsProduct opens the product options dialog, and the value is
                    // passed on already null-checked.
                    val selectedProduct = uiState.value.modsProduct
                    if (selectedProduct != null) {
                        ProductOptionsDialog(salesViewModel, uiState.value, selectedProduct, colors)
                    }
                    // customerOverlay opens the POS dialog independently, so both dialogs can be
                    // present at once.
                    if (uiState.value.customerOverlay) {
                        PosDialog(salesViewModel, uiState.value, colors)
                    }
                }
            }

            else -> {
                val printer = primary as DevicePrinter
                val categories = secondary as List<Category>
                val onTest = tertiary as () -> Unit
                val onEdit = quaternary as () -> Unit
                val onDelete = quinary as () -> Unit
                Column(Modifier.padding(14.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        PrinterRoleBadge(printer.role)
                        Spacer(Modifier.width(8.dp))
                        // A blank label, including whitespace only, falls back to the printer
                        // description as the title. The description then appears twice, because
                        // the info line below always shows it.
                        val label = printer.label
                        Text(
                            if (label.isBlank()) printerDescription(printer) else label,
                            Modifier.weight(1f),
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Spacer(Modifier.height(4.dp))
                    PrinterInfoText(printerDescription(printer))
                    // The category line is shown only for kitchen printers; other roles show none.
                    if (printer.role == PrinterRole.KITCHEN) {
                        val categoriesText = if (printer.categoryIds.isEmpty()) {
                            stringResource(R.string.pr_cat_all)
                        } else {
                            // Names keep the order of the categories list, not of categoryIds. For
                            // ids [5, 2] with both known, the two transformed names are joined by
                            // an Arabic comma and a space.
                            val names = categories
                                .filter { printer.categoryIds.contains(it.id) }
                                .joinToString("\u060c ", transform = remember { LabelTransforms(16) })
                            // An empty selection that matches no known category falls back to "all"
                            if (names.isBlank()) stringResource(R.string.pr_cat_all) else names
                        }
                        PrinterInfoText(stringResource(R.string.pr_categories) + ": " + categoriesText)
                    }
                    Spacer(Modifier.height(8.dp))
                    // Test and edit sit at the start, and the weighted spacer takes the leftover
                    // width to push delete to the far end.
                    Row {
                        n0.p2_2.i(onClick = onTest, content = PrinterCardContents.testButton)
                        n0.p2_2.i(onClick = onEdit, content = PrinterCardContents.editButton)
                        Spacer(Modifier.weight(1f))
                        n0.p2_2.i(onClick = onDelete, content = PrinterCardContents.deleteButton)
                    }
                }
            }
        }
    }
}
