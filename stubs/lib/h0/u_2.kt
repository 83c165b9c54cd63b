// Compose foundation's text-input session (obfuscated), as MultiStepCoroutine.kt's showDialogAndAwait builds it. Library internals that no job reaches.
package h0

class u_2(val view: Any?, val callbacks: Any?, val bridge: Any?)
