/*
 * Persists device-control timeout records in the SQLite table DeviceControlTimeoutTable through
 * SqliteManager. upsert turns a record into ContentValues with toContentValues and updates the row
 * with the same requestID. getAllDeviceControlTimeout reads every row back and rebuilds records
 * with fromMap. The two conversions and the schema share the same column names, so renaming a
 * column means changing all three together.
 */
package cafebabe;

import android.content.ContentValues;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DeviceControlTimeoutDao {
    /**
     * Yields a statement of the form create table if not exists
     * DeviceControlTimeoutTable(requestID nvarchar(64) primary key not null, ..., timeCost integer
     * default -1). Every column except timeCost is not null, and timeCost becomes -1 whenever a
     * row is written without it.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table ").append(" if not exists ").append("DeviceControlTimeoutTable").append("(").append("requestID").append(" nvarchar(64) primary key not null,").append("happenTime").append(" nvarchar(24) not null,").append("devTypeID").append(" nvarchar(20) not null,").append("serviceID").append(" nvarchar(20) not null,").append("devFwv").append(" nvarchar(20) not null,").append("timeCost").append(" integer default -1").append(")").toString();

    /**
     * Empties the table without dropping it, so the schema stays in place.
     */
    public static void deleteAll() {
        SqliteManager.getInstance().executeSql("delete from DeviceControlTimeoutTable");
    }

    /**
     * Never returns null. A null or empty query result gives an empty list, and null rows or rows
     * that fromMap rejects, such as one without a String requestID, are skipped.
     */
    public static List<DeviceEventRecord> getAllDeviceControlTimeout() {
        List<DeviceEventRecord> arrayList = new ArrayList<>(10);
        List<Map<String, Object>> rawQuery = SqliteManager.getInstance().rawQuery("select * from DeviceControlTimeoutTable", null);
        if (!(rawQuery == null || rawQuery.isEmpty())) {
            for (Map<String, Object> map : rawQuery) {
                if (map == null) {
                    continue;
                }
                DeviceEventRecord deviceEventRecord = fromMap(map);
                if (deviceEventRecord != null) {
                    arrayList.add(deviceEventRecord);
                }
            }
        }
        return arrayList;
    }

    /**
     * Only updates: when no row has the record's requestID, the count is 0 and nothing is written.
     * A null record is ignored. Columns left out of the ContentValues keep their stored values.
     */
    public static void upsert(DeviceEventRecord deviceEventRecord) {
        if (deviceEventRecord != null) {
            ContentValues contentValues = toContentValues(deviceEventRecord);
            String[] strArr = {deviceEventRecord.getRequestId()};
            if (SqliteManager.getInstance().queryCount("select count(*) from DeviceControlTimeoutTable where requestID= ?", strArr) > 0) {
                SqliteManager.getInstance().update("DeviceControlTimeoutTable", contentValues, "requestID= ?", strArr);
            }
        }
    }

    /**
     * Empty strings and a timeCost of 0 are left out rather than written, so an update never
     * blanks a column. For example, a record with serviceID "" and timeCost 0 changes neither
     * column. A null record yields empty ContentValues.
     */
    public static ContentValues toContentValues(DeviceEventRecord deviceEventRecord) {
        ContentValues contentValues = new ContentValues();
        if (deviceEventRecord == null) {
            return contentValues;
        }
        if (!TextUtils.isEmpty(deviceEventRecord.getRequestId())) {
            contentValues.put("requestID", deviceEventRecord.getRequestId());
        }
        if (!TextUtils.isEmpty(deviceEventRecord.getHappenTime())) {
            contentValues.put("happenTime", deviceEventRecord.getHappenTime());
        }
        if (!TextUtils.isEmpty(deviceEventRecord.getDeviceTypeId())) {
            contentValues.put("devTypeID", deviceEventRecord.getDeviceTypeId());
        }
        if (!TextUtils.isEmpty(deviceEventRecord.getServiceId())) {
            contentValues.put("serviceID", deviceEventRecord.getServiceId());
        }
        if (!TextUtils.isEmpty(deviceEventRecord.getDeviceFirmwareVersion())) {
            contentValues.put("devFwv", deviceEventRecord.getDeviceFirmwareVersion());
        }
        if (deviceEventRecord.getTimeCost() != 0) {
            contentValues.put("timeCost", Integer.valueOf(deviceEventRecord.getTimeCost()));
        }
        deviceEventRecord.toString();
        return contentValues;
    }

    /**
     * Returns null when the map is null, has no requestID key or holds a non-String requestID.
     * Otherwise each other column is copied only when it is present with the expected type.
     * timeCost is read only as a Long and narrowed with intValue, so any other type leaves it
     * unset.
     */
    public static DeviceEventRecord fromMap(Map<String, Object> map) {
        DeviceEventRecord deviceEventRecord = null;
        if (map != null && map.containsKey("requestID")) {
            Object requestId = map.get("requestID");
            if (!(requestId instanceof String)) {
                return null;
            }
            deviceEventRecord = new DeviceEventRecord();
            deviceEventRecord.setRequestId((String) requestId);
            if (map.containsKey("happenTime") && map.get("happenTime") instanceof String) {
                deviceEventRecord.setHappenTime((String) map.get("happenTime"));
            }
            if (map.containsKey("devTypeID") && map.get("devTypeID") instanceof String) {
                deviceEventRecord.setDeviceTypeId((String) map.get("devTypeID"));
            }
            if (map.containsKey("serviceID") && map.get("serviceID") instanceof String) {
                deviceEventRecord.setServiceId((String) map.get("serviceID"));
            }
            if (map.containsKey("devFwv") && map.get("devFwv") instanceof String) {
                deviceEventRecord.setDeviceFirmwareVersion((String) map.get("devFwv"));
            }
            if (map.containsKey("timeCost")) {
                Object timeCost = map.get("timeCost");
                if (timeCost instanceof Long) {
                    deviceEventRecord.setTimeCost(((Long) timeCost).intValue());
                }
            }
        }
        return deviceEventRecord;
    }
}
