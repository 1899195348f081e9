/*
 * Stores firmware upgrade info as rows of DeviceVersionTable, each with a prodId column and a
 * versionJson column, in the database returned by AppGlobals.getDatabase(). saveDeviceVersion
 * wraps a product id and version JSON in a DeviceVersionEntity, buildContentValues turns it into
 * column values, and insertDeviceVersion writes them. getDeviceVersion reads versionJson back for
 * one product id, and getAllDeviceProductId lists every stored prodId. Rows are deleted per
 * product or all at once. Every method is static and fetches the database on each call, so no
 * state is kept between calls.
 */
package cafebabe;

import android.content.ContentValues;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceVersionEntity;

import java.util.List;
import java.util.Map;

/**
 * 升级固件信息数据库操作类
 *
 */
public class DeviceVersionDao {
    public static final String TAG = "pz2";

    /**
     * 删除所有保存的升级包信息
     */
    public static void deleteAllDeviceVersions() {
        AppDatabase database = AppGlobals.getDatabase();
        int deleteResult = database.delete("DeviceVersionTable", null, null);
        // The number of deleted rows is only logged, not returned, so callers cannot tell how many
        // rows were removed.
        LogUtil4.warnWithFile(true, TAG, "deleteResult--->", deleteResult);
    }

    /**
     * 删除指定productId的升级信息
     *
     * @param productId 指定id
     */
    public static void deleteDeviceProfile(String productId) {
        // Only null is rejected here; an empty string or "0" still runs the delete with that value
        // as the selection argument.
        if (productId == null) {
            LogUtil4.warnWithFile(true, TAG, "deleteDeviceProfile with null productId");
            return;
        }

        AppDatabase database = AppGlobals.getDatabase();
        LogUtil4.warnWithFile(true, TAG, "Delete--->", SecurityUtils2.maskText(productId));
        // The id is bound as a selection argument rather than joined into the where text, and
        // every row whose prodId matches is removed.
        int deleteResult = database.delete("DeviceVersionTable",
                "prodId = ? ", new String[] {productId});
        LogUtil4.warnWithFile(true, TAG, "deleteResult--->", deleteResult);
    }

    /**
     * 获取ContentValues
     *
     * @param deviceVersionEntity 待转换的实体
     * @return 转换后的结果
     */
    public static ContentValues buildContentValues(DeviceVersionEntity deviceVersionEntity) {
        if (deviceVersionEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "getContentValues entity is null");
            return null;
        }

        String productId = deviceVersionEntity.getProductId();
        String versionJson = deviceVersionEntity.getVersion();
        // Both the product id and the version JSON must be present; otherwise null is returned and
        // insertDeviceVersion skips the write.
        if (CommonUtils2.isAnyNull(productId, versionJson)) {
            LogUtil4.errorWithFile(true, TAG, "productId or versionJson is null");
            return null;
        }
        ContentValues contentValue = new ContentValues();
        contentValue.put("prodId", deviceVersionEntity.getProductId());
        contentValue.put("versionJson", deviceVersionEntity.getVersion());
        return contentValue;
    }

    /**
     * 获取数据库中的升级信息
     *
     * @param productId 产品id
     * @return 对应的升级信息json
     */
    public static String getDeviceVersion(String productId) {
        // "0" is treated like a missing id, so getDeviceVersion("0") returns null without
        // querying, even though the log text mentions only null.
        if (productId == null || TextUtils.equals(productId, "0")) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceVersion with null productId");
            return null;
        }

        AppDatabase database = AppGlobals.getDatabase();
        List<Map<String, Object>> result = database.query("DeviceVersionTable", null,
                "prodId = ? ", new String[] {productId});
        if (CommonUtils2.isListEmpty(result)) {
            return null;
        }

        // Only the first matching row is read when several rows share the same prodId.
        Map<String, Object> map = result.get(0);
        if (map == null) {
            return null;
        }
        Object deviceVersion = map.get("versionJson");
        // A missing or non-string versionJson value gives null rather than a converted value.
        if (deviceVersion instanceof String != true) {
            return null;
        }
        return (String) deviceVersion;
    }

    /**
     * 插入升级包信息
     *
     * @param deviceVersionEntity 待存储的实体类
     */
    public static void insertDeviceVersion(DeviceVersionEntity deviceVersionEntity) {
        if (deviceVersionEntity == null) {
            return;
        }
        ContentValues contentValue = buildContentValues(deviceVersionEntity);
        if (contentValue == null) {
            LogUtil4.errorWithFile(true, TAG, "insertDeviceVersion values is null");
            return;
        }

        AppDatabase database = AppGlobals.getDatabase();
        // Inserts a new row; rows already stored for the same prodId are not deleted here.
        database.insert("DeviceVersionTable", null, contentValue);
    }

    /**
     * 将productId对应的版本信息存到数据库中
     *
     * @param productId 产品id
     * @param deviceVersion 需要存储的版本json
     */
    public static void saveDeviceVersion(String productId, String deviceVersion) {
        DeviceVersionEntity deviceVersionEntity = new DeviceVersionEntity();
        deviceVersionEntity.setProductId(productId);
        deviceVersionEntity.setVersion(deviceVersion);
        insertDeviceVersion(deviceVersionEntity);
    }

    /**
     * 获取所有存储的升级包信息中的productId
     *
     * @return productId列表
     */
    public static List<String> getAllDeviceProductId() {
        // The list is created before the query, so an empty table yields an empty list, never
        // null.
        List<String> productIds = CommonUtils2.newArrayList();
        AppDatabase database = AppGlobals.getDatabase();
        List<Map<String, Object>> results = database.query("DeviceVersionTable", null, null, null);

        if (CommonUtils2.isListEmpty(results)) {
            return productIds;
        }

        for (Map<String, Object> item : results) {
            if (item == null) {
                continue;
            }
            Object productObject = item.get("prodId");
            // Rows whose prodId is missing or not a String are skipped, so the list can be shorter
            // than the row count.
            if (productObject instanceof String != true) {
                continue;
            }
            String productStr = (String) productObject;
            productIds.add(productStr);
        }
        return productIds;
    }
}
