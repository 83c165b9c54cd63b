/*
 * Holds the coroutine state of ChannelRepository.getChannels and re-enters getChannels on resume
 * with this object as its only argument.
 */
package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.landevel.pos.domain.repository.ChannelRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء getChannels. */
public final class ReadSerialContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public ReadSerialContinuation(ChannelRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved before the re-entry so that getChannels can pick up the value the coroutine was
        // resumed with.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable r = owner.getChannels(this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
