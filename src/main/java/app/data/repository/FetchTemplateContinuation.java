package app.data.repository;

import g6.n_2;
import m6.a_2;
import com.landevel.pos.domain.repository.TableRepository;
import n6.c_2;

/** حالة coroutine لاستدعاء moveOrder. */
public final class FetchTemplateContinuation extends c_2 {
    public Object result;
    public int label;
    public final TableRepository owner;

    public FetchTemplateContinuation(TableRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved before re-entering moveOrder. That call gets null arguments, so the resumed value
        // reaches it only through this field.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.moveOrder(null, null, this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
