// Compose ui's merged static helpers (obfuscated): r as PosJobCoroutine.kt's awaitGestures calls it, K (lazy) and f (Offset packing) as app/dialog/SwitchLambda.kt calls them (library internals that no job reaches); E is Int.sp, as the sale rows size their text.
package t4

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object s_2 {
    @JvmStatic
    fun E(size: Int): TextUnit = size.sp

    suspend fun r(scope: Any?, block: Any?) {}

    fun K(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)

    fun f(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
