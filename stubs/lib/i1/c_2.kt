// Compose ui's Offset (obfuscated), as SuspendTask.kt's kind 24 builds it from a packed value. Library internals that no job reaches.
package i1

class c_2(val packedValue: Long)
