/*
 * Shows a one-row summary of the cart in the accent color with surface-colored text, and passes
 * any tap on the row to the caller.
 */
package app.pos.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pos.ui.CartLineComponents
import app.pos.ui2.PosUiState
import app.ui.theme.PosColors
import com.landevel.pos.R

/** The compact layout's bar over the products: item count and total; a tap opens the cart. */
@Composable
fun CartSummaryBar(state: PosUiState, colors: PosColors, modifier: Modifier, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().background(colors.accent).clickable(onClick = onClick).padding(16.dp)) {
        // The count is the number of cart lines, not their quantities: two lines of 3 each show 2.
        Text(stringResource(R.string.pos_items_count_fmt, state.cart.size), color = colors.surface, modifier = Modifier.weight(1f))
        // The amount is grandTotal, formatted like the cart's totals.
        Text(CartLineComponents.formatTotal(state.grandTotal), color = colors.surface)
    }
}
