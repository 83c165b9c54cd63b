/*
 * Creates threads numbered from 1 in creation order, prefixed "WM.task-" or "androidx.work-"
 * depending on useWmPrefix; for example, the second thread without the flag is named
 * "androidx.work-2".
 */
package app.ui.components

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class WorkThreadFactory(
    val useWmPrefix: Boolean,
) : ThreadFactory {
    /**
     * The counter is atomic, so concurrent callers still get distinct thread numbers.
     */
    val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        val prefix = if (useWmPrefix) "WM.task-" else "androidx.work-"
        return Thread(runnable, prefix + threadCount.incrementAndGet())
    }
}
