// WorkManager's CoroutineWorker.future (internal to work-runtime), as RefreshCoroutine.kt's runCoroutineWork reads it; hands on to the real member. Library internals that no job reaches.
package app.dialog

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = CoroutineWorkerFutureAccess.future(this)
