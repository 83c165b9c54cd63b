// Compose runtime's step runner (obfuscated), as SuspendTask.kt's kind 9 invokes it and MultiStepCoroutine.kt's runRecomposer passes it. Library internals that no job reaches.
package q0

class l1_2 {
    suspend fun invoke(scope: Any?, args: Any?) {}
}
