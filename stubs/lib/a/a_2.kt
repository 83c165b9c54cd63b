// Compose foundation's rememberScrollState (O, compiled form) and verticalScroll (b0), and runtime-saveable's rememberSaveable (N; TypefaceLoader's saveable-state provider, library internals that no job reaches: a plain call of the factory) (obfuscated merged holder); d is activity-compose's PredictiveBackHandler in compiled form (PairDispatcher, library internals that no job reaches).
package a

import androidx.activity.BackEventCompat
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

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

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(enabled: Boolean, onBack: (Any?, Any?) -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { PredictiveBackHandler(enabled, onBack as suspend (Flow<BackEventCompat>) -> Unit) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
