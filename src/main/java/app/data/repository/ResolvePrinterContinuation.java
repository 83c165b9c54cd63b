package app.data.repository;

import g6.n_2;
import m6.a_2;
import n6.c_2;

/** حالة coroutine لاستدعاء switchUser، مع القيم المحفوظة بين نقاط التعليق. */
public final class ResolvePrinterContinuation extends c_2 {
    public Object result;
    public int label;
    public final GatewaySessionRepository owner;
    /**
     * These fields keep switchUser's values across a suspension, because its locals are gone once
     * it returns COROUTINE_SUSPENDED.
     */
    public Object secondSpill;
    public String keyName;
    public Object firstSpill;

    public ResolvePrinterContinuation(GatewaySessionRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.switchUser(null, null, this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
