// A composition local of a pane background colour (renamed), as ComposeWrapper.kt kind 0 reads it. Library internals that no job reaches.
package pane

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

class PaneBackground(val color: Color)

val LocalPaneBackground = staticCompositionLocalOf { PaneBackground(Color.Unspecified) }
