// Compose animation-core's AnimationScope (obfuscated; e its value state, i its running state, d the end action), as ActionDispatcher mode 11 updates it. Library internals that no job reaches.
package s

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class i_2 {
    val e: MutableState<Any?> = mutableStateOf(null)
    val i: MutableState<Any?> = mutableStateOf(null)
    val d: Any? = null
}
