/*
 * A one-argument function whose kind picks its behavior. Kind 0 returns a c0_2's a minus base.
 * Kind 1 reads the current snapshot and then appends up to two y0_2 entries, keyed base and base +
 * 1, to the sink's list.
 */
package app.dialog

import a1.w
import app.ui.keyed.h0_2
import app.ui.keyed.k0
import app.ui.keyed.y0_2
import kotlin.jvm.internal.Lambda
import z.q_2

class SlotLambda private constructor(val kind: Int, val base: Int) : Lambda<Any>(1), (Any?) -> Any {

    constructor(base: Int) : this(0, base)

    constructor(owner: q_2, base: Int) : this(1, base)

    override fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> (arg as c0_2).a - base
            else -> {
                val sink = arg as h0_2
                // current snapshot and its read observer
                val snapshot = w.c()
                val readObserver = snapshot?.f()
                w.f(snapshot, w.d(snapshot), readObserver)
                // For example, base 10 yields keys 10 and 11; nothing is appended when the state's
                // content is null.
                for (i in 0 until 2) {
                    val key = base + i
                    val packedValue = k0.a_3
                    val state = sink.b
                    val content = state.c
                    if (content != null) {
                        sink.a.add(y0_2(content, key, packedValue, state.b))
                    }
                }
                Unit
            }
        }
    }
}
