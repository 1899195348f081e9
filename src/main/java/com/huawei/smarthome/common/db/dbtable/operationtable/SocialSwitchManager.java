/*
 * Stores and reads per-social-type subscribe switch lists in one table, through the database
 * handle from AppGlobals. The flow is the same as in SocialBindManager: getContentValues turns an
 * object into a row with empty fields dropped, and the query result, a list of column-name maps,
 * is mapped back by getSocialSwitchTable. Nothing here is encrypted, so both fields go to and from
 * the table as given. All members are static, and CREATE_TABLE_SQL must have created the table
 * before other calls.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SocialSwitchManager {
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_SOCIAL_TYPE = "socialType";
    private static final String COLUMN_SUBSCRIBE_SWITCH_LIST = "subscribeSwitchList";
    public static final String CREATE_TABLE_SQL;
    public static final String DATABASE_TABLE = "SocialSwitchTable";
    private static final String TAG = "SocialSwitchManager";
    /**
     * Projection used by getTable. These names match the columns in CREATE_TABLE_SQL and the map
     * keys read in getSocialSwitchTable.
     */
    private static final String[] COLUMNS = {"_id", "socialType", COLUMN_SUBSCRIBE_SWITCH_LIST};

    static {
        // Produces "create table if not exists SocialSwitchTable(_id integer primary key
        // autoincrement,socialType NVARCHAR(128) not null,subscribeSwitchList text)". Unlike the
        // bind table, the list column is text with no length given.
        StringBuilder sb = new StringBuilder(10);
        sb.append("create table if not exists ");
        sb.append(DATABASE_TABLE);
        sb.append("(");
        sb.append("_id");
        sb.append(" integer primary key autoincrement,");
        sb.append("socialType");
        sb.append(" NVARCHAR(128) not null,");
        sb.append(COLUMN_SUBSCRIBE_SWITCH_LIST);
        sb.append(" text");
        sb.append(")");
        CREATE_TABLE_SQL = sb.toString();
    }

    private SocialSwitchManager() {
    }

    /**
     * A null result gives an empty list, and null rows are dropped, so getTable can always index
     * the result.
     */
    private static ArrayList<SocialSwitchTable> convertToSocialSwitchTable(List<Map<String, Object>> list) {
        ArrayList<SocialSwitchTable> arrayList = new ArrayList<>(10);
        if (list == null) {
            return arrayList;
        }
        for (Map<String, Object> map : list) {
            if (map != null) {
                arrayList.add(getSocialSwitchTable(map));
            }
        }
        return arrayList;
    }

    /**
     * With no where clause, every switch row is deleted. This class has no delete for a single
     * social type.
     */
    public static int delete() {
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * Null or empty values are left out. An update then keeps the stored column, and an insert
     * without a social type breaks the not-null rule.
     */
    private static ContentValues getContentValues(SocialSwitchTable socialSwitchTable) {
        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(socialSwitchTable.getSocialType())) {
            contentValues.put("socialType", socialSwitchTable.getSocialType());
        }
        if (!TextUtils.isEmpty(socialSwitchTable.getSubscribeSwitchList())) {
            contentValues.put(COLUMN_SUBSCRIBE_SWITCH_LIST, socialSwitchTable.getSubscribeSwitchList());
        }
        return contentValues;
    }

    /**
     * Copies a value only if it is a String, so missing or non-String values leave that field
     * null. The _id value is not copied.
     */
    private static SocialSwitchTable getSocialSwitchTable(Map<String, Object> map) {
        SocialSwitchTable socialSwitchTable = new SocialSwitchTable();
        Object obj = map.get("socialType");
        if (obj instanceof String) {
            socialSwitchTable.setSocialType((String) obj);
        }
        Object obj2 = map.get(COLUMN_SUBSCRIBE_SWITCH_LIST);
        if (obj2 instanceof String) {
            socialSwitchTable.setSubscribeSwitchList((String) obj2);
        }
        return socialSwitchTable;
    }

    /**
     * Returns the first row whose socialType equals str, or null through CommonUtils2.getOrNull
     * when none match.
     */
    public static SocialSwitchTable getTable(String str) {
        return CommonUtils2.getOrNull(convertToSocialSwitchTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, "socialType = ? ", new String[]{str})), 0);
    }

    /**
     * Returns 0 for null without calling the database.
     */
    public static long insert(SocialSwitchTable socialSwitchTable) {
        if (socialSwitchTable == null) {
            return 0;
        }
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(socialSwitchTable));
    }

    /**
     * Swaps the whole table for the given list in one deleteAndInsert call, skipping null entries.
     * A null list returns false. Otherwise the result is true unless the call returns -1.
     */
    public static boolean setTableList(List<SocialSwitchTable> list) {
        if (list == null) {
            return false;
        }
        List<ContentValues> arrayList = new ArrayList<>(10);
        for (SocialSwitchTable socialSwitchTable : list) {
            if (socialSwitchTable != null) {
                arrayList.add(getContentValues(socialSwitchTable));
            }
        }
        return AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, arrayList, null, null) != -1;
    }

    /**
     * Returns -1 for null. Otherwise it updates rows matched on this object's socialType with only
     * its non-empty fields.
     */
    public static long update(SocialSwitchTable socialSwitchTable) {
        if (socialSwitchTable == null) {
            return -1;
        }
        return AppGlobals.getDatabase().update(DATABASE_TABLE, getContentValues(socialSwitchTable), "socialType = ? ", new String[]{socialSwitchTable.getSocialType()});
    }
}
