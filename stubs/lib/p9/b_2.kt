// OkHttp's hex digit parser (obfuscated, q: parseHexDigit, -1 for none). Library internals that no job reaches.
package p9

object b_2 {
    @JvmStatic
    fun q(c: Char): Int = Character.digit(c, 16)
}
