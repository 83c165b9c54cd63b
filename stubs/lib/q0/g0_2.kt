// Compose runtime's effects in compiled form (obfuscated: b DisposableEffect on a lifecycle, c LaunchedEffect), as TypefaceLoader's dialog host and entry observer start them. Library internals that no job reaches.
package q0

import androidx.compose.runtime.Composer

object g0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(key: Any?, effect: Any?, composer: Composer) {}

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(key1: Any?, key2: Any?, block: Any?, composer: Composer) {}
}
