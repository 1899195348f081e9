package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.Base64And256;
import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.WifiInfoEntity;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class for management wifi password table by database.
 */
public class RouterPasswordManager {
    /**
     * default error 0, db return value
     */
    public static final int DEFAULT_ERROR = 0;

    /**
     * The stored sn is the first 20 hex characters of the SHA-256 digest of the device sn, not the
     * sn itself.
     */
    private static final int SN_KEY_BEGIN_INDEX = 0;
    private static final int SN_KEY_LENGTH = 20;
    private static final int MIN_SIZE = 0;
    private static final long NONE_VALUE = 0L;

    /**
     * wifi password table name
     */
    public static final String DATABASE_TABLE = "RouterPasswordTable";

    /**
     * Column names below must match CREATE_TABLE_SQL and the keys of the maps returned by query.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_SN = "sn";
    public static final String COLUMN_PASSWORD = "password";
    private static final String OPERATION_TABLE_QUERY_CRITERIA = "= ?";
    private static final String[] COLUMNS = {COLUMN_ID, COLUMN_SN, COLUMN_PASSWORD};
    public static final String USER_NAME = "userName";
    public static final String SSID = "ssid";
    /**
     * For creating a table database
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
            .append("create table ")
            .append(" IF NOT EXISTS ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID).append(" integer primary key autoincrement,")
            .append(COLUMN_SN).append(" NVARCHAR(128) not null,")
            .append(COLUMN_PASSWORD).append(" NVARCHAR(128) not null")
            .append(")")
            .toString();

    /**
     * cover database query data to RouterPasswordTable
     *
     * @param listTemporarily query data
     * @return RouterPasswordTable list
     */
    private ArrayList<RouterPasswordTable> convertToRouterPasswordTable(List<Map<String, Object>>
            listTemporarily) {
        // Null rows are dropped, so the result can be shorter than the query list.
        int listSize = listTemporarily.size();
        ArrayList<RouterPasswordTable> routerPasswordTableList = new ArrayList<>(listSize);
        for (int index = 0; index < listSize; index++) {
            if (listTemporarily.get(index) == null) {
                continue;
            }
            routerPasswordTableList.add(getRouterPasswordTable(listTemporarily.get(index)));
        }
        return routerPasswordTableList;
    }

    private ContentValues getContentValues(RouterPasswordTable tempTable) {
        ContentValues contentValues = new ContentValues();
        // An empty sn or password leaves its column out, and both columns are declared not null,
        // so such a row cannot be inserted.
        if (!TextUtils.isEmpty(tempTable.getSn())) {
            contentValues.put(COLUMN_SN, getHashString(tempTable.getSn()));
        }
        if (!TextUtils.isEmpty(tempTable.getPassword())) {
            // The cipher is chosen at write time from the current "last_id"; if that value changes
            // later, the read side falls back to the other cipher for the same row.
            String currentUserName = DataBaseApi.getInternalStorage("last_id");
            // sn based encryption is used only when no last id is stored
            if (CustCommUtil.isSnEncryptEnabled() && TextUtils.isEmpty(currentUserName)) {
                contentValues.put(COLUMN_PASSWORD, AesCryptUtils.aesEncryptForSn(tempTable.getPassword()));
            } else {
                contentValues.put(COLUMN_PASSWORD, Base64And256.encrypt(tempTable.getPassword()));
            }
        }
        return contentValues;
    }

    /**
     * Returns the 20-character key prefix, or "" for an empty sn or a digest shorter than 20
     * characters.
     */
    private String getHashString(String sn) {
        if (!TextUtils.isEmpty(sn)) {
            String hash = SecurityUtils2.sha256HexString(sn);
            if (hash != null && hash.length() >= SN_KEY_LENGTH) {
                return hash.substring(SN_KEY_BEGIN_INDEX, SN_KEY_LENGTH);
            }
        }
        return "";
    }

    /**
     * cover database query data to RouterPasswordTable
     *
     * @param mapTemporarily query data map
     * @return RouterPasswordTable
     */
    private RouterPasswordTable getRouterPasswordTable(Map<String, Object> mapTemporarily) {
        RouterPasswordTable routerPasswordTable = new RouterPasswordTable();
        if (mapTemporarily.get(COLUMN_SN) instanceof String) {
            routerPasswordTable.setSn((String) mapTemporarily.get(COLUMN_SN));
        }
        if (mapTemporarily.get(COLUMN_PASSWORD) instanceof String) {
            // This tries the choice getContentValues would make now, then the other cipher if
            // that yields nothing.
            String storedPassword = (String) mapTemporarily.get(COLUMN_PASSWORD);
            String currentUserName = DataBaseApi.getInternalStorage("last_id");
            // sn based decryption is tried first only when no last id is stored
            if (CustCommUtil.isSnEncryptEnabled() && TextUtils.isEmpty(currentUserName)) {
                String plainPassword = AesCryptUtils.aesDecryptForSn(storedPassword);
                routerPasswordTable.setPassword(TextUtils.isEmpty(plainPassword)
                        ? Base64And256.decrypt(storedPassword) : plainPassword);
            } else {
                String plainPassword = Base64And256.decrypt(storedPassword);
                if (TextUtils.isEmpty(plainPassword) && CustCommUtil.isSnEncryptEnabled()) {
                    plainPassword = AesCryptUtils.aesDecryptForSn(storedPassword);
                }
                routerPasswordTable.setPassword(plainPassword);
            }
        }
        return routerPasswordTable;
    }

