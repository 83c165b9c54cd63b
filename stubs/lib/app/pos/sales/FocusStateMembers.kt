// FocusState members under their compiled (obfuscated) names, as app/pos/sales (ResultForwarder kind 0) calls them.
package app.pos.sales

import androidx.compose.ui.focus.FocusState

internal fun FocusState.a(): Boolean = isFocused
