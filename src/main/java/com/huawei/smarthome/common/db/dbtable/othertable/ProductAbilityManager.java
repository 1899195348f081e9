/*
 * Manages the ProductAbilityTable SQLite table, which stores card templates per product under the
 * key (prodId, abilityId). One shared instance is reached through getInstance, and every operation
 * goes to AppGlobals.getDatabase(). deleteInsert replaces a product's rows: it deletes them first,
 * then batch-inserts the entries that getContentValues turns into values. Entries missing a
 * required field are skipped. get reads full rows back through convertToProductAbilityTable and
 * getProductAbilityTable. getAbility returns only the template contents, sorted by abilityOrder
 * and joined into one list string.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;
import cafebabe.TypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 产品能力表管理
 *
 */
public class ProductAbilityManager {
    /**
     * tag常量
     */
    private static final String TAG = ProductAbilityManager.class.getSimpleName();

    /**
     * 未插入时的返回值
     */
    private static final long INSERT_COUNT_NONE = 0L;

    /**
     * 空
     */
    private static final int EMPTY = 0;

    /**
     * 锁
     */
    private static final Object LOCK = new Object();

    /**
     * 单例数据库操作对象
     */
    private static volatile ProductAbilityManager sInstance = null;

    /**
     * 产品能力表名
     */
    private static final String DATABASE_TABLE = "ProductAbilityTable";

    /**
     * 产品id
     */
    private static final String COLUMN_PRODUCT_ID = "prodId";

    /**
     * 能力顺序
     */
    private static final String COLUMN_ORDER = "abilityOrder";

    /**
     * 能力id
     */
    private static final String COLUMN_ABILITY_ID = "abilityId";

    /**
     * 卡片模板类型
     */
    private static final String COLUMN_TEMPLATE_TYPE = "templateType";

    /**
     * 卡片模板内容
     */
    private static final String COLUMN_TEMPLATE_CONTENT = "templateContent";

    /**
     * 卡片模板id
     */
    private static final String COLUMN_TEMPLATE_ID = "templateId";

    /**
     * 卡片模板下载url
     */
    private static final String COLUMN_URL = "url";

    /**
     * 卡片模板完整性签名
     */
    private static final String COLUMN_TEMPLATE_INTEGRITY_SIGN = "cardTemplateIntegritySign";

    /**
     * 卡片模板最小兼容平台版本号
     */
    private static final String COLUMN_MIN_PLATFORM_VER = "minPlatformVersion";

    /**
     * 产品能力表列
     */
    private static final String[] COLUMNS = {
        COLUMN_PRODUCT_ID,
        COLUMN_ORDER,
        COLUMN_ABILITY_ID,
        COLUMN_TEMPLATE_TYPE,
        COLUMN_TEMPLATE_CONTENT,
        COLUMN_TEMPLATE_ID,
        COLUMN_URL,
        COLUMN_TEMPLATE_INTEGRITY_SIGN,
        COLUMN_MIN_PLATFORM_VER
    };

    /**
     * 产品能力表创建语句
     */
    public static final String CREATE_TABLE_SQL = new StringBuilder(10)
        .append("create table IF NOT EXISTS ")
        .append(DATABASE_TABLE)
        .append("(").append(COLUMN_PRODUCT_ID).append(" NVARCHAR(4) not null,")
        .append(COLUMN_ORDER).append(" integer default 0,")
        .append(COLUMN_ABILITY_ID).append(" NVARCHAR(64) not null,")
        .append(COLUMN_TEMPLATE_TYPE).append(" NVARCHAR(128),")
        .append(COLUMN_TEMPLATE_CONTENT).append(" NVARCHAR(61440) not null,") // 最大60KB
        .append(COLUMN_TEMPLATE_ID).append(" NVARCHAR(128),")
        .append(COLUMN_URL).append(" NVARCHAR(512) not null,")
        .append(COLUMN_TEMPLATE_INTEGRITY_SIGN).append(" NVARCHAR(5096),")
        .append(COLUMN_MIN_PLATFORM_VER).append(" integer default 0,")
        .append(" PRIMARY KEY (")
        .append(COLUMN_PRODUCT_ID)
        .append(", ")
        .append(COLUMN_ABILITY_ID)
        .append("))")
        .toString();

    /**
     * Private so the only instance comes from getInstance.
     */
    private ProductAbilityManager() {
    }

