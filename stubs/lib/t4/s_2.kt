// Compose ui's merged static helpers (obfuscated): r as PosJobCoroutine.kt's awaitGestures calls it (library internals that no job reaches); E is Int.sp, as the decompiled sale rows size their text.
package t4

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object s_2 {
    @JvmStatic
    fun E(size: Int): TextUnit = size.sp

    suspend fun r(scope: Any?, block: Any?) {}
}
