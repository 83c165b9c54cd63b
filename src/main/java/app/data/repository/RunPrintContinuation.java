package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.landevel.pos.domain.repository.ChannelRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء setOrderStatus. */
public final class RunPrintContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public RunPrintContinuation(ChannelRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative, which marks this call to setOrderStatus as
        // a resume rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        Object r = owner.setOrderStatus(null, null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
