// Compose ui's layout coordinates (obfuscated), as SuspendTask.kt's bringIntoView passes them. Library internals that no job reaches.
package a2

class f1_2
