// Compose ui's stringResource(id) (obfuscated holder, d0) called in compiled form (composer), as TypefaceLoader's screens read their texts.
package b7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object g0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d0(id: Int, composer: Composer): String {
        val read: @Composable () -> String = { stringResource(id) }
        return (read as (Composer, Int) -> String)(composer, 0)
    }
}
