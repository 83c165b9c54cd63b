// Compose ui-text's TextRange.constrain, as the decompiled TextFieldValue.kt imports it; the public TextRange.coerceIn does the same.
package androidx.compose.ui.text

fun TextRange.constrain(minimumValue: Int, maximumValue: Int): TextRange = coerceIn(minimumValue, maximumValue)
