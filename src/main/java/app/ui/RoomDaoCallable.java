/*
 * Runs one Room DAO operation per call, chosen by variant. The write variants (0, 2, 3, 4 and the
 * default) insert through the DAO's EntityInsertionAdapter inside a transaction and return Unit.
 * Variants 1 and 5 read category or product rows into entity lists without a transaction. target
 * supplies the database and the adapter, and argument holds either the data to insert or the query
 * to run. The queries of variants 1 and 5 are released only from finalize, never in call().
 */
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

public final class RoomDaoCallable implements Callable<Object> {
    // selects which DAO operation this callable runs
    public final int variant;
    /**
     * The DAO whose database and adapter are used. Its expected type depends on variant:
     * CategoryDao for 0 and 1, OrderDao for 2 and 3, ProductDao for 4 and 5, and TableDao
     * otherwise.
     */
    public final Object target;
    /**
     * The rows to insert for write variants (a List, a single OrderEntity for 2, an ArrayList for
     * the default), or a RoomSQLiteQuery for 1 and 5.
     */
    public final Object argument;

    /**
     * Variants 0 to 5 select the cases below, and any other value runs the TableDao bulk
     * insert. A target or argument of the wrong type fails with ClassCastException inside call().
     */
    public RoomDaoCallable(int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Exceptions from an insert or a read propagate. For write variants, endTransaction still runs
     * without setTransactionSuccessful, so the insert is rolled back.
     */
    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    CategoryDao categoryDao = (CategoryDao) this.target;
                    RoomDatabase database = (RoomDatabase) categoryDao.store;
                    // The whole list is inserted inside one transaction, so either every category
                    // is written or none is.
                    database.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) categoryDao.dao).insert((List) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Reads without a transaction and leaves the query unreleased, because
                    // finalize releases it.
                    Cursor cursor = DBUtil.query((RoomDatabase) ((CategoryDao) this.target).store, (RoomSQLiteQuery) this.argument, false, null);
                    ArrayList categories;
                    try {
                        // A missing id, name or sortOrder column throws here before any row is
                        // read; all three columns are then read without a null check.
                        int idIndex = PosComposables.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = PosComposables.getColumnIndexOrThrow(cursor, "name");
                        int sortOrderIndex = PosComposables.getColumnIndexOrThrow(cursor, "sortOrder");
                        // Holds one CategoryEntity per row in cursor order; an empty result yields
                        // an empty list, not null.
                        categories = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String name = cursor.getString(nameIndex);
                            int sortOrder = cursor.getInt(sortOrderIndex);
                            categories.add(new CategoryEntity(id, name, sortOrder));
                        }
                    } finally {
                        cursor.close();
                    }
                    return categories;
                }
            case 2:
                {
                    OrderDao orderDao = (OrderDao) this.target;
                    RoomDatabase database = (RoomDatabase) orderDao.database;
                    database.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) orderDao.orderDao).insert((OrderEntity) this.argument);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OrderDao orderDao2 = (OrderDao) this.target;
                    RoomDatabase database2 = (RoomDatabase) orderDao2.database;
                    database2.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) orderDao2.itemDao).insert((List) this.argument);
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
                    // Same read pattern as variant 1, for products; here categoryId, barcode and
                    // imageUrl may be null.
                    Cursor cursor = DBUtil.query((RoomDatabase) ((ProductDao) this.target).database, (RoomSQLiteQuery) this.argument, false, null);
                    ArrayList products;
                    try {
                        int idIndex = PosComposables.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = PosComposables.getColumnIndexOrThrow(cursor, "name");
                        int priceIndex = PosComposables.getColumnIndexOrThrow(cursor, "price");
                        int categoryIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "categoryId");
                        int barcodeIndex = PosComposables.getColumnIndexOrThrow(cursor, "barcode");
                        int imageUrlIndex = PosComposables.getColumnIndexOrThrow(cursor, "imageUrl");
                        int trackStockIndex = PosComposables.getColumnIndexOrThrow(cursor, "trackStock");
                        int stockQtyIndex = PosComposables.getColumnIndexOrThrow(cursor, "stockQty");
                        int hasVariantsIndex = PosComposables.getColumnIndexOrThrow(cursor, "hasVariants");
                        products = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idIndex);
                            String name = cursor.getString(nameIndex);
                            double price = cursor.getDouble(priceIndex);
                            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                            String barcode = cursor.isNull(barcodeIndex) ? null : cursor.getString(barcodeIndex);
                            String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                            // Boolean columns are stored as integers, and any nonzero value reads
                            // as true; for example, 2 gives true and 0 gives false.
                            boolean trackStock = cursor.getInt(trackStockIndex) != 0;
                            double stockQty = cursor.getDouble(stockQtyIndex);
                            boolean hasVariants = cursor.getInt(hasVariantsIndex) != 0;
                            products.add(new ProductEntity(id, name, price, categoryId, barcode, imageUrl, trackStock, stockQty, hasVariants));
                        }
                    } finally {
                        cursor.close();
                    }
                    return products;
                }
            default:
                {
                    // The argument must be an ArrayList here, not just a List, or the cast below
                    // throws.
                    TableDao tableDao = (TableDao) this.target;
                    RoomDatabase database4 = (RoomDatabase) tableDao.database;
                    database4.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) tableDao.dao).insert((ArrayList) this.argument);
                        database4.setTransactionSuccessful();
                    } finally {
                        database4.endTransaction();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Releases the query only for variants 1 and 5, the two whose argument is a RoomSQLiteQuery.
     * call() never releases it, so the release waits until the callable is finalized.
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
