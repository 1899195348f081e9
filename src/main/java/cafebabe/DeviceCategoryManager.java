/*
 * Builds an in-memory tree of device categories from a JSON list and uses it to group a home's
 * devices and to name and illustrate categories. The list comes from default preferences, or from
 * a bundled asset when nothing is cached there. ensureCategoriesLoaded fills the shared static
 * maps: slash-joined type path to category, device type to path, and top-level type to category.
 * groupDevicesByCategory tags each device with its path, then moves devices out of sub-paths
 * holding fewer than two until a pass moves nothing. Other methods build per-home preference keys
 * and category image URLs, and start laboratory screens.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.R;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.CategoryDevice;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.DeviceCategoryChildren;
import com.huawei.smarthome.laboratory.exception.ExceedMaxDeepException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 设备分类Manager
 *
 */
public class DeviceCategoryManager {
    public static final String TAG = "iv2";

    public static Map<String, DeviceCategoryChildren> categoryMap = new HashMap<>(); // 根据路径取出设备分类组
    public static Map<String, String> deviceTypeToPath = new HashMap<>(); // 设备类型和路径地图,方便找到每个设备属于哪一个分类组
    /**
     * Top-level category list cache; ensureCategoriesLoaded reloads it only while it is null or
     * empty, so a successful load is reused on every later call.
     */
    public static List<DeviceCategoryChildren> deviceCategoryList;
    /**
     * Holds top-level categories only, keyed by type; only ensureCategoriesLoaded fills it, so
     * getCategoryName and getDeviceCategoryType return empty until that has run with a non-empty
     * list.
     */
    public static ConcurrentHashMap<String, DeviceCategoryChildren> categoryByType = new ConcurrentHashMap<>();
    /**
     * Set by preloadCategoryResources only after a non-empty list was processed, so an empty or
     * unparsable source is retried on the next call.
     */
    public static boolean initialized = false;


    /**
     * Overwrites each device's sub-path with the path stored for its device type; a type with no
     * entry gets null, which groupDevicesByCategory then skips. Needs buildCategoryMap to have
     * filled deviceTypeToPath first.
     */
    public static void assignSubPaths(List<CategoryDevice> devices) {
        if (devices == null) {
            return;
        }

        for (CategoryDevice  device : devices) {
            if (device == null) {
                continue;
            }

            device.setSubPath(deviceTypeToPath.get(device.getDevType()));
        }
    }


    /**
     * Example: type "light" in dark mode gives the cloud root plus
     * "operation/devicecategory/V2/icon/light_dark.png". The suffix follows the theme at call
     * time, while getCategoryImageUrl has no dark variant.
     */
    public static String getCategoryIcon(String categoryType) {
        if (TextUtils.isEmpty(categoryType)) {
            LogUtil4.warnWithFile(true, TAG, "getCategoryIcon categoryType is empty");
            return "";
        }
        return IotHostManager.getInstance().getCloudUrlRootPath()
            + "operation/devicecategory/" + "V2"
            + "/icon/" + categoryType + (DarkModeUtil2.isDarkMode() ? "_dark" : "") + ".png";
    }

    /**
     * 获取设备分类图片地址
     *
     * @param categoryType 设备分类类型
     * @return 图片地址，错误返回空
     */
    public static String getCategoryImageUrl(String categoryType) {
        if (TextUtils.isEmpty(categoryType)) {
            LogUtil4.warnWithFile(true, TAG, "getCategoryImageUrl categoryType is empty");
            return "";
        }
        return IotHostManager.getInstance().getCloudUrlRootPath()
            + "operation/devicecategory/" + "V2" + "/image/" + categoryType + ".png";
    }

