// foundation's content-only draw (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.foundation

class NoOpLambda private constructor() {
    companion object {
        @JvmField
        val INSTANCE = NoOpLambda()
    }
}
