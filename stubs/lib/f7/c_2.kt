// kotlin-reflect's annotation entry renderer (obfuscated), as app/dialog/SwitchLambda.kt uses it: e renders name=value. Library internals that no job reaches.
package f7

object c_2 {
    @JvmField
    val e: (Any?) -> CharSequence = { it.toString() }
}
