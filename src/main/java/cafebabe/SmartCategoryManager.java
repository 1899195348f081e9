/*
 * Manages the smart category feature for home device cards. This covers a cloud switch key that
 * picks the view style, a per-category switch list, the category configuration with its version
 * number, and desktop complexity rules. Cloud reads and writes go through CommControl customer
 * data and RestfulService2 authorized GETs. Successful replies are copied into DataBaseApi
 * internal storage or SharedPrefsHelper2 default strings, and the synchronous checks later read
 * those stores. initSwitchStatus fetches the switch key, then refreshes the category config when
 * the cloud version is newer and requests complexity rules. updateCategoryGroups moves a
 * HomeGroupManager's entries into category folders or dissolves those folders.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.CategoryDevice;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.DesktopComplexityRules;
import com.huawei.smarthome.laboratory.entity.devicesmartcategory.DeviceCategoryChildren;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 智能分类管理类
 *
 */
public class SmartCategoryManager {
    private static final String TAG = SmartCategoryManager.class.getSimpleName();

    /**
     * Appended to a group name, possibly several times, until the name no longer clashes.
     * getGroupDisplayName counts these repeats to rebuild a localized name.
     */
    private static final String GROUP_SUFFIX = "(\u5206\u7ec4)";

    /**
     * Written by updateGroupsForChildren at the start of a pass and read by addDeviceToGroup later
     * in the same pass. Every device joined to a folder in that pass gets this name.
     */
    private String groupName;
    /**
     * Becomes true only inside the reply handler after a successful switch-key fetch. A failed
     * fetch leaves it false so the next initSwitchStatus call tries again, and calls made while a
     * fetch is pending each send their own request.
     */
    private boolean initialized = false; // 标准位判断是否初始化
    private int switchStatus = -1;

    /**
     * 构造方法 - 私有构造函数，实现单例模式
     */
    private SmartCategoryManager() {
    }

    /**
     * getInstance
     * 获取实例对象
     *
     * @return 实例对象
     */
    public static SmartCategoryManager getInstance() {
        // The holder class creates the instance on first use, and JVM class initialization makes
        // it exist once.
        return SingletonHolder.getInstance13();
    }

    /**
     * 主动初始化智能分类开关状态
     */
    public void initSwitchStatus() {
        if (initialized) {
            Logger4.infoWithFile(true, TAG, "already init getSwitchStatusByCloud");
            return;
        }
        // The switch-key result is only logged by the callback. The category config update and the
        // rules request run whatever code the fetch returned.
        fetchSwitchKeyFromCloud(this::onInitSwitchStatusByCloud);
    }

    /**
     * 从云端获取智能分类开关
     *
     * @param callBack 结果回调
     */
    public void fetchSwitchKeyFromCloud(ResultCallback16 callBack) {
        if (callBack == null) {
            return;
        }
        CommControl.getInstance()
            .getCustomerData(DeviceCategoryManager.getDeviceSmartSwitchKey(), (code, message, object) -> {
                        onGetSwitchKeyByCloud(callBack, code, message, object);
            }, 3);
    }

    /**
     * 处理云端获取开关的结果
     *
     * @param callBack 结果回调
     * @param code 错误码
     * @param dmcParam 结果描述
     * @param object 结果数据
     */
    private void onGetSwitchKeyByCloud(ResultCallback16 callBack, int code, String dmcParam, Object object) {
        Logger4.infoWithFile(true, TAG, "getSwitchKeyByCloud onResult errorCode = ", code);
        // Only a zero code with a JSONObject counts as success. Any other reply reaches the caller
        // with its code and an empty string as data.
        if (code == 0 && object instanceof JSONObject) {
            initialized = true;
            Logger4.infoWithFile(true, TAG, "getSwitchKeyByCloud onResult object = ",
                    SecurityUtils2.maskText(object.toString()));
            JSONObject response = (JSONObject) object;
            // The deviceSmartCategoryKey field of the reply is stored under the switch key before
            // the callback runs, so the callback can already read it from preferences.
            String getSwitchKey = FastJsonUtils2.getStringValue(response, "deviceSmartCategoryKey");
            SharedPrefsHelper2.putDefaultString(DeviceCategoryManager.getDeviceSmartSwitchKey(), getSwitchKey);
            callBack.onResult(0, dmcParam, object);
        } else {
            callBack.onResult(code, dmcParam, "");
        }
    }

    /**
     * 初始化时获取开关后，更新分类配置并请求桌面复杂度规则
     *
     * @param code 错误码
     * @param message 结果描述
     * @param object 结果数据
     */
    private void onInitSwitchStatusByCloud(int code, String message, Object object) {
        Logger4.infoWithFile(true, TAG, "init getSwitchStatusByCloud errCode:", code);
        // The switch fetch code is carried into onUpdateCategoryConfig for logging only.
        updateCategoryConfig((errCode, msg, result) -> onUpdateCategoryConfig(code, errCode, msg, result));
        requestComplexityRules();
    }

