// Compose foundation's scroll scope (obfuscated), as SuspendTask.kt's kinds 20 to 24 pass it. Library internals that no job reaches.
package v

class n0_2
