/*
 * Keeps the coroutine state of GatewaySessionRepository.openShift, including two untyped slots for
 * values held across suspension points, and re-enters openShift on resume.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء openShift، مع القيم المحفوظة بين نقاط التعليق. */
public final class OpenPortContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GatewaySessionRepository owner;
    public GatewaySessionRepository target;
    /**
     * openShift gets null for its argument on re-entry, so the values it needs afterwards have to
     * live in firstSpill and secondSpill.
     */
    public Object firstSpill;
    public Object secondSpill;

    public OpenPortContinuation(GatewaySessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.openShift(null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