    /**
     * Handles one category over every entry of the list. With isGrouping it folds the category's
     * devices into a folder; without it, it dissolves folders whose group type equals the category
     * type. The folder name comes from an existing group of that type, or is made unique from the
     * category name.
     */
    private void updateGroupsForChildren(
            DeviceCategoryChildren deviceCategoryChildren, HomeGroupManager cloneCardNodeList, boolean isGrouping) {
        // 分组列表为空直接返回
        if (cloneCardNodeList == null) {
            return;
        }
        DeviceGroup group = cloneCardNodeList.findGroupByType(deviceCategoryChildren.getType());
        groupName = group == null
                ? makeUniqueGroupName(deviceCategoryChildren.getName(), cloneCardNodeList, null)
                : group.getGroupName();

        // An empty name ends the pass before any entry is changed.
        if (TextUtils.isEmpty(groupName)) {
            return;
        }
        // i is the entry's current position in the live list, looked up each time because the
        // list can change while the loop walks its copy-on-write snapshot.
        int i = 0;
        for (DeviceGroup group1 : cloneCardNodeList.getGroupList()) {
            if (group1 == null) {
                continue;
            }
            if (isGrouping) {
                // groupDeviceIntoFolder may insert at index 0 or remove entries, so the index is
                // looked up again and entries already removed are skipped.
                i = cloneCardNodeList.getGroupList().indexOf(group1);
                if (i >= 0) {
                    groupDeviceIntoFolder(i, group1, deviceCategoryChildren, cloneCardNodeList);
                }
            } else if (group1.isGroup()) {
                Logger4.infoWithFile(true, TAG, "onDismissedFolders groupType:", group1.getGroupType(),
                        ", type:", deviceCategoryChildren.getType());
                if (TextUtils.equals(group1.getGroupType(), deviceCategoryChildren.getType())) {
                    // Folders are dissolved by sequence number, not by list index.
                    cloneCardNodeList.onDismissedFolders(group1.getSequenceNum());
                }
            }
        }
    }

    /**
     * For the entry at index i, moves each mergeable device of the category toward the entry at
     * i2, the index HomeGroupManager reports for the category type. It loops over copies of the
     * entry's devices because removeDeviceById and the insert at index 0 change the live lists
     * while the loop runs.
     */
    private void groupDeviceIntoFolder(int i, DeviceGroup group1, DeviceCategoryChildren deviceCategoryChildren,
            HomeGroupManager cloneCardNodeList) {
        // 通过分组类型查到分组索引位置
        int i2 = cloneCardNodeList.indexOfGroupType(deviceCategoryChildren.getType());
        if (shouldSkipGrouping(group1, deviceCategoryChildren)) {
            return;
        }
        List<DeviceSelectItem> deviceItems = copyDeviceList(group1);
        for (int j = 0; j < deviceItems.size(); j++) {
            DeviceSelectItem newDeviceItem = deviceItems.get(j);
            if (newDeviceItem == null) {
                continue;
            }
            if (!newDeviceItem.isCanMerge()) {
                continue;
            }
            if (isDeviceInCategory(deviceCategoryChildren, newDeviceItem)) {
                // 当前位置即分组位置且不是分组，则不需要数据处理
                if (i == i2 && !group1.isGroup()) {
                    return;
                }

                List<DeviceGroup> groupList = cloneCardNodeList.getGroupList();
                if (groupList == null || groupList.isEmpty()) {
                    return;
                }
                DeviceGroup oldGroup = groupList.get(i2);
                if (oldGroup == null) {
                    return;
                }
                // The entry at i2 does not hold a device of this category. So either the device is
                // pulled out to the top of the list (full view, device inside a folder) or the
                // entry at i is passed to removeDeviceAt.
                if (!isDeviceInCategory(deviceCategoryChildren, oldGroup.getDeviceNodeTable())) {
                    // 全量视图且当前为分组时，将设备独立插入到列表首位
                    if (group1.isGroup() && TextUtils.equals(
                            SharedPrefsHelper2.getStringFromDefaultPrefs(
                                    DeviceCategoryManager.getDeviceLocalSmartSwitchKey()),
                            "key_totally_view")) {
                        DeviceSelectItem deviceSelectItem = new DeviceSelectItem(
                                newDeviceItem.getDeviceId(), 0, newDeviceItem.isCanMerge());
                        cloneCardNodeList.removeDeviceById(newDeviceItem.getDeviceId());
                        // Inserting at index 0 shifts every later index, which is why
                        // updateGroupsForChildren looks each entry's index up again.
                        groupList.add(0, new DeviceGroup(deviceSelectItem));
                        continue;
                    }
                    cloneCardNodeList.removeDeviceAt(i, 0);
                } else {
                    // The entry at i2 holds a device of this category, so the device joins that
                    // group.
                    addDeviceToGroup(deviceCategoryChildren, cloneCardNodeList, newDeviceItem, groupList.get(i2));
                }
            }
        }
    }

