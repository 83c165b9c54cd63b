// Compose ui's FocusManager.clearFocus() under its obfuscated name b(), as app/dialog/SwitchLambda.kt calls it on FocusManager.
package app.dialog

import androidx.compose.ui.focus.FocusManager

fun FocusManager.b() = clearFocus()
