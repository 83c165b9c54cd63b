// Compose runtime's frame clock (obfuscated), as MultiStepCoroutine.kt's runRecomposer passes it. Library internals that no job reaches.
package q0

class q0_2
