/*
 * Resumes JofotaraRepositoryImpl.enableDemo by calling it again with this object, which is its
 * only argument, after saving the resumed value.
 */
package app.data.repository;

import g6.n_2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء enableDemo. */
public final class ComputeLayoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final JofotaraRepositoryImpl owner;
    public JofotaraRepositoryImpl target;

    public ComputeLayoutContinuation(JofotaraRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value must be stored before the re-entry, because enableDemo is given
        // nothing else from which to read it.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.enableDemo(this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
