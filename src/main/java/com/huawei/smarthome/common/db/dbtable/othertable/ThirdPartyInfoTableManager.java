/*
 * Maps rows of the ThirdPartyInfo SQLite table to ThirdPartyInfoTable objects and back, and
 * supplies the SQL that creates the table and adds columns to it. Every read goes through
 * AppGlobals.getDatabase().query with the fixed COLUMNS projection. Each returned row map then
 * goes to convertMapToThirdPartyInfoTable, which fills a field only when the stored value has the
 * expected Java type. Every write builds its ContentValues in getContentValue, which skips empty
 * strings and encodes booleans as integers. All members are static and the constructor is private,
 * so no state is held here; all state lives in the shared database.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;

import com.huawei.smarthome.common.db.MineDataBaseApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ThirdPartyInfoTableManager
 *
 */
public class ThirdPartyInfoTableManager {
    /**
     * 第三方用户动作
     */
    public static final String THIRD_EVENT_TYPE_USER = "user";

    /**
     * 第三方应用动作
     */
    public static final String THIRD_EVENT_TYPE_APP = "app";

    /**
     * 数据库表名
     */
    public static final String DATABASE_TABLE = "ThirdPartyInfo";

    /**
     * 第三方应用状态查询权限关联字段
     */
    public static final String COLUMN_SCOPE = "scope";

    /**
     * Row key assigned by autoincrement: getContentValue never puts it, and it is only read back
     * into ThirdPartyInfoTable.setId.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_THIRD_PARTY_ID = "thirdPartyId";
    private static final String COLUMN_THIRD_PARTY_STATUS = "thirdPartyStatus";
    private static final String COLUMN_BRAND_NAME = "brandName";
    private static final String COLUMN_BRAND_SUB_TITLE = "brandSubTitle";
    private static final String COLUMN_APP_NAME = "appName";
    private static final String COLUMN_APP_SUB_TITLE = "appSubTitle";
    private static final String COLUMN_LOGO = "logo";
    private static final String COLUMN_APP_LOGO = "appLogo";
    private static final String COLUMN_PLATFORM = "platform";
    private static final String COLUMN_DESCRIPTION = "description";
    private static final String COLUMN_EXT_DATA = "extData";
    private static final String COLUMN_AUTH_COM_TYPE = "authComType";
    private static final String COLUMN_OAUTH_URL = "oauthUrl";
    private static final String COLUMN_CLIENT_ID = "clientId";
    private static final String COLUMN_REDIRECT_URL = "redirectUrl";
    private static final String COLUMN_MODIFY_TIME = "modifyTime";
    private static final String COLUMN_IS_NEW = "isNew";
    private static final String COLUMN_NET_CONFIG_SDK = "netConfigSdk";
    private static final String COLUMN_APP_PACKAGENAME = "packageName";
    private static final String COLUMN_APP_SIGNATURE = "appSignature";
    /**
     * Written as APP_FLIP_ENABLED (1) or APP_FLIP_DISABLED (-1). On read, only 1 means true, so a
     * stored 0 or -1 reads as false, and a missing value leaves the object's default.
     */
    private static final String COLUMN_APP_FLIP_ENABLED = "appFlipEnabled";
    private static final String COLUMN_THIRD_PHONE_NUMBER = "thirdPhoneNumber";
    private static final String COLUMN_EVENT_TYPE = "eventType";


    /**
     * Index used with CommonUtils2.getOrNull to pick the first converted row in the lookups by id
     * and by platform.
     */
    private static final int LIST_FIRST_ITEM_INDEX = 0;

    /**
     * 是新的第三方
     */
    private static final int IS_NEW_THIRD_PARTY = 1;

    /**
     * 不是新的第三方
     */
    private static final int NOT_NEW_THIRD_PARTY = 0;

    /**
     * 默认第三方总数
     */
    private static final int DEFAULT_THIRD_SIZE = 5;

    /**
     * 空列表大小
     */
    private static final int EMPTY_LIST_SIZE = 0;

    /**
     * 操作时发生错误时数据库返回的值为-1
     */
    private static final int ERROR_OPERATOR_ROW_COUNT = -1;

    /**
     * 默认构造数据库语句的StringBuilder长度
     */
    private static final int DEFAULT_STRING_BUILDER_SIZE = 500;

