/*
 * Runs one of three suspending effects picked by mode, each a state machine that resumes at label.
 * Mode 0 seeks a transition state when threshold is positive and snaps it to the entry when
 * threshold is zero. Mode 1 animates the holder's value to threshold with a spec. Mode 2 keeps
 * waiting on frames until its scope stops being active. Each constructor sets the fields its mode
 * reads; create copies them into a fresh instance and invoke starts that copy, so anything needed
 * after a suspension lives in state and threshold.
 */
package app.ui.pos

import androidx.navigation.NavBackStackEntry
import h6.j0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import s.m0_2
import s.m1_2
import s.p0_2
import s.v0_2

/**
 * Coroutine bodies chosen by [mode]: seek or snap a transition state to an entry,
 * animate a value to a target, or run a frame loop while the scope stays active.
 */
class PosEffectLambda : n6.j, (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 before the first run, then the number of the suspending call last reached.
     * Mode 0 accepts 0 to 2 and modes 1 and 2 accept 0 and 1; any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label = 0

    @JvmField
    val mode: Int

    /**
     * Seek progress in mode 0, target value in mode 1, and in mode 2 the duration scale saved
     * before each suspension.
     */
    @JvmField
    var threshold = 0f

    /**
     * Transition state in mode 0, holder in mode 1, and in mode 2 the scope given to create.
     */
    @JvmField
    var state: Any? = null

    @JvmField
    val argument: Any?

    constructor(threshold: Float, transitionState: v0_2, entry: NavBackStackEntry, continuation: Continuation<Any?>?) : super(2, continuation) {
        mode = 0
        this.threshold = threshold
        state = transitionState
        argument = entry
    }

    constructor(holder: l3.m_2, threshold: Float, spec: s.j, continuation: Continuation<Any?>?) : super(2, continuation) {
        mode = 1
        state = holder
        this.threshold = threshold
        argument = spec
    }

    constructor(transition: m1_2, continuation: Continuation<Any?>?) : super(2, continuation) {
        mode = 2
        argument = transition
    }

    /**
     * Mode 2 also stores value, the launching scope, in state because its loop polls that scope's
     * isActive.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (mode) {
            0 -> PosEffectLambda(threshold, state as v0_2, argument as NavBackStackEntry, completion)
            1 -> PosEffectLambda(state as l3.m_2, threshold, argument as s.j, completion)
            else -> {
                val copy = PosEffectLambda(argument as m1_2, completion)
                copy.state = value
                copy
            }
        }
    }

    /**
     * The receiver works as a template: each call runs a fresh copy from create, started with
     * Unit.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val completion = continuation as Continuation<Any?>
        return (create(coroutineScope, completion) as PosEffectLambda).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        return when (mode) {
            0 -> {
                val transitionState = state as v0_2
                val progress = threshold
                val suspended = COROUTINE_SUSPENDED
                val unit = Unit
                // Label 2 means the snap finished. Label 1 means the seek finished; its progress
                // was positive, so the zero check below fails and Unit is returned.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        j0_2.c0(result)
                        return unit
                    }
                    j0_2.c0(result)
                } else {
                    j0_2.c0(result)
                    // Example: threshold 0.5 seeks once, 0 skips straight to the snap, and a
                    // negative threshold does neither and returns Unit at once.
                    if (progress > 0f) {
                        label = 1
                        if (transitionState.I0(progress, transitionState.f.value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (progress == 0f) {
                    val entry = argument as NavBackStackEntry
                    // Label is set before the snap call so that a resume enters the label 2
                    // branch.
                    label = 2
                    val transition = transitionState.i
                    // Snap only when a transition exists and it is not already settled on the entry.
                    if (transition != null &&
                        !(transitionState.g.value == entry && transitionState.f.value == entry) &&
                        m0_2.a(transitionState.o, p0_2(transitionState, entry, transition, null), this) === suspended
                    ) {
                        return suspended
                    }
                }
                unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    j0_2.c0(result)
                } else {
                    j0_2.c0(result)
                    val animatable = (state as l3.m_2).c as s.c_2
                    val target = threshold
                    val spec = argument as s.j
                    // Label 1 is set before the animation call so that resuming goes straight to
                    // returning Unit.
                    label = 1
                    if (s.c_2.c(animatable, target, spec, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val durationScale: Float
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Locals do not survive suspension, so the scale and scope come back from
                    // threshold and state.
                    durationScale = threshold
                    scope = state as CoroutineScope
                    j0_2.c0(result)
                } else {
                    j0_2.c0(result)
                    scope = state as CoroutineScope
                    durationScale = s.d_2.i(scope.coroutineContext)
                }
                while (scope.isActive) {
                    val frame = o0.i_2(argument as m1_2, durationScale)
                    // The scale is read from the scope's context only on the first run. Both
                    // values are saved here so the resume branch can restore them.
                    state = scope
                    threshold = durationScale
                    label = 1
                    if (q0.d_2.z(context).c(this, frame) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }
}
