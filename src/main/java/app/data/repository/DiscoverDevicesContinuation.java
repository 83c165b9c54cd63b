package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import m6.a_2;
import n6.c_2;

/** حالة coroutine لاستدعاء listPrinterNames. */
public final class DiscoverDevicesContinuation extends c_2 {
    public Object result;
    public int label;
    public final ChannelOrderService owner;

    public DiscoverDevicesContinuation(ChannelOrderService owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR is idempotent: a second resume leaves label unchanged if the top bit has not been
        // cleared in between.
        this.label |= Integer.MIN_VALUE;
        Serializable r = owner.listPrinterNames(this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
