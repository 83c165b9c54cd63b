/*
 * Both branches follow one pattern: acquire a statement from a SharedSQLiteStatement, execute it
 * inside a transaction on the owning DAO's database, return it to the pool and yield Unit. The
 * target must match the variant, or the cast in call() throws ClassCastException before anything
 * is acquired.
 */
package app.ui;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Runs one pooled statement through executeUpdateDelete inside a transaction. Variant 0 uses the
 * CategoryDao pool, and any other value uses the ProductDao pool.
 */
public final class TransactionCallable implements Callable<Object> {
    /**
     * Any value other than 0, negative values included, selects the ProductDao branch.
     */
    public final int variant;
    public final Object target;

    public TransactionCallable(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    CategoryDao categoryDao = (CategoryDao) this.target;
                    SharedSQLiteStatement statement = (SharedSQLiteStatement) categoryDao.statement;
                    // CategoryDao keeps its database in the field named store, whereas ProductDao
                    // uses database.
                    RoomDatabase roomDatabase = (RoomDatabase) categoryDao.store;
                    SupportSQLiteStatement sqliteStatement = statement.acquire();
                    try {
                        roomDatabase.beginTransaction();
                        try {
                            sqliteStatement.executeUpdateDelete();
                            // Marked successful only if executeUpdateDelete returns normally;
                            // otherwise endTransaction rolls the change back.
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    } finally {
                        // The outer finally returns the statement after the transaction has ended,
                        // on success or failure.
                        statement.release(sqliteStatement);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProductDao productDao = (ProductDao) this.target;
                    SharedSQLiteStatement statement = (SharedSQLiteStatement) productDao.statement;
                    RoomDatabase database = (RoomDatabase) productDao.database;
                    SupportSQLiteStatement sqliteStatement = statement.acquire();
                    try {
                        database.beginTransaction();
                        try {
                            sqliteStatement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        // Same ordering as the CategoryDao branch: the transaction ends first,
                        // then the statement goes back to its pool.
                        statement.release(sqliteStatement);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
