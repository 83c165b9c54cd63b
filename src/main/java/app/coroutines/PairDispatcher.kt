/*
 * Forwards a captured flag and callback, along with the Composer passed as the first argument, to
 * one of two calls chosen by mode; mode 0 needs a no-argument callback and any other mode a
 * two-argument one.
 */
package app.coroutines

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class PairDispatcher(
    val flag: Boolean,
    val callback: Function<*>,
    flags: Int,
    val mode: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()

        return when (mode) {
            0 -> {
                val action = callback as () -> Unit
                w9.l_2.c(flag, action, composer, 49)
                Unit
            }

            else -> {
                val action = callback as (Any?, Any?) -> Any?
                a.a_2.d(flag, action, composer, 1)
                Unit
            }
        }
    }
}
