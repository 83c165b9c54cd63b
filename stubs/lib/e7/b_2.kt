// kotlin-reflect's descriptor renderer for candidate lists (obfuscated), as app/dialog/SwitchLambda.kt uses it: m renders one member. Library internals that no job reaches.
package e7

object b_2 {
    @JvmField
    val m: (Any?) -> CharSequence = { it.toString() }
}
