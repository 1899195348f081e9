/*
 * Caches each product's device profile in the app database table "DeviceProfileTable" under the
 * prodId column and reads it back as DeviceProfileConfig. On the write path, insertDeviceProfile
 * asks getContentValues whether the entity qualifies, and putContentValues and
 * putMoreContentValues turn its fields into column values. On the read path, the
 * getDeviceProfileConfig overloads lead to getDeviceProfile, which queries rows by prodId and
 * parses each one in geDeviceProfileConfig and updateOther. The status and HiCall checks combine
 * the device list table, the profile table and a same-named manager in the common db package.
 * Column names written on insert must match the names read back.
 */
package com.huawei.smarthome.homeservice.manager.device;

import android.content.ContentValues;
import android.text.TextUtils;

import cafebabe.AppDatabase;
import cafebabe.AppGlobals;
import cafebabe.CommonUtils2;
import cafebabe.DeviceManagerHelper;
import cafebabe.FastJsonUtils2;
import cafebabe.JsonUtil2;
import cafebabe.LogUtil4;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.AuthInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CallPushRule;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeleteInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UriInfo;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceProfileEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 设备功能集管理类
 *
 */
public class DeviceProfileManager {
    private static final String TAG = DeviceProfileManager.class.getSimpleName();

    /**
     * Value compared with the supportHiCall column in isDeviceSupportHiCall to mean the product
     * supports the call.
     */
    private static final String SUPPORT_HICALL = "1";

    /** 低功耗设备 */
    private static final String BLE_DEVICE_PRO_TYPE = "BLE";

    /**
     * 当前设备没有功能集
     */
    private static final int NO_HAVE_PROFILE = 1;

    /**
     * 当前设备下载了功能集
     */
    private static final int DOWNLOAD_PROFILE_SUCCESS = 2;

    /**
     * 当前设备没有下载或者下载错误
     */
    private static final int DOWNLOAD_PROFILE_ERROR = -1;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private DeviceProfileManager()
    {
    }

    /**
     * 删除功能集
     */
    @SuppressWarnings("ArrayToString")
    public static void deleteDeviceProfile() {
        // A null where clause with null arguments deletes every row in the profile table; the
        // logged result is the count returned by the database.
        int deleteResult = AppGlobals.getDatabase().delete("DeviceProfileTable", null, null);
        LogUtil4.info(true, TAG, "deleteResult--->", deleteResult);
    }

    /**
     * 删除功能集
     *
     * @param productId 品类ID
     */
    public static void deleteDeviceProfile(String productId) {
        // Returning early keeps a null from being bound into the selection arguments below.
        if (productId == null) {
            LogUtil4.info(true, TAG, "deleteDeviceProfile with null productId");
            return;
        }
        AppDatabase db = AppGlobals.getDatabase();
        String[] arg = {productId};
        LogUtil4.info(true, TAG, "Delete--->", productId);
        // Removes every row for this product; the result is zero when nothing was cached for it.
        int deleteResult = db.delete("DeviceProfileTable", "prodId = ? ", arg);
        LogUtil4.info(true, TAG, "deleteResult--->", deleteResult);
    }

    /**
     * 插入设备功能集
     *
     * @param bean 设备功能集bean
     */
    public static void insertDeviceProfile(DeviceProfileEntity bean) {
        if (bean == null) {
            return;
        }
        // getContentValues returns null when the entity should not be cached; in that case nothing
        // is inserted and nothing is logged.
        ContentValues values = getContentValues(bean);
        AppDatabase db = AppGlobals.getDatabase();
        if (values != null) {
            long result = db.insert("DeviceProfileTable", null, values);
            LogUtil4.info(true, TAG, "insertUri--->success", " result:", result, " prodId:", values.get("prodId"));
        }
    }

