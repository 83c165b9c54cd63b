/*
 * Draws the contents of a Compose row, picked by kind. Kind 0 shows a card for each table order,
 * and any other kind shows a close button that goes back. The two constructors store their
 * arguments in the generic fields, and invoke reads those fields back with casts.
 */
package app.order.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.pos.components.TableOrderCard
import app.pos.ui2.SettingsViewModel
import app.pos.ui2.TablesUiState
import app.ui.theme.PosColors
import com.landevel.pos.domain.repository.TableOrder

@Suppress("LargeClass")
class OrderListContent(
    val kind: Int,
    val context: Any?,
    val state: Any?,
    val handler: Any?,
    val callback: Any?,
) {

	/**
	 * Builds kind 1; only the navController, stored as callback, is read when drawing.
	 */
	constructor(
		context: Context,
		title: String,
		settings: SettingsViewModel,
		navController: NavHostController,
	) : this(1, context, title, settings, navController)

	/**
	 * The arguments are stored out of order: tablesState goes into context, selected into state,
	 * palette into handler and onOpen into callback, which is the layout branch 0 reads back.
	 */
	constructor(
		tablesState: State<TablesUiState>,
		palette: PosColors,
		onOpen: (TableOrder) -> Unit,
		selected: MutableState<TableOrder?>,
	) : this(0, tablesState, selected, palette, onOpen)

	@Suppress("UNCHECKED_CAST")
	@Composable
	operator fun invoke(scope: RowScope) {
		when (kind) {
0-> {
        val tables = (context as State<TablesUiState>).value.tables
        val palette = handler as PosColors
        val onOpen = callback as (TableOrder) -> Unit
        val selected = state as MutableState<TableOrder?>
        for (order in tables) {
            // Each card is 112dp wide, and its two lambdas capture that order: one passes it to
            // onOpen and the other stores it in selected.
            TableOrderCard(order, palette, Modifier.width(112.dp), { onOpen(order) }, { selected.value = order })
        }
    }
else-> {
            val navController = callback as NavHostController
            // Pops the current destination off the navigation back stack.
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
		}
	}
}
