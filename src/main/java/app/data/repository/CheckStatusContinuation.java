/*
 * Holds the coroutine state for ChannelOrderService.printTestQr and, when the coroutine resumes,
 * re-enters printTestQr with this object as its continuation.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء printTestQr. */
public final class CheckStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelOrderService owner;

    public CheckStatusContinuation(ChannelOrderService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry, so printTestQr can get its earlier inputs back only
        // through state it kept on this object.
        Object r = owner.printTestQr(null, null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
