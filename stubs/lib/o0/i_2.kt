// Compose animation's frame callback of a Transition (obfuscated), as PosEffectLambda's frame loop builds it. Library internals that no job reaches: a plain declaration.
package o0

@Suppress("UNUSED_PARAMETER")
class i_2(transition: s.m1_2, durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}
