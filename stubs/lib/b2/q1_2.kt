// Compose ui's CompositionLocals holder (obfuscated; q a local), as DispatchLambda mode 3 reads it. Library internals that no job reaches.
package b2

object q1_2 {
    val q: Any? = null
}
