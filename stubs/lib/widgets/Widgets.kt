// A composable of unidentified library origin taking a modifier and a block (renamed holder), called in compiled form by app/ui/keyed/ComposeLambda.kt branch 14: plain, it shows nothing. Library internals that no job reaches.
package widgets

import androidx.compose.runtime.Composer

object Widgets {
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Any?, block: Function1<Any?, Any?>, composer: Composer, changed: Int) {}
}
