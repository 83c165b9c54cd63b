// Compose foundation's local-to-screen matrix function (renamed, merged kind), as app/coroutines2/SelectionUpdateListener.kt hands it to the input session. Library internals that no job reaches.
package app.functions

class LayoutFunction(val coordinates: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(matrix: Any?) {}
}
