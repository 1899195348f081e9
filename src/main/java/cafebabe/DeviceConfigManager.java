/*
 * Serves parsed device profiles and version entities per product. It reads stored config rows
 * through DeviceConfigDbManager and memoizes the parsed JSON in two caches. Reads try the cache
 * first, then the row for the product and language, and cache only a successful parse.
 * updateDeviceConfig writes the row and then overwrites the cache entries, while clearAllConfig
 * empties both caches. checkUpdateDeviceConfig starts DeviceProfileTask downloads for eligible
 * products that are due for a refresh or lack a usable profile.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.InternalManager;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.profile.entity.DeviceVersionEntity;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceConfigDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceConfigTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.DeviceProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceConfigManager {
    /**
     * Eagerly created shared instance; checkUpdateDeviceConfig also goes through getInstance, so
     * every caller sees the same caches.
     */
    public static DeviceConfigManager instance = new DeviceConfigManager();
    // Caches keyed by language, then by product id
    public Map<String, Map<String, DeviceVersionEntity>> versionCache = new ConcurrentHashMap<>();
    /**
     * Buckets are keyed by the language getLanguage picks, so a change in system locale reads a
     * different bucket instead of evicting entries.
     */
    public Map<String, Map<String, DeviceProfile>> profileCache = new ConcurrentHashMap<>();

    public static DeviceConfigManager getInstance() {
        return instance;
    }

    /**
     * Read-through lookup for an explicit language. It returns null when no row exists, the
     * content is empty, or parsing yields null; nothing is cached then, so the next call queries
     * the database again.
     */
    public DeviceVersionEntity getDeviceVersion(String productId, String language) {
        Map cache;
        // A missing language bucket is created and registered even when the lookup later fails.
        Map map = this.versionCache.get(language);
        if (map == null) {
            cache = new ConcurrentHashMap();
            this.versionCache.put(language, cache);
        } else {
            cache = map;
        }
        DeviceVersionEntity deviceVersionEntity = (DeviceVersionEntity) cache.get(productId);
        if (deviceVersionEntity != null) {
            return deviceVersionEntity;
        }
        DeviceConfigTable deviceConfig = DeviceConfigDbManager.getDeviceConfig(productId, language);
        if (deviceConfig != null) {
            String versionContent = deviceConfig.getVersionContent();
            if (!TextUtils.isEmpty(versionContent)) {
                DeviceVersionEntity parsedEntity = (DeviceVersionEntity) JsonUtil.parseObject(versionContent, DeviceVersionEntity.class);
                if (parsedEntity != null) {
                    cache.put(productId, parsedEntity);
                    return parsedEntity;
                }
            }
        }
        return null;
    }

    /**
     * Same read-through path as getDeviceVersion, but for profile JSON and with the language from
     * getLanguage; an empty product id returns null before the caches are touched.
     */
    public DeviceProfile getDeviceProfile(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        String language = getLanguage(productId);
        Map cache;
        Map map = this.profileCache.get(language);
        if (map == null) {
            cache = new ConcurrentHashMap();
            this.profileCache.put(language, cache);
        } else {
            cache = map;
        }
        DeviceProfile deviceProfile = (DeviceProfile) cache.get(productId);
        if (deviceProfile != null) {
            return deviceProfile;
        }
        DeviceConfigTable deviceConfig = DeviceConfigDbManager.getDeviceConfig(productId, language);
        if (deviceConfig != null) {
            String profileContent = deviceConfig.getProfileContent();
            if (!TextUtils.isEmpty(profileContent)) {
                DeviceProfile parsedProfile = (DeviceProfile) JsonUtil.parseObject(profileContent, DeviceProfile.class);
                if (parsedProfile != null) {
                    cache.put(productId, parsedProfile);
                    return parsedProfile;
                }
            }
        }
        return null;
    }

    /**
     * Stores value under language and then product id, creating the language bucket on first use;
     * an existing entry for the product is replaced.
     */
    public final <T> void putCache(String productId, String language, Map<String, Map<String, T>> map, T value) {
        Map<String, T> languageCache;
        Map<String, T> existing = map.get(language);
        if (existing == null) {
            languageCache = new ConcurrentHashMap<>();
            map.put(language, languageCache);
        } else {
            languageCache = existing;
        }
        languageCache.put(productId, value);
    }

    /**
     * A null or empty list does nothing: no tasks, no timestamp update and no end log.
     */
    public void checkUpdateDeviceConfig(List<HiLinkDeviceEntity> list) {
        Log.info(true, "DeviceConfigManager", "checkUpdateDeviceConfig start");
        if (list != null && !list.isEmpty()) {
            List checkedProductIds = new ArrayList<>();
            // Read once before the loop so every device in this pass gets the same decision.
            boolean isNeedUpdateProfile = InternalManager.getInstance().isNeedUpdateProfile();
            for (HiLinkDeviceEntity hiLinkDeviceEntity : list) {
                if (hiLinkDeviceEntity == null) {
                    Log.warn(true, "DeviceConfigManager", "entity is null");
                } else if (CommonLibUtil.isCustomNfcDevice(hiLinkDeviceEntity.getProdId()) || MainHelpStore.getInstance().isExist(hiLinkDeviceEntity.getProdId())) {
                    // Deduplicates by product id: if two devices share a product, only the first
                    // is checked and at most one task starts.
                    if (!checkedProductIds.contains(hiLinkDeviceEntity.getProdId())) {
                        checkedProductIds.add(hiLinkDeviceEntity.getProdId());
                        // getDeviceProfile also loads the profile into the cache as a side effect;
                        // a task starts when a forced refresh is due or no parsed profile is
                        // stored.
                        if (isNeedUpdateProfile || getInstance().getDeviceProfile(hiLinkDeviceEntity.getProdId()) == null) {
                            new DeviceProfileTask(hiLinkDeviceEntity.getProdId()).executeParallel();
                            Log.info(true, "DeviceConfigManager", "DownloadDeviceConfigTask: ", hiLinkDeviceEntity.getProdId());
                        }
                    }
                } else {
                    Log.warn(true, "DeviceConfigManager", "MainHelpStore not exist, productId:", hiLinkDeviceEntity.getProdId());
                }
            }
            if (isNeedUpdateProfile) {
                InternalManager.getInstance().setLastUpdateProfileTime(System.currentTimeMillis());
            }
            Log.info(true, "DeviceConfigManager", "checkUpdateDeviceConfig end: ", Boolean.valueOf(isNeedUpdateProfile));
        }
    }

    /**
     * Returns false only for a null table or an empty product id. Otherwise it returns true even
     * if either JSON fails to parse, and that cache then keeps its earlier entry.
     */
    public boolean updateDeviceConfig(DeviceConfigTable deviceConfigTable) {
        if (deviceConfigTable == null || TextUtils.isEmpty(deviceConfigTable.getProductId())) {
            return false;
        }
        String productId = deviceConfigTable.getProductId();
        String language = deviceConfigTable.getLanguage();
        // The row is written before the caches change; the logged value is the database call's
        // result.
        Log.info(true, "DeviceConfigManager", "updateDeviceConfig", Long.valueOf(DeviceConfigDbManager.updateDeviceConfig(deviceConfigTable)));
        DeviceProfile deviceProfile = (DeviceProfile) JsonUtil.parseObject(deviceConfigTable.getProfileContent(), DeviceProfile.class);
        if (deviceProfile != null) {
            // Cached under the row's own language, not the one from getLanguage, so only lookups
            // that resolve to that language hit it.
            putCache(productId, language, this.profileCache, deviceProfile);
        }
        DeviceVersionEntity deviceVersionEntity = (DeviceVersionEntity) JsonUtil.parseObject(deviceConfigTable.getVersionContent(), DeviceVersionEntity.class);
        if (deviceVersionEntity != null) {
            putCache(productId, language, this.versionCache, deviceVersionEntity);
        }
        return true;
    }

    /**
     * Returns the raw stored string and bypasses the parsed cache; null when the product id is
     * empty or no row exists for the chosen language.
     */
    public String getProfileContent(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        DeviceConfigTable deviceConfig = DeviceConfigDbManager.getDeviceConfig(productId, getLanguage(productId));
        if (deviceConfig == null) {
            return null;
        }
        return deviceConfig.getProfileContent();
    }

    public void refreshDeviceConfig() {
        checkUpdateDeviceConfig(DeviceMgrOpenApi.getDevices());
    }

    /**
     * Deletes the rows before clearing the caches so no stale parsed entry outlives its stored config;
     * returns the delete result.
     */
    public int clearAllConfig() {
        int result = DeviceConfigDbManager.deleteAll();
        this.profileCache.clear();
        this.versionCache.clear();
        return result;
    }

    /**
     * Same lookup as getProfileContent, returning the row's ifttt content field instead.
     */
    public String getIftttContent(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        DeviceConfigTable deviceConfig = DeviceConfigDbManager.getDeviceConfig(productId, getLanguage(productId));
        if (deviceConfig == null) {
            return null;
        }
        return deviceConfig.getIftttContent();
    }

    public String getChatMenuContent(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        DeviceConfigTable deviceConfig = DeviceConfigDbManager.getDeviceConfig(productId, getLanguage(productId));
        if (deviceConfig == null) {
            return null;
        }
        return deviceConfig.getChatMenuContent();
    }

    public DeviceVersionEntity getDefaultVersion(String productId) {
        return getDeviceVersion(productId, getLanguage(productId));
    }

    // Picks the profile language: the system language if the product supports it,
    // else en-UK if supported, else zh-CN
    public String getLanguage(String productId) {
        String language = com.huawei.iotplatform.appcommon.base.openapi.utils.LocaleUtil.getSystemLanguageAndRegion();
        String result = "zh-CN";
        if (language.startsWith("zh") || language.startsWith("bo") || TextUtils.equals(language, "ug-CN")) {
            language = "zh-CN";
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        if (mainHelpEntity != null && !TextUtils.isEmpty(mainHelpEntity.getLanguage())) {
            // Matching is a substring test on the product's language string. Example: a string
            // containing zh-CN and en-UK gives en-UK for system fr-FR, and gives zh-CN for system
            // zh-HK once folded; a product with no entry gives zh-CN.
            if (!mainHelpEntity.getLanguage().contains(language) && mainHelpEntity.getLanguage().contains("en-UK")) {
                result = "en-UK";
            } else if (mainHelpEntity.getLanguage().contains(language)) {
                Log.debug(false, "DeviceConfigManager", "Profile language is default language");
                result = language;
            }
        }
        return result;
    }
}
