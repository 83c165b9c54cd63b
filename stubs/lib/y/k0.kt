// Stands for Compose foundation-layout's composed window-insets padding factories (obfuscated, R8-merged by kind; arity 3 is Modifier.() -> Modifier in compiled form). The one the main shell's tab body uses (kind 3) is taken as imePadding, which keeps the body above the keyboard.
package y

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun k0(arity: Int, kind: Int): @Composable Modifier.() -> Modifier = { imePadding() }
