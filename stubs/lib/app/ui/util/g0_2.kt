// Compose ui's stringResource in compiled form (obfuscated holder): d0(id) and e0(id, formatArgs), read with the configuration as PosUtils.stringResource does, as the sale rows (PosSaleComposables) read their texts.
package app.ui.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

object g0_2 {
    @JvmStatic
    fun d0(id: Int, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }

    @JvmStatic
    fun e0(id: Int, formatArgs: Array<Any?>, composer: Composer): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id, *formatArgs)
    }
}
