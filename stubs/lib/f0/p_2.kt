// Compose foundation's merged gesture callback (obfuscated), as PosJobCoroutine.kt builds it. Library internals that no job reaches.
package f0

class p_2(val state: Any?, val kind: Int)
