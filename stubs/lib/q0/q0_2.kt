// Compose runtime's runner arguments (obfuscated), as SuspendTask.kt's kind 9 passes them. Library internals that no job reaches.
package q0

class q0_2
