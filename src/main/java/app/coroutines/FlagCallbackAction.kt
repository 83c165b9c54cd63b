/*
 * Runs one of three flag-driven actions with no arguments, chosen by mode: storing the flag on a
 * FlowWrapper and notifying it, reporting the negated flag, or running a callback only when the
 * flag is true.
 */
package app.coroutines

import kotlin.jvm.internal.Lambda

class FlagCallbackAction(
    val flag: Boolean,
    val mode: Int,
    val callback: Any?
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Builds the mode 2 form, which runs callback only when flag is true.
     */
    constructor(flag: Boolean, callback: () -> Unit) : this(flag, 2, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val controller = callback as FlowWrapper
                // The flag is stored before c runs, and a null c skips the notification.
                controller.a = (flag)
                (controller.c as (() -> Unit)?)?.invoke()
            }

            1 -> {
                val onChange = callback as (Boolean) -> Unit
                onChange.invoke(!flag)
            }

            else -> {
                if (flag) {
                    val effectAction = callback as () -> Unit
                    effectAction.invoke()
                }
            }
        }
    }
}
