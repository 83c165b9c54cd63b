/*
 * Renders one TableOrder as a bordered card whose look hinges on hasLines: with lines it uses the
 * accent border and the item count, and without them the plain border and the free label. The card
 * holds no state, and both taps only call back to the caller.
 */
package app.pos.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.PosColors
import com.landevel.pos.R
import com.landevel.pos.domain.repository.TableOrder

/**
 * One table in the tables row: its label, seats and running order (item count), or free. A tap
 * selects it ([onSelect]); Open opens its order in the sales screen ([onOpen]).
 */
@Composable
fun TableOrderCard(order: TableOrder, colors: PosColors, modifier: Modifier, onOpen: () -> Unit, onSelect: () -> Unit) {
    // One shape serves both background and border, so their corners match.
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier
            .background(if (order.hasLines) colors.surfaceVariant else colors.surface, shape)
            .border(1.dp, if (order.hasLines) colors.accent else colors.border, shape)
            .clickable(onClick = onSelect)
            .padding(8.dp),
    ) {
        Text(order.label, color = colors.textPrimary, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.tbl_seats_fmt, order.seats), color = colors.textSecondary)
        // The count sums line quantities and truncates them: lines of 1.5 and 2 give 3.5, shown as
        // 3.
        Text(
            if (order.hasLines) stringResource(R.string.pos_items_count_fmt, order.lines.sumOf { it.qty }.toInt()) else stringResource(R.string.tbl_free),
            color = if (order.hasLines) colors.accent else colors.textHint,
        )
        // The button takes its own taps, so Open runs onOpen without also selecting the card.
        TextButton(onClick = onOpen) { Text(stringResource(R.string.tbl_open)) }
    }
}
