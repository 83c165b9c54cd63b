// Compose foundation's LazySaveableStateHolder scope (renamed): the state that receives the remembered holder, as app/ui/keyed/ComposeLambda.kt branch 2 sets it. Library internals that no job reaches.
package app.ui.keyed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class HolderScope {
    val holder: MutableState<Any?> = mutableStateOf(null)
}
