/*
 * Keeps a process-wide cache of DeviceProfileConfig objects keyed by product id and fills it from
 * the DeviceProfileTable database table. Each table row arrives as a map from column name to
 * value. geDeviceProfileConfig turns a row into a config by parsing its JSON text columns into
 * lists and objects through FastJsonUtils2, then hands the plugin, bundle and other extra columns
 * to setDeviceProfileConfig. getAllDeviceProfile preloads every row, and getDeviceProfile reads
 * the cache first and falls back to a single-row query whose result it caches.
 * updateDeviceProfileCacheMap reloads one entry and deleteDeviceProfileCacheMap drops one; every
 * member is static, so the static map is the only shared state.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cafebabe.CommonUtils2;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.AppGlobals;
import cafebabe.TypeConverter;

import com.huawei.hilink.framework.kit.entity.deviceprofile.AuthInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CallPushRule;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.QuickMenuInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UriInfo;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 描述：DeviceProfileTable表操作类
 */
public class DeviceProfileManager {
    /**
     * 数据库表名
     */
    public static final String DATABASE_TABLE = "DeviceProfileTable";
    private static final String TAG = DeviceProfileManager.class.getSimpleName();
    private static final int DEFAULT_VOICE_CONTROL = 0;
    /**
     * getDeviceProfile treats this product id the same as null and returns null for it without
     * touching the cache or the database.
     */
    private static final String ERROR_PRODUCT_ID = "0";
    /**
     * 设备profile信息本地存储
     */
    private static Map<String, DeviceProfileConfig> sDeviceProfileConfigMap = new ConcurrentHashMap<>(16);

    private DeviceProfileManager() {
    }

    /**
     * 遍历查询结果map转化为DeviceProfileInfo集合
     *
     * @param deviceProfileMaps 查询结果map集合
     * @return DeviceProfileInfo集合
     */
    private static List<DeviceProfileConfig> convertToDeviceProfileConfig(List<Map<String, Object>> deviceProfileMaps) {
        // A null query result becomes an empty list, so getDeviceProfileToDb always has a non-null
        // list to pick from.
        if (deviceProfileMaps == null) {
            return new ArrayList<DeviceProfileConfig>();
        }
        int size = deviceProfileMaps.size();
        List<DeviceProfileConfig> deviceProfiles = new ArrayList<DeviceProfileConfig>(size);
        for (Map<String, Object> deviceProfileMap : deviceProfileMaps) {
            // Null rows are skipped, so the returned list can be shorter than size.
            if (deviceProfileMap == null) {
                continue;
            }
            deviceProfiles.add(geDeviceProfileConfig(deviceProfileMap));
        }
        return deviceProfiles;
    }

    /**
     * Removes only the cached entry and leaves the table row in place, so the next
     * getDeviceProfile call for this id reloads it from the database.
     */
    public static void deleteDeviceProfileCacheMap(String prodId) {
        // The empty check also keeps null away from ConcurrentHashMap.remove, which throws on a
        // null key.
        if (TextUtils.isEmpty(prodId)) {
            LogUtil4.warnWithFile(true, TAG, "deleteDeviceProfileCacheMap productId is empty");
            return;
        }
        sDeviceProfileConfigMap.remove(prodId);
    }

