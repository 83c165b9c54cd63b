package app.ui;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import app.ui.components.PosComposables;

import androidx.collection.ArrayMap;

import com.landevel.pos.data.local.entity.OrderEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.local.OrderWithItems;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Runs a Room query on the DAO's database. Variants 0 and 2 build OrderWithItems lists inside a
 * transaction. Variant 1 and any other value return the int in the first column of the first row.
 */
public final class QueryCallable implements Callable<Object> {
    public final int variant;
    public final RoomSQLiteQuery query;
    public final OrderDao dao;

    public QueryCallable(OrderDao clearCatalogContinuation, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.variant = i;
        this.dao = clearCatalogContinuation;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    RoomDatabase database = (RoomDatabase) this.dao.database;
                    // The order query, attachItems and the row mapping all run in one transaction,
                    // which ends in the outer finally after the cursor is closed.
                    database.beginTransaction();
                    try {
                        // Passes true here, where the read is inside a transaction; the count
                        // variants pass false.
                        Cursor cursorQueryAndCopyWindows = DBUtil.query(database, this.query, true, null);
                        ArrayList arrayList;
                        try {
                            // Each index is looked up once by column name. The localId index keys
                            // both passes below.
                            int columnIndexOrThrow = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "localId");
                            int columnIndexOrThrow2 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "serverId");
                            int columnIndexOrThrow3 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "tableId");
                            int columnIndexOrThrow4 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "cashierId");
                            int columnIndexOrThrow5 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "orderType");
                            int columnIndexOrThrow6 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "draftName");
                            int columnIndexOrThrow7 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "serviceRate");
                            int columnIndexOrThrow8 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "discount");
                            int columnIndexOrThrow9 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "paymentMethod");
                            int columnIndexOrThrow10 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "paidAmount");
                            int columnIndexOrThrow11 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "status");
                            int columnIndexOrThrow12 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "createdAt");
                            int columnIndexOrThrow13 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "customerId");
                            int columnIndexOrThrow14 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "customerName");
                            int columnIndexOrThrow15 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "customerPhone");
                            int columnIndexOrThrow16 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows, "syncAttempts");
                            // one item list per order, filled in by the DAO before the orders are built
                            ArrayMap itemsMap = new ArrayMap(0);
                            // First pass: every distinct localId becomes a key with an empty list.
                            // A repeated localId keeps the list added first.
                            while (cursorQueryAndCopyWindows.moveToNext()) {
                                String string = cursorQueryAndCopyWindows.getString(columnIndexOrThrow);
                                if (!itemsMap.containsKey(string)) {
                                    itemsMap.put(string, new ArrayList());
                                }
                            }
                            // Rewinds to before the first row. Without this, the second loop's
                            // moveToNext would find no rows and the result would be an empty list.
                            cursorQueryAndCopyWindows.moveToPosition(-1);
                            // Called only after the first pass, so every localId is already a key
                            // in the map it receives.
                            this.dao.attachItems(itemsMap);
                            // Sized to the row count; zero rows give an empty list.
                            arrayList = new ArrayList(cursorQueryAndCopyWindows.getCount());
                            while (cursorQueryAndCopyWindows.moveToNext()) {
                                String string2 = cursorQueryAndCopyWindows.getString(columnIndexOrThrow);
                                // serverId, tableId, cashierId, draftName, customerId,
                                // customerName and customerPhone may be null. orderType,
                                // paymentMethod and status are read without a null check.
                                String string3 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow2) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow2);
                                String string4 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow3) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow3);
                                String string5 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow4) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow4);
                                String string6 = cursorQueryAndCopyWindows.getString(columnIndexOrThrow5);
                                String string7 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow6) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow6);
                                double d = cursorQueryAndCopyWindows.getDouble(columnIndexOrThrow7);
                                double d2 = cursorQueryAndCopyWindows.getDouble(columnIndexOrThrow8);
                                String string8 = cursorQueryAndCopyWindows.getString(columnIndexOrThrow9);
                                double d3 = cursorQueryAndCopyWindows.getDouble(columnIndexOrThrow10);
                                String string9 = cursorQueryAndCopyWindows.getString(columnIndexOrThrow11);
                                // createdAt is read with getLong; a value past 2147483647 would
                                // not fit getInt.
                                long j = cursorQueryAndCopyWindows.getLong(columnIndexOrThrow12);
                                String string10 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow13) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow13);
                                String string11 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow14) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow14);
                                String string12 = cursorQueryAndCopyWindows.isNull(columnIndexOrThrow15) ? null : cursorQueryAndCopyWindows.getString(columnIndexOrThrow15);
                                int syncAttempts = cursorQueryAndCopyWindows.getInt(columnIndexOrThrow16);
                                OrderEntity orderEntity = new OrderEntity(string2, string3, string4, string5, string6, string7, d, d2, string8, d3, string9, j, string10, string11, string12, syncAttempts);
                                // Looks up the list by the same localId, so rows that share a
                                // localId also share one items list.
                                ArrayList items = (ArrayList) itemsMap.get(cursorQueryAndCopyWindows.getString(columnIndexOrThrow));
                                arrayList.add(new OrderWithItems(orderEntity, items));
                            }
                            // Marked successful only after every row maps. An exception in either
                            // pass or in attachItems skips this, and the transaction ends
                            // unsuccessful.
                            database.setTransactionSuccessful();
                        } finally {
                            cursorQueryAndCopyWindows.close();
                        }
                        // Returned from inside the outer try; endTransaction still runs in the
                        // finally before the caller receives the list.
                        return arrayList;
                    } finally {
                        database.endTransaction();
                    }
                }
            case 1:
                {
                    RoomDatabase database = (RoomDatabase) this.dao.database;
                    RoomSQLiteQuery roomSQLiteQuery = this.query;
                    // No transaction here: this is a single read that only needs the first value.
                    Cursor cursorQueryAndCopyWindows2 = DBUtil.query(database, roomSQLiteQuery, false, null);
                    try {
                        // Only column 0 of the first row is read. One row holding 7 gives 7; no
                        // rows gives 0.
                        return cursorQueryAndCopyWindows2.moveToFirst() ? Integer.valueOf(cursorQueryAndCopyWindows2.getInt(0)) : Integer.valueOf(0);
                    } finally {
                        cursorQueryAndCopyWindows2.close();
                        // Release follows close in the same finally, so the query is freed even if
                        // reading throws.
                        roomSQLiteQuery.release();
                    }
                }
            case 2:
                {
                    RoomSQLiteQuery roomSQLiteQuery = this.query;
                    RoomDatabase database2 = (RoomDatabase) this.dao.database;
                    database2.beginTransaction();
                    try {
                        // Same order mapping as variant 0, except that this variant releases the
                        // query itself after closing the cursor.
                        Cursor cursorQueryAndCopyWindows3 = DBUtil.query(database2, roomSQLiteQuery, true, null);
                        ArrayList arrayList2;
                        try {
                            int columnIndexOrThrow = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "localId");
                            int columnIndexOrThrow2 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "serverId");
                            int columnIndexOrThrow3 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "tableId");
                            int columnIndexOrThrow4 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "cashierId");
                            int columnIndexOrThrow5 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "orderType");
                            int columnIndexOrThrow6 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "draftName");
                            int columnIndexOrThrow7 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "serviceRate");
                            int columnIndexOrThrow8 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "discount");
                            int columnIndexOrThrow9 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "paymentMethod");
                            int columnIndexOrThrow10 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "paidAmount");
                            int columnIndexOrThrow11 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "status");
                            int columnIndexOrThrow12 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "createdAt");
                            int columnIndexOrThrow13 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "customerId");
                            int columnIndexOrThrow14 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "customerName");
                            int columnIndexOrThrow15 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "customerPhone");
                            int columnIndexOrThrow16 = PosComposables.getColumnIndexOrThrow(cursorQueryAndCopyWindows3, "syncAttempts");
                            // one item list per order, filled in by the DAO before the orders are built
                            ArrayMap itemsMap = new ArrayMap(0);
                            while (cursorQueryAndCopyWindows3.moveToNext()) {
                                String string = cursorQueryAndCopyWindows3.getString(columnIndexOrThrow);
                                if (!itemsMap.containsKey(string)) {
                                    itemsMap.put(string, new ArrayList());
                                }
                            }
                            // Rewinds so the second pass starts again at the first row.
                            cursorQueryAndCopyWindows3.moveToPosition(-1);
                            this.dao.attachItems(itemsMap);
                            arrayList2 = new ArrayList(cursorQueryAndCopyWindows3.getCount());
                            while (cursorQueryAndCopyWindows3.moveToNext()) {
                                String string2 = cursorQueryAndCopyWindows3.getString(columnIndexOrThrow);
                                String string3 = cursorQueryAndCopyWindows3.isNull(columnIndexOrThrow2) ? null : cursorQueryAndCopyWindows3.getString(columnIndexOrThrow2);
                                String string4 = cursorQueryAndCopyWindows3.isNull(columnIndexOrThrow3) ? null : cursorQueryAndCopyWindows3.getString(columnIndexOrThrow3);
                                String string5 = cursorQueryAndCopyWindows3.isNull(columnIndexOrThrow4) ? null : cursorQueryAndCopyWindows3.getString(columnIndexOrThrow4);
                                String string6 = cursorQueryAndCopyWindows3.getString(columnIndexOrThrow5);
                                String string7 = cursorQueryAndCopyWindows3.isNull(columnIndexOrThrow6) ? null : cursorQueryAndCopyWindows3.getString(columnIndexOrThrow6);
                                double d = cursorQueryAndCopyWindows3.getDouble(columnIndexOrThrow7);
                                double d2 = cursorQueryAndCopyWindows3.getDouble(columnIndexOrThrow8);
                                String string8 = cursorQueryAndCopyWindows3.getString(columnIndexOrThrow9);
                                double d3 = cursorQueryAndCopyWindows3.getDouble(columnIndexOrThrow10);
                                String string9 = cursorQueryAndCopyWindows3.getString(columnIndexOrThrow11);
                                long j = cursorQueryAndCopyWindows3.getLong(columnIndexOrThrow12);
                                String string10 = cursorQueryAndCopyWindows3.isNull(columnIndexOrThrow13) ? null : cursorQueryAndCopyWindows3.getString(columnIndexOrThrow13);
                                String string11 = cursorQueryAndCopyWindows3.isNull(columnIndexOrThrow14) ? null : cursorQueryAndCopyWindows3.getString(columnIndexOrThrow14);
                                String string12 = cursorQueryAndCopyWindows3.isNull(columnIndexOrThrow15) ? null : cursorQueryAndCopyWindows3.getString(columnIndexOrThrow15);
                                int syncAttempts = cursorQueryAndCopyWindows3.getInt(columnIndexOrThrow16);
                                OrderEntity orderEntity = new OrderEntity(string2, string3, string4, string5, string6, string7, d, d2, string8, d3, string9, j, string10, string11, string12, syncAttempts);
                                ArrayList items = (ArrayList) itemsMap.get(cursorQueryAndCopyWindows3.getString(columnIndexOrThrow));
                                arrayList2.add(new OrderWithItems(orderEntity, items));
                            }
                            // Committed only after all rows map. The query is released in the
                            // inner finally whether or not the mapping succeeds.
                            database2.setTransactionSuccessful();
                        } finally {
                            cursorQueryAndCopyWindows3.close();
                            roomSQLiteQuery.release();
                        }
                        return arrayList2;
                    } finally {
                        database2.endTransaction();
                    }
                }
            default:
                {
                    RoomDatabase database3 = (RoomDatabase) this.dao.database;
                    RoomSQLiteQuery roomSQLiteQuery2 = this.query;
                    // Returned when the cursor has no rows; otherwise the first column of the
                    // first row is returned, boxed to Integer.
                    int count = 0;
                    Cursor cursorQueryAndCopyWindows4 = DBUtil.query(database3, roomSQLiteQuery2, false, null);
                    try {
                        return cursorQueryAndCopyWindows4.moveToFirst() ? cursorQueryAndCopyWindows4.getInt(0) : count;
                    } finally {
                        cursorQueryAndCopyWindows4.close();
                        roomSQLiteQuery2.release();
                    }
                }
        }
    }

    /**
     * call() never releases the query for variant 0, so it is released here. Variants 1, 2 and the
     * default already release it inside call().
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.variant) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
