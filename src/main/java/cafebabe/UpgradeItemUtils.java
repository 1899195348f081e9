/*
 * Static helpers for device firmware upgrade lists. They merge router upgrade results into a
 * device list, filter and look up entries by device or gateway ID, count upgradable entries,
 * choose progress timeouts, pick status text and build upgrade reports from local or cloud device
 * data. Router types are recognized by the type codes "001" and "061", and most lookups compare
 * deviceId through TextUtils.equals while skipping null list entries. No state is kept between
 * calls; filterData builds on addResultItem and containsDeviceId, and getUpgradeTimeout falls
 * through to the progress-based timeouts.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 升级对象的工具类
 *
 */
public class UpgradeItemUtils {
    public static final String TAG = "jy2";

    /**
     * 将匹配到的路由器升级信息赋给deviceUpgradeItem,并加入结果列表
     *
     * @param resultItemList  结果列表
     * @param deviceUpgradeItem 待加入的升级项
     * @param newDeviceList 路由器升级项列表
     */
    public static void addResultItem(List<DeviceUpgradeItem> resultItemList,
        DeviceUpgradeItem deviceUpgradeItem, List<DeviceUpgradeItem> newDeviceList) {
        // Takes the first non-null router item whose deviceId equals this item's;
        // deviceUpgradeItem must not be null. Every null or non-matching entry before it logs a
        // warning.
        for (DeviceUpgradeItem routerItem : newDeviceList) {
            if (routerItem == null || !TextUtils.equals(routerItem.getDeviceId(), deviceUpgradeItem.getDeviceId())) {
                Logger4.warnWithFile(true, TAG, "addResultItemList routerItem is null or deviceId not equal");
                continue;
            }

            // Error code -1 is set on every match, replacing whatever the item held.
            deviceUpgradeItem.setHasNewVersion(routerItem.isHasNewVersion());
            deviceUpgradeItem.setErrorCode(-1);
            deviceUpgradeItem.setChangeLogText(routerItem.getChangeLogText());
            deviceUpgradeItem.setIsSupportOneKeyUpgrade(routerItem.isSupportOneKeyUpgrade());

            String versionName = routerItem.getVersionName();
            // The branch reads the new-version flag just copied from the router item. A router
            // with a newer version updates versionName, while one without stores rawVersionName;
            // an empty name leaves both untouched.
            if (TextUtils.isEmpty(versionName)) {
                Logger4.warnWithFile(true, TAG, "addResultItemList versionName is empty");
            } else if (deviceUpgradeItem.isHasNewVersion()) {
                // 当前为新版本，将新版本的版本号赋值给设备版本号
                deviceUpgradeItem.setVersionName(versionName);
            } else {
                // 当前为旧版本，将旧版本的版本号保存下来
                deviceUpgradeItem.setRawVersionName(versionName);
            }
            // Only the first match is merged; later entries with the same deviceId are ignored.
            break;
        }

        // The item is appended whether or not a match was found, so an unmatched item enters the
        // result unchanged.
        resultItemList.add(deviceUpgradeItem);
        Logger4.infoWithFile(true, TAG, "resultItemList.size = ", resultItemList.size(),
            "upgradeItem isHasNewVersion = ", deviceUpgradeItem.isHasNewVersion(),
            "upgradeItem getProductId = ", deviceUpgradeItem.getProductId());
    }

    /**
     * 移除非应用类型的升级数据
     *
     * @param entityList List<DeviceUpgradeItem>
     */
    public static void removeNonAppItems(List<DeviceUpgradeItem> entityList) {
        if (entityList == null || entityList.size() <= 0) {
            return;
        }

        // Walking from the end keeps indices valid after remove(i), which with an int argument
        // removes by position. For [APP, X, APP], index 1 is removed and the others stay. Null
        // entries are kept.
        for (int i = entityList.size() - 1; i >= 0; i--) {
            DeviceUpgradeItem item = entityList.get(i);
            if (item != null && !TextUtils.equals("APP", item.getDeviceType())) {
                entityList.remove(i);
            }
        }
    }

