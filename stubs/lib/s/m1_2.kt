// Compose animation's transition item (obfuscated), as SuspendTask.kt's kind 11 passes it. Library internals that no job reaches.
package s

class m1_2
