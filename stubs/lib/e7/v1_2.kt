// kotlin-reflect's RuntimeTypeMapper (obfuscated), as app/dialog/SwitchLambda.kt uses it: c(function) maps its JVM signature, f() as text. Library internals that no job reaches.
package e7

object v1_2 {
    fun c(function: k7.t_2): Signature = Signature(function.toString())

    class Signature(private val text: String) {
        fun f(): String = text
    }
}
