// Reaches WorkManager's CoroutineWorker.future, internal to work-runtime but public in its bytecode, for the extension in CoroutineWorkerFuture.kt.
package app.dialog;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

final class CoroutineWorkerFutureAccess {
    private CoroutineWorkerFutureAccess() {}

    static SettableFuture<ListenableWorker.Result> future(CoroutineWorker worker) {
        return worker.getFuture$work_runtime_release();
    }
}
