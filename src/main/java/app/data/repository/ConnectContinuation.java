package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.landevel.pos.domain.repository.ChannelRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء rejectOrder. */
public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public ConnectContinuation(ChannelRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for both arguments, so anything rejectOrder needs after a
        // suspension must be kept on this object.
        Object r = owner.rejectOrder(null, null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
