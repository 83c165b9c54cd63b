// Compose ui's text-input service owner (obfuscated), the receiver of PosJobCoroutine.kt's runInputSession. Library internals that no job reaches.
package app.coroutine

class b2_2
