// A navigation bar's insets-padding block (renamed lambda class; the kind picks the body), as app/ui/keyed/ComposeLambda.kt branch 11 hands it to ui.Modifiers.decorate: plain. Library internals that no job reaches.
package lambdas

import layout.PaddingSource

@Suppress("UNUSED_PARAMETER")
class PaddingLambda(val padding: PaddingSource, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
