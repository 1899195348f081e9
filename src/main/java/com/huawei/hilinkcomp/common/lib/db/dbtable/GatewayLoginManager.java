/*
 * Stores one security token and expiry time per user and gateway in the GatewayLoginTable table of
 * the smart-home database, which DataBaseHelperHiLink supplies again on every call. Writes turn a
 * GatewayLoginTable object into column values through getContentValues, which encrypts the token
 * in CBC mode. Reads come back as maps that getGatewayLoginTable turns into objects with the token
 * decrypted. Every lookup, update and targeted delete matches on the pair userid and gatewayid,
 * although the schema does not declare that pair unique. AesCbcKeyManager.initCbcKey is called
 * just before each encrypt or decrypt.
 */
package com.huawei.hilinkcomp.common.lib.db.dbtable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.huawei.hilink.framework.kit.utils.CompatUtils;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseHelperHiLink;
import com.huawei.hilinkcomp.common.lib.db.Database;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has only static members; the private constructor below means it is never instantiated.
 */
public class GatewayLoginManager {

    private GatewayLoginManager() {
    }

    /**
     * log tag
     */
    private static final String TAG = "GatewayLoginManager";

    /**
     * data base table name
     */
    public static final String DATABASE_TABLE = "GatewayLoginTable";

    private static final String COLUMN_GATEWAY_ID = "gatewayid";

    private static final String COLUMN_USER_ID = "userid";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_ST = "st";

    private static final String COLUMN_EXPIRETIME = "expiretime";

