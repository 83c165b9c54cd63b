/*
 * Carries the coroutine state of TableRepository.loadReservations and re-enters loadReservations
 * on resume, with this object as its sole argument.
 */
package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.landevel.pos.domain.repository.TableRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء loadReservations. */
public final class ProbeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TableRepository owner;

    public ProbeContinuation(TableRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result is typed as Serializable. Unless it is the COROUTINE_SUSPENDED marker, it
        // goes back wrapped in a new n_2.
        Serializable r = owner.loadReservations(this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
