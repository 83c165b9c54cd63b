// Compose ui's VelocityTracker (renamed), as app/ui/keyed/ComposeLambda.kt branch 18 feeds it pointer changes.
package velocity

typealias Tracker = androidx.compose.ui.input.pointer.util.VelocityTracker
