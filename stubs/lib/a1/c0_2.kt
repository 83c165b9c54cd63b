// Compose foundation's gesture configuration (obfuscated), as SuspendTask.kt's kind 5 builds it. Library internals that no job reaches.
package a1

class c0_2(val a: Any?)
