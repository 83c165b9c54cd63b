/*
 * Stores the coroutine state of TableRepository.loadTables. On resume the value handed back is
 * saved in result, then loadTables is called again with this object.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.landevel.pos.domain.repository.TableRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء loadTables. */
public final class CloseConnectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TableRepository owner;
    public TableRepository target;

    public CloseConnectionContinuation(TableRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.loadTables(this);
        // COROUTINE_SUSPENDED is compared by identity and returned as is, so the caller suspends
        // as well. Every other result comes back inside a new n_2.
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