    /**
     * 获取设备分类名称
     *
     * @param categoryType 设备分类类型
     * @param isEn         是否按系统语言获取名称
     * @return 设备分类名称，错误返回空
     */
    public static String getCategoryName(String categoryType, boolean isEn) {
        if (categoryByType == null) {
            LogUtil4.warnWithFile(true, TAG, "getCategoryName sCategoryMap is null");
            return "";
        }
        if (TextUtils.isEmpty(categoryType)) {
            LogUtil4.warnWithFile(true, TAG, "getCategoryName categoryType is empty");
            return "";
        }
        DeviceCategoryChildren categoryChildren = categoryByType.get(categoryType);
        if (categoryChildren == null) {
            LogUtil4.warnWithFile(true, TAG, "getCategoryName categoryChildren is null");
            return "";
        }
        // With isEn false the default name is returned whatever the system locale is.
        if (!isEn) {
            return categoryChildren.getName();
        }
        // Trace: "en-GB" returns the English name at once; "zh-SG" reaches the last branch and
        // becomes "zh-CN"; "fr-FR" matches nothing here and ends in the English-name fallback
        // below.
        String systemLanguageAndRegion = LocaleUtil4.getSystemLanguageAndRegion();

        if (TextUtils.isEmpty(systemLanguageAndRegion)) {
            return categoryChildren.getEnName();
        } else if (systemLanguageAndRegion.contains("en-")) {
            return categoryChildren.getEnName();
        } else if ("bo-CN".equals(systemLanguageAndRegion)) {
            return categoryChildren.getBoName();
        } else if ("ug-CN".equals(systemLanguageAndRegion)) {
            return categoryChildren.getUgName();
        } else if (!TextUtils.equals(systemLanguageAndRegion, "zh-TW") && !TextUtils.equals(systemLanguageAndRegion, "zh-HK")
            && systemLanguageAndRegion.contains("zh-")) {
            systemLanguageAndRegion = "zh-CN";
        }
        // The oversea_locale_code resource decides the outcome: if it is "zh-CN" the default name
        // is used, "zh-TW" or "zh-HK" pick those names, and any other value gives the English
        // name.
        if (TextUtils.equals(systemLanguageAndRegion, "zh-CN")) {
            systemLanguageAndRegion = AppGlobals.getString3(R.string.oversea_locale_code);
        }

        if (TextUtils.equals(systemLanguageAndRegion, "zh-TW")) {
            return categoryChildren.getTwName();
        } else if (TextUtils.equals(systemLanguageAndRegion, "zh-HK")) {
            return categoryChildren.getHkName();
        } else if (TextUtils.equals(systemLanguageAndRegion, "zh-CN")) {
            return categoryChildren.getName();
        } else {
            return categoryChildren.getEnName();
        }
    }

