// Compose foundation's DisposableEffect block of a cached lazy item (renamed lambda class; the kind picks the body): it returns a result whose dispose is empty here. Library internals that no job reaches.
package actions

import androidx.compose.runtime.DisposableEffectResult

@Suppress("UNUSED_PARAMETER")
class DisposeAction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {}
    }
}
