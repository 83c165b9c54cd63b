package app.ui;

import app.codec.PrintUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Saved state of a suspended PrintUtils.resumeSuspended call; the fields carry the provider and list
 * across each suspension point.
 */
public final class ListDaoContinuation extends ContinuationImpl {
    public Object result;
    public ViewModelProviderImpl provider;
    public List items;
    public int label;

    public ListDaoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return PrintUtils.resumeSuspended(null, null, this);
    }
}
