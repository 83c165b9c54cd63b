// Compose ui's window-info target (obfuscated), as PosJobCoroutine.kt's collectIntoWindow passes it. Library internals that no job reaches.
package app.coroutine

class e2_2
