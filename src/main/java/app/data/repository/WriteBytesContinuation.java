package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.landevel.pos.domain.repository.TableRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء saveOrder. */
public final class WriteBytesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TableRepository owner;

    public WriteBytesContinuation(TableRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable r = owner.saveOrder(null, null, null, this);
        // The check is by identity against the marker. Any other result from saveOrder,
        // whatever its type, goes back wrapped in a new n_2.
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
