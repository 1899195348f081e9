/*
 * Keeps one card-info row per home id in CardNodeTable, holding card info text and a device id
 * text per home. update works as an upsert: it looks the home up with get, then inserts or
 * updates. updateHomes prunes rows whose home id is not in a given HomeInfoTable list, using
 * getHomes and delete. A static flag limits that pruning to the first call with a non-null list
 * while the class stays loaded. Every method is static and checks that AppGlobals.getDatabase is
 * non-null before it is used.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.LogUtil4;
import cafebabe.SecurityUtils2;
import cafebabe.TypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * service card table 操作
 */
public class CardNodeManager {
    /**
     * Log tag used when stale homes are deleted.
     */
    private static final String TAG = CardNodeManager.class.getSimpleName();

    private static final String DATABASE_TABLE = "CardNodeTable";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_HOMEID = "homeId";

    private static final String COLUMN_CARD_INFO = "cardInfos";

    private static final String COLUMN_DEVICEID_SET = "deviceIds";

    /**
     * Column list for get; getHomes asks for the homeId column alone.
     */
    private static final String COLUMNS[] = {
            COLUMN_ID,
            COLUMN_HOMEID,
            COLUMN_CARD_INFO,
            COLUMN_DEVICEID_SET
    };

    /**
     * Shared static flag that makes updateHomes do its pruning at most once while the class stays
     * loaded.
     */
    private static boolean sIsUpdated = false;

    /**
     * CardNodeTable 建表语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10).append("create table if not exists ")
            .append(DATABASE_TABLE)
            .append("(")
            .append(COLUMN_ID)
            .append(" integer primary key autoincrement,")
            .append(COLUMN_HOMEID)
            .append(" NVARCHAR(64) not null,")
            .append(COLUMN_DEVICEID_SET)
            .append(" TEXT,")
            .append(COLUMN_CARD_INFO)
            .append("  TEXT")
            .append(")")
            .toString();

    /**
     * 转换表数据
     *
     * @param item map对象
     * @return 具体数据内容
     */
    private static CardNodeTable convertCardNode(@NonNull Map<String, Object> item) {
        // Despite @NonNull, a null map still returns null here.
        if (item == null) {
            return null;
        }
        CardNodeTable result;

        result = new CardNodeTable();
        // Missing or null columns become empty strings rather than null.
        result.setDeviceIds(TypeConverter.toStringOrEmpty(item.get(COLUMN_DEVICEID_SET)));
        result.setHomeId(TypeConverter.toStringOrEmpty(item.get(COLUMN_HOMEID)));
        result.setCardInfos(TypeConverter.toStringOrEmpty(item.get(COLUMN_CARD_INFO)));

        return result;
    }

    /**
     * 删除cardInfo
     *
     * @param homeId 家庭id
     */
    public static void delete(String homeId) {
        // An empty home id is ignored, so a blank id never becomes a where argument.
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // A null database turns the call into a no-op instead of throwing.
        if (appDatabase == null) {
            return;
        }
        appDatabase.delete(DATABASE_TABLE, COLUMN_HOMEID + " = ? ", new String[] {homeId});
    }

    /**
     * 查询相应的cardInfo信息
     *
     * @param homeId 家庭id
     * @return CardNodeTable
     */
    public static CardNodeTable get(String homeId) {
        // The database is fetched before the id check, but null is returned in either failing
        // case.
        AppDatabase appDatabase = AppGlobals.getDatabase();
        CardNodeTable cardNode;

        if (appDatabase == null) {
            return null;
        }

        if (TextUtils.isEmpty(homeId)) {
            return null;
        }

        List<Map<String, Object>> list = appDatabase.query(
                DATABASE_TABLE, COLUMNS, COLUMN_HOMEID + " = ? ", new String[] {homeId});
        // No matching row, or a null query result, means null; when several rows share the home
        // id, only the first is converted.
        if (list == null || list.isEmpty()) {
            return null;
        }

        cardNode = convertCardNode(list.get(0));
        return cardNode;
    }

