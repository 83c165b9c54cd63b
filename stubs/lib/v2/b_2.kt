// Compose ui-unit's Density (obfuscated), as ActionDispatcher mode 13 reads the measure scope through it.
package v2

typealias b_2 = androidx.compose.ui.unit.Density