    /**
     * Decides whether a profile is stored. A null product id gives null. A BLE protocol type is
     * always stored. Otherwise a router (device type "001" in the device list record for this
     * product id) is stored. Any other device is stored only when it has services or is a HiCar,
     * MBB or PC device.
     */
    private static ContentValues getContentValues(DeviceProfileEntity bean) {
        if ((bean == null) || (bean.getProductId() == null)) {
            return null;
        }
        ContentValues values = new ContentValues();
        // BLE entities are accepted before the device list lookup, so they are stored even when
        // services is null.
        if (BLE_DEVICE_PRO_TYPE.equals(bean.getProtocolType())) {
            LogUtil4.debug(true, TAG, "ble device protocolType is " + BLE_DEVICE_PRO_TYPE);
            putContentValues(bean, values);
            return values;
        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(bean.getProductId());
        // The lookup uses the product id as the device id. A missing record means the device is
        // not treated as a router.
        boolean isRouter = deviceListTable != null && TextUtils.equals(deviceListTable.getDeviceTypeId(), "001");
        if (isRouter) {
            LogUtil4.debug(true, TAG, "device is router");
        } else if ((bean.getServices() != null) || DeviceManagerHelper.isHiCarDevice(bean.getDeviceTypeId(), bean.getProductId())
            || DeviceTypeUtils.isMbbDevice() || DeviceManagerHelper.isPcDevice(bean.getDeviceTypeId(), bean.getProductId())) {
            // 有功能集或属于例外设备，继续保存
        } else {
            // Example: a non-BLE, non-router entity with null services that is none of the listed
            // device kinds yields null, so insertDeviceProfile writes nothing.
            return null;
        }
        putContentValues(bean, values);
        return values;
    }

    /**
     * The text columns profileJson, quickmenuJson, deleteJson, uiType, uriInfo and authInfo fall
     * back to "" when null. callPushRulesJson and offeringCode are left out when null. Every other
     * value is put as it is, null included.
     */
    private static void putContentValues(DeviceProfileEntity bean, ContentValues values) {
        values.put("prodId", bean.getProductId());
        if (bean.getCallPushRules() != null) {
            values.put("callPushRulesJson", bean.getCallPushRules());
        }

        if (bean.getServices() != null) {
            if (!TextUtils.equals(bean.getProductId(), "131F")) {
                values.put("profileJson", bean.getServices());
            } else {
                // For product "131F" the services text is copied into a new String through a
                // StringBuilder; the stored characters are the same as in the other branch.
                String services = new StringBuilder(bean.getServices()).toString();
                values.put("profileJson", services);
            }
        } else {
            values.put("profileJson", "");
        }

        if (bean.getQuickMenu() != null) {
            values.put("quickmenuJson", bean.getQuickMenu());
        } else {
            values.put("quickmenuJson", "");
        }

        if (bean.getDelete() != null) {
            values.put("deleteJson", bean.getDelete());
        } else {
            values.put("deleteJson", "");
        }

        values.put("restartDesc", bean.getRestartDesc());
        values.put("uiType", bean.getUiType() != null ? bean.getUiType() : "");

        values.put("uriInfo", bean.getUriInfo() != null ? bean.getUriInfo() : "");
        values.put("authInfo", bean.getAuthInfo() != null ? bean.getAuthInfo() : "");

        if (bean.getOfferingCode() != null) {
            values.put("offeringCode", bean.getOfferingCode());
        }

        // The numeric and flag values from here on are put without null checks and are read back
        // with CommonUtils2.toInt or JsonUtil2.toStringValue in geDeviceProfileConfig.
        values.put("voiceControl", bean.getVoiceControl());

        values.put("allowToDetail", bean.getAllowToDetail());

        values.put("upgradeDialog", bean.getUpgradeDialog());

        values.put("supportOfflineControl", bean.getSupportOfflineControl());

        values.put("supportHagAbility", bean.getSupportHagAbility());
        values.put("supportHiCall", bean.getSupportHiCall());
        values.put("supportStereo", bean.getSupportStereo());

        values.put("supportDevType", bean.getSupportDevType());

        values.put("deviceBluetoothName", bean.getDeviceBluetoothName());

        values.put("independentSurvey", bean.getIndependentSurvey());

        values.put("saleInfoVersion", bean.getSaleInfoVersion());

        // The remaining columns are written in putMoreContentValues; updateOther reads the same
        // set.
        putMoreContentValues(bean, values);
    }

    private static void putMoreContentValues(DeviceProfileEntity bean, ContentValues values) {
        values.put("pluginTag", bean.getPluginTag());
        values.put("protocolType", bean.getProtocolType());
        values.put("bundleId", bean.getBundleId());
        // Both flags are stored as booleans. On read, isSupportVoipCall is cast to Boolean, while
        // isSupportNearLink goes through toInt and is compared with 1.
        values.put("isSupportVoipCall", bean.isSupportVoipCall());
        values.put("isSupportNearLink", bean.isSupportNearLink());
        values.put("uiType2", bean.getUiType2());
        values.put("arkuixInfo", bean.getArkuixInfo());
        values.put("jsAPIRules", bean.getJsAPIRules());
    }

    /**
     * 获取当前设备功能集
     *
     * @param deviceId 设备实体
     * @return 设备功能集配置
     */
    public static DeviceProfileConfig getDeviceProfileConfig(AiLifeDeviceEntity deviceId) {
        // A null entity, or one without device info, gives null after a warning is logged.
        if (deviceId == null) {
            LogUtil4.warn(true, TAG, "getDeviceProfileConfig with Null entity");
            return null;
        }
        DeviceInfoEntity deviceInfo = deviceId.getDeviceInfo();
        if (deviceInfo == null) {
            LogUtil4.warn(true, TAG, "getDeviceProfileConfig with Null entity");
            return null;
        }

        // Only the product id from the device info is used; the rest of the entity plays no part
        // in the lookup.
        return getDeviceProfileConfig(deviceInfo.getProductId());
    }

    /**
     * 获取当前设备功能集
     *
     * @param productId 品类ID
     * @return 设备功能集配置
     */
    public static DeviceProfileConfig getDeviceProfileConfig(String productId) {
        if (productId == null) {
            LogUtil4.warn(true, TAG, "getDeviceProfileConfig with Null productId");
            return null;
        }

        return getDeviceProfile(productId);
    }

    /**
     * 获取功能集
     *
     * @param productId 品类ID
     * @return 设备功能集配置
     */
    public static DeviceProfileConfig getDeviceProfile(String productId) {
        // The product id "0" is treated like a missing id, so no query is made.
        if (productId == null || TextUtils.equals(productId, "0")) {
            LogUtil4.info(true, TAG, "getDeviceProfile with null productId");
            return null;
        }
        String[] arg = {productId};
        // Each row comes back as a map from column name to value; the parsing below relies on
        // those column names.
        List<Map<String, Object>> cursor = AppGlobals.getDatabase().query("DeviceProfileTable", null, "prodId = ? ", arg);
        List<DeviceProfileConfig> configs = convertToDeviceProfileConfig(cursor);
        // When several rows share the prodId, only the first parsed config is returned.
        return CommonUtils2.getFirst(configs);
    }

    /**
     * 查询结果转 DeviceProfileConfig
     *
     * @param cursor 查询结果
     * @return List<DeviceProfileConfig>
     */
    private static List<DeviceProfileConfig> convertToDeviceProfileConfig(List<Map<String, Object>> cursor) {
        // A null result gives an empty list, so callers never iterate over null.
        if (cursor == null) {
            return CommonUtils2.emptyList();
        }
        List<DeviceProfileConfig> configs = new ArrayList<DeviceProfileConfig>(cursor.size());
        for (Map<String, Object> cur : cursor) {
            DeviceProfileConfig config = geDeviceProfileConfig(cur);
            // Rows that parse to null are skipped, so the list can hold fewer entries than the
            // query returned.
            if (config == null) {
                continue;
            }
            configs.add(config);
        }

        return configs;
    }

    /**
     * Text columns are read with toStringValue, JSON columns are parsed with FastJsonUtils2, and
     * numeric flags are read with CommonUtils2.toInt. A null row gives null.
     */
    private static DeviceProfileConfig geDeviceProfileConfig(Map<String, Object> cur) {
        if (cur == null) {
            return null;
        }
        String callPushRulesJson = JsonUtil2.toStringValue(cur.get("callPushRulesJson"));
        String profileJson = JsonUtil2.toStringValue(cur.get("profileJson"));

        String quickMenuInfoJson = JsonUtil2.toStringValue(cur.get("quickmenuJson"));
        String restartDesc = JsonUtil2.toStringValue(cur.get("restartDesc"));
        String uiType = JsonUtil2.toStringValue(cur.get("uiType"));
        String uriInfoJson = JsonUtil2.toStringValue(cur.get("uriInfo"));
        String authInfoJson = JsonUtil2.toStringValue(cur.get("authInfo"));

        String offeringCode = JsonUtil2.toStringValue(cur.get("offeringCode"));
        String protocolType = JsonUtil2.toStringValue(cur.get("protocolType"));
        String deleteJson = JsonUtil2.toStringValue(cur.get("deleteJson"));

        int voiceControl = CommonUtils2.toInt(cur.get("voiceControl"));

        DeviceProfileConfig configItem = new DeviceProfileConfig();

        // callPushRulesJson, profileJson and quickmenuJson hold JSON arrays that are parsed into
        // typed lists. The write side may store "" for profileJson and quickmenuJson.
        configItem.setCallPushRule(FastJsonUtils2.parseList(callPushRulesJson, CallPushRule.class));
        configItem.setServices(FastJsonUtils2.parseList(profileJson, ServiceInfo.class));
        configItem.setQuickmenu(FastJsonUtils2.parseList(quickMenuInfoJson, QuickMenuInfo.class));
        // deleteJson, uriInfo and authInfo hold single JSON objects rather than arrays.
        configItem.setDelete(FastJsonUtils2.parseObjectOfClass(deleteJson, DeleteInfo.class));
        configItem.setRestartDesc(restartDesc);
        configItem.setUiType(uiType);
        configItem.setUriInfo(FastJsonUtils2.parseObjectOfClass(uriInfoJson, UriInfo.class));
        configItem.setAuthInfo(FastJsonUtils2.parseObjectOfClass(authInfoJson, AuthInfo.class));
        configItem.setVoiceControl(voiceControl);
        configItem.setOfferingCode(offeringCode);

        configItem.setAllowToDetail(CommonUtils2.toInt(cur.get("allowToDetail")));

        configItem.setUpgradeDialog(CommonUtils2.toInt(cur.get("upgradeDialog")));
        configItem.setProtocolType(protocolType);
        configItem.setSupportOfflineControl(CommonUtils2.toInt(cur.get("supportOfflineControl")));
        configItem.setSupportHagAbility(CommonUtils2.toInt(cur.get("supportHagAbility")));

        configItem.setSupportHiCall(CommonUtils2.toInt(cur.get("supportHiCall")));
        configItem.setSupportStereo(JsonUtil2.toStringValue(cur.get("supportStereo")));

        // supportDevType is stored as a JSON array of strings and parsed into a list.
        String supportDevTypeJson = JsonUtil2.toStringValue(cur.get("supportDevType"));
        List<String> supportDevTypeList = FastJsonUtils2.parseList(supportDevTypeJson, String.class);
        configItem.setSupportDevType(supportDevTypeList);

        configItem.setDeviceBluetoothName(JsonUtil2.toStringValue(cur.get("deviceBluetoothName")));

        configItem.setIndependentSurvey(CommonUtils2.toInt(cur.get("independentSurvey")));
        configItem.setSaleInfoVersion(JsonUtil2.toStringValue(cur.get("saleInfoVersion")));
        // The remaining columns, matching putMoreContentValues, are read in updateOther.
        updateOther(cur, configItem);
        return configItem;
    }

    private static void updateOther(Map<String, Object> cur, DeviceProfileConfig configItem) {
        configItem.setPluginTag(JsonUtil2.toStringValue(cur.get("pluginTag")));
        configItem.setBundleId(JsonUtil2.toStringValue(cur.get("bundleId")));
        // A value that is not a Boolean falls back to FALSE, so the flag is false when the column
        // is missing.
        configItem.setSupportVoipCall(JsonUtil2.castOrDefault(cur.get("isSupportVoipCall"), Boolean.class, Boolean.FALSE).booleanValue());
        // Near-link support is true only when the column reads as the integer 1.
        configItem.setSupportNearLink(CommonUtils2.toInt(cur.get("isSupportNearLink")) == 1);
        configItem.setUiType2(JsonUtil2.toStringValue(cur.get("uiType2")));
        // arkuixInfo is turned into text with ObjectConvertUtil, unlike the other text columns,
        // which use JsonUtil2.
        configItem.setArkuixInfo(ObjectConvertUtil.convertToString(cur.get("arkuixInfo")));
        configItem.setJsAPIRules(JsonUtil2.toStringValue(cur.get("jsAPIRules")));
    }

    /**
     * 获取设备功能集
     *
     * @param productId 品类ID
     * @return -1 当前设备没有下载或者下载错误 1 当前设备没有功能集 2 当前设备下载了功能集
     */
    public static int getDeviceProfileStatus(String productId) {
        // Returns -1 for an empty product id or "0", matching the "0" rule in getDeviceProfile.
        if (TextUtils.isEmpty(productId) || TextUtils.equals(productId, "0")) {
            LogUtil4.info(true, TAG, "hasDeviceProfile with null productId");
            return DOWNLOAD_PROFILE_ERROR;
        }
        LogUtil4.info(true, TAG, "get device profile, productId = ", productId);

        // The device list record decides whether a profile is expected at all; without a record
        // the status is -1.
        MainHelpEntity table = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (table == null) {
            LogUtil4.info(true, TAG, "getDeviceProfileStatus, deviceListTable is null");
            return DOWNLOAD_PROFILE_ERROR;
        }
        // A device list record without a profile gives 1 (no profile needed) before the profile
        // table is checked.
        boolean isProvider = table.getProfile() == null;
        if (isProvider) {
            return NO_HAVE_PROFILE;
        }
        // Device type "24FH" also gives 1, whatever its profile field holds.
        boolean isNotification = TextUtils.equals(table.getDeviceTypeId(), "24FH");
        if (isNotification) {
            return NO_HAVE_PROFILE;
        }

        // The lookup goes through the DeviceProfileManager in the common db package, not through
        // this class's getDeviceProfile. A null result means the profile expected by the device
        // list is not cached, so the status is -1.
        DeviceProfileConfig deviceProfileConfig = com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfileConfig == null) {
            LogUtil4.info(true, TAG, "getDeviceProfileStatus, list is empty");
            return DOWNLOAD_PROFILE_ERROR;
        }

        return DOWNLOAD_PROFILE_SUCCESS;
    }

