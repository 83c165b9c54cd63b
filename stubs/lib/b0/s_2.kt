// Compose runtime's merged DisposableEffectResult (obfuscated; the disposed target and its kind), as DispatchLambda and ActionDispatcher return it. Library internals that no job reaches.
package b0

class s_2(val target: Any?, val kind: Int)
