package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء loadItems. */
public final class ListPrintersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemAdminRepositoryImpl owner;

    public ListPrintersContinuation(ItemAdminRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable r = owner.loadItems(this);
        // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend too. Any other
        // loadItems result is wrapped in a new n_2.
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
