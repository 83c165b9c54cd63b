package app.ui;

import app.font.TypefaceLoader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Saved state of a suspended TypefaceLoader.loadAndSubmit call; the ProductDao and list are held
 * here between suspension and resumption.
 */
public final class DaoListContinuation extends ContinuationImpl {
    public Object result;
    public ProductDao dao;
    public List items;
    public int label;

    public DaoListContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return TypefaceLoader.replaceAll(null, null, this);
    }
}
