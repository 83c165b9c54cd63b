// Compose foundation's gesture state (obfuscated), as PosJobCoroutine.kt passes it. Library internals that no job reaches.
package f0

class c1_2
