package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import m6.a_2;
import n6.c_2;

/** حالة coroutine لاستدعاء observeItems. */
public final class ListPrintersContinuation extends c_2 {
    public Object result;
    public int label;
    public final ItemAdminRepositoryImpl owner;

    public ListPrintersContinuation(ItemAdminRepositoryImpl owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable r = owner.observeItems(this);
        // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend too. Any other
        // observeItems result is wrapped in a new n_2.
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
