// Compose ui-unit's LayoutDirection (obfuscated), as DispatchLambda's last mode passes it.
package v2

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
