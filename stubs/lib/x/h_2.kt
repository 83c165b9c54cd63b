// Compose foundation's transition request (obfuscated), as SuspendTask.kt's kind 19 passes it. Library internals that no job reaches.
package x

class h_2
