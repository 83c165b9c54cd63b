// Compose foundation's press interaction (obfuscated), as SuspendTask.kt's kind 7 passes it. Library internals that no job reaches.
package x

class l_2
