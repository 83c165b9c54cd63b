/*
 * Carries the coroutine state of CustomerRepositoryImpl.saveCustomer and calls saveCustomer again
 * on resume with this object.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء saveCustomer. */
public final class SendChunkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CustomerRepositoryImpl owner;
    public CustomerRepositoryImpl target;

    public SendChunkContinuation(CustomerRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All five value arguments are null on re-entry, so saveCustomer can recover them only
        // from what it stored on this object. A finished result is wrapped in a new n_2.
        Object r = owner.saveCustomer(null, null, null, null, null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
