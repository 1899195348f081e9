/*
 * Stores router passwords in a database table keyed by a shortened SHA-256 hash of the device sn,
 * never the sn itself. Passwords are encrypted with the CommonLibUtils CBC routines on write and
 * decrypted on read. The lookups get and getPassword load every row, turn each into a
 * RouterPasswordTable and compare the stored key with the hash of the requested sn. All writes
 * pass through getContentValues, which does the hashing and encryption. updata chains get,
 * deleteWithSn and insert. Every call reaches the smart-home database through the
 * DataBaseHelperHiLink singleton.
 */
package com.huawei.hilinkcomp.common.lib.db.dbtable;

import android.content.ContentValues;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseHelperHiLink;
import com.huawei.hilinkcomp.common.lib.db.Database;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 路由器密码保存的表操作
 */
public class RouterPasswordManager {
    /**
     * 用户名键
     */
    public static final String USER_NAME = "userName";

    /**
     * Routerpassword表的列之密码
     */
    public static final String COLUMN_PASSWORD = "password";

    /**
     * Routerpassword表的表名称
     */
    public static final String DATABASE_TABLE = "RouterPasswordTable";
    /**
     * _id is an autoincrement primary key, sn holds the 20-character key from getHashString rather
     * than the raw serial number, and password holds ciphertext.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_SN = "sn";
    private static final String[] COLUMNS = new String[]{
        COLUMN_ID, COLUMN_SN, COLUMN_PASSWORD
    };

    /**
     * Appended to a column name to form a parameterized where clause such as "sn= ?", with the
     * value passed separately as a bind argument.
     */
    private static final String OPERATION_TABLE_QUERY_CRITERIA = "= ?";

    private static final int SN_KEY_BEGIN_INDEX = 0;

    /**
     * Stored keys are the first 20 characters of the SHA-256 string, and a hash shorter than this
     * yields an empty key.
     */
    private static final int SN_KEY_LENGTH = 20;

    private static final int MIN_SIZE = 0;

    /**
     * Both insert overloads and updata return this when there is nothing to write, and updata
     * treats any insert result at or below it as a failure.
     */
    private static final long NONE_VALUE = 0;

    /**
     * Returned as the delete count when the sn is empty or no database is available.
     */
    private static final int DEFAULT_ERROR = 0;

