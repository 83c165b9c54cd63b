/*
 * Holds the coroutine state of GatewaySessionRepository.logout and, on resume, re-enters logout
 * with this object as its only argument.
 */
package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** حالة coroutine لاستدعاء logout. */
public final class LoadSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GatewaySessionRepository owner;

    public LoadSettingsContinuation(GatewaySessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here makes label negative for the re-entered logout call. For example,
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Serializable r = owner.logout(this);
        return r == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? r
                : new n_2(r);
    }
}
