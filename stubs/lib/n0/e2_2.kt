// material3's OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, visualTransformation, ..., singleLine, ...) in compiled form (obfuscated); the literal false for enabled is the default the call lost.
package n0

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

object e2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Any?, label: Any?,
        placeholder: Any?, visualTransformation: VisualTransformation?, leadingIcon: Any?, trailingIcon: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, keyboardOptions: Any?, keyboardActions: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Only value, onValueChange, modifier, label, placeholder, visualTransformation and
        // singleLine reach material3; other arguments and the default mask are ignored, unlike the
        // library.
        val content: @Composable () -> Unit = {
            OutlinedTextField(
                value, onValueChange, modifier ?: Modifier,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder as (@Composable () -> Unit)?,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                singleLine = singleLine,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
