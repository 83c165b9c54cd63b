// WorkManager's WorkSpec (obfuscated), as SuspendTask.kt's else kind passes it. Library internals that no job reaches.
package b5

class o_2
