// Compose foundation's scrollable state (obfuscated), as SuspendTask.kt's kinds 20 and 21 read it. Library internals that no job reaches.
package v

import androidx.compose.runtime.mutableStateOf

class m_2 {
    val b: Any? = null
    val c: Any? = null
    val d = mutableStateOf(false)
}
