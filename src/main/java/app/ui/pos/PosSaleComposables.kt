// LayoutWeightElement is internal to foundation-layout (public in its bytecode), as the compiled rows build their weight.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.pos

import actions.ItemClickAction
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.pos.ui2.SaleOpsViewModel
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosColors
import app.ui.util.g0_2
import com.landevel.pos.R
import com.landevel.pos.domain.model.Product
import com.landevel.pos.domain.repository.HeldSale
import com.landevel.pos.domain.repository.RecentSale
import java.util.Locale
import kotlinx.coroutines.flow.update
import n0.o3_2
import products.ProductWidgets
import sales.SaleWidgets
import y.c1_2

/**
 * A four-argument composable body chosen by kind; the three fields change role with it. Kind 0
 * treats items as a SaveableStateHolder, theme as a boolean MutableState and source as a State
 * holding a list. Kind 1 treats items as a List of HeldSale, theme as PosColors and source as a
 * one-argument callback. Kind 2 treats items as an ArrayList of Product and source as a
 * SalesViewModel. Any other kind treats items as a List of RecentSale and source as a
 * SaleOpsViewModel. A field that does not match its kind fails with ClassCastException.
 */
class PosSaleComposables(
    @JvmField val items: Any?,
    @JvmField val theme: Any?,
    @JvmField val source: Any?,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The arguments are a scope, then the entry or list index, then the composer, then the changed
     * bits; kind 0 ignores the bits.
     */
    override fun invoke(first: Any?, index: Any?, content: Any?, bits: Any?): Any? {
        when (kind) {
            0 -> {
                val animatedScope = first as AnimatedContentScope
                var selected = index as NavBackStackEntry?
                val composer = content as Composer
                // This boolean state decides whether the given entry must still be found in the
                // list before it is drawn.
                val editMode = theme as MutableState<Any?>
                // While the state is false, the entry is replaced by the last list element equal
                // to it. An entry no longer in the list becomes null, and nothing is drawn.
                if (!(editMode.value as Boolean)) {
                    val itemsList = (source as State<Any?>).value as List<*>
                    selected = itemsList.lastOrNull { it == selected } as NavBackStackEntry?
                }
                selected?.let {
                    // Draws the entry through s1.c_2.g with the state holder; the content lambda
                    // from y0.g_2.b captures the entry and the animated scope through b0.t_2(7,
                    // ...).
                    s1.c_2.g(it, items as SaveableStateHolder, y0.g_2.b(-1263531443, b0.t_2(7, it, animatedScope), composer), composer, 384)
                }
            }

            1 -> {
                val scope = first as LazyItemScope
                val position = index as Int
                val composer = content as Composer
                // Bits 1 and 2 describe the scope argument and bits 16 and 32 the index argument;
                // when the caller leaves them unset, they are filled in below from the composer.
                val changed = bits as Int
                val onSelect = source as Function1<Any?, Any?>
                val colors = theme as PosColors
                // When bits 1–2 are unset they become 4 or 2 from composer.changed(scope). The index
                // bits 0x30 likewise become 32 or 16 from composer.changed(position). Masked with 0x93,
                // the value must be 146 = 128 + 16 + 2 to skip, which means bit 1 is clear.
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Skip when neither the scope nor the index changed and the composer allows skipping.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(position)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    // Example: with changed 128 and neither argument changed, dirty becomes 128 |
                    // 2 | 16 = 146 and the group is skipped. With changed 0 the masked value is at
                    // most 18, so the row is recomposed.
                    composer.skipToGroupEnd()
                } else {
                    // Reads the held sale at position; a position outside the list throws
                    // IndexOutOfBoundsException.
                    val held = (items as List<*>)[position] as HeldSale
                    // Closed by the endReplaceGroup at the end of this branch. The groups and
                    // nodes opened in between are closed in strict pairs, so adding or dropping
                    // one call unbalances the composer.
                    composer.startReplaceGroup(-2072517699)
                    val root = Modifier
                    val weight = 1.0f
                    // The card background starts from Modifier, passes through the layout helpers
                    // and is combined with a 10 dp RoundedCornerShape and colors.surface.
                    val background = androidx.compose.foundation.a_2.a(
                        ga.e_2.l(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.c(root, 1.0f), 0.0f, 8f, 1
                            ),
                            RoundedCornerShape(10.dp)
                        ),
                        colors.surface,
                        j1.k0.a_3
                    )
                    // This inner group holds only the remembered click action, so that action
                    // keeps a fixed slot on every recomposition.
                    composer.startReplaceGroup(-1633490746)
                    // The click action is rebuilt and stored only when composer.changed(onSelect) or
                    // composer.changedInstance(held) is true, or when the slot holds Composer.Empty. Otherwise the
                    // stored action is reused.
                    val clickChanged = composer.changed(onSelect) or composer.changedInstance(held)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === Composer.Empty) {
                        // Kind 4 of ItemClickAction receives the callback and the held sale.
                        remembered = ItemClickAction(4, onSelect, held, false)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.endReplaceGroup()
                    // The remembered action becomes the click handler on the background, and a_2.h
                    // with 12f is applied after the click modifier.
                    val rowModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.a_2.e(background, false, null, onClick, 7), 12f
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    // Row measure policy: children are laid out from the start and centered
                    // vertically.
                    val rowPolicy = c1_2.b(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = c1.a_2.c(rowModifier, composer)
                    val factory = a2.j.b
                    // Opens the row node: a new node is created while inserting, and the existing
                    // one is reused otherwise. The endNode after the total closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = a2.j.f
                    // The measure policy, composition locals, compound hash and modifier are set
                    // on the node in this order; the column below repeats the same sequence.
                    q0.d_2.N(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = a2.j.e
                    q0.d_2.N(rowLocals, composer, setLocals)
                    val setHash = a2.j.g
                    // The hash setter runs only when composer.inserting is set or the stored value differs
                    // from rowHash.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        k7.c_2.s(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = a2.j.d
                    q0.d_2.N(rowMaterialized, composer, setModifier)
                    // The weight is the constant 1.0, which passes this check.
                    if (!(1.0f > 0.0)) {
                        val message = k7.c_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // With weight 1.0 and fill true, the column takes the row width left after the
                    // total text, which pushes the total to the end.
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    // Column children stack from the top and align to the start.
                    val columnPolicy = y.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = c1.a_2.c(element, composer)
                    // Opens the column node, which the endNode after the items-count text closes.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    q0.d_2.N(columnPolicy, composer, setMeasurePolicy)
                    q0.d_2.N(columnLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        k7.c_2.s(columnHash, composer, columnHash, setHash)
                    }
                    q0.d_2.N(columnMaterialized, composer, setModifier)
                    // First column line: draftName in SemiBold and colors.textPrimary, sized by
                    // t4.s_2.E(13).
                    val title = held.draftName
                    val titleColor = colors.textPrimary
                    val titleWeight = FontWeight.SemiBold
                    val titleSize = t4.s_2.E(13)
                    o3_2.b(title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // Second column line: the pos_items_count_fmt string filled with itemsCount,
                    // in colors.textSecondary.
                    o3_2.b(
                        g0_2.e0(R.string.pos_items_count_fmt, arrayOf<Any?>(held.itemsCount), composer),
                        null, colors.textSecondary, t4.s_2.E(11), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    composer.endNode()
                    // The total is the row's second child, drawn after the closed column.
                    val total = held.total
                    // Example: a total of 12.5 gives "12.50 JOD"; Locale.US keeps the dot as the
                    // decimal mark whatever the device locale.
                    val totalText = String.format(Locale.US, "%.2f", total) + " JOD"
                    val totalColor = colors.textPrimary
                    val totalWeight = FontWeight.Bold
                    o3_2.b(totalText, null, totalColor, t4.s_2.E(13), totalWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // These close the row and then the group opened with composer.startReplaceGroup(-2072517699).
                    // Every U and Y above needs its matching p.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }

            2 -> {
                val scope = first as LazyGridItemScope
                val position = index as Int
                val composer = content as Composer
                val changed = bits as Int
                val viewModel = source as SalesViewModel
                // Same skip test as the held-sale row: the group is skipped only when the masked
                // bits equal 146 and the composer is skipping.
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(position)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // The list must be an ArrayList here; any other List implementation fails the
                    // cast.
                    val product = (items as ArrayList<*>)[position] as Product
                    // Closed by the endReplaceGroup right after ProductCard.
                    composer.startReplaceGroup(2080605107)
                    val colors = theme as PosColors
                    composer.startReplaceGroup(-1633490746)
                    // The view model is compared by identity and the product by equals, so a new
                    // but equal product keeps the remembered action.
                    val clickChanged = composer.changedInstance(viewModel) or composer.changed(product)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === Composer.Empty) {
                        // Kind 5 of ItemClickAction receives the view model and the product.
                        remembered = ItemClickAction(5, viewModel, product, false)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.endReplaceGroup()
                    // ProductCard draws the whole grid item and receives 0 as its changed flags.
                    ProductWidgets.ProductCard(product, colors, onClick, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            else -> {
                val scope = first as LazyItemScope
                val position = index as Int
                val composer = content as Composer
                val changed = bits as Int
                val viewModel = source as SaleOpsViewModel
                val colors = theme as PosColors
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Same skip test as the other list kinds.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(position)) 32 else 16) else dirty) and 0x93) == 146 &&
                    composer.skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    // Reads the recent sale at position; a position outside the list throws
                    // IndexOutOfBoundsException.
                    val sale = (items as List<*>)[position] as RecentSale
                    // Closed by the endReplaceGroup after the total, once the column and row nodes
                    // are closed.
                    composer.startReplaceGroup(-1251039910)
                    val root = Modifier
                    val weight = 1.0f
                    // Built like the held-sale card, but with 6f in place of 8f and
                    // colors.surfaceVariant as the color.
                    val background = androidx.compose.foundation.a_2.a(
                        ga.e_2.l(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.c(root, 1.0f), 0.0f, 6f, 1
                            ),
                            RoundedCornerShape(10.dp)
                        ),
                        colors.surfaceVariant,
                        j1.k0.a_3
                    )
                    composer.startReplaceGroup(-1633490746)
                    // Both the view model and the sale are compared by identity, so any new
                    // RecentSale instance rebuilds the action.
                    val clickChanged = composer.changedInstance(viewModel) or composer.changedInstance(sale)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === Composer.Empty) {
                        // Kind 8 of ItemClickAction receives the view model and the sale.
                        remembered = ItemClickAction(8, viewModel, sale, false)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.endReplaceGroup()
                    val rowModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.a_2.e(background, false, null, onClick, 7), 12f
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    val rowPolicy = c1_2.b(Arrangement.Start, verticalAlignment, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = c1.a_2.c(rowModifier, composer)
                    val factory = a2.j.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = a2.j.f
                    q0.d_2.N(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = a2.j.e
                    q0.d_2.N(rowLocals, composer, setLocals)
                    val setHash = a2.j.g
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        k7.c_2.s(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = a2.j.d
                    q0.d_2.N(rowMaterialized, composer, setModifier)
                    if (!(1.0f > 0.0)) {
                        val message = k7.c_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy = y.s_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = c1.a_2.c(element, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    q0.d_2.N(columnPolicy, composer, setMeasurePolicy)
                    q0.d_2.N(columnLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        k7.c_2.s(columnHash, composer, columnHash, setHash)
                    }
                    q0.d_2.N(columnMaterialized, composer, setModifier)
                    val title = sale.invoiceNo
                    // The group wraps the conditional string lookup, so the composer's slots stay
                    // aligned whether or not the sale is cancelled.
                    composer.startReplaceGroup(-553526169)
                    // A cancelled sale gets a suffix built from "  · " and the status_cancelled
                    // string. Otherwise the suffix is empty and the title is invoiceNo alone.
                    val status = if (sale.cancelled) a2.d0_2.i("  · ", g0_2.d0(R.string.status_cancelled, composer)) else ""
                    composer.endReplaceGroup()
                    val titleText = title + status
                    // Cancelled sales draw the title in colors.error; all others use
                    // colors.textPrimary.
                    val textColor = if (sale.cancelled) colors.error else colors.textPrimary
                    val titleWeight = FontWeight.SemiBold
                    val titleSize = t4.s_2.E(13)
                    o3_2.b(titleText, null, textColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // Fills recent_items_fmt with itemsCount and the line names joined by ", ".
                    // Lines named A and B give "A, B", and no lines give an empty string.
                    o3_2.b(
                        g0_2.e0(R.string.recent_items_fmt, arrayOf<Any?>(sale.itemsCount, sale.lines.joinToString(", ") { it.name }), composer),
                        null, colors.textSecondary, t4.s_2.E(11), null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                    )
                    // Closes the column; SaleDetail and the total follow it as further row
                    // children.
                    composer.endNode()
                    // whenText is drawn between the column and the total.
                    SaleWidgets.SaleDetail(sale.whenText, colors, composer, 0)
                    val total = sale.total
                    val totalText = String.format(Locale.US, "%.2f", total) + " JOD"
                    val totalColor = colors.textPrimary
                    val totalWeight = FontWeight.Bold
                    o3_2.b(totalText, null, totalColor, t4.s_2.E(13), totalWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // Closes the row node, and then the group opened at the start of this branch.
                    composer.endNode()
                    composer.endReplaceGroup()
                }
            }
        }
        // Every kind draws through the composer only, so the result is always Unit.
        return Unit
    }

    /**
     * The sale screen's list items in the form ListContentBuilder calls them (item, state, handlers,
     * view model): each hands on to the piece the screen draws the same item with.
     */
    companion object {
        /** A cart line: CartLineComponents.CartLineRow. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun CartItemContent(line: com.landevel.pos.domain.model.CartLine, handlers: app.pos.screen.SaleHandlers, viewModel: app.pos.ui2.SalesViewModel) =
            app.pos.ui.CartLineComponents.CartLineRow(line, handlers.colors, viewModel)

        /** A customer found by the search: its name, then phone and address; a click attaches it (OptionClickAction kind 3). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun CustomerResultItem(customer: com.landevel.pos.domain.repository.Customer, handlers: app.pos.screen.SaleHandlers, viewModel: app.pos.ui2.SalesViewModel) {
            // remember is keyed on viewModel and customer, so the OptionClickAction is rebuilt
            // only when either key changes.
            val onClick = androidx.compose.runtime.remember(viewModel, customer) { app.pos.actions.OptionClickAction(3, viewModel, customer, false) }
            // The click covers the whole column, and the 12 dp padding sits inside the clickable
            // area because it comes after clickable.
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.fillMaxWidth().clickable { onClick() }.padding(12.dp),
            ) {
                androidx.compose.material3.Text(customer.customerName, color = handlers.colors.textPrimary)
                // A blank phone or address is dropped before joining. A customer with only a phone
                // shows just the phone, and both blank give an empty line.
                androidx.compose.material3.Text(
                    listOfNotNull(customer.phone.ifBlank { null }, customer.address.ifBlank { null }).joinToString("  ·  "),
                    color = handlers.colors.textSecondary,
                )
            }
        }

        /** An order type chip: CartLineComponents.SelectableChip, a click picks it (OptionClickAction kind 6). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun OrderTypeChip(option: com.landevel.pos.domain.repository.OrderTypeOption, state: app.pos.ui2.PosUiState, handlers: app.pos.screen.SaleHandlers, viewModel: app.pos.ui2.SalesViewModel) =
            app.pos.ui.CartLineComponents.SelectableChip(
                option.label, state.orderTypeId == option.id, handlers.colors,
                androidx.compose.runtime.remember(viewModel, option) { app.pos.actions.OptionClickAction(6, viewModel, option, false) },
            )

        /** The "All" chip before the categories: it clears the chosen category. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun LeadingCategoryChip(state: app.pos.ui2.PosUiState, handlers: app.pos.screen.SaleHandlers, viewModel: app.pos.ui2.SalesViewModel) =
            app.pos.ui.CartLineComponents.SelectableChip(
                androidx.compose.ui.res.stringResource(R.string.pos_all), state.selectedCategoryId == null, handlers.colors,
            ) { viewModel.uiState.update { it.copy(selectedCategoryId = null) } }

        /** A category chip: CartLineComponents.SelectableChip, a click picks it (OptionClickAction kind 7). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun CategoryChip(category: com.landevel.pos.domain.model.Category, state: app.pos.ui2.PosUiState, handlers: app.pos.screen.SaleHandlers, viewModel: app.pos.ui2.SalesViewModel) =
            app.pos.ui.CartLineComponents.SelectableChip(
                category.name, state.selectedCategoryId == category.id, handlers.colors,
                androidx.compose.runtime.remember(viewModel, category) { app.pos.actions.OptionClickAction(7, viewModel, category, false) },
            )

        /** A product of the grid: ProductWidgets.ProductCard, a click adds it (ItemClickAction kind 5). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun ProductTile(product: Product, handlers: app.pos.screen.SaleHandlers, viewModel: app.pos.ui2.SalesViewModel) =
            ProductWidgets.ProductCard(
                product, handlers.colors,
                androidx.compose.runtime.remember(viewModel, product) { ItemClickAction(5, viewModel, product, false) },
            )
    }
}
