/*
 * Forwards a callback argument to the owner: kind 0 passes an offset value to adjustLeft, while
 * other kinds read an int from a DurationArg, pass it to adjustRight and then close the argument.
 */
package app.coroutines2

import app.coroutines.AppScope
import app.coroutines.DurationArg
import app.geometry.OffsetValue

class PositionListener(
    val kind: Int,
    val owner: SocketCallback,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> owner.adjustLeft((arg as OffsetValue).value)
            else -> {
                arg as DurationArg
                val right = AppScope.read(arg, false)
                owner.adjustRight(right)
                arg.close()
            }
        }
    }
}
