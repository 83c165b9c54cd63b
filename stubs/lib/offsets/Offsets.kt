// Compose ui-geometry's Offset(x, y) packing (renamed holder; the real packed value is internal), as layout/LayoutDrawer.kt builds an offset.
package offsets

object Offsets {
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
