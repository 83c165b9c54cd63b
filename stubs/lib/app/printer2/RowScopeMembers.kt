// RowScope.weight under its compiled (obfuscated) name a, as CategoryFilterContent calls it.
package app.printer2

internal fun androidx.compose.foundation.layout.RowScope.a(modifier: androidx.compose.ui.Modifier, weight: Float) = modifier.weight(weight)
