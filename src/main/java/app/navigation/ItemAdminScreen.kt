/*
 * Builds the item admin page from ItemAdminViewModel's state flow. The add row launches createItem
 * on the view model's scope and clears its fields at once. Each list row keeps its own price text,
 * keyed by item code. updatePrice and ListItemContent work through the same view model.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.pos.ui2.ItemAdminViewModel
import app.printer2.ListItemContent
import com.landevel.pos.R
import kotlinx.coroutines.launch

/**
 * "settings/items": a new item's name and price with the add button (createItem), then the items,
 * each drawn by ListItemContent (its switch shows or hides the item) with a price field and the
 * button that sets it (updatePrice). Without menu rights only the locked notice shows.
 */
@Composable
internal fun ItemAdminScreen(viewModel: ItemAdminViewModel) {
    // Each new state from the flow recomposes the page.
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // return@Column ends the column's content early. The add row, the error and the list are
        // not composed, and their remembered text is not created either.
        if (!state.allowed) {
            Text(stringResource(R.string.items_locked), color = MaterialTheme.colorScheme.error)
            return@Column
        }
        // The typed name and price survive recomposition but start empty whenever this part of the
        // page is composed anew.
        val name = remember { mutableStateOf("") }
        val price = remember { mutableStateOf("") }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(name.value, { name.value = it }, Modifier.weight(1f), label = { Text(stringResource(R.string.items_new_name)) }, singleLine = true)
            OutlinedTextField(
                price.value, { price.value = it }, Modifier.width(110.dp), label = { Text(stringResource(R.string.items_price)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true,
            )
            // The button needs only a non-blank name. A blank price, or text such as "12,5", is
            // created with price 0.0. The values are read before the fields are cleared. Clearing
            // does not wait for createItem, so typed text is gone even if creating fails.
            Button(
                onClick = {
                    // Text that doesn't parse becomes 0.0.
                    val itemName = name.value
                    val itemPrice = price.value.toDoubleOrNull() ?: 0.0
                    viewModel.viewModelScope.launch { viewModel.createItem(itemName, itemPrice) }
                    name.value = ""
                    price.value = ""
                },
                enabled = name.value.isNotBlank(),
            ) { Text(stringResource(R.string.act_add)) }
        }
        // A failed availability change or other error from the view model shows above the list.
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // weight(1f) gives the list the height left in the column below the add row and error.
        LazyColumn(Modifier.weight(1f)) {
            // Keying by item code keeps each row's remembered price field with its item when the
            // list changes order. Item codes must be unique, since LazyColumn rejects duplicate
            // keys.
            items(state.items.size, key = { state.items[it].itemCode }) { index ->
                val item = state.items[index]
                // ListItemContent is built for this list and view model with kind 2, then applied
                // to the item scope and this index.
                ListItemContent(state.items, viewModel, 2)(this, index)
                // The price field starts empty and is tied to the item code, so it starts empty
                // again if a different item takes this slot.
                val newPrice = remember(item.itemCode) { mutableStateOf("") }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    OutlinedTextField(
                        newPrice.value, { newPrice.value = it }, Modifier.width(140.dp), label = { Text(stringResource(R.string.items_price)) },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true,
                    )
                    // The button is enabled only when the text parses as a number: "3.5" enables
                    // it, while "" or "abc" does not. The field keeps its text after the price is
                    // sent.
                    TextButton(
                        onClick = { newPrice.value.toDoubleOrNull()?.let { viewModel.updatePrice(item.itemCode, it) } },
                        enabled = newPrice.value.toDoubleOrNull() != null,
                    ) { Text(stringResource(R.string.items_set_price)) }
                }
            }
        }
    }
}
