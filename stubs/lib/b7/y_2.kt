// Kotlin's KTypeProjection (obfuscated), as app/dialog/SwitchLambda.kt uses it: a variance and a type; c the star projection. Library internals that no job reaches.
package b7

class y_2(val variance: z_2?, val type: Any?) {
    companion object {
        @JvmField
        val c = y_2(null, null)
    }
}
