// Compose runtime's Composer.Companion (obfuscated); `a` is Composer.Empty, the "nothing remembered yet" marker.
package q0

object m_2 {
    val a: Any = androidx.compose.runtime.Composer.Empty
}
