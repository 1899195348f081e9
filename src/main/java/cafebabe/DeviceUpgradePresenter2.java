/*
 * Runs the page that upgrades firmware on all devices. It loads the upgradable items and splits
 * them into plain devices, gateway aggregates with sub-products, and two router families typed 001
 * and 061. It asks each item for a new version, then tracks each upgrade until it ends. Loading is
 * a chain of asynchronous requests whose results come back as handler messages; fallback messages
 * after 5 s, 15 s and 20 s let the page move on when a reply never arrives. dataList holds every
 * known item and onlineAndNewDataList the shown subset, while upgradingDeviceList,
 * newVersionIdList and subProductUpgradeMap track busy and locked items for the update-all button.
 * Progress reports re-arm per-item timeout messages, and a fired timeout may query fresh progress
 * before it marks the item failed; init must bind the page first and release unbinds it.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.about.R;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.smarthome.about.DeviceAllUpgradeActivity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.enums.UpgradeDeviceType;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoUtil;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One presenter serves the page; the activity calls it, and it pushes UI changes back through the
 * activity reference and through the message handler declared at the end of the class.
 */
public class DeviceUpgradePresenter2 {
    public static final String TAG;
    /**
     * Counts arrivals of the router-done message 8 and the MBB-done message 11. It is reset to 0
     * when the device list arrives, and the second arrival starts the version check. Being static,
     * it is shared by every instance.
     */
    public static int homeAndMbbCount;
    /**
     * Poll counter for MBB status requests. Each request increments it, and once it passes 5 the
     * walk moves to the next MBB router. It is reset to 0 before each polling round, so one router
     * gets at most five status requests per round.
     */
    public static int checkMbbUpdateStatusCount;
    /**
     * Guards compound updates that span the shown, new-version and upgrading lists; sorting,
     * merging, clearing and applying version results all hold it.
     */
    public static final Object LOCK;
    /**
     * Item to upgrade once the version check ends. onDevicesNewVersionLoadedUiPost or the
     * check-version timeout starts the shown item with the same id, then clears this field.
     */
    public DeviceUpgradeItem gatewayItem;
    /**
     * Number of routers already sent the action-1 online-upgrade request during the first full
     * router pass; it is also the index of the next router to send.
     */
    public int routerCount;
    public boolean appOnBackground;
    public DeviceAllUpgradeActivity activity;
    public DeviceUpgradeItem appItem;
    /**
     * Number of version reports awaited in this round. The check counts as complete when
     * versionMap reaches this size and both router walks are done.
     */
    public int toCheckDeviceCount;
    /**
     * Phase of the version check: 1 after initData starts loading, 2 while device versions are
     * requested, 3 once results are loaded or time out, and 0 after the check-version timeout is
     * released. checkNewVersion ignores state-9 reports unless this is 3.
     */
    public int deviceUpdateStatus;
    /**
     * Start time of the current load; check-time and upgrade-record reports measure elapsed time
     * from here, not from each upgrade's start.
     */
    public long lStarttime;
    public Map<String, String> deviceIdIconMap;
    /**
     * Every upgradable item known to the page, routers and gateway aggregates included. Merges and
     * filters assign a new list to this field, so read it through the field each time instead of
     * keeping a reference.
     */
    public List<DeviceUpgradeItem> dataList = new CopyOnWriteArrayList<>();
    /**
     * Items shown on the page. refreshRecyclerViewWithMore rebuilds it from a filter of dataList,
     * and sortDataItems3 drops items without a new version except router types 001 and 061.
     */
    public List<DeviceUpgradeItem> onlineAndNewDataList = new CopyOnWriteArrayList<>();
    /**
     * Non-router items from the last device load, both plain devices and gateway aggregates;
     * checkDeviceNewVersion requests versions for these.
     */
    public List<DeviceUpgradeItem> deviceItems = new CopyOnWriteArrayList<>();
    /**
     * Home routers of type 001 from the last load, kept in step with online and offline events;
     * the home router walk runs over this list.
     */
    public List<DeviceUpgradeItem> routerDataList = new CopyOnWriteArrayList<>();
    /**
     * MBB routers of type 061 from the last load; in online and offline events only old routers of
     * this type are added or removed.
     */
    public List<DeviceUpgradeItem> mbbRouterItems = new CopyOnWriteArrayList<>();
    /**
     * Gateway-related subset of the shown list, used by startNextWaitingUpgrade to decide whether
     * a gateway's other devices are busy.
     */
    public List<DeviceUpgradeItem> gatewayAndChildDataList = new CopyOnWriteArrayList<>();
    /**
     * Ids of items counted as upgrading. Together with subProductUpgradeMap it decides whether the
     * update-all button is enabled, and its size caps concurrent starts at 100.
     */
    public List<String> upgradingDeviceList = new CopyOnWriteArrayList<>();
    /**
     * Ids of online items with a new version; sortDataItems3 rebuilds it, and finished, failed or
     * offline items leave it.
     */
    public List<String> newVersionIdList = new CopyOnWriteArrayList<>();
    /**
     * Maps the id of an upgrading gateway or sub-product item to the ids of sibling items it
     * disabled. The sets' total counts as busy in refresh and refreshAll, and
     * releaseSubProductUpgradeEnable enables the siblings again.
     */
    public Map<String, HashSet<String>> subProductUpgradeMap = new HashMap<>(0);
    public Map<String, String> versionReportMap = new HashMap<>(10);
    /**
     * Maps a device id or sub-product id to the version name reported this round. Only its size is
     * compared, so a repeated report for the same id counts once and a null id is stored under the
     * empty key.
     */
    public Map<String, String> versionMap = new ConcurrentHashMap<>(10);
    /**
     * Items that could not start because 100 ids were already busy; startNextWaitingUpgrade takes
     * them from the head.
     */
    public List<DeviceUpgradeItem> waitingUpgradeDataList = new CopyOnWriteArrayList<>();
    /**
     * Set to 0 when a load starts, incremented when the device list arrives, and set to 2 by the
     * get-devices timeout.
     */
    public AtomicInteger upgradeDevicesDoneCount = new AtomicInteger(0);
    /**
     * Counts action-1 requests sent to routers found in state 16. From 5 on, such routers are
     * skipped instead of retried. refresh, refreshAll and initData reset it.
     */
    public AtomicInteger safeRouterCounter = new AtomicInteger(0);
    public Map<String, List<OnlineUpdateStatusOutputEntityModel>> routerStatusMap = null;
    /**
     * Per MBB router id, the status entries found active in the current walk; getMbbSubRouters
     * clears it.
     */
    public Map<String, List<OnlineUpdateStatusOutputEntityModel>> mbbStatusMap = null;
    /**
     * Routers that reported state 18 or 19 during the current home walk; it is the walk's result.
     */
    public List<DeviceUpgradeItem> routerItems = new ArrayList<>(10);
    /**
     * MBB routers found with a new version in the current walk; it is that walk's result and is
     * cleared before each walk.
     */
    public List<DeviceUpgradeItem> newVersionItems = new ArrayList<>(10);
    /**
     * Index of the next router in the home status walk. It is incremented before each request, and
     * the walk ends when it reaches the list size.
     */
    public int routerItemCount = 0;
    /**
     * Index of the next router in the MBB walk, incremented before each request like
     * routerItemCount.
     */
    public int mbbItemCount = 0;
    /**
     * False while the home router walk runs. checkNewVersion treats the check as complete only
     * when this and the MBB flag are both true.
     */
    public boolean isCheckRouterVersionDone = true;
    public boolean isCheckMbbRouterVersionDone = true;
    /**
     * Ids of home routers that reported state 19 during the walk.
     */
    public List<String> updatingRouterList = null;
    public List<String> mbbUpdatingRouters = null;
    /**
     * Only the first getSubRouters call on this instance sends the action-1 request to every
     * router before walking their statuses; later calls walk directly.
     */
    public boolean isFirstGetAllRouterInfo = true;
    public boolean isNeedShowTips = true;
    /**
     * Carries all timers and walk results as numbered messages; the handler class at the end of
     * the file maps each number to a method.
     */
    public UpgradeMessageHandler handler = new UpgradeMessageHandler(this);
    /**
     * While false, no timeout message is scheduled and pending ones are removed. It is volatile
     * because the MQTT listener writes it from a callback while handler code reads it.
     */
    public volatile boolean mqttRegistered = true;
    public AiLifeMqttReceiver.StateListener mqttListener;
    /**
     * Per-device combo cache; refreshShowDevice type -1 and clearData remove entries, and
     * getUpComboCacheMap recreates it when null.
     */
    public ConcurrentHashMap<String, List<DeviceUpgradeItem>> upComboCacheMap;
    public SpeakerUpgradeChecker.UpgradeCallback deviceListener;
    /**
     * Handles the stereo data change event that init registers for; it removes a version-1 stereo
     * item from the shown list.
     */
    public final EventBus4.Listener stereoListener;

    static {
        // Log tag for every line this class writes.
        TAG = "je2";
        LOCK = new Object();
    }

    /**
     * Keeps the items with a non-empty sub-product id and skips nulls; a null or empty input
     * yields the empty list from createList. For A with sub-product x, B with an empty one, and
     * null, the result is [A].
     */
    public static List<DeviceUpgradeItem> filterGatewayDevice3(List<DeviceUpgradeItem> items) {
        List<DeviceUpgradeItem> tempDevices = CommonUtils2.createList();
        if (items != null && !items.isEmpty()) {
            for (DeviceUpgradeItem item : items) {
                if (item == null) {
                    LogUtil.warn(true, TAG, "items is null");
                    continue;
                }
                if (!TextUtils.isEmpty(item.getSubProductId())) {
                    tempDevices.add(item);
                }
            }
            LogUtil.info(true, TAG, "filterGatewayDevice() ------ return tempDevices = ", tempDevices.size());
        }
        return tempDevices;
    }

    /**
     * The holder class is initialised on first use, which creates the single instance; JVM class
     * initialisation makes that creation happen once even with several threads calling.
     */
    public static DeviceUpgradePresenter2 getInstance() {
        return SingletonHolder.getInstance18();
    }

    /**
     * Reset to 0 before each MBB polling round; each status request then increments it toward the
     * limit of 5.
     */
    public static void setCheckMbbUpdateStatusCount(int count) {
        checkMbbUpdateStatusCount = count;
    }

    /**
     * Reset to 0 when the device list arrives, so the next two router-done messages start the
     * version check.
     */
    public static void setHomeAndMbbCount(int count) {
        homeAndMbbCount = count;
    }

    /**
     * Removes the sub-device with this id from the first bleOrMesh aggregate in items that holds
     * it. If that empties the aggregate, the aggregate's locked siblings are enabled again, it
     * leaves items, its allItems entry is reset and its id leaves upgradingList. Otherwise its
     * online flag is recomputed from the subs that remain.
     */
    public final void dealBleSubRemoveTimeoutItem(String deviceId, List<DeviceUpgradeItem> items,
            List<DeviceUpgradeItem> allItems, List<String> upgradingList) {
        List<DeviceUpgradeItem> subItems = null;
        DeviceUpgradeItem parentItem = null;
        DeviceUpgradeItem targetItem = null;
        for (DeviceUpgradeItem item : items) {
            if (item == null || !TextUtils.equals(item.getGatewayType(), "bleOrMesh") || TextUtils.isEmpty(deviceId)
                    || CommonUtils2.isEmpty(item.getSubDeviceInfos())) {
                continue;
            }
            subItems = item.getSubDeviceInfos();
            for (DeviceUpgradeItem subItem : item.getSubDeviceInfos()) {
                if (subItem != null && TextUtils.equals(subItem.getDeviceId(), deviceId)) {
                    targetItem = subItem;
                    break;
                }
            }
            // parentItem is set after each candidate is scanned, so when the loop breaks it is the
            // aggregate that holds targetItem.
            parentItem = item;
            if (targetItem != null) {
                break;
            }
        }
        // subItems and parentItem can hold values from a candidate without a match; requiring
        // targetItem keeps them unused in that case.
        if (!CommonUtils2.isEmpty(subItems) && targetItem != null) {
            LogUtil.info(true, TAG, "dealBleSubRemoveTimeoutItem prodId: ", targetItem.getProductId());
            subItems.remove(targetItem);
            if (subItems.size() == 0 && parentItem != null) {
                releaseSubProductUpgradeEnable(parentItem);
                items.remove(parentItem);
                // The aggregate stays in allItems but is reset there, so a later rebuild from
                // dataList does not show it as upgrading.
                resetItemInList(allItems, parentItem);
                upgradingList.remove(parentItem.getDeviceId());
            } else {
                refreshSubStatusForGatewayDevice(subItems, parentItem);
            }
            LogUtil.info(true, TAG, "dealBleSubRemoveTimeoutItem size: ", items.size());
            refreshRecyclerViewWithMore();
            if (activity != null) {
                activity.refreshUpgradeList();
            }
        }
    }

    /**
     * Reads cloud progress for a plain device after its timeout fired. A value of 0 counts as
     * finished, as does 1000 for a smart speaker; both send the success broadcast. A value above
     * local and at most 100 keeps the upgrade alive, so local 40 and cloud 60 refresh to 60. Equal
     * values, lower values, or 1000 for another product mark it timed out.
     */
    public final void handleHilinkDeviceProgressResult(DeviceUpgradeItem item, int localProgress, int cloudProgress) {
        LogUtil.info(true, TAG, "handleHilinkDeviceProgressResult : localProgress : ", localProgress,
                " cloudProgress : ", cloudProgress, " name :  ", FuzzyUtil.fuzzyData(item.getDeviceName()));
        if (cloudProgress != 0 && (!ProductUtils.isSmartSpeaker(item.getProductId()) || cloudProgress != 1000)) {
            if (localProgress < cloudProgress && cloudProgress <= 100) {
                refreshItemDownloadProgress(cloudProgress, item.getDeviceId(), item.getBootTime());
                return;
            }
            dealProgressTimeout(item);
            return;
        }
        sendUpgradeSuccessBroadcast(item);
    }

    /**
     * Applies a new-version report for a PLC WiFi OTA sub-product. The gateway id is the last path
     * segment of the report's gateway id; the aggregate in dataList with this sub-product id on
     * that gateway has its subs filtered, and it is shown if subs remain. An empty gateway id or
     * no matching aggregate ends the call.
     */
    public final void dealPlcWifiOtaNewVersion(DevNewVersionInfo versionInfo, String subProductId) {
        String gatewayId = DeviceUpgradeManager.getLastPathSegment(versionInfo.getGatewayId());
        if (TextUtils.isEmpty(gatewayId)) {
            LogUtil.warn(true, TAG, "no gateways found for ", com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(versionInfo.getDeviceId()));
            return;
        }
        DeviceUpgradeItem targetItem = null;
        for (DeviceUpgradeItem item : dataList) {
            if (item != null && TextUtils.equals(subProductId, item.getSubProductId())
                    && TextUtils.equals(gatewayId, DeviceUpgradeUtils2.getBaseDeviceId(item))) {
                targetItem = item;
                break;
            }
        }
        if (targetItem == null) {
            LogUtil.warn(true, TAG, "do not found in all upgrade item ", subProductId);
            return;
        }
        // Scans the shown list for the same sub-product and gateway, so the aggregate is not added
        // twice.
        boolean isInNewList = false;
        for (DeviceUpgradeItem newItem : onlineAndNewDataList) {
            if (newItem != null && TextUtils.equals(subProductId, newItem.getSubProductId())
                    && TextUtils.equals(gatewayId, DeviceUpgradeUtils2.getBaseDeviceId(newItem))) {
                isInNewList = true;
                break;
            }
        }
        // Subs are filtered before the show check, so an aggregate whose subs all drop out is not
        // added.
        dealPlcWifiOtaSubDataItem(targetItem, versionInfo);
        if (!isInNewList && targetItem.getSubDeviceInfos() != null && !targetItem.getSubDeviceInfos().isEmpty()) {
            onlineAndNewDataList.add(targetItem);
            targetItem.setHasNewVersion(true);
        }
    }

    /**
     * Requests versions for deviceItems. When nothing is shown yet, every item is requested first;
     * a second request then covers items still needing a check. Gateway aggregates without a
     * sub-product are always rechecked; other items are skipped when a shown item has the same
     * non-empty id and the item's error code is not positive.
     */
    public final void checkDeviceNewVersion() {
        if (CommonUtils2.isEmpty(deviceItems)) {
            LogUtil.info(true, TAG, "data list is empty");
            return;
        }
        if (CommonUtils2.isEmpty(onlineAndNewDataList)) {
            AutoUpgradeRequest.checkNewVersion(activity, true, deviceItems);
        }
        List<DeviceUpgradeItem> needCheckList = new ArrayList<>(10);
        outer:
        for (DeviceUpgradeItem item : deviceItems) {
            if (item == null) {
                continue;
            }
            // A bare gateway is added without the shown-list test, so its version is asked for on
            // every call.
            if (item.isGatewayDevice() && TextUtils.isEmpty(item.getSubProductId())) {
                needCheckList.add(item);
                continue;
            }
            for (DeviceUpgradeItem newItem : onlineAndNewDataList) {
                if (newItem == null || item.getErrorCode() > 0 || TextUtils.isEmpty(item.getDeviceId())
                        || !TextUtils.equals(item.getDeviceId(), newItem.getDeviceId())) {
                    continue;
                }
                // A shown match without an error means the version is already known, so this item
                // is left out.
                continue outer;
            }
            needCheckList.add(item);
        }
        if (CommonUtils2.isEmpty(needCheckList)) {
            LogUtil.info(true, TAG, "need check list is empty");
            return;
        }
        LogUtil.info(true, TAG, "need check list size:", needCheckList.size());
        AutoUpgradeRequest.checkNewVersion(activity, true, needCheckList);
    }

    public void refreshActivityState() {
        if (activity != null) {
            activity.refreshAfterUpgradeState();
        }
    }

    /**
     * Posts the result toast to the handler's thread and reads activity there, so a page released
     * in the meantime gets nothing.
     */
    public final void postUpgradeResult(int status, int errorCode, String deviceName) {
        handler.post(() -> {
            if (activity != null) {
                activity.showUpgradeResultToast(status, errorCode, deviceName);
            }
        });
    }

    /**
     * Handles a fired upgrade timeout. A null item means the timer's item is not a shown top-level
     * item, so each shown aggregate that contains it as a sub has that sub's progress checked. An
     * upgrading PLC-style sub-product item reads cloud progress by gateway; any other item gets a
     * TIMEOUT record and, if still upgrading, a progress query with the progress it had before the
     * timeout.
     */
    public final void dealUpgradeTimeoutItem(DeviceUpgradeItem item, DeviceUpgradeItem.TimeoutTimer timer,
            int progress) {
        if (item == null) {
            for (DeviceUpgradeItem newItem : onlineAndNewDataList) {
                if (!UpgradeItemUtils.isContainSubItem(newItem, timer.getUpgradeItem())) {
                    continue;
                }
                checkBleSubDevUpgradeTimeout(timer);
            }
            return;
        }
        if (item.isUpgrading() && !TextUtils.isEmpty(item.getSubProductId())) {
            getPlcNewProgress(item, progress);
            return;
        }
        // Elapsed time is counted from the load start in lStarttime, not from this item's upgrade
        // start.
        long timeInterval = System.currentTimeMillis() - lStarttime;
        UpgradeItemUtils.reportUpgradeRecord(AppGlobals.getAppContext(), item, "TIMEOUT", timeInterval, "");
        if (item.isUpgrading()) {
            checkUpgradeProgress(item, progress);
        }
        if (activity != null) {
            activity.refreshUpgradeList();
        }
    }

    /**
     * On an error or null reply the walk moves to the next MBB router. A successful reply of
     * another model type returns without continuing the walk.
     */
    public final void onGetMbbOnlineUpdateStatusResponse(BaseEntityModel model, DeviceUpgradeItem item,
            List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (model != null && model.getErrorCode() == 0) {
            if (!(model instanceof OnlineUpdateStatusOutputEntityModel)) {
                return;
            }
            getMbbOnlineUpdateStatusOnResponse(model, item, items, callback);
        } else {
            LogUtil.info(true, TAG, "2:getMbbOnlineUpdateStatus error");
            checkNextMbbOrCallback(items, callback);
        }
    }

