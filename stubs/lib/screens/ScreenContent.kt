// A screen composable in compiled form (renamed holder), as app/ui/keyed/ComposableWrapper.kt mode 0 and ComposeLambda.kt branch 5 call them. Library internals that no job reaches.
package screens

import androidx.compose.runtime.Composer

object ScreenContent {
    @Suppress("UNUSED_PARAMETER")
    fun contentScreen(content: Any?, composer: Composer, changed: Int) {}

    @Suppress("UNUSED_PARAMETER")
    fun itemsScreen(items: List<*>, selected: Collection<*>, composer: Composer, changed: Int) {}
}