    /**
     * 获取插入数据库的数据内容
     *
     * @param cardNode CardNodeTable
     * @return 插入数据库信息
     */
    private static ContentValues getContentValues(CardNodeTable cardNode) {
        // The caller must pass a non-null node; empty fields are left out, so an update keeps
        // their stored values.
        ContentValues values = new ContentValues();

        if (!TextUtils.isEmpty(cardNode.getHomeId())) {
            values.put(COLUMN_HOMEID, cardNode.getHomeId());
        }

        if (!TextUtils.isEmpty(cardNode.getCardInfos())) {
            values.put(COLUMN_CARD_INFO, cardNode.getCardInfos());
        }

        if (!TextUtils.isEmpty(cardNode.getDeviceIds())) {
            values.put(COLUMN_DEVICEID_SET, cardNode.getDeviceIds());
        }

        return values;
    }

    /**
     * 查询家庭id列表
     *
     * @return 家庭id列表
     */
    public static List<String> getHomes() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // Same text as COLUMN_HOMEID, used both as the queried column and as the key in each
        // result map.
        String homeId = "homeId";
        List<String> homes = new ArrayList<>();

        if (appDatabase == null) {
            return homes;
        }

        // No where clause, so every stored home id is returned; the same id appears once per row
        // holding it.
        List<Map<String, Object>> list = appDatabase.query(
            DATABASE_TABLE, new String[] {homeId}, null, null);

        if (list == null || list.isEmpty()) {
            return homes;
        }

        for (Map<String, Object> item : list) {
            if (item == null) {
                continue;
            }

            // Rows with a null or empty home id are skipped.
            String homeTmp = TypeConverter.toStringOrEmpty(item.get(homeId));
            if (TextUtils.isEmpty(homeTmp)) {
                continue;
            }

            homes.add(homeTmp);
        }

        return homes;
    }

    /**
     * update
     *
     * @param cardNode CardNodeTable
     */
    public static void update(CardNodeTable cardNode) {
        // A null node or a null database makes the call a no-op.
        if (cardNode == null) {
            return;
        }

        AppDatabase appDatabase = AppGlobals.getDatabase();
        if (appDatabase == null) {
            return;
        }

        ContentValues contentValues = getContentValues(cardNode);
        String[] args = {cardNode.getHomeId()};
        // Upsert: get returns null when no row holds this home id, and the row is then inserted;
        // otherwise the existing row is updated in place.
        CardNodeTable temp = get(cardNode.getHomeId());
        if (temp == null) {
            appDatabase.insert(DATABASE_TABLE, null, contentValues);
        } else {
            appDatabase.update(DATABASE_TABLE, contentValues, COLUMN_HOMEID + " = ? ", args);
        }
    }

    /**
     * updateHomes
     *
     * @param list 家庭信息列表
     */
    public static void updateHomes(List<HomeInfoTable> list) {
        // A null list returns before the flag is set, so a later call can still run the pruning.
        if (list == null) {
            return;
        }

        // The flag is set before the work starts, so an early return below still counts as the one
        // allowed run.
        if (sIsUpdated) {
            return;
        } else {
            sIsUpdated = true;
        }

        // Non-empty home ids from the given list; these are the homes whose rows are kept.
        List<String> homes = new ArrayList<>();
        for (HomeInfoTable item : list) {
            if (item == null) {
                continue;
            }

            if (TextUtils.isEmpty(item.getHomeId())) {
                continue;
            }

            homes.add(item.getHomeId());
        }

        // Nothing stored means nothing to prune.
        List<String> homeList = getHomes();
        if (homeList == null || homeList.isEmpty()) {
            return;
        }

        for (String item : homeList) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }

            // Any stored home not found in the given list is deleted. For example, with A and B in
            // the list and A and C stored, only C's row is removed.
            if (!homes.contains(item)) {
                LogUtil4.infoWithFile(true, TAG, "delete old home:", SecurityUtils2.maskText(item));
                delete(item);
            }
        }
    }
}
