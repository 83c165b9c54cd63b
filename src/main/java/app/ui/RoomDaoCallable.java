package app.ui;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import app.ui.components.PosComposables;

import com.landevel.pos.data.local.entity.CategoryEntity;
import com.landevel.pos.data.local.entity.OrderEntity;
import com.landevel.pos.data.local.entity.ProductEntity;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of several Room DAO operations as a Callable. The variant picks the operation and
 * decides how target and argument are cast.
 */
public final class RoomDaoCallable implements Callable<Object> {
    // selects which DAO operation this callable runs
    public final int variant;
    public final Object target;
    public final Object argument;

    /**
     * Variants 0 to 5 select the cases below, and any other value runs the TableDao bulk
     * insert. A target or argument of the wrong type fails with ClassCastException inside call().
     */
    public RoomDaoCallable(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    CategoryDao provider = (CategoryDao) this.target;
                    RoomDatabase database = (RoomDatabase) provider.store;
                    // The insert runs in one transaction. If insertAll throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls the whole list
                    // back, so no partial batch is written.
                    database.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) provider.dao).insert((List) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // call() does not release this query; finalize does, for variants 1 and 5.
                    Cursor cursorQueryAndCopyWindows = DBUtil.query((RoomDatabase) ((CategoryDao) this.target).store, (RoomSQLiteQuery) this.argument, false, null);
                    ArrayList arrayList;
                    try {
                        // Each column index is looked up once by name before the loop, so rows are
                        // read by position whatever the column order of the query.
                        int columnIndexOrThrow = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "id");
                        int columnIndexOrThrow2 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "name");
                        int columnIndexOrThrow3 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "sortOrder");
                        // Sized to the row count up front; an empty result gives an empty list,
                        // never null.
                        arrayList = new ArrayList(cursorQueryAndCopyWindows.getCount());
                        while (cursorQueryAndCopyWindows.moveToNext()) {
                            String string = cursorQueryAndCopyWindows.getString(columnIndexOrThrow);
                            String string2 = cursorQueryAndCopyWindows.getString(columnIndexOrThrow2);
                            int sortOrder = cursorQueryAndCopyWindows.getInt(columnIndexOrThrow3);
                            arrayList.add(new CategoryEntity(string, string2, sortOrder));
                        }
                    } finally {
                        // Closing in finally frees the cursor even when a lookup or row read
                        // throws.
                        cursorQueryAndCopyWindows.close();
                    }
                    return arrayList;
                }
            case 2:
                {
                    OrderDao clearCatalogContinuation = (OrderDao) this.target;
                    RoomDatabase database = (RoomDatabase) clearCatalogContinuation.database;
                    database.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) clearCatalogContinuation.orderDao).insert((OrderEntity) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OrderDao clearCatalogContinuation2 = (OrderDao) this.target;
                    RoomDatabase database2 = (RoomDatabase) clearCatalogContinuation2.database;
                    database2.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) clearCatalogContinuation2.itemDao).insert((List) this.argument);
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ProductDao productDao = (ProductDao) this.target;
                    RoomDatabase database3 = (RoomDatabase) productDao.database;
                    database3.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) productDao.dao).insert((List) this.argument);
                        database3.setTransactionSuccessful();
                    } finally {
                        database3.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Cursor cursorQueryAndCopyWindows = DBUtil.query((RoomDatabase) ((ProductDao) this.target).database, (RoomSQLiteQuery) this.argument, false, null);
                    ArrayList arrayList;
                    try {
                        int columnIndexOrThrow = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "id");
                        int columnIndexOrThrow2 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "name");
                        int columnIndexOrThrow3 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "price");
                        int columnIndexOrThrow4 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "categoryId");
                        int columnIndexOrThrow5 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "barcode");
                        int columnIndexOrThrow6 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "imageUrl");
                        int columnIndexOrThrow7 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "trackStock");
                        int columnIndexOrThrow8 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "stockQty");
                        int columnIndexOrThrow9 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "hasVariants");
                        arrayList = new ArrayList(cursorQueryAndCopyWindows.getCount());
                        while (cursorQueryAndCopyWindows.moveToNext()) {
                            String string = cursorQueryAndCopyWindows.getString(columnIndexOrThrow);
                            String string2 = cursorQueryAndCopyWindows.getString(columnIndexOrThrow2);
                            double d = cursorQueryAndCopyWindows.getDouble(columnIndexOrThrow3);
                            // Only categoryId, barcode and imageUrl are null-checked. Id, name,
                            // price, stockQty and the two flags are read without a check.
                            String string3 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow4) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow4);
                            String string4 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow5) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow5);
                            String string5 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow6) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow6);
                            // Booleans are stored as integers, and any nonzero value is true: 0
                            // gives false, 1 or 2 give true.
                            boolean trackStock = cursorQueryAndCopyWindows.getInt(columnIndexOrThrow7) != 0;
                            double stockQty = cursorQueryAndCopyWindows.getDouble(columnIndexOrThrow8);
                            boolean hasVariants = cursorQueryAndCopyWindows.getInt(columnIndexOrThrow9) != 0;
                            arrayList.add(new ProductEntity(string, string2, d, string3, string4, string5, trackStock, stockQty, hasVariants));
                        }
                    } finally {
                        cursorQueryAndCopyWindows.close();
                    }
                    return arrayList;
                }
            default:
                {
                    TableDao syncSettings = (TableDao) this.target;
                    RoomDatabase database4 = (RoomDatabase) syncSettings.database;
                    database4.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) syncSettings.dao).insert((ArrayList) this.argument);
                        database4.setTransactionSuccessful();
                    } finally {
                        database4.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variants 1 and 5 hold a RoomSQLiteQuery that call() leaves unreleased, so it is released
     * here. Other variants hold no query and defer to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.variant) {
            case 1:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            case 5:
                ((RoomSQLiteQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
