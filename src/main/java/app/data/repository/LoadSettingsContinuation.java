package app.data.repository;

import g6.n_2;
import java.io.Serializable;
import m6.a_2;
import n6.c_2;

/** حالة coroutine لاستدعاء logout. */
public final class LoadSettingsContinuation extends c_2 {
    public Object result;
    public int label;
    public final GatewaySessionRepository owner;

    public LoadSettingsContinuation(GatewaySessionRepository owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored here because logout is re-entered with only this object and
        // must read that value from it.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable r = owner.logout(this);
        return r == a_2.COROUTINE_SUSPENDED
                ? r
                : new n_2(r);
    }
}
