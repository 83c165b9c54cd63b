// Kotlin's string concatenation helper (obfuscated holder, i(a, b) = a + b), as the decompiled recent-sale row joins its status mark.
package a2

object d0_2 {
    @JvmStatic
    fun i(first: String, second: String): String = first + second
}
