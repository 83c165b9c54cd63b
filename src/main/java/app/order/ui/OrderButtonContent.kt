/*
 * Draws one of four pieces of composable content, picked by kind, from the data field. The data is
 * cast differently in each branch: a colour palette, a content lambda, a state holder or a label
 * string. The scope passed to invoke is used only by kind 1.
 */
package app.order.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.pos.ui2.BranchItemsUiState
import app.ui.theme.PosColors
import com.landevel.pos.R

class OrderButtonContent(val data: Any?, val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> Text(text = stringResource(R.string.tbl_clear), color = (data as PosColors).error)
            1 -> Box(
                modifier = Modifier.fillMaxSize().padding(scope as PaddingValues).imePadding()
            ) { (data as @Composable () -> Unit)() }
            2 -> Text(
                text = stringResource(if (!(data as MutableState<BranchItemsUiState>).value.edits.isEmpty()) R.string.bi_save_n else R.string.act_save)
            )
            else -> {
                // Any kind other than 0, 1 or 2 treats data as the row label.
                val label = data as String
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f makes the label fill the row and pushes the arrow to the end.
                    Text(text = label, modifier = Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        }
    }
}
