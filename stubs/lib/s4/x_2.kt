// Kotlin's listOf and Compose ui's IntSize.toSize (obfuscated holder), as app/dialog/SwitchLambda.kt uses it: K(x) a one-item list, b0(size) the packed float size. Library internals that no job reaches.
package s4

object x_2 {
    fun K(element: Any?): List<Any?> = listOf(element)

    fun b0(size: Long): Long {
        val width = (size shr 32).toInt().toFloat().toRawBits().toLong()
        val height = size.toInt().toFloat().toRawBits().toLong()
        return (width shl 32) or (height and 0xffffffffL)
    }
}
