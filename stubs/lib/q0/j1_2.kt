// Compose runtime's Recomposer.State (obfuscated), as MultiStepCoroutine.kt's runRecomposer compares it. Library internals that no job reaches.
package q0

enum class j1_2 { ShuttingDown }