    /**
     * 更新ssid,wifi密码数据
     *
     * @param sn 设备sn
     * @param ssid wifi ssid
     * @param password wifi 密码
     * @return if update success will return the new row ID
     */
    public long updateSsidPasswordData(String sn, String ssid, String password) {
        // An empty password is accepted here because it is wrapped in JSON together with the ssid,
        // so the stored value is never empty.
        if (TextUtils.isEmpty(sn)) {
            return NONE_VALUE;
        }
        if (TextUtils.isEmpty(ssid)) {
            return NONE_VALUE;
        }
        if (password == null) {
            return NONE_VALUE;
        }
        RouterPasswordTable tempPasswordTable = new RouterPasswordTable();
        tempPasswordTable.setSn(sn);
        // The password column holds a JSON WifiInfoEntity with ssid and password, not the bare
        // password.
        String ssidJsonString = getSsidJsonString(ssid, password);
        tempPasswordTable.setPassword(ssidJsonString);
        RouterPasswordManager routerPasswordManager = new RouterPasswordManager();
        return routerPasswordManager.updata(tempPasswordTable);
    }

    private String getSsidJsonString(String ssid, String passWord) {
        WifiInfoEntity wifiInfoEntity = new WifiInfoEntity();
        wifiInfoEntity.setSsid(ssid);
        wifiInfoEntity.setPassword(passWord);
        return JSON.toJSONString(wifiInfoEntity);
    }

