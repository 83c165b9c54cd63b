package app.data.repository;

import g6.n_2;
import m6.a_2;
import com.landevel.pos.domain.repository.ChannelRepository;
import n6.c_2;

/** حالة coroutine لاستدعاء updateChannelMapping. */
public final class ConnectContinuation extends c_2 {
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public ConnectContinuation(ChannelRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for both arguments, so anything updateChannelMapping needs after a
        // suspension must be kept on this object.
        Object r = owner.updateChannelMapping(null, null, this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
