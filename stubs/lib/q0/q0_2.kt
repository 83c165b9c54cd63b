// Compose runtime's runner arguments / frame clock (obfuscated), as SuspendTask.kt's kind 9 and MultiStepCoroutine.kt's runRecomposer pass them. Library internals that no job reaches.
package q0

class q0_2
