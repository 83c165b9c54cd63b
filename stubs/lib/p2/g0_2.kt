// Compose ui-text's VisualTransformation (obfuscated name), as settingsTextField picks one.
package p2

typealias g0_2 = androidx.compose.ui.text.input.VisualTransformation
