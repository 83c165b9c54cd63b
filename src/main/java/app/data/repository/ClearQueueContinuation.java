/*
 * Carries the coroutine state of ChannelOrderService.printTestPage. On resume it calls
 * printTestPage again, passing this object as the continuation.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء printTestPage. */
public final class ClearQueueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelOrderService owner;

    public ClearQueueContinuation(ChannelOrderService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 0x80000002,
        // which is negative, while the low bits keep their old value.
        this.label |= Integer.MIN_VALUE;
        Object r = owner.printTestPage(null, this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
