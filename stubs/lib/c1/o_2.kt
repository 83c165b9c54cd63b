// Compose ui's Modifier (obfuscated name), as TypefaceLoader's clip helpers take and give it.
package c1

typealias o_2 = androidx.compose.ui.Modifier
