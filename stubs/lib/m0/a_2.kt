// material-ripple's ripple target (obfuscated), as SuspendTask.kt's kind 8 passes it. Library internals that no job reaches.
package m0

class a_2
