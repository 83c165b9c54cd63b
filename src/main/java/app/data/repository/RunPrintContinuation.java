package app.data.repository;

import g6.n_2;
import m6.a_2;
import com.landevel.pos.domain.repository.ChannelRepository;
import n6.c_2;

/** حالة coroutine لاستدعاء addChannelMapping. */
public final class RunPrintContinuation extends c_2 {
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public RunPrintContinuation(ChannelRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit makes label negative, which marks this call to addChannelMapping as
        // a resume rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        Object r = owner.addChannelMapping(null, null, this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
