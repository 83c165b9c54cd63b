package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.PosColors

// The app's composables of the R8-merged holder PosUtils that exist nowhere else in the tree,
// with the parameters their restart lambdas (ScreenActionLambda 1, DialogContentLambda) pass;
// from Java they are PosUtilsComposablesKt.ActionSheet and .LabeledField.

/** A title, a line of text under it and one action button. */
@Composable
fun ActionSheet(title: String, message: String, actionLabel: String, colors: PosColors, onAction: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(colors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, color = colors.textPrimary, fontWeight = FontWeight.Bold)
        Text(message, color = colors.textSecondary)
        Button(onClick = onAction) { Text(actionLabel) }
    }
}

/** A text field under its label; lines is the most lines it grows to. */
@Composable
fun LabeledField(label: String, value: String, colors: PosColors, lines: Int = 1, onValueChange: (String) -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(label, color = colors.textSecondary)
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), singleLine = lines == 1, maxLines = lines)
    }
}
