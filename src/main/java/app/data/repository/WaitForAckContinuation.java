/*
 * Holds the coroutine state of ItemAdminRepositoryImpl.setAvailability and re-enters
 * setAvailability on resume with this object.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء setAvailability. */
public final class WaitForAckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemAdminRepositoryImpl owner;

    public WaitForAckContinuation(ItemAdminRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // setAvailability gets null and false here whatever the first call passed, so values it
        // needs after a suspension must be read from this object.
        Object r = owner.setAvailability(null, false, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
