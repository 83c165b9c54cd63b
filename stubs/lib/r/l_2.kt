// Compose animation's merged state reader (obfuscated), as SuspendTask.kt's kind 11 builds it. Library internals that no job reaches.
package r

class l_2(val a: Any?, val kind: Int)
