/*
 * Tracks the coroutine state of ChannelOrderService.listPrinterNames and calls it again on resume.
 * The call is typed as Serializable, and any value other than the suspension marker is wrapped in
 * a new n_2.
 */
package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء listPrinterNames. */
public final class DiscoverDevicesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelOrderService owner;

    public DiscoverDevicesContinuation(ChannelOrderService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For example, a label of 0 turns into Integer.MIN_VALUE here.
        this.label |= Integer.MIN_VALUE;
        Serializable r = owner.listPrinterNames(this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
