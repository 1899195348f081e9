/*
 * Static helpers behind a device-upgrade screen that work on lists of DeviceUpgradeItem and on
 * BaseDevice lists. mergeDeviceItems and mergeSubDeviceList fold a second list into a first list
 * in place, matching entries by device id. getItemsWithNewVersion is the shared filter behind
 * hasNoUpgradableItem and isAllUpgrading. Two passes derive a parent's online flag from its
 * sub-devices: refreshGateOfflineStatus only ever clears it and updateGateOnlineStatus only ever
 * sets it. The constant code lists feed getAbnormalMessage, and buildUpgradeDialog wires its two
 * buttons to onKnowButtonClick and onUpgradeButtonClick, the second of which opens
 * UpgradeSettingActivity.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.huawei.app.about.R;
import com.huawei.smarthome.about.UpgradeSettingActivity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 设备升级
 */
public class DeviceUpgradeUtils2 {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = "qs";

    /**
     * Lookup tables for getAbnormalMessage, one per message kind. No code appears in two lists, so
     * each code maps to at most one message. Arrays.asList gives fixed-size lists, so add or
     * remove on them throws UnsupportedOperationException.
     */
    public static final List<Integer> deviceAbnormalCodes = Arrays.asList(1002, 1003, 16385, 16386, 101, 102, 103, 104);

    public static final List<Integer> networkAbnormalCodes = Arrays.asList(1000, 1001, 2000, 2001, 2002, 2003, 2004, 2005,
            2006, 2007, 2008, 2009);

    public static final List<Integer> hostAbnormalCodes = Arrays.asList(24579, 8193, 8194, 8195, 12290, 2, 5);

    public static final List<Integer> packageAbnormalCodes = Arrays.asList(1008, 1009, 1010, 24576, 24578, 12288, 12289,
            12291);

    public static final List<Integer> requestTimeoutCodes = Arrays.asList(406, 408);
    public static final List<Integer> requestFrequencyCodes = Arrays.asList(403);
    /**
     * Product ids checked by isLowPowerDevice against a device's product id and by
     * containsLowPowerSubDevice against sub-device map keys.
     */
    public static final List<String> lowPowerProductIds = Arrays.asList("2KXS", "2KXR", "2KXT", "2KXU", "2KY3");

    /**
     * 合并设备，去除重复数据
     *
     * @param firstList  需要合并的设备列表
     * @param secondList 需要合并的设备列表
     */
    public static void mergeDeviceItems(List<DeviceUpgradeItem> firstList, List<DeviceUpgradeItem> secondList) {
        // With either list null nothing is merged and firstList is left untouched.
        if (firstList == null || secondList == null) {
            return;
        }
        // New entries are collected here and appended only after the loop, so firstList is not
        // changed while it is being iterated. It also means a second-list entry is matched only
        // against the original first-list entries.
        List<DeviceUpgradeItem> addAllList = CollectionUtil.newEmptyArrayList();
        for (DeviceUpgradeItem secondListItem : secondList) {
            if (secondListItem == null) {
                continue;
            }
            DeviceUpgradeItem firstListItem = null;
            boolean isExistInFirstList = false;
            for (DeviceUpgradeItem item : firstList) {
                // A match needs a non-empty id on the second-list entry, so entries with an empty
                // or null id never match and are always appended. The first matching first-list
                // entry wins.
                if (item != null
                    && !TextUtils.isEmpty(secondListItem.getDeviceId())
                    && TextUtils.equals(item.getDeviceId(), secondListItem.getDeviceId())) {
                    firstListItem = item;
                    isExistInFirstList = true;
                    break;
                }
            }
            if (!isExistInFirstList) {
                addAllList.add(secondListItem);
            }
            // 如果在第一个列表中找到该对象同时需要将子设备列表添加进去
            if (firstListItem != null && !CollectionUtil.isListEmpty(secondListItem.getSubDeviceInfos())) {
                // An empty sub-device list on the matched entry is replaced by the second list's
                // object itself; otherwise the two are merged entry by entry.
                if (CollectionUtil.isListEmpty(firstListItem.getSubDeviceInfos())) {
                    firstListItem.setSubDeviceInfos(secondListItem.getSubDeviceInfos());
                } else {
                    mergeSubDeviceList(firstListItem.getSubDeviceInfos(), secondListItem.getSubDeviceInfos());
                }
            }
            // A matched entry takes its online flag, names, upgrade device type, home and room
            // from the second-list entry. Other fields, such as version data, stay as they were in
            // firstList.
            if (firstListItem != null) {
                firstListItem.setIsOnline(secondListItem.isOnline());
                firstListItem.setDeviceName(secondListItem.getDeviceName());
                firstListItem.setStereoDeviceName(secondListItem.getStereoDeviceName());
                firstListItem.setUpgradeDeviceType(secondListItem.getUpgradeDeviceType());
                firstListItem.setHomeName(secondListItem.getHomeName());
                firstListItem.setRoomName(secondListItem.getRoomName());
            }
        }
        // Example: first list [A, B] and second list [B', C] with B' having B's id gives [A, B
        // updated from B', C].
        firstList.addAll(addAllList);
    }

