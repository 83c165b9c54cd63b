// A material3 container composable in compiled form with its default size (renamed holder), as app/ui/keyed/ComposableWrapper.kt mode 1 calls it. Library internals that no job reaches.
package material

import androidx.compose.runtime.Composer

object Containers {
    val defaultSize: Float = 0f

    @Suppress("UNUSED_PARAMETER")
    fun container(content: Any?, composer: Composer, changed: Int) {}
}
