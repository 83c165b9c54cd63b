// Compose ui's popup content lambda (renamed lambda class; the kind picks the body): it composes the content held in the state, as app/ui/keyed/ComposeLambda.kt remembers it. Library internals that no job reaches.
package popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PopupContent(val content: MutableState<Any?>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (content.value as? (Composer, Int) -> Any?)?.invoke(composer as Composer, 0)
        return Unit
    }
}
