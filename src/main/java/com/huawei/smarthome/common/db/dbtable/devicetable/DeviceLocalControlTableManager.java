/*
 * Static helpers that remove rows from the DeviceLocalControl table through
 * AppGlobals.getDatabase(). The file also holds the SQL that creates the table with deviceID as
 * primary key, so each device has at most one row. Rows can be cleared all at once, by one device
 * ID, or by keeping only a given list of IDs.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;

import java.util.List;

public class DeviceLocalControlTableManager {
    private static final String TAG = DeviceLocalControlTableManager.class.getSimpleName();

    /**
     * 表名
     */
    private static final String DATABASE_TABLE = "DeviceLocalControl";

    /**
     * 设备ID，设备唯一索引
     */
    private static final String COLUMN_DEVICE_ID = "deviceID";

    /**
     * 认证码ID
     */
    private static final String COLUMN_AUTH_CODE_ID = "authCodeID";

    /**
     * 授权码，用于身份认证
     */
    private static final String COLUMN_AUTH_CODE = "authCode";

    /**
     * 手机账号ID
     */
    private static final String COLUMN_MOBILE_ACCOUNT_ID = "mobileAccountID";

    /**
     * 本地操作设备的IP
     */
    private static final String COLUMN_DEVICE_IP = "deviceIP";

    /**
     * 会话信息
     */
    private static final String COLUMN_SESSION_INFO = "sessionInfo";

    /**
     * APP侧请求序号
     */
    private static final String COLUMN_SESSION_APP_REQ_NO = "sessionAppReqNo";

    /**
     * Device侧请求序号
     */
    private static final String COLUMN_SESSION_DEVICE_REQ_NO = "sessionDeviceReqNo";

    /**
     * Hand shake信息
     */
    private static final String COLUMN_HAND_SHAKE_FLAG = "handShakeFlag";

    /**
     * 认证码标记
     */
    private static final String COLUMN_AUTH_CODE_FLAG = "authCodeFlag";

    /**
     * 默认长度,stringbuilder用
     */
    private static final int STRING_BULIDER_DEFAULT_SIZE = 32;

    /**
     * create table SQL.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(STRING_BULIDER_DEFAULT_SIZE)
        .append("create table ").append(" IF NOT EXISTS ").append(DATABASE_TABLE).append("(")
        .append(COLUMN_DEVICE_ID).append(" NVARCHAR(64) primary key not null,")
        .append(COLUMN_AUTH_CODE_ID).append(" NVARCHAR(64),").append(COLUMN_AUTH_CODE)
        .append(" NVARCHAR(64),").append(COLUMN_MOBILE_ACCOUNT_ID).append(" NVARCHAR(64),")
        .append(COLUMN_DEVICE_IP).append(" NVARCHAR(40),").append(COLUMN_SESSION_INFO)
        .append(" NVARCHAR(64),").append(COLUMN_SESSION_APP_REQ_NO).append(" integer,")
        .append(COLUMN_SESSION_DEVICE_REQ_NO).append(" integer,").append(COLUMN_HAND_SHAKE_FLAG)
        .append(" integer default 0,").append(COLUMN_AUTH_CODE_FLAG).append(" integer default 0")
        .append(")").toString();

    /**
     * 开始下标
     */
    private static final int BEGIN_INDEX = 0;

    /**
     * 自增1
     */
    private static final int INCREASE_STEP = 1;

    /**
     * req no默认值
     */
    private static final int REQ_NO_DEFALUT = 0;

    /**
     * Only static members are used; no instances are made.
     */
    private DeviceLocalControlTableManager() {
        // empty
    }

    /**
     * 删除表格
     */
    public static void delete() {
        // Removes every row but keeps the table.
        AppDatabase db = AppGlobals.getDatabase();
        String deleteSql = "delete from " + DATABASE_TABLE;
        db.execSql(deleteSql);
    }

    /**
     * 删除单个设备配置
     *
     * @param deviceId 设备Id
     */
    public static void deleteLocalControl(String deviceId) {
        // Null or empty IDs are ignored instead of issuing a delete.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        AppDatabase db = AppGlobals.getDatabase();

        // The ID is bound to the placeholder rather than pasted into the SQL text.
        String[] args = { deviceId };
        db.delete(DATABASE_TABLE, COLUMN_DEVICE_ID + " = ? ", args);
    }

    /**
     * 根据DeviceID来删除无效的LocalTable
     *
     * @param deviceIdList 需要的DeviceIdList
     */
    public static void deleteUnUseLocalControlTable(List<String> deviceIdList) {
        // deviceIdList为null，直接返回，什么也不执行
        if (deviceIdList == null) {
            return;
        }

        // An empty keep-list means no device is kept, so every row is removed.
        if (deviceIdList.isEmpty()) {
            delete();
            return;
        }

        // Builds, for example, "delete from DeviceLocalControl where deviceID not in
        // ('abc','d12')" from the list ["abc", "d12"].
        StringBuilder sb = new StringBuilder();
        sb.append("delete from ").append(DATABASE_TABLE);
        sb.append(" where ").append(COLUMN_DEVICE_ID).append(" not in (");
        int deviceIdListSize = deviceIdList.size();
        boolean hasDeviceId = false;

        for (int i = BEGIN_INDEX; i < deviceIdListSize; i++) {
            String deviceId = deviceIdList.get(i);
            // IDs are pasted into the SQL inside quotes, so only letters and digits are accepted
            // and others are skipped. A skipped ID is not in the keep-list, so for ["abc", "x-1"]
            // the row for x-1 is deleted along with every other row except abc.
            if ((TextUtils.isEmpty(deviceId)) || (!deviceId.matches("[0-9a-zA-Z]*"))) {
                continue;
            }
            // A comma goes before each accepted ID except the first.
            if (hasDeviceId) {
                sb.append(",");
            }
            sb.append("'").append(deviceId).append("'");
            hasDeviceId = true;
        }

        // 没有合法的设备ID时不执行删除
        if (!hasDeviceId) {
            // Unlike an empty list, a list with no acceptable ID, such as ["", "a-b"], deletes
            // nothing.
            return;
        }
        sb.append(")");

        AppDatabase db = AppGlobals.getDatabase();
        db.execSql(sb.toString());
    }
}
