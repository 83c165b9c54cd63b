package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import m6.a_2;
import n6.c_2;

/** حالة coroutine لاستدعاء findCustomer. */
public final class ReadResponseContinuation extends c_2 {
    public Object result;
    public int label;
    public final CustomerRepositoryImpl owner;
    public CustomerRepositoryImpl target;

    public ReadResponseContinuation(CustomerRepositoryImpl owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable r = owner.findCustomer(null, this);
        // Only the exact COROUTINE_SUSPENDED object counts as suspension. Any other findCustomer
        // result, even null, is wrapped in a new n_2.
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
