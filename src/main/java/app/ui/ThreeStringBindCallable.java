/*
 * Binds an order id, an optional cancelled-items string and a new state to parameters 1 to 3 of
 * the OrderDao's shared threeStringStatement. It then runs the statement in a transaction, returns
 * it to its pool and yields Unit.
 */
package app.ui;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThreeStringBindCallable implements Callable<Object> {
    public final OrderDao dao;
    public final String orderId;
    public final String cancelledItems;
    public final String newState;

    public ThreeStringBindCallable(OrderDao dao, String orderId, String cancelledItems, String newState) {
        this.dao = dao;
        this.orderId = orderId;
        this.cancelledItems = cancelledItems;
        this.newState = newState;
    }

    @Override
    public final Object call() {
        OrderDao orderDao = this.dao;
        SharedSQLiteStatement pool = (SharedSQLiteStatement) orderDao.threeStringStatement;
        RoomDatabase db = (RoomDatabase) orderDao.database;
        SupportSQLiteStatement stmt = pool.acquire();
        stmt.bindString(1, this.orderId);
        String cancelledItems = this.cancelledItems;
        // A null cancelledItems is bound as SQL NULL through bindNull, while orderId and newState
        // are bound without any null check.
        if (cancelledItems == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, cancelledItems);
        }
        stmt.bindString(3, this.newState);
        try {
            db.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Returned to the pool after the transaction ends, even when execution fails.
            pool.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
