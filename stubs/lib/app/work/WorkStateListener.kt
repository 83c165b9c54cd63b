// WorkManager's OnConstraintsStateChangedListener, named app.work.WorkStateListener in ConstraintsTracker.kt; the stand-in x4.e_2 that SuspendTask.kt's kind 25 passes.
package app.work

typealias WorkStateListener = x4.e_2
