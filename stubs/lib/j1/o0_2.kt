// Compose ui-graphics' Shape (obfuscated name), as TypefaceLoader's clipWithShape takes it.
package j1

typealias o0_2 = androidx.compose.ui.graphics.Shape
