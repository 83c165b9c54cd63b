// Compose foundation's transition (obfuscated), as PosJobCoroutine.kt passes it. Library internals that no job reaches.
package x

class f_2
