/*
 * Runs one read against an OrderDao's database, chosen by variant. Variants 0 and 2 load orders
 * with their items in a transaction. A first cursor pass creates an empty list per distinct
 * localId, attachItems fills those lists, and a second pass builds one OrderWithItems per row from
 * the same lists. Variant 1 and any other value return the first column of the first row as an
 * int, or 0 when there are no rows. Variants 1, 2 and the default release the query inside call(),
 * while variant 0 leaves that to finalize.
 */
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

public final class QueryCallable implements Callable<Object> {
    /**
     * Picks the branch in call() and also decides whether finalize releases the query; only
     * variant 0 does.
     */
    public final int variant;
    /**
     * Released in exactly one place per variant: in call() for 1, 2 and the default, and in
     * finalize for 0.
     */
    public final RoomSQLiteQuery query;
    /**
     * Provides the database and the attachItems step; its database field is cast to RoomDatabase
     * on each call.
     */
    public final OrderDao dao;

    /**
     * Only stores the three references; no query runs until call().
     */
    public QueryCallable(OrderDao dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Throws whatever the query or a missing column throws. Cursors are closed and transactions
     * ended on every path, and a failed load is never marked successful.
     */
    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                {
                    RoomDatabase database = (RoomDatabase) this.dao.database;
                    // One transaction covers the order query and the item lookup in attachItems,
                    // so both reads happen within it rather than as two separate reads.
                    database.beginTransaction();
                    try {
                        Cursor cursor = DBUtil.query(database, this.query, true, null);
                        ArrayList orders;
                        try {
                            // Each of the sixteen columns is resolved by name once, before any row
                            // is read, and a result lacking any of them throws here.
                            int localIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "localId");
                            int serverIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "serverId");
                            int tableIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "tableId");
                            int cashierIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "cashierId");
                            int orderTypeIndex = PosComposables.getColumnIndexOrThrow(cursor, "orderType");
                            int draftNameIndex = PosComposables.getColumnIndexOrThrow(cursor, "draftName");
                            int serviceRateIndex = PosComposables.getColumnIndexOrThrow(cursor, "serviceRate");
                            int discountIndex = PosComposables.getColumnIndexOrThrow(cursor, "discount");
                            int paymentMethodIndex = PosComposables.getColumnIndexOrThrow(cursor, "paymentMethod");
                            int paidAmountIndex = PosComposables.getColumnIndexOrThrow(cursor, "paidAmount");
                            int statusIndex = PosComposables.getColumnIndexOrThrow(cursor, "status");
                            int createdAtIndex = PosComposables.getColumnIndexOrThrow(cursor, "createdAt");
                            int customerIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "customerId");
                            int customerNameIndex = PosComposables.getColumnIndexOrThrow(cursor, "customerName");
                            int customerPhoneIndex = PosComposables.getColumnIndexOrThrow(cursor, "customerPhone");
                            int syncAttemptsIndex = PosComposables.getColumnIndexOrThrow(cursor, "syncAttempts");
                            // one item list per order, filled in by the DAO before the orders are built
                            ArrayMap itemsMap = new ArrayMap(0);
                            // The first pass only collects keys, so a localId that appears in
                            // several rows gets one list; for example, rows A, B, A produce two
                            // keys.
                            while (cursor.moveToNext()) {
                                String localId = cursor.getString(localIdIndex);
                                if (!itemsMap.containsKey(localId)) {
                                    itemsMap.put(localId, new ArrayList());
                                }
                            }
                            // Rewinds to before the first row. Without it the second loop would
                            // find the cursor at its end and return an empty list.
                            cursor.moveToPosition(-1);
                            // Must run after every key exists and before rows are built, since
                            // each OrderWithItems receives the list instance held in the map.
                            this.dao.attachItems(itemsMap);
                            // Capacity equals the row count because exactly one order is added per
                            // row, duplicate localIds included.
                            orders = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String localId = cursor.getString(localIdIndex);
                                // Only the nullable columns are checked with isNull; localId,
                                // orderType, paymentMethod, status and the numeric columns are
                                // read directly.
                                String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                                String tableId = cursor.isNull(tableIdIndex) ? null : cursor.getString(tableIdIndex);
                                String cashierId = cursor.isNull(cashierIdIndex) ? null : cursor.getString(cashierIdIndex);
                                String orderType = cursor.getString(orderTypeIndex);
                                String draftName = cursor.isNull(draftNameIndex) ? null : cursor.getString(draftNameIndex);
                                double serviceRate = cursor.getDouble(serviceRateIndex);
                                double discount = cursor.getDouble(discountIndex);
                                String paymentMethod = cursor.getString(paymentMethodIndex);
                                double paidAmount = cursor.getDouble(paidAmountIndex);
                                String status = cursor.getString(statusIndex);
                                long createdAt = cursor.getLong(createdAtIndex);
                                String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                                String customerName = cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex);
                                String customerPhone = cursor.isNull(customerPhoneIndex) ? null : cursor.getString(customerPhoneIndex);
                                int syncAttempts = cursor.getInt(syncAttemptsIndex);
                                // The sixteen values are passed in the same order the columns were
                                // read above.
                                OrderEntity orderEntity = new OrderEntity(localId, serverId, tableId, cashierId, orderType, draftName, serviceRate, discount, paymentMethod, paidAmount, status, createdAt, customerId, customerName, customerPhone, syncAttempts);
                                // Fetches the list created for this localId in the first pass, so
                                // rows sharing a localId share one list object.
                                ArrayList items = (ArrayList) itemsMap.get(cursor.getString(localIdIndex));
                                orders.add(new OrderWithItems(orderEntity, items));
                            }
                            // Reached only when every row was built without error; otherwise
                            // endTransaction ends the transaction unsuccessfully.
                            database.setTransactionSuccessful();
                        } finally {
                            // This finally sits inside the transaction's try, so the cursor is
                            // closed before the transaction ends.
                            cursor.close();
                        }
                        // The query is not released on this path; finalize does that for variant
                        // 0.
                        return orders;
                    } finally {
                        database.endTransaction();
                    }
                }
            // Count-style read with no transaction. It returns the first column of the first row
            // boxed as an Integer, or 0 when the query yields no rows.
            case 1:
                {
                    RoomDatabase database = (RoomDatabase) this.dao.database;
                    RoomSQLiteQuery roomSQLiteQuery = this.query;
                    Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false, null);
                    try {
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                    } finally {
                        cursor.close();
                        // Released right after the cursor closes, whether the read succeeded or
                        // threw.
                        roomSQLiteQuery.release();
                    }
                }
            // Same load as variant 0, except the query is released as soon as its cursor closes
            // rather than in finalize.
            case 2:
                {
                    RoomSQLiteQuery roomSQLiteQuery = this.query;
                    RoomDatabase database2 = (RoomDatabase) this.dao.database;
                    database2.beginTransaction();
                    try {
                        Cursor cursor = DBUtil.query(database2, roomSQLiteQuery, true, null);
                        ArrayList orders;
                        try {
                            int localIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "localId");
                            int serverIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "serverId");
                            int tableIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "tableId");
                            int cashierIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "cashierId");
                            int orderTypeIndex = PosComposables.getColumnIndexOrThrow(cursor, "orderType");
                            int draftNameIndex = PosComposables.getColumnIndexOrThrow(cursor, "draftName");
                            int serviceRateIndex = PosComposables.getColumnIndexOrThrow(cursor, "serviceRate");
                            int discountIndex = PosComposables.getColumnIndexOrThrow(cursor, "discount");
                            int paymentMethodIndex = PosComposables.getColumnIndexOrThrow(cursor, "paymentMethod");
                            int paidAmountIndex = PosComposables.getColumnIndexOrThrow(cursor, "paidAmount");
                            int statusIndex = PosComposables.getColumnIndexOrThrow(cursor, "status");
                            int createdAtIndex = PosComposables.getColumnIndexOrThrow(cursor, "createdAt");
                            int customerIdIndex = PosComposables.getColumnIndexOrThrow(cursor, "customerId");
                            int customerNameIndex = PosComposables.getColumnIndexOrThrow(cursor, "customerName");
                            int customerPhoneIndex = PosComposables.getColumnIndexOrThrow(cursor, "customerPhone");
                            int syncAttemptsIndex = PosComposables.getColumnIndexOrThrow(cursor, "syncAttempts");
                            // one item list per order, filled in by the DAO before the orders are built
                            ArrayMap itemsMap = new ArrayMap(0);
                            while (cursor.moveToNext()) {
                                String localId = cursor.getString(localIdIndex);
                                if (!itemsMap.containsKey(localId)) {
                                    itemsMap.put(localId, new ArrayList());
                                }
                            }
                            cursor.moveToPosition(-1);
                            this.dao.attachItems(itemsMap);
                            orders = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                String localId = cursor.getString(localIdIndex);
                                String serverId = cursor.isNull(serverIdIndex) ? null : cursor.getString(serverIdIndex);
                                String tableId = cursor.isNull(tableIdIndex) ? null : cursor.getString(tableIdIndex);
                                String cashierId = cursor.isNull(cashierIdIndex) ? null : cursor.getString(cashierIdIndex);
                                String orderType = cursor.getString(orderTypeIndex);
                                String draftName = cursor.isNull(draftNameIndex) ? null : cursor.getString(draftNameIndex);
                                double serviceRate = cursor.getDouble(serviceRateIndex);
                                double discount = cursor.getDouble(discountIndex);
                                String paymentMethod = cursor.getString(paymentMethodIndex);
                                double paidAmount = cursor.getDouble(paidAmountIndex);
                                String status = cursor.getString(statusIndex);
                                long createdAt = cursor.getLong(createdAtIndex);
                                String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                                String customerName = cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex);
                                String customerPhone = cursor.isNull(customerPhoneIndex) ? null : cursor.getString(customerPhoneIndex);
                                int syncAttempts = cursor.getInt(syncAttemptsIndex);
                                OrderEntity orderEntity = new OrderEntity(localId, serverId, tableId, cashierId, orderType, draftName, serviceRate, discount, paymentMethod, paidAmount, status, createdAt, customerId, customerName, customerPhone, syncAttempts);
                                ArrayList items = (ArrayList) itemsMap.get(cursor.getString(localIdIndex));
                                orders.add(new OrderWithItems(orderEntity, items));
                            }
                            database2.setTransactionSuccessful();
                        } finally {
                            cursor.close();
                            // Released inside the transaction, before endTransaction runs, on both
                            // success and failure.
                            roomSQLiteQuery.release();
                        }
                        return orders;
                    } finally {
                        database2.endTransaction();
                    }
                }
            // Reached for any value other than 0, 1 and 2 and behaves like variant 1. count is
            // only the empty-result fallback, and the int is autoboxed to Integer on return.
            default:
                {
                    RoomDatabase database3 = (RoomDatabase) this.dao.database;
                    RoomSQLiteQuery roomSQLiteQuery2 = this.query;
                    int count = 0;
                    Cursor cursor = DBUtil.query(database3, roomSQLiteQuery2, false, null);
                    try {
                        return cursor.moveToFirst() ? cursor.getInt(0) : count;
                    } finally {
                        cursor.close();
                        roomSQLiteQuery2.release();
                    }
                }
        }
    }

    /**
     * Releases the query only for variant 0, the one branch whose call() leaves it unreleased;
     * every other variant goes straight to the inherited finalize.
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
