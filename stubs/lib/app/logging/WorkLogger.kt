// WorkManager's Logger, as ConstraintsTracker.kt builds its tag with tagWithPrefix.
package app.logging

typealias WorkLogger = androidx.work.Logger
