// Compose runtime's PersistentSet (obfuscated), as MultiStepCoroutine.kt's runRecomposer reads it. Library internals that no job reaches.
package t0

interface b_2
