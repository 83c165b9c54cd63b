/*
 * Saves the coroutine state of ItemAdminRepositoryImpl.updatePrice and re-enters updatePrice on
 * resume with this object as its continuation.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء updatePrice. */
public final class ScheduleRetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemAdminRepositoryImpl owner;

    public ScheduleRetryContinuation(ItemAdminRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // updatePrice receives null and 0.0 on re-entry, so after a suspension its real inputs
        // cannot come from these arguments.
        Object r = owner.updatePrice(null, 0.0, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
