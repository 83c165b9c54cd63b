// Compose runtime's merged static helpers (obfuscated): z (the frame clock) as PosJobCoroutine.kt's collectAfterFrame and PosEffectLambda's frame loop call it (library internals that no job reaches); N is Updater.set (composer.apply), as the layout nodes set their properties; p is StateFlow.collectAsState in compiled form and F mutableStateOf(value, policy), as TypefaceLoader's screens read their state; a (CompositionLocalProvider, in TypefaceLoader's saveable-state provider, which no job reaches) a plain call of the content.
package q0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun N(value: Any?, composer: Composer, setter: Function2<*, *, *>) = composer.apply(value, setter as Any?.(Any?) -> Unit)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(flow: StateFlow<*>, composer: Composer): State<Any?> {
        val read: @Composable () -> State<Any?> = { (flow as StateFlow<Any?>).collectAsState() }
        return (read as (Composer, Int) -> State<Any?>)(composer, 0)
    }

    @JvmStatic
    fun F(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(provided: Any?, content: Any, composer: Composer, changed: Int) = (content as (Composer, Int) -> Any?)(composer, 0)

    fun z(context: CoroutineContext): FrameClock = FrameClock()

    class FrameClock {
        suspend fun c(callback: Any?) {}

        @Suppress("UNUSED_PARAMETER")
        fun c(continuation: Any?, callback: Any?): Any? = Unit
    }
}
