/*
 * Saves the coroutine state of GatewaySessionRepository.closeShift and re-enters closeShift on
 * resume, with this object as its continuation.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء closeShift. */
public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GatewaySessionRepository owner;
    public GatewaySessionRepository target;

    public DelayContinuation(GatewaySessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The double argument is 0.0 on re-entry, so closeShift cannot use it after a suspension
        // and has to use what it saved on this object.
        Object r = owner.closeShift(0.0, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
