// Stands for material3's OutlinedTextField(value: String, onValueChange, ...) called in compiled form (composer, changed flags, default mask).
package material

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextFields {
    /**
     * The caller passes the value, onValueChange, the modifier, the label and singleLine; the
     * literal false for enabled is the lost default (true).
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun outlinedTextField(
        value: String, onValueChange: (String) -> Unit, modifier: Any?, enabled: Boolean, readOnly: Any?, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, visualTransformation: Any?, keyboardOptions: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value, onValueChange, (modifier as? Modifier) ?: Modifier,
                label = label?.let { it as @Composable () -> Unit }, singleLine = singleLine,
            )
        }
        (body as (Composer, Int) -> Any?)(composer, 0)
    }
}
