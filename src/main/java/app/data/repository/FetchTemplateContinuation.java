package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.landevel.pos.domain.repository.TableRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء clearTableOrder. */
public final class FetchTemplateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TableRepository owner;

    public FetchTemplateContinuation(TableRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saved before re-entering clearTableOrder. That call gets null arguments, so the resumed value
        // reaches it only through this field.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.clearTableOrder(null, null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
