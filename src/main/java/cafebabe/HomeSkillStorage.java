/*
 * Keeps string key-value pairs in the HomeSkillInternalStorage table of the database from
 * ResourceStrings. Values of the keys in ENCRYPTED_KEYS are AES-encrypted on both write paths and
 * decrypted when rows are read back. put is the main entry: it queries the key, then updates the
 * existing row or inserts a new one. Reads go through queryByKey, which turns each row map into an
 * InternalStorageEntry via fromMap.
 */
package cafebabe;

import android.content.ContentValues;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class HomeSkillStorage {
    /**
     * Columns read by queryByKey; fromMap expects these same names as map keys.
     */
    public static final String[] KEY_VALUE_COLUMNS = {"key", "value"};

    // Keys whose values are stored AES-encrypted
    public static final String[] ENCRYPTED_KEYS = {"cur_hilink_info2", "cur_hilink_info"};
    public static final String TAG = "xg6";

    /**
     * Table DDL: key is an NVARCHAR(300) primary key and value is TEXT not null, which is why put
     * rejects a null value.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table ").append(" IF NOT EXISTS ").append("HomeSkillInternalStorage").append("(").append("key").append(" NVARCHAR(300) primary key not null,").append("value").append(" TEXT not null").append(")").toString();

    /**
     * Converts each row map into one entry through fromMap; an empty list returns what CompatUtil
     * supplies.
     */
    public static ArrayList<InternalStorageEntry> toEntries(List<Map<String, Object>> list) {
        if (StringUtil.isEmptyList(list)) {
            return CompatUtil.emptyList();
        }
        ArrayList<InternalStorageEntry> arrayList = new ArrayList<>(list.size());
        for (Map<String, Object> map : list) {
            arrayList.add(fromMap(map));
        }
        return arrayList;
    }

    /**
     * Deletes every row but leaves the table in place.
     */
    public static void clearAll() {
        SqlDatabase database = ResourceStrings.getDatabase();
        database.execSql("DELETE FROM HomeSkillInternalStorage");
    }

    /**
     * Deletes any row with the same key, then inserts the new values, so a key never holds two
     * rows; returns the database's result, or 0 for a null entry.
     */
    public static long insertOrReplace(InternalStorageEntry internalStorageEntry) {
        if (internalStorageEntry == null) {
            return 0;
        }
        SqlDatabase database = ResourceStrings.getDatabase();
        Vector vector = new Vector(10);
        vector.add(toContentValues(internalStorageEntry));
        return database.deleteAndInsert("HomeSkillInternalStorage", vector, "key = ?", new String[]{internalStorageEntry.getKey()});
    }

    public static InternalStorageEntry queryByKey(String key) {
        SqlDatabase database = ResourceStrings.getDatabase();
        if (key == null) {
            return null;
        }
        // The key is the primary key, so at most one row comes back and getFirstElement takes it
        // from the list.
        return CompatUtil.getFirstElement(toEntries(database.query("HomeSkillInternalStorage", KEY_VALUE_COLUMNS, "key = ?", new String[]{key})));
    }

    public static ContentValues toContentValues(InternalStorageEntry internalStorageEntry) {
        ContentValues contentValues = new ContentValues();
        if (internalStorageEntry == null) {
            return contentValues;
        }
        contentValues.put("key", internalStorageEntry.getKey());
        // Inserts are encrypted here and update makes the same choice, so both write paths store
        // the same form for a given key.
        if (isEncryptedKey(internalStorageEntry.getKey())) {
            contentValues.put("value", AesCryptUtils.aesEncrypt(internalStorageEntry.getValue()));
        } else {
            contentValues.put("value", internalStorageEntry.getValue());
        }
        return contentValues;
    }

    public static InternalStorageEntry fromMap(Map<String, Object> map) {
        InternalStorageEntry internalStorageEntry = new InternalStorageEntry();
        if (map == null) {
            return internalStorageEntry;
        }
        Object keyObject = map.get("key");
        if (keyObject instanceof String) {
            internalStorageEntry.setKey((String) keyObject);
        }
        Object valueObject = map.get("value");
        if (valueObject instanceof String) {
            internalStorageEntry.setValue((String) valueObject);
        }
        // Decrypts only after key and value are set, so the key decides; a row whose key is
        // missing or not a String keeps its value as stored.
        if (isEncryptedKey(internalStorageEntry.getKey())) {
            internalStorageEntry.setValue(AesCryptUtils.aesDecrypt(internalStorageEntry.getValue()));
        }
        return internalStorageEntry;
    }

    public static long insert(InternalStorageEntry internalStorageEntry) {
        if (internalStorageEntry == null) {
            return 0;
        }
        return insertOrReplace(internalStorageEntry);
    }

    public static boolean exists(String key) {
        return queryByKey(key) != null;
    }

    /**
     * Exact, case-sensitive match against ENCRYPTED_KEYS; a null key never matches.
     */
    public static boolean isEncryptedKey(String key) {
        for (String encryptedKey : ENCRYPTED_KEYS) {
            if (TextUtils.equals(key, encryptedKey)) {
                return true;
            }
        }
        return false;
    }

    public static void put(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) {
            AppLogger.error(true, TAG, "setInternalStorage exception key is ", key);
            return;
        }
        InternalStorageEntry internalStorageEntry = new InternalStorageEntry();
        internalStorageEntry.setKey(key);
        internalStorageEntry.setValue(value);
        // exists runs a full query, decrypting where needed, before the write; a failed write is
        // only logged.
        if (exists(key)) {
            if (update(internalStorageEntry) <= 0) {
                AppLogger.warn(true, TAG, "setInternalStorage update <= 0");
            }
        } else if (insert(internalStorageEntry) <= 0) {
            AppLogger.warn(true, TAG, "setInternalStorage insert <= 0");
        }
    }

    /**
     * Rewrites only the value column of the row matching the key and returns the affected row
     * count, so 0 means no row had this key.
     */
    public static int update(InternalStorageEntry internalStorageEntry) {
        if (internalStorageEntry == null) {
            return 0;
        }
        ContentValues contentValues = new ContentValues();
        if (isEncryptedKey(internalStorageEntry.getKey())) {
            contentValues.put("value", AesCryptUtils.aesEncrypt(internalStorageEntry.getValue()));
        } else {
            contentValues.put("value", internalStorageEntry.getValue());
        }
        return ResourceStrings.getDatabase().update("HomeSkillInternalStorage", contentValues, "key = ?", new String[]{internalStorageEntry.getKey()});
    }
}
