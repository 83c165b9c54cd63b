/*
 * Renders one selectable chip in a lazy list through CartLineComponents.SelectableChip: kind 0
 * shows an order type option, and any other kind shows a category. A chip is selected when its id
 * equals the matching id in the PosUiState captured at construction, so it follows that state
 * rather than a later one. Its OptionClickAction is kept in the composition and rebuilt only when
 * the view model instance or the item changes.
 */
package app.pos.sales

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.pos.actions.OptionClickAction
import app.pos.ui.CartLineComponents
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosColors
import com.landevel.pos.domain.model.Category
import com.landevel.pos.domain.repository.OrderTypeOption

internal class OptionItemContent(private val items: List<Any>, private val uiState: PosUiState,
    private val style: PosColors, private val viewModel: SalesViewModel, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as LazyItemScope
        val index = (p2 as Number).toInt(); val composer = p3 as Composer; val changed = (p4 as Number).toInt()
        // change flags for the item scope and the index; the item is skipped when neither changed
        var dirty = changed
        if ((changed and 6) == 0) { dirty = (if (composer.changed(itemScope)) 4 else 2) or changed }
        if ((changed and 48) == 0) { dirty = dirty or (if (composer.changed(index)) 32 else 16) }
        // With both flags unchanged and the caller's bit 128 set, dirty is 146, and the chip is
        // skipped when the composer allows it. A changed scope (4) or index (32) drops out of the
        // 147 mask, so the result differs from 146 and the chip is redrawn.
        if ((dirty and 147) != 146 || !composer.skipping) {
            when (kind) {
                0 -> {
                    // For kind 0, items must hold OrderTypeOption values, or this cast fails.
                    val option = items[index] as OrderTypeOption
                    composer.startReplaceGroup(-521308229)
                    val label = option.label
                    val selected = uiState.orderTypeId == option.id
                    composer.startReplaceGroup(-1633490746)
                    val changedInstance = composer.changedInstance(viewModel) or composer.changed(option)
                    var rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue == Composer.Empty) {
                        // The first argument picks the branch in OptionClickAction, and the
                        // option is passed as its item.
                        rememberedValue = OptionClickAction(6, viewModel, option, false)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer.endReplaceGroup()
                    CartLineComponents.SelectableChip(label, selected, style, onClick, composer, 0)
                    composer.endReplaceGroup()
                }
                else -> {
                    // This branch mirrors the order type branch but compares selectedCategoryId
                    // and passes 7 to OptionClickAction.
                    val category = items[index] as Category
                    composer.startReplaceGroup(1133966308)
                    val name = category.name
                    val selected2 = uiState.selectedCategoryId == category.id
                    composer.startReplaceGroup(-1633490746)
                    val changedInstance2 = composer.changedInstance(viewModel) or composer.changed(category)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changedInstance2 || rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = OptionClickAction(7, viewModel, category, false)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onClick2 = rememberedValue2 as () -> Unit
                    composer.endReplaceGroup()
                    CartLineComponents.SelectableChip(name, selected2, style, onClick2, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        } else composer.skipToGroupEnd()
        return Unit
    }
}
