/*
 * Runs one of the OrderDao's two shared statements that take no parameters inside a transaction:
 * variant 0 uses clearAllStatement, and any other value uses clearStatement. The statement is
 * acquired from its SharedSQLiteStatement pool before the transaction begins and returned in an
 * outer finally, so it goes back to the pool even when executeUpdateDelete or the transaction
 * fails.
 */
package app.ui;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementCallable implements Callable<Object> {
    public final int variant;
    public final OrderDao dao;

    public StatementCallable(OrderDao dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The two branches differ only in which statement pool they take from the DAO.
        switch (this.variant) {
            case 0:
                {
                    OrderDao orderDao = this.dao;
                    SharedSQLiteStatement pool = (SharedSQLiteStatement) orderDao.clearAllStatement;
                    RoomDatabase db = (RoomDatabase) orderDao.database;
                    SupportSQLiteStatement sqliteStatement = pool.acquire();
                    try {
                        db.beginTransaction();
                        try {
                            // The affected-row count is discarded, so zero rows changed is not
                            // reported; the caller gets Unit either way.
                            sqliteStatement.executeUpdateDelete();
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    } finally {
                        // Runs after endTransaction whether or not the update succeeded.
                        pool.release(sqliteStatement);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    OrderDao orderDao2 = this.dao;
                    SharedSQLiteStatement pool2 = (SharedSQLiteStatement) orderDao2.clearStatement;
                    RoomDatabase db2 = (RoomDatabase) orderDao2.database;
                    SupportSQLiteStatement sqliteStatement2 = pool2.acquire();
                    try {
                        db2.beginTransaction();
                        try {
                            sqliteStatement2.executeUpdateDelete();
                            db2.setTransactionSuccessful();
                        } finally {
                            db2.endTransaction();
                        }
                    } finally {
                        pool2.release(sqliteStatement2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
