// Compose foundation's interaction collector (obfuscated), as PosJobCoroutine.kt passes it. Library internals that no job reaches.
package h0

class o_2
