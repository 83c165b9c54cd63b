// WorkManager's ConstraintsState.ConstraintsMet (renamed), as FirstPresentCollector.kt compares with it. Library internals that no job reaches.
package app.work

object DefaultComboSource : ComboSource
