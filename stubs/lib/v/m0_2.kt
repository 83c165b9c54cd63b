// Compose foundation's press-gesture scope (obfuscated), as SuspendTask.kt's kinds 20 to 24 pass it and MultiStepCoroutine.kt's runScopedBlock builds it. Library internals that no job reaches.
package v

class m0_2(val scope: Any? = null)
