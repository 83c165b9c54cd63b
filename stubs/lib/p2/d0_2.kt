// Compose ui's text-input request (obfuscated), as PosJobCoroutine.kt builds it. Library internals that no job reaches.
package p2

class d0_2(val state: Any?, val service: Any?)
