// Kotlin's throwIndexOverflow (obfuscated holder), as app/dialog/SwitchLambda.kt uses it.
package h6

object s_2 {
    fun n0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
