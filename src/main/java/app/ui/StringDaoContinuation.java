package app.ui;

import app.ui.util.StringResourcesKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Saved state of a suspended StringResourcesKt.getSyncAttempts call; the DAO and id survive here
 * between suspension and resumption.
 */
public final class StringDaoContinuation extends ContinuationImpl {
    public OrderDao dao;
    public String id;
    public Object result;
    public int label;

    public StringDaoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return StringResourcesKt.getSyncAttempts(null, null, this);
    }
}
