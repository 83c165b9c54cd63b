// Stands for Compose ui's FocusManager (obfuscated h1.n), as the sales layout clears the search field's focus.
package h1

typealias n_2 = androidx.compose.ui.focus.FocusManager
