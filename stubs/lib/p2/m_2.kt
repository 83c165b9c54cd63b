// Compose ui's IME options (obfuscated), as MultiStepCoroutine.kt passes them. Library internals that no job reaches.
package p2

class m_2
