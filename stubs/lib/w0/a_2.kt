// Compose runtime's ordered-set links (obfuscated), as MultiStepCoroutine.kt's runRecomposer builds them. Library internals that no job reaches.
package w0

class a_2(val a: Any?, val b: Any?)
