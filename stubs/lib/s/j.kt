// Compose animation's AnimationSpec (obfuscated), as PosJobCoroutine.kt passes it. Library internals that no job reaches.
package s

class j