    /**
     * Removes the device from wherever it sits, then appends a new item for it to the target
     * group. The group is then stamped with the groupName field and the category type. Removal
     * comes first so the device is not listed twice.
     */
    private void addDeviceToGroup(DeviceCategoryChildren deviceCategoryChildren, HomeGroupManager cloneCardNodeList,
            DeviceSelectItem newDeviceItem, DeviceGroup group) {
        DeviceSelectItem deviceSelectItem = new DeviceSelectItem(
                newDeviceItem.getDeviceId(), 0, newDeviceItem.isCanMerge());
        cloneCardNodeList.removeDeviceById(newDeviceItem.getDeviceId());
        group.getDeviceList().add(deviceSelectItem);
        group.setGroupName(groupName);
        group.setGroupType(deviceCategoryChildren.getType());
    }

    /**
     * 自动分组
     *
     * @param cloneCardNodeList 要分组的列表，如果传null，自己获取一份
     * @param deviceCategoryChildren 分组分类数据
     * @param isGrouping 是否分组
     */
    public void updateCategoryGroups(
            HomeGroupManager cloneCardNodeList, DeviceCategoryChildren deviceCategoryChildren, boolean isGrouping) {
        if (deviceCategoryChildren == null) {
            return;
        }
        // With no list given, the sorted card list from HomeCardManager is taken, and the changes
        // are made to that returned list.
        if (cloneCardNodeList == null) {
            cloneCardNodeList = HomeCardManager.getInstance().getSortedCardNodeList();
        }
        updateGroupsForChildren(deviceCategoryChildren, cloneCardNodeList, isGrouping);
    }

    /**
     * Logs only the switch fetch code; the config update's own code, message and data are ignored.
     */
    private static void onUpdateCategoryConfig(int switchErrCode, int errCode, String message, Object object) {
        Logger4.infoWithFile(true, TAG, "init updateCategoryConfig errCode:", switchErrCode);
    }

    /**
     * 按分类归纳设备并回调结果
     *
     * @param cdevices 待归纳的设备列表
     * @param callBack 结果回调
     */
    private void deliverGroupedDevices(List<CategoryDevice> cdevices, final ResultCallback16 callBack) {
        // Groups devices with whatever category config is stored locally at call time. A null or
        // empty map is reported as code -1 with null data.
        Map<DeviceCategoryChildren, List<CategoryDevice>> categorizedDevices =
                DeviceCategoryManager.groupDevicesByCategory(cdevices);
        if (categorizedDevices == null || categorizedDevices.isEmpty()) {
            callBack.onResult(-1, "Error", null);
            return;
        }
        callBack.onResult(0, "OK", categorizedDevices);
    }

    /**
     * 重命名组名
     *
     * @param categoryData 源数据
     * @param deviceGroupList 分组数据，分组数据会被重命名
     */
    public void updateGroupNames(Map<DeviceCategoryChildren, List<CategoryDevice>> categoryData,
            HomeGroupManager deviceGroupList) {
        if (categoryData == null || categoryData.isEmpty()) {
            return;
        }
        if (deviceGroupList == null) {
            return;
        }
        // Each non-null category with a non-empty type that already has a group of that type gets
        // its name made unique again. The group's own id is passed along with the name to the
        // clash check.
        for (DeviceCategoryChildren category : categoryData.keySet()) {
            if (category == null || TextUtils.isEmpty(category.getType())) {
                continue;
            }
            DeviceGroup deviceGroup = deviceGroupList.findGroupByType(category.getType());
            if (deviceGroup == null) {
                continue;
            }
            deviceGroup.setGroupName(makeUniqueGroupName(category.getName(), deviceGroupList, deviceGroup.getGroupId()));
        }
    }

    /**
     * 设备是否在分组中
     *
     * @param deviceCategoryChildren 分组数据
     * @param item 设备分组Item
     * @return 返回设备是否在分组中
     */
    private boolean isDeviceInCategory(DeviceCategoryChildren deviceCategoryChildren, DeviceSelectItem item) {
        // For example, devTypeList [A, B] and a mergeable item of type B give true. An item that
        // cannot merge, or has an empty type, gives false before the list is read.
        if (!item.isCanMerge()) {
            return false;
        }
        if (TextUtils.isEmpty(item.getDevType())) { // 如果设备类型为空，直接跳过
            return false;
        }
        List<String> devTypeList = deviceCategoryChildren.getDevTypeList();
        if (devTypeList == null) {
            return false;
        }
        // 判断设备类型是否属于该分组
        return devTypeList.contains(item.getDevType());
    }

