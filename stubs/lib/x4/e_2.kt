// WorkManager's constraints listener (obfuscated), as SuspendTask.kt's else kind passes it. Library internals that no job reaches.
package x4

class e_2