    /**
     * Prefers the JSON cached under device_smart_category; when none is cached it reads the
     * bundled deviceCategory.json and blanks the stored version key. A parse failure is logged and
     * yields null, which both callers treat like an empty list.
     */
    @Nullable
    public static List<DeviceCategoryChildren> loadDeviceCategoryChildren() {
        String smartCategoryJson = SharedPrefsHelper2.getStringFromDefaultPrefs("device_smart_category");
        List<DeviceCategoryChildren> categoryChildren = null;
        if (TextUtils.isEmpty(smartCategoryJson)) {
            smartCategoryJson = FileUtil2.readAssetFile("deviceCategory.json");
            DataBaseApi.setInternalStorage("device_smart_category_version_v2", "");
        }
        try {
            categoryChildren = JSON.parseArray(smartCategoryJson, DeviceCategoryChildren.class);
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "getDeviceCategoryChildren json parse error");
        }
        return categoryChildren;
    }

    /**
     * 获取设备分类类型
     *
     * @param deviceId 设备id
     * @return 设备分类类型，错误则返回空
     */
    public static String getDeviceCategoryType(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || categoryByType == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceCategoryType deviceId or sCategoryMap is null");
            return "";
        }
        // Only ensureCategoriesLoaded puts entries, so an empty map means loading has not run yet
        // or found nothing.
        if (categoryByType.size() == 0) {
            return "";
        }
        HiLinkDeviceEntity deviceEntity = DeviceRepository2.getDeviceEntity(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceCategoryType deviceEntity is null");
            return "";
        }
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceCategoryType deviceInfoEntity is null");
            return "";
        }
        // Linear scan over top-level categories only, returning the first whose devTypeList
        // contains the device's type. When a type is listed under several categories, which one is
        // returned follows ConcurrentHashMap iteration order.
        for (String categoryType : categoryByType.keySet()) {
            if (TextUtils.isEmpty(categoryType)) {
                continue;
            }
            DeviceCategoryChildren categoryChildren = categoryByType.get(categoryType);
            if (categoryChildren == null) {
                continue;
            }
            List<String> devTypeList = categoryChildren.getDevTypeList();
            if (devTypeList == null) {
                continue;
            }
            for (String devType : devTypeList) {
                if (TextUtils.isEmpty(devType)) {
                    continue;
                }
                if (TextUtils.equals(devType, deviceInfoEntity.getDeviceType())) {
                    return categoryType;
                }
            }
        }
        return "";
    }


    public static String getDeviceLocalSmartSwitch() {
        String homeId = DataBaseApi.getCurrentHomeId();
        return getSmartSwitchForHome(homeId);
    }

    // 家庭单独一项，获取当前家庭本地开关的存储key
    public static String getDeviceLocalSmartSwitchKey() {
        String homeId = DataBaseApi.getCurrentHomeId();
        return getLocalSmartSwitchKey(homeId);
    }

    /**
     * Example: current home "h1" gives "deviceSmartCategoryListKey-h1"; with no current home the
     * key is empty.
     */
    public static String getDeviceSmartCategoryKey() {
        String homeId = DataBaseApi.getCurrentHomeId();
        if (homeId == null) {
            return "";
        }
        return String.format(Locale.ROOT, "deviceSmartCategoryListKey-%s", homeId);
    }

    // 家庭单独一项
    public static String getDeviceSmartSwitch() {
        String smartSwitchKey = getDeviceSmartSwitchKey();
        String switchKey = SharedPrefsHelper2.getStringFromDefaultPrefs(smartSwitchKey);
        // An empty stored value falls back to "key_original_view", the same default that
        // getSmartSwitchForHome uses.
        if (TextUtils.isEmpty(switchKey)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceSmartSwitch switchKey is empty");
            switchKey = "key_original_view";
        }
        return switchKey;
    }

    // 获取smartswitchkey
    public static String getDeviceSmartSwitchKey() {

        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (currentHomeId == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceSmartSwitchKey homeId is empty");
            return "";
        }
        return String.format(Locale.ROOT, "smartswitch-%s", currentHomeId);
    }

    public static String getSmartSwitchForHome(String homeId) {
        // Unlike getDeviceSmartSwitch, an empty home id returns the default at once without
        // reading preferences. The value is read from "localsmartswitch-" plus the id.
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceSmartSwitch homeId is empty");
            return "key_original_view";
        }
        String switchKey = SharedPrefsHelper2.getStringFromDefaultPrefs(getLocalSmartSwitchKey(homeId));
        if (TextUtils.isEmpty(switchKey)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceSmartSwitch switchKey is empty");
            switchKey = "key_original_view";
        }
        return switchKey;
    }

    public static String getLocalSmartSwitchKey(String homeId) {
        if (homeId == null) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceSmartSwitchKey homeId is empty");
            return "";
        }
        return String.format(Locale.ROOT, "localsmartswitch-%s", homeId);
    }

    /**
     * Returns every leading prefix, longest first: "a/b/c" gives ["a/b/c", "a/b", "a"]. setLength
     * trims the slash added after the last part. path must not be null.
     */
    public static List<String> splitPathPrefixes(String path) {
        List<String> subPaths = new ArrayList<>();

        String[] pathParts = path.split("/");

        for (int i = pathParts.length; i > 0; i--) {
            StringBuilder subPath = new StringBuilder();
            for (int j = 0; j < i; j++) {
                subPath.append(pathParts[j]).append("/");
            }
            subPath.setLength(subPath.length() - 1);
            subPaths.add(subPath.toString());
        }

        return subPaths;
    }

    /**
     * 对家庭中的设备按设备型号分类，型号一样的设备放到一组
     *
     * @param devices 家庭中的不去分组的设备
     * @return 分好组的设备
     */
    public static Map<DeviceCategoryChildren, List<CategoryDevice>> groupDevicesByCategory(List<CategoryDevice> devices) {
        // Loads categories first so that deviceTypeToPath is populated before assignSubPaths reads
        // it.
        ensureCategoriesLoaded();
        Map<DeviceCategoryChildren, List<CategoryDevice>> deviceMap = new HashMap<>();
        Map<String, List<CategoryDevice>> subPathToDevices = new HashMap<>();

        if (devices == null) {
            return deviceMap;
        }
        assignSubPaths(devices);

        for (CategoryDevice device : devices) {
            if (device == null) {
                continue;
            }
            String path = device.getSubPath();
            if (path == null || path.isEmpty()) {
                continue;
            }

            // Registers every ancestor path as a key, even one with no device of its own. A
            // shortened path that is one of these prefixes then already has a list, and the map
            // gains no keys while its key set is iterated below.
            List<String> prefixes = splitPathPrefixes(path);
            for (String p : prefixes) {
                if (!subPathToDevices.containsKey(p)) {
                    subPathToDevices.put(p, new ArrayList<>());
                }
            }

            // path is the first prefix in the list, so this lookup always finds a list.
            subPathToDevices.get(path).add(device);
        }
        List<CategoryDevice> toMove;

        // Each pass takes every sub-path holding fewer than two devices and moves its devices to
        // their shortened paths. Passes repeat until one moves nothing. Devices whose shortenPath
        // is empty stay put, so a single-device list can remain. Order within a pass follows
        // HashMap iteration.
        do {
            toMove = new ArrayList<>();
            for (String subPath : subPathToDevices.keySet()) {
                List<CategoryDevice> categoryDevices = subPathToDevices.get(subPath);
                if (categoryDevices.size() >= 2) {
                    continue;
                }
                moveSinglePathDevices(subPathToDevices, toMove, categoryDevices);
            }
        } while (!toMove.isEmpty());

        // Every known category path gets an entry, with an empty list when no device ended there;
        // isValidGroup can filter out those with fewer than two. Devices without a sub-path appear
        // in no list.
        for (String subPath : categoryMap.keySet()) {
            List<CategoryDevice> categoryDevices = subPathToDevices.get(subPath);
            if (categoryDevices == null) {
                categoryDevices = new ArrayList<>();
            }

            deviceMap.put(categoryMap.get(subPath), categoryDevices);
        }

        return deviceMap;
    }

    /**
     * Does nothing once a non-empty list is cached. An empty or failed load leaves the maps
     * untouched and is retried on the next call. buildCategoryMap walks the whole tree, but
     * categoryByType receives top-level entries only.
     */
    public static void ensureCategoriesLoaded() {
        if (deviceCategoryList != null && !deviceCategoryList.isEmpty()) {
            return;
        }
        deviceCategoryList = loadDeviceCategoryChildren();
        if (deviceCategoryList == null || deviceCategoryList.isEmpty()) {
            return;
        }
        buildCategoryMap(deviceCategoryList);
        for (DeviceCategoryChildren categoryChildren : deviceCategoryList) {
            if (categoryChildren == null || categoryChildren.getType() == null) {
                continue;
            }

            categoryByType.put(categoryChildren.getType(), categoryChildren);
        }
    }

    /**
     * Removes through the iterator so the scanned list can shrink without
     * ConcurrentModificationException, then appends the device to the list of its new sub-path,
     * which must already be a key. toMove only signals the outer loop that another pass is needed.
     */
    public static void moveSinglePathDevices(Map<String, List<CategoryDevice>> subPathToDevices,
                                              List<CategoryDevice> toMove, List<CategoryDevice> categoryDevices) {
        Iterator<CategoryDevice> iterator = categoryDevices.iterator();
        while (iterator.hasNext()) {
            CategoryDevice device = iterator.next();
            String ret = device.shortenPath();
            if (ret.isEmpty()) {
                continue;
            }
            // 需要将设备移动到新的 subPath
            toMove.add(device);
            iterator.remove();
            // 更新设备的 subPath 并将设备放入新的位置
            device.setSubPath(ret);
            subPathToDevices.get(device.getSubPath()).add(device);
        }
    }

    /**
     * Uses the same two-device threshold as the grouping loop.
     */
    public static boolean isValidGroup(DeviceCategoryChildren category, List<CategoryDevice> deviceList) {
        return category != null && deviceList != null && deviceList.size() >= 2;
    }

    /**
     * Flattens the manager's groups into new CategoryDevice objects carrying id, type, name,
     * product id and group type. A group flagged as a group but with an empty group type is
     * skipped with all its devices. A null manager gives an empty list.
     */
    public static List<CategoryDevice> collectDevices(HomeGroupManager manager) {
        List<CategoryDevice> allDevices = new ArrayList<>(10);
        if (manager == null) {
            return allDevices;
        }

        for (DeviceGroup group : manager.getGroupList()) {
            if (group == null) {
                continue;
            }
            if (group.isGroup() && TextUtils.isEmpty(group.getGroupType())) {
                continue;
            }
            for (DeviceSelectItem device : group.getDeviceList()) {
                if (device == null) {
                    continue;
                }
                final CategoryDevice preconfiguredDevice = new CategoryDevice(device.getDeviceId(), device.getDevType());
                preconfiguredDevice.setDevName(device.getDeviceName());
                preconfiguredDevice.setProId(device.getProductId());
                preconfiguredDevice.setGroupType(device.getGroupType());
                allDevices.add(preconfiguredDevice);
            }
        }
        return allDevices;
    }

    /**
     * A tree deeper than allowed is only logged; entries put before the throw stay in the maps.
     */
    public static void buildCategoryMap(List<DeviceCategoryChildren> categories) {
        try {
            fillCategoryMap(categories, "", 0);
        } catch (ExceedMaxDeepException exception) {
            LogUtil4.errorWithFile(true, TAG, "exceed max deep : 4");
        }
    }

    public static void fillCategoryMap(List<DeviceCategoryChildren> categories, String parentPath, int depth)
        throws ExceedMaxDeepException {
        // Depth starts at 0 for top-level categories, so levels 0 to 4 are accepted and a sixth
        // level throws.
        if (depth > 4) {
            throw new ExceedMaxDeepException("exceed max deep : 4");
        }

        for (DeviceCategoryChildren category : categories) {
            if (category == null) {
                continue;
            }
            // Paths join types with "/": child "ceiling" under "light" becomes "light/ceiling". A
            // devType listed by several categories maps to whichever this depth-first walk visits
            // last.
            String currentPath = parentPath.isEmpty() ? category.getType() : parentPath + "/" + category.getType();
            // 放入分类映射
            categoryMap.put(currentPath, category);
            // 放入设备类型映射
            List<String> devTypeList = category.getDevTypeList();
            if (devTypeList != null) {
                for (String devType : devTypeList) {
                    deviceTypeToPath.put(devType, currentPath);
                }
            }
            // 遍历子分类
            if (category.getChildren() != null) {
                fillCategoryMap(category.getChildren(), currentPath, depth + 1);
            }
        }
    }

    /**
     * 跳转实验室页面
     *
     * @param context context
     */
    public static void startLaboratoryMainActivity(Context context) {
        if (context == null) {
            return;
        }
        // Names the component explicitly inside the caller's package; a missing activity is logged
        // rather than thrown.
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.smarthome.laboratory.activity.LaboratoryMainActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * 跳转设备分类管理页面
     *
     * @param context context
     */
    public static void startDeviceSmartGroupActivity(Context context) {
        if (context == null) {
            return;
        }
        // Same explicit launch as startLaboratoryMainActivity, for the category management screen.
        Intent intent = new Intent();
        intent.setClassName(context, "com.huawei.smarthome.laboratory.activity.DeviceSmartGroupActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * 设备分类预加载资源
     */
    public static void preloadCategoryResources() {
        if (initialized) {
            return;
        }
        // Reads the JSON afresh instead of reusing deviceCategoryList, and preloads both the image
        // and the icon of every top-level category that has a type.
        List<DeviceCategoryChildren> categoryChildren = loadDeviceCategoryChildren();
        if (categoryChildren == null || categoryChildren.isEmpty()) {
            return;
        }
        for (DeviceCategoryChildren category : categoryChildren) {
            if (category == null) {
                continue;
            }
            if (category.getType() == null) {
                continue;
            }
            String imageUrl = getCategoryImageUrl(category.getType());
            PicassoImageLoader.preloadToCache(imageUrl);
            // The icon URL reflects dark mode at preload time, so a later theme switch requests a
            // different file.
            PicassoImageLoader.preloadToCache(getCategoryIcon(category.getType()));
        }

        initialized = true;
    }
}
