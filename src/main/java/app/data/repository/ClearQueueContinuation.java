package app.data.repository;

import g6.n_2;
import m6.a_2;
import n6.c_2;

/** حالة coroutine لاستدعاء printTestPage. */
public final class ClearQueueContinuation extends c_2 {
    public Object result;
    public int label;
    public final ChannelOrderService owner;

    public ClearQueueContinuation(ChannelOrderService owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // printTestPage is re-entered with null, so its original argument must be kept elsewhere
        // if it is needed after a suspension.
        Object r = owner.printTestPage(null, this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
