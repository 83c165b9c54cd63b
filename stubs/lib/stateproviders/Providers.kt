// A composable that provides a saveable holder to its content, of unidentified library origin (renamed holder), as app/ui/keyed/ComposeLambda.kt branch 6 calls it in compiled form. Library internals that no job reaches.
package stateproviders

import androidx.compose.runtime.Composer

object Providers {
    @Suppress("UNUSED_PARAMETER")
    fun provide(holder: Any?, content: Any?, composer: Composer, changed: Int) {}
}