    /**
     * 允许应用翻转
     */
    private static final int APP_FLIP_ENABLED = 1;

    /**
     * 不允许应用翻转
     */
    private static final int APP_FLIP_DISABLED = -1;

    /**
     * 第三方信息数据库构建语句
     */
    private static final String CREATE_TABLE_SQL;

    static {
        // 500 is only the initial buffer size; the builder grows if the statement is longer.
        StringBuilder sql = new StringBuilder(DEFAULT_STRING_BUILDER_SIZE);
        // IF NOT EXISTS makes this statement do nothing when the table already exists, so such a
        // table only gains later columns through the getAddColumn statements below.
        sql.append("create table  IF NOT EXISTS ").append(DATABASE_TABLE).append("(");
        // 编号
        sql.append(COLUMN_ID).append(" integer primary key autoincrement,");
        // 第三方编号
        sql.append(COLUMN_THIRD_PARTY_ID).append(" NVARCHAR(40),");
        // 第三方状态
        sql.append(COLUMN_THIRD_PARTY_STATUS).append(" integer,");
        // 品牌名称
        sql.append(COLUMN_BRAND_NAME).append(" NVARCHAR(256),");
        // 品牌二级标题
        sql.append(COLUMN_BRAND_SUB_TITLE).append(" NVARCHAR(256),");
        // app名称
        sql.append(COLUMN_APP_NAME).append(" NVARCHAR(256),");
        // app二级标题
        sql.append(COLUMN_APP_SUB_TITLE).append(" NVARCHAR(256),");
        // 品牌图标
        sql.append(COLUMN_LOGO).append(" NVARCHAR(512),");
        // 网络配置sdk
        sql.append(COLUMN_NET_CONFIG_SDK).append(" integer,");
        // 平台类型
        sql.append(COLUMN_PLATFORM).append(" NVARCHAR(64),");
        // 描述
        sql.append(COLUMN_DESCRIPTION).append(" NVARCHAR(512),");
        // 扩展字段
        sql.append(COLUMN_EXT_DATA).append(" NVARCHAR(2048),");
        // 第三方授权方式
        sql.append(COLUMN_AUTH_COM_TYPE).append(" integer,");
        // 第三方授权地址
        sql.append(COLUMN_OAUTH_URL).append(" NVARCHAR(256),");
        // 客户端id
        sql.append(COLUMN_CLIENT_ID).append(" NVARCHAR(32),");
        // 跳转地址
        sql.append(COLUMN_REDIRECT_URL).append(" NVARCHAR(32),");
        // 修改时间
        sql.append(COLUMN_MODIFY_TIME).append(" Long,");
        // 是否是新的第三方
        sql.append(COLUMN_IS_NEW).append(" integer,");
        // 第三方app图标
        sql.append(COLUMN_APP_LOGO).append(" NVARCHAR(512),");
        // 第三方应用包名
        sql.append(COLUMN_APP_PACKAGENAME).append(" NVARCHAR(64),");
        // 第三方应用签名
        sql.append(COLUMN_APP_SIGNATURE).append(" NVARCHAR(128),");
        // 第三方应用是否允许翻转
        sql.append(COLUMN_APP_FLIP_ENABLED).append(" integer,");
        // 第三方APP绑定手机号码
        sql.append(COLUMN_THIRD_PHONE_NUMBER).append(" NVARCHAR(32),");
        // 第三方应用状态查询权限关联字段
        sql.append(COLUMN_SCOPE).append(" NVARCHAR(2048),");

        // 第三方应用动作，取值user/app分别代表第三方用户操作，第三方应用操作
        sql.append(COLUMN_EVENT_TYPE).append(" NVARCHAR(32)");

        // The last column has no trailing comma, so a new column must either be appended before it
        // with a comma or after it with a leading comma.
        sql.append(")");

        CREATE_TABLE_SQL = sql.toString();
    }

