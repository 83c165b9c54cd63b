// Compose foundation's mutator priority (obfuscated), as SuspendTask.kt's kind 21 passes it. Library internals that no job reaches.
package t

class q0_2
