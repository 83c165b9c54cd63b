// Compose's back-handler state (obfuscated), as PosJobCoroutine.kt's runHandler passes it. Library internals that no job reaches.
package h0

class p_2
