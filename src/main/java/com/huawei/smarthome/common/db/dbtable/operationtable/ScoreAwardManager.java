/*
 * Stores award records (ScoreAwardTable) as rows of one SQLite table, where every column except
 * the autoincrement _id is nvarchar(128) text. Writes go through getContentValues, which copies
 * each non-empty field into a ContentValues keyed by column name. Single inserts and updates write
 * one record; the batch-update and replace paths first filter the caller's list in place with
 * isAwardInWhiteList. Reads query with the COLUMNS projection and rebuild each row map through
 * getScoreAwardTable, initOtherScoreAward and initProductInfo, which copy only String values. The
 * three static ALTER TABLE strings add the description, productId and productName columns to a
 * table that lacks them.
 */
package com.huawei.smarthome.common.db.dbtable.operationtable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 积分商城
 */
public class ScoreAwardManager {
    /**
     * Initial capacity for the lists built here; some call sites multiply it by 10, and every list
     * grows past its capacity as needed.
     */
    private static final int QUERY_LIST_CAPACITY = 1;

    /**
     * Returned by insert and update on null input, and compared with the deleteAndInsert result to
     * decide success.
     */
    private static final int OPERATE_FAIL = -1;

    private static final String DATABASE_TABLE = "ScoreAwardTable";

    private static final String COLUMN_ID = "_id";

    private static final String COLUMN_ACTIVITY_CODE = "activityCode";

    private static final String COLUMN_LOTTERY_ID = "lotteryId";

    private static final String COLUMN_AWARD_SPECIAL_ID = "awardSpecialId";

    private static final String COLUMN_AWARD_ITEM_ID = "awardItemId";

    private static final String COLUMN_AWARD_TYPE = "awardType";

    private static final String COLUMN_SUB_AWARD_TYPE = "subAwardType";

    private static final String COLUMN_AWARD_NAME = "awardName";

    private static final String COLUMN_AWARD_PICTURE_TITLE = "awardPictureTitle";

    private static final String COLUMN_AWARD_PICTURE_URL = "awardPictureUrl";

    private static final String COLUMN_AWARD_PRICE = "awardPrice";

    private static final String COLUMN_AWARD_START_TIME = "awardStartTime";

    private static final String COLUMN_AWARD_END_TIME = "awardEndTime";

    private static final String COLUMN_GEAR_EXCHANGE_NUM = "gearExchangeNum";

    private static final String COLUMN_GEAR_TOTAL_NUM = "gearTotalNum";

    private static final String COLUMN_EXCHANGE_STATUS = "exchangeStatus";

    private static final String COLUMN_AWARD_DETAIL_URL = "awardDetailUrl";

    private static final String COLUMN_COUPON_EFFECTIVE_START_TIME = "couponEffectiveStartTime";

    private static final String COLUMN_COUPON_EFFECTIVE_END_TIME = "couponEffectiveEndTime";

    /**
     * Like every data column, this count is stored as text, so any arithmetic on it has to parse
     * the string first.
     */
    private static final String COLUMN_USER_EXCHANGE_NUM = "userExchangeNum";

    private static final String COLUMN_USER_MAX_NUM = "userMaxNum";

    private static final String COLUMN_PROD = "productId";

    private static final String COLUMN_PROD_NAME = "productName";

    private static final String COLUMN_FACE_VALUE = "faceValue";

    private static final String COLUMN_DESCRIPTION = "description";

