// Kotlin's string concatenation helpers (obfuscated holder, i(a, b) = a + b; n(parts) a builder of the parts), as the recent-sale row joins its status mark and app/dialog/SwitchLambda.kt builds its message.
package a2

object d0_2 {
    @JvmStatic
    fun i(first: String, second: String): String = first + second

    fun n(vararg parts: Any?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
