/*
 * Maps SocialBindTable objects to and from rows of a single table keyed in practice by socialType,
 * through the shared database handle from AppGlobals. Writes go through getContentValues: it drops
 * empty fields and runs open id, nick name and head image url through AesCryptUtils.aesEncrypt.
 * Reads come back as a list of column-name maps, which getSocialBindTable turns into objects,
 * decrypting the same three fields. The class cannot be instantiated, and every operation is a
 * static call with no cached state. CREATE_TABLE_SQL must have been run on the database before any
 * query, insert, update or delete here.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SocialBindManager {
    private static final String COLUMN_HEAD_IMAGE_URL = "headImageUrl";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_NICK_NAME = "nickName";
    private static final String COLUMN_SOCIAL_OPEN_ID = "socialOpenId";
    private static final String COLUMN_SOCIAL_TYPE = "socialType";
    private static final String COLUMN_SUBSCRIBE_LIST = "subscribeList";
    /**
     * Filled once by the static block. It is public so the database setup code can create the
     * table.
     */
    public static final String CREATE_TABLE_SQL;
    public static final String DATABASE_TABLE = "SocialBindTable";
    private static final String TAG = "SocialBindManager";
    /**
     * Projection for getTable. Each name must match a column in CREATE_TABLE_SQL, and the keys the
     * query returns are what getSocialBindTable looks up.
     */
    private static final String[] COLUMNS = {"_id", "socialType", COLUMN_SOCIAL_OPEN_ID, COLUMN_NICK_NAME, "headImageUrl", COLUMN_SUBSCRIBE_LIST};

    static {
        // Produces "create table if not exists SocialBindTable(_id integer primary key
        // autoincrement,socialType NVARCHAR(128) not null,socialOpenId nvarchar(128),nickName
        // nvarchar(128),headImageUrl NVARCHAR(256),subscribeList nvarchar(1024))". The "if not
        // exists" makes repeated runs harmless.
        StringBuilder sb = new StringBuilder(10);
        sb.append("create table if not exists ");
        sb.append("SocialBindTable");
        sb.append("(");
        sb.append("_id");
        sb.append(" integer primary key autoincrement,");
        sb.append("socialType");
        sb.append(" NVARCHAR(128) not null,");
        sb.append(COLUMN_SOCIAL_OPEN_ID);
        sb.append(" nvarchar(128),");
        sb.append(COLUMN_NICK_NAME);
        sb.append(" nvarchar(128),");
        sb.append("headImageUrl");
        sb.append(" NVARCHAR(256),");
        sb.append(COLUMN_SUBSCRIBE_LIST);
        sb.append(" nvarchar(1024)");
        sb.append(")");
        CREATE_TABLE_SQL = sb.toString();
    }

    /**
     * Private constructor, because every member is static.
     */
    private SocialBindManager() {
    }

    /**
     * A null query result yields an empty list instead of null, and null rows are skipped. Callers
     * such as getTable can therefore index or iterate without null checks.
     */
    private static ArrayList<SocialBindTable> convertToSocialBindTable(List<Map<String, Object>> list) {
        ArrayList<SocialBindTable> arrayList = new ArrayList<>(10);
        if (list == null) {
            return arrayList;
        }
        for (Map<String, Object> map : list) {
            if (map != null) {
                arrayList.add(getSocialBindTable(map));
            }
        }
        return arrayList;
    }

    /**
     * Passes no where clause, so every row of the table is removed. Compare delete(String), which
     * removes only one social type.
     */
    public static int delete() {
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    // Open id, nick name and head image url are stored encrypted.
    private static ContentValues getContentValues(SocialBindTable socialBindTable) {
        // Fields that are null or empty are left out, not written as null. An update therefore
        // leaves those columns unchanged, and an insert leaves them unset. A row with no social
        // type cannot be stored, because that column is declared not null.
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(socialBindTable.getSocialType())) {
            contentValues.put("socialType", socialBindTable.getSocialType());
        }
        if (!TextUtils.isEmpty(socialBindTable.getSocialOpenId())) {
            contentValues.put(COLUMN_SOCIAL_OPEN_ID, AesCryptUtils.aesEncrypt(socialBindTable.getSocialOpenId()));
        }
        if (!TextUtils.isEmpty(socialBindTable.getNickName())) {
            contentValues.put(COLUMN_NICK_NAME, AesCryptUtils.aesEncrypt(socialBindTable.getNickName()));
        }
        if (!TextUtils.isEmpty(socialBindTable.getHeadImageUrl())) {
            contentValues.put("headImageUrl", AesCryptUtils.aesEncrypt(socialBindTable.getHeadImageUrl()));
        }
        // subscribeList is written as plain text, unlike the three fields above it.
        // getSocialBindTable reads it back without decrypting, so the two methods must change
        // together.
        if (!TextUtils.isEmpty(socialBindTable.getSubscribeList())) {
            contentValues.put(COLUMN_SUBSCRIBE_LIST, socialBindTable.getSubscribeList());
        }
        return contentValues;
    }

    /**
     * Each value is copied only if it is a String. A missing or non-String value leaves that field
     * null. The _id value is not copied.
     */
    private static SocialBindTable getSocialBindTable(Map<String, Object> map) {
        SocialBindTable socialBindTable = new SocialBindTable();
        Object socialType = map.get("socialType");
        if (socialType instanceof String) {
            socialBindTable.setSocialType((String) socialType);
        }
        Object socialOpenId = map.get(COLUMN_SOCIAL_OPEN_ID);
        if (socialOpenId instanceof String) {
            // aesDecrypt must reverse the aesEncrypt used in getContentValues, or the values read
            // back will not match what was stored.
            socialBindTable.setSocialOpenId(AesCryptUtils.aesDecrypt((String) socialOpenId));
        }
        Object nickName = map.get(COLUMN_NICK_NAME);
        if (nickName instanceof String) {
            socialBindTable.setNickName(AesCryptUtils.aesDecrypt((String) nickName));
        }
        Object headImageUrl = map.get("headImageUrl");
        if (headImageUrl instanceof String) {
            socialBindTable.setHeadImageUrl(AesCryptUtils.aesDecrypt((String) headImageUrl));
        }
        Object subscribeList = map.get(COLUMN_SUBSCRIBE_LIST);
        if (subscribeList instanceof String) {
            socialBindTable.setSubscribeList((String) subscribeList);
        }
        return socialBindTable;
    }

    /**
     * Looks up rows whose socialType equals str and returns the first mapped row.
     * CommonUtils2.getOrNull at index 0 handles the case of no match.
     */
    public static SocialBindTable getTable(String str) {
        return CommonUtils2.getOrNull(convertToSocialBindTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, "socialType = ? ", new String[]{str})), 0);
    }

    /**
     * Returns 0 for a null argument without touching the database. Otherwise it returns whatever
     * the database insert returns.
     */
    public static long insert(SocialBindTable socialBindTable) {
        if (socialBindTable == null) {
            return 0;
        }
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(socialBindTable));
    }

    /**
     * Replaces the whole table. deleteAndInsert is given the converted rows with a null where
     * clause, and null entries are skipped. A null list returns false with no change. An empty
     * list still goes through deleteAndInsert, and success means any result other than -1.
     */
    public static boolean setTableList(List<SocialBindTable> list) {
        if (list == null) {
            return false;
        }
        List<ContentValues> arrayList = new ArrayList<>(10);
        for (SocialBindTable socialBindTable : list) {
            if (socialBindTable != null) {
                arrayList.add(getContentValues(socialBindTable));
            }
        }
        return AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, arrayList, null, null) != -1;
    }

    /**
     * Returns -1 for null. Otherwise it writes the non-empty fields to rows whose socialType
     * equals this object's social type, so the social type acts as the key and cannot itself be
     * changed this way.
     */
    public static long update(SocialBindTable socialBindTable) {
        if (socialBindTable == null) {
            return -1;
        }
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(socialBindTable), "socialType = ? ", new String[]{socialBindTable.getSocialType()});
    }

    /**
     * Rejects a null or empty type with -1 before reaching the database, so an empty argument
     * cannot be confused with the delete-all overload.
     */
    public static int delete(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, "socialType = ? ", new String[]{str});
    }
}
