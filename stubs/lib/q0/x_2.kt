// Compose runtime's compositionLocalOf(defaultFactory) (obfuscated constructor), as ViewOwnerResolver.kt builds its local; it holds the real local. Library internals that no job reaches.
package q0

import androidx.compose.runtime.compositionLocalOf

class x_2(defaultFactory: () -> Any?) {
    val local = compositionLocalOf(defaultFactory = defaultFactory)
}
