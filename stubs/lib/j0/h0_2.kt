// Compose foundation's gesture state (obfuscated), as PosJobCoroutine.kt passes it. Library internals that no job reaches.
package j0

class h0_2
