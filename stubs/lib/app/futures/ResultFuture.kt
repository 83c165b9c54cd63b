// androidx.concurrent's ResolvableFuture (renamed; its constructor and value are not public there): a settable future over CompletableFuture, value the result or a CancellationMarker, addListener and setException. Library internals that no job reaches.
package app.futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class ResultFuture<V> : CompletableFuture<V>() {
    @Volatile
    var value: Any? = null
        private set

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (isDone) return false
        value = CancellationMarker(mayInterruptIfRunning)
        return super.cancel(mayInterruptIfRunning)
    }

    fun setException(throwable: Throwable): Boolean = completeExceptionally(throwable)

    fun addListener(listener: Runnable, executor: Executor) {
        whenComplete { _, _ -> executor.execute(listener) }
    }
}