    /**
     * Sets the update-all button. It is enabled only while fewer items are busy than shown, where
     * busy means upgrading ids plus siblings locked by sub-product upgrades; 5 shown, 2 upgrading
     * and 3 locked gives 5 < 5, so it is disabled. The counts are taken on the calling thread and
     * the UI changes run on the main thread.
     */
    public void refresh() {
        int subUpgradingCount = getSubUpgradingCount();
        int upgradingSize = upgradingDeviceList.size() + subUpgradingCount;
        int newDataSize = onlineAndNewDataList.size();
        LogUtil.info(true, TAG, "refresh mPlcSubUpgradingProductId size = ",
                subUpgradingCount + " upgradingDeviceList.size = ", upgradingSize, " newDataList.size = ",
                newDataSize);
        // Resetting the counter lets a later router walk send up to five more state-16 requests.
        setSafeRouterCounterValue(0);
        // The speaker checker is asked to recheck speaker versions even when no page is bound.
        SpeakerUpgradeChecker.getInstance().checkAllSpeakerVersions(deviceListener, this);
        if (activity == null) {
            return;
        }
        ThreadPoolUtils2.runOnMainThread(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                if (upgradingSize < newDataSize) {
                    activity.setAllUpdateButtonEnabled(true);
                } else {
                    activity.setAllUpdateButtonEnabled(false);
                }
                activity.refreshAllItems();
            }

            @Override
            public String getIdentify() {
                return TAG + "_clearData";
            }
        });
    }

    /**
     * Acts only for index -1, status 5 and error code 2, which covers refreshItemDownloaded
     * finding no upgrading match. It removes the first shown item with this id and then refreshes.
     */
    public final void removeDownloadedItem(int index, int status, int errorCode, String deviceId) {
        if (index == -1 && status == 5 && errorCode == 2) {
            if (!CommonUtils2.isEmpty(onlineAndNewDataList)) {
                DeviceUpgradeItem targetItem = null;
                for (DeviceUpgradeItem item : onlineAndNewDataList) {
                    if (item != null && TextUtils.equals(deviceId, item.getDeviceId())) {
                        targetItem = item;
                        break;
                    }
                }
                if (targetItem != null) {
                    onlineAndNewDataList.remove(targetItem);
                }
            }
            refresh();
        }
    }

    /**
     * Logs the code whenever a reply exists. Errors and null replies move to the next MBB router;
     * a success of the wrong type returns without continuing.
     */
    public final void onCheckMbbOneKeyUpdateStatusResponse(BaseEntityModel model,
            List<OnlineUpdateStatusOutputEntityModel> statusModels, DeviceUpgradeItem item,
            List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (model != null) {
            LogUtil.info(true, TAG, "checkMbbOneKeyUpdateStatus getOnlineStateInfo response.getErrorCode() is ",
                    model.getErrorCode());
        }
        if (model != null && model.getErrorCode() == 0) {
            if (!(model instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
                LogUtil.warn(true, TAG, "checkMbbOneKeyUpdateStatus response not ",
                        "instanceof HiLinkOnlineUpdateStatusOutputEntityModel");
                return;
            }
            checkMbbOneKeyUpdateStatusOnResponse(model, statusModels, item, items, callback);
        } else {
            LogUtil.info(true, TAG, "1: checkMbbOneKeyUpdateStatus failed mMbbItemCount = ", mbbItemCount);
            checkNextMbbOrCallback(items, callback);
        }
    }

    /**
     * Rebuilds the shown list from dataList. Hidden devices are filtered out of dataList itself,
     * the online-and-new-version filter of the rest replaces the shown list's contents, and the
     * gateway subset is recomputed. An empty dataList changes nothing.
     */
    public void refreshRecyclerViewWithMore() {
        if (CommonUtils2.isEmpty(dataList)) {
            LogUtil.error(true, TAG, "refreshRecyclerViewWithMore DataList is null or empty.");
            return;
        }
        dataList = DeviceUpgradeManager.filterHiddenDevices(dataList);
        List<DeviceUpgradeItem> showList = DeviceUpgradeManager.filterOnlineAndNewVersionDevices(dataList);
        setGatewayAndChildDataList(DeviceUpgradeManager.filterGatewayDevice(showList));
        LogUtil.info(true, TAG, "refreshRecyclerViewWithMore clear ");
        // The shown list is cleared and refilled in place rather than replaced, so code holding
        // its reference sees the new contents.
        onlineAndNewDataList.clear();
        onlineAndNewDataList.addAll(showList);
        SpeakerUpgradeChecker.getInstance().checkAllSpeakerVersions(deviceListener, this);
        if (activity != null) {
            activity.refreshAllItems();
        }
    }

    /**
     * Ends one PLC WiFi OTA sub-device. The gateway id taken from the item selects the shown
     * aggregate, and the sub with the same device id goes to dealEndForPlcOtaDevice. The finish
     * notice appears only when the sub was found.
     */
    public final void dealPlcOtaDeviceEnd(DeviceUpgradeItem item, int status) {
        if (item != null && !TextUtils.isEmpty(item.getDeviceId())) {
            String gatewayId = DeviceUpgradeManager.getLastPathSegment(item.getGatewayId());
            if (TextUtils.isEmpty(gatewayId)) {
                LogUtil.warn(true, TAG, "no gateway id for ", com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(item.getDeviceId()));
                return;
            }
            List<DeviceUpgradeItem> subItems = null;
            DeviceUpgradeItem parentItem = null;
            DeviceUpgradeItem targetItem = null;
            for (DeviceUpgradeItem newItem : onlineAndNewDataList) {
                // Only PLC WiFi OTA aggregates with subs on the same gateway are searched.
                if (newItem != null && newItem.isPlcWifiOtaDevice() && !CommonUtils2.isEmpty(newItem.getSubDeviceInfos())
                        && TextUtils.equals(gatewayId, DeviceUpgradeUtils2.getBaseDeviceId(newItem))) {
                    subItems = newItem.getSubDeviceInfos();
                    for (DeviceUpgradeItem subItem : newItem.getSubDeviceInfos()) {
                        if (subItem != null && TextUtils.equals(subItem.getDeviceId(), item.getDeviceId())) {
                            targetItem = subItem;
                            break;
                        }
                    }
                    parentItem = newItem;
                    if (targetItem != null) {
                        break;
                    }
                }
            }
            dealEndForPlcOtaDevice(subItems, targetItem, parentItem);
            refreshAll();
            if (targetItem != null && activity != null) {
                activity.refreshItemDownloadedPost(status, 0, targetItem.getDeviceName());
            }
        }
    }

    public final void onGetSubRoutersInfoAsyncResponse(BaseEntityModel model, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback, int index, DeviceUpgradeItem item) {
        if (model != null && model.getErrorCode() == 0) {
            LogUtil.info(true, TAG, "getSubRoutersInfoAsync getSubRoutersInfoAsyncOnResponse");
            getSubRoutersInfoAsyncOnResponse(model, index, items, callback, item);
            return;
        }
        // On failure the walk advances to the next router. A null or other model type advances
        // without the error log.
        if (!(model instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
            checkNextRouterOrCallback(items, callback);
            return;
        }
        LogUtil.warn(true, TAG, "getOnlineStateInfo error");
        checkNextRouterOrCallback(items, callback);
    }

    /**
     * An aggregate counts as online when at least one non-null sub is online; an empty sub list
     * makes it offline.
     */
    public final void refreshSubStatusForGatewayDevice(List<DeviceUpgradeItem> subItems, DeviceUpgradeItem item) {
        boolean hasOnline = false;
        for (DeviceUpgradeItem subItem : subItems) {
            if (subItem != null && subItem.isOnline()) {
                hasOnline = true;
                break;
            }
        }
        LogUtil.info(true, TAG, "refreshSubStatusForGatewayDevice ", hasOnline);
        item.setIsOnline(hasOnline);
    }

    /**
     * Keeps a status entry only when its update state is active, and marks the router as having a
     * new version; inactive entries are dropped.
     */
    public final void addMbbNewVersionModel(DeviceUpgradeItem item, List<OnlineUpdateStatusOutputEntityModel> models,
            OnlineUpdateStatusOutputEntityModel model) {
        if (UpgradeItemUtils.isUpdateStateActive(model)) {
            models.add(model);
            if (!UpgradeItemUtils.containsDeviceId(newVersionItems, item)) {
                UpgradeItemUtils.addIfAbsent(newVersionItems, item);
            }
            LogUtil.info(true, TAG, "2: getMbbOneKeyUpdateStatus currentItem has newversion");
        }
    }

    /**
     * Logs the code whenever a reply exists. Errors and null replies move to the next MBB router;
     * a success of the wrong type returns without continuing.
     */
    public final void onGetMbbOneKeyUpdateStatusResponse(BaseEntityModel model, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback, DeviceUpgradeItem item,
            List<OnlineUpdateStatusOutputEntityModel> models) {
        if (model != null) {
            LogUtil.info(true, TAG, "getMbbOneKeyUpdateStatus getOnlineStateInfo response.getErrorCode() is ",
                    model.getErrorCode());
        }
        if (model != null && model.getErrorCode() == 0) {
            if (!(model instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
                LogUtil.warn(true, TAG, "getMbbOneKeyUpdateStatus response not instanceof ",
                        "HiLinkOnlineUpdateStatusOutputEntityModel");
                return;
            }
            onGetMbbOneKeyUpdateStatus(model, items, callback, item, models);
        } else {
            LogUtil.info(true, TAG, "2: getMbbOneKeyUpdateStatus failed");
            checkNextMbbOrCallback(items, callback);
        }
    }

    /**
     * Removes the finished sub. The aggregate is dropped, and its locked siblings enabled again,
     * only when no remaining sub still has a new version. Subs [a with a new version, b without]
     * minus a leave none with a new version, so the aggregate goes even though b remains;
     * otherwise its online flag is recomputed.
     */
    public final void dealEndForPlcOtaDevice(List<DeviceUpgradeItem> subItems, DeviceUpgradeItem targetItem,
            DeviceUpgradeItem parentItem) {
        if (!CommonUtils2.isEmpty(subItems) && targetItem != null) {
            LogUtil.info(true, TAG, "dealEndForPlcOtaDevice prodId: ", targetItem.getProductId());
            subItems.remove(targetItem);
            List<DeviceUpgradeItem> validSubItems = DeviceUpgradeUtils2.getItemsWithNewVersion(subItems);
            if (validSubItems.size() == 0 && parentItem != null) {
                removeGatewayItem(parentItem);
                releaseSubProductUpgradeEnable(parentItem);
            } else {
                refreshSubStatusForGatewayDevice(subItems, parentItem);
            }
            LogUtil.info(true, TAG, "dealEndForPlcOtaDevice size: ", onlineAndNewDataList.size(), " subItems size:",
                    validSubItems.size());
            refreshRecyclerViewWithMore();
            if (activity != null) {
                activity.refreshUpgradeList();
            }
        }
    }

    /**
     * Reads the gateway entity's cloud update service, whose subDev array lists progress per
     * sub-product. The entry whose proId equals the item's sub-product id hands updateProgress,
     * version and bootTime to dealPlcProgress, with -1 for a missing number. When no entry
     * matches, the sub-product counts as finished with status 6.
     */
    public final void dealPlcNewProgress(AiLifeDeviceEntity entity, DeviceUpgradeItem item, int progress) {
        JSONObject serviceData = DeviceUpgradeManager.parseCloudUpdateService(entity);
        if (serviceData == null) {
            LogUtil.warn(true, TAG, "dealPlcNewProgress servicedata is null");
            return;
        }
        Object subDev = FastJsonUtils2.getObject(serviceData, "subDev", null);
        if (!(subDev instanceof JSONArray)) {
            return;
        }
        JSONArray subDevArray = (JSONArray) subDev;
        if (subDevArray != null && !subDevArray.isEmpty()) {
            boolean isCurProductId = false;
            for (int index = 0; index < subDevArray.size(); index++) {
                JSONObject subDevJson;
                // A malformed entry is logged and skipped so the rest of the array is still
                // scanned.
                try {
                    subDevJson = subDevArray.getJSONObject(index);
                } catch (JSONException | IllegalStateException | NumberFormatException | ClassCastException e) {
                    LogUtil.error(true, TAG, "dealPlcNewProgress exception");
                    subDevJson = null;
                }
                if (subDevJson == null) {
                    continue;
                }
                String productId = subDevJson.getString("proId");
                if (!TextUtils.isEmpty(item.getSubProductId()) && TextUtils.equals(productId, item.getSubProductId())) {
                    int updateProgress = FastJsonUtils2.getIntOrDefault(subDevJson, "updateProgress", -1);
                    String version = subDevJson.getString("version");
                    int bootTime = FastJsonUtils2.getIntOrDefault(subDevJson, "bootTime", -1);
                    LogUtil.info(true, TAG, "timeout plc sub data progress = ", updateProgress, ", productId = ",
                            productId, " boottime= ", bootTime);
                    dealPlcProgress(item, updateProgress, progress, bootTime, version);
                    isCurProductId = true;
                    break;
                }
            }
            LogUtil.info(true, TAG, "timeout plc sub data isCurProductId = ", isCurProductId);
            if (!isCurProductId) {
                onDownloadFileEnd(6, item.getDeviceId(), -1, item.getSubProductId());
            }
            return;
        }
        LogUtil.warn(true, TAG, "dealPlcNewProgress subdata is null");
    }

    public final void onCheckMbbOnlineUpdateStatusResponse(BaseEntityModel model, DeviceUpgradeItem item,
            List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (model != null && model.getErrorCode() == 0) {
            if (!(model instanceof OnlineUpdateStatusOutputEntityModel)) {
                return;
            }
            checkMbbOnlineUpdateStatusOnResponse(model, item, items, callback);
        } else {
            LogUtil.info(true, TAG, "1: checkMbbOnlineUpdateStatus error mMbbItemCount = ", mbbItemCount);
            checkNextMbbOrCallback(items, callback);
        }
    }

    /**
     * For each sub: one with error 1005, or one that needs no progress refresh, only has its cloud
     * status re-read. Otherwise its timer is cancelled and cloud progress is queried, and the
     * reply is handled on the main thread the same way as a timer check.
     */
    public final void refreshSubDeviceProcess(List<DeviceUpgradeItem> subItems, DeviceUpgradeItem item) {
        for (DeviceUpgradeItem subItem : subItems) {
            if (subItem == null) {
                continue;
            }
            if (subItem.getErrorCode() == 1005) {
                refreshSubDeviceStatus(subItem, item);
                continue;
            }
            if (!isNeedRefreshProgress(subItem)) {
                refreshSubDeviceStatus(subItem, item);
                continue;
            }
            LogUtil.info(true, TAG, "refresh device process ", com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(subItem.getDeviceId()));
            // The timer is cancelled first so it cannot fire while the query is out; the reply
            // either extends or fails the sub.
            removeTimeout2Handler(subItem);
            DeviceUpgradeManager.getNewProgress(subItem,
                    (errorCode, msg, result) -> ThreadPoolUtils2.runOnMainThread(() -> {
                        if (errorCode == 0 && result instanceof Integer) {
                            handleCheckProgressResult(subItem, subItem.getUpgradeProgress(), (Integer) result, msg);
                            return;
                        }
                        dealBleSubDevUpgradeTimeout(subItem);
                    }));
        }
    }

    /**
     * Handles a sub-product that does not report both STA and MCU versions. Cloud 0 means done
     * with status 6; a value in 1..100 above local advances, so local 30 and cloud 45 refresh to
     * 45; anything else, equal values included, times out.
     */
    public final void dealPlcProgress(DeviceUpgradeItem item, int cloudProgress, int localProgress, int bootTime,
            String version) {
        // When both STA and MCU versions are set, progress is split into two halves instead.
        if (!TextUtils.isEmpty(item.getStaVersion()) && !TextUtils.isEmpty(item.getMcuVersion())) {
            LogUtil.info(true, TAG, "dealPlcProgress timeout sta and mcu");
            processStaAndMcuProgress(item, cloudProgress, localProgress, version, bootTime);
            return;
        }
        LogUtil.info(true, TAG, "dealPlcProgress timeout sta or mcu");
        if (cloudProgress == 0) {
            onDownloadFileEnd(6, item.getDeviceId(), -1, item.getSubProductId());
            return;
        }
        if (cloudProgress > 0 && cloudProgress <= 100 && cloudProgress > localProgress) {
            refreshSubProductProgress(cloudProgress, item.getSubProductId(), item.getDeviceId(), bootTime);
            return;
        }
        dealUpgradeTimeout(item);
    }

    /**
     * Must run before loading. It binds the page, loads the icon map, marks the start time and
     * registers the MQTT and stereo listeners; release undoes the page binding and the MQTT
     * listener.
     */
    public void init(DeviceAllUpgradeActivity upgradeActivity) {
        activity = upgradeActivity;
        deviceIdIconMap = HomeDataBaseApi.getDeviceIdIconMap();
        lStarttime = System.currentTimeMillis();
        SpeakerUpgradeChecker.getInstance().checkAllSpeakerVersions(deviceListener, this);
        AiLifeMqttReceiver.getInstance().addStateListener(mqttListener);
        EventBus4.register(stereoListener, 0, "content_stereo_data_changed");
    }

    /**
     * Re-arms a sub-device timer. Progress 0 leaves none; 100 or 50 get 360000 ms; other values
     * use getSubDeviceTimeout. A result under 20000 ms, including getSubDeviceTimeout's 0,
     * schedules nothing.
     */
    public final void refreshSubUpgradeTimeout(int bootTime, DeviceUpgradeItem item, String key, int progress) {
        if (item == null) {
            return;
        }
        removeTimeout2Handler(item);
        if (progress == 0) {
            LogUtil.info(true, TAG, "subDevice donot have timeout");
            return;
        }
        int timeout;
        if (progress != 100 && progress != 50) {
            timeout = getSubDeviceTimeout(bootTime, item);
        } else {
            timeout = 360000;
        }
        if (timeout >= 20000) {
            sendTimeoutMessage(item, timeout);
        }
        LogUtil.info(true, TAG, "sub upProgress: ", item.getUpgradeProgress(), " timeout: ", timeout, " key:",
                com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(key), " mHandler:", handler.hashCode(), " item ", item.hashCode());
    }

    /**
     * Replaces the aggregate's sub list with the subs that still need an upgrade. A sub whose raw
     * version already equals the reported version is dropped. The sub named in the report takes
     * the new version and change log and is kept even if offline; other offline subs are dropped,
     * and other online subs are kept only if already flagged. For a v2 report on s1: s1 at v1 is
     * kept with v2, s2 at v2 is dropped, offline s3 is dropped.
     */
    public final void dealPlcWifiOtaSubDataItem(DeviceUpgradeItem item, DevNewVersionInfo versionInfo) {
        List<DeviceUpgradeItem> subDeviceInfos = item.getSubDeviceInfos();
        if (StringUtil.isEmptyList(subDeviceInfos)) {
            LogUtil.warn(true, TAG, "no sub upgrade items");
            return;
        }
        LogUtil.info(true, TAG, "dealPlcWifiOtaSubDataItem items: ", subDeviceInfos.size());
        List<DeviceUpgradeItem> newVersionSubItems = CommonUtils2.createList();
        for (DeviceUpgradeItem subItem : subDeviceInfos) {
            if (subItem == null) {
                continue;
            }
            if (!TextUtils.isEmpty(versionInfo.getVersionName())
                    && TextUtils.equals(versionInfo.getVersionName(), subItem.getRawVersionName())) {
                LogUtil.warn(true, TAG, " raw same version: ", subItem.getRawVersionName(), " name: ",
                        com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(subItem.getDeviceName()));
                continue;
            }
            if (TextUtils.equals(versionInfo.getDeviceId(), subItem.getDeviceId())) {
                LogUtil.info(true, TAG, " has new version name: ", com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(subItem.getDeviceName()));
                subItem.setVersionName(versionInfo.getVersionName());
                subItem.setHasNewVersion(true);
                subItem.setChangeLogText(versionInfo.getChangeLog());
                newVersionSubItems.add(subItem);
                continue;
            }
            if (!subItem.isOnline()) {
                LogUtil.warn(true, TAG, " offline name: ", com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(subItem.getDeviceName()));
                continue;
            }
            if (subItem.isHasNewVersion()) {
                newVersionSubItems.add(subItem);
            }
        }
        LogUtil.info(true, TAG, "dealPlcWifiOtaSubDataItem end items: ", newVersionSubItems.size());
        item.setSubDeviceInfos(newVersionSubItems);
    }

    /**
     * Starts a load. Without a page, or without network (which shows a toast), it stops. Message 5
     * after 5 s starts the version check if the device list never arrives, and the list reply
     * comes back as message 4. Counters are reset so state from an earlier load does not carry
     * over.
     */
    public void initData(String deviceId) {
        if (activity == null) {
            LogUtil.warn(true, TAG, "initData mActivity is null");
            return;
        }
        if (!com.huawei.smarthome.homeservice.manager.network.NetworkUtil.isNetworkAvailable(activity)) {
            Context context = activity;
            ToastUtil.showShortToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        setBiStartTime(System.currentTimeMillis());
        handler.sendEmptyMessageDelayed(5, 5000L);
        upgradeDevicesDoneCount.set(0);
        safeRouterCounter.set(0);
        deviceUpdateStatus = 1;
        LogUtil.info(true, TAG, "initData mDeviceUpdateStatus = ", 1);
        AutoUpgradeRequest.getUpgradeDevicesAsync(activity, new DeviceUpgradeCallback() {
            @Override
            public void onResult(int errorCode, String msg, List<DeviceUpgradeItem> items) {
                if (items != null && !items.isEmpty()) {
                    LogUtil.info(true, TAG, "getUpgradeDevicesAsync initData(), BI report items.size() is ",
                            items.size());
                    DeviceReportHelper2.reportCheckTime(System.currentTimeMillis() - lStarttime);
                }
                // With an empty device id the full list is kept. Otherwise only the first matching
                // device stays. A null list gives an empty result.
                List<DeviceUpgradeItem> upgradeDevices = dealSingleDevice(deviceId, items);
                upgradeDevicesDoneCount.incrementAndGet();
                LogUtil.info(true, TAG, "getUpgradeDevicesAsync MSG_WHAT_GET_UPGRADE_DEVICES_DONE");
                // The filtered list travels as message 4 so the split into routers and devices
                // runs on the handler's thread.
                handler.obtainMessage(4, upgradeDevices).sendToTarget();
            }
        });
    }

    /**
     * Re-reads one sub's cloud status, then on the main thread recomputes the parent's online flag
     * from its subs and redraws. The reply's contents are not read here.
     */
    public final void refreshSubDeviceStatus(DeviceUpgradeItem subItem, DeviceUpgradeItem parentItem) {
        DeviceUpgradeManager.getCloudDeviceStatus(subItem,
                (errorCode, msg, result) -> ThreadPoolUtils2.runOnMainThread(() -> {
                    List<DeviceUpgradeItem> subDeviceInfos = parentItem.getSubDeviceInfos();
                    if (subDeviceInfos != null && !subDeviceInfos.isEmpty()) {
                        refreshSubStatusForGatewayDevice(subDeviceInfos, parentItem);
                    }
                    if (activity != null) {
                        activity.refreshAllItems();
                    }
                }));
    }

    /**
     * Always returns a new list, so the caller may change it without touching items.
     */
    public final List<DeviceUpgradeItem> dealSingleDevice(String deviceId, List<DeviceUpgradeItem> items) {
        List<DeviceUpgradeItem> results = new ArrayList<>();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.info(true, TAG, "dealSingleDevice deviceId is null");
            if (items != null) {
                results.addAll(items);
            }
            return results;
        }
        if (!CommonUtils2.isEmpty(items)) {
            for (DeviceUpgradeItem item : items) {
                if (item != null && TextUtils.equals(deviceId, item.getDeviceId())) {
                    results.add(item);
                    break;
                }
            }
            LogUtil.info(true, TAG, "dealSingleDevice results size is:", results.size());
            return results;
        }
        return results;
    }

    /**
     * Starts the version check after both router walks report or a fallback fires. Messages 5 and
     * 9 are dropped because this supersedes them; a pending message 3 means a check is already
     * running, so the call returns. Message 3 after 15 s forces completion, and message 13 then
     * reports statistics. The version caches are cleared so this round's count starts from zero.
     */
    public void initNewVersionAsync() {
        handler.removeMessages(5);
        handler.removeMessages(9);
        if (handler.hasMessages(3)) {
            LogUtil.warn(true, TAG, "initNewVersionAsync() return already has MSG_WHAT_CHECK_VERSION_TIMEOUT");
            return;
        }
        handler.sendEmptyMessageDelayed(3, 15000L);
        handler.sendEmptyMessageDelayed(13, 15000L);
        DeviceIdCache.getInstance().clear();
        versionReportMap.clear();
        versionMap.clear();
        if (!dataList.isEmpty()) {
            if (!deviceItems.isEmpty()) {
                // toCheckDeviceCount is set before the requests go out, so replies compare against
                // the new count.
                toCheckDeviceCount = deviceItems.size();
                DeviceIdCache.getInstance().addDevices(deviceItems);
                deviceUpdateStatus = 2;
                checkDeviceNewVersion();
            }
            checkRouterUpdate();
        } else {
            // With no known items the count is 0, and the check completes as soon as the router
            // walks finish.
            toCheckDeviceCount = 0;
            deviceUpdateStatus = 3;
            LogUtil.info(true, TAG, "onDevicesNewVersionLoadedUi mDeviceUpdateStatus = ", 3);
            checkRouterUpdate();
        }
    }

    /**
     * Applies a version report for a bleOrMesh sub-product. The aggregate in dataList for this
     * sub-product and gateway is reset to idle with no error and shown if absent, and its report
     * is recorded. Its subs are then re-filtered against its version, and its locked siblings are
     * enabled again unless a sub is still upgrading.
     */
    public final void refreshBleSubDataItem(String subProductId, String gatewayId, int status) {
        DeviceUpgradeItem targetItem = null;
        for (DeviceUpgradeItem item : dataList) {
            if (item != null && !TextUtils.isEmpty(subProductId) && TextUtils.equals(subProductId, item.getSubProductId())
                    && TextUtils.equals(DeviceUpgradeUtils2.getBaseDeviceId(item), gatewayId)) {
                targetItem = item;
                break;
            }
        }
        if (targetItem == null) {
            return;
        }
        targetItem.setUpgradeProgress(-1);
        targetItem.setErrorCode(-1);
        targetItem.setIsUpgrading(false);
        boolean isInNewList = false;
        for (DeviceUpgradeItem newItem : onlineAndNewDataList) {
            if (newItem != null && !TextUtils.isEmpty(newItem.getSubProductId())
                    && TextUtils.equals(subProductId, newItem.getSubProductId())
                    && TextUtils.equals(DeviceUpgradeUtils2.getBaseDeviceId(newItem), gatewayId)) {
                isInNewList = true;
                break;
            }
        }
        if (!isInNewList) {
            onlineAndNewDataList.add(targetItem);
            upgradingDeviceList.remove(targetItem.getDeviceId());
        }
        // The key is the sub-product id, so the aggregate's report counts toward
        // toCheckDeviceCount like a device report.
        versionMap.put(TextUtils.isEmpty(subProductId) ? "" : subProductId,
                !TextUtils.isEmpty(targetItem.getDeviceName()) ? targetItem.getDeviceName() : "");
        List<DeviceUpgradeItem> subDeviceInfos = targetItem.getSubDeviceInfos();
        if (CommonUtils2.isEmpty(subDeviceInfos)) {
            LogUtil.warn(true, TAG, "no ble sub upgrade items");
            return;
        }
        refreshSubListCheckVersion(subDeviceInfos, targetItem, status);
        if (!targetItem.isUpgrading()) {
            releaseSubProductUpgradeEnable(targetItem);
        }
    }

    /**
     * Error 1005 stops the sub as sleeping without removing it; any other end goes through the
     * normal sub-device path.
     */
    public final void doFinishWork(int status, String deviceId, int errorCode, String subProductId) {
        LogUtil.info(true, TAG, "do finish work for subProductId: ", subProductId, "errorCode", errorCode);
        if (errorCode == 1005) {
            handleDeviceSleep(errorCode, deviceId);
            return;
        }
        downloadFileEndForSubDevice(status, deviceId, errorCode);
    }

    /**
     * Resets only the first item with the same device id to idle with no new version.
     */
    public final void resetItemInList(List<DeviceUpgradeItem> items, DeviceUpgradeItem item) {
        for (DeviceUpgradeItem listItem : items) {
            if (listItem != null && TextUtils.equals(listItem.getDeviceId(), item.getDeviceId())) {
                listItem.setUpgradeProgress(-1);
                listItem.setHasNewVersion(false);
                listItem.setIsUpgrading(false);
                break;
            }
        }
    }

    /**
     * Keeps the subs whose raw version differs from the aggregate's new version and gives each
     * that version with the new-version flag. With status 4, every kept sub is reset and the
     * aggregate is marked idle. Otherwise a sub upgrading with progress in 1..100 marks the
     * aggregate upgrading at 0, and other subs are reset. An empty new version leaves the list
     * untouched.
     */
    public final void refreshSubListCheckVersion(List<DeviceUpgradeItem> subItems, DeviceUpgradeItem item,
            int status) {
        if (TextUtils.isEmpty(item.getVersionName())) {
            LogUtil.warn(true, TAG, "refreshSubListCheckVersion new version is null");
            return;
        }
        LogUtil.info(true, TAG, "refreshSubListCheckVersion items: ", subItems.size());
        List<DeviceUpgradeItem> newVersionSubItems = CommonUtils2.createList();
        for (DeviceUpgradeItem subItem : subItems) {
            if (subItem == null) {
                continue;
            }
            if (TextUtils.equals(item.getVersionName(), subItem.getRawVersionName())) {
                LogUtil.warn(true, TAG, " ble raw same version: ", subItem.getRawVersionName(), " name: ",
                        com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(subItem.getDeviceName()));
                continue;
            }
            newVersionSubItems.add(subItem);
            subItem.setVersionName(item.getVersionName());
            subItem.setHasNewVersion(true);
            if (status == 4) {
                subItem.setErrorCode(-1);
                item.setIsUpgrading(false);
                subItem.setUpgradeProgress(-1);
                continue;
            }
            if (subItem.isUpgrading() && subItem.getUpgradeProgress() > 0 && subItem.getUpgradeProgress() <= 100) {
                item.setIsUpgrading(true);
                item.setUpgradeProgress(0);
                continue;
            }
            subItem.setErrorCode(-1);
            subItem.setUpgradeProgress(-1);
        }
        LogUtil.info(true, TAG, "refreshSubListCheckVersion end items: ", newVersionSubItems.size());
        item.setSubDeviceInfos(newVersionSubItems);
    }

    /**
     * Adds one count per non-null sub, keyed by its protocol type, to the shared map.
     */
    public final void countSubProtTypes(List<DeviceUpgradeItem> subItems, LinkedHashMap<String, Integer> map) {
        for (DeviceUpgradeItem subItem : subItems) {
            if (subItem == null) {
                continue;
            }
            countProtType(subItem.getProtType(), map);
        }
    }

    public boolean isAppOnBackground() {
        return appOnBackground;
    }

    /**
     * Applies progress for a sub-product. findSubProductItem selects the aggregate and shows it if
     * absent. If deviceId names no sub but contains an underscore, the aggregate itself carries
     * the progress; otherwise the aggregate is marked upgrading at 0 and the named sub, if
     * present, carries it. The aggregate's id is then tracked as upgrading.
     */
    public void refreshSubProductProgress(int progress, String subProductId, String deviceId, int bootTime) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        DeviceUpgradeItem item = findSubProductItem(onlineAndNewDataList, subProductId, deviceId);
        if (item == null) {
            return;
        }
        DeviceUpgradeItem subItem = UpgradeItemUtils.getSubDeviceByDeviceId(item, deviceId);
        if (subItem == null && deviceId.contains("_")) {
            processDownloadProgress(item, progress, deviceId, bootTime);
        } else {
            item.setHasNewVersion(true);
            item.setIsUpgrading(true);
            item.setUpgradeProgress(0);
            if (subItem != null) {
                processDownloadProgress(subItem, progress, subItem.getDeviceId(), bootTime);
            }
        }
        UpgradeItemUtils.addIfAbsent(upgradingDeviceList, item.getDeviceId());
        if (activity != null) {
            activity.refreshAllItems();
        }
        refreshAll();
    }

    /**
     * Counts one occurrence per protocol type, with null and empty types sharing the empty key.
     * ble, empty, null, ble gives ble=2 and empty=2, in first-seen order.
     */
    public final void countProtType(String protType, LinkedHashMap<String, Integer> map) {
        if (TextUtils.isEmpty(protType)) {
            if (map.containsKey("")) {
                map.put("", map.get("") + 1);
            } else {
                map.put("", 1);
            }
            return;
        }
        if (map.containsKey(protType)) {
            map.put(protType, map.get(protType) + 1);
        } else {
            map.put(protType, 1);
        }
    }

    /**
     * True only for an item upgrading with progress 0..100 whose timer is in extended wait; items
     * without a timer, or not yet extended, need no query.
     */
    public final boolean isNeedRefreshProgress(DeviceUpgradeItem item) {
        if (item.isUpgrading() && item.getUpgradeProgress() >= 0 && item.getUpgradeProgress() <= 100) {
            if (item.getTimeoutTimer() != null && item.getTimeoutTimer().isExtendWaitTime()) {
                return true;
            }
            LogUtil.info(true, TAG, "not timeout no need refresh ", com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(item.getDeviceName()));
        }
        return false;
    }

    /**
     * Marks a plain device failed with 200001, the timeout code used in this class, drops it from
     * the upgrading and new-version ids and rebuilds the list.
     */
    public final void dealProgressTimeout(DeviceUpgradeItem item) {
        item.setErrorCode(200001);
        item.setIsUpgrading(false);
        String deviceId = item.getDeviceId();
        upgradingDeviceList.remove(deviceId);
        synchronized (LOCK) {
            newVersionIdList.remove(deviceId);
            newVersionIdList.size();
        }
        refreshRecyclerViewWithMore();
        if (activity != null) {
            activity.refreshUpgradeList();
        }
    }

    /**
     * Items already at error 1005, the code handleDeviceSleep applies, keep it. Others get 200001
     * and stop upgrading, but their ids stay in upgradingDeviceList.
     */
    public final void dealUpgradeTimeout(DeviceUpgradeItem item) {
        if (item == null) {
            return;
        }
        if (item.getErrorCode() == 1005) {
            return;
        }
        item.setErrorCode(200001);
        item.setIsUpgrading(false);
        LogUtil.info(true, TAG, "dealUpgradeTimeout name: ", FuzzyUtil.fuzzyData(item.getDeviceName()));
        refreshRecyclerViewWithMore();
    }

    public boolean isNeedShowTips() {
        return isNeedShowTips;
    }

    /**
     * Applies a speaker checker notice to a shown Bluetooth combo speaker. Type -1 removes it from
     * the shown list, the upgrading ids and the combo cache under the lock; 0 marks it upgrading
     * when its progress is not a valid percentage; 2 and 13 set its upgrade type, and 13 also sets
     * its stereo name. Other types are only logged.
     */
    public final void refreshShowDevice(int type, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.info(true, TAG, "refreshShowDevice deviceId is null");
            return;
        }
        DeviceUpgradeItem item = UpgradeItemUtils.findUpgradeItemByDeviceId(getOnlineAndNewDataList(), deviceId);
        if (item == null) {
            LogUtil.info(true, TAG, "refreshShowDevice item is null");
            return;
        }
        if (!SpeakerStereoUtil.isBluetoothComboSpeakers(item.getDeviceType(), item.getProductId())) {
            LogUtil.info(true, TAG, "refreshShowDevice isBluetoothComboSpeakers is false");
            return;
        }
        switch (type) {
            case -1:
                synchronized (LOCK) {
                    onlineAndNewDataList.remove(item);
                    String itemDeviceId = item.getDeviceId();
                    if (!TextUtils.isEmpty(itemDeviceId)) {
                        upgradingDeviceList.remove(itemDeviceId);
                        getUpComboCacheMap().remove(itemDeviceId);
                    }
                }
                break;
            case 0:
                if (!UpgradeItemUtils.isPercentValid(item.getUpgradeProgress())) {
                    setUpdatingStatus(item);
                }
                break;
            case 2:
                item.setUpgradeDeviceType(UpgradeDeviceType.DEFAULT);
                break;
            case 13:
                item.setUpgradeDeviceType(UpgradeDeviceType.STEREO_BLUETOOTH);
                item.setStereoDeviceName(SpeakerStereoManager.getStereoDeviceName(DeviceEntityManager.getDevice(item.getDeviceId())));
                break;
            default:
                LogUtil.warn(true, TAG, "refreshShowDevice: type = ", type);
                break;
        }
        LogUtil.info(true, TAG, "refreshShowDevice: mNewVersionIdListSize = ", onlineAndNewDataList.size(),
                " type = ", type);
    }

    /**
     * Matches the timer's item by reference among shown items, saves its progress and sets
     * progress to -1 before handling. The saved value is the local progress that later cloud
     * checks compare against. With no match, null and -1 are passed on.
     */
    public void onUpgradeTimeout(DeviceUpgradeItem.TimeoutTimer timer) {
        if (timer != null && timer.getUpgradeItem() != null) {
            int currentProgress = -1;
            DeviceUpgradeItem targetItem = null;
            for (DeviceUpgradeItem item : onlineAndNewDataList) {
                if (item == null || timer.getUpgradeItem() != item) {
                    continue;
                }
                currentProgress = item.getUpgradeProgress();
                LogUtil.info(true, TAG, "upgrade timeout name: ", FuzzyUtil.fuzzyData(item.getDeviceName()),
                        " currentProgress: ", currentProgress);
                item.setUpgradeProgress(-1);
                targetItem = item;
                break;
            }
            dealUpgradeTimeoutItem(targetItem, timer, currentProgress);
        }
    }

    /**
     * Re-arms the timer of an item already upgrading, using time elapsed since its timestamp. A
     * gateway at progress 0 waits without a timer. Past the limit the item fails with 200001;
     * otherwise the remainder is scheduled, so a 600000 ms limit with 150000 ms elapsed schedules
     * 450000 ms.
     */
    public final void refreshUpgradeTimeout(DeviceUpgradeItem item) {
        if (item == null) {
            LogUtil.info(true, TAG, "refreshUpgradeTimeout upgradeItem is null");
            return;
        }
        if (item.getUpgradeProgress() == 0 && item.isGatewayDevice()) {
            LogUtil.info(true, TAG, "refreshUpgradeTimeout donot have timeout subProductId: ", item.getSubProductId());
            UpgradeItemUtils.addIfAbsent(upgradingDeviceList, item.getDeviceId());
            removeTimeout2Handler(item);
            return;
        }
        long timeInterval = UpgradeItemUtils.getElapsedSinceTimestamp(item);
        long upgradeTimeout = UpgradeItemUtils.getUpgradeTimeout(item);
        if (timeInterval > upgradeTimeout) {
            LogUtil.info(true, TAG, "refreshUpgradeTimeout() upgrade timeout, timeInterval = ", timeInterval,
                    "upgradeTimeout = ", upgradeTimeout);
            item.setUpgradeProgress(-1);
            item.setErrorCode(200001);
        } else {
            removeTimeout2Handler(item);
            UpgradeItemUtils.addIfAbsent(upgradingDeviceList, item.getDeviceId());
            long timeout = upgradeTimeout - timeInterval;
            sendTimeoutMessage(item, timeout);
            LogUtil.info(true, TAG, " refresh progress = ", item.getUpgradeProgress(), " timeout = ", timeout);
        }
    }

    /**
     * Status 6 removes the shown item through removeTimeoutItem and shows the finish notice; any
     * other status marks the item failed with the given code. Ids not shown are ignored.
     */
    public final void downloadFileEndForSubDevice(int status, String deviceId, int errorCode) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "downloadFileEndForSubDevice deviceId is null");
            return;
        }
        DeviceUpgradeItem item = UpgradeItemUtils.findUpgradeItemByDeviceId(onlineAndNewDataList, deviceId);
        if (item != null) {
            if (status == 6) {
                removeTimeoutItem(deviceId, onlineAndNewDataList, dataList, upgradingDeviceList);
                refreshAll();
                if (activity != null) {
                    activity.refreshItemDownloadedPost(status, 0, item.getDeviceName());
                }
            } else {
                LogUtil.info(true, TAG, "dealBleSubDevUpgradeFailed name: ", FuzzyUtil.fuzzyData(item.getDeviceName()));
                item.setErrorCode(errorCode);
                item.setIsUpgrading(false);
                refreshRecyclerViewWithMore();
            }
        }
    }

    /**
     * Polls again for shown items that need it. Aggregates poll each sub, PLC-style sub-product
     * items read cloud progress by gateway, and other items query device progress. Items not in
     * extended wait are skipped.
     */
    public void refreshUpgradingDevice() {
        LogUtil.info(true, TAG, "refreshUpgradingDevice");
        if (onlineAndNewDataList != null && !onlineAndNewDataList.isEmpty()) {
            for (DeviceUpgradeItem item : onlineAndNewDataList) {
                if (item == null) {
                    continue;
                }
                List<DeviceUpgradeItem> subDeviceInfos = item.getSubDeviceInfos();
                if (subDeviceInfos != null && !subDeviceInfos.isEmpty()) {
                    refreshSubDeviceProcess(subDeviceInfos, item);
                    continue;
                }
                if (!isNeedRefreshProgress(item)) {
                    continue;
                }
                if (!TextUtils.isEmpty(item.getSubProductId())) {
                    getPlcNewProgress(item, item.getUpgradeProgress());
                    continue;
                }
                checkUpgradeProgress(item, item.getUpgradeProgress());
            }
            if (activity != null) {
                activity.refreshUpgradeList();
            }
            return;
        }
        LogUtil.info(true, TAG, "mOnlineAndNewDataList is empty");
    }

    /**
     * Considers only the head of the waiting queue: it must not be an old router, must have a new
     * version, must not be upgrading, and its id must not be busy, with fewer than 100 busy.
     * Product 113E waits while other devices share its gateway and 113L while another sub of its
     * gateway upgrades; both stay queued. Each download end calls this, so the queue advances by
     * at most one item per finished upgrade.
     */
    public final void startNextWaitingUpgrade() {
        if (waitingUpgradeDataList.isEmpty()) {
            return;
        }
        DeviceUpgradeItem item = waitingUpgradeDataList.get(0);
        if (UpgradeItemUtils.isNotOldRouter(item) && item.isHasNewVersion() && !item.isUpgrading()) {
            LogUtil.info(true, TAG, "has new ", item.isHasNewVersion(), " isUpgrading = ", item.isUpgrading());
            if (upgradingDeviceList.size() < 100 && !upgradingDeviceList.contains(item.getDeviceId())) {
                if (TextUtils.equals(item.getProductId(), "113E")
                        && DeviceUpgradeManager.countSameGatewayDevices(item, gatewayAndChildDataList) > 0) {
                    UpgradeItemUtils.addIfAbsent(waitingUpgradeDataList, item);
                } else if (TextUtils.equals(item.getProductId(), "113L")
                        && DeviceUpgradeManager.hasOtherSubDeviceUpgrading(item, gatewayAndChildDataList)) {
                    UpgradeItemUtils.addIfAbsent(waitingUpgradeDataList, item);
                } else {
                    upgradingDeviceList.add(item.getDeviceId());
                    AutoUpgradeRequest.startUpgrade(AppGlobals.getMainActivity(), item);
                    refreshItemDownloadProgress(0, item.getDeviceId(), -1);
                    waitingUpgradeDataList.remove(item);
                }
            }
        }
    }

    /**
     * Unlike tryReleaseTimeout, this drops message 3 and resets the phase even when reports are
     * still missing.
     */
    public final void releaseTimeoutUi() {
        synchronized (LOCK) {
            LogUtil.info(true, TAG, "releaseTimeoutUi mToCheckDeviceCount = ", toCheckDeviceCount, ", size = ",
                    versionMap.size());
            removeHandlerMessages(3);
            setDeviceUpdateStatus(0);
        }
    }

    /**
     * The reply may arrive off the main thread, so handling is moved there. An entity continues
     * with the subDev parse; anything else times the item out.
     */
    public final void dealPlcProgressResult(DeviceUpgradeItem item, int progress, int errorCode, Object result) {
        ThreadPoolUtils2.runOnMainThread(() -> {
            if (errorCode == 0 && result instanceof AiLifeDeviceEntity) {
                dealPlcNewProgress((AiLifeDeviceEntity) result, item, progress);
                return;
            }
            dealUpgradeTimeout(item);
        });
    }

    public final void onGetPlcNewProgress(DeviceUpgradeItem item, int progress, int errorCode, String msg,
            Object result) {
        LogUtil.info(true, TAG, "getPlcNewProgress errorCode: ", errorCode, " msg:", msg);
        dealPlcProgressResult(item, progress, errorCode, result);
    }

    /**
     * Removes the walk's tag from the pending cache; checkUpgradeFinish treats an empty cache as
     * the end of all walks.
     */
    public final void finishCheckTask(String type) {
        DeviceIdCache.getInstance().removeDeviceId(type);
    }

    /**
     * Waits 3 s after the one-key request, then starts a new polling round with the poll count
     * reset.
     */
    public final void retryMbbOneKeyUpdateStatus(List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback,
            DeviceUpgradeItem item, List<OnlineUpdateStatusOutputEntityModel> models) {
        handler.postDelayed(() -> {
            setCheckMbbUpdateStatusCount(0);
            getMbbOneKeyUpdateStatus(items, callback, item, models);
        }, 3000L);
    }

    /**
     * Losing the MQTT connection removes every pending timeout message; sendTimeoutMessage
     * schedules none until it returns.
     */
    public final void onMqttStateChanged(boolean isReady) {
        LogUtil.info(true, TAG, "mqtt register state ", isReady);
        mqttRegistered = isReady;
        if (!isReady) {
            handler.removeMessages(6);
        }
    }

    /**
     * Removes every shown item whose id, cut at the first underscore, equals devId, from both
     * lists, so removing gw1 also removes gw1_x entries. Other items lose a sub with exactly that
     * id, and an aggregate left with no subs is removed. Nothing happens unless both lists are
     * non-empty.
     */
    public void removeDeviceUpgradeItemByDeviceId(String devId) {
        if (TextUtils.isEmpty(devId)) {
            LogUtil.warn(true, TAG, "removeDeviceUpgradeItemByDeviceId devId is empty");
            return;
        }
        if (onlineAndNewDataList != null && !onlineAndNewDataList.isEmpty()) {
            if (dataList != null && !dataList.isEmpty()) {
                for (DeviceUpgradeItem item : onlineAndNewDataList) {
                    if (item == null) {
                        continue;
                    }
                    String deviceId = item.getDeviceId();
                    if (deviceId.contains("_")) {
                        deviceId = deviceId.substring(0, deviceId.indexOf("_"));
                    }
                    if (TextUtils.equals(deviceId, devId)) {
                        // While the field holds its CopyOnWriteArrayList, the loop walks a
                        // snapshot, so removing here does not disturb it.
                        onlineAndNewDataList.remove(item);
                        dataList.remove(item);
                        continue;
                    }
                    if (!CommonUtils2.isEmpty(item.getSubDeviceInfos())) {
                        removeSubItem(item, item.getSubDeviceInfos(), devId);
                    }
                }
                if (activity != null) {
                    activity.refreshAllItems();
                }
                return;
            }
            LogUtil.warn(true, TAG, "removeDeviceUpgradeItemByDeviceId mDataList is null or empty");
            return;
        }
        LogUtil.warn(true, TAG, "removeDeviceUpgradeItemByDeviceId mOnlineAndNewDataList is null or empty");
    }

    /**
     * Only online items with a new version are counted. An item in progress 0..100 whose id is not
     * busy gets its timer re-armed, and an item upgrading at 0 is marked busy; sortDataItems3
     * clears the busy list just before, so every item in progress is re-armed.
     */
    public final void refreshNewVersionItem(DeviceUpgradeItem item) {
        if (item.isHasNewVersion() && item.isOnline()) {
            UpgradeItemUtils.addIfAbsent(newVersionIdList, item.getDeviceId());
            if (item.isUpgrading() && item.getUpgradeProgress() >= 0 && item.getUpgradeProgress() <= 100
                    && !upgradingDeviceList.contains(item.getDeviceId())) {
                refreshUpgradeTimeout(item);
            }
            if (item.isUpgrading() && item.getUpgradeProgress() == 0) {
                UpgradeItemUtils.addIfAbsent(upgradingDeviceList, item.getDeviceId());
            }
        }
    }

    /**
     * Only the stereo data change action is handled; other actions are ignored.
     */
    public final void onEvent(EventBus4.Event2 event) {
        if (event != null && event.getAction() != null) {
            String action = event.getAction();
            if (action.equals("content_stereo_data_changed")) {
                removeStereoItem();
            }
        }
    }

    /**
     * The item leaves the shown list but stays in dataList, reset to idle, so a rebuild does not
     * show it again as upgrading.
     */
    public final void removeGatewayItem(DeviceUpgradeItem item) {
        onlineAndNewDataList.remove(item);
        resetItemInList(dataList, item);
        upgradingDeviceList.remove(item.getDeviceId());
    }

    /**
     * Runs the merge under LOCK so it does not interleave with sorting or version updates on the
     * same lists.
     */
    public final List<DeviceUpgradeItem> mergeDeviceListSync(List<DeviceUpgradeItem> data,
            List<DeviceUpgradeItem> items, String deviceType) {
        synchronized (LOCK) {
            return UpgradeItemUtils.filterData(data, items, deviceType);
        }
    }

    /**
     * Clears each shown item with a positive error code. Its flags are reset, and since its
     * new-version flag is now false, removeNoNewVersionItem drops it from the shown list and
     * resets its dataList entry.
     */
    public void removeErrorItem() {
        if (StringUtil.isEmptyList(onlineAndNewDataList)) {
            LogUtil.warn(true, TAG, "removeErrorItem data is null");
            return;
        }
        for (DeviceUpgradeItem item : onlineAndNewDataList) {
            if (item == null || TextUtils.isEmpty(item.getDeviceId()) || item.getErrorCode() <= 0) {
                continue;
            }
            item.setIsUpgrading(false);
            item.setHasNewVersion(false);
            item.setErrorCode(-1);
            item.setUpgradeProgress(-1);
            removeNoNewVersionItem(item);
        }
    }

    public void removeHandlerMessages(int what) {
        handler.removeMessages(what);
    }

    /**
     * Removes only the first version-1 stereo item found, then redraws on the main thread because
     * the event may arrive elsewhere.
     */
    public final void removeStereoItem() {
        if (StringUtil.isEmptyList(onlineAndNewDataList)) {
            return;
        }
        for (DeviceUpgradeItem item : onlineAndNewDataList) {
            if (item != null && SpeakerStereoManager.isVer1StereoDevice(item.getDeviceId())) {
                onlineAndNewDataList.remove(item);
                break;
            }
        }
        ThreadPoolUtils2.runOnMainThread(() -> {
            if (activity != null) {
                activity.refreshAllItems();
            }
        });
    }

    /**
     * Removes the sub with this id; when that empties the sub list, the parent also leaves both
     * the shown list and dataList.
     */
    public final void removeSubItem(DeviceUpgradeItem parentItem, List<DeviceUpgradeItem> subItems, String deviceId) {
        DeviceUpgradeItem targetItem = null;
        for (DeviceUpgradeItem subItem : subItems) {
            if (subItem != null && TextUtils.equals(subItem.getDeviceId(), deviceId)) {
                targetItem = subItem;
                break;
            }
        }
        if (targetItem == null) {
            return;
        }
        subItems.remove(targetItem);
        if (subItems.size() == 0 && parentItem != null) {
            onlineAndNewDataList.remove(parentItem);
            dataList.remove(parentItem);
        }
    }

    public long getBiStartTime() {
        return lStarttime;
    }

    /**
     * Removes only message 6 whose obj is this item's current timer; Handler compares that object
     * by reference.
     */
    public final void removeTimeout2Handler(DeviceUpgradeItem item) {
        if (item == null) {
            LogUtil.warn(true, TAG, "item is null");
            return;
        }
        DeviceUpgradeItem.TimeoutTimer timeoutTimer = item.getTimeoutTimer();
        if (timeoutTimer == null) {
            return;
        }
        handler.removeMessages(6, timeoutTimer);
    }

    /**
     * An id of the form gateway_sub gives the part before the first underscore, so gw1_s2 gives
     * gw1. Otherwise the stored device's gateway id supplies its last path segment, and an unknown
     * device or empty id gives the empty string.
     */
    public final String getGatewayIdFromDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        if (deviceId.contains("_")) {
            return deviceId.substring(0, deviceId.indexOf("_"));
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
        if (device != null) {
            return DeviceUpgradeManager.getLastPathSegment(device.getGatewayId());
        }
        return "";
    }

    /**
     * Reports owner devices counted by protocol type and shown items counted by protocol type,
     * each as a JSON string.
     */
    public final void reportDeviceStatistics(int errorCode, String msg, List devices) {
        LogUtil.info(true, TAG, "reportUpdateData get devices errorCode: ", errorCode);
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("devicetotal", FastJsonUtils2.toJsonString(countOwnerDevices(devices)));
        map.put("devicenewversiontotal", FastJsonUtils2.toJsonString(countNewVersionProtTypes(onlineAndNewDataList)));
        EventReporter.reportAllDevicesUpgradeToBi(map);
    }

    /**
     * Finds the shown item whose device id or sub-product id equals deviceId. Its locked siblings
     * are enabled again, it leaves the shown list, its entry in allItems is reset and its id stops
     * counting as busy. If none matches, the id is tried as a bleOrMesh sub-device; an empty id or
     * list does nothing.
     */
    public final void removeTimeoutItem(String deviceId, List<DeviceUpgradeItem> items,
            List<DeviceUpgradeItem> allItems, List<String> upgradingList) {
        if (!TextUtils.isEmpty(deviceId) && !CommonUtils2.isEmpty(items) && !CommonUtils2.isEmpty(allItems)) {
            DeviceUpgradeItem targetItem = null;
            for (DeviceUpgradeItem item : items) {
                if (item != null && (TextUtils.equals(item.getDeviceId(), deviceId)
                        || TextUtils.equals(item.getSubProductId(), deviceId))) {
                    targetItem = item;
                    break;
                }
            }
            if (targetItem != null) {
                LogUtil.info(true, TAG, "removeTimeoutItem prodId: ", targetItem.getProductId());
                releaseSubProductUpgradeEnable(targetItem);
                items.remove(targetItem);
                resetItemInList(allItems, targetItem);
                upgradingList.remove(targetItem.getDeviceId());
                LogUtil.info(true, TAG, "removeTimeoutItem size: ", items.size());
                refreshRecyclerViewWithMore();
                if (activity != null) {
                    activity.refreshUpgradeList();
                }
                return;
            }
            dealBleSubRemoveTimeoutItem(deviceId, items, allItems, upgradingList);
            return;
        }
        LogUtil.info(true, TAG, "removeTimeoutItem params is null");
    }

    /**
     * One poll of the one-key status. Each call counts against checkMbbUpdateStatusCount, and past
     * 5 the walk moves to the next router, so a router stuck in state 16 is polled at most five
     * times per round.
     */
    public final void getMbbOneKeyUpdateStatus(List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback,
            DeviceUpgradeItem item, List<OnlineUpdateStatusOutputEntityModel> models) {
        if (++checkMbbUpdateStatusCount > 5) {
            checkNextMbbOrCallback(items, callback);
            return;
        }
        DeviceApiRegistry.getInstance().queryOnlineState("all", new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                onGetMbbOneKeyUpdateStatusResponse(model, items, callback, item, models);
            }
        }, item.getDeviceId());
    }

    /**
     * Sends a local broadcast for this device with result 6, the status this class treats as
     * success, and state 5.
     */
    public final void sendUpgradeSuccessBroadcast(DeviceUpgradeItem item) {
        Intent intent = new Intent();
        intent.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
        intent.putExtra("content", item.getDeviceId());
        intent.putExtra("result", 6);
        intent.putExtra("state", 5);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(AppGlobals.getAppContext()).sendBroadcast(intent);
    }

    /**
     * The device result is always reported, with 0 for success and 1 for failure. The SUCCESS
     * record is added only for status 6 and only when reporting is not configured off.
     */
    public final void reportUpgradeBi(boolean isSuccess, DeviceUpgradeItem item, int status, int errorCode,
            long timeInterval) {
        ForwardingRecord record = new ForwardingRecord();
        record.setIsSaveLog(true);
        record.setUuid("");
        record.setDeviceId(item.getDeviceId());
        record.setDeviceTypeId(item.getProductId());
        record.setUpdateResult(!isSuccess ? 1 : 0);
        record.setFailedReason(errorCode);
        record.setCurrentDeviceFirmwareVersion(item.getRawVersionName());
        record.setTargetDeviceFirmwareVersion(item.getVersionName());
        EventReporter.reportDeviceUpgradeResult(record);
        if (CustCommUtil.isSkipReport()) {
            return;
        }
        if (status == 6) {
            UpgradeItemUtils.reportUpgradeRecord(AppGlobals.getAppContext(), item, "SUCCESS", timeInterval, "");
        }
    }

    /**
     * A state-16 entry means the router is still preparing, so the same query runs again after 3
     * s. Otherwise active entries are kept, stored per router when any exist, and the walk moves
     * on. A null list returns without continuing.
     */
    public final void onGetMbbOneKeyUpdateStatus(BaseEntityModel model, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback, DeviceUpgradeItem item,
            List<OnlineUpdateStatusOutputEntityModel> models) {
        if (!(model instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        HiLinkOnlineUpdateStatusOutputEntityModel statusModel = (HiLinkOnlineUpdateStatusOutputEntityModel) model;
        LogUtil.info(true, TAG, "2: getMbbOneKeyUpdateStatus deviceId_");
        List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList = statusModel.getOnlineUpgradeList();
        if (onlineUpgradeList == null) {
            return;
        }
        boolean isSendGet = false;
        for (OnlineUpdateStatusOutputEntityModel updateModel : onlineUpgradeList) {
            if (updateModel == null) {
                continue;
            }
            LogUtil.info(true, TAG, "2: getMbbOneKeyUpdateStatus -> isSupportOnlineUpg=",
                    updateModel.getIsSupportOnlineUpg(), ", updateState=", updateModel.getUpdateState());
            if (updateModel.getUpdateState() == 16) {
                isSendGet = true;
                break;
            }
        }
        LogUtil.info(true, TAG, "2: getMbbOneKeyUpdateStatus isSendGet = ", isSendGet);
        if (isSendGet) {
            handler.postDelayed(() -> getMbbOneKeyUpdateStatus(items, callback, item, models), 3000L);
        } else {
            for (OnlineUpdateStatusOutputEntityModel updateModel : onlineUpgradeList) {
                if (updateModel == null) {
                    LogUtil.warn(true, TAG, "2: getMbbOneKeyUpdateStatus onlineUpdateModel is null");
                    continue;
                }
                addMbbNewVersionModel(item, models, updateModel);
            }
            if (mbbStatusMap != null && models != null && !models.isEmpty()) {
                mbbStatusMap.put(item.getDeviceId(), models);
            }
            checkNextMbbOrCallback(items, callback);
        }
    }

    /**
     * Runs on the handler's thread: dialogs close, then the list is re-sorted and refreshed in
     * that order, so the button counts use the rebuilt id lists.
     */
    public void postRefresh() {
        handler.post(() -> {
            DialogManager2.getInstance(activity).dismissAllDialogs();
            sortDataItems3();
            refresh();
        });
    }

    /**
     * Queries all devices only when reporting is enabled; the result is counted and reported in
     * reportDeviceStatistics.
     */
    public final void reportUpdateDataIfEnabled() {
        if (CustCommUtil.isReportUpdateDataEnabled()) {
            DeviceDataLoader.getInstance().queryDevice("",
                    (errorCode, msg, devices) -> reportDeviceStatistics(errorCode, msg, devices));
        }
    }

    /**
     * One poll of the per-component status, limited to five per round by the shared poll count.
     */
    public final void getMbbOnlineUpdateStatus(DeviceUpgradeItem item, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback) {
        int count = ++checkMbbUpdateStatusCount;
        LogUtil.info(true, TAG, "enter 2 getMbbOnlineUpdateStatus = ", count);
        if (checkMbbUpdateStatusCount > 5) {
            checkNextMbbOrCallback(items, callback);
            return;
        }
        DeviceApiRegistry.getInstance().getOnlineUpdateStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                LogUtil.info(true, TAG, "2:getMbbOnlineUpdateStatus -> getOnlineUpdateStatus on Response");
                onGetMbbOnlineUpdateStatusResponse(model, item, items, callback);
            }
        }, item.getDeviceId());
    }

    /**
     * Drops every pending message and posted task, so no timeout or walk step runs after the page
     * goes. The presenter's lists are kept for the next init.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        AiLifeMqttReceiver.getInstance().removeStateListener(mqttListener);
        activity = null;
    }

    public void refreshList() {
        if (activity != null) {
            activity.refreshUpgradeList();
        }
    }

    /**
     * Component status 14 with download 100, or status 12, marks the router as having a new
     * version. Status 10 or 11 polls again after 3 s; anything else moves on. && binds tighter
     * than ||, so status 12 counts whatever the progress.
     */
    public final void getMbbOnlineUpdateStatusOnResponse(BaseEntityModel model, DeviceUpgradeItem item,
            List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (!(model instanceof OnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        OnlineUpdateStatusOutputEntityModel statusModel = (OnlineUpdateStatusOutputEntityModel) model;
        int currentComponentStatus = statusModel.getCurrentComponentStatus();
        int downloadProgress = statusModel.getDownloadProgress();
        LogUtil.info(true, TAG, "2:getMbbOnlineUpdateStatus -> currentComponentStatus = ", currentComponentStatus,
                ", downloadProgress = ", downloadProgress);
        if (currentComponentStatus == 14 && downloadProgress == 100 || currentComponentStatus == 12) {
            if (!UpgradeItemUtils.containsDeviceId(newVersionItems, item)) {
                UpgradeItemUtils.addIfAbsent(newVersionItems, item);
            }
            LogUtil.info(true, TAG, "getMbbOnlineUpdateStatusOnResponse currentItem has newVersion");
            checkNextMbbOrCallback(items, callback);
        } else if (currentComponentStatus != 10 && currentComponentStatus != 11) {
            checkNextMbbOrCallback(items, callback);
        } else {
            handler.postDelayed(() -> getMbbOnlineUpdateStatus(item, items, callback), 3000L);
        }
    }

    /**
     * The phase is set at once; the sort, start and release run later on the handler's thread.
     */
    public void onDevicesNewVersionLoadedUi() {
        setDeviceUpdateStatus(3);
        LogUtil.info(true, TAG, "onDevicesNewVersionLoadedUi");
        handler.post(() -> onDevicesNewVersionLoadedUiPost());
    }

    /**
     * Marks the item upgrading with a new version and no error, and a positive bootTime replaces
     * the stored one. A valid percentage becomes the progress unless it is lower and not 0: an
     * item at 70 ignores 40, while 0 restarts the bar.
     */
    public final void updateItemProgress(DeviceUpgradeItem item, int progress, int bootTime) {
        item.setIsUpgrading(true);
        item.setHasNewVersion(true);
        item.setErrorCode(-1);
        if (bootTime > 0) {
            item.setBootTime(bootTime);
        }
        if (UpgradeItemUtils.isPercentValid(progress)) {
            if (progress != 0 && progress < item.getUpgradeProgress()) {
                LogUtil.info(true, TAG, "refreshItemDownloadProgress, filter upProgress: ", progress);
            } else {
                item.setUpgradeProgress(progress);
            }
        }
    }

    /**
     * Starts the MBB walk at index 0 with empty results. Its end removes the mbb tag and sends
     * message 11 with the new-version items.
     */
    public final void getMbbSubRouters(List<DeviceUpgradeItem> mbbRouters) {
        mbbItemCount = 0;
        newVersionItems.clear();
        if (mbbUpdatingRouters == null) {
            mbbUpdatingRouters = new ArrayList<>(10);
        }
        mbbUpdatingRouters.clear();
        if (mbbStatusMap == null) {
            mbbStatusMap = new HashMap<>(10);
        }
        mbbStatusMap.clear();
        getMbbSubRoutersInfoAsync(mbbItemCount, mbbRouters, new DeviceUpgradeCallback() {
            @Override
            public void onResult(int errorCode, String msg, List<DeviceUpgradeItem> items) {
                if (items != null) {
                    LogUtil.info(true, TAG, "getMbbSubRoutersInfoAsync onResult items.size() is ", items.size());
                }
                finishCheckTask("mbb");
                handler.obtainMessage(11, items).sendToTarget();
            }
        });
    }

    /**
     * Sorts first so the busy lists are current. A pending gateway item starts its download and
     * skips the plain refresh; otherwise the page refreshes. The timeout is released last when
     * every report has arrived.
     */
    public final void onDevicesNewVersionLoadedUiPost() {
        sortDataItems3();
        if (gatewayItem != null) {
            for (DeviceUpgradeItem item : onlineAndNewDataList) {
                if (item == null) {
                    LogUtil.warn(true, TAG, "onDevicesNewVersionLoadedUiPost item is null");
                    continue;
                }
                if (TextUtils.equals(gatewayItem.getDeviceId(), item.getDeviceId())) {
                    LogUtil.info(true, TAG, "onDevicesNewVersionLoadedUiPost startToDownloadVersion");
                    startToDownloadVersion(item);
                    break;
                }
            }
            gatewayItem = null;
        } else {
            refresh();
        }
        tryReleaseTimeout();
    }

    /**
     * Sends action 1 to a router in state 16. On any reply it drops the pending message 9 and
     * sends message 12 after 5 s, which restarts the router walk and schedules a new message 9.
     * The counter limits these restarts to five per round.
     */
    public final void sendSafeRouterUpgrade(String deviceId) {
        OnlineUpgInputEntityModel model = new OnlineUpgInputEntityModel();
        model.setUpdateAction(1);
        DeviceApiRegistry.getInstance().upgradeOnline(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                handler.removeMessages(9);
                handler.sendEmptyMessageDelayed(12, 5000L);
                safeRouterCounter.incrementAndGet();
                LogUtil.info(true, TAG, "FirmwareUpdateUtil mSafeRouterCounter = ", safeRouterCounter.get());
            }
        }, deviceId);
    }

    /**
     * Handles the MBB router at index, where the global module switch chooses the one-key path or
     * the per-component path. A null item, a bad index or an empty list ends the walk with a null
     * result. mbbItemCount is incremented before the request, so checkNextMbbOrCallback then moves
     * past this router.
     */
    public void getMbbSubRoutersInfoAsync(int index, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback) {
        if (callback == null) {
            return;
        }
        if (items != null && !items.isEmpty()) {
            if (index >= 0 && index < items.size()) {
                DeviceUpgradeItem item = items.get(index);
                if (item == null) {
                    LogUtil.warn(true, TAG, "getMbbSubRoutersInfoAsync currentItem is null");
                    callback.onResult(0, "", null);
                    return;
                }
                String deviceId = item.getDeviceId();
                int count = ++mbbItemCount;
                LogUtil.info(true, TAG, "start getMbbSubRoutersInfoAsync -> current MBB = ", count);
                List<OnlineUpdateStatusOutputEntityModel> models = new ArrayList<>(10);
                DeviceApiRegistry.getInstance().getGlobalModuleSwitch(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel model) {
                        if (model != null) {
                            LogUtil.info(true, TAG,
                                    "getMbbSubRoutersInfoAsync getGlobalModuleSwitch response.getErrorCode() is ",
                                    model.getErrorCode());
                        }
                        if (model != null && model.getErrorCode() == 0) {
                            onGetGlobalModuleSwitch(model, item, models, items, callback);
                        } else {
                            LogUtil.info(true, TAG, "getGlobalModuleSwitch checkNextOrCallback");
                            checkNextMbbOrCallback(items, callback);
                        }
                    }
                }, deviceId);
                return;
            }
            callback.onResult(0, "", null);
            return;
        }
        callback.onResult(0, "", null);
    }

    /**
     * Treats the check as finished even with reports missing: both walk flags are set, then on the
     * handler's thread the list is sorted, refreshed and the timeout released.
     */
    public void onCheckVersionTimeout() {
        setDeviceUpdateStatus(3);
        setIsCheckRouterVersionDone(true);
        setIsCheckMbbRouterVersionDone(true);
        LogUtil.info(true, TAG, "onDevicesNewVersionLoadedUi");
        handler.post(() -> {
            sortDataItems3();
            refresh();
            releaseTimeoutUi();
        });
    }

    /**
     * Sends action 1 to one router. Each reply advances to the next by routerCount; after the
     * last, message 12 after 5 s restarts getSubRouters, which then walks statuses.
     */
    public final void getAllRouteUpdateInfos(List<DeviceUpgradeItem> mainRouterItems, DeviceUpgradeItem item) {
        OnlineUpgInputEntityModel model = new OnlineUpgInputEntityModel();
        model.setUpdateAction(1);
        String deviceId = item.getDeviceId();
        DeviceApiRegistry.getInstance().upgradeOnline(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (routerCount < mainRouterItems.size()) {
                    updateAllRouteUpdateInfos(routerCount, mainRouterItems);
                } else {
                    LogUtil.info(true, TAG, "getAllRouteUpdateInfos after: 5 seconds");
                    handler.sendEmptyMessageDelayed(12, 5000L);
                }
            }
        }, deviceId);
    }

    /**
     * Reads the router's update configuration before polling its component status.
     */
    public final void checkMbbOnlineUpdateConfiguration(DeviceUpgradeItem item, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback) {
        DeviceApiRegistry.getInstance().getOnlineUpdateConfiguration(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                LogUtil.info(true, TAG, "1: checkMbbOnlineUpdateStatus getOnlineUpdateConfiguration response");
                onGetOnlineUpdateConfiguration(model, item, items, callback);
            }
        }, item.getDeviceId());
    }

    /**
     * Message 7 carries a device id; matching items in dataList and the shown list lose their
     * new-version and upgrading flags, then the list is sorted and refreshed.
     */
    public final void onMessageClearUpgradeFlags(Message message) {
        Object payload = message.obj;
        if (!(payload instanceof String)) {
            return;
        }
        String deviceId = (String) payload;
        DeviceUpgradeItem item = UpgradeItemUtils.findUpgradeItemByDeviceId(dataList, deviceId);
        if (item != null) {
            item.setHasNewVersion(false);
            item.setIsUpgrading(false);
        }
        DeviceUpgradeItem newItem = UpgradeItemUtils.findUpgradeItemByKey(onlineAndNewDataList, deviceId);
        if (newItem != null) {
            newItem.setHasNewVersion(false);
            newItem.setIsUpgrading(false);
        }
        postRefresh();
    }

    /**
     * Sends action 1 for all components of the router, then polls the one-key status again after 3
     * s.
     */
    public final void postMbbOneKeyUpdate(List<OnlineUpdateStatusOutputEntityModel> models, DeviceUpgradeItem item,
            List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        OnlineUpgInputEntityModel model = new OnlineUpgInputEntityModel();
        model.setUpdateAction(1);
        model.setDeviceId("all");
        DeviceApiRegistry.getInstance().upgradeOnline(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel response) {
                retryMbbOneKeyUpdateStatus(items, callback, item, models);
            }
        }, item.getDeviceId());
    }

    /**
     * Auto upgrade counts as supported when server force or auto update equals 1. A reply of
     * another type leaves the flag unchanged; in both cases polling starts with the count reset.
     */
    public final void onGetOnlineUpdateConfiguration(BaseEntityModel model, DeviceUpgradeItem item,
            List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (model instanceof OnlineUpdateConfigurationModel) {
            OnlineUpdateConfigurationModel configurationModel = (OnlineUpdateConfigurationModel) model;
            if (configurationModel.getServerForceEnable() != 1 && configurationModel.getAutoUpdateEnable() != 1) {
                item.setIsSupportAutoUpgrade(false);
            } else {
                item.setIsSupportAutoUpgrade(true);
            }
        }
        setCheckMbbUpdateStatusCount(0);
        getMbbOnlineUpdateStatus(item, items, callback);
    }

    /**
     * Forces completion first. A pending gateway item is then started directly, without the busy
     * list checks that startToDownloadVersion applies.
     */
    public void onMessageWhatCheckVersionTimeout() {
        LogUtil.info(true, TAG, "onMessageWhatCheckVersionTimeout mToCheckDeviceCount: ", toCheckDeviceCount);
        onCheckVersionTimeout();
        if (gatewayItem == null) {
            return;
        }
        for (DeviceUpgradeItem item : onlineAndNewDataList) {
            if (item != null && TextUtils.equals(item.getDeviceId(), gatewayItem.getDeviceId())) {
                AutoUpgradeRequest.startUpgrade(AppGlobals.getMainActivity(), item);
                break;
            }
        }
        gatewayItem = null;
    }

    /**
     * The reply is handled on the main thread with the given progress as the local value for
     * comparison.
     */
    public final void checkUpgradeProgress(DeviceUpgradeItem item, int progress) {
        if (item == null) {
            return;
        }
        DeviceUpgradeManager.getNewProgress(item, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object result) {
                dealProgressResult(errorCode, result, item, progress);
            }
        });
    }

    public DeviceAllUpgradeActivity getActivity() {
        return activity;
    }

    public DeviceUpgradeItem getAppItem() {
        return appItem;
    }

    public List<DeviceUpgradeItem> getDataList() {
        return dataList;
    }

    public Map<String, String> getDeviceIdIconMap() {
        return deviceIdIconMap;
    }

    public DeviceUpgradeItem getGatewayItem() {
        return gatewayItem;
    }

    public UpgradeMessageHandler getHandler() {
        return handler;
    }

    public List<DeviceUpgradeItem> getOnlineAndNewDataList() {
        return onlineAndNewDataList;
    }

    public List<DeviceUpgradeItem> getRouterDataList() {
        return routerDataList;
    }

    /**
     * Creates the map on first use when it is null.
     */
    public ConcurrentHashMap<String, List<DeviceUpgradeItem>> getUpComboCacheMap() {
        if (upComboCacheMap == null) {
            upComboCacheMap = new ConcurrentHashMap<>();
        }
        return upComboCacheMap;
    }

    public List<String> getUpgradingDeviceList() {
        return upgradingDeviceList;
    }

    public Map<String, String> getVersionMap() {
        return versionMap;
    }

    public Map<String, String> getVersionReportMap() {
        return versionReportMap;
    }

    public List<DeviceUpgradeItem> getWaitingUpgradeDataList() {
        return waitingUpgradeDataList;
    }

    /**
     * For a valid percentage, appends the dataList item with this id to items unless an item with
     * that id is already there; only the first dataList match is used.
     */
    public final void addUpgradingItem(List<DeviceUpgradeItem> items, int progress, String deviceId) {
        if (!UpgradeItemUtils.isPercentValid(progress)) {
            return;
        }
        for (DeviceUpgradeItem item : dataList) {
            if (item == null) {
                continue;
            }
            String itemDeviceId = item.getDeviceId();
            if (itemDeviceId != null && TextUtils.equals(itemDeviceId, deviceId)) {
                for (DeviceUpgradeItem listItem : items) {
                    if (listItem == null || !TextUtils.equals(listItem.getDeviceId(), item.getDeviceId())) {
                        continue;
                    }
                    return;
                }
                items.add(item);
                return;
            }
        }
    }

    /**
     * Counts only devices whose role is owner and that carry device info, keyed by protocol type.
     */
    public final LinkedHashMap<String, Integer> countOwnerDevices(List<AiLifeDeviceEntity> devices) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>(10);
        if (StringUtil.isEmptyList(devices)) {
            return map;
        }
        for (HiLinkDeviceEntity entity : devices) {
            if (entity != null && TextUtils.equals(entity.getRole(), "owner")) {
                DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
                if (deviceInfo == null) {
                    continue;
                }
                countProtType(deviceInfo.getProtType(), map);
            }
        }
        return map;
    }

    /**
     * Message 6 carries the item's timer; any other payload is ignored.
     */
    public final void onMessageTimeout(Message message) {
        Object payload = message.obj;
        if (!(payload instanceof DeviceUpgradeItem.TimeoutTimer)) {
            return;
        }
        onUpgradeTimeout((DeviceUpgradeItem.TimeoutTimer) payload);
    }

    /**
     * Reads each shown item's version state again and drops items without a new version, as
     * sortDataItems3 does; the page then refreshes its list.
     */
    public void refreshUpgradeData() {
        sortDataItems3();
    }

    /**
     * A single upgrade has been started on the page: the item shows as upgrading, and the
     * update-all button and rows are refreshed.
     */
    public void onUpgradeStarted(DeviceUpgradeItem item) {
        if (item == null) {
            return;
        }
        item.setIsUpgrading(true);
        refresh();
    }

    /**
     * Rebuilds the new-version and upgrading id lists from the shown items and drops items without
     * a new version, except router types 001 and 061, which stay either way. The gateway subset is
     * recomputed afterwards. Holding LOCK keeps version results from interleaving.
     */
    public final void sortDataItems3() {
        synchronized (LOCK) {
            if (!onlineAndNewDataList.isEmpty()) {
                LogUtil.info(true, TAG, "sortDataItems() enter mOnlineAndNewDataList: ", onlineAndNewDataList.size());
                newVersionIdList.clear();
                upgradingDeviceList.clear();
                List<DeviceUpgradeItem> removeList = new ArrayList<>(onlineAndNewDataList.size());
                for (DeviceUpgradeItem item : onlineAndNewDataList) {
                    if (item == null) {
                        continue;
                    }
                    LogUtil.info(true, TAG, "upgradeItem.isHasNewVersion() is ", item.isHasNewVersion(),
                            "upgradeItem.isOnline() is ", item.isOnline(), "upgradeItem.isUpgrading() is ",
                            item.isUpgrading(), " upgradeItem.getUpgradeProgress() is ", item.getUpgradeProgress(),
                            "upgradeItem.getDeviceType() is ", item.getDeviceType());
                    refreshNewVersionItem(item);
                    if (!item.isHasNewVersion() && !TextUtils.equals(item.getDeviceType(), "001")
                            && !TextUtils.equals(item.getDeviceType(), "061")) {
                        removeList.add(item);
                    }
                }
                if (!removeList.isEmpty()) {
                    onlineAndNewDataList.removeAll(removeList);
                }
                gatewayAndChildDataList = DeviceUpgradeManager.filterGatewayDevice(onlineAndNewDataList);
                LogUtil.info(true, TAG, "sortDataItems() leave mOnlineAndNewDataList: ", onlineAndNewDataList.size(),
                        " upgradingDeviceList: ", upgradingDeviceList.size());
                if (activity != null) {
                    activity.refreshUpgradeList();
                }
                return;
            }
            LogUtil.info(true, TAG, "sortDataItems mActivity is null or mOnlineAndNewDataList is empty");
        }
    }

    /**
     * Scans dataList for aggregates with this sub-product id on the gateway derived from deviceId,
     * or on any gateway when that is empty. Each match is added to items when absent there, and
     * the last match is returned.
     */
    public final DeviceUpgradeItem findSubProductItem(List<DeviceUpgradeItem> items, String subProductId,
            String deviceId) {
        String gatewayId = getGatewayIdFromDeviceId(deviceId);
        DeviceUpgradeItem result = null;
        for (DeviceUpgradeItem item : dataList) {
            if (item == null) {
                continue;
            }
            String itemSubProductId = item.getSubProductId();
            if (!TextUtils.isEmpty(itemSubProductId) && TextUtils.equals(itemSubProductId, subProductId)
                    && (TextUtils.isEmpty(gatewayId) || TextUtils.equals(gatewayId, DeviceUpgradeUtils2.getBaseDeviceId(item)))) {
                boolean isExist = false;
                for (DeviceUpgradeItem listItem : items) {
                    if (listItem == null || !TextUtils.equals(listItem.getSubProductId(), item.getSubProductId())
                            || !TextUtils.isEmpty(gatewayId)
                            && !TextUtils.equals(gatewayId, DeviceUpgradeUtils2.getBaseDeviceId(listItem))) {
                        continue;
                    }
                    isExist = true;
                    break;
                }
                if (!isExist) {
                    items.add(item);
                }
                result = item;
            }
        }
        return result;
    }

    /**
     * The gateway id is the part of the item id before the first underscore; an id without one
     * times out at once, since cloud progress is read by gateway.
     */
    public final void getPlcNewProgress(DeviceUpgradeItem item, int progress) {
        String deviceId = item.getDeviceId();
        String gatewayId;
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains("_")) {
            gatewayId = deviceId.substring(0, deviceId.indexOf("_"));
        } else {
            gatewayId = "";
        }
        if (TextUtils.isEmpty(gatewayId)) {
            dealUpgradeTimeout(item);
            return;
        }
        DeviceUpgradeManager.getCloudProgress(gatewayId,
                (errorCode, msg, result) -> onGetPlcNewProgress(item, progress, errorCode, msg, result));
    }

    /**
     * Fallback after 5 s without a device list: the load counts as done and the version check
     * starts with whatever is known.
     */
    public final void onMessageGetDevicesTimeout() {
        upgradeDevicesDoneCount.set(2);
        initNewVersionAsync();
    }

    public void refreshSpeakerDevice(String deviceId) {
        SpeakerUpgradeChecker.getInstance().refreshDevice(deviceId, deviceListener, this);
    }

    /**
     * At the walk's end the found items are merged into the shown list as type 061. When the home
     * walk is also done and items are shown, the check-version timeout is dropped and the loaded
     * view appears.
     */
    public final void checkMbbUpdate() {
        getMbbSubRoutersInfoAsync(mbbItemCount, mbbRouterItems, new DeviceUpgradeCallback() {
            @Override
            public void onResult(int errorCode, String msg, List<DeviceUpgradeItem> items) {
                LogUtil.info(true, TAG, "checkUpdate, get Mbb, onResult");
                if (items != null) {
                    LogUtil.info(true, TAG, "checkUpdate, get Mbb, items.size = ", items.size());
                    onlineAndNewDataList = mergeDeviceListSync(onlineAndNewDataList, items, "061");
                }
                DeviceReportHelper2.reportCheckTime(System.currentTimeMillis() - lStarttime);
                isCheckMbbRouterVersionDone = true;
                finishCheckTask("mbb");
                if (isCheckRouterVersionDone && !StringUtil.isEmptyList(onlineAndNewDataList)) {
                    handler.removeMessages(3);
                    onDevicesNewVersionLoadedUi();
                }
                checkUpgradeFinish();
            }
        });
    }

    /**
     * Counts shown items by protocol type; an aggregate with subs is counted once per sub instead
     * of once for itself.
     */
    public final Map<String, Integer> countNewVersionProtTypes(List<DeviceUpgradeItem> items) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>(10);
        if (items == null || items.isEmpty()) {
            return map;
        }
        for (DeviceUpgradeItem item : items) {
            if (item == null) {
                continue;
            }
            List<DeviceUpgradeItem> subDeviceInfos = item.getSubDeviceInfos();
            if (StringUtil.isEmptyList(subDeviceInfos)) {
                countProtType(item.getProtType(), map);
                continue;
            }
            countSubProtTypes(subDeviceInfos, map);
        }
        return map;
    }

    /**
     * Merges the MBB routers found into dataList. Whichever of messages 8 and 11 arrives second
     * cancels message 9 and starts the version check.
     */
    public final void onMessageWhatGetMbbRoutersDone(Message message) {
        if (++homeAndMbbCount == 2) {
            handler.removeMessages(9);
        }
        LogUtil.info(true, TAG, "onMessageWhatGetMbbRoutersDone sHomeAndMbbCount = ", homeAndMbbCount);
        Object payload = message.obj;
        List<DeviceUpgradeItem> mbbItems;
        if (payload instanceof List) {
            mbbItems = CastUtil.castList(payload, DeviceUpgradeItem.class);
        } else {
            mbbItems = null;
        }
        if (mbbItems != null) {
            dataList = mergeDeviceListSync(dataList, mbbItems, "061");
            LogUtil.info(true, TAG, "onMessageWhatGetMbbRoutersDone is mDataList.size = ", dataList.size());
        }
        if (homeAndMbbCount == 2) {
            LogUtil.info(true, TAG, "onMessageWhatGetMbbRoutersDone initNewVersionAsync");
            initNewVersionAsync();
        }
    }

    /**
     * The timer from the item travels as the message token, which lets removeTimeout2Handler
     * cancel it later.
     */
    public final void sendTimeoutMessage(DeviceUpgradeItem item, long timeout) {
        if (!mqttRegistered) {
            LogUtil.warn(true, TAG, "MQTT not registered drop timeout message");
            return;
        }
        handler.sendMessageDelayed(handler.obtainMessage(6, item.getTimeoutTimer(item, timeout)), timeout);
    }

    /**
     * PLC aggregates start at 0 under their own id; bleOrMesh aggregates start each sub at 0.
     * Other gateway types are only logged.
     */
    public final void beginSubProductUpgrade(DeviceUpgradeItem item) {
        if (TextUtils.equals(item.getGatewayType(), "plc")) {
            refreshSubProductProgress(0, item.getSubProductId(), item.getDeviceId(), -1);
        } else if (TextUtils.equals(item.getGatewayType(), "bleOrMesh")) {
            List<DeviceUpgradeItem> subDeviceInfos = item.getSubDeviceInfos();
            if (CommonUtils2.isEmpty(subDeviceInfos)) {
                LogUtil.warn(true, TAG, "beginSubProductUpgrade ble sub item is null");
                return;
            }
            for (DeviceUpgradeItem subItem : subDeviceInfos) {
                if (subItem == null) {
                    continue;
                }
                refreshSubProductProgress(0, item.getSubProductId(), subItem.getDeviceId(), -1);
            }
        } else {
            LogUtil.warn(true, TAG, " other upgrade item");
        }
    }

    /**
     * Starts the home walk, then the MBB walk when MBB routers exist, adding the mbb tag so
     * checkUpgradeFinish waits for it. newVersionItems is cleared before the merge so this round
     * starts empty. Without MBB routers checkUpgradeFinish runs at once.
     */
    public final void checkRouterUpdate() {
        checkHomeRouters();
        newVersionItems.clear();
        onlineAndNewDataList = mergeDeviceListSync(onlineAndNewDataList, newVersionItems, "061");
        if (!mbbRouterItems.isEmpty()) {
            isCheckMbbRouterVersionDone = false;
            mbbItemCount = 0;
            newVersionItems.clear();
            DeviceIdCache.getInstance().addDevice("mbb");
            checkMbbUpdate();
        } else {
            checkUpgradeFinish();
        }
    }

    /**
     * Merges the home routers found into dataList. Whichever of messages 8 and 11 arrives second
     * cancels message 9 and starts the version check.
     */
    public final void onMessageWhatGetRoutersDone(Message message) {
        if (++homeAndMbbCount == 2) {
            handler.removeMessages(9);
        }
        LogUtil.info(true, TAG, "sHomeAndMbbCount = ", homeAndMbbCount);
        Object payload = message.obj;
        List<DeviceUpgradeItem> routers;
        if (payload instanceof List) {
            routers = CastUtil.castList(payload, DeviceUpgradeItem.class);
            LogUtil.info(true, TAG, "onMessageWhatGetRoutersDone routerItems.size = ", routers.size());
        } else {
            routers = null;
        }
        if (routers != null) {
            dataList = mergeDeviceListSync(dataList, routers, "001");
            LogUtil.info(true, TAG, "onMessageWhatGetRoutersDone mDataList.size = ", dataList.size());
        }
        if (homeAndMbbCount == 2) {
            LogUtil.info(true, TAG, "onMessageWhatGetRoutersDone initNewVersionAsync");
            initNewVersionAsync();
        }
    }

    /**
     * Checks one item on demand. No network, an already running check (message 3 pending) or a
     * busy item stops it with a toast or log; otherwise the 15 s timeout is armed first.
     */
    public void startServiceToCheckOneDeviceVersion(DeviceUpgradeItem item) {
        if (activity != null && item != null) {
            if (!com.huawei.smarthome.homeservice.manager.network.NetworkUtil.isNetworkAvailable(activity)) {
                Context context = activity;
                ToastUtil.showShortToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            if (handler.hasMessages(3)) {
                LogUtil.warn(true, TAG, "return already has MSG_WHAT_CHECK_VERSION_TIMEOUT");
                return;
            }
            if (upgradingDeviceList.contains(item.getDeviceId())) {
                LogUtil.warn(true, TAG, "startServiceToCheckOneDeviceVersion device updating...");
                Context context = activity;
                ToastUtil.showShortToast(context, context.getString(R.string.update_device_device_upgrading));
                return;
            }
            handler.sendEmptyMessageDelayed(3, 15000L);
            AutoUpgradeRequest.checkOneDeviceVersion(activity, item);
        }
    }

    /**
     * Sub timers end here. Error 1005 stops the check; otherwise cloud progress is queried and
     * handled on the main thread, and failure times the sub out.
     */
    public final void checkBleSubDevUpgradeTimeout(DeviceUpgradeItem.TimeoutTimer timer) {
        DeviceUpgradeItem upgradeItem = timer.getUpgradeItem();
        if (upgradeItem == null) {
            return;
        }
        LogUtil.info(true, TAG, "checkBleSubDevUpgradeTimeout item errorCode : ", upgradeItem.getErrorCode());
        if (upgradeItem.getErrorCode() == 1005) {
            return;
        }
        DeviceUpgradeManager.getNewProgress(upgradeItem,
                (errorCode, msg, result) -> ThreadPoolUtils2.runOnMainThread(() -> {
                    if (errorCode == 0 && result instanceof Integer) {
                        handleCheckProgressResult(upgradeItem, upgradeItem.getUpgradeProgress(), (Integer) result, msg);
                        return;
                    }
                    dealBleSubDevUpgradeTimeout(upgradeItem);
                }));
    }

    /**
     * Walks router statuses from routerItemCount; the result arrives as message 8 after the router
     * tag is removed.
     */
    public final void requestSubRouters(List<DeviceUpgradeItem> routers) {
        getSubRoutersInfoAsync(routerItemCount, routers, new DeviceUpgradeCallback() {
            @Override
            public void onResult(int errorCode, String msg, List<DeviceUpgradeItem> items) {
                LogUtil.info(true, TAG, "getSubRouters onResult() send MSG To Target()");
                finishCheckTask("router");
                handler.obtainMessage(8, items).sendToTarget();
            }
        });
    }

    /**
     * Message 9 fallback after 20 s: what the walks found so far is merged into dataList, the list
     * is rebuilt and the version check starts.
     */
    public final void onMessageSyncRouters() {
        dataList = mergeDeviceListSync(dataList, routerItems, "001");
        dataList = mergeDeviceListSync(dataList, newVersionItems, "061");
        refreshRecyclerViewWithMore();
        initNewVersionAsync();
    }

    /**
     * With fewer than 100 busy ids, the item is marked busy and started unless already busy;
     * otherwise it waits in the queue. The id is tracked before the redraw so the row shows as
     * upgrading. Plain items start at progress 0, and sub-product items start through
     * beginSubProductUpgrade.
     */
    public final void startToDownloadVersion(DeviceUpgradeItem item) {
        if (upgradingDeviceList.size() < 100) {
            if (!upgradingDeviceList.contains(item.getDeviceId())) {
                upgradingDeviceList.add(item.getDeviceId());
                if (activity != null) {
                    activity.refreshUpgradeList();
                }
                AutoUpgradeRequest.startUpgrade(AppGlobals.getMainActivity(), item);
                if (TextUtils.isEmpty(item.getSubProductId())) {
                    refreshItemDownloadProgress(0, item.getDeviceId(), -1);
                } else {
                    beginSubProductUpgrade(item);
                }
            }
            LogUtil.info(true, TAG, "onClick() tipsImage, upgradingDeviceList.size", upgradingDeviceList.size());
        } else {
            UpgradeItemUtils.addIfAbsent(waitingUpgradeDataList, item);
        }
    }

    public void checkSpeakerItem(DeviceUpgradeItem item) {
        SpeakerUpgradeChecker.getInstance().checkMainSecondaryCoexist(deviceListener, this, item);
    }

    /**
     * Resets the home walk's counters and results and arms message 9 for 20 s. The first call
     * sends action 1 to every router first; later calls go straight to the status walk.
     */
    public final void getSubRouters(List<DeviceUpgradeItem> routers) {
        routerItemCount = 0;
        routerCount = 0;
        routerItems.clear();
        handler.sendEmptyMessageDelayed(9, 20000L);
        if (updatingRouterList == null) {
            updatingRouterList = new ArrayList<>(10);
        }
        updatingRouterList.clear();
        if (routerStatusMap == null) {
            routerStatusMap = new HashMap<>(10);
        }
        routerStatusMap.clear();
        LogUtil.info(true, TAG, "getSubRouters mIsFirstGetAllRouterInfo is ", isFirstGetAllRouterInfo);
        if (isFirstGetAllRouterInfo) {
            isFirstGetAllRouterInfo = false;
            updateAllRouteUpdateInfos(routerCount, routers);
        } else {
            requestSubRouters(routers);
        }
    }

    /**
     * Splits the loaded items. Plain devices and sub-product aggregates go to deviceItems, type
     * 001 to routerDataList and type 061 to mbbRouterItems, each merged into dataList. Both walks
     * then start with their tags cached. An empty load goes straight to the version check.
     */
    public final void onMessageWhatGetUpgradeDevicesDone(Message message) {
        handler.removeMessages(5);
        setHomeAndMbbCount(0);
        List<DeviceUpgradeItem> lastItems;
        if (message.obj instanceof List) {
            LogUtil.info(true, TAG, "onMessageWhatGetUpgradeDevicesDone msg.obj instanceof List");
            lastItems = CastUtil.castList(message.obj, DeviceUpgradeItem.class);
        } else {
            lastItems = null;
        }
        if (lastItems != null && !lastItems.isEmpty()) {
            LogUtil.info(true, TAG, "lastItems.size() is ", lastItems.size());
            deviceItems.clear();
            routerDataList.clear();
            mbbRouterItems.clear();
            List<DeviceUpgradeItem> devices = DeviceUpgradeManager.filterHilinkDevice(lastItems);
            List<DeviceUpgradeItem> gatewayDevices = filterGatewayDevice3(lastItems);
            if (devices != null && !devices.isEmpty()) {
                DeviceUpgradeUtils2.mergeDeviceItems(dataList, devices);
                DeviceUpgradeUtils2.mergeDeviceItems(dataList, gatewayDevices);
                deviceItems.addAll(devices);
                deviceItems.addAll(gatewayDevices);
                LogUtil.info(true, TAG, "deviceItems.size: ", devices.size());
            }
            List<DeviceUpgradeItem> routers = DeviceUpgradeManager.filterRouters(lastItems, "001");
            if (routers != null && !routers.isEmpty()) {
                DeviceUpgradeUtils2.mergeDeviceItems(dataList, routers);
                routerDataList.addAll(routers);
                LogUtil.info(true, TAG, "mRouterItems.size\uff1a", routers.size());
            }
            DeviceIdCache.getInstance().addDevice("router");
            DeviceIdCache.getInstance().addDevice("mbb");
            getSubRouters(routers);
            List<DeviceUpgradeItem> mbbRouters = DeviceUpgradeManager.filterRouters(lastItems, "061");
            if (mbbRouters != null && !mbbRouters.isEmpty()) {
                LogUtil.info(true, TAG, "mMbbRouterItems.size\uff1a", mbbRouters.size());
                DeviceUpgradeUtils2.mergeDeviceItems(dataList, mbbRouters);
                mbbRouterItems.addAll(mbbRouters);
            }
            LogUtil.info(true, TAG, "onMessageWhatGetUpgradeDevicesDone mDataList.size: = ", dataList.size());
            getMbbSubRouters(mbbRouters);
        } else {
            initNewVersionAsync();
        }
    }

    /**
     * Drops message 3 and resets the phase only when every awaited report has arrived.
     */
    public final void tryReleaseTimeout() {
        synchronized (LOCK) {
            LogUtil.info(true, TAG, "try mToCheckDeviceCount = ", toCheckDeviceCount, ", size = ", versionMap.size());
            if (toCheckDeviceCount == versionMap.size()) {
                removeHandlerMessages(3);
                setDeviceUpdateStatus(0);
            }
        }
    }

    /**
     * Queries all components for the router; the reply decides between saving active states and
     * sending the one-key request.
     */
    public final void checkMbbOneKeyUpdateStatus(List<OnlineUpdateStatusOutputEntityModel> models,
            DeviceUpgradeItem item, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        LogUtil.info(true, TAG, "checkMbbOneKeyUpdateStatus getOnlineStateInfo");
        DeviceApiRegistry.getInstance().queryOnlineState("all", new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                onCheckMbbOneKeyUpdateStatusResponse(model, models, item, items, callback);
            }
        }, item.getDeviceId());
    }

    /**
     * An empty router list logs and returns without calling back, leaving isCheckRouterVersionDone
     * as it was.
     */
    public final void checkHomeRouters() {
        if (routerDataList != null && !routerDataList.isEmpty()) {
            isCheckRouterVersionDone = false;
            routerItemCount = 0;
            routerItems.clear();
            getSubRoutersInfoAsync(routerItemCount, routerDataList, new DeviceUpgradeCallback() {
                @Override
                public void onResult(int errorCode, String msg, List<DeviceUpgradeItem> items) {
                    LogUtil.info(true, TAG, "---checkUpdate---get Home---onResult---");
                    if (items != null) {
                        LogUtil.info(true, TAG, "---getSubRoutersInfoAsync-----", items.size());
                        onlineAndNewDataList = mergeDeviceListSync(onlineAndNewDataList, items, "001");
                    }
                    DeviceReportHelper2.reportCheckTime(System.currentTimeMillis() - lStarttime);
                    isCheckRouterVersionDone = true;
                    finishCheckTask("router");
                    if (isCheckMbbRouterVersionDone && !StringUtil.isEmptyList(onlineAndNewDataList)) {
                        handler.removeMessages(3);
                        onDevicesNewVersionLoadedUi();
                    }
                    checkUpgradeFinish();
                }
            });
            return;
        }
        LogUtil.error(true, TAG, "getSubRoutersInfo: list is null or empty");
    }

    /**
     * Waits 3 s after the new-version request, then reads the configuration and polls.
     */
    public final void delayCheckMbbOnlineUpdateStatus(DeviceUpgradeItem item, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback) {
        handler.postDelayed(() -> {
            LogUtil.info(true, TAG, "1: checkMbbOnlineUpdateStatus getOnlineUpdateConfiguration");
            checkMbbOnlineUpdateConfiguration(item, items, callback);
        }, 3000L);
    }

    /**
     * Sends action 1 to the router at index, incrementing routerCount first so the reply knows the
     * next index. For two routers: index 0 sets it to 1, and after the reply index 1 sets it to 2,
     * then the pass ends. A bad index or null item only removes the router tag; a null or empty
     * list falls through to the status walk.
     */
    public final void updateAllRouteUpdateInfos(int index, List<DeviceUpgradeItem> mainRouterItems) {
        if (mainRouterItems != null && !mainRouterItems.isEmpty()) {
            if (index < 0 || index >= mainRouterItems.size()) {
                LogUtil.warn(true, TAG, "index is out of bundle, index= ", index);
                finishCheckTask("router");
                return;
            }
            DeviceUpgradeItem upgradeItem = mainRouterItems.get(index);
            if (upgradeItem == null) {
                LogUtil.warn(true, TAG, "updateAllRouteUpdateInfos upgradeItem is null");
                finishCheckTask("router");
                return;
            }
            int count = ++routerCount;
            LogUtil.info(true, TAG, "mRouterCount :", count);
            getAllRouteUpdateInfos(mainRouterItems, upgradeItem);
        } else {
            LogUtil.info(true, TAG, "updateAllRouteUpdateInfos mainRouterItems is null or empty");
            requestSubRouters(mainRouterItems);
        }
    }

    /**
     * Keeps the active entries, flags the router as new, stores them per router when any exist and
     * moves on.
     */
    public final void saveMbbNewVersionModels(List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList,
            List<OnlineUpdateStatusOutputEntityModel> models, DeviceUpgradeItem item, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback) {
        for (OnlineUpdateStatusOutputEntityModel updateModel : onlineUpgradeList) {
            if (updateModel == null || !UpgradeItemUtils.isUpdateStateActive(updateModel)) {
                continue;
            }
            models.add(updateModel);
            if (!UpgradeItemUtils.containsDeviceId(newVersionItems, item)) {
                UpgradeItemUtils.addIfAbsent(newVersionItems, item);
            }
        }
        if (mbbStatusMap != null && models != null && !models.isEmpty()) {
            mbbStatusMap.put(item.getDeviceId(), models);
        }
        checkNextMbbOrCallback(items, callback);
    }

    /**
     * A null list or null item ends with a null result. An index at or past the end ends with the
     * list itself, which is how an empty router list finishes.
     */
    public void getSubRoutersInfoAsync(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (callback == null) {
            return;
        }
        if (items == null) {
            callback.onResult(0, "", null);
            return;
        }
        if (!items.isEmpty() && index < items.size() && index >= 0) {
            DeviceUpgradeItem item = items.get(index);
            if (item == null) {
                callback.onResult(0, "", null);
                return;
            }
            String deviceId = item.getDeviceId();
            int count = ++routerItemCount;
            LogUtil.info(true, TAG, "getSubRoutersInfoAsync mItemCount :", count);
            DeviceApiRegistry.getInstance().queryOnlineState("all", new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    onGetSubRoutersInfoAsyncResponse(model, items, callback, index, item);
                }
            }, deviceId);
            return;
        }
        callback.onResult(0, "", items);
    }

    /**
     * Only 0..100 is applied, and the bar never moves back: an item at 60 ignores 30. The timer is
     * re-armed with the reported value, not the stored one.
     */
    public final void processDownloadProgress(DeviceUpgradeItem item, int progress, String key, int bootTime) {
        LogUtil.info(true, TAG, "processDownloadProgress UpgradeProgress: ", item.getUpgradeProgress());
        if (progress >= 0 && progress <= 100) {
            item.setErrorCode(-1);
            if (progress >= item.getUpgradeProgress()) {
                item.setUpgradeProgress(progress);
            }
            item.setIsUpgrading(true);
            refreshSubUpgradeTimeout(bootTime, item, key, progress);
        }
    }

    /**
     * An active entry, or one in state 19, means the router already has a version or is upgrading,
     * so its entries are saved. Otherwise action 1 is sent to make it check. A null list returns
     * without continuing.
     */
    public final void checkMbbOneKeyUpdateStatusOnResponse(BaseEntityModel model,
            List<OnlineUpdateStatusOutputEntityModel> models, DeviceUpgradeItem item, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback) {
        if (!(model instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList =
                ((HiLinkOnlineUpdateStatusOutputEntityModel) model).getOnlineUpgradeList();
        if (onlineUpgradeList == null) {
            LogUtil.info(true, TAG, "checkMbbOneKeyUpdateStatusOnResponse onlineUpgradeList is null");
            return;
        }
        boolean isHasNewVersion = false;
        boolean isUpgrading = false;
        for (OnlineUpdateStatusOutputEntityModel updateModel : onlineUpgradeList) {
            if (updateModel == null) {
                continue;
            }
            if (UpgradeItemUtils.isUpdateStateActive(updateModel)) {
                isHasNewVersion = true;
                break;
            }
            if (updateModel.getUpdateState() == 19) {
                isUpgrading = true;
                break;
            }
        }
        if (!isHasNewVersion && !isUpgrading) {
            LogUtil.info(true, TAG, "1: checkMbbOneKeyUpdateStatus -> Send Post");
            postMbbOneKeyUpdate(models, item, items, callback);
        } else {
            saveMbbNewVersionModels(onlineUpgradeList, models, item, items, callback);
        }
    }

    /**
     * Only the entry whose serial number matches this router counts. States 18 and 19 add it to
     * the results, and 19 also marks it updating. State 16 with fewer than five attempts sends
     * action 1 and returns, pausing the walk until message 12 restarts it.
     */
    public final void getSubRoutersInfoAsyncOnResponse(BaseEntityModel model, int index,
            List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback, DeviceUpgradeItem item) {
        if (!(model instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList =
                ((HiLinkOnlineUpdateStatusOutputEntityModel) model).getOnlineUpgradeList();
        if (onlineUpgradeList == null) {
            LogUtil.warn(true, TAG, "getSubRoutersInfoAsyncOnResponse onlineUpgradeList is null");
            checkNextRouterOrCallback(items, callback);
            return;
        }
        String deviceId = item.getDeviceId();
        String serialNumber = DeviceUpgradeManager.getSn(item);
        for (OnlineUpdateStatusOutputEntityModel updateModel : onlineUpgradeList) {
            if (updateModel == null) {
                continue;
            }
            LogUtil.info(true, TAG, "getSubRoutersInfoAsyncOnResponse updateState = ", updateModel.getUpdateState());
            if (!TextUtils.equals(serialNumber, updateModel.getSn())) {
                continue;
            }
            if (updateModel.getUpdateState() != 18 && updateModel.getUpdateState() != 19) {
                if (updateModel.getUpdateState() == 16) {
                    LogUtil.info(true, TAG, "ROUTER_INITIALIZATION_STATE and mSafeRouterCounter = ",
                            safeRouterCounter.get());
                    if (safeRouterCounter.get() < 5) {
                        sendSafeRouterUpgrade(deviceId);
                        return;
                    }
                    continue;
                }
                LogUtil.info(true, TAG, "no update version ");
                continue;
            }
            if (updateModel.getUpdateState() == 19) {
                LogUtil.info(true, TAG, "getSubRoutersInfoAsyncOnResponse mUpdatingRouters add deviceId:",
                        com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(deviceId));
                UpgradeItemUtils.addIfAbsent(updatingRouterList, deviceId);
            }
            DeviceUpgradeItem upgradeItem = items.get(index);
            LogUtil.info(true, TAG, "getSubRoutersInfoAsyncOnResponse mRouterItems add deviceUpgradeItem ",
                    "deviceUpgradeItem.isHasNewVersion() is ", upgradeItem.isHasNewVersion(),
                    " deviceUpgradeItem.getProductId() is ", upgradeItem.getProductId());
            if (!UpgradeItemUtils.containsDeviceId(routerItems, upgradeItem)) {
                UpgradeItemUtils.addIfAbsent(routerItems, upgradeItem);
            }
        }
        checkNextRouterOrCallback(items, callback);
    }

    /**
     * An empty version times out. Cloud 0 with an MCU version means done. Cloud 0 on the STA part
     * moves the bar to 50 the first time, and a repeat times out. Otherwise MCU 60 gives 30 + 50 =
     * 80 and STA 60 gives 30, which must exceed local.
     */
    public final void processStaAndMcuProgress(DeviceUpgradeItem item, int cloudProgress, int localProgress,
            String version, int bootTime) {
        if (TextUtils.isEmpty(version)) {
            LogUtil.warn(true, TAG, "version is empty");
            dealUpgradeTimeout(item);
            return;
        }
        LogUtil.info(true, TAG, "processStaAndMcuProgress version : ", version, " cloudProgress: ", cloudProgress);
        if (cloudProgress == 0) {
            if (version.contains("mcu")) {
                onDownloadFileEnd(6, item.getDeviceId(), -1, item.getSubProductId());
            } else if (item.getSuccessStatus() != 1) {
                item.setSuccessStatus(1);
                refreshSubProductProgress(50, item.getSubProductId(), item.getDeviceId(), bootTime);
            } else {
                dealUpgradeTimeout(item);
            }
            return;
        }
        // sta fills the first half of the progress bar, mcu the second half
        int progress;
        if (version.contains("mcu")) {
            progress = (cloudProgress >> 1) + 50;
        } else {
            progress = cloudProgress >> 1;
        }
        if (progress > 0 && progress <= 100 && progress > localProgress) {
            refreshSubProductProgress(progress, item.getSubProductId(), item.getDeviceId(), bootTime);
            return;
        }
        dealUpgradeTimeout(item);
    }

    /**
     * Reads the router's component status; the reply decides between a new version, moving on, or
     * asking the router to check.
     */
    public final void checkMbbOnlineUpdateStatus(DeviceUpgradeItem item, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback) {
        DeviceApiRegistry.getInstance().getOnlineUpdateStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                LogUtil.info(true, TAG, "1: checkMbbOnlineUpdateStatus -> getOnlineUpdateStatus onResponse");
                onCheckMbbOnlineUpdateStatusResponse(model, item, items, callback);
            }
        }, item.getDeviceId());
    }

    /**
     * Moves to the next router while routerItemCount is below the list size; otherwise the walk
     * ends with routerItems.
     */
    public final void checkNextRouterOrCallback(List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (routerItemCount < items.size()) {
            getSubRoutersInfoAsync(routerItemCount, items, callback);
        } else {
            callback.onResult(0, "", routerItems);
        }
    }

    /**
     * Locks siblings while one item upgrades, once per item id. Among shown items in the same home
     * with the same gateway type, the item itself is enabled and the others on its gateway, or all
     * of them when the gateway id is empty, are disabled and recorded. A gateway item uses its own
     * id as the gateway.
     */
    public final void processSubProductUpgradeEnable(DeviceUpgradeItem item, boolean isGateway, String gatewayType) {
        if (!TextUtils.isEmpty(item.getDeviceId()) && subProductUpgradeMap.keySet().contains(item.getDeviceId())) {
            return;
        }
        HashSet<String> subDeviceIds = new HashSet<>(0);
        subProductUpgradeMap.put(item.getDeviceId(), subDeviceIds);
        String gatewayId;
        if (isGateway) {
            item.setIsUpgradeEnable(true);
            gatewayId = item.getDeviceId();
        } else {
            gatewayId = DeviceUpgradeUtils2.getBaseDeviceId(item);
        }
        for (DeviceUpgradeItem newItem : onlineAndNewDataList) {
            if (newItem == null || !TextUtils.equals(newItem.getHomeId(), item.getHomeId())
                    || !TextUtils.equals(newItem.getGatewayType(), gatewayType)) {
                continue;
            }
            if (TextUtils.equals(item.getDeviceId(), newItem.getDeviceId())) {
                newItem.setIsUpgradeEnable(true);
                continue;
            }
            if (!TextUtils.isEmpty(gatewayId) && !TextUtils.equals(gatewayId, DeviceUpgradeUtils2.getBaseDeviceId(newItem))) {
                continue;
            }
            subDeviceIds.add(newItem.getDeviceId());
            newItem.setIsUpgradeEnable(false);
        }
        LogUtil.info(true, TAG, "processSubProductUpgradeEnable num: ", subDeviceIds.size());
    }

    /**
     * Status 14 with download 100, or 12, flags a new version; 30 moves on. Any other status sends
     * a new-version check and polls again after 3 s through the configuration step.
     */
    public final void checkMbbOnlineUpdateStatusOnResponse(BaseEntityModel model, DeviceUpgradeItem item,
            List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (!(model instanceof OnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        OnlineUpdateStatusOutputEntityModel statusModel = (OnlineUpdateStatusOutputEntityModel) model;
        int currentComponentStatus = statusModel.getCurrentComponentStatus();
        int downloadProgress = statusModel.getDownloadProgress();
        LogUtil.info(true, TAG, "1: checkMbbOnlineUpdateStatus -> currentComponentStatus = ", currentComponentStatus,
                ", downloadProgress = ", downloadProgress);
        if (currentComponentStatus == 14 && downloadProgress == 100 || currentComponentStatus == 12) {
            if (!UpgradeItemUtils.containsDeviceId(newVersionItems, item)) {
                UpgradeItemUtils.addIfAbsent(newVersionItems, item);
            }
            checkNextMbbOrCallback(items, callback);
            LogUtil.info(true, TAG, "checkMbbOnlineUpdateStatusOnResponse currentItem has newversion");
        } else if (currentComponentStatus == 30) {
            checkNextMbbOrCallback(items, callback);
        } else {
            LogUtil.info(true, TAG, "1: checkMbbOnlineUpdateStatus Send Post");
            DeviceApiRegistry.getInstance().checkNewVersion(new OnlineUpdateCheckNewVersionIEntityModel(),
                    new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel response) {
                            delayCheckMbbOnlineUpdateStatus(item, items, callback);
                        }
                    }, item.getDeviceId());
        }
    }

    /**
     * Sums the sibling sets locked by sub-product upgrades; refresh counts them as busy.
     */
    public final int getSubUpgradingCount() {
        int total = 0;
        for (String deviceId : subProductUpgradeMap.keySet()) {
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            HashSet<String> subDeviceIds = subProductUpgradeMap.get(deviceId);
            if (subDeviceIds == null) {
                continue;
            }
            total += subDeviceIds.size();
        }
        return total;
    }

    /**
     * Enables again every shown item locked by this item and forgets the entry. Items that upgrade
     * together with their subs never locked siblings, so they are skipped.
     */
    public void releaseSubProductUpgradeEnable(DeviceUpgradeItem item) {
        if (item != null && !item.isSubTogetherUpdate() && !TextUtils.isEmpty(item.getDeviceId())
                && subProductUpgradeMap.containsKey(item.getDeviceId())) {
            HashSet<String> subDeviceIds = subProductUpgradeMap.get(item.getDeviceId());
            if (subDeviceIds == null) {
                return;
            }
            for (DeviceUpgradeItem newItem : onlineAndNewDataList) {
                if (newItem == null || TextUtils.isEmpty(newItem.getDeviceId())
                        || !subDeviceIds.contains(newItem.getDeviceId())) {
                    continue;
                }
                newItem.setIsUpgradeEnable(true);
            }
            subProductUpgradeMap.remove(item.getDeviceId());
        }
    }

    /**
     * Moves to the next router while mbbItemCount is below the list size; otherwise the walk ends
     * with newVersionItems.
     */
    public final void checkNextMbbOrCallback(List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (mbbItemCount < items.size()) {
            getMbbSubRoutersInfoAsync(mbbItemCount, items, callback);
        } else {
            callback.onResult(0, "", newVersionItems);
        }
    }

    /**
     * A bootTime above 20 s wins, so 45 gives 45000 ms. Otherwise progress strictly between 0 and
     * 100 gives 20000 ms and negative progress 40000 ms, and 0 or 100 gives 0, which schedules
     * nothing.
     */
    public final int getSubDeviceTimeout(int bootTime, DeviceUpgradeItem item) {
        if (bootTime > 20) {
            return bootTime * 1000;
        }
        int upgradeProgress = item.getUpgradeProgress();
        if (upgradeProgress > 0 && upgradeProgress < 100) {
            return 20000;
        }
        if (upgradeProgress != 0 && upgradeProgress != 100 && upgradeProgress < 0) {
            return 40000;
        }
        return 0;
    }

    /**
     * Same busy count as refresh, but it runs on the calling thread, does not redraw rows, and
     * shows the update view when items are shown.
     */
    public void refreshAll() {
        int subUpgradingCount = getSubUpgradingCount();
        int upgradingSize = upgradingDeviceList.size() + subUpgradingCount;
        int newDataSize = onlineAndNewDataList.size();
        LogUtil.info(true, TAG, "refreshAll mPlcSubUpgradingProductId size = ",
                subUpgradingCount + " upgradingDeviceList.size = ", upgradingSize, " newDataList.size = ",
                newDataSize);
        setSafeRouterCounterValue(0);
        SpeakerUpgradeChecker.getInstance().checkAllSpeakerVersions(deviceListener, this);
        if (activity == null) {
            return;
        }
        if (newDataSize > 0) {
            activity.showNoUpdateDevice(true);
        }
        if (upgradingSize < newDataSize) {
            activity.setAllUpdateButtonEnabled(true);
        } else {
            activity.setAllUpdateButtonEnabled(false);
        }
    }

    public void setAppItem(DeviceUpgradeItem item) {
        appItem = item;
    }

    public void setAppOnBackground(boolean isOnBackground) {
        appOnBackground = isOnBackground;
    }

    public void setBiStartTime(long startTime) {
        lStarttime = startTime;
    }

    public void setDataList(List<DeviceUpgradeItem> items) {
        dataList = items;
    }

    public void setDeviceUpdateStatus(int status) {
        deviceUpdateStatus = status;
    }

    public void setGatewayAndChildDataList(List<DeviceUpgradeItem> items) {
        gatewayAndChildDataList = items;
    }

    public void setGatewayItem(DeviceUpgradeItem item) {
        gatewayItem = item;
    }

    public void setIsCheckMbbRouterVersionDone(boolean isDone) {
        isCheckMbbRouterVersionDone = isDone;
    }

    public void setIsCheckRouterVersionDone(boolean isDone) {
        isCheckRouterVersionDone = isDone;
    }

    public void setIsNeedShowTips(boolean needShowTips) {
        isNeedShowTips = needShowTips;
    }

    /**
     * Locks siblings for an item that does not upgrade with its subs: PLC and bleOrMesh gateways
     * lock as gateways, and sub-product items lock by their own gateway type.
     */
    public void setPlcGatewayDeviceUpgrading(DeviceUpgradeItem item) {
        if (item != null && !item.isSubTogetherUpdate()) {
            AiLifeDeviceEntity entity = DeviceRepository2.getDevice(item.getDeviceId());
            if (DeviceRules.isPlcGateway(entity)) {
                processSubProductUpgradeEnable(item, true, "plc");
            } else if (DeviceRules.isBleMeshGateway(entity)) {
                processSubProductUpgradeEnable(item, true, "bleOrMesh");
            } else if (!TextUtils.isEmpty(item.getSubProductId())) {
                processSubProductUpgradeEnable(item, false, item.getGatewayType());
            } else {
                LogUtil.info(true, TAG, "setPlcGatewayDeviceUpgrading do nothing");
            }
        }
    }

    public void setSafeRouterCounterValue(int value) {
        safeRouterCounter.set(value);
    }

    /**
     * Marks the item busy at 0 with a new version and arms its timer. bootTime -1 selects the
     * default timeout.
     */
    public void setUpdatingStatus(DeviceUpgradeItem item) {
        if (item == null) {
            return;
        }
        if (upgradingDeviceList != null) {
            upgradingDeviceList.add(item.getDeviceId());
        }
        item.setHasNewVersion(true);
        item.setIsUpgrading(true);
        item.setUpgradeProgress(0);
        startUpgradeTimeout(-1, item);
        item.setUpgradeDeviceType(UpgradeDeviceType.DEFAULT);
    }

    /**
     * Entry for each version report. States 1 and 2 apply the version, and every parsed report is
     * counted in versionMap. A state-9 report stops here unless loading has finished. When every
     * report is in and both walks are done, the loaded view appears; otherwise the check-version
     * timeout is dropped and the list refreshes.
     */
    public void checkNewVersion(int state, String newVersionJson, String subProductId, String gatewayId) {
        DevNewVersionInfo versionInfo = FastJsonUtils2.parseObjectOfClass(newVersionJson, DevNewVersionInfo.class);
        boolean isPlcWifiOta = DeviceRules.isPlcWifiOtaProduct(subProductId);
        if (versionInfo != null) {
            if (state == 1 || state == 2) {
                if (isPlcWifiOta) {
                    dealPlcWifiOtaNewVersion(versionInfo, subProductId);
                } else {
                    refreshDataItemCheckVersion(versionInfo);
                }
            }
            versionMap.put(versionInfo.getDeviceId() != null ? versionInfo.getDeviceId() : "",
                    versionInfo.getVersionName() != null ? versionInfo.getVersionName() : "");
        }
        // The report is already counted above before this early return.
        if (state == 9) {
            int status = deviceUpdateStatus;
            if (status != 3) {
                LogUtil.info(true, TAG, "checkNewVersion mDeviceUpdateStatus = ", status);
                return;
            }
        }
        if (!TextUtils.isEmpty(subProductId) && !isPlcWifiOta) {
            refreshBleSubDataItem(subProductId, gatewayId, state);
        }
        if (toCheckDeviceCount == versionMap.size() && isCheckRouterVersionDone && isCheckMbbRouterVersionDone) {
            onDevicesNewVersionLoadedUi();
        } else {
            if (versionInfo != null && versionInfo.getIsHasNewVersion() && state == 2) {
                UpgradeItemUtils.addIfAbsent(newVersionIdList, versionInfo.getDeviceId());
            }
            handler.removeMessages(3);
            postRefresh();
        }
    }

    /**
     * Reads cloud progress for a sub or bleOrMesh device. Integer.MIN_VALUE or above 100 times
     * out; 0, or 100 outside PLC WiFi OTA, finishes with status 6. Equal progress with the same
     * timestamp waits while the timer is not extended and times out once it is; a new timestamp
     * keeps it alive. Higher cloud progress advances, so local 40 and cloud 55 refresh to 55;
     * lower progress times out.
     */
    public final void handleCheckProgressResult(DeviceUpgradeItem item, int localProgress, int cloudProgress,
            String timestamp) {
        LogUtil.info(true, TAG, "handleCheckProgressResult : localProgress : ", localProgress, " cloudProgress : ",
                cloudProgress, " name :  ", FuzzyUtil.fuzzyData(item.getDeviceName()), " plcwifiDevice: ",
                item.isPlcWifiOtaDevice());
        if (cloudProgress == Integer.MIN_VALUE) {
            dealBleSubDevUpgradeTimeout(item);
            return;
        }
        if (cloudProgress != 0 && (cloudProgress != 100 || item.isPlcWifiOtaDevice())) {
            if (cloudProgress > 100) {
                dealBleSubDevUpgradeTimeout(item);
                return;
            }
            if (cloudProgress == localProgress) {
                if (timestamp != null && timestamp.equals(item.getTimestamp())) {
                    if (item.getTimeoutTimer() != null && !item.getTimeoutTimer().isExtendWaitTime()) {
                        LogUtil.info(true, TAG, "not timeout yet");
                        return;
                    }
                    dealBleSubDevUpgradeTimeout(item);
                } else {
                    LogUtil.info(true, TAG, "timestamp different");
                    item.setTimestamp(timestamp);
                    refreshSubProductProgress(cloudProgress, item.getProductId(), item.getDeviceId(), item.getBootTime());
                }
                return;
            }
            if (localProgress < cloudProgress) {
                item.setTimestamp(timestamp);
                refreshSubProductProgress(cloudProgress, item.getProductId(), item.getDeviceId(), item.getBootTime());
                return;
            }
            dealBleSubDevUpgradeTimeout(item);
            return;
        }
        String productId = !TextUtils.isEmpty(item.getSubProductId()) ? item.getSubProductId() : item.getProductId();
        onDownloadFileEnd(6, item.getDeviceId(), 0, productId);
    }

    /**
     * Applies a version report under LOCK. A shown match is updated in place; otherwise the first
     * matching dataList item is shown if the report has a new version.
     */
    public final void refreshDataItemCheckVersion(DevNewVersionInfo versionInfo) {
        synchronized (LOCK) {
            String deviceId = versionInfo.getDeviceId();
            LogUtil.info(true, TAG, "refreshDataItemCheckVersion() mOnlineAndNewDataList.size() is ",
                    onlineAndNewDataList.size());
            int index = -1;
            if (!onlineAndNewDataList.isEmpty()) {
                for (DeviceUpgradeItem item : onlineAndNewDataList) {
                    if (!UpgradeItemUtils.isMatchDevice(item, deviceId)) {
                        LogUtil.info(true, TAG, "refreshDataItemCheckVersion isRouterContainDevice false");
                        continue;
                    }
                    index = onlineAndNewDataList.indexOf(item);
                    checkVersionRouterContainDevice(item, versionInfo);
                    break;
                }
            }
            if (index == -1) {
                LogUtil.info(true, TAG, "refreshDataItemCheckVersion() -- mDataList.SIZE: = ", dataList.size());
                refreshDataListCheckVersion(versionInfo, deviceId);
                return;
            }
            LogUtil.info(true, TAG, "refreshDataItemCheckVersion index is ", index);
        }
    }

    /**
     * Ends an upgrade. Sub-products outside PLC WiFi OTA go to doFinishWork. Otherwise message 7
     * for the id is dropped, dialogs close, success or error 1 removes the new-version id, and
     * error 2 stops upgrading. PLC WiFi OTA items end through the aggregate; others free their
     * busy id and locked siblings and update their row. The next queued item then starts.
     */
    public void onDownloadFileEnd(int status, String deviceId, int errorCode, String subProductId) {
        if (!TextUtils.isEmpty(subProductId) && !DeviceRules.isPlcWifiOtaProduct(subProductId)) {
            doFinishWork(status, deviceId, errorCode, subProductId);
            return;
        }
        if (deviceId == null) {
            return;
        }
        DeviceUpgradeItem item = UpgradeItemUtils.findUpgradeItemByDeviceId(dataList, deviceId);
        if (item != null) {
            // Handler matches the message token by reference, so only a message posted with this
            // same id string is found.
            boolean hasMessages = handler.hasMessages(7, item.getDeviceId());
            LogUtil.info(true, TAG, "STATE_CHECK_NEW_VERSION: ", hasMessages);
            if (hasMessages) {
                handler.removeMessages(7, item.getDeviceId());
            }
        }
        handler.post(() -> DialogManager2.getInstance(activity).dismissAllDialogs());
        boolean isSuccess = status == 6;
        if (isSuccess || errorCode == 1) {
            newVersionIdList.remove(deviceId);
            LogUtil.info(true, TAG, "new ", newVersionIdList.size(), " upgrading ", upgradingDeviceList.size());
        }
        if (!isSuccess && errorCode == 2 && item != null) {
            LogUtil.info(true, TAG, "Upgrade fail, the device version is unknown");
            item.setIsUpgrading(false);
        }
        if (item != null && item.isPlcWifiOtaDevice()) {
            dealPlcOtaDeviceEnd(item, status);
        } else {
            if (item != null && upgradingDeviceList != null) {
                upgradingDeviceList.remove(deviceId);
                releaseSubProductUpgradeEnable(item);
                LogUtil.info(true, TAG, "STATE_DOWNLOAD_FILE_END: ", upgradingDeviceList.size());
            }
            if (item != null) {
                refreshItemDownloaded(status, deviceId, isSuccess ? 0 : errorCode);
                refreshAll();
            }
        }
        startNextWaitingUpgrade();
        UpgradeItemUtils.resetControlStatus(deviceId);
    }

    /**
     * Under LOCK, marks the item offline and idle and removes it from the id lists and from the
     * router lists of its type. It leaves the shown list unless its type is APP, then gateway
     * states, order and button are recomputed.
     */
    public void handleDeviceOffline(DeviceUpgradeItem item) {
        synchronized (LOCK) {
            if (item != null) {
                item.setIsOnline(false);
                item.setIsUpgrading(false);
                String deviceId = item.getDeviceId();
                newVersionIdList.remove(deviceId);
                upgradingDeviceList.remove(deviceId);
                if (TextUtils.equals(item.getDeviceType(), "001")) {
                    for (int index = 0; index < routerDataList.size(); index++) {
                        DeviceUpgradeItem router = routerDataList.get(index);
                        if (router != null && TextUtils.equals(deviceId, router.getDeviceId())) {
                            routerDataList.remove(index);
                        }
                    }
                }
                if (TextUtils.equals(item.getDeviceType(), "061") && item.isOldRouter()) {
                    for (int index = 0; index < mbbRouterItems.size(); index++) {
                        DeviceUpgradeItem router = mbbRouterItems.get(index);
                        if (router != null && TextUtils.equals(deviceId, router.getDeviceId())) {
                            mbbRouterItems.remove(index);
                        }
                    }
                }
                if (!TextUtils.equals(item.getDeviceType(), "APP")) {
                    onlineAndNewDataList.remove(item);
                    releaseSubProductUpgradeEnable(item);
                }
                LogUtil.info(true, TAG, "handleDeviceOffline done: mNewVersionIdListSize = ", newVersionIdList.size());
                DeviceUpgradeUtils2.refreshGateOfflineStatus(onlineAndNewDataList);
                sortDataItems3();
                refresh();
                return;
            }
            LogUtil.info(true, TAG, "handleDeviceOffline item is null");
        }
    }

    /**
     * Unlike handleDeviceOffline, the item stays shown and only its row is reset and redrawn.
     */
    public void refreshDeviceOffline(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "refreshDeviceOffline deviceId is null");
            return;
        }
        if (StringUtil.isEmptyList(onlineAndNewDataList)) {
            LogUtil.warn(true, TAG, "refreshDeviceOffline data is null");
            return;
        }
        for (DeviceUpgradeItem item : onlineAndNewDataList) {
            if (item == null || !TextUtils.equals(deviceId, item.getDeviceId())) {
                continue;
            }
            LogUtil.info(true, TAG, "refreshDeviceOffline offline: ", com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(item.getDeviceName()));
            item.setIsUpgrading(false);
            item.setIsOnline(false);
            item.setErrorCode(-1);
            item.setUpgradeProgress(-1);
            if (activity != null) {
                activity.refreshItemChanged(onlineAndNewDataList.indexOf(item));
            }
            break;
        }
    }

    /**
     * When every walk tag is gone, the 5 s and 20 s fallbacks are no longer needed.
     */
    public void checkUpgradeFinish() {
        if (DeviceIdCache.getInstance().isEmpty()) {
            LogUtil.info(true, TAG, "upgrade finish ,dismiss dialog");
            handler.removeMessages(5);
            handler.removeMessages(9);
        }
    }

    /**
     * Under LOCK, marks the item online; a non-empty version name counts as a new version. Items
     * that are not gateway subs are shown, and routers join their walk list if absent, so the next
     * check covers them. Gateway states, order and button are then recomputed.
     */
    public void handleDeviceOnline(DeviceUpgradeItem item) {
        synchronized (LOCK) {
            if (item != null) {
                item.setIsOnline(true);
                item.setHasNewVersion(!TextUtils.isEmpty(item.getVersionName()));
                String deviceId = item.getDeviceId();
                if (item.isHasNewVersion() && !item.isGatewaySubDevice()) {
                    UpgradeItemUtils.addIfAbsent(newVersionIdList, deviceId);
                    UpgradeItemUtils.addIfAbsent(onlineAndNewDataList, item);
                }
                if (TextUtils.equals(item.getDeviceType(), "001")) {
                    List<DeviceUpgradeItem> onlineRouters = new ArrayList<>(10);
                    for (DeviceUpgradeItem router : routerDataList) {
                        if (router == null || !TextUtils.equals(item.getDeviceId(), router.getDeviceId())) {
                            continue;
                        }
                        LogUtil.info(true, TAG, "Online----");
                        // onlineRouters collects the incoming item once for each matching router
                        // already present. The router is added only when none is present.
                        onlineRouters.add(item);
                    }
                    if (onlineRouters.isEmpty()) {
                        routerDataList.add(item);
                    }
                }
                if (TextUtils.equals(item.getDeviceType(), "061") && item.isOldRouter()) {
                    boolean isExist = false;
                    for (DeviceUpgradeItem router : mbbRouterItems) {
                        if (router != null && TextUtils.equals(item.getDeviceId(), router.getDeviceId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        mbbRouterItems.add(item);
                    }
                }
                LogUtil.info(true, TAG, "handleDeviceOnline done: mNewVersionIdListSize = ", newVersionIdList.size());
                DeviceUpgradeUtils2.updateGateOnlineStatus(onlineAndNewDataList);
                sortDataItems3();
                refresh();
                return;
            }
            LogUtil.warn(true, TAG, "handleDeviceOnline item is null");
        }
    }

    /**
     * App items and gateways waiting at progress 0 get no timer. A bootTime above 20 gives
     * bootTime × 1000 ms, raised to 480000 for 113L at 100; otherwise the default for the type and
     * progress applies. Only 20000 ms or more is scheduled.
     */
    public final void startUpgradeTimeout(int bootTime, DeviceUpgradeItem item) {
        if (item == null) {
            return;
        }
        if (TextUtils.equals("APP", item.getDeviceType())) {
            LogUtil.warn(true, TAG, "AiLifeApp upgrade, no timeout");
            return;
        }
        removeTimeout2Handler(item);
        if (item.getUpgradeProgress() == 0) {
            AiLifeDeviceEntity entity = DeviceEntityManager.getCachedDevice(item.getDeviceId());
            if (entity != null && (DeviceRules.isBleMeshGateway(entity) || DeviceRules.isPlcGateway(entity))) {
                LogUtil.info(true, TAG, "gateway device waitting state donot have timeout");
                return;
            }
        }
        int timeout;
        if (bootTime > 20) {
            timeout = bootTime * 1000;
            if (TextUtils.equals(item.getProductId(), "113L") && item.getUpgradeProgress() == 100) {
                timeout = 480000;
            }
        } else {
            timeout = UpgradeItemUtils.getDefaultProgressTimeoutMillis2(item.getDeviceType(), item.getUpgradeProgress(), item.getProductId(),
                    item.getDeviceId());
        }
        if (timeout >= 20000) {
            sendTimeoutMessage(item, timeout);
        }
        String keyHash = TextUtils.isEmpty(item.getDeviceId()) ? ""
                : Integer.toHexString(System.identityHashCode(item.getDeviceId()));
        LogUtil.info(true, TAG, "upProgress: ", item.getUpgradeProgress(), " timeout: ", timeout, " deviceId:",
                com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil.fuzzyData(item.getDeviceId()), " keyHash:", keyHash, " mHandler:", handler.hashCode());
        SpeakerUpgradeChecker.getInstance().checkAllSpeakerVersions(deviceListener, this);
    }

    /**
     * Applies a report to a shown item. A version name goes to the new version when flagged and to
     * the raw version when not. A non-empty progress string resets the bar, and 1..100 marks it
     * upgrading, so 35 sets 35. An offline item, or one without a new version, then leaves the
     * shown and id lists.
     */
    public final void checkVersionRouterContainDevice(DeviceUpgradeItem item, DevNewVersionInfo versionInfo) {
        String versionName = versionInfo.getVersionName();
        item.setHasNewVersion(versionInfo.getIsHasNewVersion());
        LogUtil.info(true, TAG, "checkVersionRouterContainDevice versionName is ", versionName,
                "newVersionInfo.getIsHasNewVersion() is ", versionInfo.getIsHasNewVersion(), "model.isOnline() is ",
                item.isOnline());
        if (!TextUtils.isEmpty(versionName)) {
            if (item.isHasNewVersion()) {
                item.setVersionName(versionName);
            } else {
                item.setRawVersionName(versionName);
            }
        }
        item.setErrorCode(-1);
        if (!TextUtils.isEmpty(versionInfo.getRawVersionName()) && !versionInfo.getIsHasNewVersion()) {
            item.setRawVersionName(versionInfo.getRawVersionName());
        }
        item.setChangeLogText(versionInfo.getChangeLog());
        if (!TextUtils.isEmpty(versionInfo.getUpgradeProgress())) {
            item.setUpgradeProgress(-1);
            int progress = CommonUtils2.stringToInt(versionInfo.getUpgradeProgress());
            if (progress > 0 && progress <= 100) {
                item.setUpgradeProgress(progress);
                item.setIsUpgrading(true);
                UpgradeItemUtils.addIfAbsent(upgradingDeviceList, item.getDeviceId());
            } else {
                item.setIsUpgrading(false);
            }
        }
        if (!item.isOnline() || !item.isHasNewVersion()) {
            newVersionIdList.remove(item.getDeviceId());
            upgradingDeviceList.remove(item.getDeviceId());
            onlineAndNewDataList.remove(item);
            LogUtil.info(true, TAG, "refreshDataItemCheckVersion() mOnlineAndNewDataList remove");
        }
    }

    /**
     * The reply may arrive off the main thread, so handling moves there. An Integer result is
     * compared with local progress; anything else times out.
     */
    public final void dealProgressResult(int errorCode, @Nullable Object result, DeviceUpgradeItem item,
            int localProgress) {
        ThreadPoolUtils2.runOnMainThread(() -> {
            if (errorCode == 0 && result instanceof Integer) {
                handleHilinkDeviceProgressResult(item, localProgress, (Integer) result);
                return;
            }
            dealProgressTimeout(item);
        });
    }

    /**
     * Applies progress for a plain device. A valid value first pulls the device from dataList into
     * the shown list, then the shown item is updated, marked busy and its timer re-armed. Rows
     * redraw only when progress did not go back or restarted at 0; an unknown id changes nothing.
     */
    public void refreshItemDownloadProgress(int progress, String deviceId, int bootTime) {
        LogUtil.info(true, TAG, "refreshItemDownloadProgress() progress = ", progress, ", bootTime = ", bootTime);
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        addUpgradingItem(onlineAndNewDataList, progress, deviceId);
        DeviceUpgradeItem targetItem = null;
        int index = -1;
        int oldProgress = -1;
        if (!onlineAndNewDataList.isEmpty()) {
            for (DeviceUpgradeItem item : onlineAndNewDataList) {
                if (item == null) {
                    continue;
                }
                String itemDeviceId = item.getDeviceId();
                if (!StringUtils5.isEmpty(itemDeviceId) && itemDeviceId.equals(deviceId)) {
                    index = onlineAndNewDataList.indexOf(item);
                    oldProgress = item.getUpgradeProgress();
                    updateItemProgress(item, progress, bootTime);
                    targetItem = item;
                    break;
                }
            }
        }
        if (index == -1) {
            LogUtil.info(true, TAG, "refreshItemDownloadProgress() -- return without the deviceId");
            return;
        }
        UpgradeItemUtils.addIfAbsent(upgradingDeviceList, deviceId);
        targetItem.setErrorCode(-1);
        startUpgradeTimeout(bootTime, targetItem);
        LogUtil.info(true, TAG, "refreshItemDownloadProgress() -- progress = ", oldProgress);
        if (activity != null && (oldProgress <= progress || progress == 0)) {
            activity.refreshAllItems();
        }
        refreshAll();
    }

    /**
     * Empties every list under LOCK; the icon map, counters and handler messages are left as they
     * are.
     */
    public void clearData() {
        synchronized (LOCK) {
            dataList.clear();
            onlineAndNewDataList.clear();
            newVersionIdList.clear();
            upgradingDeviceList.clear();
            waitingUpgradeDataList.clear();
            getUpComboCacheMap().clear();
        }
    }

    /**
     * Error 1005 keeps the item shown but idle with that code, and its timer is cancelled so no
     * timeout replaces the code.
     */
    public final void handleDeviceSleep(int errorCode, String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.warn(true, TAG, "handleDeviceSleep deviceId is null");
            return;
        }
        DeviceUpgradeItem item = UpgradeItemUtils.findUpgradeItemByDeviceId(onlineAndNewDataList, deviceId);
        if (item == null) {
            LogUtil.warn(true, TAG, "handleDeviceSleep item is null");
            return;
        }
        LogUtil.info(true, TAG, "handleDeviceSleep");
        removeTimeout2Handler(item);
        item.setErrorCode(errorCode);
        item.setIsUpgrading(false);
        refreshRecyclerViewWithMore();
    }

    /**
     * Ends the first matching shown item that is still upgrading. Success moves the new version
     * into the raw version, clears the flag and removes the item; failure keeps both. Error code
     * and progress both take errorCode, so success sets progress to 0. The toast appears only for
     * a match, and the timer is cancelled either way.
     */
    public void refreshItemDownloaded(int status, String deviceId, int errorCode) {
        DeviceUpgradeItem targetItem = null;
        int index = -1;
        String deviceName = null;
        if (!onlineAndNewDataList.isEmpty()) {
            for (DeviceUpgradeItem item : onlineAndNewDataList) {
                if (item == null || !UpgradeItemUtils.isMatchDevice(item, deviceId)) {
                    continue;
                }
                if (!item.isUpgrading()) {
                    LogUtil.warn(true, TAG, "refreshItemDownloaded() get the model isUpgrading already false");
                    break;
                }
                index = onlineAndNewDataList.indexOf(item);
                boolean isSuccess = status == 6;
                reportUpgradeBi(isSuccess, item, status, errorCode, System.currentTimeMillis() - lStarttime);
                // Reporting runs before these changes so the record carries both the old and the
                // target version.
                item.setRawVersionName(isSuccess ? item.getVersionName() : item.getRawVersionName());
                item.setVersionName(isSuccess ? "" : item.getVersionName());
                item.setIsUpgrading(false);
                item.setHasNewVersion(!isSuccess);
                item.setErrorCode(errorCode);
                item.setUpgradeProgress(errorCode);
                deviceName = item.getDeviceName();
                removeNoNewVersionItem(item);
                targetItem = item;
                break;
            }
        }
        LogUtil.info(true, TAG, "index = ", index, ", errorCode = ", errorCode);
        if (index != -1) {
            postUpgradeResult(status, errorCode, deviceName);
        }
        removeTimeout2Handler(targetItem);
        removeDownloadedItem(index, status, errorCode, deviceId);
    }

    /**
     * Redraws on the main thread because callers may run elsewhere.
     */
    public void clearDataAndRefresh() {
        clearData();
        ThreadPoolUtils2.runOnMainThread(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                if (activity != null) {
                    activity.refreshAllItems();
                }
            }

            @Override
            public String getIdentify() {
                return TAG + "_clearData";
            }
        });
    }

    /**
     * Only the first matching dataList item is considered. A report without a new version leaves
     * it hidden; one with a new version updates, shows and un-busies it.
     */
    public final void refreshDataListCheckVersion(DevNewVersionInfo versionInfo, String deviceId) {
        for (DeviceUpgradeItem item : dataList) {
            if (item == null) {
                continue;
            }
            if (!UpgradeItemUtils.isMatchDevice(item, deviceId)) {
                LogUtil.info(true, TAG, "refreshDataItemCheckVersion isRouterContainDevice false");
                continue;
            }
            if (!versionInfo.getIsHasNewVersion()) {
                LogUtil.info(true, TAG, "refreshDataItemCheckVersion newVersionInfo.getIsHasNewVersion() is false");
            } else {
                String versionName = versionInfo.getVersionName();
                item.setHasNewVersion(true);
                if (!TextUtils.isEmpty(versionName)) {
                    item.setVersionName(versionName);
                }
                String changeLog = versionInfo.getChangeLog();
                if (!TextUtils.isEmpty(changeLog)) {
                    item.setChangeLogText(changeLog);
                }
                item.setErrorCode(-1);
                item.setIsUpgrading(false);
                SpeakerUpgradeChecker.getInstance().setUpdatingStatus(item, this);
                onlineAndNewDataList.add(item);
                upgradingDeviceList.remove(item.getDeviceId());
            }
            break;
        }
    }

    /**
     * Only an item without a new version is removed; its dataList entry is reset so a rebuild does
     * not show it again.
     */
    public final void removeNoNewVersionItem(DeviceUpgradeItem item) {
        if (!item.isHasNewVersion()) {
            for (DeviceUpgradeItem dataItem : dataList) {
                if (dataItem != null && TextUtils.equals(dataItem.getDeviceId(), item.getDeviceId())) {
                    dataItem.setUpgradeProgress(-1);
                    dataItem.setHasNewVersion(false);
                    dataItem.setIsUpgrading(false);
                    break;
                }
            }
            onlineAndNewDataList.remove(item);
        }
    }

    /**
     * Fails the item with 200001; its busy id is kept and the list rebuilds.
     */
    public final void dealBleSubDevUpgradeTimeout(DeviceUpgradeItem item) {
        item.setErrorCode(200001);
        item.setIsUpgrading(false);
        LogUtil.info(true, TAG, "dealBleSubDevUpgradeTimeout name: ", FuzzyUtil.fuzzyData(item.getDeviceName()));
        refreshRecyclerViewWithMore();
    }

    /**
     * A flag of 1 means one-key upgrade, which checks all components at once; otherwise components
     * are checked through the per-component status. A reply of another type returns without
     * continuing the walk.
     */
    public final void onGetGlobalModuleSwitch(BaseEntityModel model, DeviceUpgradeItem item,
            List<OnlineUpdateStatusOutputEntityModel> models, List<DeviceUpgradeItem> items,
            DeviceUpgradeCallback callback) {
        if (!(model instanceof GlobalModuleSwitchEntityModel)) {
            LogUtil.info(true, TAG, "getGlobalModuleSwitch response not instanceof GlobalModuleSwitchEntityModel");
            return;
        }
        if (((GlobalModuleSwitchEntityModel) model).getHiLinkOnlineUpdateEnabled() == 1) {
            item.setIsSupportOneKeyUpgrade(true);
            checkMbbOneKeyUpdateStatus(models, item, items, callback);
        } else {
            item.setIsSupportOneKeyUpgrade(false);
            checkMbbOnlineUpdateStatus(item, items, callback);
        }
    }

    /**
     * While the new-version dialog is open the change log is not applied; otherwise the first
     * shown item with this id gets it and its row redraws.
     */
    public void refreshItemFetchLog(String changeLog, String deviceId) {
        if (DialogManager2.getInstance(activity).isNewVersionDialogShowing()) {
            LogUtil.debug(TAG, "refreshItemFetchLog() ------ return with mNewVersionDialog != null");
            return;
        }
        int index = -1;
        if (!onlineAndNewDataList.isEmpty()) {
            for (DeviceUpgradeItem item : onlineAndNewDataList) {
                if (item == null) {
                    continue;
                }
                String itemDeviceId = item.getDeviceId();
                if (!StringUtils5.isEmpty(itemDeviceId) && itemDeviceId.equals(deviceId)) {
                    index = onlineAndNewDataList.indexOf(item);
                    item.setChangeLogText(changeLog);
                    break;
                }
            }
        }
        if (index == -1) {
            LogUtil.info(true, TAG, "refreshItemFetchLog() -- return without the deviceId");
            return;
        }
        if (activity != null) {
            activity.refreshItemChanged(index);
        }
    }

    /**
     * The listeners call instance methods, so they are created here instead of at the field
     * declarations.
     */
    public DeviceUpgradePresenter2() {
        mqttListener = isReady -> onMqttStateChanged(isReady);
        upComboCacheMap = new ConcurrentHashMap<>();
        deviceListener = new SpeakerUpgradeChecker.UpgradeCallback() {
            @Override
            public void onStatus(int resId) {
                ToastUtil.showToast(resId);
            }

            @Override
            public void onDeviceRemoved(int type, String deviceId) {
                refreshShowDevice(type, deviceId);
            }
        };
        stereoListener = event -> onEvent(event);
    }

    /**
     * Maps message numbers to presenter methods. 3 check-version timeout, 4 device list, 5
     * device-list timeout, 6 item timeout, 7 clear flags, 8 routers done, 9 router fallback, 11
     * MBB done, 12 restart router walk, 13 statistics report.
     */
    public static class UpgradeMessageHandler extends ActivityHandler<DeviceUpgradePresenter2> {
        public UpgradeMessageHandler(DeviceUpgradePresenter2 presenter) {
            super(presenter);
        }

        @Override
        public void handleMessage(DeviceUpgradePresenter2 presenter, Message message) {
            // A null presenter or message is only logged, so messages left after release do
            // nothing.
            if (presenter != null && message != null) {
                LogUtil.info(true, TAG, "DeviceUpgradeHandler msg.what: ", message.what);
                switch (message.what) {
                    case 3:
                        presenter.onMessageWhatCheckVersionTimeout();
                        break;
                    case 4:
                        presenter.onMessageWhatGetUpgradeDevicesDone(message);
                        break;
                    case 5:
                        presenter.onMessageGetDevicesTimeout();
                        break;
                    case 6:
                        presenter.onMessageTimeout(message);
                        break;
                    case 7:
                        presenter.onMessageClearUpgradeFlags(message);
                        break;
                    case 8:
                        presenter.onMessageWhatGetRoutersDone(message);
                        break;
                    case 9:
                        presenter.onMessageSyncRouters();
                        break;
                    case 11:
                        presenter.onMessageWhatGetMbbRoutersDone(message);
                        break;
                    case 12:
                        presenter.getSubRouters(presenter.getRouterDataList());
                        break;
                    case 13:
                        // The report queries all devices, so it runs on a pool thread instead of
                        // the handler's.
                        ThreadPoolUtils2.execute(() -> presenter.reportUpdateDataIfEnabled());
                        break;
                    default:
                        break;
                }
                return;
            }
            LogUtil.warn(true, TAG, "handleMessage() return with presenter == null");
        }
    }

    /**
     * Holds the single instance; getInstance reads it here.
     */
    public static class SingletonHolder {
        public static final DeviceUpgradePresenter2 INSTANCE = new DeviceUpgradePresenter2();

        public static DeviceUpgradePresenter2 getInstance18() {
            return INSTANCE;
        }
    }
}