    /**
     * 处理获取分组开关列表的结果，成功时保存到本地
     *
     * @param callBack 结果回调
     * @param errorCode 错误码
     * @param message 结果描述
     * @param object 结果数据
     */
    private static void onGetSwitchStatus(final ResultCallback16 callBack, int errorCode, String message,
            Object object) {
        Logger4.infoWithFile(true, TAG, "getSwitchStatus onResult errorCode = ", errorCode);
        // The reply is saved locally before the caller is notified, so a callback that reads local
        // storage right away sees the new value.
        if (errorCode != 0 || !(object instanceof JSONObject)) {
            callBack.onResult(errorCode, message, object);
            return;
        }
        // The whole reply is stored as JSON text. loadCategoryListMap later reads its
        // deviceSmartCategoryListKey field.
        JSONObject getSwitchStatus = (JSONObject) object;
        DataBaseApi.setInternalStorage(DeviceCategoryManager.getDeviceSmartCategoryKey(),
                getSwitchStatus.toJSONString());
        callBack.onResult(errorCode, message, object);
    }

    /**
     * 获取分组开关
     *
     * @param callBack 结果回调
     */
    public void getSwitchList(ResultCallback16 callBack) {
        if (callBack == null) {
            return;
        }
        CommControl.getInstance().getCustomerData(DeviceCategoryManager.getDeviceSmartCategoryKey(),
                (errorCode, message, object) -> onGetSwitchStatus(callBack, errorCode, message, object),
                3);
    }

    /**
     * 设置分组开关列表的结果处理
     *
     * @param errCode 错误码
     * @param message 结果描述
     * @param object 结果数据
     */
    private static void onSetSwitchListStatus(int errCode, String message, Object object) {
        Logger4.infoWithFile(true, TAG, "setSwitchListStatus errCode:", errCode);
    }

