// Compose ui's TextFieldValue (obfuscated), as MultiStepCoroutine.kt reads its packed selection; c its composition range, as app/dialog/SwitchLambda.kt compares it; a its annotated string (e the text), as ActionDispatcher mode 2 reads it. Library internals that no job reaches.
package p2

class y_2 {
    val a = AnnotatedString()

    val b: Long = 0L

    @JvmField
    val c: Any? = null

    class AnnotatedString {
        val e: String = ""
    }
}
