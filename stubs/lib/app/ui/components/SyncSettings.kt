// WorkManager's Logger, named app.ui.components.SyncSettings in InputMergerTag.kt, which builds its tag with tagWithPrefix.
package app.ui.components

typealias SyncSettings = androidx.work.Logger
