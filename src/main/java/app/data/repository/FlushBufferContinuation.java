/*
 * Carries the coroutine state of GatewaySessionRepository.refreshSession, which is called again on
 * resume with only this object.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء refreshSession. */
public final class FlushBufferContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GatewaySessionRepository owner;
    public GatewaySessionRepository target;

    public FlushBufferContinuation(GatewaySessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // refreshSession returns either the suspension marker, which is passed straight up so the
        // caller suspends too, or a finished value, which is returned inside a new n_2.
        Object r = owner.refreshSession(this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
