// Merged holder (obfuscated): d is Compose foundation's LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content) in compiled form, as TypefaceLoader's screens list their rows (the content is a LazyListScope function); c0 is Kotlin's Result.throwOnFailure, as PosEffectLambda checks its resume value, and k(offset, size) Compose ui's Rect(offset, size) from packed values, as app/dialog/SwitchLambda.kt builds it (library internals that no job reaches); I(destination) is navigation's NavDestination.hierarchy, as NavItemMapper walks it.
package h6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object j0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        modifier: Modifier?, state: Any?, contentPadding: Any?, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Any?,
        flingBehavior: Any?, reverseLayout: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            LazyColumn(modifier ?: Modifier, verticalArrangement = verticalArrangement ?: Arrangement.Top) {
                (content as (LazyListScope) -> Any?)(this)
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c0(result: Any?) {}

    fun k(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }

    fun I(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

    /** androidx.core's Preconditions.checkNotNull(value, message), as CallbackRunnable's list constructor calls it; nothing reaches it. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun w(message: String, value: Any?) {}

    /** Kotlin's createFailure(exception) (obfuscated), as TaskRunnable kind 6 resumes with it: a failed Result; nothing reaches it. */
    @JvmStatic
    fun B(exception: Throwable): Any = Result.failure<Any?>(exception)
}
