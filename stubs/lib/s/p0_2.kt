// Compose animation's snap body of a SeekableTransitionState (obfuscated), as PosEffectLambda builds it. Library internals that no job reaches: a plain declaration.
package s

class p0_2(val state: Any?, val target: Any?, val transition: Any?, val completion: Any?)
