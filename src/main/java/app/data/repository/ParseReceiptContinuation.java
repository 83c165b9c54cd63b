/*
 * Stores the coroutine state of OrderRepository.syncPending and resumes the coroutine by calling
 * syncPending again with this object.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.landevel.pos.domain.repository.OrderRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء run. */
public final class ParseReceiptContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository owner;
    public OrderRepository target;

    public ParseReceiptContinuation(OrderRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // syncPending takes only the continuation, so the value saved in result is all it receives
        // from the resume. Plain results return inside a new n_2.
        Object r = owner.syncPending(this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
