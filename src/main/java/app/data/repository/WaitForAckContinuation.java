package app.data.repository;

import g6.n_2;
import m6.a_2;
import n6.c_2;

/** حالة coroutine لاستدعاء setAvailability. */
public final class WaitForAckContinuation extends c_2 {
    public Object result;
    public int label;
    public final ItemAdminRepositoryImpl owner;

    public WaitForAckContinuation(ItemAdminRepositoryImpl owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The boolean is always false on re-entry, so the original flag must be kept on this
        // object if setAvailability needs it after a suspension.
        Object r = owner.setAvailability(null, false, this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