    /**
     * Unlike mergeDeviceItems, an empty or null first list is not filled. A match only refreshes
     * the online flag and the room name, and an unmatched entry is appended to firstList at once.
     */
    public static void mergeSubDeviceList(List<DeviceUpgradeItem> firstList, List<DeviceUpgradeItem> secondList) {
        if (CollectionUtil.isListEmpty(firstList)) {
            return;
        }
        // Appending here while the inner loop has finished lets a later second-list entry with the
        // same id match the one just added rather than be added twice.
        for (DeviceUpgradeItem secondDevice : secondList) {
            if (secondDevice == null) {
                continue;
            }
            boolean isExistInFirstList = false;
            for (DeviceUpgradeItem item : firstList) {
                if (item != null
                    && !TextUtils.isEmpty(secondDevice.getDeviceId())
                    && TextUtils.equals(item.getDeviceId(), secondDevice.getDeviceId())) {
                    item.setIsOnline(secondDevice.isOnline());
                    syncRoomName(secondDevice, item);
                    isExistInFirstList = true;
                    break;
                }
            }
            if (!isExistInFirstList) {
                firstList.add(secondDevice);
            }
        }
    }

    /**
     * 获取升级提示对话框
     *
     * @param context 上下文
     * @param type    弹框内容
     * @return 返回弹框
     */
    public static CommCustomDialog buildUpgradeDialog(Context context, int type) {
        // Returns null instead of a dialog when there is no context, so callers must check the
        // result before showing it.
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "context is null");
            return null;
        }
        // The negative button only dismisses the dialog. The positive button dismisses it and then
        // opens the upgrade settings page using the context captured here.
        return new CommCustomDialog.Builder(context)
                .withGravity(Gravity.START)
                .withContentText(type)
                .withNegativeButton(context.getString(R.string.device_control_i_know),
                    (dialog, which, newEntityModel) -> onKnowButtonClick(dialog, which, newEntityModel))
                .withPositiveButton(context.getString(R.string.auto_upgrade_button_desc),
                    (dialog, which, newEntityModel) -> onUpgradeButtonClick(context, dialog, which, newEntityModel))
                .withTextTopMargin(16)
                .buildCommDialog();
    }

    /**
     * 获取所有有新版本的设备列表
     *
     * @param allDeviceLists 传入的设备列表
     * @return 过滤去除后的设备列表
     */
    public static List<DeviceUpgradeItem> getItemsWithNewVersion(List<DeviceUpgradeItem> allDeviceLists) {
        List<DeviceUpgradeItem> itemsWithNewVersion = CollectionUtil.newEmptyArrayList();
        // A null or empty input gives a new empty list, never null.
        if (CollectionUtil.isListEmpty(allDeviceLists)) {
            return itemsWithNewVersion;
        }
        for (DeviceUpgradeItem item : allDeviceLists) {
            if (item == null) {
                continue;
            }
            // 判断有没有新版本，如果false不需要展示在页面上
            if (!item.isHasNewVersion()) {
                continue;
            }
            // 判断是否存在新版本号和当前版本号一致的场景，如果一致不需要展示升级
            if (!TextUtils.isEmpty(item.getVersionName()) && TextUtils.equals(item.getVersionName(), item.getRawVersionName())) {
                // An item that reports a new version is still dropped when its non-empty version
                // name equals its raw version name. For example, a versionName of "2.0" with a
                // rawVersionName of "2.0" is skipped, while a versionName of "2.1" with a
                // rawVersionName of "2.0" is kept.
                continue;
            }
            itemsWithNewVersion.add(item);
        }
        return itemsWithNewVersion;
    }

    /**
     * 获取deviceId中下划线之前的部分
     *
     * @param item DeviceUpgradeItem 对象
     * @return base deviceid
     */
    public static String getBaseDeviceId(DeviceUpgradeItem item) {
        // A null item gives an empty string, while an item whose id is null or empty returns that
        // id unchanged.
        if (item == null) {
            return "";
        }
        String deviceId = item.getDeviceId();
        // Cuts at the first underscore, so "abc_1_2" gives "abc". An id with no underscore is
        // returned whole.
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains("_")) {
            return deviceId.substring(0, deviceId.indexOf("_"));
        }
        return deviceId;
    }

    /**
     * 获取调试错误码对应的提示信息
     *
     * @param code int类型的错误码
     * @return string 类型的返回信息
     */
    public static String getAbnormalMessage(int code) {
        // Without an application context no message can be built, and the result is the same empty
        // string used for unknown codes.
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return "";
        }
        // On non-debuggable builds every code gives an empty string, so these messages only show
        // on debuggable builds.
        if (ServiceChecker.isNonDebuggable(context)) {
            return "";
        }
        // The code is passed as a format argument to the string resource, so the returned text
        // carries the numeric code.
        if (deviceAbnormalCodes.contains(code)) {
            return context.getString(R.string.upgrade_device_abornal, code);
        }
        if (networkAbnormalCodes.contains(code)) {
            return context.getString(R.string.upgrade_device_network_abornal, code);
        }
        if (hostAbnormalCodes.contains(code)) {
            return context.getString(R.string.upgrade_host_abornal, code);
        }
        if (packageAbnormalCodes.contains(code)) {
            return context.getString(R.string.upgrade_package_abornal, code);
        }
        if (requestTimeoutCodes.contains(code)) {
            return context.getString(R.string.upgrade_request_timeout, code);
        }
        if (requestFrequencyCodes.contains(code)) {
            return context.getString(R.string.upgrade_request_frequency, code);
        }
        return "";
    }

    /**
     * 判断所有设备是否全部离线
     *
     * @param deviceList 传入的设备列表
     * @return True 全离线，false 全在线或部分在线
     */
    public static boolean isAllOffline(List<DeviceUpgradeItem> deviceList) {
        // An empty or null list counts as all offline, and null entries are ignored. So [null,
        // offlineItem] also returns true.
        if (CollectionUtil.isListEmpty(deviceList)) {
            return true;
        }
        for (DeviceUpgradeItem upgradeItem : deviceList) {
            if (upgradeItem != null && upgradeItem.isOnline()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断升级列表中是否包含低功耗产品
     *
     * @param baseDevList 有升级的设备列表
     * @return true 含有低功耗产品
     */
    public static boolean containsLowPowerDevice(List<BaseDevice> baseDevList) {
        // Null or empty input is logged and treated as having no low-power device.
        if (CollectionUtil.isListEmpty(baseDevList)) {
            Logger4.infoWithFile(true, TAG, "list is null");
            return false;
        }
        for (BaseDevice baseDevice : baseDevList) {
            if (baseDevice == null) {
                continue;
            }
            // A device counts when its own product id is listed or when any of its sub-device map
            // keys equals a listed id.
            if (isLowPowerDevice(baseDevice) || containsLowPowerSubDevice(baseDevice.getSubDevices())) {
                return true;
            }
        }
        Logger4.infoWithFile(true, TAG, "isContainLowPowDevice false");
        return false;
    }

    public static boolean isLowPowerDevice(BaseDevice baseDevice) {
        if (baseDevice == null) {
            return false;
        }
        // Exact, case-sensitive match of the product id against lowPowerProductIds. A null product
        // id simply is not found.
        return lowPowerProductIds.contains(baseDevice.getProductId());
    }

    /**
     * 子设备中是否有低功耗设备
     *
     * @param subDevices map of baseDevice
     * @return true for contains low power sub device
     */
    public static boolean containsLowPowerSubDevice(Map<String, BaseDevice> subDevices) {
        // Only the map's keys are tested against the listed ids, and the values are never read.
        if (subDevices == null || subDevices.isEmpty()) {
            return false;
        }
        for (String productId : lowPowerProductIds) {
            if (!TextUtils.isEmpty(productId) && subDevices.containsKey(productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断设备是否只有路由器或mbb，且都是旧的
     *
     * @param deviceList 设备列表
     * @return true 只有路由器
     */
    public static boolean isOnlyRouterOrMbb(List<DeviceUpgradeItem> deviceList) {
        // An empty or null list returns false, unlike isAllOffline, which returns true for an
        // empty list.
        if (CollectionUtil.isListEmpty(deviceList)) {
            return false;
        }
        for (DeviceUpgradeItem upgradeItem : deviceList) {
            if (upgradeItem == null) {
                continue;
            }
            // Router check by device type string. The result is false as soon as any non-null item
            // is not one of the two types or is not an old router.
            boolean isRouter = TextUtils.equals(upgradeItem.getDeviceType(), "001")
                    || TextUtils.equals(upgradeItem.getDeviceType(), "061");
            if (!isRouter || !upgradeItem.isOldRouter()) {
                // 设备不是路由器，或者是新设备
                return false;
            }
        }
        Logger4.infoWithFile(true, TAG, "isOnlyRouterOrMbb true");
        // Reached when every non-null item passed, which includes a non-empty list made only of
        // nulls.
        return true;
    }

    /**
     * 跳转到升级设置页
     */
    public static void startUpgradeSettingActivity(Context context) {
        // Starts UpgradeSettingActivity through ActivityLauncher with a plain explicit intent that
        // carries no extras.
        Intent intent = new Intent(context, UpgradeSettingActivity.class);
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * Negative-button handler: dismisses the dialog, and the view and event name are unused.
     */
    public static void onKnowButtonClick(Dialog commDialog, View view, String eventName) {
        if (commDialog == null) {
            Logger4.warnWithFile(true, TAG, "showSaveDialog buttonClick: dialog is null");
            return;
        }
        commDialog.dismiss();
    }

    /**
     * Positive-button handler. A null dialog stops it before navigation, so the settings page
     * opens only when there is a dialog to dismiss.
     */
    public static void onUpgradeButtonClick(Context context, Dialog commDialog, View view, String eventName) {
        if (commDialog == null) {
            Logger4.warnWithFile(true, TAG, "showSaveDialog buttonClick: dialog is null");
            return;
        }
        // The dialog is dismissed before the settings activity is started.
        commDialog.dismiss();
        startUpgradeSettingActivity(context);
    }

    /**
     * 刷新网关是否在线状态
     *
     * @param deviceLists 设备列表
     */
    public static void refreshGateOfflineStatus(List<DeviceUpgradeItem> deviceLists) {
        if (CollectionUtil.isListEmpty(deviceLists)) {
            return;
        }
        for (DeviceUpgradeItem item : deviceLists) {
            // Only entries with a non-empty sub-product id and a non-empty sub-device list are
            // treated as gateways. Others keep their flag.
            if (item == null || TextUtils.isEmpty(item.getSubProductId())) {
                continue;
            }
            List<DeviceUpgradeItem> subItems = item.getSubDeviceInfos();
            if (CollectionUtil.isListEmpty(subItems)) {
                continue;
            }
            // 当子设备全部下线 父设备也是下线
            int disConnectNum = 0;
            // Null sub-entries count toward the list size but never toward disConnectNum. For
            // example, three sub-entries all offline gives 3 == 3 and the parent goes offline, but
            // [null, offline, offline] gives 2 != 3 and the parent is left unchanged.
            for (DeviceUpgradeItem subItem : subItems) {
                if (subItem != null && !subItem.isOnline()) {
                    disConnectNum++;
                }
            }
            Logger4.infoWithFile(true, TAG, "subItems size: ", subItems.size(), " offline count: ", disConnectNum);
            // The flag is only ever cleared here, never set to true. Use updateGateOnlineStatus
            // for the opposite direction.
            if (subItems.size() == disConnectNum) {
                item.setIsOnline(false);
            }
        }
    }

    /**
     * 刷新父设备是否在线状态
     *
     * @param deviceLists 设备列表
     */
    public static void updateGateOnlineStatus(List<DeviceUpgradeItem> deviceLists) {
        if (CollectionUtil.isListEmpty(deviceLists)) {
            return;
        }
        for (DeviceUpgradeItem item : deviceLists) {
            if (item == null || TextUtils.isEmpty(item.getSubProductId())) {
                continue;
            }
            List<DeviceUpgradeItem> subItems = item.getSubDeviceInfos();
            if (CollectionUtil.isListEmpty(subItems)) {
                continue;
            }
            // 子设备有1台在线，父设备也是在线
            for (DeviceUpgradeItem subItem : subItems) {
                // One online sub-device is enough to set the parent online. The flag is never
                // cleared here, so an already online parent stays online.
                if (subItem != null && subItem.isOnline() && !item.isOnline()) {
                    item.setIsOnline(true);
                }
            }
            Logger4.infoWithFile(true, TAG, "updateGateDeviceOnline ", item.getSubProductId(), " status: ", item.isOnline());
        }
    }

    /**
     * Copies the source room name onto the target when they differ, and a null source name
     * overwrites a non-null one. Both arguments must be non-null.
     */
    public static void syncRoomName(DeviceUpgradeItem source, DeviceUpgradeItem target) {
        if (!TextUtils.equals(target.getRoomName(), source.getRoomName())) {
            target.setRoomName(source.getRoomName());
        }
    }

    /**
     * 判断列表中是否没有可升级（有新版本）的设备
     *
     * @param deviceList 设备列表
     * @return true 没有可升级设备
     */
    public static boolean hasNoUpgradableItem(List<DeviceUpgradeItem> deviceList) {
        // True for a null or empty list, or when the filter in getItemsWithNewVersion drops every
        // item.
        return getItemsWithNewVersion(deviceList).isEmpty();
    }

    /**
     * 判断有新版本的设备是否都在升级中
     *
     * @param deviceList 设备列表
     * @return true 可升级设备全部在升级中
     */
    public static boolean isAllUpgrading(List<DeviceUpgradeItem> deviceList) {
        List<DeviceUpgradeItem> itemsWithNewVersion = getItemsWithNewVersion(deviceList);
        // No upgradable item gives false, so for the same list this method and hasNoUpgradableItem
        // are never both true.
        if (itemsWithNewVersion.isEmpty()) {
            return false;
        }
        for (DeviceUpgradeItem item : itemsWithNewVersion) {
            if (!item.isUpgrading()) {
                return false;
            }
        }
        return true;
    }
}
