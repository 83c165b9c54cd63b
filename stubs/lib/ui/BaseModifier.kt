// Compose ui's empty Modifier companion, as app/ui/keyed/ComposableWrapper.kt materializes it.
package ui

import androidx.compose.ui.Modifier

val BaseModifier: androidx.compose.ui.Modifier get() = androidx.compose.ui.Modifier
