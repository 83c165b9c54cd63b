/*
 * Tracks the coroutine state of CustomerRepositoryImpl.findCustomer and calls findCustomer again
 * on resume with this object.
 */
package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء findCustomer. */
public final class ReadResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CustomerRepositoryImpl owner;
    public CustomerRepositoryImpl target;

    public ReadResponseContinuation(CustomerRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry, so findCustomer can reach its earlier input only
        // through state saved on this object. A Serializable result other than the marker is
        // wrapped in a new n_2.
        Serializable r = owner.findCustomer(null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
