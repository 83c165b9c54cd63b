/*
 * Saves a suspended StringResourcesKt.syncOrderItems call. Its fields keep the DAO, the argument
 * and the item list across suspension, and label marks where to resume.
 */
package app.ui;

import app.ui.util.StringResourcesKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class ArrayListDaoContinuation extends ContinuationImpl {
    public Object result;
    public OrderDao dao;
    public Object argument;
    public ArrayList items;
    public int label;

    public ArrayListDaoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the call as resumed so the suspend function continues from its saved state
        this.label |= Integer.MIN_VALUE;
        // Passes nulls because syncOrderItems reads its saved values back from this object.
        return StringResourcesKt.syncOrderItems(null, null, null, this);
    }
}
