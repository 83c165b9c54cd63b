/*
 * Keeps the dialog's choices in local state: one variant holder plus two state lists, one of
 * add-on ids and one of "without" labels. Chips only change these, and nothing reaches the cart
 * until Add hands all three to AddToCartAction, remembered on product and state. Dismissing and
 * Cancel both call dismissProductOptions.
 */
package app.pos.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pos.sales.AddToCartAction
import app.pos.ui.CartLineComponents
import app.pos.ui2.PosUiState
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosColors
import com.landevel.pos.R
import com.landevel.pos.domain.model.Product
import com.landevel.pos.domain.repository.ItemVariant

/**
 * A product's choices before it goes into the cart: one variant, any add-ons, "without" items
 * (each add-on and "without" toggles); Add puts the line in the cart (AddToCartAction).
 */
@Composable
fun ProductOptionsDialog(viewModel: SalesViewModel, state: PosUiState, product: Product, colors: PosColors) {
    // The first variant is chosen once the variants have loaded.
    val variant = remember(product, state.modsVariants) { mutableStateOf<ItemVariant?>(state.modsVariants.firstOrNull()) }
    // Keyed on product, both lists start empty for each product shown and otherwise survive
    // recomposition.
    val selectedIds = remember(product) { mutableStateListOf<String>() }
    val withouts = remember(product) { mutableStateListOf<String>() }
    AlertDialog(
        onDismissRequest = viewModel::dismissProductOptions,
        title = { Text(product.name) },
        text = {
            Column(Modifier.fillMaxWidth()) {
                LazyRow {
                    // Each variant chip shows label and price, so a "Small" variant at 3.5 reads
                    // "Small 3.50".
                    items(state.modsVariants) { v ->
                        CartLineComponents.SelectableChip(v.label + " " + CartLineComponents.formatAmount(v.price), variant.value == v, colors) { variant.value = v }
                    }
                }
                LazyRow {
                    items(state.modsAddons) { a ->
                        val chosen = if (a.isWithout) a.label in withouts else a.id in selectedIds
                        // Without-items are tracked by label and prefixed with "- "; other add-ons
                        // are tracked by id.
                        CartLineComponents.SelectableChip(if (a.isWithout) "- " + a.label else a.label, chosen, colors) {
                            // Toggling relies on remove returning whether it found the entry: a
                            // present entry is removed and an absent one added, so a second tap
                            // undoes the first.
                            if (a.isWithout) { if (!withouts.remove(a.label)) withouts.add(a.label) }
                            else if (!selectedIds.remove(a.id)) selectedIds.add(a.id)
                        }
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = remember(product, state) { AddToCartAction(viewModel, product, state, withouts, variant, selectedIds) }::invoke) {
                Text(stringResource(R.string.act_add))
            }
        },
        dismissButton = { TextButton(onClick = viewModel::dismissProductOptions) { Text(stringResource(R.string.act_cancel)) } },
    )
}
