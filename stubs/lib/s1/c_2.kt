// Compose ui's merged static helpers (obfuscated); Q is KeyEvent.type on the platform event (2 key down, 1 key up, 0 other), as BarcodeKeyHandler reads it. With the helpers R8 merged into it that TypefaceLoader calls: e (a hint line) and c (the message banner with its dismiss button) in compiled form for the admin screens; b (navigation's dialog window), P and D (androidx.core's temp font file) and g (navigation-compose's LocalOwnersProvider, as PosSaleComposables kind 0 calls it) as plain declarations of library internals that no job reaches.
package s1

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.res.stringResource
import java.io.File
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlin.coroutines.intrinsics.intercepted

object c_2 {
    @JvmStatic
    fun Q(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }

    /** A hint line under a screen's title. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(text: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(text, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The outcome banner: the error (in the error color) or else the message, with a button that dismisses it; nothing when both are null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(message: String?, error: String?, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val text = error ?: message
            if (text != null) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text, Modifier.weight(1f),
                        color = if (error != null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
                    )
                    TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(onDismiss: () -> Unit, properties: Any?, content: Any, composer: Composer, changed: Int) {}

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun P(context: Context): File? = null

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun D(file: File, resources: Resources, id: Int): Boolean = false

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(entry: Any?, holder: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}

    /** Kotlin's intercepted(continuation), as TaskRunnable kind 6 resumes through it. */
    @JvmStatic
    fun R(continuation: ha.x_2): kotlin.coroutines.Continuation<Any?> = continuation.intercepted()
}