    /**
     * Every query uses this projection, and each name is also a key the converters look up in the
     * row maps. A column left out here is never read back, even when getContentValue writes it.
     */
    private static final String[] COLUMNS = {
        COLUMN_ID, COLUMN_THIRD_PARTY_ID, COLUMN_THIRD_PARTY_STATUS, COLUMN_BRAND_NAME, COLUMN_BRAND_SUB_TITLE,
        COLUMN_APP_NAME, COLUMN_APP_SUB_TITLE, COLUMN_LOGO, COLUMN_NET_CONFIG_SDK, COLUMN_PLATFORM,
        COLUMN_DESCRIPTION, COLUMN_EXT_DATA, COLUMN_AUTH_COM_TYPE, COLUMN_OAUTH_URL, COLUMN_CLIENT_ID,
        COLUMN_REDIRECT_URL, COLUMN_MODIFY_TIME, COLUMN_IS_NEW, COLUMN_APP_LOGO, COLUMN_APP_PACKAGENAME,
        COLUMN_APP_SIGNATURE, COLUMN_APP_FLIP_ENABLED, COLUMN_THIRD_PHONE_NUMBER, COLUMN_SCOPE, COLUMN_EVENT_TYPE};

    /**
     * 构造方法
     */
    private ThirdPartyInfoTableManager() {
    }

    /**
     * Never returns null. A null input gives an empty list, and null row maps are skipped, so the
     * result can be shorter than the input but keeps its order.
     */
    private static List<ThirdPartyInfoTable> convertMapListToThirdPartyInfoTableList(
        List<Map<String, Object>> mapList) {
        // Capacity 5 only sizes the backing array; larger results grow it.
        List<ThirdPartyInfoTable> thirdPartyInfoTableList = new ArrayList<>(DEFAULT_THIRD_SIZE);
        if (mapList == null) {
            return thirdPartyInfoTableList;
        }

        for (Map<String, Object> mapData : mapList) {
            if (mapData == null) {
                continue;
            }

            ThirdPartyInfoTable table = convertMapToThirdPartyInfoTable(mapData);
            thirdPartyInfoTableList.add(table);
        }

        return thirdPartyInfoTableList;
    }

    /**
     * Copies a column only when its map value is a String for text columns or a Long for integer
     * columns, narrowing the Long with intValue. A missing, null or differently typed value leaves
     * that field at the ThirdPartyInfoTable default instead of failing. For example, a
     * thirdPartyStatus value of Long 2 sets status 2, while a NULL status leaves it untouched.
     */
    private static ThirdPartyInfoTable convertMapToThirdPartyInfoTable(Map<String, Object> mapData) {
        ThirdPartyInfoTable table = new ThirdPartyInfoTable();
        if (mapData == null) {
            return table;
        }

        if (mapData.get(COLUMN_ID) instanceof Long) {
            table.setId(((Long) mapData.get(COLUMN_ID)).intValue());
        }

        if (mapData.get(COLUMN_THIRD_PARTY_ID) instanceof String) {
            table.setThirdPartyId((String) mapData.get(COLUMN_THIRD_PARTY_ID));
        }

        if (mapData.get(COLUMN_THIRD_PARTY_STATUS) instanceof Long) {
            table.setThirdPartyStatus(((Long) mapData.get(COLUMN_THIRD_PARTY_STATUS)).intValue());
        }

        if (mapData.get(COLUMN_BRAND_NAME) instanceof String) {
            table.setBrandName((String) mapData.get(COLUMN_BRAND_NAME));
        }

        if (mapData.get(COLUMN_BRAND_SUB_TITLE) instanceof String) {
            table.setBrandSubTitle((String) mapData.get(COLUMN_BRAND_SUB_TITLE));
        }

        if (mapData.get(COLUMN_APP_NAME) instanceof String) {
            table.setAppName((String) mapData.get(COLUMN_APP_NAME));
        }

        if (mapData.get(COLUMN_APP_SUB_TITLE) instanceof String) {
            table.setAppSubTitle((String) mapData.get(COLUMN_APP_SUB_TITLE));
        }

        if (mapData.get(COLUMN_LOGO) instanceof String) {
            table.setLogo((String) mapData.get(COLUMN_LOGO));
        }

        if (mapData.get(COLUMN_APP_LOGO) instanceof String) {
            table.setAppLogo((String) mapData.get(COLUMN_APP_LOGO));
        }

        if (mapData.get(COLUMN_APP_PACKAGENAME) instanceof String) {
            table.setPackageName((String) mapData.get(COLUMN_APP_PACKAGENAME));
        }

        if (mapData.get(COLUMN_NET_CONFIG_SDK) instanceof Long) {
            table.setNetConfigSdk(((Long) mapData.get(COLUMN_NET_CONFIG_SDK)).intValue());
        }

        // The remaining columns are copied by setThirdPartyInfoOtherValue, which in turn calls
        // setThirdPartyInfoOthersValue for scope.
        setThirdPartyInfoOtherValue(mapData, table);

        return table;
    }

