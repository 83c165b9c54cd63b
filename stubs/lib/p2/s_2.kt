// Compose ui-text's PasswordVisualTransformation (obfuscated name), as settingsTextField hides a secret.
package p2

typealias s_2 = androidx.compose.ui.text.input.PasswordVisualTransformation
