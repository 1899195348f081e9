/*
 * Persists health service events in a SQLite table keyed by event ID and converts between rows and
 * HealthEventTable objects. Writes pass through getContentValues, which skips unset fields and
 * encrypts the device ID and event detail with AppCryptoHelper. Reads pass through
 * convertHealthEventTable, which decrypts those two columns and maps absent numbers to 0 or -1.
 * updateHealthEventDatabase looks an event up first and then inserts or updates it. Both it and
 * the batch update hold the class-wide LOCK, so this class's writers don't interleave a lookup
 * with a write.
 */
package com.huawei.iotplatform.appcommon.homebase.db.store;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.AppCryptoHelper;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DatabaseUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.homebase.db.HomeBaseDbHelper;
import com.huawei.iotplatform.appcommon.homebase.db.table.HealthEventTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class HealthEventDatabaseManager {
    public static final String DATABASE_TABLE = "healthServiceEvent";

    private static final String TAG = HealthEventDatabaseManager.class.getSimpleName();

    private static final String COLUMN_EVENT_ID = "eventId";

    private static final String COLUMN_DEVICE_ID = "deviceId";

    private static final String COLUMN_SERVICE_ID = "serviceId";

    private static final String COLUMN_OCCUR_TIME = "occurTime";

    private static final String COLUMN_EVENT_TYPE = "eventType";

    private static final String COLUMN_ROOM_ID = "roomId";

    private static final String COLUMN_ACTIVE = "active";

    private static final String COLUMN_STATUS = "status";

    private static final String COLUMN_READ_FLAG = "readFlag";

    private static final String COLUMN_EVENT_DETAIL = "eventDetail";

    /**
     * Joins an equality test to the next condition in getQueryEventSelection.
     */
    private static final String SQL_AND_LOGIC = " = ? and ";

    /**
     * Marks an int field as unset: convertToInt returns it when conversion gives null,
     * getContentValues skips fields that hold it, and deleteHealthEventTable returns it for an
     * empty event ID.
     */
    private static final int INVALID_VALUE = -1;

    /**
     * Guards the lookup-then-write in updateHealthEventDatabase and the whole batch transaction.
     * Java monitors are reentrant, so the batch can call the single update while it already holds
     * the lock.
     */
    private static final Object LOCK = new Object();

    /**
     * Projection used by both query methods. It must list the same columns that CREATE_TABLE_SQL
     * creates.
     */
    private static final String[] COLUMNS = new String[]{

            COLUMN_EVENT_ID, COLUMN_DEVICE_ID, COLUMN_SERVICE_ID, COLUMN_OCCUR_TIME, COLUMN_EVENT_TYPE,
            COLUMN_ROOM_ID, COLUMN_ACTIVE, COLUMN_STATUS, COLUMN_READ_FLAG, COLUMN_EVENT_DETAIL
    };

    /**
     * The event ID is the primary key, which lets updateHealthEventDatabase choose between insert
     * and update from one lookup. The device ID and event detail columns hold the output of
     * AppCryptoHelper.encryptText rather than the plain values.
     */
    public static final String CREATE_TABLE_SQL = "create table " + " IF NOT EXISTS " + DATABASE_TABLE
            + "(" +

            COLUMN_EVENT_ID + " NVARCHAR(64) primary key not null," +

            COLUMN_DEVICE_ID + " NVARCHAR(64) not null," +

            COLUMN_SERVICE_ID + " NVARCHAR(64) not null," +

            COLUMN_OCCUR_TIME + " long," +

            COLUMN_EVENT_TYPE + " NVARCHAR(32)," +

            COLUMN_ROOM_ID + " NVARCHAR(64)," +

            COLUMN_ACTIVE + " integer," +

            COLUMN_STATUS + " integer," +

            COLUMN_READ_FLAG + " integer," +

            COLUMN_EVENT_DETAIL + " NVARCHAR(1024)" +

            ")";

    private HealthEventDatabaseManager() {
    }

    /**
     * Reads a value as Long through ObjectConvertUtil and narrows it to int. A null conversion
     * result becomes INVALID_VALUE, which getContentValues later skips, so an unset field stays
     * unset across a read-then-write.
     */
    private static int convertToInt(Object value) {
        Long number = ObjectConvertUtil.convertToGenerics(value, Long.class);
        return number == null ? INVALID_VALUE : number.intValue();
    }

    /**
     * Maps one query row to an event; only a null map yields null. Other columns are taken as they
     * come, so a row with missing values still gives an object with a 0 occurrence time and -1 for
     * active, status and read flag.
     */
    private static HealthEventTable convertHealthEventTable(Map<String, Object> map) {
        if (map == null) {
            Log.warn(true, TAG, "convertHealthEventTable map invalid");
            return null;
        }
        HealthEventTable table = new HealthEventTable();

        table.setEventId(ObjectConvertUtil.convertToString(map.get(COLUMN_EVENT_ID)));

        String deviceId = ObjectConvertUtil.convertToString(map.get(COLUMN_DEVICE_ID));
        // getContentValues stores the device ID encrypted, so it is decrypted here; the event
        // detail below is handled the same way.
        table.setDeviceId(AppCryptoHelper.decryptText(deviceId));

        table.setServiceId(ObjectConvertUtil.convertToString(map.get(COLUMN_SERVICE_ID)));

        Long occurTime = ObjectConvertUtil.convertToGenerics(map.get(COLUMN_OCCUR_TIME), Long.class);
        table.setOccurTime(occurTime == null ? 0 : occurTime.longValue());

        table.setEventType(ObjectConvertUtil.convertToString(map.get(COLUMN_EVENT_TYPE)));

        table.setRoomId(ObjectConvertUtil.convertToString(map.get(COLUMN_ROOM_ID)));

        table.setActive(convertToInt(map.get(COLUMN_ACTIVE)));

        table.setStatus(convertToInt(map.get(COLUMN_STATUS)));

        table.setReadFlag(convertToInt(map.get(COLUMN_READ_FLAG)));

        String eventDetail = ObjectConvertUtil.convertToString(map.get(COLUMN_EVENT_DETAIL));
        table.setEventDetail(AppCryptoHelper.decryptText(eventDetail));
        return table;
    }

    /**
     * Converts every row and drops null conversions. A null or empty input gives an immutable
     * empty list, and a non-empty input gives a new ArrayList.
     */
    private static List<HealthEventTable> convertHealthEventTableList(List<Map<String, Object>> list) {
        if (list == null || list.isEmpty()) {
            Log.warn(true, TAG, "convertHealthEventTableList map invalid");
            return Collections.emptyList();
        }
        List<HealthEventTable> resultList = new ArrayList<>();
        for (Map<String, Object> map : list) {
            HealthEventTable table = convertHealthEventTable(map);
            if (table != null) {
                resultList.add(table);
            }
        }
        return resultList;
    }

    /**
     * Deletes every event and returns the count that DatabaseUtil.delete reports.
     */
    public static int deleteAll() {
        SQLiteDatabase db = getDatabase();
        return DatabaseUtil.delete(db, DATABASE_TABLE, null, null);
    }

    /**
     * Deletes one event by ID. Returns -1 for an empty ID without using the database; otherwise it
     * returns DatabaseUtil.delete's result.
     */
    public static int deleteHealthEventTable(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            Log.warn(true, TAG, "deleteHealthEventTable fail");
            return INVALID_VALUE;
        }
        SQLiteDatabase db = getDatabase();
        String whereClause = COLUMN_EVENT_ID + " = ? ";
        String[] whereArgs = new String[]{eventId};
        return DatabaseUtil.delete(db, DATABASE_TABLE, whereClause, whereArgs);
    }

    /**
     * Builds insert or update values and leaves out empty strings, an occurrence time of 0, and
     * int fields equal to -1, so an update changes only the columns that are set. Example: an
     * event with ID e1, device ID d1, status 0 and nothing else set yields eventId, the encrypted
     * d1 and status 0. Status 0 is written because only -1 counts as unset for the int fields.
     */
    private static ContentValues getContentValues(HealthEventTable table) {
        ContentValues contentValues = new ContentValues();
        if (table == null) {
            return contentValues;
        }

        if (!TextUtils.isEmpty(table.getEventId())) {
            contentValues.put(COLUMN_EVENT_ID, table.getEventId());
        }
        if (!TextUtils.isEmpty(table.getDeviceId())) {
            contentValues.put(COLUMN_DEVICE_ID,
                    AppCryptoHelper.encryptText(table.getDeviceId()));
        }
        if (!TextUtils.isEmpty(table.getServiceId())) {
            contentValues.put(COLUMN_SERVICE_ID, table.getServiceId());
        }
        if (table.getOccurTime() != 0) {
            contentValues.put(COLUMN_OCCUR_TIME, table.getOccurTime());
        }
        if (!TextUtils.isEmpty(table.getEventType())) {
            contentValues.put(COLUMN_EVENT_TYPE, table.getEventType());
        }
        if (!TextUtils.isEmpty(table.getRoomId())) {
            contentValues.put(COLUMN_ROOM_ID, table.getRoomId());
        }
        if (table.getActive() != INVALID_VALUE) {
            contentValues.put(COLUMN_ACTIVE, table.getActive());
        }
        if (table.getStatus() != INVALID_VALUE) {
            contentValues.put(COLUMN_STATUS, table.getStatus());
        }
        if (table.getReadFlag() != INVALID_VALUE) {
            contentValues.put(COLUMN_READ_FLAG, table.getReadFlag());
        }
        if (!TextUtils.isEmpty(table.getEventDetail())) {
            contentValues.put(COLUMN_EVENT_DETAIL,
                    AppCryptoHelper.encryptText(table.getEventDetail()));
        }
        return contentValues;
    }

    private static SQLiteDatabase getDatabase() {
        if (SdkConfigHolder.getAppContext() == null) {
            Log.error(true, TAG, "BaseUtil.getAppContext() == null");
            return null;
        }
        SQLiteDatabase db = null;
        try {
            db = HomeBaseDbHelper.getInstance(SdkConfigHolder.getAppContext()).getDatabase();
        } catch (SQLiteException e) {
            Log.error(true, TAG, "getDatabase error.");
        }
        return db;
    }

    /**
     * Returns the event with this ID, or null when the ID is empty, nothing matches, or the first
     * row converts to null. Only the first row is read, since the ID is the primary key.
     */
    public static HealthEventTable getHealthEventTable(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            Log.warn(true, TAG, "eventId param invalid");
            return null;
        }
        String selection = COLUMN_EVENT_ID + " = ?";
        String[] selectionArgs = new String[]{eventId};

        SQLiteDatabase database = getDatabase();
        List<Map<String, Object>> list = DatabaseUtil.query(database, DATABASE_TABLE, COLUMNS, selection,
                selectionArgs);

        Map<String, Object> tempMap = CompatUtil.getFirstElement(list);
        return convertHealthEventTable(tempMap);
    }

    /**
     * Produces "serviceId = ? and eventType = ? and occurTime >= ? and occurTime <= ? ". Both time
     * bounds are therefore inclusive, and the four arguments must be given in that order.
     */
    private static String getQueryEventSelection() {
        StringBuilder selectionBuffer = new StringBuilder();

        selectionBuffer.append(COLUMN_SERVICE_ID).append(SQL_AND_LOGIC)

                .append(COLUMN_EVENT_TYPE).append(SQL_AND_LOGIC)

                .append(COLUMN_OCCUR_TIME).append(" >= ? and ").append(COLUMN_OCCUR_TIME).append(" <= ? ");

        return selectionBuffer.toString();
    }

    /**
     * Upserts a list of events in one transaction under LOCK and skips null entries.
     * setTransactionSuccessful is reached only when the loop finishes without throwing, so an
     * exception rolls back every write made in this call. endTransaction in finally always closes
     * the transaction. The results of the individual inserts and updates are not checked.
     */
    public static void updateBatchHealthEventTable(List<HealthEventTable> healthList) {
        if (healthList == null || healthList.isEmpty()) {
            return;
        }
        SQLiteDatabase database = getDatabase();
        if (database == null) {
            Log.warn(true, TAG, "updateBatchHealthEventTable database invalid");
            return;
        }
        synchronized (LOCK) {
            database.beginTransaction();
            try {
                for (HealthEventTable healthEventTable : healthList) {
                    if (healthEventTable == null) {
                        continue;
                    }
                    ContentValues cv = getContentValues(healthEventTable);
                    updateHealthEventDatabase(database, healthEventTable.getEventId(), cv);
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Looks the event up by ID, inserts when it is absent and updates otherwise, and returns that
     * call's result. Holding LOCK across both steps stops two callers in this class from both
     * seeing no row and then both inserting the same key.
     */
    private static long updateHealthEventDatabase(SQLiteDatabase database, String eventId,
                                                  ContentValues cv) {
        synchronized (LOCK) {
            HealthEventTable table = getHealthEventTable(eventId);
            if (table == null) {
                return DatabaseUtil.insert(database, DATABASE_TABLE, null, cv);
            } else {
                String whereClause = COLUMN_EVENT_ID + " = ? ";
                String[] whereArgs = new String[]{eventId};
                return DatabaseUtil.update(database, DATABASE_TABLE, cv, whereClause, whereArgs);
            }
        }
    }

    /**
     * Upserts one event. Returns -1 for a null event or an empty ID; otherwise it returns the
     * result from updateHealthEventDatabase.
     */
    public static long updateHealthEventTable(HealthEventTable table) {
        if (table == null) {
            return -1;
        }
        String eventId = table.getEventId();
        if (TextUtils.isEmpty(eventId)) {
            return -1;
        }
        ContentValues cv = getContentValues(table);
        SQLiteDatabase database = getDatabase();

        return updateHealthEventDatabase(database, eventId, cv);
    }

    /**
     * Returns events for one service and type whose occurrence time lies between startTime and
     * endTime inclusive. An empty service ID or type gives an immutable empty list. The times are
     * bound as decimal strings, so 1000 and 2000 become "1000" and "2000".
     */
    public static List<HealthEventTable> getHealthEventTable(String serviceID, String type, long startTime,
                                                             long endTime) {
        if (TextUtils.isEmpty(serviceID) || TextUtils.isEmpty(type)) {
            Log.warn(true, TAG, "getHealthEventTable param invalid");
            return Collections.emptyList();
        }
        String selection = getQueryEventSelection();

        String[] selectionArgs = new String[]{serviceID, type, String.valueOf(startTime), String.valueOf(endTime)};
        SQLiteDatabase database = getDatabase();
        List<Map<String, Object>> list = DatabaseUtil.query(database, DATABASE_TABLE, COLUMNS, selection,
                selectionArgs);

        return convertHealthEventTableList(list);
    }
}
