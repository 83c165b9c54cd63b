package cart

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.PosColors

/**
 * The cart's composables that ScreenActionLambda calls in compiled form and that exist nowhere
 * else in the tree (its CartLineRow is CartLineComponents', its KitchenTicketSection ProductsPane).
 */
object CartComposables {
    /** A one-line text field with its label. */
    @JvmStatic
    @Composable
    fun InputField(value: String, onValueChange: (String) -> Unit, label: String, colors: PosColors, modifier: Modifier) {
        OutlinedTextField(
            value, onValueChange, modifier,
            label = { Text(label) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = colors.textPrimary, unfocusedTextColor = colors.textPrimary),
        )
    }
}
