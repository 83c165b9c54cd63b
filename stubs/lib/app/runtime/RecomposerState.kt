// Compose runtime's Recomposer.State (renamed), as app/scope/SwitchLambda.kt uses it. Library internals that no job reaches.
package app.runtime

enum class RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
