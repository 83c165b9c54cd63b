/*
 * Defines the log tag and an extension that runs a SuspendTask for a ProductFilter on a dispatcher
 * the caller picks.
 */
package app.work

import androidx.work.Logger
import app.codec.SearchCriteria
import app.coroutine.SuspendTask
import app.filter.ProductFilter
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

/**
 * Starts tracking on the given dispatcher and returns the job that controls it.
 */
fun ProductFilter.launchTracking(
    criteria: SearchCriteria?,
    dispatcher: CoroutineDispatcher,
    listener: WorkStateListener,
): CompletableJob {
    // The new Job has no parent and is the scope's parent, so cancelling the returned job stops
    // the launched task.
    val job = Job()
    val scope = CoroutineScope(dispatcher + job)
    scope.launch(block = SuspendTask(this, criteria, listener, null, 25))
    return job
}