    /**
     * 获取单例实例
     *
     * @return 产品能力数据库操作对象
     */
    public static ProductAbilityManager getInstance() {
        // The unlocked check lets calls made after creation skip the lock; sInstance is volatile,
        // so the constructed object is visible to other threads.
        if (sInstance == null) {
            synchronized (LOCK) {
                // Checked again under LOCK because two threads may both pass the first check; only
                // the first to enter creates the instance.
                if (sInstance == null) {
                    sInstance = new ProductAbilityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 清空表单
     */
    public void clear() {
        // A null where clause deletes every row of the table for all products; unlike deleteDb,
        // nothing is logged.
        AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
    }

    /**
     * 删除数据库
     */
    public void deleteDb() {
        LogUtil4.infoWithFile(true, TAG, "delete all ProductAbilityDB");
        // Same full-table delete as clear, with the returned count logged.
        final int count = AppGlobals.getDatabase().delete(DATABASE_TABLE, null, null);
        LogUtil4.infoWithFile(true, TAG, "delete() count = ", count);
    }

    /**
     * 插入，先删除特定productId对应的数据，再批量插入
     *
     * @param productId            productId
     * @param productAbilityTables productAbilityTables
     * @return 批量插入的结果，productId或列表为空时返回0
     */
    public long deleteInsert(String productId, List<ProductAbilityTable> productAbilityTables) {
        // An empty productId returns 0 before the delete, so existing rows stay untouched.
        if (TextUtils.isEmpty(productId)) {
            return INSERT_COUNT_NONE;
        }
        // 先删除product对应的数据
        delete(productId);
        // The product's old rows are already gone at this point, so an empty list leaves the
        // product with no abilities and still returns 0.
        if (CommonUtils2.isListEmpty(productAbilityTables)) {
            LogUtil4.warnWithFile(true, TAG, "productAbilityTableList is empty");
            return INSERT_COUNT_NONE;
        }

        // 循环构建数据内容
        ArrayList<ContentValues> contentValuesList = new ArrayList<>(productAbilityTables.size());
        // Rows go in under each entry's own prodId; only the earlier delete uses the productId
        // argument.
        for (ProductAbilityTable productAbilityTable : productAbilityTables) {
            if (productAbilityTable == null) {
                continue;
            }

            final ContentValues contentValues = getContentValues(productAbilityTable);
            // Empty ContentValues means prodId, abilityId or templateContent was empty, so the
            // entry is dropped instead of being sent to not-null columns.
            if (contentValues.size() == EMPTY) {
                continue;
            }

            // 加入列表
            contentValuesList.add(contentValues);
        }
        // Example: three entries, one null and one without abilityId, leave one row in the list to
        // insert; the database call's result is returned as is.
        return AppGlobals.getDatabase().batchInsert(DATABASE_TABLE, contentValuesList);
    }

    /**
     * 获取产品能力表单
     *
     * @param productId productId
     * @return 产品能力表单
     */
    public ArrayList<ProductAbilityTable> get(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return CommonUtils2.newEmptyArrayList();
        }
        // No sort column is passed here, unlike getAbility, so the list is not requested in
        // abilityOrder.
        final String[] where = new String[] {productId};
        List<Map<String, Object>> lists = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, COLUMNS, "prodId = ?", where);
        return convertToProductAbilityTable(lists);
    }

    /**
     * 获取产品能力内容字符串
     *
     * @param productId productId
     * @return 产品能力
     */
    public String getAbility(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        final String[] where = new String[] {productId};
        final String[] column = new String[] {COLUMN_TEMPLATE_CONTENT};
        List<Map<String, Object>> lists = AppGlobals.getDatabase()
            .query(DATABASE_TABLE, column, "prodId = ?", where, COLUMN_ORDER);
        // No rows gives an empty string, while rows whose contents are all empty give "[]"
        // instead.
        if (lists.isEmpty()) {
            return "";
        }
        // 循环构建数据内容
        List<String> stringList = new ArrayList<>(lists.size());
        for (Map<?, ?> value : lists) {
            if (value == null) {
                continue;
            }
            // Null maps and blank contents are skipped, so the result holds only non-empty
            // templates.
            final String ability = TypeConverter.toStringOrEmpty(value.get(COLUMN_TEMPLATE_CONTENT));
            if (!TextUtils.isEmpty(ability)) {
                stringList.add(ability);
            }
        }
        // List.toString joins the contents in abilityOrder as [a, b]; for example, {"k":1} and
        // {"k":2} give [{"k":1}, {"k":2}], which is JSON array text when each content is a JSON
        // object.
        return stringList.toString();
    }

    /**
     * 删除productId对应的数据
     *
     * @param productId productId
     * @return 删除的行数
     */
    private long delete(String productId) {
        // 先删除product对应的数据
        final String[] where = new String[] {productId};
        // Removes every ability row of the product. deleteInsert calls it before the new rows go
        // in and does not use its count.
        return AppGlobals.getDatabase().delete(DATABASE_TABLE, "prodId = ? ", where);
    }

    /**
     * 将数据表内容转换为产品能力对象
     *
     * @param map 数据库查询获得的字典
     * @return 产品能力对象
     */
    private ProductAbilityTable getProductAbilityTable(@NonNull Map<?, ?> map) {
        // Builds the object column by column; only order and minPlatformVersion need type
        // handling, and each falls back to 0.
        final ProductAbilityTable productAbilityTable = new ProductAbilityTable();
        productAbilityTable.setProdId(TypeConverter.toStringOrEmpty(map.get(COLUMN_PRODUCT_ID)));
        try {
            // Order is read as text and then parsed, so any numeric type the query returns works.
            // A value that does not parse, such as an empty string, drops to 0 and is logged.
            final String orderStr = TypeConverter.toStringOrEmpty(map.get(COLUMN_ORDER));
            productAbilityTable.setOrder(Integer.parseInt(orderStr));
        } catch (NumberFormatException ex) {
            LogUtil4.warnWithFile(true, TAG, "getProductAbilityTable : order parse error");
            productAbilityTable.setOrder(0);
        }
        productAbilityTable.setAbilityId(TypeConverter.toStringOrEmpty(map.get(COLUMN_ABILITY_ID)));
        productAbilityTable.setTemplateType(TypeConverter.toStringOrEmpty(map.get(COLUMN_TEMPLATE_TYPE)));
        productAbilityTable.setTemplateContent(TypeConverter.toStringOrEmpty(map.get(COLUMN_TEMPLATE_CONTENT)));
        productAbilityTable.setTemplateId(TypeConverter.toStringOrEmpty(map.get(COLUMN_TEMPLATE_ID)));
        productAbilityTable.setUrl(TypeConverter.toStringOrEmpty(map.get(COLUMN_URL)));
        productAbilityTable.setTemplateIntegritySign(TypeConverter.toStringOrEmpty(
            map.get(COLUMN_TEMPLATE_INTEGRITY_SIGN)));
        // Only a Long is accepted here; an Integer, a string or a missing value gives 0. Example:
        // Long 12 becomes 12.
        if (map.get(COLUMN_MIN_PLATFORM_VER) instanceof Long) {
            productAbilityTable.setMinPlatformVer(((Long) map.get(COLUMN_MIN_PLATFORM_VER)).intValue());
        } else {
            productAbilityTable.setMinPlatformVer(0);
        }
        return productAbilityTable;
    }

    /**
     * 将数据表数据转化为产品能力信息表
     *
     * @param lists lists
     * @return productAbilityTables
     */
    private ArrayList<ProductAbilityTable> convertToProductAbilityTable(List<Map<String, Object>> lists) {
        // An empty query result gives a new empty list.
        if (CommonUtils2.isListEmpty(lists)) {
            return CommonUtils2.newEmptyArrayList();
        }
        // 循环构建数据内容
        ArrayList<ProductAbilityTable> productAbilityTables = new ArrayList<>(lists.size());
        for (Map<String, Object> value : lists) {
            // Null maps are skipped, so the result can be shorter than the query result.
            if (value == null) {
                continue;
            }
            productAbilityTables.add(getProductAbilityTable(value));
        }
        return productAbilityTables;
    }

    /**
     * 设置插入内容
     *
     * @param productAbilityTable productAbilityTable
     * @return 内容
     */
    private ContentValues getContentValues(@NonNull ProductAbilityTable productAbilityTable) {
        // The three values checked next fill not-null columns, two of them the primary key, so if
        // any one is missing the whole entry is unusable and the empty values are returned.
        ContentValues contentValues = new ContentValues();
        // 数据表基本项内容
        if (TextUtils.isEmpty(productAbilityTable.getProdId())
            || TextUtils.isEmpty(productAbilityTable.getAbilityId())
            || TextUtils.isEmpty(productAbilityTable.getTemplateContent())) {
            return contentValues;
        }
        contentValues.put(COLUMN_PRODUCT_ID, productAbilityTable.getProdId());
        // Order and minPlatformVer go in as Integers and the other fields as strings, with nulls
        // included for the optional columns.
        contentValues.put(COLUMN_ORDER, productAbilityTable.getOrder());
        contentValues.put(COLUMN_ABILITY_ID, productAbilityTable.getAbilityId());
        contentValues.put(COLUMN_TEMPLATE_TYPE, productAbilityTable.getTemplateType());
        contentValues.put(COLUMN_TEMPLATE_CONTENT, productAbilityTable.getTemplateContent());
        contentValues.put(COLUMN_TEMPLATE_ID, productAbilityTable.getTemplateId());
        contentValues.put(COLUMN_URL, productAbilityTable.getUrl());
        contentValues.put(COLUMN_TEMPLATE_INTEGRITY_SIGN, productAbilityTable.getTemplateIntegritySign());
        contentValues.put(COLUMN_MIN_PLATFORM_VER, productAbilityTable.getMinPlatformVer());
        return contentValues;
    }
}
