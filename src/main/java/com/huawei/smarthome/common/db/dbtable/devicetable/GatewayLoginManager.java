/*
 * Stores login records keyed by user id and gateway id in the database table named by
 * DATABASE_TABLE, using the database object returned by AppGlobals.getDatabase(). Writes go
 * through getContentValues, which passes the service token through AesCryptUtils.aesEncrypt before
 * it reaches the st column. Reads come back as lists of maps, which getGatewayLoginTable turns
 * into GatewayLoginTable objects, passing st through AesCryptUtils.aesDecrypt. The static methods
 * share no state beyond the column constants.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.TypeConverter;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GatewayLoginManager {

    /**
     * 网关登录信息表名
     */
    public static final String DATABASE_TABLE = "GatewayLoginTable";

    /**
     * 创建登录信息表
     */
    public static final String CREATE_TABLE_SQL = (new StringBuilder(16)).append("create table ")
            .append(" IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append("_id")
            .append(" integer primary key autoincrement,")
            .append("userid")
            .append(" NVARCHAR(128) not null,")
            .append("gatewayid")
            .append(" NVARCHAR(64) not null,")
            .append("st")
            .append(" NVARCHAR(64) not null,")
            .append("expiretime")
            .append(" integer")
            .append(")")
            .toString();

    private static final String TAG = "GatewayLoginManager";

    private static final String COLUMN_ID = "_id";

    /**
     * These names must match the literals spelled out in CREATE_TABLE_SQL, which does not reuse
     * these constants.
     */
    private static final String COLUMN_USER_ID = "userid";

    private static final String COLUMN_GATEWAY_ID = "gatewayid";

    private static final String COLUMN_ST = "st";

    private static final String COLUMN_EXPIRETIME = "expiretime";

    /**
     * Projection used by get and isExist; _id is fetched, but getGatewayLoginTable reads only the
     * other four columns.
     */
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_USER_ID, COLUMN_GATEWAY_ID, COLUMN_ST, COLUMN_EXPIRETIME};

    private GatewayLoginManager() {}

    /**
     * Maps each row to an object in query order; the initial capacity of 10 only presizes the list
     * and does not cap it.
     */
    private static List<GatewayLoginTable> convertToGatewayLoginTable(List<Map<String, Object>> mapList) {
        List<GatewayLoginTable> gatewayLoginTables = new ArrayList<>(10);
        for (Map<String, Object> map : mapList) {
            // A null row is skipped rather than turned into an empty object, so the result can be
            // shorter than the input.
            if (map == null) {
                continue;
            }
            gatewayLoginTables.add(getGatewayLoginTable(map));
        }
        return gatewayLoginTables;
    }

    /**
     * 根据用户id删除该用户下的所有加密的用户信息
     *
     * @param userId 用户id
     * @return 删除的条数，参数为空时为-1
     */
    public static int delete(String userId) {
        // -1 lets callers tell a rejected argument apart from a valid call that matched 0 rows.
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        return AppGlobals.getDatabase()
                .delete(DATABASE_TABLE, COLUMN_USER_ID + " = ? ", new String[] {userId});
    }

    /**
     * 根据用户id和网关id删除加密的用户信息
     *
     * @param userId    用户id
     * @param gatewayId 网关id
     * @return 删除的条数，参数为空时为-1
     */
    public static int delete(String userId, String gatewayId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(gatewayId)) {
            return -1;
        }
        return AppGlobals.getDatabase()
                .delete(DATABASE_TABLE,
                        COLUMN_USER_ID + " = ? and " + COLUMN_GATEWAY_ID + " = ? ",
                        new String[] {userId, gatewayId});
    }

    /**
     * 删除表所有数据
     *
     * @return 删除的条数
     */
    public static int delete() {
        // Passing a null where-clause removes every row for every user.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 根据userId和网关id查询
     *
     * @param userId    用户id
     * @param gatewayId 网关设备ID
     * @return 查询到的第一条登录信息，参数为空时为null
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static GatewayLoginTable get(String userId, String gatewayId) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(gatewayId)) {
            return null;
        }
        // The schema declares no unique key on userid and gatewayid, so this query can match
        // several rows for one pair.
        List<GatewayLoginTable> gatewayLoginTables = convertToGatewayLoginTable(AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS,
                        COLUMN_USER_ID + " = ? and " + COLUMN_GATEWAY_ID + " = ? ",
                        new String[] {userId, gatewayId}));
        // Only the first matching row is kept; further rows for the same pair are ignored.
        return CommonUtils2.firstOrNull(gatewayLoginTables);
    }

    /**
     * Builds the column values shared by insert and update; string fields that are null or empty
     * are left out.
     */
    private static ContentValues getContentValues(GatewayLoginTable gatewayLoginTable) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(gatewayLoginTable.getUserId())) {
            contentValues.put(COLUMN_USER_ID, gatewayLoginTable.getUserId());
        }
        // A missing key leaves that column unchanged on update, but on insert the not-null userid,
        // gatewayid and st columns make the database reject the row.
        if (!TextUtils.isEmpty(gatewayLoginTable.getGatewayId())) {
            contentValues.put(COLUMN_GATEWAY_ID, gatewayLoginTable.getGatewayId());
        }
        if (!TextUtils.isEmpty(gatewayLoginTable.getServiceToken())) {
            // The token is encrypted here, so st never holds the plain value that
            // GatewayLoginTable carries.
            contentValues.put(COLUMN_ST, AesCryptUtils.aesEncrypt(gatewayLoginTable.getServiceToken()));
        }
        // Expiry is always written, so an object whose expiry was never set stores 0.
        contentValues.put(COLUMN_EXPIRETIME, gatewayLoginTable.getExpireTime());
        return contentValues;
    }

    /**
     * 转换对象
     *
     * @param map map
     * @return GatewayLoginTable
     */
    public static GatewayLoginTable getGatewayLoginTable(Map<String, Object> map) {
        GatewayLoginTable gatewayLoginTable = new GatewayLoginTable();
        // A null map yields an empty object rather than null.
        if (map == null) {
            return gatewayLoginTable;
        }
        gatewayLoginTable.setUserId(TypeConverter.toStringOrEmpty(map.get(COLUMN_USER_ID)));
        gatewayLoginTable.setGatewayId(TypeConverter.toStringOrEmpty(map.get(COLUMN_GATEWAY_ID)));
        gatewayLoginTable.setServiceToken(AesCryptUtils.aesDecrypt(TypeConverter.toStringOrEmpty(map.get(COLUMN_ST))));
        // Expiry is copied only when the map holds a Long; any other type, or a missing value,
        // leaves it at 0.
        if (map.get(COLUMN_EXPIRETIME) instanceof Long) {
            gatewayLoginTable.setExpireTime((Long) map.get(COLUMN_EXPIRETIME));
        }
        return gatewayLoginTable;
    }

    /**
     * 插入
     *
     * @param gatewayLoginTable 数据
     * @return 插入结果，数据为空时为0
     */
    public static long insert(GatewayLoginTable gatewayLoginTable) {
        if (gatewayLoginTable == null) {
            return 0;
        }
        // Nothing checks for an existing row first, so inserting the same user and gateway pair
        // twice creates two rows.
        return AppGlobals.getDatabase()
                .insert(DATABASE_TABLE, null, getContentValues(gatewayLoginTable));
    }

    /**
     * 判断插入的记录是否存在
     *
     * @param gatewayLoginTable 数据
     * @return 存在为true
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static boolean isExist(GatewayLoginTable gatewayLoginTable) {
        if (gatewayLoginTable == null) {
            return false;
        }
        // A non-empty result means at least one row exists for the object's user id and gateway
        // id.
        return !AppGlobals.getDatabase()
                .query(DATABASE_TABLE, COLUMNS,
                        COLUMN_USER_ID + " = ? and " + COLUMN_GATEWAY_ID + " = ? ",
                        new String[] {gatewayLoginTable.getUserId(), gatewayLoginTable.getGatewayId()}).isEmpty();
    }

    /**
     * 更新数据
     *
     * @param gatewayLoginTable 数据
     * @return 更新的记录数，数据为空时为0
     */
    public static long update(GatewayLoginTable gatewayLoginTable) {
        if (gatewayLoginTable == null) {
            return 0;
        }
        // The where-clause uses the object's own ids, so update cannot move a record to another
        // user or gateway; the return value counts every row that matched.
        return AppGlobals.getDatabase()
                .update(DATABASE_TABLE,
                        getContentValues(gatewayLoginTable),
                        COLUMN_USER_ID + " = ? and " + COLUMN_GATEWAY_ID + " = ? ",
                        new String[] {gatewayLoginTable.getUserId(), gatewayLoginTable.getGatewayId()});
    }
}
