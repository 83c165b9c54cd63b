// Compose animation-core's AnimationState (obfuscated; f its value state), as ActionDispatcher mode 11 writes it. Library internals that no job reaches.
package s

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class k_2 {
    val f: MutableState<Any?> = mutableStateOf(null)
}