    /**
     * 删除用户数据
     *
     * @return 操作成功的数量
     */
    public static int delete() {
        // All rows must be read before the table is cleared, because the per-id entries cleared
        // below are keyed by thirdPartyId, and those ids are gone once the rows are deleted.
        List<ThirdPartyInfoTable> list = get();
        // 清空登陆第三方返回的数据
        if (list != null) {
            for (ThirdPartyInfoTable temp : list) {
                if (temp == null) {
                    continue;
                }

                // Writes an empty string to the MineDataBaseApi access-token and once-click
                // entries of each stored id. Ids not present in the table are not touched.
                MineDataBaseApi.setThirdAccessToken(temp.getThirdPartyId(), "");
                MineDataBaseApi.setThirdOnceClick(temp.getThirdPartyId(), "");
            }
        }

        // 清空第三方语言及其版本号
        MineDataBaseApi.setThirdPartyLanguage("");
        MineDataBaseApi.setThirdPartyVersion("");
        AppDatabase database = AppGlobals.getDatabase();
        // A null where clause and null arguments remove every row; the result is whatever
        // AppDatabase.delete reports.
        return database.delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除并插入
     *
     * @param infoTableList 第三方列表
     * @return 操作结果，列表为空时返回-1
     */
    public static long deleteAndInsert(List<ThirdPartyInfoTable> infoTableList) {
        // A null list returns -1 without touching the database. An empty list still reaches
        // deleteAndInsert, with no rows.
        if (infoTableList == null) {
            return ERROR_OPERATOR_ROW_COUNT;
        }

        AppDatabase appDatabase = AppGlobals.getDatabase();
        List<ContentValues> contentValuesList = new ArrayList<>(infoTableList.size());
        for (ThirdPartyInfoTable table : infoTableList) {
            ContentValues contentValues = getContentValue(table);
            if (contentValues == null) {
                continue;
            }

            contentValuesList.add(contentValues);
        }

        // Passes the converted rows, in input order, to AppDatabase.deleteAndInsert with a null
        // where clause and arguments, and returns its result as is.
        return appDatabase.deleteAndInsert(DATABASE_TABLE, contentValuesList, null, null);
    }

    /**
     * 获取用户数据
     *
     * @return 返回所有的第三方记录
     */
    public static List<ThirdPartyInfoTable> get() {
        AppDatabase appDatabase = AppGlobals.getDatabase();
        // A null selection and arguments query all rows. The converter turns a null result into an
        // empty list, so callers always get a list.
        List<Map<String, Object>> allThirdParty = appDatabase.query(DATABASE_TABLE, COLUMNS, null, null);
        return convertMapListToThirdPartyInfoTableList(allThirdParty);
    }

    /**
     * 添加列:appFlipEnabled
     *
     * @return ALTER SQL 语句
     */
    public static String getAddColumnAppFlipEnabledSql() {
        // Adds appFlipEnabled as integer. SQLite rejects adding a column that already exists, so
        // this must run only against a table that lacks the column; the other getAddColumn methods
        // follow the same rule.
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_APP_FLIP_ENABLED + " integer;";
    }

    /**
     * 添加列:appLogo
     *
     * @return ALTER SQL 语句
     */
    public static String getAddColumnAppLogoSql() {
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_APP_LOGO + " NVARCHAR(512)" + ";";
    }

    /**
     * 添加列:packageName
     *
     * @return ALTER SQL 语句
     */
    public static String getAddColumnAppPackageNameSql() {
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_APP_PACKAGENAME + " NVARCHAR(64)" + ";";
    }

    /**
     * 添加列:appSignature
     *
     * @return ALTER SQL 语句
     */
    public static String getAddColumnAppSignatureSql() {
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_APP_SIGNATURE + " NVARCHAR(128)" + ";";
    }

    /**
     * 添加列:thirdPhoneNumber
     *
     * @return ALTER SQL 语句
     */
    public static String getAddColumnThirdPhoneNumber() {
        // Declares NVARCHAR(64) while CREATE_TABLE_SQL uses NVARCHAR(32). SQLite gives both text
        // affinity and does not enforce the length.
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_THIRD_PHONE_NUMBER + " NVARCHAR(64)" + ";";
    }

    /**
     * 添加列:eventType
     *
     * @return ALTER SQL 语句
     */
    public static String getAddColumnEventType() {
        // Rows already present get NULL in eventType. The converter accepts only String, so NULL
        // leaves the object's event type at its default.
        return "ALTER TABLE " + DATABASE_TABLE + " ADD COLUMN " + COLUMN_EVENT_TYPE + " NVARCHAR(32)" + ";";
    }

    /**
     * 根据平台类型获取第三方数据
     *
     * @param platform 第三方平台
     * @return 返回一条第三方记录
     */
    public static ThirdPartyInfoTable getByPlatform(String platform) {
        // A null or empty platform returns null without querying.
        if (TextUtils.isEmpty(platform)) {
            return null;
        }

        AppDatabase appDatabase = AppGlobals.getDatabase();
        String[] columns = {platform};
        // If several rows share a platform, all of them are converted but only the first in query
        // order is returned.
        List<Map<String, Object>> allThirdParty = appDatabase.query(DATABASE_TABLE, COLUMNS, COLUMN_PLATFORM + "= ?",
            columns);
        // A null result and an empty result both give null, so callers cannot tell "not found"
        // apart from a failed query here.
        if (allThirdParty == null || allThirdParty.isEmpty()) {
            return null;
        }

        List<ThirdPartyInfoTable> tableList = convertMapListToThirdPartyInfoTableList(allThirdParty);
        return CommonUtils2.getOrNull(tableList, LIST_FIRST_ITEM_INDEX);
    }

    /**
     * refreshContentValue puts the id, status, title and scope columns, then this method adds the
     * rest. Null or empty text fields are left out, so an update keeps the stored text while an
     * insert leaves NULL. Integer and boolean columns are always written. _id is never put, so the
     * database assigns it on insert.
     */
    private static ContentValues getContentValue(ThirdPartyInfoTable table) {
        ContentValues values = new ContentValues();
        refreshContentValue(values, table);

        if (!TextUtils.isEmpty(table.getLogo())) {
            values.put(COLUMN_LOGO, table.getLogo());
        }

        if (!TextUtils.isEmpty(table.getAppLogo())) {
            values.put(COLUMN_APP_LOGO, table.getAppLogo());
        }

        if (!TextUtils.isEmpty(table.getPackageName())) {
            values.put(COLUMN_APP_PACKAGENAME, table.getPackageName());
        }

        // netConfigSdk, authComType and modifyTime are written even when zero, so an update always
        // overwrites them with the object's values.
        values.put(COLUMN_NET_CONFIG_SDK, table.getNetConfigSdk());
        if (!TextUtils.isEmpty(table.getPlatform())) {
            values.put(COLUMN_PLATFORM, table.getPlatform());
        }

        if (!TextUtils.isEmpty(table.getDescription())) {
            values.put(COLUMN_DESCRIPTION, table.getDescription());
        }
        if (!TextUtils.isEmpty(table.getExtData())) {
            values.put(COLUMN_EXT_DATA, table.getExtData());
        }
        values.put(COLUMN_AUTH_COM_TYPE, table.getAuthComType());
        if (!TextUtils.isEmpty(table.getOauthUrl())) {
            values.put(COLUMN_OAUTH_URL, table.getOauthUrl());
        }
        if (!TextUtils.isEmpty(table.getClientId())) {
            values.put(COLUMN_CLIENT_ID, table.getClientId());
        }
        if (!TextUtils.isEmpty(table.getRedirectUrl())) {
            values.put(COLUMN_REDIRECT_URL, table.getRedirectUrl());
        }
        values.put(COLUMN_MODIFY_TIME, table.getModifyTime());
        // Stored as 1 or 0; on read, only a stored 1 gives true.
        values.put(COLUMN_IS_NEW, table.getNew() ? IS_NEW_THIRD_PARTY : NOT_NEW_THIRD_PARTY);

        String packageSign = table.getAppSignature();
        if (!TextUtils.isEmpty(packageSign)) {
            values.put(COLUMN_APP_SIGNATURE, packageSign);
        }

        // For example, isAppFlipEnabled() false stores -1, which setThirdPartyInfoOtherValue reads
        // back as false because it only compares with 1.
        values.put(COLUMN_APP_FLIP_ENABLED, table.isAppFlipEnabled() ? APP_FLIP_ENABLED : APP_FLIP_DISABLED);

        if (!TextUtils.isEmpty(table.getPhoneNumber())) {
            values.put(COLUMN_THIRD_PHONE_NUMBER, table.getPhoneNumber());
        }

        String eventType = table.getEventType();
        // A null or empty event type is stored as "app", so after a write and read the field is
        // never empty. "user" and any other non-empty text is stored as given.
        values.put(COLUMN_EVENT_TYPE, TextUtils.isEmpty(eventType) ? THIRD_EVENT_TYPE_APP : eventType);

        return values;
    }

    /**
     * 获取数据库建表语句
     *
     * @return 返回建表语句
     */
    public static String getCreateSql() {
        // Returns the statement built once in the static initializer.
        return CREATE_TABLE_SQL;
    }

    /**
     * 插入一条数据
     *
     * @param table 用户数据
     * @return 返回-1表示操作失败
     */
    public static long insert(ThirdPartyInfoTable table) {
        // A null table returns -1 without any database call.
        if (table == null) {
            return ERROR_OPERATOR_ROW_COUNT;
        }

        AppDatabase database = AppGlobals.getDatabase();
        // Each call adds a new row with its own _id. The schema has no unique constraint on
        // thirdPartyId, so two inserts of the same id give two rows, and get and update then see
        // both.
        return database.insert(DATABASE_TABLE, null, getContentValue(table));
    }

    /**
     * thirdPartyStatus is always written, while the text columns are written only when non-empty.
     * An object with an empty thirdPartyId therefore inserts NULL in that column, and an update
     * leaves it unchanged.
     */
    private static void refreshContentValue(ContentValues values, ThirdPartyInfoTable table) {
        if (!TextUtils.isEmpty(table.getThirdPartyId())) {
            values.put(COLUMN_THIRD_PARTY_ID, table.getThirdPartyId());
        }
        values.put(COLUMN_THIRD_PARTY_STATUS, table.getThirdPartyStatus());

        if (!TextUtils.isEmpty(table.getBrandName())) {
            values.put(COLUMN_BRAND_NAME, table.getBrandName());
        }

        if (!TextUtils.isEmpty(table.getBrandSubTitle())) {
            values.put(COLUMN_BRAND_SUB_TITLE, table.getBrandSubTitle());
        }

        if (!TextUtils.isEmpty(table.getAppName())) {
            values.put(COLUMN_APP_NAME, table.getAppName());
        }

        if (!TextUtils.isEmpty(table.getAppSubTitle())) {
            values.put(COLUMN_APP_SUB_TITLE, table.getAppSubTitle());
        }

        if (!TextUtils.isEmpty(table.getScope())) {
            values.put(COLUMN_SCOPE, table.getScope());
        }
    }

    /**
     * Copies platform through eventType using the same type checks as
     * convertMapToThirdPartyInfoTable. A null map or table returns with nothing changed.
     */
    private static void setThirdPartyInfoOtherValue(Map<String, Object> mapData, ThirdPartyInfoTable table) {
        if (mapData == null || table == null) {
            return;
        }
        if (mapData.get(COLUMN_PLATFORM) instanceof String) {
            table.setPlatform((String) mapData.get(COLUMN_PLATFORM));
        }
        if (mapData.get(COLUMN_DESCRIPTION) instanceof String) {
            table.setDescription((String) mapData.get(COLUMN_DESCRIPTION));
        }
        if (mapData.get(COLUMN_EXT_DATA) instanceof String) {
            table.setExtData((String) mapData.get(COLUMN_EXT_DATA));
        }
        if (mapData.get(COLUMN_AUTH_COM_TYPE) instanceof Long) {
            table.setAuthComType(((Long) mapData.get(COLUMN_AUTH_COM_TYPE)).intValue());
        }
        if (mapData.get(COLUMN_OAUTH_URL) instanceof String) {
            table.setOauthUrl((String) mapData.get(COLUMN_OAUTH_URL));
        }
        if (mapData.get(COLUMN_CLIENT_ID) instanceof String) {
            table.setClientId((String) mapData.get(COLUMN_CLIENT_ID));
        }
        if (mapData.get(COLUMN_REDIRECT_URL) instanceof String) {
            table.setRedirectUrl((String) mapData.get(COLUMN_REDIRECT_URL));
        }
        // modifyTime is passed as a Long without narrowing, unlike the integer columns that go
        // through intValue.
        if (mapData.get(COLUMN_MODIFY_TIME) instanceof Long) {
            table.setModifyTime((Long) mapData.get(COLUMN_MODIFY_TIME));
        }
        if (mapData.get(COLUMN_IS_NEW) instanceof Long) {
            table.setNew(((Long) mapData.get(COLUMN_IS_NEW)).intValue() == IS_NEW_THIRD_PARTY);
        }

        Object packageSignature = mapData.get(COLUMN_APP_SIGNATURE);
        if (packageSignature instanceof String) {
            table.setAppSignature((String) packageSignature);
        }

        Object appFlipEnabled = mapData.get(COLUMN_APP_FLIP_ENABLED);
        if (appFlipEnabled instanceof Long) {
            table.setAppFlipEnabled(((Long) appFlipEnabled).intValue() == APP_FLIP_ENABLED);
        }

        Object thirdPhoneNumber = mapData.get(COLUMN_THIRD_PHONE_NUMBER);
        if (thirdPhoneNumber instanceof String) {
            table.setPhoneNumber((String) thirdPhoneNumber);
        }

        Object eventType = mapData.get(COLUMN_EVENT_TYPE);
        if (eventType instanceof String) {
            table.setEventType((String) eventType);
        }
        setThirdPartyInfoOthersValue(mapData, table);
    }

    /**
     * Sets scope only when it is stored as a String; a NULL scope leaves the object's value
     * untouched.
     */
    private static void setThirdPartyInfoOthersValue(Map<String, Object> mapData, ThirdPartyInfoTable table) {
        if (mapData == null || table == null) {
            return;
        }
        // 第三方应用状态查询权限关联字段
        Object scope = mapData.get(COLUMN_SCOPE);
        if (scope instanceof String) {
            table.setScope((String) scope);
        }
    }

    /**
     * 更新一条数据
     *
     * @param infoTable 用户数据
     * @return 大于0标识成功，-1失败
     */
    public static int update(ThirdPartyInfoTable infoTable) {
        // A null table returns -1 without any database call.
        if (infoTable == null) {
            return ERROR_OPERATOR_ROW_COUNT;
        }

        AppDatabase database = AppGlobals.getDatabase();
        // Matches on thirdPartyId, so every row sharing that id gets the same values, and the
        // count of changed rows is returned. Text fields that are empty in infoTable keep their
        // stored values.
        return database.update(DATABASE_TABLE, getContentValue(infoTable), COLUMN_THIRD_PARTY_ID + "= ?",
            new String[] {infoTable.getThirdPartyId()});
    }

    /**
     * 获取用户数据
     *
     * @param thirdPartyId 第三方编号
     * @return 返回一条第三方记录
     */
    public static ThirdPartyInfoTable get(String thirdPartyId) {
        if (TextUtils.isEmpty(thirdPartyId)) {
            return null;
        }

        // 查询第三方信息, 并返回
        AppDatabase database = AppGlobals.getDatabase();
        String[] columns = {thirdPartyId};
        List<Map<String, Object>> mapList = database.query(DATABASE_TABLE, COLUMNS, COLUMN_THIRD_PARTY_ID + "= ?",
            columns);
        if (mapList == null || mapList.size() == EMPTY_LIST_SIZE) {
            return null;
        }

        // When duplicate rows share the id, all are converted and the one at index 0 is returned.
        List<ThirdPartyInfoTable> tableList = convertMapListToThirdPartyInfoTableList(mapList);
        return CommonUtils2.getOrNull(tableList, LIST_FIRST_ITEM_INDEX);
    }

    /**
     * 删除指定的第三方信息
     *
     * @param thirdPartyId 第三方id
     * @return 操作成功的数量
     */
    public static int delete(String thirdPartyId) {
        // A null or empty id returns -1, which is not a row count, so callers must tell it apart
        // from 0 rows deleted.
        if (TextUtils.isEmpty(thirdPartyId)) {
            return ERROR_OPERATOR_ROW_COUNT;
        }

        AppDatabase database = AppGlobals.getDatabase();
        // Deletes every row with this id and returns the count that AppDatabase.delete reports.
        return database.delete(DATABASE_TABLE, COLUMN_THIRD_PARTY_ID + "= ?", new String[] {thirdPartyId});
    }
}
