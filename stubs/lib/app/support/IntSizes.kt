// Compose ui's IntSize packing and toSize (renamed holder), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.support

object IntSizes {
    fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    fun toSize(size: Long): Long =
        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or (size.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
}
