// Merged holder (obfuscated): d is Compose foundation's LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content) in compiled form, as TypefaceLoader's screens list their rows (the content is a LazyListScope function); c0 is Kotlin's Result.throwOnFailure, as PosEffectLambda checks its resume value (library internals that no job reaches: a plain declaration).
package h6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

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
}