    /**
     * 转化DeviceProfileInfo
     *
     * @param deviceProfileMap 查询出的原始数据
     * @return DeviceProfileInfo
     */
    private static DeviceProfileConfig geDeviceProfileConfig(Map<String, Object> deviceProfileMap) {
        // 设备配网联动信息
        String callPushRulesJson = TypeConverter.toStringOrEmpty(deviceProfileMap.get("callPushRulesJson"));
        // 设备Service信息
        String profileJson = TypeConverter.toStringOrEmpty(deviceProfileMap.get("profileJson"));
        // Only a Long value is taken. An Integer, any other type or a missing column leaves
        // DEFAULT_VOICE_CONTROL, so Long 1 gives 1 while Integer 1 gives 0.
        Object voiceControl = deviceProfileMap.get("voiceControl");
        int vslueVoiceControl = DEFAULT_VOICE_CONTROL;
        if (voiceControl instanceof Long) {
            vslueVoiceControl = ((Long) voiceControl).intValue();
        }
        // 设备快捷菜单信息
        String quickMenuJson = TypeConverter.toStringOrEmpty(deviceProfileMap.get("quickmenuJson"));
        String restartDesc = TypeConverter.toStringOrEmpty(deviceProfileMap.get("restartDesc"));
        String uiType = TypeConverter.toStringOrEmpty(deviceProfileMap.get("uiType"));
        String uriInfo = TypeConverter.toStringOrEmpty(deviceProfileMap.get("uriInfo"));
        String authInfo = TypeConverter.toStringOrEmpty(deviceProfileMap.get("authInfo"));
        String offeringCode = TypeConverter.toStringOrEmpty(deviceProfileMap.get("offeringCode"));
        DeviceProfileConfig deviceProfileConfig = new DeviceProfileConfig();
        // The JSON text columns are parsed per element class: call push rules, services and quick
        // menu entries as lists, and uriInfo and authInfo as single objects further down.
        deviceProfileConfig.setCallPushRule(FastJsonUtils2.parseList(callPushRulesJson, CallPushRule.class));
        deviceProfileConfig.setServices(FastJsonUtils2.parseList(profileJson, ServiceInfo.class));
        deviceProfileConfig.setQuickmenu(FastJsonUtils2.parseList(quickMenuJson, QuickMenuInfo.class));
        deviceProfileConfig.setRestartDesc(restartDesc);
        deviceProfileConfig.setUiType(uiType);
        deviceProfileConfig.setOfferingCode(offeringCode);
        deviceProfileConfig.setUriInfo(FastJsonUtils2.parseObjectOfClass(uriInfo, UriInfo.class));
        deviceProfileConfig.setAuthInfo(FastJsonUtils2.parseObjectOfClass(authInfo, AuthInfo.class));
        deviceProfileConfig.setVoiceControl(vslueVoiceControl);
        deviceProfileConfig.setSupportOfflineControl(CommonUtils2.toInt(deviceProfileMap.get("supportOfflineControl")));
        deviceProfileConfig.setSupportHagAbility(CommonUtils2.toInt(deviceProfileMap.get("supportHagAbility")));
        deviceProfileConfig.setSupportHiCall(CommonUtils2.toInt(deviceProfileMap.get("supportHiCall")));
        // Unlike the other support flags, which go through CommonUtils2.toInt, supportStereo is
        // kept as the raw column text.
        String stereo = TypeConverter.toStringOrEmpty(deviceProfileMap.get("supportStereo"));
        deviceProfileConfig.setSupportStereo(stereo);
        String supportDevType = TypeConverter.toStringOrEmpty(deviceProfileMap.get("supportDevType"));
        // supportDevType holds a JSON array of strings and is parsed into a list.
        deviceProfileConfig.setSupportDevType(FastJsonUtils2.parseList(supportDevType, String.class));
        deviceProfileConfig.setDeviceBluetoothName(TypeConverter.toStringOrEmpty(deviceProfileMap.get("deviceBluetoothName")));
        deviceProfileConfig.setIndependentSurvey(CommonUtils2.toInt(deviceProfileMap.get("independentSurvey")));
        deviceProfileConfig.setSaleInfoVersion(TypeConverter.toStringOrEmpty(deviceProfileMap.get("saleInfoVersion")));
        // The remaining columns are filled in a separate step, so a new column has to be read in
        // one of the two methods.
        setDeviceProfileConfig(deviceProfileConfig, deviceProfileMap);
        return deviceProfileConfig;
    }

    /**
     * 获取数据库中一个个的设备的配置信息，放入全局的map中
     */
    public static void getAllDeviceProfile() {
        LogUtil4.infoWithFile(true, TAG, "load all device profile start");
        // The query has no selection and no column list, so it returns every row with all of its
        // columns.
        List<Map<String, Object>> all = AppGlobals.getDatabase().query(DATABASE_TABLE, null, null, null);
        if (all == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "load all device profile size : ", all.size());
        for (Map<String, Object> map : all) {
            if (map == null) {
                continue;
            }

            String prodId = TypeConverter.toStringOrEmpty(map.get("prodId"));
            // Rows without a product id cannot be cache keys. Ids that are already cached keep
            // their entry, so this preload never replaces a config that getDeviceProfile or
            // updateDeviceProfileCacheMap put there; a changed row only reaches the cache through
            // updateDeviceProfileCacheMap.
            if (TextUtils.isEmpty(prodId) || sDeviceProfileConfigMap.containsKey(prodId)) {
                continue;
            }
            DeviceProfileConfig deviceProfileConfig = geDeviceProfileConfig(map);
            sDeviceProfileConfigMap.put(prodId, deviceProfileConfig);
        }
        LogUtil4.infoWithFile(true, TAG, "load all device profile end");
    }

