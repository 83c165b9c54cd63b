// Compose runtime's merged static helpers (obfuscated): z (the frame clock) as PosJobCoroutine.kt's collectAfterFrame and PosEffectLambda's frame loop call it (library internals that no job reaches); N is Updater.set (composer.apply), as the decompiled layout nodes set their properties.
package q0

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext

object d_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun N(value: Any?, composer: Composer, setter: Function2<*, *, *>) = composer.apply(value, setter as Any?.(Any?) -> Unit)

    fun z(context: CoroutineContext): FrameClock = FrameClock()

    class FrameClock {
        suspend fun c(callback: Any?) {}

        @Suppress("UNUSED_PARAMETER")
        fun c(continuation: Any?, callback: Any?): Any? = Unit
    }
}
