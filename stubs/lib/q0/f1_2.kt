// Compose runtime's state target (obfuscated), as PosJobCoroutine.kt passes it. Library internals that no job reaches.
package q0

class f1_2
