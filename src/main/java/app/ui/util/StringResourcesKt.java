/*
 * Runs two suspending DAO sequences: insert an order and then its items, or bump an order's
 * sync-attempt count and then read it back. Each function is a step machine over a frame object.
 * The frame's label holds the next step, and the frame keeps the arguments across the first
 * suspension. A step that returns COROUTINE_SUSPENDED is passed straight up so the caller suspends
 * too. On resume the same function runs again with the frame and picks up at the saved step.
 */
package app.ui.util;

import app.ui.ArrayListDaoContinuation;
import app.ui.OrderDao;
import app.ui.StringDaoContinuation;

import com.landevel.pos.data.local.entity.OrderEntity;
import com.landevel.pos.data.local.entity.OrderItemEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The bodies of OrderDao's two transactions, as suspend functions compiled by hand: each keeps its
 * state across a suspension in its continuation (ArrayListDaoContinuation, StringDaoContinuation),
 * which calls back here on resume with null arguments.
 */
public final class StringResourcesKt {
    private StringResourcesKt() {
    }

    /** Inserts the order, then its items. */
    public static Object syncOrderItems(OrderDao dao, OrderEntity order, List<OrderItemEntity> items, Continuation<? super Unit> continuation) {
        ArrayListDaoContinuation frame;
        // A frame whose label carries the sign bit is one being resumed, and removing the bit
        // leaves the step number (0, 1 or 2). Any other continuation belongs to the caller, so a
        // new frame wraps it.
        if (continuation instanceof ArrayListDaoContinuation && (((ArrayListDaoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ArrayListDaoContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ArrayListDaoContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.dao = dao;
                frame.argument = order;
                // A copy of the items as they were at the call, kept in the frame's ArrayList
                // field.
                frame.items = new ArrayList(items);
                // Set before the call so that if insertOrder suspends, the resume enters case 1
                // and does not insert the order a second time.
                frame.label = 1;
                if (dao.insertOrder(order, frame) == suspended) return suspended;
                break;
            case 1:
                // Rethrows insertOrder's failure, so items are never inserted after a failed order
                // insert.
                ResultKt.throwOnFailure(frame.result);
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        OrderDao savedDao = frame.dao;
        ArrayList savedItems = frame.items;
        // Cleared so the frame holds no DAO, order or list while insertItems runs; the locals
        // carry what the next call needs.
        frame.dao = null;
        frame.argument = null;
        frame.items = null;
        // Step 2 is the last; a resume there only checks the result and returns.
        frame.label = 2;
        if (savedDao.insertItems(savedItems, frame) == suspended) return suspended;
        return Unit.INSTANCE;
    }

    /** Counts one more sync attempt of the order, then reads the new count. */
    public static Object getSyncAttempts(OrderDao dao, String id, Continuation<? super Integer> continuation) {
        StringDaoContinuation frame;
        if (continuation instanceof StringDaoContinuation && (((StringDaoContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StringDaoContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StringDaoContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.dao = dao;
                frame.id = id;
                frame.label = 1;
                if (dao.incrementSyncAttempts(id, frame) == suspended) return suspended;
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                // On resume after step 2, the result is the count from getSyncAttempts, passed
                // back as it is.
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        OrderDao savedDao = frame.dao;
        String savedId = frame.id;
        frame.dao = null;
        frame.id = null;
        frame.label = 2;
        Object count = savedDao.getSyncAttempts(savedId, frame);
        // When the read doesn't suspend, its count is returned at once.
        return count == suspended ? suspended : count;
    }
}