    /**
     * Column order used by both queries; _id is selected but never copied into the result objects,
     * so getId() on a loaded record stays 0.
     */
    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_USER_ID, COLUMN_GATEWAY_ID, COLUMN_ST,
            COLUMN_EXPIRETIME};

    private static final String PARAMETER_PLACE_HOLDER = " = ? ";

    /**
     * Joined as "userid = ? and gatewayid = ? ", so the selection arguments must be given as
     * userId first, then gatewayId.
     */
    private static final String AND_PARAMETER_PLACE_HOLDER = " = ? and ";

    /**
     * data base table create sql
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(16).append("create table ").append(" IF NOT EXISTS ").append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_USER_ID).append(" NVARCHAR(128) not null,")
            .append(COLUMN_GATEWAY_ID).append(" NVARCHAR(64) not null,")
            .append(COLUMN_ST).append(" NVARCHAR(64) not null,")
            .append(COLUMN_EXPIRETIME).append(" integer")
            .append(")")
            .toString();

    /**
     * 将查询出的List<Map>转化为List<GatewayLoginTable>
     *
     * @param list 查询出的List<Map>
     * @return 转化后的List<GatewayLoginTable>
     */
    private static List<GatewayLoginTable> convertToGatewayLoginTable(List<Map<String, Object>> list) {
        // The initial capacity of 10 only sizes the backing array; the list still grows for more
        // rows.
        List<GatewayLoginTable> gatewayLoginTables = new ArrayList<>(10);
        for (Map<String, Object> map : list) {
            // Null maps are skipped, so the result can be shorter than the query result; an empty
            // input gives an empty list.
            if (map == null) {
                continue;
            }
            GatewayLoginTable gatewayLoginTable = getGatewayLoginTable(map);
            gatewayLoginTables.add(gatewayLoginTable);
        }

        return gatewayLoginTables;
    }


    /**
     * Delete all records.
     *
     * @return deleted records number
     */
    public static int delete() {
        LogUtil.i(TAG, "delete");

        return DataBaseHelperHiLink.getInstance(App.getAppContext()).getSmartHomeDataBase()
                .delete(DATABASE_TABLE, null, null);
    }

    /**
     * query
     *
     * @param userId user id
     * @param gatewayId gateway id
     * @return GatewayLoginTable
     */
    @RequiresApi(api = 11)
    public static GatewayLoginTable get(String userId, String gatewayId) {
        // A null or empty id returns null before the database is opened.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(gatewayId)) {
            return null;
        }

        // Each matching row is decrypted by getGatewayLoginTable while it is converted.
        List<GatewayLoginTable> gatewayLoginTableList = convertToGatewayLoginTable(
                DataBaseHelperHiLink.getInstance(App.getAppContext()).getSmartHomeDataBase()
                        .query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + AND_PARAMETER_PLACE_HOLDER + COLUMN_GATEWAY_ID + PARAMETER_PLACE_HOLDER, new String[]{userId, gatewayId}));

        // If the first row has a non-empty token it is returned here; otherwise the line below
        // returns that same first element anyway, so the result is the first match whatever its
        // token.
        GatewayLoginTable gatewayLoginTable = CompatUtils.getFirstElement(gatewayLoginTableList);
        if (gatewayLoginTable != null && !TextUtils.isEmpty(gatewayLoginTable.getSecurityToken())) {
            return gatewayLoginTable;
        }

        return CompatUtils.getFirstElement(gatewayLoginTableList);
    }

    /**
     * Builds the column values used by insert and update. userid, gatewayid and st are put only
     * when non-empty, so an update with an empty field leaves that stored column unchanged;
     * expiretime is always put and is 0 when never set.
     */
    private static ContentValues getContentValues(GatewayLoginTable gatewayLoginTable) {
        ContentValues gatewayLoginContentValues = new ContentValues();
        if (!TextUtils.isEmpty(gatewayLoginTable.getUserId())) {
            gatewayLoginContentValues.put(COLUMN_USER_ID, gatewayLoginTable.getUserId());
        }
        if (!TextUtils.isEmpty(gatewayLoginTable.getGatewayId())) {
            gatewayLoginContentValues.put(COLUMN_GATEWAY_ID, gatewayLoginTable.getGatewayId());
        }

        if (!TextUtils.isEmpty(gatewayLoginTable.getSecurityToken())) {
            // Key setup runs right before encryption, so st holds the CBC-encrypted form rather
            // than the plain token.
            AesCbcKeyManager.initCbcKey();
            gatewayLoginContentValues.put(COLUMN_ST, CommonLibUtils.encryptCbcMode(gatewayLoginTable.getSecurityToken()));
        }
        gatewayLoginContentValues.put(COLUMN_EXPIRETIME, gatewayLoginTable.getExpireTime());

        return gatewayLoginContentValues;
    }

    /**
     * 将从数据库查询出的Map转化为GatewayLoginTable
     *
     * @param map 从数据库查询出的Map
     * @return 解密后的GatewayLoginTable
     */
    public static GatewayLoginTable getGatewayLoginTable(Map<String, Object> map) {
        // A null map gives a blank object rather than null.
        GatewayLoginTable gatewayLoginTable = new GatewayLoginTable();
        if (map == null) {
            return gatewayLoginTable;
        }

        // Each column is copied only when its value has the expected type; any other value leaves
        // the field at its default.
        Object value = map.get(COLUMN_USER_ID);
        if (value instanceof String) {
            gatewayLoginTable.setUserId((String) value);
        }

        value = map.get(COLUMN_GATEWAY_ID);
        if (value instanceof String) {
            gatewayLoginTable.setGatewayId((String) value);
        }

        value = map.get(COLUMN_ST);
        // Key setup runs even when st is absent or not a String.
        AesCbcKeyManager.initCbcKey();
        if (value instanceof String) {
            gatewayLoginTable.setSecurityToken(CommonLibUtils.decryptCbcMode((String) value));
        }

        value = map.get(COLUMN_EXPIRETIME);
        // Only a Long is accepted: for example an Integer 1000 leaves expireTime at 0.
        if (value instanceof Long) {
            gatewayLoginTable.setExpireTime((Long) value);
        }
        return gatewayLoginTable;
    }

    /**
     * insert
     *
     * @param gatewayLoginTable record to insert
     * @return {@link Database#insert(String, String, ContentValues)}
     */
    public static long insert(GatewayLoginTable gatewayLoginTable) {
        // A null record returns 0 without touching the database.
        if (gatewayLoginTable == null) {
            return 0;
        }

        return DataBaseHelperHiLink.getInstance(App.getAppContext()).getSmartHomeDataBase()
                .insert(DATABASE_TABLE, null, getContentValues(gatewayLoginTable));
    }

    /**
     * 判断数据库中是否存在是一个记录
     *
     * @param gatewayLoginTable 记录
     * @return 有返回ture，无返回false
     */
    @RequiresApi(api = 11)
    public static boolean isExist(GatewayLoginTable gatewayLoginTable) {
        if (gatewayLoginTable == null) {
            return false;
        }

        // True when at least one row has the record's userId and gatewayId; the token and expiry
        // are not compared.
        Database smartHomeDataBase = DataBaseHelperHiLink.getInstance(App.getAppContext()).getSmartHomeDataBase();
        return !smartHomeDataBase.query(DATABASE_TABLE, COLUMNS, COLUMN_USER_ID + AND_PARAMETER_PLACE_HOLDER + COLUMN_GATEWAY_ID + PARAMETER_PLACE_HOLDER, new String[]{gatewayLoginTable.getUserId(), gatewayLoginTable.getGatewayId()}).isEmpty();
    }

    /**
     * Rewrites every row that matches the record's userId and gatewayId with the values from
     * getContentValues; a null record returns 0 and writes nothing.
     */
    public static long update(GatewayLoginTable gatewayLoginTable) {
        LogUtil.i(TAG, " GatewayLoginManager | update() enter");

        if (gatewayLoginTable == null) {
            return 0;
        }

        return DataBaseHelperHiLink.getInstance(App.getAppContext()).getSmartHomeDataBase()
                .update(DATABASE_TABLE, getContentValues(gatewayLoginTable), COLUMN_USER_ID
                        + AND_PARAMETER_PLACE_HOLDER + COLUMN_GATEWAY_ID + PARAMETER_PLACE_HOLDER, new String[]{gatewayLoginTable.getUserId(), gatewayLoginTable
                        .getGatewayId()});
    }

    public static int delete(String userId, String gatewayId) {
        // The gateway id is logged through fuzzyData, not printed raw.
        LogUtil.i(TAG, "delete gatewayId = ", CommonLibUtil.fuzzyData(gatewayId));
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(gatewayId)) {
            // Returns -1 for a null or empty id, so callers can tell this case apart from a delete
            // that matched 0 rows.
            return -1;
        }

        return DataBaseHelperHiLink.getInstance(App.getAppContext()).getSmartHomeDataBase()
                .delete(DATABASE_TABLE, COLUMN_USER_ID + AND_PARAMETER_PLACE_HOLDER + COLUMN_GATEWAY_ID + PARAMETER_PLACE_HOLDER, new String[]{userId, gatewayId});
    }
}