    /**
     * The StringBuilder argument is only an initial capacity. The result reads "create table if
     * not exists ScoreAwardTable(_id integer primary key autoincrement,activityCode
     * nvarchar(128),...,description nvarchar(128))". Its column order matches COLUMNS.
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table if not exists ")
        .append(DATABASE_TABLE)
        .append("(")
        .append(COLUMN_ID)
        .append(" integer primary key autoincrement,")
        .append(COLUMN_ACTIVITY_CODE)
        .append(" nvarchar(128),")
        .append(COLUMN_LOTTERY_ID)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_SPECIAL_ID)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_ITEM_ID)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_TYPE)
        .append(" nvarchar(128),")
        .append(COLUMN_SUB_AWARD_TYPE)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_NAME)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_PICTURE_TITLE)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_PICTURE_URL)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_PRICE)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_START_TIME)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_END_TIME)
        .append(" nvarchar(128),")
        .append(COLUMN_GEAR_EXCHANGE_NUM)
        .append(" nvarchar(128),")
        .append(COLUMN_GEAR_TOTAL_NUM)
        .append(" nvarchar(128),")
        .append(COLUMN_EXCHANGE_STATUS)
        .append(" nvarchar(128),")
        .append(COLUMN_AWARD_DETAIL_URL)
        .append(" nvarchar(128),")
        .append(COLUMN_COUPON_EFFECTIVE_START_TIME)
        .append(" nvarchar(128),")
        .append(COLUMN_COUPON_EFFECTIVE_END_TIME)
        .append(" nvarchar(128),")
        .append(COLUMN_USER_EXCHANGE_NUM)
        .append(" nvarchar(128),")
        .append(COLUMN_USER_MAX_NUM)
        .append(" nvarchar(128),")
        .append(COLUMN_PROD)
        .append(" nvarchar(128),")
        .append(COLUMN_PROD_NAME)
        .append(" nvarchar(128),")
        .append(COLUMN_FACE_VALUE)
        .append(" nvarchar(128),")
        .append(COLUMN_DESCRIPTION)
        .append(" nvarchar(128)")
        .append(")").toString();

    /**
     * Projection for both queries; it includes _id, but getScoreAwardTable never reads _id back
     * into the record.
     */
    private static final String[] COLUMNS =
            new String[] {COLUMN_ID, COLUMN_ACTIVITY_CODE, COLUMN_LOTTERY_ID, COLUMN_AWARD_SPECIAL_ID,
                COLUMN_AWARD_ITEM_ID, COLUMN_AWARD_TYPE, COLUMN_SUB_AWARD_TYPE, COLUMN_AWARD_NAME,
                COLUMN_AWARD_PICTURE_TITLE, COLUMN_AWARD_PICTURE_URL, COLUMN_AWARD_PRICE, COLUMN_AWARD_START_TIME,
                COLUMN_AWARD_END_TIME, COLUMN_GEAR_EXCHANGE_NUM, COLUMN_GEAR_TOTAL_NUM, COLUMN_EXCHANGE_STATUS,
                COLUMN_AWARD_DETAIL_URL, COLUMN_COUPON_EFFECTIVE_START_TIME, COLUMN_COUPON_EFFECTIVE_END_TIME,
                COLUMN_USER_EXCHANGE_NUM, COLUMN_USER_MAX_NUM, COLUMN_PROD, COLUMN_PROD_NAME, COLUMN_FACE_VALUE,
                COLUMN_DESCRIPTION
            };

    private static final String TAG = ScoreAwardManager.class.getSimpleName();

    /**
     * 按商品id批量更新积分商城商品数据
     *
     * @param scoreAwardTables 商品对象
     * @return 是否成功
     */
    public boolean batchUpdateNumByItemId(ArrayList<ScoreAwardTable> scoreAwardTables) {
        // Rejects only null or empty input. A list that becomes empty after filtering still
        // reaches batchUpdate, with two empty lists.
        if (scoreAwardTables == null || scoreAwardTables.size() == 0) {
            return false;
        }

        // Removes non-white-listed awards from the caller's own list, so the caller sees the
        // shortened list afterwards.
        filterAwardsByWhiteList(scoreAwardTables);
        List<ContentValues> insertParams = new ArrayList<>(QUERY_LIST_CAPACITY);
        List<String[]> whereValuesList = new ArrayList<>(QUERY_LIST_CAPACITY);

        // 将所有需要操作的数据放入到list中
        for (ScoreAwardTable table : scoreAwardTables) {
            // The white-list filter keeps null entries, so they must be skipped here before
            // getContentValues dereferences them.
            if (table == null) {
                continue;
            }
            // Entry i of whereValuesList is the key for entry i of insertParams; adding both in
            // the same iteration keeps the two lists aligned.
            whereValuesList.add(new String[]{table.getAwardItemId()});
            insertParams.add(getContentValues(table));
        }

        // Each ContentValues updates the rows whose awardItemId equals its paired key; columns
        // that were empty in the record are absent from the values.
        return AppGlobals.getDatabase().batchUpdate(DATABASE_TABLE, insertParams, COLUMN_AWARD_ITEM_ID + " = ? ",
                whereValuesList);
    }

