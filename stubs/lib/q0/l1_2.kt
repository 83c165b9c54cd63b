// Compose runtime's recompose block (obfuscated), as MultiStepCoroutine.kt's runRecomposer passes it. Library internals that no job reaches.
package q0

class l1_2
