// A holder of composables under a renamed name: TitleBar(title, onBack), called only by app/order/ui/DeferredAction's last kind (which nothing builds); it exists nowhere else, so a plain declaration of its compiled shape, (String, Function0, Composer, int) to Java. Not app.navigation.SettingsScreens, the settings routes.
package settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SettingsScreens {
    /** The title after a back button that runs onBack. */
    @JvmStatic
    @Composable
    fun TitleBar(title: String, onBack: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("←") }
            Text(title)
        }
    }
}