    /**
     * 清空积分商城表
     *
     * @return 影响的条数
     */
    public int delete() {
        // Passes no where clause and no arguments, so no row filter is applied; the int is the
        // count from the database wrapper.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 先删除再设置积分商城数据
     *
     * @param tables 积分商城数据列表
     * @return 是否成功
     */
    public boolean deleteAndSetScoreAwardList(List<ScoreAwardTable> tables) {
        // Only null is rejected and logged. An empty list still goes on to deleteAndInsert with
        // nothing to insert.
        if (tables == null) {
            LogUtil4.errorWithFile(true, TAG, "setScoreAwardList() tables == null");
            return false;
        }

        // Filtering uses Iterator.remove, so the list must support removal whenever it holds an
        // award outside the white list; an unmodifiable list would throw
        // UnsupportedOperationException.
        filterAwardsByWhiteList(tables);
        // Starts at capacity 10 (1 * 10).
        List<ContentValues> contentValuesList = new ArrayList<>(QUERY_LIST_CAPACITY * 10);
        for (ScoreAwardTable table : tables) {
            if (table == null) {
                continue;
            }
            contentValuesList.add(getContentValues(table));
        }
        // The delete and the inserts go through a single wrapper call, with a null where clause
        // and null arguments for the delete part.
        long result = AppGlobals.getDatabase().deleteAndInsert(DATABASE_TABLE, contentValuesList, null, null);
        // Any result other than -1 counts as success, including 0.
        return result != OPERATE_FAIL;
    }

    /**
     * 获取所有积分商品数据（删除白名单以外后）
     *
     * @return 所有可展示数据
     */
    public ArrayList<ScoreAwardTable> getAllScoreAward() {
        // No selection, so every row is returned; conversion drops null rows and turns a null
        // result into an empty list.
        return convertToScoreAwardTable(AppGlobals.getDatabase().query(DATABASE_TABLE, COLUMNS, null, null));
    }

    /**
     * 获取积分商品列表
     *
     * @param activityCode 活动码
     * @return 该活动码对应的所有积分商品数据
     */
    public ArrayList<ScoreAwardTable> getAllScoreAwardByActivityCode(String activityCode) {
        // Null or "" returns an empty list without touching the database.
        if (TextUtils.isEmpty(activityCode)) {
            return CommonUtils2.newEmptyArrayList(ScoreAwardTable.class);
        }
        // Matches activityCode exactly through a bound argument, so the code is never spliced into
        // the SQL text.
        return convertToScoreAwardTable(
                AppGlobals.getDatabase().query(
                        DATABASE_TABLE, COLUMNS, COLUMN_ACTIVITY_CODE + " = ? ", new String[]{activityCode}
                )
        );
    }

    /**
     * 在数据库中新增积分商城数据
     *
     * @param scoreAward 积分商城数据对象
     * @return 插入结果，失败返回-1
     */
    public long insert(ScoreAwardTable scoreAward) {
        // Returns -1 without a database call, matching the documented failure value.
        if (scoreAward == null) {
            LogUtil4.errorWithFile(true, TAG, "insert() tables == null");
            return OPERATE_FAIL;
        }
        // _id is never put into the values, so the table assigns it; the long returned is whatever
        // the wrapper's insert returns.
        return AppGlobals.getDatabase().insert(DATABASE_TABLE, null, getContentValues(scoreAward));
    }

    /**
     * 更新数据库中积分兑换产品数据
     *
     * @param scoreAward 积分数据对象
     * @return 更新结果，失败返回-1
     */
    public long update(ScoreAwardTable scoreAward) {
        // Null input is logged and returns -1, the same value documented for a failed update.
        if (scoreAward == null) {
            LogUtil4.errorWithFile(true, TAG, "update() tables == null");
            return OPERATE_FAIL;
        }
        // Rows are matched on awardSpecialId. Empty fields are left out of the values, so those
        // columns keep their stored contents rather than being cleared.
        return AppGlobals.getDatabase().update(
                DATABASE_TABLE,
                getContentValues(scoreAward),
                COLUMN_AWARD_SPECIAL_ID + " = ? ",
                new String[] {scoreAward.getAwardSpecialId()}
        );
    }

    /**
     * Preserves query order and skips null row maps. A null result list gives an empty, non-null
     * list, so callers never have to check for null.
     */
    private ArrayList<ScoreAwardTable> convertToScoreAwardTable(List<Map<String, Object>> queryResultList) {
        ArrayList<ScoreAwardTable> scoreAwardTableList = new ArrayList<>(QUERY_LIST_CAPACITY * 10);
        if (queryResultList == null) {
            return scoreAwardTableList;
        }
        for (Map<String, Object> queryResult : queryResultList) {
            if (queryResult == null) {
                continue;
            }
            scoreAwardTableList.add(getScoreAwardTable(queryResult));
        }
        return scoreAwardTableList;
    }

    /**
     * Iterator.remove is used so removal during traversal does not throw
     * ConcurrentModificationException. Null entries are skipped and therefore kept in the list.
     */
    private void filterAwardsByWhiteList(List<ScoreAwardTable> allScoreAwardList) {
        // 遍历列表，根据白名单过滤没有的数据
        for (Iterator<ScoreAwardTable> iterator = allScoreAwardList.iterator(); iterator.hasNext(); ) {
            ScoreAwardTable scoreAwardTable = iterator.next();
            if (scoreAwardTable == null) {
                continue;
            }
            // 删除白名单以外的数据
            if (!isAwardInWhiteList(scoreAwardTable)) {
                iterator.remove();
            }
        }
    }

    /**
     * 获取新增description字段sql语句
     *
     * @return sql语句
     */
    public static String getAddColumnDescSql() {
        // Adds only the description column. The table must already exist, and the column must not
        // be present yet for the ALTER to succeed.
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_DESCRIPTION + " nvarchar(128);";
    }

    /**
     * 获取新增关联商品名称sql语句
     *
     * @return sql语句
     */
    public static String getAddColumnProdNameSql() {
        // Same pattern as getAddColumnDescSql, for the productName column.
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_PROD_NAME + " nvarchar(128);";
    }

    /**
     * 获取新增关联商品id sql语句
     *
     * @return sql语句
     */
    public static String getAddColumnProdSql() {
        // Same pattern, for the productId column that getAwardRelatedProd feeds.
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_PROD + " nvarchar(128);";
    }

    /**
     * Copies 24 fields, one per column except _id. A field that is null or "" produces no key, so
     * an insert leaves that column NULL and an update leaves it unchanged.
     */
    private ContentValues getContentValues(ScoreAwardTable scoreAward) {
        ContentValues value = new ContentValues();
        putInitialStringDefault(value, COLUMN_ACTIVITY_CODE, scoreAward.getActivityCode());
        putInitialStringDefault(value, COLUMN_LOTTERY_ID, scoreAward.getLotteryId());
        putInitialStringDefault(value, COLUMN_AWARD_SPECIAL_ID, scoreAward.getAwardSpecialId());
        putInitialStringDefault(value, COLUMN_AWARD_ITEM_ID, scoreAward.getAwardItemId());
        putInitialStringDefault(value, COLUMN_AWARD_TYPE, scoreAward.getAwardType());
        putInitialStringDefault(value, COLUMN_SUB_AWARD_TYPE, scoreAward.getSubAwardType());
        putInitialStringDefault(value, COLUMN_AWARD_NAME, scoreAward.getAwardName());
        putInitialStringDefault(value, COLUMN_AWARD_PICTURE_TITLE, scoreAward.getAwardPictureTitle());
        putInitialStringDefault(value, COLUMN_AWARD_PICTURE_URL, scoreAward.getAwardPictureUrl());
        putInitialStringDefault(value, COLUMN_AWARD_PRICE, scoreAward.getAwardPrice());
        putInitialStringDefault(value, COLUMN_AWARD_START_TIME, scoreAward.getAwardStartTime());
        putInitialStringDefault(value, COLUMN_AWARD_END_TIME, scoreAward.getAwardEndTime());
        putInitialStringDefault(value, COLUMN_GEAR_EXCHANGE_NUM, scoreAward.getGearExchangeNum());
        putInitialStringDefault(value, COLUMN_GEAR_TOTAL_NUM, scoreAward.getGearTotalNum());
        putInitialStringDefault(value, COLUMN_EXCHANGE_STATUS, scoreAward.getExchangeStatus());
        putInitialStringDefault(value, COLUMN_AWARD_DETAIL_URL, scoreAward.getAwardDetailUrl());
        putInitialStringDefault(value, COLUMN_COUPON_EFFECTIVE_START_TIME,
            scoreAward.getCouponEffectiveStartTime());
        putInitialStringDefault(value, COLUMN_COUPON_EFFECTIVE_END_TIME, scoreAward.getCouponEffectiveEndTime());
        putInitialStringDefault(value, COLUMN_USER_EXCHANGE_NUM, scoreAward.getUserExchangeNum());
        putInitialStringDefault(value, COLUMN_USER_MAX_NUM, scoreAward.getUserMaxNum());
        // The record's related-product getters map onto the productId and productName columns,
        // whose names differ from the getters.
        putInitialStringDefault(value, COLUMN_PROD, scoreAward.getAwardRelatedProd());
        putInitialStringDefault(value, COLUMN_PROD_NAME, scoreAward.getAwardRelatedProdName());
        putInitialStringDefault(value, COLUMN_FACE_VALUE, scoreAward.getFaceValue());
        putInitialStringDefault(value, COLUMN_DESCRIPTION, scoreAward.getAwardDescription());
        return value;
    }

    /**
     * Rebuilds a record from one row map. A key whose value is missing or not a String leaves that
     * field unset on the new object. The work is split across this method, initOtherScoreAward and
     * initProductInfo.
     */
    private ScoreAwardTable getScoreAwardTable(Map<String, Object> results) {
        ScoreAwardTable scoreAwardTable = new ScoreAwardTable();

        Object tempActivityCode = results.get(COLUMN_ACTIVITY_CODE);
        if (tempActivityCode instanceof String) {
            scoreAwardTable.setActivityCode((String) tempActivityCode);
        }

        Object tempLotteryId = results.get(COLUMN_LOTTERY_ID);
        if (tempLotteryId instanceof String) {
            scoreAwardTable.setLotteryId((String) tempLotteryId);
        }

        Object tempAwardSpecialId = results.get(COLUMN_AWARD_SPECIAL_ID);
        if (tempAwardSpecialId instanceof String) {
            scoreAwardTable.setAwardSpecialId((String) tempAwardSpecialId);
        }

        Object tempAwardItemId = results.get(COLUMN_AWARD_ITEM_ID);
        if (tempAwardItemId instanceof String) {
            scoreAwardTable.setAwardItemId((String) tempAwardItemId);
        }

        Object tempAwardType = results.get(COLUMN_AWARD_TYPE);
        if (tempAwardType instanceof String) {
            scoreAwardTable.setAwardType((String) tempAwardType);
        }

        Object tempSubAwardType = results.get(COLUMN_SUB_AWARD_TYPE);
        if (tempSubAwardType instanceof String) {
            scoreAwardTable.setSubAwardType((String) tempSubAwardType);
        }

        Object tempAwardName = results.get(COLUMN_AWARD_NAME);
        if (tempAwardName instanceof String) {
            scoreAwardTable.setAwardName((String) tempAwardName);
        }

        Object tempAwardPictureTitle = results.get(COLUMN_AWARD_PICTURE_TITLE);
        if (tempAwardPictureTitle instanceof String) {
            scoreAwardTable.setAwardPictureTitle((String) tempAwardPictureTitle);
        }

        Object tempAwardPictureUrl = results.get(COLUMN_AWARD_PICTURE_URL);
        if (tempAwardPictureUrl instanceof String) {
            scoreAwardTable.setAwardPictureUrl((String) tempAwardPictureUrl);
        }

        Object tempAwardPrice = results.get(COLUMN_AWARD_PRICE);
        if (tempAwardPrice instanceof String) {
            scoreAwardTable.setAwardPrice((String) tempAwardPrice);
        }

        Object tempAwardStartTime = results.get(COLUMN_AWARD_START_TIME);
        if (tempAwardStartTime instanceof String) {
            scoreAwardTable.setAwardStartTime((String) tempAwardStartTime);
        }

        // Fills the remaining columns from awardEndTime onward, in the same object.
        initOtherScoreAward(results, scoreAwardTable);
        return scoreAwardTable;
    }

    /**
     * Continues getScoreAwardTable with the same rule: only String values are copied.
     */
    private void initOtherScoreAward(Map<String, Object> results, ScoreAwardTable scoreAwardTable) {
        Object tempAwardEndTime = results.get(COLUMN_AWARD_END_TIME);
        if (tempAwardEndTime instanceof String) {
            scoreAwardTable.setAwardEndTime((String) tempAwardEndTime);
        }

        Object tempGearExchangeNum = results.get(COLUMN_GEAR_EXCHANGE_NUM);
        if (tempGearExchangeNum instanceof String) {
            scoreAwardTable.setGearExchangeNum((String) tempGearExchangeNum);
        }

        Object tempGearTotalNum = results.get(COLUMN_GEAR_TOTAL_NUM);
        if (tempGearTotalNum instanceof String) {
            scoreAwardTable.setGearTotalNum((String) tempGearTotalNum);
        }

        Object tempExchangeStatus = results.get(COLUMN_EXCHANGE_STATUS);
        if (tempExchangeStatus instanceof String) {
            scoreAwardTable.setExchangeStatus((String) tempExchangeStatus);
        }

        Object tempAwardDetailUrl = results.get(COLUMN_AWARD_DETAIL_URL);
        if (tempAwardDetailUrl instanceof String) {
            scoreAwardTable.setAwardDetailUrl((String) tempAwardDetailUrl);
        }

        Object tempCouponEffectiveStartTime = results.get(COLUMN_COUPON_EFFECTIVE_START_TIME);
        if (tempCouponEffectiveStartTime instanceof String) {
            scoreAwardTable.setCouponEffectiveStartTime((String) tempCouponEffectiveStartTime);
        }

        Object tempCouponEffectiveEndTime = results.get(COLUMN_COUPON_EFFECTIVE_END_TIME);
        if (tempCouponEffectiveEndTime instanceof String) {
            scoreAwardTable.setCouponEffectiveEndTime((String) tempCouponEffectiveEndTime);
        }

        Object tempUserExchangeNum = results.get(COLUMN_USER_EXCHANGE_NUM);
        if (tempUserExchangeNum instanceof String) {
            scoreAwardTable.setUserExchangeNum((String) tempUserExchangeNum);
        }

        Object tempUserMaxNum = results.get(COLUMN_USER_MAX_NUM);
        if (tempUserMaxNum instanceof String) {
            scoreAwardTable.setUserMaxNum((String) tempUserMaxNum);
        }

        // Sets the two product columns before faceValue and description. The order does not matter
        // because each setter touches a different field.
        initProductInfo(results, scoreAwardTable);

        Object tempFaceValue = results.get(COLUMN_FACE_VALUE);
        if (tempFaceValue instanceof String) {
            scoreAwardTable.setFaceValue((String) tempFaceValue);
        }

        Object tempAwardDescription = results.get(COLUMN_DESCRIPTION);
        if (tempAwardDescription instanceof String) {
            scoreAwardTable.setAwardDescription((String) tempAwardDescription);
        }
    }

    /**
     * Static because it uses only its arguments and the column constants.
     */
    private static void initProductInfo(Map<String, Object> results, ScoreAwardTable scoreAwardTable) {
        Object tempAwardRelatedProd = results.get(COLUMN_PROD);
        if (tempAwardRelatedProd instanceof String) {
            scoreAwardTable.setAwardRelatedProd((String) tempAwardRelatedProd);
        }

        Object tempAwardRelatedProdName = results.get(COLUMN_PROD_NAME);
        if (tempAwardRelatedProdName instanceof String) {
            scoreAwardTable.setAwardRelatedProdName((String) tempAwardRelatedProdName);
        }
    }

    /**
     * 先过滤白名单以内的数据
     *
     * @param allScoreAward scoreAward
     * @return 是否可以保存在数据库中
     */
    private boolean isAwardInWhiteList(ScoreAwardTable allScoreAward) {
        // Both fields may be null; TextUtils.equals handles null, so a null type falls through to
        // false.
        String awardType = allScoreAward.getAwardType();
        String subAwardType = allScoreAward.getSubAwardType();
        // Type "1" is accepted whatever its sub type, even null.
        if (TextUtils.equals(awardType, "1")) {
            return true;
        }
        // Type "2" is accepted only with one of five exact, case-sensitive sub types. For example,
        // "2" with "discount" is true, "2" with "Discount" is false, and "3" with anything is
        // false.
        if (TextUtils.equals(awardType, "2")) {
            if (TextUtils.equals(subAwardType, "discount")) {
                return true;
            }
            if (TextUtils.equals(subAwardType, "ThirdPartExchangeCode")) {
                return true;
            }
            if (TextUtils.equals(subAwardType, "SmartHomeWallpaper")) {
                return true;
            }
            if (TextUtils.equals(subAwardType, "ProductCoupon")) {
                return true;
            }
            if (TextUtils.equals(subAwardType, "ConsumeCoupon")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 字符串参数添加，如果为空则不进行数据库操作
     *
     * @param contentValues 数据库字段插入对象
     * @param key 字段名
     * @param value 字段值
     */
    private void putInitialStringDefault(ContentValues contentValues, String key, String value) {
        // TextUtils.isEmpty is true for null and "", so both are skipped; a whitespace-only string
        // such as " " is still stored.
        if (!TextUtils.isEmpty(value)) {
            contentValues.put(key, value);
        }
    }
}
