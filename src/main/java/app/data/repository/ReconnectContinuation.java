package app.data.repository;

import g6.n_2;
import m6.a_2;
import com.landevel.pos.domain.repository.TableRepository;
import n6.c_2;

/** حالة coroutine لاستدعاء saveReservation. */
public final class ReconnectContinuation extends c_2 {
    public Object result;
    public int label;
    public final TableRepository owner;

    public ReconnectContinuation(TableRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resuming calls saveReservation with a null argument, and the argument from the first
        // call is not passed again.
        Object r = owner.saveReservation(null, this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