    /**
     * 创建Routerpassword表
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table ")
        .append(" IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_SN)
        .append(" NVARCHAR(128) not null,")
        .append(COLUMN_PASSWORD)
        .append(" NVARCHAR(128) not null")
        .append(")")
        .toString();

    /**
     * 从数据库中删除全部sn、密码信息
     *
     * @return 删除的数据条数
     */
    public int delete() {
        // Passing null for both the where clause and its arguments removes every row in the table,
        // and the count comes from the database delete.
        return DataBaseHelperHiLink.getInstance(App.getAppContext())
            .getSmartHomeDataBase()
            .delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除某个sn对应的密码缓存
     *
     * @param sn 设备Sn号
     * @return 删除的数据条数
     */
    public int deleteWithSn(String sn) {
        // An empty sn returns 0 without touching the database.
        if (TextUtils.isEmpty(sn)) {
            return DEFAULT_ERROR;
        }

        Database dataBase = DataBaseHelperHiLink.getInstance(App.getAppContext()).getSmartHomeDataBase();

        // The sn is hashed first because the column stores only hashed keys, so deleting by the
        // raw sn would match nothing.
        return dataBase != null
            ? dataBase.delete(DATABASE_TABLE, COLUMN_SN + OPERATION_TABLE_QUERY_CRITERIA,
                new String[]{getHashString(sn)})
            : DEFAULT_ERROR;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private ArrayList<RouterPasswordTable> getDates() {
        // Reads every row with no filter, and callers then scan the whole result in memory, so
        // lookup cost grows with the size of the table.
        List<Map<String, Object>> list = DataBaseHelperHiLink.getInstance(App.getAppContext())
            .getSmartHomeDataBase().query(DATABASE_TABLE, COLUMNS, null, null);
        return convertToRouterPasswordTable(list);
    }

    private ArrayList<RouterPasswordTable> convertToRouterPasswordTable(List<Map<String, Object>> list) {
        // Null row maps are skipped, so the result can be shorter than the query result, and each
        // remaining map becomes one decrypted RouterPasswordTable.
        int size = list.size();
        ArrayList<RouterPasswordTable> passwordList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            if (list.get(i) != null) {
                RouterPasswordTable element = getRouterPasswordTable(list.get(i));
                passwordList.add(element);
            }
        }

        return passwordList;
    }

    /**
     * 根据设备Sn号查询缓存的密码
     *
     * @param sn 设备Sn
     * @return 存在则返回缓存密码，否则返回ProxyCommonUtil获取的密码
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public String getPassword(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return null;
        }
        // Each row's sn holds the stored hash, so it is compared with the hash of the argument,
        // and the first match wins.
        List<RouterPasswordTable> dates = getDates();
        if (!StringUtils.isEmptyList(dates)) {
            for (RouterPasswordTable table : dates) {
                if (table != null && TextUtils.equals(table.getSn(), getHashString(sn))) {
                    return table.getPassword();
                }
            }
        }

        // Reached when no row matches or the table is empty, so the result then comes from
        // ProxyCommonUtil.getCipher instead of the local table.
        return ProxyCommonUtil.getCipher(sn.toCharArray());
    }

    /**
     * 判断设备中是否已经保存有密码
     *
     * @param sn 设备sn
     * @return 是否保存有密码
     */
    public boolean hasCipher(String sn) {
        // Uses a separate instance, and because the class has no instance fields this behaves the
        // same as calling getPassword on this object.
        RouterPasswordManager passwordManager = new RouterPasswordManager();
        boolean hasCipher = false;

        if (!TextUtils.isEmpty(sn)) {
            String password = passwordManager.getPassword(sn);
            String pwd = "";
            if (!TextUtils.isEmpty(password)) {
                // The stored value is read as JSON, and only a non-empty "password" field counts,
                // so if parsing yields null or the field is missing or empty the result is false.
                JSONObject jsonObject = FastJsonUtils.parseObject(password);
                if (jsonObject != null) {
                    pwd = jsonObject.getString("password");
                }
                hasCipher = !TextUtils.isEmpty(pwd);
            }
        }
        return hasCipher;
    }

    /**
     * 获取sn的hash值，限制长度
     *
     * @param sn 设备sn
     * @return sn的hash值
     */
    private String getHashString(String sn) {
        String sharSn = "";

        if (!TextUtils.isEmpty(sn)) {
            // The same sn always produces the same key, which is what lets deleteWithSn, get and
            // getPassword find rows written through getContentValues.
            String snHash = CommonLibUtils.sha256(sn);

            if (snHash != null && snHash.length() >= SN_KEY_LENGTH) {
                sharSn = snHash.substring(SN_KEY_BEGIN_INDEX, SN_KEY_LENGTH);
            }
        }

        return sharSn;
    }

    private ContentValues getContentValues(RouterPasswordTable routerpasswordTable) {
        ContentValues initialValues = new ContentValues();

        // An empty sn or password leaves its key out of the values, even though both columns are
        // declared not null in CREATE_TABLE_SQL.
        if (!TextUtils.isEmpty(routerpasswordTable.getSn())) {
            initialValues.put(COLUMN_SN, getHashString(routerpasswordTable.getSn()));
        }

        // Called here before encrypting and in getRouterPasswordTable before decrypting, so both
        // directions run after the same key setup.
        AesCbcKeyManager.initCbcKey();
        if (!TextUtils.isEmpty(routerpasswordTable.getPassword())) {
            initialValues.put(COLUMN_PASSWORD, CommonLibUtils.encryptCbcMode(routerpasswordTable.getPassword()));
        }

        return initialValues;
    }

    /**
     * 根据设备编码获取路由器密码表
     *
     * @param sn 设备编码
     * @return 路由器密码表
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public RouterPasswordTable get(String sn) {
        if (TextUtils.isEmpty(sn)) {
            return null;
        }
        List<RouterPasswordTable> dates = getDates();
        if (!StringUtils.isEmptyList(dates)) {
            for (RouterPasswordTable table : dates) {
                if (table != null && TextUtils.equals(table.getSn(), getHashString(sn))) {
                    return table;
                }
            }
        }

        return null;
    }

    private RouterPasswordTable getRouterPasswordTable(Map<String, Object> map) {
        RouterPasswordTable routerTableObject = new RouterPasswordTable();

        // The sn is copied as stored, so the returned object holds the hashed key rather than the
        // caller's serial number.
        if (map.get(COLUMN_SN) instanceof String) {
            routerTableObject.setSn((String) map.get(COLUMN_SN));
        }

        AesCbcKeyManager.initCbcKey();
        // Decryption runs twice, once for the null check and once for the value, and when it
        // returns null the password stays null but the row is still returned.
        if (map.get(COLUMN_PASSWORD) instanceof String
            && CommonLibUtils.decryptCbcMode((String) map.get(COLUMN_PASSWORD)) != null) {
            routerTableObject.setPassword(CommonLibUtils.decryptCbcMode((String) map.get(COLUMN_PASSWORD)));
        }

        return routerTableObject;
    }

    /**
     * 插入一个路由器密码信息
     *
     * @param routerpasswordTable 路由器密码表实例
     * @return 数据库插入结果
     */
    public long insert(RouterPasswordTable routerpasswordTable) {
        if (routerpasswordTable == null) {
            return NONE_VALUE;
        }
        // The object's sn is raw here, and getContentValues hashes it and encrypts the password
        // before the write.
        return DataBaseHelperHiLink.getInstance(App.getAppContext()).getSmartHomeDataBase().insert(DATABASE_TABLE,
            null, getContentValues(routerpasswordTable));
    }

    /**
     * 插入一组路由器密码信息
     *
     * @param routerpasswordTableList 路由器密码表组
     * @return 批量插入结果
     */
    public long insert(List<RouterPasswordTable> routerpasswordTableList) {
        if (StringUtils.isEmptyList(routerpasswordTableList)) {
            return NONE_VALUE;
        }

        // Null entries are skipped, so fewer rows than list entries may be written, and the result
        // is whatever batchInsert returns.
        ArrayList<ContentValues> list = new ArrayList<>(routerpasswordTableList.size());

        for (RouterPasswordTable routerpasswordTable : routerpasswordTableList) {
            if (routerpasswordTable != null) {
                list.add(getContentValues(routerpasswordTable));
            }
        }

        return DataBaseHelperHiLink.getInstance(App.getAppContext()).getSmartHomeDataBase().batchInsert(
            DATABASE_TABLE, list);
    }

    /**
     * 更新本地密码表，先删除该sn的旧记录再插入
     *
     * @param routerPasswordTable 本地密码表对象
     * @return 插入结果
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public long updata(RouterPasswordTable routerPasswordTable) {
        if (routerPasswordTable == null || TextUtils.isEmpty(routerPasswordTable.getSn())) {
            return NONE_VALUE;
        }
        // The delete and insert are two separate calls. If the insert fails, the old row is
        // written back.
        RouterPasswordTable oldTable = get(routerPasswordTable.getSn());
        // The raw sn is passed because deleteWithSn hashes it itself, and the old row was captured
        // just before because it is gone after this call.
        deleteWithSn(routerPasswordTable.getSn());
        long result = insert(routerPasswordTable);
        // The old row is written back only when the new insert failed and the old row had a
        // non-empty decrypted password.
        if (result <= NONE_VALUE && oldTable != null && !TextUtils.isEmpty(oldTable.getPassword())) {
            // The old object's sn holds the stored hash, so it is reset to the raw sn to keep
            // insert from hashing the hash into a key no lookup would find.
            oldTable.setSn(routerPasswordTable.getSn());
            insert(oldTable);
        }
        // The caller gets the failed result even when the old row was written back.
        return result;
    }
}