    /**
     * insert data to wifi password table.
     *
     * @param tempTable wifi password table data need insert to wifi password table
     * @return if insert success will return the new row ID
     */
    public long insert(RouterPasswordTable tempTable) {
        // With no database instance, appDatabase is used without a null check here, unlike
        // deleteWithSn.
        if (tempTable == null) {
            return NONE_VALUE;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        ContentValues contentValues = getContentValues(tempTable);
        return appDatabase.insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * batch insert data to wifi password table.
     *
     * @param listTable wifi password table data list need insert to wifi password table
     * @return the batch insert result, 0 if the list is empty
     */
    public long insert(List<RouterPasswordTable> listTable) {
        if (CommonUtils2.isListEmpty(listTable)) {
            return NONE_VALUE;
        }
        int sourceSize = listTable.size();
        ArrayList<ContentValues> contentValuesList = new ArrayList<>(sourceSize);
        // Null entries are skipped, so fewer rows than the list size may be inserted.
        for (RouterPasswordTable tempTable : listTable) {
            if (tempTable != null) {
                contentValuesList.add(getContentValues(tempTable));
            }
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        return appDatabase.batchInsert(DATABASE_TABLE, contentValuesList);
    }

    /**
     * delete the data of a device sn from wifi password table.
     *
     * @param serialNumber equipment sn
     * @return the deleted rows, 0 if the sn is empty or no database
     */
    public int deleteWithSn(String serialNumber) {
        if (TextUtils.isEmpty(serialNumber)) {
            return DEFAULT_ERROR;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        if (appDatabase == null) {
            return DEFAULT_ERROR;
        }
        // Rows are matched by the hashed sn, so callers pass the plain sn.
        return appDatabase.delete(
                DATABASE_TABLE, COLUMN_SN + OPERATION_TABLE_QUERY_CRITERIA,
                new String[] {getHashString(serialNumber)});
    }

    /**
     * get the table data of a device
     *
     * @param sn device sn
     * @return the matching table data, or null
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public RouterPasswordTable get(String sn) {
        // Every row is loaded and decrypted, and the first row whose stored hash matches wins.
        if (TextUtils.isEmpty(sn)) {
            return null;
        }
        List<RouterPasswordTable> routerPasswordList = getDates();
        if (!CommonUtils2.isListEmpty(routerPasswordList)) {
            for (RouterPasswordTable table : routerPasswordList) {
                if (table == null) {
                    continue;
                }
                // The stored sn is already hashed, so only the argument is hashed before
                // comparing.
                if (TextUtils.equals(table.getSn(), getHashString(sn))) {
                    return table;
                }
            }

        }
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public ArrayList<RouterPasswordTable> getDates() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        List<Map<String, Object>> listTemporarily = appDatabase.query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToRouterPasswordTable(listTemporarily);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public String getPassword(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return null;
        }
        List<RouterPasswordTable> routerPasswordList = getDates();
        if (!CommonUtils2.isListEmpty(routerPasswordList)) {
            for (RouterPasswordTable table : routerPasswordList) {
                if (table == null) {
                    continue;
                }
                if (TextUtils.equals(table.getSn(), getHashString(sn))) {
                    return table.getPassword();
                }
            }
        }
        return null;
    }

    /**
     * Returns null unless the stored JSON parses and has a non-empty ssid and a non-null password;
     * an empty password is allowed.
     */
    public WifiInfoEntity getSsidAndPassword(String sn) {
        WifiInfoEntity wifiInfoEntity =
                FastJsonUtils2.parseObjectOfClass(getPassword(sn),
                        WifiInfoEntity.class);
        if (wifiInfoEntity == null) {
            return null;
        }
        if (TextUtils.isEmpty(wifiInfoEntity.getSsid())) {
            return null;
        }
        if (wifiInfoEntity.getPassword() == null) {
            return null;
        }
        return wifiInfoEntity;
    }

    /**
     * determine whether there is the same wifi password table data
     *
     * @param tempTable wifi password table data
     * @return true if the same data exists, else false
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public boolean isExist(RouterPasswordTable tempTable) {
        // Compares the decrypted stored values with the table as given, so tempTable must hold the
        // hashed sn and the plain stored string to match.
        if (tempTable == null) {
            return false;
        }
        List<RouterPasswordTable> routerPasswordList = getDates();
        if (!CommonUtils2.isListEmpty(routerPasswordList)) {
            for (RouterPasswordTable table : routerPasswordList) {
                if (table == null) {
                    continue;
                }
                if (TextUtils.equals(table.getPassword(), tempTable.getPassword())
                        && TextUtils.equals(table.getSn(), tempTable.getSn())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * delete wifi password table
     */
    public int delete() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        return appDatabase.delete(DATABASE_TABLE, null, null);
    }


    /**
     * update wifi password table to new method
     */
    public void refreshForUpgrade() {
        // Reads raw rows without decrypting, then decrypts them with AesCryptUtils and writes them
        // back with Base64And256.
        AppDatabase appDatabase = AppGlobals.getDatabase();
        if (appDatabase == null) {
            return;
        }
        List<Map<String, Object>> listTemporarily =
                appDatabase.query(DATABASE_TABLE, COLUMNS, null, null);
        if (listTemporarily == null || listTemporarily.isEmpty()) {
            return;
        }

        int listSize = listTemporarily.size();
        ArrayList<RouterPasswordTable> tempTable = new ArrayList<>(listSize);
        for (int index = 0; index < listSize; index++) {
            if (listTemporarily.get(index) == null) {
                continue;
            }
            RouterPasswordTable routerPasswordTable = new RouterPasswordTable();
            Map<String, Object> mapTemporarily = listTemporarily.get(index);
            Object sn = mapTemporarily.get(COLUMN_SN);
            if (sn instanceof String) {
                routerPasswordTable.setSn((String) sn);
            }
            Object password = mapTemporarily.get(COLUMN_PASSWORD);
            if (password instanceof String) {
                routerPasswordTable.setPassword((String) password);
            }
            tempTable.add(routerPasswordTable);
        }
        for (RouterPasswordTable table : tempTable) {
            // A row without a password passes null to aesDecrypt.
            table.setPassword(AesCryptUtils.aesDecrypt(table.getPassword()));
        }
        reRefreshData(tempTable);
    }

    /**
     * The sn values here are already hashed, so they are written and matched as they stand and not
     * hashed again.
     */
    private void reRefreshData(List<RouterPasswordTable> tempTable) {
        ArrayList<ContentValues> contentValuesList = new ArrayList<>(tempTable.size());
        AppDatabase appDatabase = AppGlobals.getDatabase();
        if (appDatabase == null) {
            return;
        }
        for (RouterPasswordTable data : tempTable) {
            if (data == null) {
                continue;
            }
            ContentValues contentValues = new ContentValues();
            if (!TextUtils.isEmpty(data.getSn())) {
                contentValues.put(COLUMN_SN, data.getSn());
            }
            if (!TextUtils.isEmpty(data.getPassword())) {
                contentValues.put(COLUMN_PASSWORD, Base64And256.encrypt(data.getPassword()));
            }
            // The old row is deleted before the new values are queued, so a failed batch insert
            // loses that row.
            appDatabase.delete(
                    DATABASE_TABLE, COLUMN_SN + OPERATION_TABLE_QUERY_CRITERIA,
                    new String[] {data.getSn()});
            // The plaintext password and sn are cleared from the object once copied into the
            // ContentValues.
            data.setPassword(null);
            data.setSn(null);
            contentValuesList.add(contentValues);
        }
        appDatabase.batchInsert(DATABASE_TABLE, contentValuesList);
    }

    /**
     * updata the data of a sn: deletes the old data and inserts the new one
     *
     * @param tempTable wifi password table data need updata to wifi password table
     * @return if update success will return the new row ID
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public long updata(RouterPasswordTable tempTable) {
        // Delete then insert: the row id changes, and the insert result is returned. If the insert
        // fails, the old row is written back.
        if (tempTable == null || TextUtils.isEmpty(tempTable.getSn())) {
            return NONE_VALUE;
        }
        RouterPasswordTable oldTable = get(tempTable.getSn());
        deleteWithSn(tempTable.getSn());
        long result = insert(tempTable);
        if (result <= NONE_VALUE && oldTable != null && !TextUtils.isEmpty(oldTable.getPassword())) {
            oldTable.setSn(tempTable.getSn());
            insert(oldTable);
        }
        return result;
    }
}
