// Compose ui's MeasureScope (obfuscated), as ActionDispatcher modes 13 and 14 place their children with it.
package y1

typealias f0_2 = androidx.compose.ui.layout.MeasureScope