    /**
     * 筛选出来第三方升级对象信息
     *
     * @param originItems originItems
     * @param routerItems routerItems
     * @param itemId itemId
     * @return List<DeviceUpgradeItem>
     */
    public static List<DeviceUpgradeItem> filterData(List<DeviceUpgradeItem> originItems,
        List<DeviceUpgradeItem> routerItems, String itemId) {
        // The result is a new CopyOnWriteArrayList, empty when either input list is null.
        List<DeviceUpgradeItem> filterList = new CopyOnWriteArrayList<>();

        if (originItems == null || routerItems == null) {
            Logger4.warnWithFile(true, TAG, "filterData originItems is null or routerItems is null");
            return filterList;
        }

        Logger4.infoWithFile(true, TAG, "filterData routerItems.size = ", routerItems.size());

        // Without router results, items of type itemId flagged as old routers are dropped, and
        // everything else except nulls passes through.
        if (routerItems.size() <= 0) {
            for (DeviceUpgradeItem item : originItems) {
                if (item == null || (TextUtils.equals(item.getDeviceType(), itemId) && item.isOldRouter())) {
                    continue;
                }
                filterList.add(item);
            }
        } else {
            for (DeviceUpgradeItem item : originItems) {
                if (item == null) {
                    continue;
                }

                // An old router of type itemId survives only if routerItems has the same deviceId,
                // and is then merged with that router data. For example, origin {A old router, B}
                // and routers {A, C} give A (merged), B, then C.
                if (TextUtils.equals(item.getDeviceType(), itemId) && item.isOldRouter()) {
                    if (!containsDeviceId(routerItems, item)) {
                        continue;
                    }

                    addResultItem(filterList, item, routerItems);
                } else {
                    filterList.add(item);
                }
            }

            // Router items whose deviceId appears nowhere in originItems are appended after all
            // origin items.
            for (DeviceUpgradeItem routerItem : routerItems) {
                if (routerItem == null) {
                    continue;
                }

                if (!containsDeviceId(originItems, routerItem)) {
                    Logger4.infoWithFile(true, TAG, "filterData has new routerItem routerItem.isHasNewVersion ",
                        routerItem.isHasNewVersion(), " routerItem.getProductId = ", routerItem.getProductId());
                    filterList.add(routerItem);
                }
            }
        }
        return filterList;
    }

    /**
     * 获取升级信息
     *
     * @param context Context
     * @param upgradeItem DeviceUpgradeItem
     * @param ota String
     * @param durationTime Long
     * @param deviceSn String
     * @return DeviceAddInfo
     */
    public static DeviceAddInfo buildUpgradeReport(Context context, DeviceUpgradeItem upgradeItem, String ota,
        long durationTime, String deviceSn) {
        // userId comes from the stored last_id value; the other fields are copied straight from
        // the arguments and upgradeItem, which must not be null.
        String appVersion =  DeviceUpgradeManager.getPackageVersionName(context);
        String userId = DataBaseApi.getInternalStorage("last_id");
        DeviceAddInfo reportInfo = new DeviceAddInfo();
        reportInfo.setUserId(userId);
        reportInfo.setAppVersion(appVersion);
        reportInfo.setProductId(upgradeItem.getProductId());
        reportInfo.setCauseCode(ota);
        reportInfo.setDuration(durationTime);
        reportInfo.setDeviceSn(deviceSn);

        // 优先使用本地设备信息中的型号
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(upgradeItem.getDeviceId());
        if (deviceInfoTable != null) {
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceEntityUtils.toDeviceEntity(deviceInfoTable);
            if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
                // 否则按productId获取设备型号
                MainHelpEntity deviceEntity = CloudDeviceService.getDeviceEntity(upgradeItem.getProductId());
                if (deviceEntity != null) {
                    reportInfo.setDeviceModel(deviceEntity.getDeviceModel());
                    return reportInfo;
                }
                reportInfo.setDeviceModel("");
                return reportInfo;
            }

            reportInfo.setDeviceModel(hiLinkDeviceEntity.getDeviceInfo().getModel());
            // The local serial number is used only when the caller passed an empty deviceSn.
            if (TextUtils.isEmpty(deviceSn)) {
                reportInfo.setDeviceSn(hiLinkDeviceEntity.getDeviceInfo().getSn());
            }
        } else {
            MainHelpEntity deviceEntity = CloudDeviceService.getDeviceEntity(upgradeItem.getProductId());
            if (deviceEntity != null) {
                reportInfo.setDeviceModel(deviceEntity.getDeviceModel());
                return reportInfo;
            }
            reportInfo.setDeviceModel("");
        }

