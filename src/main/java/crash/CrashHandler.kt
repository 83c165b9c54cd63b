package crash

import android.app.Application
import android.util.Log

/** Logs an uncaught exception and hands it on to the handler that was installed before this one. */
class CrashHandler(
    private val app: Application,
    private val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CrashHandler", "Uncaught exception in ${thread.name} (${app.packageName})", throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
