// A sheet's content lambda (renamed lambda class; the kind picks the body), as app/ui/keyed/ComposeLambda.kt branch 17 remembers it: plain, it composes nothing. Library internals that no job reaches.
package lambdas

import actions.ContentAction
import sheets.SheetState

@Suppress("UNUSED_PARAMETER")
class SheetLambda(val kind: Int, val action: ContentAction, val state: SheetState) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
