// Compose ui's IME options (obfuscated), as MultiStepCoroutine.kt passes them; e the IME action, as app/dialog/SwitchLambda.kt reads it. Library internals that no job reaches.
package p2

class m_2 {
    @JvmField
    var e: Any? = null
}
