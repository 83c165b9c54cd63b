// Compose ui-text's TextRange.constrain, named coerceIn in the served Compose 1.7, as app/textfield/TextFieldValue.kt clamps its ranges.
package androidx.compose.ui.text

fun TextRange.constrain(minimumValue: Int, maximumValue: Int): TextRange = coerceIn(minimumValue, maximumValue)
