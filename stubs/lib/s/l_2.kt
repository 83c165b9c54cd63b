// Compose animation's AnimationVector1D (obfuscated), as MultiStepCoroutine.kt's updateEditorState builds it. Library internals that no job reaches.
package s

class l_2(val a: Float)
