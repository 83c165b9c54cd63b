/*
 * Draws the kitchen display from KdsViewModel's state flow. A title row with a refresh button
 * comes first. Below it is either the unauthorized notice alone, or the error, the empty notice
 * and the ticket grid.
 */
package app.kds

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pos.ui2.KdsViewModel
import app.ui.LazyListLambda
import app.ui.theme.PosThemeTokens
import com.landevel.pos.R
import grid.GridScope

/**
 * The KDS tab: the kitchen tickets (the view model refreshes them every 15 seconds), refresh, the
 * unauthorized state, and on each ticket (RowContent kind 0) its lines and bump.
 */
@Composable
fun KdsScreen(viewModel: KdsViewModel) {
    // The State object itself is kept, not just its value, because it is handed to LazyListLambda
    // below.
    val uiState = viewModel.state.collectAsState()
    // This is the snapshot that the header and notices are decided from.
    val state = uiState.value
    val colors = PosThemeTokens.colors
    Column(Modifier.fillMaxSize().padding(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.kds_title), Modifier.weight(1f), color = colors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            TextButton(onClick = { viewModel.refresh(false) }) { Text(stringResource(R.string.act_refresh)) }
        }
        // When unauthorized, the error, the empty notice and the grid are not composed at all.
        if (state.unauthorized) {
            Text(stringResource(R.string.kds_unauthorized), color = colors.error)
        } else {
            state.error?.let { Text(it, color = colors.error) }
            // The empty notice waits until the state is not busy, so an empty list shown during a
            // load does not say "empty".
            if (state.tickets.isEmpty() && !state.busy) Text(stringResource(R.string.kds_empty), color = colors.textSecondary)
            // The ticket grid is LazyListLambda kind 1 (RowContent kind 0 draws each ticket).
            val grid = remember(uiState, colors, viewModel) { LazyListLambda(uiState, colors, viewModel, 1) }
            // Adaptive(240.dp) fits as many columns of at least 240 dp as the width allows. For
            // example, an 800 dp screen less 24 dp of padding gives 776 / 240, which is 3 columns.
            // GridScope wraps the grid scope so the lambda can fill it.
            LazyVerticalGrid(GridCells.Adaptive(240.dp), Modifier.fillMaxSize()) { grid(GridScope(this)) }
        }
    }
}
