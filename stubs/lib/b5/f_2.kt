// kotlin-reflect's BuiltInsBinaryVersion reader (obfuscated, F: readFrom(stream)); merged with it, h is Compose ui's drag-and-drop hit test of a node at a position, as ActionDispatcher mode 5 calls it. Library internals that no job reaches.
package b5

import java.io.InputStream

object f_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun F(stream: InputStream): f8.a_2 = f8.a_2(0, 0)

    @Suppress("UNUSED_PARAMETER")
    fun h(node: Any?, position: Long): Boolean = false
}
