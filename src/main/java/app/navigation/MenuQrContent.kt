/*
 * Shows the public menu link from MenuQrViewModel's state as text and as a QR bitmap. Sharing
 * builds an ACTION_SEND text intent at click time. Printing launches printTestQr on the view
 * model's scope and writes the result back through mutableState.
 */
package app.navigation

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.pos.ui2.MenuQrViewModel
import app.printer2.printMenuButton
import app.printer2.ActionLabelContent
import com.landevel.pos.R
import core.CoroutineUtils
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * "settings/menu-qr" (SettingsScreens 2): the public menu link (MenuQrLoadJob 0) as text and as a QR
 * code, shared as text through the system's share sheet, and printed as a QR ticket on the first
 * receipt printer (ChannelOrderService.printTestQr).
 */
@Composable
internal fun MenuQrContent(vm: MenuQrViewModel) {
    val state by vm.state.collectAsState()
    val context = LocalContext.current
    // The strings are read here because stringResource is composable and cannot be called inside
    // onClick or the coroutine. title serves as the image description, the chooser title and the
    // print title.
    val title = stringResource(R.string.settings_menu_qr)
    val sent = stringResource(R.string.print_sent)
    // The bitmap is rebuilt only when the url changes. A blank url gives null, so no image is
    // drawn.
    val qr = remember(state.url) { state.url.takeIf { it.isNotBlank() }?.let { CoroutineUtils.decodeImage(480, it) } }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The progress bar shows only while busy.
        if (state.busy) LinearProgressIndicator(Modifier.fillMaxWidth())
        state.message?.let { Text(it, color = MaterialTheme.colorScheme.primary) }
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The unpublished note stays hidden while busy.
        if (!state.busy && !state.published) Text(stringResource(R.string.qr_menu_unpublished))
        // The bitmap is drawn at 240 dp whatever its pixel size.
        qr?.let { Image(it.asImageBitmap(), contentDescription = title, modifier = Modifier.size(240.dp)) }
        // SelectionContainer lets the url text be selected and copied.
        SelectionContainer { Text(state.url, style = MaterialTheme.typography.bodyLarge) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // runCatching drops a failing startActivity, for example when no app can receive the
            // text. NEW_TASK lets the chooser start from this context.
            OutlinedButton(
                onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, state.url)
                    runCatching { context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                },
                enabled = state.url.isNotBlank(),
                content = { ActionLabelContent.QR_MENU_SHARE(this) },
            )
            // Pressing print does not set busy.
            Button(
                onClick = {
                    vm.viewModelScope.launch {
                        // Success shows the "sent" text and clears the error. Failure sets the
                        // error to the throwable's message, which may be null, and leaves any
                        // earlier message shown.
                        vm.printers.printTestQr(state.url, title)
                            .onSuccess { vm.mutableState.update { it.copy(message = sent, error = null) } }
                            .onFailure { e -> vm.mutableState.update { it.copy(error = e.message) } }
                    }
                },
                enabled = state.url.isNotBlank(),
                content = printMenuButton,
            )
        }
    }
}
