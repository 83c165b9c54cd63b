// A holder of an Animatable (obfuscated), as PosJobCoroutine.kt's animateToZero reads it. Library internals that no job reaches.
package l3

class m_2 {
    val c: Any? = null
}
