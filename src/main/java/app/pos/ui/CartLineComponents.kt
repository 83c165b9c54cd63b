package app.pos.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pos.sales.CartLineAction
import app.pos.ui2.SalesViewModel
import app.ui.theme.PosColors
import com.landevel.pos.domain.model.CartLine
import java.util.Locale

object CartLineComponents {
    /** Two decimals with Latin digits whatever the device locale: 2.5 gives "2.50". */
    @JvmStatic
    fun formatAmount(amount: Double): String = String.format(Locale.US, "%.2f", amount)

    /** An amount with the currency: 2.5 gives "2.50 JOD". */
    @JvmStatic
    fun formatTotal(amount: Double): String = formatAmount(amount) + " JOD"

    /** A cart line: name and its choices, unit price, quantity with − and +, line total, remove. */
    @Composable
    fun CartLineRow(line: CartLine, colors: PosColors, viewModel: SalesViewModel) {
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(line.name, color = colors.textPrimary)
                val details = listOfNotNull(line.variantLabel) + line.addons.map { it.label } + line.withouts.map { "- $it" }
                if (details.isNotEmpty()) Text(details.joinToString(", "), color = colors.textSecondary)
                Text(formatAmount(line.unitPrice), color = colors.textSecondary)
            }
            TextButton(onClick = remember(viewModel, line) { CartLineAction(viewModel, line, 0) }::invoke) { Text("−") }
            Text(formatAmount(line.qty), color = colors.textPrimary)
            TextButton(onClick = remember(viewModel, line) { CartLineAction(viewModel, line, 1) }::invoke) { Text("+") }
            Text(formatAmount(line.lineTotal), color = colors.textPrimary)
            TextButton(onClick = remember(viewModel, line) { CartLineAction(viewModel, line, 2) }::invoke) { Text("×") }
        }
    }

    /** CartLineRow in compiled form, as CartItemContent calls it. */
    @JvmStatic
    @JvmName("CartLineRowCompiled")
    fun CartLineRow(line: CartLine, colors: PosColors, viewModel: SalesViewModel, composer: Composer, changed: Int) =
        runComposable(composer) { CartLineRow(line, colors, viewModel) }

    /** A chip that shows whether it is the chosen one (order types, categories, payment methods). */
    @Composable
    fun SelectableChip(label: String, selected: Boolean, colors: PosColors, onClick: () -> Unit) {
        FilterChip(selected = selected, onClick = onClick, label = { Text(label, color = colors.textPrimary) }, modifier = Modifier.padding(end = 6.dp))
    }

    /** SelectableChip in compiled form, as OptionItemContent calls it. */
    @JvmStatic
    @JvmName("SelectableChipCompiled")
    fun SelectableChip(label: String, selected: Boolean, colors: PosColors, onClick: () -> Unit, composer: Composer, changed: Int) =
        runComposable(composer) { SelectableChip(label, selected, colors, onClick) }

    /** Runs a composable with the caller's composer, in its own restart group. */
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
