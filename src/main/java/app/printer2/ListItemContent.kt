/*
 * Draws the content of one lazy-list row, with the layout chosen by kind: kind 0 is a branch item
 * with an editable price and an enable switch, kind 1 is a channel order card, and any other kind
 * is an admin item with a visibility switch. Both items and handler are untyped, and each branch
 * casts them. The caller must therefore pair kind with the matching view model and element type,
 * or a ClassCastException is thrown. User edits are passed straight to the view model, and the row
 * only displays what the current item holds.
 */
package app.printer2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.channels.ChannelOrderCard
import app.data.repository.setAvailability
import app.pos.ui2.BranchAdminViewModel
import app.pos.ui2.ChannelViewModel
import app.pos.ui2.ItemAdminViewModel
import com.landevel.pos.R
import com.landevel.pos.domain.repository.AdminItem
import com.landevel.pos.domain.repository.BranchItem
import com.landevel.pos.domain.repository.ChannelOrder
import java.util.Locale

/** List item content for LazyColumn items. */
class ListItemContent(
    val items: List<Any>,
    val handler: ViewModel,
    val kind: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Dispatch is on kind alone; index must be within items, or the list lookup throws.
        when (kind) {
            0 -> { // BranchAdminViewModel
                val vm = handler as BranchAdminViewModel
                val item = items[index] as BranchItem
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            item.itemName,
                            color = if (item.isEnabled) MaterialTheme.colorScheme.onSurface
                                else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                            fontWeight = FontWeight.Medium,
                        )
                        // An overridden price is marked with a trailing asterisk
                        val priceDisplay = item.priceOverride?.let {
                            // Locale.US keeps a dot decimal separator on every device. For
                            // example, an override of 2.5 shows "2.50 JOD *", and no override with
                            // a defaultRate of 3 shows "3.00 JOD".
                            String.format(Locale.US, "%.2f", it) + " JOD" + " *"
                        } ?: (String.format(Locale.US, "%.2f", item.defaultRate) + " JOD")
                        Text(priceDisplay, style = MaterialTheme.typography.bodySmall)
                    }
                    // Keyed on itemCode, so the typed text resets when this index shows another
                    // item, and not when a keystroke stores a new override.
                    val priceText = remember(item.itemCode) {
                        // The field starts empty when there is no override, or shows the override
                        // with two decimals, so 4 becomes "4.00".
                        mutableStateOf(item.priceOverride?.let { String.format(Locale.US, "%.2f", it) } ?: "")
                    }
                    // The local text state is updated before the view model call, so the field
                    // shows exactly what was typed even while the stored override lags. Each
                    // keystroke sends the raw string, including empty or partial input such as
                    // "1.", to updatePriceOverride.
                    TextField(
                        value = priceText.value,
                        onValueChange = {
                            priceText.value = it
                            vm.updatePriceOverride(item, it)
                        },
                        modifier = Modifier.width(110.dp),
                        placeholder = { Text(stringResource(R.string.add_price)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                        singleLine = true,
                    )
                    Spacer(Modifier.width(8.dp))
                    // checked is read from item.isEnabled, so the switch moves only once a new
                    // item value reaches this row after updateItemActive.
                    Switch(
                        checked = item.isEnabled,
                        onCheckedChange = { vm.updateItemActive(item, it) },
                    )
                }
                // A divider follows every branch row, including the last one.
                HorizontalDivider()
            }
            1 -> { // ChannelViewModel
                val order = items[index] as ChannelOrder
                ChannelOrderCard(order, handler as ChannelViewModel)
            }
            else -> { // ItemAdminViewModel (kind >= 2)
                val vm = handler as ItemAdminViewModel
                val item = items[index] as AdminItem
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            item.itemName,
                            color = if (item.isDisabled) MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                                else MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Medium,
                        )
                        // The rate uses the same two-decimal US format as the branch prices, with
                        // no override marker.
                        Text(String.format(Locale.US, "%.2f", item.rate) + " JOD",
                            style = MaterialTheme.typography.bodySmall)
                    }
                    // The label and the switch both derive from isDisabled, so they always agree
                    // for the same item.
                    val statusLabel = if (item.isDisabled) stringResource(R.string.item_hidden) else stringResource(R.string.item_visible)
                    Text(statusLabel, style = MaterialTheme.typography.labelSmall)
                    Spacer(Modifier.width(8.dp))
                    // The switch is inverted: on means visible. Turning it on sends
                    // setAvailability(itemCode, false), and turning it off sends true.
                    Switch(
                        checked = !item.isDisabled,
                        onCheckedChange = { vm.setAvailability(item.itemCode, !it) },
                    )
                }
                // As with branch rows, a divider is drawn after each admin item.
                HorizontalDivider()
            }
        }
    }
}
