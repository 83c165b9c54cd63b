package app.data.repository;

import g6.n_2;
import m6.a_2;
import n6.c_2;

/** حالة coroutine لاستدعاء printTestQr. */
public final class CheckStatusContinuation extends c_2 {
    public Object result;
    public int label;
    public final ChannelOrderService owner;

    public CheckStatusContinuation(ChannelOrderService owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low bits of label, which record where printTestQr stopped, and only
        // adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        Object r = owner.printTestQr(null, null, this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