    /**
     * 获取配网需要的设备配置信息，优先从内存缓存读取
     *
     * @param productId 产品Id
     * @return 设备配置信息
     */
    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static DeviceProfileConfig getDeviceProfile(String productId) {
        // The null check must come before containsKey, because ConcurrentHashMap throws on a null
        // key.
        if (productId == null || TextUtils.equals(ERROR_PRODUCT_ID, productId)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceProfile with null prodId");
            return null;
        }
        // A cache hit returns without any database query.
        if (sDeviceProfileConfigMap.containsKey(productId)) {
            return sDeviceProfileConfigMap.get(productId);
        }
        DeviceProfileConfig deviceProfileConfig = getDeviceProfileToDb(productId);
        // Only a non-null config is stored, since ConcurrentHashMap rejects null values; an id
        // with no row therefore queries the database again on every call.
        if (deviceProfileConfig != null) {
            LogUtil4.infoWithFile(true, TAG, "getDeviceProfile deviceProfileConfig is not null");
            sDeviceProfileConfigMap.put(productId, deviceProfileConfig);
        }
        return sDeviceProfileConfigMap.get(productId);
    }

    /**
     * 从数据库中找到productId的设备配置信息，找到返回，找不到返回null
     *
     * @param productId 产品Id
     * @return 设备配置信息
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private static DeviceProfileConfig getDeviceProfileToDb(String productId) {
        // Queries the rows whose prodId equals the argument and returns the first converted
        // config, or null when the query yields none.
        return CommonUtils2.firstOrNull(convertToDeviceProfileConfig(AppGlobals.getDatabase()
                .query(DATABASE_TABLE, null, "prodId = ? ", new String[] {productId})));
    }

    /**
     * 设置插件、bundle等其余配置属性信息。
     *
     * @param deviceProfileConfig deviceProfileMap转换成的需要存储的ProfileConfig对象
     * @param deviceProfileMap 数据库表中查询到的数据
     */
    private static void setDeviceProfileConfig(
            DeviceProfileConfig deviceProfileConfig, Map<String, Object> deviceProfileMap) {
        deviceProfileConfig.setPluginTag(TypeConverter.toStringOrEmpty(deviceProfileMap.get("pluginTag")));
        deviceProfileConfig.setBundleId(TypeConverter.toStringOrEmpty(deviceProfileMap.get("bundleId")));
        // Only a stored value of exactly 1 enables near link; for example, 0 or 2 both give false.
        deviceProfileConfig.setSupportNearLink(CommonUtils2.toInt(deviceProfileMap.get("isSupportNearLink")) == 1);
        deviceProfileConfig.setUiType2(TypeConverter.toStringOrEmpty(deviceProfileMap.get("uiType2")));
        deviceProfileConfig.setArkuixInfo(ObjectConvertUtil.convertToString(deviceProfileMap.get("arkuixInfo")));
        deviceProfileConfig.setJsAPIRules(ObjectConvertUtil.convertToString(deviceProfileMap.get("jsAPIRules")));
    }

    /**
     * 将最新的一个设备的配置信息，放入全局的map中
     *
     * @param productId 产品Id
     */
    public static void updateDeviceProfileCacheMap(String productId) {
        // Unlike getAllDeviceProfile, this overwrites an entry that is already cached with the
        // current row.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        DeviceProfileConfig deviceProfileConfig = getDeviceProfileToDb(productId);
        // When the row is gone, the old cached entry stays; deleteDeviceProfileCacheMap is what
        // removes it.
        if (deviceProfileConfig != null) {
            sDeviceProfileConfigMap.put(productId, deviceProfileConfig);
        }
    }
}
