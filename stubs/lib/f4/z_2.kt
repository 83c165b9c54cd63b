// material3's merged state reader (obfuscated), as SuspendTask.kt's kind 6 builds it. Library internals that no job reaches.
package f4

class z_2(val a: Any?, val kind: Int)
