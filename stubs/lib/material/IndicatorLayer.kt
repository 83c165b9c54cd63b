// material3's indicator graphics-layer block (renamed lambda class; the kind picks the body), as app/ui/keyed/ComposeLambda.kt branch 12 remembers it: plain, it sets nothing. Library internals that no job reaches.
package material

@Suppress("UNUSED_PARAMETER")
class IndicatorLayer(val state: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
