/*
 * Renders one of two Compose bodies, picked by mode. Mode 0 draws an "all categories" chip and
 * then one chip per category, and every chip reads and acts on the same selectedIds list. Any
 * other mode lays out a row holding two buttons. The constructor fields change role with the mode:
 * in mode 0 they are the selected-id list and the category list, and otherwise they are the two
 * button click callbacks. Click handlers are kept in the composer's remembered slots, so a
 * recomposition reuses them instead of building new ones.
 */
package app.printer2

import actions.ItemContent
import actions.ListAction
import actions.ListItemAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.landevel.pos.domain.model.Category
import n0.j0_2
import n0.p2_2
import y.c1_2
import y.f1_2

/**
 * The constructor arguments are typed Any because each mode casts them differently, so passing the
 * wrong kind of value for the chosen mode fails with a ClassCastException inside invoke.
 */
class CategoryFilterContent(
    private val mode: Int,
    private val selectedIds: Any,
    private val categories: Any,
) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?,
    ): Any {
        when (mode) {
            0 -> {
                scope as RowScope
                composer as Composer
                val changed = (flags as Number).toInt()
                val selected = selectedIds as SnapshotStateList<String>
                // The body is skipped only when the masked flags equal 16 and composer.skipping is
                // true.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The "all categories" chip shows as selected only while no id is in the list.
                    val noneSelected = selected.isEmpty()
                    composer.startReplaceGroup(5004770)
                    var clearAction = composer.rememberedValue()
                    val empty = Composer.Empty
                    // The clear handler is built only when the slot still holds Composer.Empty,
                    // which happens on the first composition of this group, and is reused after
                    // that, so it keeps the list it captured at that point.
                    if (clearAction === empty) {
                        clearAction = ListAction(selected, 10)
                        composer.updateRememberedValue(clearAction)
                    }
                    val onClear = clearAction as () -> Any?
                    composer.endReplaceGroup()
                    j0_2.a(noneSelected, onClear, ChipLabels.allCategories, null, false, null, null, null, null, composer, 432)
                    for (category in categories as List<Category>) {
                        // Selection is checked by category id, so a repeated id in the list has
                        // the same effect as a single one.
                        val isSelected = selected.contains(category.id)
                        composer.startReplaceGroup(-1633490746)
                        val categoryChanged = composer.changed(category)
                        var toggleAction = composer.rememberedValue()
                        // The toggle handler is rebuilt whenever the composer reports a changed
                        // category, so it never acts on an outdated category. Otherwise the cached
                        // handler is reused.
                        if (categoryChanged || toggleAction === empty) {
                            toggleAction = ListItemAction(12, selected, category)
                            composer.updateRememberedValue(toggleAction)
                        }
                        val onToggle = toggleAction as () -> Any?
                        composer.endReplaceGroup()
                        j0_2.a(isSelected, onToggle, y0.g_2.b(1837160655, ItemContent(category, 10), composer), null, false, null,
                            null, null, null, composer, 384)
                    }
                }
            }

            else -> {
                scope as LazyItemScope
                composer as Composer
                val changed = (flags as Number).toInt()
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val defaultArrangement = Arrangement.Start
                    // Children are placed 8 dp apart and aligned to the top of the row.
                    val spacing = Arrangement.spacedBy(8.dp)
                    // In this mode the two fields hold click callbacks: the first one drives the
                    // left button and the second drives the right button.
                    val onFirst = selectedIds as () -> Any?
                    val onSecond = categories as () -> Any?
                    val measurePolicy = c1_2.b(spacing, Alignment.Top, composer, 6)
                    val compositeKey = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = c1.a_2.c(rowModifier, composer)
                    val nodeFactory = a2.j.b
                    // Entering a reusable node creates a new node when inserting and reuses the
                    // existing one otherwise, and it must be balanced by the endNode call after
                    // the buttons.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    q0.d_2.N(measurePolicy, composer, a2.j.f)
                    q0.d_2.N(localMap, composer, a2.j.e)
                    val setCompositeKey = a2.j.g
                    // The composite key is written only for a new node or when the remembered
                    // value differs from the current key hash, which skips the write on
                    // recompositions where nothing changed.
                    if (composer.inserting || composer.rememberedValue() != compositeKey) {
                        k7.c_2.s(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    q0.d_2.N(materialized, composer, a2.j.d)
                    val rowScope = f1_2.a
                    // Both buttons get identical modifier and flag arguments and differ only in
                    // callback and label, so they are laid out alike.
                    p2_2.h(onFirst, rowScope.a(modifier, 1.0f), false, null, null, null, null, ButtonLabels.leftButton, composer, 805306368, 508)
                    p2_2.h(onSecond, rowScope.a(modifier, 1.0f), false, null, null, null, null, ButtonLabels.rightButton, composer, 805306368, 508)
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}
