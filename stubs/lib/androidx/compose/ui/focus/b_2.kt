// Compose ui's FocusOwnerImpl (obfuscated; f the root focus node), as ActionDispatcher mode 7 compares against it. Library internals that no job reaches.
package androidx.compose.ui.focus

class b_2 {
    val f: Any? = null
}
