// Compose foundation's gesture handler (obfuscated), as PosJobCoroutine.kt passes it. Library internals that no job reaches.
package g0

class c_2
