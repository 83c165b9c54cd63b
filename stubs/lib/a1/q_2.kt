// Compose's merged frame callback (obfuscated), as PosJobCoroutine.kt builds it. Library internals that no job reaches.
package a1

class q_2(val kind: Int, val value: Any?)
