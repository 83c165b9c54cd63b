package app.data.repository;

import g6.n_2;
import m6.a_2;
import n6.c_2;

/** حالة coroutine لاستدعاء saveCustomer. */
public final class SendChunkContinuation extends c_2 {
    public Object result;
    public int label;
    public final CustomerRepositoryImpl owner;
    public CustomerRepositoryImpl target;

    public SendChunkContinuation(CustomerRepositoryImpl owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All five saveCustomer arguments are null here, so nothing from the first call survives a
        // resume unless it is stored on this object.
        Object r = owner.saveCustomer(null, null, null, null, null, this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
