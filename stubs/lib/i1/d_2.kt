// Compose ui's Rect (obfuscated), as MultiStepCoroutine.kt's emitCaretRect builds it. Library internals that no job reaches.
package i1

class d_2(val left: Float, val top: Float, val right: Float, val bottom: Float)
