// Compose foundation's merged gesture block (obfuscated), as PosJobCoroutine.kt builds it. Library internals that no job reaches.
package g0

class a_2(val handler: Any?, val completion: Any?)
