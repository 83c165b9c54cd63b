// Compose foundation's press-gesture scope (obfuscated), as MultiStepCoroutine.kt's runScopedBlock builds it. Library internals that no job reaches.
package v

class m0_2(val scope: Any?)
