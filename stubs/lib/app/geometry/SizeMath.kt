// Compose ui's Size accessors on packed values (renamed holder): width, height, minDimension, as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.geometry

object SizeMath {
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())

    fun height(size: Long): Float = Float.fromBits(size.toInt())

    fun minDimension(size: Long): Float = minOf(width(size), height(size))
}
