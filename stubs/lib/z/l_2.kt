// A placeable wrapper of Compose foundation (obfuscated; g places it), as ActionDispatcher mode 15 places its children. Library internals that no job reaches.
package z

import y1.l0

class l_2 {
    @Suppress("UNUSED_PARAMETER")
    fun g(scope: l0) {}
}
