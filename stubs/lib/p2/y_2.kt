// Compose ui's TextFieldValue (obfuscated), as MultiStepCoroutine.kt reads its packed selection. Library internals that no job reaches.
package p2

class y_2 {
    val b: Long = 0L
}
