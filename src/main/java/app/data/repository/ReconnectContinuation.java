/*
 * Keeps the coroutine state of TableRepository.saveReservation and calls it again on resume,
 * passing null for its first argument along with this object.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.landevel.pos.domain.repository.TableRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء saveReservation. */
public final class ReconnectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TableRepository owner;

    public ReconnectContinuation(TableRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // An identity check against COROUTINE_SUSPENDED decides the outcome. The marker passes
        // through unchanged, and anything else is returned in a new n_2.
        Object r = owner.saveReservation(null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
