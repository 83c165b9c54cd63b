// Compose ui-graphics' Fill draw style (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.drawscope

class FillStyle private constructor() {
    companion object {
        @JvmField
        val INSTANCE = FillStyle()
    }
}
