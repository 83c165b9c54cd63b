package app.printer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pos.ui2.SettingsViewModel
import com.landevel.pos.R

/** "settings/printers" (SectionContent 1): the printer list, whose body (the printers job) is not in the build yet; the empty state. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PrinterListScreen(settings: SettingsViewModel) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.nav_empty)) }
}
