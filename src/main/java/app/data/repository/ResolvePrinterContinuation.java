/*
 * Stores the coroutine state of GatewaySessionRepository.switchUser, with a String slot and two
 * untyped slots for values carried across suspension points, and re-enters switchUser on resume.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء switchUser، مع القيم المحفوظة بين نقاط التعليق. */
public final class ResolvePrinterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GatewaySessionRepository owner;
    public Object secondSpill;
    public String keyName;
    public Object firstSpill;

    public ResolvePrinterContinuation(GatewaySessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null here, so anything switchUser needs after suspending, such as the
        // String in keyName, has to come from this object.
        Object r = owner.switchUser(null, null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
