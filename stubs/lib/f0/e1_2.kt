// Compose foundation's text constants (obfuscated; a DefaultCursorThickness), as DispatchLambda mode 2 reads it. Library internals that no job reaches.
package f0

object e1_2 {
    val a: Float = 2f
}
