/*
 * Runs one of the OrderDao's single-parameter statements inside a transaction, with state bound as
 * parameter 1. Variant 0 uses deleteByIdStatement, and any other value uses updateByIdStatement.
 * The statement is acquired from its shared pool, bound, executed in a transaction and returned to
 * the pool in a finally.
 */
package app.ui;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StringBindCallable implements Callable<Object> {
    public final int variant;
    public final OrderDao dao;
    /**
     * Bound with bindString and no null check, unlike the nullable parameter in
     * ThreeStringBindCallable, so it is never turned into SQL NULL here.
     */
    public final String state;

    public StringBindCallable(OrderDao dao, String state, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.state = state;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    OrderDao orderDao = this.dao;
                    SharedSQLiteStatement pool = (SharedSQLiteStatement) orderDao.deleteByIdStatement;
                    RoomDatabase db = (RoomDatabase) orderDao.database;
                    SupportSQLiteStatement stmt = pool.acquire();
                    stmt.bindString(1, this.state);
                    try {
                        db.beginTransaction();
                        try {
                            // The row count is ignored, and Unit is returned whether zero or many
                            // rows changed.
                            stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        // Returns the statement to its pool after the transaction has ended, on
                        // success or failure.
                        pool.release(stmt);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    OrderDao orderDao = this.dao;
                    SharedSQLiteStatement pool = (SharedSQLiteStatement) orderDao.updateByIdStatement;
                    RoomDatabase db = (RoomDatabase) orderDao.database;
                    SupportSQLiteStatement stmt = pool.acquire();
                    stmt.bindString(1, this.state);
                    try {
                        db.beginTransaction();
                        try {
                            stmt.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        pool.release(stmt);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
