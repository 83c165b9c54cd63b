// A holder of a text style of unidentified material3 origin (renamed), as app/ui/keyed/ComposeLambda.kt branch 10 reads it. Library internals that no job reaches.
package material

import androidx.compose.ui.text.TextStyle

class TypeScale(val textStyle: TextStyle)
