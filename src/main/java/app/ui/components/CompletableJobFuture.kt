/*
 * Presents a coroutine job as a Guava ListenableFuture. Every future call is forwarded to an
 * internal ResultFuture, and the job's completion handler, registered at construction, links the
 * job to it. Cancelling this future acts on the ResultFuture, not on the job. isCancelled checks
 * whether the stored value is a cancellation marker instead of asking the inner future.
 */
package app.ui.components

import app.futures.CancellationMarker
import app.futures.ResultFuture
import app.scope.SwitchLambda
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class CompletableJobFuture(
    job: CompletableJob,
) : ListenableFuture<Any?> {
    val job: Job = job
    val future: ResultFuture<Any?> = ResultFuture()

    override fun addListener(
        listener: Runnable,
        executor: Executor,
    ) {
        future.addListener(listener, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = future.cancel(mayInterruptIfRunning)

    override fun get(): Any? = future.get()

    override fun get(
        timeout: Long,
        unit: TimeUnit,
    ): Any? = future.get(timeout, unit)

    override fun isCancelled(): Boolean = future.value.run { this is CancellationMarker }

    override fun isDone(): Boolean = future.isDone()

    init {
        // Registered once at construction, so the handler runs when the job finishes, whether
        // normally, by failure or by cancellation.
        job.invokeOnCompletion(
            SwitchLambda(this,
                19,
            ) as (Throwable?) -> Unit,
        )
    }
}
