// Compose foundation's text-input callbacks wrapper (obfuscated), as MultiStepCoroutine.kt's showDialogAndAwait builds it. Library internals that no job reaches.
package h0

class b_2(val callbacks: Any?)
