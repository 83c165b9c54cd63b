// Kotlin's IntRange (obfuscated: e first, f last, g step; h EMPTY), as TypefaceLoader's range helpers use it. Library internals that no job reaches.
package a7

class g_2(first: Int, last: Int, step: Int) : e_2(first, last, step) {
    companion object {
        @JvmField val h = g_2(1, 0, 1)
    }
}
