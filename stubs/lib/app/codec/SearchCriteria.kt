// WorkManager's WorkSpec, named app.codec.SearchCriteria in WorkSpecEntry.kt and ConstraintsTracker.kt; the stand-in b5.o_2 that SuspendTask.kt passes.
package app.codec

typealias SearchCriteria = b5.o_2