        return reportInfo;
    }

    /**
     * 上报设备升级结果
     *
     * @param context Context
     * @param upgradeItem DeviceUpgradeItem
     * @param ota String
     * @param durationTime long
     * @param deviceSn String
     */
    public static void reportUpgradeRecord(Context context, DeviceUpgradeItem upgradeItem, String ota,
        long durationTime, String deviceSn) {
        DeviceAddInfo reportInfo = buildUpgradeReport(context, upgradeItem, ota, durationTime, deviceSn);
        // 上报升级
        DeviceReportHelper2.reportDeviceUpdateResult(reportInfo);
    }

    /**
     * 获取升级的文案
     *
     * @param context Context
     * @param errorCode int
     * @param deviceName String
     * @return String
     */
    public static String getUpgradeStatusText(Context context, int errorCode, String deviceName) {
        String text = "";
        // A null context yields an empty string rather than an exception.
        if (context == null) {
            return text;
        }

        if (errorCode == 1) {
            text = context.getString(R.string.update_current_version_is_newest);
        } else if (errorCode == 1000 || errorCode == 1001) {
            Logger4.infoWithFile(true, TAG, "refreshItemDownloaded() -- network error");
            text = context.getString(R.string.update_upgrade_failed, deviceName);
        } else if (errorCode == 2001) {
            text = context.getString(R.string.device_update_not_on_charge, deviceName);
        } else if (errorCode == 2003) {
            text = context.getString(R.string.device_upgrade_network_anomalies, deviceName);
        } else if (errorCode == 2004) {
            text = context.getString(R.string.device_upgrade_newest_version, deviceName);
        } else if (errorCode == 2005) {
            text = context.getString(R.string.device_upgrade_version_abnormal, deviceName);
        } else if (errorCode == 2002) {
            // The low-battery text receives the fixed value "50" as its percent argument.
            String percent = "50";
            text = context.getString(R.string.device_upgrade_low_battery, deviceName, percent);
        } else {
            text = context.getString(R.string.update_upgrade_failed, deviceName);
        }
        return text;
    }

    /**
     * 重置控制状态
     *
     * @param deviceId String
     */
    public static void resetControlStatus(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        // Status 0 is written for the current user (last_id) in the current home; an empty
        // deviceId writes nothing.
        DataBaseApi.setDeviceControlStatus(DataBaseApi.getInternalStorage("last_id"),
            DataBaseApi.getCurrentHomeId(), deviceId, 0);
    }

    /**
     * 获取升级的超时时间
     *
     * @param item DeviceUpgradeItem
     * @return long
     */
    public static long getUpgradeTimeout(DeviceUpgradeItem item) {
        long timeout = 0;
        if (item == null) {
            return timeout;
        }

        int bootTime = item.getBootTime();
        // The product list check wins over bootTime: a listed product at progress 100 gets 480000
        // ms even if bootTime is larger.
        if (Constants.CONTROL_IN_UPGRADE_LIST.contains(item.getProductId())
            && item.getUpgradeProgress() == 100) {
            timeout = 480000L;
        } else {
            // 启动时间超过20秒时按启动时间计算
            if (bootTime > 20) {
                // bootTime is in seconds, and multiplying by 1000L keeps the product a long, so
                // bootTime 30 gives 30000 ms. A bootTime of 20 or less falls back to the
                // type-based progress timeout.
                timeout = bootTime * 1000L;
            } else {
                timeout = getDefaultProgressTimeoutMillis2(item.getDeviceType(), item.getUpgradeProgress(), item
                    .getProductId(), item.getDeviceId());
            }
        }

        return timeout;
    }

    /**
     * 获取升级进度超时时间
     *
     * @param deviceType String
     * @param progress int
     * @param productId String
     * @param deviceId String
     * @return int
     */
    public static int getDefaultProgressTimeoutMillis2(String deviceType, int progress,
        String productId, String deviceId) {
        int timeMilliseconds = 0;

        // A null deviceType returns 0 before the log line below is reached.
        if (deviceType == null) {
            return timeMilliseconds;
        }

        // Router types get 20000 ms for any progress from 0 to 100 inclusive and 0 outside that
        // range.
        if (TextUtils.equals(deviceType, "001")) {
            if (progress >= 0 && progress <= 100) {
                timeMilliseconds = 20000;
            }
        } else if (TextUtils.equals(deviceType, "061")) {
            if (progress >= 0 && progress <= 100) {
                timeMilliseconds = 20000;
            }
        } else if (TextUtils.equals(deviceType, "00A")) {
            // 音箱设备单独计算
            timeMilliseconds = getSpeakerUpgradeTimeout(progress, productId, deviceId, timeMilliseconds);
        } else {
            // Other types get 20000 ms below 100, 40000 ms at exactly 100, and 0 for negative or
            // above-100 progress.
            if (progress >= 0 && progress < 100) {
                timeMilliseconds = 20000;
            } else if (progress == 100) {
                timeMilliseconds = 40000;
            }
        }

        Logger4.infoWithFile(true, TAG, "getDefaultProgressTimeoutMillis() deviceType = ",
            deviceType, ", progress = ", progress, ", timeMilliseconds = ", timeMilliseconds);
        return timeMilliseconds;
    }

    /**
     * 获取speaker设备进度超时时间
     *
     * @param progress int
     * @param productId String
     * @param deviceId String
     * @param defaultTime int
     * @return int
     */
    public static int getSpeakerUpgradeTimeout(int progress, String productId, String deviceId,
        int defaultTime) {
        int timeMilliseconds = defaultTime;
        // The device entity is fetched only for progress strictly between 0 and 100. There,
        // product X0A2, or a sound device that is the main device, gets 120000 ms and others get
        // 20000. Progress 0 or 100 gets 100000, and anything else returns defaultTime.
        if (progress > 0 && progress < 100) {
            AiLifeDeviceEntity deviceEntity = DeviceUpgradeManager.getLocalDeviceEntity(deviceId);
            if (TextUtils.equals(productId, "X0A2")
                || (SpeakerStereoManager.isSoundDevice(deviceEntity)
                    && SpeakerStereoManager.isMainDevice(deviceEntity))) {
                timeMilliseconds = 120000;
            } else {
                timeMilliseconds = 20000;
            }
        } else if (progress == 100 || progress == 0) {
            timeMilliseconds = 100000;
        }
        return timeMilliseconds;
    }

    /**
     * 根据deviceId查询deviceInfo
     *
     * @param deviceInfoList deviceInfoList
     * @param deviceId deviceId
     * @return DeviceUpgradeItem
     */
    public static DeviceUpgradeItem findUpgradeItemByDeviceId(List<DeviceUpgradeItem> deviceInfoList, String deviceId) {
        if (deviceInfoList == null || TextUtils.isEmpty(deviceId)) {
            return null;
        }

        DeviceUpgradeItem matchingItem = null;
        List<DeviceUpgradeItem> subDeviceInfoList;
        // Items are checked in list order. A top-level deviceId match, or a gatewayId match for
        // types 001 and 061, ends the search, but a sub-device match is returned at once. So a
        // sub-device in an earlier item wins over a top-level match in a later one.
        for (DeviceUpgradeItem upgradeItem : deviceInfoList) {
            // deviceInfo为空直接跳过
            if (upgradeItem == null) {
                continue;
            }
            if (TextUtils.equals(upgradeItem.getDeviceId(), deviceId)
                || (TextUtils.equals(upgradeItem.getGatewayId(), deviceId)
                && (TextUtils.equals(upgradeItem.getDeviceType(), "001")
                || TextUtils.equals(upgradeItem.getDeviceType(), "061")))) {
                matchingItem = upgradeItem;
                break;
            }
            // 没有子产品时跳过
            if (TextUtils.isEmpty(upgradeItem.getSubProductId())) {
                continue;
            }

            // Sub-devices are scanned only for items with a non-empty subProductId and a non-empty
            // sub-device list.
            subDeviceInfoList = upgradeItem.getSubDeviceInfos();
            if (CommonUtils2.isListEmpty(subDeviceInfoList)) {
                continue;
            }
            for (DeviceUpgradeItem sub : subDeviceInfoList) {
                if (sub == null) {
                    continue;
                }
                // 判断deviceId是否匹配
                if (TextUtils.equals(sub.getDeviceId(), deviceId)) {
                    return sub;
                }
            }
        }
        return matchingItem;
    }

    /**
     * 根据deviceId/gatewayId/subProductId查询
     *
     * @param deviceInfoList deviceInfoList
     * @param mac mac
     * @return DeviceUpgradeItem
     */
    public static DeviceUpgradeItem findUpgradeItemByKey(List<DeviceUpgradeItem> deviceInfoList, String mac) {
        if (deviceInfoList == null || deviceInfoList.isEmpty() || TextUtils.isEmpty(mac)) {
            return null;
        }

        DeviceUpgradeItem matchingItem = null;
        for (DeviceUpgradeItem upgradeItem : deviceInfoList) {
            if (upgradeItem == null) {
                continue;
            }

            // Same top-level rule as findUpgradeItemByDeviceId plus a match on subProductId, but
            // sub-device lists are not searched; the first matching item is returned.
            if (TextUtils.equals(upgradeItem.getDeviceId(), mac)
                || (TextUtils.equals(upgradeItem.getGatewayId(), mac)
                && (TextUtils.equals(upgradeItem.getDeviceType(), "001")
                || TextUtils.equals(upgradeItem.getDeviceType(), "061")))
                || TextUtils.equals(upgradeItem.getSubProductId(), mac)) {
                matchingItem = upgradeItem;
                break;
            }
        }
        return matchingItem;
    }

    /**
     * 查询可升级设备个数
     *
     * @param deviceInfoList deviceInfoList
     * @return int
     */
    public static int countUpgradeItems(List<DeviceUpgradeItem> deviceInfoList) {
        int count = 0;
        if (deviceInfoList == null || deviceInfoList.isEmpty()) {
            return count;
        }
        for (DeviceUpgradeItem upgradeItem : deviceInfoList) {
            if (upgradeItem == null) {
                continue;
            }

            // Router types count regardless of online state or new version; every other item
            // counts only when it is online and has a new version.
            if (TextUtils.equals(upgradeItem.getDeviceType(), "001")
                || TextUtils.equals(upgradeItem.getDeviceType(), "061")
                || (upgradeItem.isOnline() && upgradeItem.isHasNewVersion())) {
                count++;
            }
        }
        return count;
    }

    /**
     * 根据deviceId查询主设备下子设备数据
     *
     * @param upgradeItem upgradeItem
     * @param subDeviceId subDeviceId
     * @return DeviceUpgradeItem
     */
    public static DeviceUpgradeItem getSubDeviceByDeviceId(DeviceUpgradeItem upgradeItem, String subDeviceId) {
        if (upgradeItem == null || TextUtils.isEmpty(subDeviceId)
            || CommonUtils2.isListEmpty(upgradeItem.getSubDeviceInfos())) {
            Logger4.warnWithFile(true, TAG, "getSubDeviceByDeviceId params is empty!");
            return null;
        }
        List<DeviceUpgradeItem> subDeviceInfos = upgradeItem.getSubDeviceInfos();

        DeviceUpgradeItem matchingItem = null;
        // Returns the first non-null sub-device whose deviceId equals subDeviceId, or null when
        // none does.
        for (DeviceUpgradeItem info : subDeviceInfos) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals(info.getDeviceId(), subDeviceId)) {
                matchingItem = info;
                break;
            }
        }
        return matchingItem;
    }

    /**
     * 检查版本号是否以1.0.0.111结尾
     *
     * @param versionName versionName
     * @return boolean
     */
    public static boolean endsWithTestVersion(String versionName) {
        if (null == versionName) {
            return false;
        }
        if (versionName.length() < 9) {
            return false;
        }
        if (TextUtils.equals("1.0.0.111", versionName.substring(versionName.length() - 9))) {
            return true;
        }
        return false;
    }

    public static <T> void addIfAbsent(List<T> list, T item) {
        if (list == null || item == null) {
            return;
        }

        // Duplicates are judged by the element's equals through contains, a linear scan; null
        // lists and null items are ignored.
        if (!list.contains(item)) {
            list.add(item);
        }
    }

    /**
     * 检查进度是否在0-100之间
     *
     * @param progress int
     * @return boolean
     */
    public static boolean isPercentValid(int progress) {
        return progress >= 0 && progress <= 100;
    }

    /**
     * containsDeviceId
     *
     * @param devices devices
     * @param value value
     * @return boolean
     */
    public static boolean containsDeviceId(List<DeviceUpgradeItem> devices, DeviceUpgradeItem value) {
        if (devices == null || value == null) {
            return false;
        }

        for (DeviceUpgradeItem item : devices) {
            if (item == null) {
                continue;
            }

            // TextUtils.equals treats two null deviceIds as equal, so a value without a deviceId
            // matches any list entry that also lacks one.
            if (TextUtils.equals(item.getDeviceId(), value.getDeviceId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 升级状态是否为18或33
     *
     * @param mainDeviceInfoEntity mainDeviceInfoEntity
     * @return boolean
     */
    public static boolean isUpdateStateActive(OnlineUpdateStatusOutputEntityModel mainDeviceInfoEntity) {
        if (null == mainDeviceInfoEntity) {
            return false;
        }
        return mainDeviceInfoEntity.getUpdateState() == 18
            || mainDeviceInfoEntity.getUpdateState() == 33;
    }

    /**
     * devices中是否包含value对象
     *
     * @param devices devices
     * @param value value
     * @return boolean
     */
    public static boolean isInList(List<DeviceUpgradeItem> devices, DeviceUpgradeItem value) {
        if (devices == null || value == null) {
            return false;
        }

        if (devices.isEmpty()) {
            return false;
        }

        // Matches by deviceId through containsDeviceId, not by object identity or equals.
        return containsDeviceId(devices, value);
    }

    /**
     * 是否不是旧的路由器
     *
     * @param item DeviceUpgradeItem
     * @return boolean
     */
    public static boolean isNotOldRouter(DeviceUpgradeItem item) {
        if (item == null) {
            return false;
        }

        // 非路由器且非应用类型直接返回true
        if (!TextUtils.equals(item.getDeviceType(), "001")
            && !TextUtils.equals(item.getDeviceType(), "061")
            && !TextUtils.equals(item.getDeviceType(), "APP")) {
            return true;
        }

        // For router and APP types, the answer is the negated old-router flag.
        return !item.isOldRouter();
    }

    /**
     * 设备是否匹配deviceId，路由器还匹配gatewayId
     *
     * @param item DeviceUpgradeItem
     * @param deviceId String
     * @return boolean
     */
    public static boolean isMatchDevice(DeviceUpgradeItem item, String deviceId) {
        if (item == null || TextUtils.isEmpty(deviceId)) {
            return false;
        }

        // Matches on deviceId for any type; gatewayId counts only for router types 001 and 061,
        // the same rule the find methods use.
        if (TextUtils.equals(item.getDeviceId(), deviceId)) {
            return true;
        }
        if (TextUtils.equals(item.getDeviceType(), "001")
            || TextUtils.equals(item.getDeviceType(), "061")) {
            if (TextUtils.equals(item.getGatewayId(), deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 计算当前时间距离报文时间的时间差
     *
     * @param item DeviceUpgradeItem
     * @return long
     */
    public static long getElapsedSinceTimestamp(DeviceUpgradeItem item) {
        if (item == null) {
            return -1L;
        }

        String timestamp = item.getTimestamp();
        if (timestamp == null) {
            return -1L;
        }

        // Returns -1 for a null item, a null timestamp, or a timestamp convertUtcToDate cannot
        // parse.
        Date date = convertUtcToDate(timestamp);
        if (date == null) {
            return -1L;
        }

        // 报文时间加上本地时区时差
        long consaumeTimeMS = TimeZone.getDefault().getOffset(date.getTime());
        long reportTime = date.getTime() + consaumeTimeMS;
        return System.currentTimeMillis() - reportTime;
    }

    /**
     * 按照格式转换utc时间
     *
     * @param utcTime utcTime
     * @return Date
     */
    public static Date convertUtcToDate(String utcTime) {
        // 直接按照固定格式转化
        SimpleDateFormat format;
        // utcTime must not be null. The format is chosen by length: 8 date digits, T, 6 time
        // digits and Z make 16 characters, and 3 extra millisecond digits make 19; any other
        // length returns null.
        if (utcTime.length() == 16) {
            format = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
        } else if (utcTime.length() == 19) {
            format = new SimpleDateFormat("yyyyMMdd'T'HHmmssSSS'Z'", Locale.ENGLISH);
        } else {
            // 格式不一致，直接返回
            Logger4.warnWithFile(true, TAG, "convertUtcToDateEntity input error");
            return null;
        }

        // Each call builds its own SimpleDateFormat, so no formatter instance is shared between
        // calls; a parse failure is logged and yields null.
        try {
            return format.parse(utcTime);
        } catch (ParseException exp) {
            Logger4.errorWithFile(true, TAG, "getDateFromUtcTime() fail");
            return null;
        }
    }

    /**
     * 主设备的子设备列表中是否包含该子设备对象
     *
     * @param deviceUpgradeItem DeviceUpgradeItem
     * @param subDeviceInfo DeviceUpgradeItem
     * @return boolean
     */
    public static boolean isContainSubItem(DeviceUpgradeItem deviceUpgradeItem, DeviceUpgradeItem subDeviceInfo) {
        if (deviceUpgradeItem == null || subDeviceInfo == null
            || CommonUtils2.isListEmpty(deviceUpgradeItem.getSubDeviceInfos())) {
            Logger4.warnWithFile(true, TAG, "isContainSubItem params is empty!");
            return false;
        }
        List<DeviceUpgradeItem> subDeviceInfoList = deviceUpgradeItem.getSubDeviceInfos();

        for (DeviceUpgradeItem item : subDeviceInfoList) {
            if (item == null) {
                continue;
            }
            // Identity comparison: only the same object counts, not an equal one or one with the
            // same deviceId.
            if (item == subDeviceInfo) {
                return true;
            }
        }
        return false;
    }

    /**
     * 升级页面返回码：仍有新版本的设备数，0表示无待升级设备（设置页据此显示或隐藏红点）
     *
     * @param items 在线且有新版本的设备列表
     * @return 有新版本的设备数
     */
    public static int getResultCode(List<DeviceUpgradeItem> items) {
        if (items == null) {
            return 0;
        }
        int count = 0;
        // Null entries are skipped and only the new-version flag decides the count; null input
        // gives 0.
        for (DeviceUpgradeItem item : items) {
            if (item != null && item.isHasNewVersion()) {
                count++;
            }
        }
        return count;
    }
}
