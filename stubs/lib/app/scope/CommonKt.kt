// Compose ui's Offset and CornerRadius helpers (the R8-merged holder app.support.CommonKt, whose name the build's app/support/CommonKt.kt file facade takes): offset(x, y) and shrink(by, radius), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.scope

object CommonKt {
    fun offset(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    fun shrink(by: Float, radius: Long): Long {
        val x = maxOf(0f, Float.fromBits((radius shr 32).toInt()) - by)
        val y = maxOf(0f, Float.fromBits(radius.toInt()) - by)
        return offset(x, y)
    }
}