    /**
     * 获取设备功能集
     *
     * @param productId 品类ID
     * @return flag 是否有功能集
     */
    public static boolean hasDeviceProfile(String productId) {
        int deviceProfileFlag = getDeviceProfileStatus(productId);
        LogUtil4.info(true, TAG, "device profile flag = ", deviceProfileFlag);
        // Example: a product whose device list record has no profile gets status 1 and returns
        // true; a product with no device list record gets -1 and returns false.
        return deviceProfileFlag == NO_HAVE_PROFILE || deviceProfileFlag == DOWNLOAD_PROFILE_SUCCESS;
    }

    /**
     * 获取设备当前设备是否支持跟小艺通话
     *
     * @param productId 品类ID
     * @return flag 当前设备是否支持跟小艺通话
     */
    public static boolean isDeviceSupportHiCall(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The arguments follow the placeholder order: the supportHiCall value "1" first, then the
        // product id.
        String[] arg = {SUPPORT_HICALL, productId};
        String[] columns = {"supportHiCall"};
        List<Map<String, Object>> cursor = AppGlobals.getDatabase().query("DeviceProfileTable", columns, "supportHiCall = ? and prodId = ? ", arg);
        // Returns true when at least one row has this prodId and a supportHiCall value of "1".
        return !cursor.isEmpty();
    }
}
