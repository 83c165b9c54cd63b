// WorkManager's ConstraintsState (renamed), as FirstPresentCollector.kt combines them. Library internals that no job reaches.
package app.work

interface ComboSource
