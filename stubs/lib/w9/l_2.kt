// Compose ui's Key(nativeKeyCode) factory (obfuscated), as BarcodeKeyHandler builds a key from the platform key code; c is activity-compose's BackHandler in compiled form (PairDispatcher, library internals that no job reaches); p is room-ktx's withTransaction(db, block), as TypefaceLoader's replaceAll runs its steps (library internals that no job reaches: a plain run of the block); g(width, height) is Compose ui-unit's IntSize packing, as ActionDispatcher mode 3 clips to it.
package w9

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.key.Key

object l_2 {
    fun g(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    @JvmStatic
    fun f(nativeKeyCode: Int): Key = Key(nativeKeyCode)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun p(db: h4.r_2, block: Any): Any? = (block as suspend () -> Any?)()

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { BackHandler(enabled, onBack) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
