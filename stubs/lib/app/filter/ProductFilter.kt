// WorkManager's WorkConstraintsTracker, named app.filter.ProductFilter in ConstraintsTracker.kt; the stand-in g8.g_2 that SuspendTask.kt's kind 25 reads.
package app.filter

typealias ProductFilter = g8.g_2
