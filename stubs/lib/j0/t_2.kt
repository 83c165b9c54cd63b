// Compose foundation's merged pointer block (obfuscated), as PosJobCoroutine.kt builds it. Library internals that no job reaches.
package j0

class t_2(val onEvent: Any?, val completion: Any?, val kind: Int)
