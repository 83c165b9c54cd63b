package app.pos.ui2

import androidx.lifecycle.Lifecycle

/** A view model that follows the screen's lifecycle events (ActionFunction kind 4 hands them on). */
interface LifecycleViewModel {
    fun onLifecycleEvent(event: Lifecycle.Event)
}
