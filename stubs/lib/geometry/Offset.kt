// Compose ui-geometry's Offset unpacking of a packed value (renamed holder; the real constructor from a packed value is internal), as layout/LayoutDrawer.kt reads x and y, and layout/SelectionScrollSuspend.kt measures a move.
package geometry

object Offset {
    fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    fun minus(first: Long, second: Long): Long =
        offsets.Offsets.pack(x(first) - x(second), y(first) - y(second))

    fun distance(packed: Long): Float = kotlin.math.sqrt(x(packed) * x(packed) + y(packed) * y(packed))
}