    /**
     * 云端设置分组开关状态
     *
     * @param callBack 操作结果回调
     * @param switchesMap 待设置的云端开关状态参数
     */
    public void setSwitchListByCloud(final ResultCallback16 callBack, Map<String, Boolean> switchesMap) {
        if (callBack == null || switchesMap == null) {
            return;
        }
        // The map is wrapped twice: first as deviceSmartCategoryListKey inside an object, then
        // that object's JSON text becomes the string field value. For example, {A:true} is sent as
        // {"value":"{\"deviceSmartCategoryListKey\":{\"A\":true}}"}.
        final JSONObject deviceSmartCategoryKeyJson = new JSONObject();
        deviceSmartCategoryKeyJson.put("deviceSmartCategoryListKey", switchesMap);
        final JSONObject deviceSmartCategoryKeyValue = new JSONObject();
        deviceSmartCategoryKeyValue.put("value", deviceSmartCategoryKeyJson.toJSONString());

        CommControl.getInstance().storeCustomerData(DeviceCategoryManager.getDeviceSmartCategoryKey(),
                deviceSmartCategoryKeyValue, 3, new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String dmcParam, @Nullable Object object) {
                        // On failure local storage is left unchanged. On success the inner object
                        // is stored, not the value wrapper, which is the form loadCategoryListMap
                        // parses.
                        if (errCode != 0) {
                            callBack.onResult(errCode, dmcParam, object);
                            return;
                        }
                        // 云端设置成功保存在本地
                        DataBaseApi.setInternalStorage(DeviceCategoryManager.getDeviceSmartCategoryKey(),
                                deviceSmartCategoryKeyJson.toJSONString());
                        callBack.onResult(0, dmcParam, object);
                    }
                });
    }

    /**
     * 云端保存开关的结果处理，成功时同步保存到本地
     *
     * @param key 开关数据
     * @param callback 结果回调
     * @param errorCode 错误码
     * @param dmcParam 结果描述
     * @param object 结果数据
     */
    private static void onSetSwitchKeyByCloud(
            String key, ResultCallback16 callback, int errorCode, String dmcParam, Object object) {
        Logger4.infoWithFile(true, TAG, "setSwitchKeyByCloud errorCode:", errorCode);
        // Success writes the key both under the switch key and under the local switch key. The
        // caller gets a fixed 0 or -1 rather than the cloud code, with null data in both cases.
        if (errorCode == 0) {
            SharedPrefsHelper2.putDefaultString(DeviceCategoryManager.getDeviceSmartSwitchKey(), key);
            SharedPrefsHelper2.putDefaultString(DeviceCategoryManager.getDeviceLocalSmartSwitchKey(), key);
            callback.onResult(0, "OK", null);
        } else {
            callback.onResult(-1, "Error", null);
        }
    }

    /**
     * 云端保存智能分组开关
     *
     * @param key 待保存的智能分组开关数据
     * @param callback 数据保存的结果回调处理方法
     */
    public void setSwitchKeyOnCloud(String key, ResultCallback16 callback) {
        if (key == null || callback == null) {
            return;
        }
        // Uses the same double wrapping as setSwitchListByCloud, so the key travels as JSON text
        // inside the value field.
        JSONObject deviceSmartCategoryKey = new JSONObject();
        deviceSmartCategoryKey.put("deviceSmartCategoryKey", key);
        JSONObject deviceSmartCategoryKeyValue = new JSONObject();
        deviceSmartCategoryKeyValue.put("value", deviceSmartCategoryKey.toJSONString());

        CommControl.getInstance().storeCustomerData(DeviceCategoryManager.getDeviceSmartSwitchKey(),
                deviceSmartCategoryKeyValue,
                3,
                (errorCode, dmcParam, object) -> onSetSwitchKeyByCloud(key, callback, errorCode, dmcParam, object));
    }

    /**
     * 获取智能分类是否开启
     *
     * @return true：智能分类已开启，false：智能分类为关闭状态
     */
    public boolean isSmartCategorySwitchOn() {
        // Reads the literal storage key deviceSmartCategoryKey, and only a value that parses to 1
        // counts as on.
        String smartCategory = DataBaseApi.getInternalStorage("deviceSmartCategoryKey");
        if (smartCategory == null) {
            return false;
        }
        return TypeConverter.parseIntOrDefault(smartCategory) == 1 ? true : false;
    }

    /**
     * 通过云端获取设备智能分类内容
     *
     * @param devices 通过设备分类归纳出来
     * @param callBack 查询回调
     */
    public void groupDevicesByCloud(List<CategoryDevice> devices, final ResultCallback16 callBack) {
        if (devices == null || callBack == null) {
            return;
        }
        requestCategoryVersion(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object object) {
                // 成功
                Logger4.infoWithFile(true, TAG, "groupDevices onRequestSuccess statusCode:", errorCode);
                // Every branch of this handler ends in exactly one delivery, so the caller gets a
                // grouping result even when the version query fails. In that case the result uses
                // the stored config.
                if (errorCode != 200 || object == null) {
                    deliverGroupedDevices(devices, callBack);
                    return;
                }
                // True means the helper has already started delivery itself. False means the
                // stored version is at least as new or a version could not be parsed, so delivery
                // happens here.
                if (checkVersionNeedsUpdate(object, devices, callBack)) {
                    return;
                }
                deliverGroupedDevices(devices, callBack);
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                // 失败
                deliverGroupedDevices(devices, callBack);
            }
        });
    }

    /**
     * 独立更新版本号函数
     *
     * @param callBack 结果回调
     */
    public void updateCategoryConfig(ResultCallback16 callBack) {
        if (callBack == null) {
            return;
        }
        requestCategoryVersion(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errorCode, Object object) {
                // 成功
                Logger4.infoWithFile(true, TAG, "updateCategoryConfig queryVersion onRequestSuccess statusCode:",
                        errorCode);
                // A failed version query still makes sure fallback categories are loaded before -1
                // is reported.
                if (errorCode != 200 || object == null) {
                    // 1、保证兜底数据的存在
                    DeviceCategoryManager.ensureCategoriesLoaded();
                    callBack.onResult(-1, "Error", "");
                    return;
                }

                checkCategoryVersionAndFetch(object, callBack);
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                // 失败
                Logger4.infoWithFile(true, TAG, "updateCategoryConfig queryVersion onRequestFailure statusCode:",
                        errorCode);
                DeviceCategoryManager.ensureCategoriesLoaded();
                callBack.onResult(-1, "Error", "");
            }
        });
    }

    /**
     * 请求分类配置，成功时保存版本号和配置
     *
     * @param version 新的版本号
     * @param callBack 结果回调
     */
    private void fetchCategoryConfig(String version, final ResultCallback16 callBack) {
        requestCategoryConfig(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errCode, Object object) {
                Logger4.infoWithFile(true, TAG, "queryCategoryConfig onRequestSuccess statusCode:", errCode);
                // The version is saved only together with the config it belongs to, so a failed
                // fetch keeps the old version and the next check fetches again.
                if (errCode == 200 && object != null) {
                    // 版本更新成功，并保存到数据库
                    DataBaseApi.setInternalStorage("device_smart_category_version_v2", version);
                    SharedPrefsHelper2.putDefaultString("device_smart_category",
                            object.toString());
                }

                // 走到此处，不管是成功，还是失败，更新分类配置的相关工作，都已经走完了
                DeviceCategoryManager.ensureCategoriesLoaded();
                if (callBack != null) {
                    callBack.onResult(0, "OK", "");
                }
            }

            @Override
            public void onRequestFailure(int errCode, Object object) {
                Logger4.infoWithFile(true, TAG, "queryCategoryConfig onRequestFailure statusCode:", errCode);
                DeviceCategoryManager.ensureCategoriesLoaded();
                if (callBack != null) {
                    callBack.onResult(-1, "Error", "");
                }
            }
        });
    }

    /**
     * 请求分类配置后，对设备进行分组
     *
     * @param deviceGroupList 待分组的设备列表
     * @param hComponent 分类配置版本号
     * @param callBack 结果回调
     */
    private void queryGroupDevices(
        final List<CategoryDevice> deviceGroupList, final String hComponent, final ResultCallback16 callBack) {
        if (callBack == null) {
            return;
        }
        requestCategoryConfig(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int errCode, Object object) {
                Logger4.infoWithFile(true, TAG, "queryGroupDevices onRequestSuccess statusCode:", errCode);
                if (errCode == 200 && object != null) {
                    // 版本更新成功，并保存到数据库
                    DataBaseApi.setInternalStorage("device_smart_category_version_v2", hComponent);
                    SharedPrefsHelper2.putDefaultString("device_smart_category",
                            object.toString());
                }

                deliverGroupedDevices(deviceGroupList, callBack);
            }

            @Override
            public void onRequestFailure(int errorCode, Object object) {
                Logger4.warnWithFile(true, TAG, "queryGroupDevices onRequestFailure statusCode:", errorCode);

                deliverGroupedDevices(deviceGroupList, callBack);
            }
        });
    }

    /**
     * 检测版本，并更新
     *
     * @param object 版本查询结果
     * @param callBack 结果回调
     */
    private void checkCategoryVersionAndFetch(Object object, ResultCallback16 callBack) {
        // Versions are compared as doubles: stored 2 with new 2.5 fetches, while stored 3 with new
        // 3 does not. With no stored version the config is fetched even if the new version is
        // empty. Unparsable versions also force a fetch here, whereas checkVersionNeedsUpdate then
        // falls back to the stored config.
        String currentVersion = DataBaseApi.getInternalStorage("device_smart_category_version_v2");
        String version = FastJsonUtils2.getStringFromJsonString(object.toString(), "version");
        if (TextUtils.isEmpty(currentVersion)) {
            // 直接发请求，获取版本
            fetchCategoryConfig(version, callBack);
            return;
        }
        if (TextUtils.isEmpty(version)) {
            DeviceCategoryManager.ensureCategoriesLoaded();
            callBack.onResult(-1, "Error", "");
            return;
        }
        try {
            double currVer = Double.parseDouble(currentVersion);
            double newVersion = Double.parseDouble(version);
            // 如果最新版本大于当前版本，则需要更新本地的智能分类内容
            if (newVersion > currVer) {
                fetchCategoryConfig(version, callBack);
                return;
            }
            // 1、保证兜底数据的存在
            DeviceCategoryManager.ensureCategoriesLoaded();
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "currentVersion or version is not num.");
            fetchCategoryConfig(version, callBack);
            return;
        }
        callBack.onResult(0, "OK", "");
    }

    /**
     * checkVersionNeedsUpdate
     *
     * @param object object.
     * @param devices devices.
     * @param callBack callBack.
     * @return result
     */
    private boolean checkVersionNeedsUpdate(Object object, List<CategoryDevice> devices, ResultCallback16 callBack) {
        String currentVersion = DataBaseApi.getInternalStorage("device_smart_category_version_v2");
        String newVersion = FastJsonUtils2.getStringFromJsonString(object.toString(), "version");
        // An empty new version is checked before the stored one, so it delivers right away with
        // the stored config.
        if (TextUtils.isEmpty(newVersion)) {
            // 直接获取老的
            deliverGroupedDevices(devices, callBack);
            return true;
        }
        if (TextUtils.isEmpty(currentVersion)) {
            // 直接发请求，获取版本
            queryGroupDevices(devices, newVersion, callBack);
            return true;
        }
        try {
            double currVer = Double.parseDouble(currentVersion);
            double newVer = Double.parseDouble(newVersion);
            // 如果最新版本大于当前版本，则需要更新智能分类内容
            if (newVer > currVer) {
                queryGroupDevices(devices, newVersion, callBack);
                return true;
            }
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "currentVer or newVersion is not num.");
        }
        return false;
    }

    /**
     * 判断智能分类功能是否可用（支持smart特性且非海外区）
     *
     * @return 智能分类功能是否可用
     */
    public boolean isSmartCategoryEnabled() {
        if (!CustCommUtil.isFeatureEnabled("smart") || CustCommUtil.isGlobalRegion()) {
            return false;
        }
        return true;
    }

    /**
     * Whether the desktop complexity guide may still be shown: the user has not ticked its "do
     * not show again" box and the current home uses smart categories. These are the checks
     * DesktopComplexityGuide.initGuide makes before its time and rule checks.
     */
    public boolean needShowComplexityDialog() {
        Context context = AppGlobals.getAppContext();
        // The checkbox preference defaults to false, so the dialog stays possible until that box
        // is ticked.
        if (context == null || PreferenceUtils.getBooleanOrDefault(context,
            "desktop_complexity_guide_checkbox_status", false)) {
            return false;
        }
        return isCurrentHomeSmartCategory();
    }

    /**
     * 判断当前家庭是否开启智能分类
     *
     * @return 判断当前家庭是否开启智能分类
     */
    public boolean isCurrentHomeSmartCategory() {
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        return isSmartCategoryForHome(currentHomeId);
    }

    /**
     * 获取当前家庭是否开启智能分组，以用户设置为准
     *
     * @param homeId 要查询的家庭ID
     * @return 家庭是否设置使用智能分类
     */
    public boolean isSmartCategoryForHome(String homeId) {
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warnWithFile(true, TAG, "isSwitchSmartCategory homeId is empty");
            return false;
        }

        if (!isSmartCategoryEnabled()) {
            return false;
        }

        String value = DeviceCategoryManager.getSmartSwitchForHome(homeId);
        // Once the feature is enabled, any stored value other than key_original_view counts as on,
        // including no value at all.
        return !TextUtils.equals(value, "key_original_view");
    }

    /**
     * 获取分组显示名称
     *
     * @param deviceRoomInfo 需要获取分组名字
     * @return 分组名字
     */
    public String getGroupDisplayName(DeviceGroup deviceRoomInfo) {
        if (deviceRoomInfo == null) {
            return "";
        }
        // Counts how often the suffix occurs: a name with the suffix twice gives groupCount 2. If
        // removing every suffix leaves the raw category name for the group type, the localized
        // name is wrapped by the suffix format string once per count. Otherwise the stored name is
        // returned as is.
        final String groupName = HomeGroupManager.formatGroupName(deviceRoomInfo.getGroupName());
        if (TextUtils.isEmpty(groupName)) {
            return groupName;
        }
        final String groupType = deviceRoomInfo.getGroupType();
        String originalGroupName = DeviceCategoryManager.getCategoryName(groupType, false); // 原始分类名称
        int startIndex = groupName.indexOf(GROUP_SUFFIX);
        int groupCount = 0;
        while (startIndex != -1) {
            groupCount++;
            // The search resumes after the end of each match, so matches are never counted twice.
            startIndex += GROUP_SUFFIX.length();
            startIndex = groupName.indexOf(GROUP_SUFFIX, startIndex);
        }
        if (TextUtils.equals(groupName.replace(GROUP_SUFFIX, ""), originalGroupName)) {
            String displayName = DeviceCategoryManager.getCategoryName(deviceRoomInfo.getGroupType(), true);
            for (int i = 0; i < groupCount; i++) {
                displayName =
                        String.format(Locale.ROOT, AppGlobals.getString3(R.string.smart_category_suffix), displayName);
            }
            return displayName;
        }
        return groupName;
    }

    /**
     * 移除分组类型：(更新到云端)
     *
     * @param categoryType 分组类型
     */
    public void removeCategory(String categoryType) {
        if (TextUtils.isEmpty(categoryType)) {
            return;
        }

        // 优先使用本地保存的开关列表，为空时先从云端获取
        Map<String, Boolean> switchesMap = loadCategoryListMap();
        if (switchesMap != null && !switchesMap.isEmpty()) {
            removeCategoryFromMap(switchesMap, categoryType);
            return;
        }

        // getSwitchList's handler stores the reply before this callback runs, so reloading here
        // sees the cloud list. On failure nothing is removed.
        getSwitchList((errorCode, message, object) -> {
            if (errorCode == 0) {
                removeCategoryFromMap(loadCategoryListMap(), categoryType);
            }
        });
    }

    private void removeCategoryFromMap(Map<String, Boolean> switchMap, String s) {
        if (switchMap == null) {
            return;
        }

        // The whole remaining map is uploaded, replacing the cloud list, and the result is only
        // logged.
        switchMap.remove(s);
        setSwitchListByCloud((errCode, dmcParam, object) ->
                onSetSwitchListStatus(errCode, dmcParam, object), switchMap);
    }

    /**
     * 从数据库读取桌面复杂度规则配置
     *
     * @return DesktopComplexityRules
     */
    public DesktopComplexityRules getDesktopComplexityRulesConfigByDb() {
        String rulesConfig = DataBaseApi.getInternalStorage(
            "desktop_complexity_rules");
        if (rulesConfig == null) {
            return null;
        }

        return FastJsonUtils2.parseObjectOfClass(rulesConfig, DesktopComplexityRules.class);
    }

    /**
     * Returns an empty map rather than null when storage is empty, lacks the list field, or fails
     * to parse.
     */
    private Map<String, Boolean> loadCategoryListMap() {
        String switches = DataBaseApi.getInternalStorage(
                DeviceCategoryManager.getDeviceSmartCategoryKey());
        if (switches == null || TextUtils.isEmpty(switches)) {
            return new HashMap<>();
        }
        String smartCategoryStatusString = FastJsonUtils2.getStringFromJsonString(
                switches, "deviceSmartCategoryListKey");
        if (TextUtils.isEmpty(smartCategoryStatusString)) {
            return new HashMap<>();
        }
        Map<String, Boolean> switchesMap =
                FastJsonUtils2.parseObjectOfClass(smartCategoryStatusString, HashMap.class);
        if (switchesMap == null) {
            // 云端开关列表为空
            return new HashMap<>();
        }
        return switchesMap;
    }

    private boolean shouldSkipGrouping(DeviceGroup group1, DeviceCategoryChildren deviceCategoryChildren) {
        // The local switch key decides: original view skips every entry, and auxiliary view
        // processes only plain entries of this category. A plain entry for the local router is
        // skipped in every mode.
        if (TextUtils.equals(SharedPrefsHelper2.getStringFromDefaultPrefs(
                        DeviceCategoryManager.getDeviceLocalSmartSwitchKey()),
                "key_original_view")) {
            // 原始样式直接跳过分类
            return true;
        }

        if (TextUtils.equals(SharedPrefsHelper2.getStringFromDefaultPrefs(
                        DeviceCategoryManager.getDeviceLocalSmartSwitchKey()),
                "key_auxiliary_view")) {
            // 已分组，或者非该分组类型的设备
            if (group1.isGroup() || !isDeviceInCategory(deviceCategoryChildren, group1.getDeviceNodeTable())) {
                return true;
            }
        }

        // 判断是否为本地路由器，如果是，跳过
        if (!group1.isGroup() && group1.getDeviceNodeTable() != null && LocalRouterHelper.isLocalRouterDevice(
                group1.getDeviceNodeTable().getId())) {
            return true;
        }
        return false;
    }

    @NonNull
    private List<DeviceSelectItem> copyDeviceList(DeviceGroup group1) {
        List<DeviceSelectItem> deviceItems = new ArrayList<>();
        for (DeviceSelectItem item : group1.getDeviceList()) {
            if (item == null) {
                continue;
            }
            deviceItems.add(new DeviceSelectItem(item.getDeviceId(), 0, item.isCanMerge()));
        }
        return deviceItems;
    }

    /**
     * If name N clashes and N plus the suffix also clashes, the result is N with the suffix twice.
     */
    private String makeUniqueGroupName(String name, HomeGroupManager deviceGroupList, String groupId) {
        while (deviceGroupList.hasMatchingGroup(name, groupId)) {
            name += GROUP_SUFFIX;
        }
        return name;
    }

    /**
     * Fetches the category config document from the cloud root path. Update flows call it only
     * after the version document was read.
     */
    private static void requestCategoryConfig(RequestCallback2 requestCallback) {
        if (requestCallback == null) {
            return;
        }
        RestfulService2.getAuthorized(
                IotHostManager.getInstance().getCloudUrlRootPath() + "operation/devicecategory/V2/deviceCategory.json", null, requestCallback);
    }

    private static void requestCategoryVersion(RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        RestfulService2.getAuthorized(
                IotHostManager.getInstance().getCloudUrlRootPath() + "operation/devicecategory/V2/version.json", null, callback);
    }

    private void requestComplexityRules() {
        requestComplexityRulesJson(new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object object) {
                Logger4.errorWithFile(true, TAG, "getDesktopComplexityRulesConfig onRequestFailure statusCode:",
                        errorCode);
            }

            @Override
            public void onRequestSuccess(int errorCode, Object object) {
                Logger4.infoWithFile(true, TAG, "getDesktopComplexityRulesConfig onRequestSuccess statusCode:",
                        errorCode);
                // The rules are stored as raw text and parsed later by
                // getDesktopComplexityRulesConfigByDb. A failed request keeps whatever rules were
                // stored before.
                if (errorCode != 200 || object == null) {
                    return;
                }
                DataBaseApi.setInternalStorage("desktop_complexity_rules",
                        object.toString());
            }
        });
    }

    private void requestComplexityRulesJson(RequestCallback2 requestCallback) {
        if (requestCallback == null) {
            return;
        }
        RestfulService2.getAuthorized(
                IotHostManager.getInstance().getCloudUrlRootPath() + "operation/devicecategory/V2/desktopComplexityRules.json", null,
                requestCallback);
    }

    /**
     * 单例持有
     *
     */
    private static class SingletonHolder {
        private static final SmartCategoryManager INSTANCE = new SmartCategoryManager();

        public static SmartCategoryManager getInstance13() {
            return INSTANCE;
        }
    }
}
