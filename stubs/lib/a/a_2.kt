// Compose foundation's rememberScrollState (O, compiled form) and verticalScroll (b0), and runtime-saveable's rememberSaveable (N; TypefaceLoader's saveable-state provider, library internals that no job reaches: a plain call of the factory) (obfuscated merged holder).
package a

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun O(composer: Composer): ScrollState {
        val remembered: @Composable () -> ScrollState = { rememberScrollState() }
        return (remembered as (Composer, Int) -> ScrollState)(composer, 0)
    }

    @JvmStatic
    fun b0(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun N(inputs: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any? = init()
}
