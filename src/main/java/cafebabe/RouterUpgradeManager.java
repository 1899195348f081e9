/*
 * Checks two groups of routers, "home" routers (RestrictedUpgradeDevice) and MBB routers
 * (DeviceUpgradeEntity), for pending or running firmware upgrades. It walks each list one device
 * at a time: every async response advances a shared index counter and then asks for the next
 * device, until a completion callback fires. startUpgradeCheck starts both walks; each walk posts
 * a message to a main-looper handler when it finishes. When both groups have reported, or a 20 s
 * timeout fires, updateUpgradeStatusHome runs a second pass over both groups and hands the results
 * to the stored UpgradeResultCallback. Counters such as itemCount, mbbItemCount, routerCount and
 * requestRetryCount are fields of one singleton, so each walk relies on being the only chain of
 * its group in progress.
 */
package cafebabe;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 升级管理器类
 *
 */
public class RouterUpgradeManager {
    /**
     * Log tag for LogUtil4 calls; the static getTag returns it for the static nested handler.
     */
    private static final String TAG = "r9a";

    /**
     * Delay in ms between the last upgrade action sent to home routers and the
     * WHAT_REQUEST_SUB_ROUTER message that re-runs getSubRouters.
     */
    private static final int HOME_REQUEST_TIME = 5000;

    /**
     * Delay before polling an MBB device status again
     */
    private static final long STATUS_POLL_DELAY = 3000L;

    /**
     * Timeout after which the upgrade check is finished anyway
     */
    private static final long UPGRADE_TIMEOUT = 20000L;

    /**
     * Home sub routers query finished
     */
    private static final int WHAT_GET_ROUTERS = 8;

    /**
     * Upgrade check timed out
     */
    private static final int WHAT_UPGRADE_FAILED = 9;

    /**
     * MBB routers query finished
     */
    private static final int WHAT_GET_MBB_ROUTERS = 11;

    /**
     * Makes the handler call getSubRouters on routerDataList; sent HOME_REQUEST_TIME after upgrade
     * actions in requestOneKeyUpgrade and updateRouterUpgradeInfo.
     */
    private static final int WHAT_REQUEST_SUB_ROUTER = 12;

    /**
     * Caps the MBB status polls (requestRetryCount) and the re-trigger rounds for home routers in
     * state 16 (safeRouterCounter). Example: a counter reset to 0 allows increments 1..5 to send a
     * request, and the sixth increment gives 6 > 5, which moves on to the next device.
     */
    private static final int MAX_COUNT = 5;

    /**
     * The number of router groups (home and MBB) that must report before the second pass starts.
     */
    private static final int HOME_AND_MBB_REQUEST_COUNT = 2;

    /**
     * Static poll counter shared by the one-key and the status polling loops of the MBB walk; it
     * is set to 0 before each loop starts, not on every poll.
     */
    private static int requestRetryCount;
    /**
     * Counts how many of the two router groups, home and MBB, have reported back through the
     * handler. It is static, reset at the start of each check and set to the total when the
     * timeout fires, so the handler reaches the value 2 at most once per check. That is what
     * cancels the timeout and starts updateUpgradeStatusHome.
     */
    private static int doneRouterGroupCount; //home and mbb

    /**
     * 路由器升级信息
     */
    private List<RestrictedUpgradeDevice> routerItems;

    /**
     * 路由器数据列表
     */
    private List<RestrictedUpgradeDevice> routerDataList;

    /**
     * MBB devices found with an upgrade in progress or a ready new version; it is cleared before
     * each MBB walk and is the list handed to the callback when that walk ends.
     */
    private List<DeviceUpgradeEntity> newVersionItems;

    /**
     * 路由器数量
     */
    private int routerCount;

    /**
     * 用于保存正在升级的设备
     */
    private List<String> updatingRouters;

    private List<String> updatingMbbRouters;

    /**
     * 首次获取所有路由器信息
     */
    private boolean firstGetAllRouter = true;

    private Map<String, List<OnlineUpdateStatusOutputEntityModel>> routerUpgradeInfos;

    /**
     * Device id to the in-progress status models gathered on the one-key path; an entry is written
     * only when its list is non-empty.
     */
    private Map<String, List<OnlineUpdateStatusOutputEntityModel>> mbbUpgradeInfos;

    /**
     * 当前路由器数量
     */
    private int itemCount = 0;

    /**
     * 主线程消息处理
     */
    private UpgradeHandler upgradeHandler;

    /**
     * Counts the upgrade actions sent for home routers reported in state 16; while it is below
     * MAX_COUNT, such a router restarts the home walk instead of being skipped.
     */
    private AtomicInteger safeRouterCounter;

    /**
     * Index of the next MBB router to query. It is incremented before each request is sent, so
     * while device p is in flight it already holds p + 1.
     */
    private int mbbItemCount = 0;

    /**
     * MBB devices taken from startUpgradeCheck; updateUpgradeStatusHome walks this list again in
     * the second pass.
     */
    private List<DeviceUpgradeEntity> mbbRouterItems;

    /**
     * Start time in ms that is subtracted from the current time to report detection duration when
     * a second-pass walk ends.
     */
    private long biStartTime;

    /**
     * 是否遍历完所有home升级
     */
    private boolean shouldRefresh = true;

    /**
     * 当前是否没有MBB设备正在遍历
     */
    private boolean isIdle = true;
    /**
     * Set by startUpgradeCheck; it receives home results with message "001" and MBB results with
     * "061" in the second pass.
     */
    private UpgradeResultCallback callback;

    /**
     * Private constructor: only the InstanceHolder singleton exists, so all callers share these
     * lists and counters.
     */
    private RouterUpgradeManager() {
        routerItems = new ArrayList<RestrictedUpgradeDevice>(10);
        routerDataList = new CopyOnWriteArrayList<>();
        newVersionItems = new ArrayList<DeviceUpgradeEntity>(10);
        mbbRouterItems = new CopyOnWriteArrayList<>();
        safeRouterCounter = new AtomicInteger(0);
        // Bound to the main looper, so handler messages and postDelayed runnables run on the main
        // thread.
        upgradeHandler = new UpgradeHandler(this, Looper.getMainLooper());
    }

    /**
     * Lazy holder idiom: INSTANCE is built when InstanceHolder is first loaded, which the JVM does
     * once.
     */
    public static RouterUpgradeManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static String getTag() {
        return TAG;
    }

    /**
     * First step of the one-key path for an MBB device: it queries the online state of "all" on
     * that device, and the response goes through onCheckMbbOneKeyStatusResponse.
     */
    private void checkMbbOneKeyUpdateStatus(List<OnlineUpdateStatusOutputEntityModel> onlineUpdateItems,
        DeviceUpgradeEntity currentItem, List<DeviceUpgradeEntity> items, UpgradeResultCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "checkMbbOneKeyUpdateStatus getOnlineStateInfo");
        DeviceApiRegistry.getInstance()
            .queryOnlineState("all",
                response -> onCheckMbbOneKeyStatusResponse(onlineUpdateItems, currentItem, items, callback, response),
                currentItem.getDeviceId());
    }

    /**
     * Collects the models for which DeviceUtils2.isUpdateInProgress holds into onlineUpdateItems
     * and marks the device in newVersionItems, stores the list under the device id, then moves to
     * the next MBB device.
     */
    private void finishOneKeyUpdateStatus(List<OnlineUpdateStatusOutputEntityModel> onlineUpdateList,
        List<OnlineUpdateStatusOutputEntityModel> onlineUpdateItems, DeviceUpgradeEntity currentUpdateItem,
        List<DeviceUpgradeEntity> items, UpgradeResultCallback callback) {
        for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : onlineUpdateList) {
            if (onlineUpdateModel == null) {
                continue;
            }
            if (DeviceUtils2.isUpdateInProgress(onlineUpdateModel)) {
                onlineUpdateItems.add(onlineUpdateModel);
                if (!DeviceUtils2.listContainsDevice(newVersionItems, currentUpdateItem)) {
                    DeviceUtils2.addIfAbsent(newVersionItems, currentUpdateItem);
                }
            }
        }
        if (mbbUpgradeInfos != null && onlineUpdateItems != null && !onlineUpdateItems.isEmpty()) {
            mbbUpgradeInfos.put(currentUpdateItem.getDeviceId(), onlineUpdateItems);
        }
        checkNextMbbOrCallback(items, callback);
    }

    /**
     * Scans the status list and stops at the first model that is in progress or in state 19. If
     * neither is found, it sends an update action and polls later; otherwise it records the
     * current state through finishOneKeyUpdateStatus.
     */
    private void onMbbOneKeyUpdateStatusResponse(BaseEntityModel response,
        List<OnlineUpdateStatusOutputEntityModel> onlineUpdateItems, DeviceUpgradeEntity currentUpdateItem,
        List<DeviceUpgradeEntity> items, UpgradeResultCallback callback) {
        List<OnlineUpdateStatusOutputEntityModel> onlineUpdateList = getOnlineUpgradeList(response);
        // An empty list, including the empty list returned for a response of the wrong type, skips
        // this device.
        if (StringUtil.isEmptyList(onlineUpdateList)) {
            LogUtil4.infoWithFile(true, TAG, "checkMbbOneKeyUpdateStatusOnResponse onlineUpgradeList is null");
            checkNextMbbOrCallback(items, callback);
            return;
        }
        boolean updating = false;
        boolean hasNewVersion = false;
        for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : onlineUpdateList) {
            if (onlineUpdateModel == null) {
                continue;
            }
            if (DeviceUtils2.isUpdateInProgress(onlineUpdateModel)) {
                updating = true;
                hasNewVersion = false;
                break;
            }
            if (onlineUpdateModel.getUpdateState() == 19) {
                hasNewVersion = true;
                break;
            }
        }
        // Nothing is running and nothing is ready, so it asks the device (id "all", action 1) to
        // start an upgrade check before polling.
        if (!updating && !hasNewVersion) {
            LogUtil4.infoWithFile(true, TAG, "1: checkMbbOneKeyUpdateStatus -> Send Post");
            OnlineUpgInputEntityModel requestEntity = new OnlineUpgInputEntityModel();
            requestEntity.setUpdateAction(1);
            requestEntity.setDeviceId("all");
            DeviceApiRegistry.getInstance()
                .upgradeOnline(requestEntity, upgradeEntityModel -> {
                    // The action's response is not inspected; polling starts after
                    // STATUS_POLL_DELAY whatever it returned, with the retry counter reset so the
                    // loop gets up to MAX_COUNT requests.
                    upgradeHandler.postDelayed(() -> {
                        requestRetryCount = 0;
                        requestMbbSubRouters(items, callback, currentUpdateItem, onlineUpdateItems);
                    }, STATUS_POLL_DELAY);
                }, currentUpdateItem.getDeviceId());
        } else {
            finishOneKeyUpdateStatus(onlineUpdateList, onlineUpdateItems, currentUpdateItem, items, callback);
        }
    }

    /**
     * First step of the status path, used when the one-key switch is off: it reads the device's
     * online update status.
     */
    private void requestMbbOnlineStatus(DeviceUpgradeEntity currentItem, List<DeviceUpgradeEntity> items,
        UpgradeResultCallback callback) {
        DeviceApiRegistry.getInstance()
            .getOnlineUpdateStatus(response -> onCheckMbbOnlineStatusResponse(currentItem, items, callback, response),
                currentItem.getDeviceId());
    }

    /**
     * Picks one of three outcomes from the component status: the device is marked as having a new
     * version, it is skipped, or a new-version check is started.
     */
    private void onCheckMbbOnlineUpdateStatusResponse(BaseEntityModel response, DeviceUpgradeEntity currentItem,
        List<DeviceUpgradeEntity> items, UpgradeResultCallback callback) {
        OnlineUpdateStatusOutputEntityModel onlineUpdateStatusModel =
            response instanceof OnlineUpdateStatusOutputEntityModel
                ? (OnlineUpdateStatusOutputEntityModel) response : null;
        if (onlineUpdateStatusModel == null) {
            LogUtil4.warnWithFile(true, TAG, "checkMbbOnlineUpdateStatusOnResponse model is null");
            return;
        }
        int currentComponentStatus = onlineUpdateStatusModel.getCurrentComponentStatus();
        int downloadProgress = onlineUpdateStatusModel.getDownloadProgress();
        LogUtil4.infoWithFile(true, TAG, "1: checkMbbOnlineUpdateStatus -> currentComponentStatus = ",
            currentComponentStatus, ", downloadProgress = ", downloadProgress);
        // Status 12 counts at any progress; status 14 counts only at 100. Example: 14 with
        // progress 99 falls to the last branch and starts a new-version check.
        if ((currentComponentStatus == 14 && downloadProgress == 100) || currentComponentStatus == 12) {
            if (!DeviceUtils2.listContainsDevice(newVersionItems, currentItem)) {
                DeviceUtils2.addIfAbsent(newVersionItems, currentItem);
            }
            checkNextMbbOrCallback(items, callback);
            LogUtil4.infoWithFile(true, TAG, "checkMbbOnlineUpdateStatusOnResponse currentItem has newversion");
        } else if (currentComponentStatus == 30) {
            checkNextMbbOrCallback(items, callback);
        } else {
            // Any other status sends checkNewVersion; its response schedules the configuration
            // read, which then starts the status polling loop.
            LogUtil4.infoWithFile(true, TAG, "1: checkMbbOnlineUpdateStatus Send Post");
            DeviceApiRegistry.getInstance()
                .checkNewVersion(new OnlineUpdateCheckNewVersionIEntityModel(), upgradeEntityModel -> {
                    scheduleConfigRequest(currentItem, items, callback);
                }, currentItem.getDeviceId());
        }
    }

    /**
     * Because mbbItemCount already points past the current device, it equals the list size after
     * the last one. Example: with 3 items, after the third device it is 3 and the callback gets
     * newVersionItems.
     */
    private void checkNextMbbOrCallback(List<DeviceUpgradeEntity> items, UpgradeResultCallback callback) {
        if (mbbItemCount < items.size()) {
            getMbbSubRoutersInfoAsync(mbbItemCount, items, callback);
        } else {
            callback.onResult(0, "", newVersionItems);
        }
    }

    /**
     * Cancels the pending upgrade timeout.
     */
    public void dismissUpgradeDialog() {
        LogUtil4.infoWithFile(true, TAG, "upgrade finish ,dismiss dialog");
        // Removing the timeout message is harmless when none is pending; it is called when a walk
        // ends and when there are no MBB routers to check.
        upgradeHandler.removeMessages(WHAT_UPGRADE_FAILED);
    }

    /**
     * Adds the model to onlineUpdateItems and marks the device in newVersionItems only when
     * DeviceUtils2.isUpdateInProgress holds for it.
     */
    private void addNewVersionItem(DeviceUpgradeEntity currentUpdateItem,
        List<OnlineUpdateStatusOutputEntityModel> onlineUpdateItems,
        OnlineUpdateStatusOutputEntityModel onlineUpdateModel) {
        if (DeviceUtils2.isUpdateInProgress(onlineUpdateModel)) {
            onlineUpdateItems.add(onlineUpdateModel);
            if (!DeviceUtils2.listContainsDevice(newVersionItems, currentUpdateItem)) {
                DeviceUtils2.addIfAbsent(newVersionItems, currentUpdateItem);
            }
            LogUtil4.infoWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus currentItem has newversion");
        }
    }

    /**
     * End of the second-pass MBB walk. isIdle and shouldRefresh make refreshRecyclerView run only
     * in whichever of the home and MBB walks finishes last: checkUpdateHome clears shouldRefresh
     * at its start, and updateUpgradeStatusHome clears isIdle.
     */
    private void onCheckUpdateResult(List<? extends BaseDevice> items) {
        LogUtil4.infoWithFile(true, TAG, "checkUpdate, get Mbb, onResult");
        // items is null when the walk ended on an empty, out-of-range or null entry; in that case
        // no result is delivered.
        if (items != null && callback != null) {
            LogUtil4.infoWithFile(true, TAG, "checkUpdate, get Mbb, items.size = ", items.size());
            callback.onResult(0, "061", newVersionItems);
        }
        DeviceReportHelper2.reportDetectNewVersion(System.currentTimeMillis() - biStartTime);
        isIdle = true;
        if (shouldRefresh) {
            refreshRecyclerView();
        }
        dismissUpgradeDialog();
    }

    /**
     * One poll of the one-key loop. The counter is shared with the caller's earlier polls, so the
     * check happens before the request is sent.
     */
    private void requestMbbSubRouters(List<DeviceUpgradeEntity> items, UpgradeResultCallback callback,
        DeviceUpgradeEntity currentItem, List<OnlineUpdateStatusOutputEntityModel> onlineUpdateItems) {
        requestRetryCount++;
        if (requestRetryCount > MAX_COUNT) {
            checkNextMbbOrCallback(items, callback);
        } else {
            DeviceApiRegistry.getInstance()
                .queryOnlineState("all",
                    response -> onGetMbbOneKeyStatusResponse(items, callback, currentItem, onlineUpdateItems,
                        response),
                    currentItem.getDeviceId());
        }
    }

    /**
     * Polls again while any model reports state 16. Otherwise it gathers the in-progress models,
     * stores them under the device id and moves to the next MBB device.
     */
    private void onGetMbbOneKeyUpdateStatusResponse(BaseEntityModel response, List<DeviceUpgradeEntity> items,
        UpgradeResultCallback callback, DeviceUpgradeEntity currentItem,
        List<OnlineUpdateStatusOutputEntityModel> onlineUpdateItems) {
        HiLinkOnlineUpdateStatusOutputEntityModel onlineStatusModel =
            response instanceof HiLinkOnlineUpdateStatusOutputEntityModel
                ? (HiLinkOnlineUpdateStatusOutputEntityModel) response : null;
        if (onlineStatusModel == null) {
            LogUtil4.warnWithFile(true, TAG, "getMbbOneKeyUpdateStatusOnResponse model is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus deviceId_");
        List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList = onlineStatusModel.getOnlineUpgradeList();
        // A missing list skips this device without recording anything.
        if (onlineUpgradeList == null) {
            checkNextMbbOrCallback(items, callback);
            return;
        }
        boolean isSendGet = false;
        for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : onlineUpgradeList) {
            if (onlineUpdateModel == null) {
                continue;
            }
            LogUtil4.infoWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus -> isSupportOnlineUpg=",
                onlineUpdateModel.getIsSupportOnlineUpg(), ", updateState=", onlineUpdateModel.getUpdateState());
            if (onlineUpdateModel.getUpdateState() == 16) {
                isSendGet = true;
                break;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus isSendGet = ", isSendGet);
        if (isSendGet) {
            // requestRetryCount is not reset here, so repeated state-16 answers use up the
            // MAX_COUNT budget. Example: after five polls the sixth call gives 6 > 5 and moves on.
            upgradeHandler.postDelayed(() -> requestMbbSubRouters(items, callback, currentItem, onlineUpdateItems),
                STATUS_POLL_DELAY);
        } else {
            for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : onlineUpgradeList) {
                if (onlineUpdateModel == null) {
                    LogUtil4.warnWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus onlineUpdateModel is null");
                    continue;
                }
                addNewVersionItem(currentItem, onlineUpdateItems, onlineUpdateModel);
            }
            if (mbbUpgradeInfos != null && onlineUpdateItems != null && !onlineUpdateItems.isEmpty()) {
                mbbUpgradeInfos.put(currentItem.getDeviceId(), onlineUpdateItems);
            }
            checkNextMbbOrCallback(items, callback);
        }
    }

    /**
     * One poll of the status loop. onMbbConfigResponse resets the counter before the first call,
     * so each device gets at most MAX_COUNT status requests.
     */
    private void getMbbOnlineUpdateStatus(DeviceUpgradeEntity currentItem, List<DeviceUpgradeEntity> items,
        UpgradeResultCallback callback) {
        requestRetryCount++;
        LogUtil4.infoWithFile(true, TAG, "enter 2 getMbbOnlineUpdateStatus = ", requestRetryCount);
        if (requestRetryCount > MAX_COUNT) {
            checkNextMbbOrCallback(items, callback);
        } else {
            DeviceApiRegistry.getInstance().getOnlineUpdateStatus(response -> {
                onGetMbbOnlineStatusResponse(currentItem, items, callback, response);
            }, currentItem.getDeviceId());
        }
    }

    /**
     * Same decision rule as onCheckMbbOnlineUpdateStatusResponse for 12 and for 14 at 100
     * progress; status 10 or 11 schedules another poll, and anything else skips the device.
     */
    private void onGetMbbOnlineUpdateStatusResponse(BaseEntityModel response, DeviceUpgradeEntity currentItem,
        List<DeviceUpgradeEntity> items, UpgradeResultCallback callback) {
        OnlineUpdateStatusOutputEntityModel onlineStatusModel =
            response instanceof OnlineUpdateStatusOutputEntityModel
                ? (OnlineUpdateStatusOutputEntityModel) response : null;
        if (onlineStatusModel == null) {
            LogUtil4.warnWithFile(true, TAG, "getMbbOnlineUpdateStatusOnResponse model is null");
            return;
        }
        int currentComponentStatus = onlineStatusModel.getCurrentComponentStatus();
        int downloadProgress = onlineStatusModel.getDownloadProgress();
        LogUtil4.infoWithFile(true, TAG, "2:getMbbOnlineUpdateStatus -> currentComponentStatus = ",
            currentComponentStatus, ", downloadProgress = ", downloadProgress);
        if ((currentComponentStatus == 14 && downloadProgress == 100) || currentComponentStatus == 12) {
            if (!DeviceUtils2.listContainsDevice(newVersionItems, currentItem)) {
                DeviceUtils2.addIfAbsent(newVersionItems, currentItem);
            }
            LogUtil4.infoWithFile(true, TAG, "getMbbOnlineUpdateStatusOnResponse currentItem has newVersion");
            checkNextMbbOrCallback(items, callback);
        } else if (currentComponentStatus == 10 || currentComponentStatus == 11) {
            // Re-polls after STATUS_POLL_DELAY; the next call increments requestRetryCount, so the
            // loop ends after MAX_COUNT polls.
            upgradeHandler.postDelayed(() -> {
                getMbbOnlineUpdateStatus(currentItem, items, callback);
            }, STATUS_POLL_DELAY);
        } else {
            checkNextMbbOrCallback(items, callback);
        }
    }

    /**
     * First-pass MBB walk. It resets the index, the found list and the per-device maps, then
     * starts at position 0.
     */
    private void resetAndGetMbbRouters(List<DeviceUpgradeEntity> mbbRouterItems) {
        mbbItemCount = 0;
        newVersionItems.clear();
        if (updatingMbbRouters == null) {
            updatingMbbRouters = new ArrayList<>(10);
        }
        updatingMbbRouters.clear();
        if (mbbUpgradeInfos == null) {
            mbbUpgradeInfos = new HashMap<String, List<OnlineUpdateStatusOutputEntityModel>>(10);
        }
        mbbUpgradeInfos.clear();
        // Even an empty or null list reaches this callback at once with a null items list, so the
        // MBB group always reports to the handler.
        getMbbSubRoutersInfoAsync(mbbItemCount, mbbRouterItems, ((errorCode, errorMsg, items) -> {
            if (items != null) {
                LogUtil4.infoWithFile(true, getTag(), "getMbbSubRoutersInfoAsync onResult items.size() is ",
                    items.size());
            }
            // The result list travels as msg.obj and is counted on the main thread by
            // onMessageGetMbbRoutersDone.
            upgradeHandler.obtainMessage(WHAT_GET_MBB_ROUTERS, items).sendToTarget();
        }));
    }

    /**
     * Queries the upgrade state of the MBB router at the given position and then of the following ones.
     */
    public void getMbbSubRoutersInfoAsync(int itemPos, List<DeviceUpgradeEntity> mbbRouterItems,
        UpgradeResultCallback callback) {
        // Without a callback nothing is queried and nothing completes.
        if (callback == null) {
            return;
        }
        if (mbbRouterItems == null || mbbRouterItems.isEmpty()) {
            callback.onResult(0, "", null);
            return;
        }
        // An out-of-range position ends the walk with a null list, not with newVersionItems.
        if (itemPos < 0 || itemPos >= mbbRouterItems.size()) {
            callback.onResult(0, "", null);
            return;
        }
        DeviceUpgradeEntity currentItem = mbbRouterItems.get(itemPos);
        if (currentItem == null) {
            LogUtil4.warnWithFile(true, TAG, "getMbbSubRoutersInfoAsync currentItem is null");
            callback.onResult(0, "", null);
            return;
        }
        String deviceId = currentItem.getDeviceId();
        // Incremented before the async request so that checkNextMbbOrCallback, called from any
        // response, sees the next position.
        mbbItemCount++;
        LogUtil4.infoWithFile(true, TAG, "start getMbbSubRoutersInfoAsync -> current MBB = ", mbbItemCount);
        // A fresh list for each device; the one-key path fills it and may store it in
        // mbbUpgradeInfos.
        List<OnlineUpdateStatusOutputEntityModel> onlineUpdateItems = new ArrayList<>(10);
        // The global module switch decides which path the device takes; see
        // onGetMbbGlobalSwitchResponse.
        DeviceApiRegistry.getInstance().getGlobalModuleSwitch(
            response -> onGetMbbGlobalSwitchResponse(currentItem, onlineUpdateItems, mbbRouterItems, callback,
                response),
            deviceId);
    }

    /**
     * Records auto-upgrade support from the configuration, then starts the status polling loop
     * with a fresh retry budget.
     */
    private void onMbbConfigResponse(BaseEntityModel response, DeviceUpgradeEntity currentItem,
        List<DeviceUpgradeEntity> items, UpgradeResultCallback callback) {
        OnlineUpdateConfigurationModel configModel = null;
        // A null response skips the flag update but still starts polling; a response of the wrong
        // type stops here.
        if (response != null) {
            configModel = response instanceof OnlineUpdateConfigurationModel
                ? (OnlineUpdateConfigurationModel) response : null;
            if (configModel == null) {
                LogUtil4.warnWithFile(true, TAG, "getOnlineUpdateConfigurationOnResponse model is null");
                return;
            }
            // Either the server-forced flag or the auto-update flag equal to 1 enables
            // auto-upgrade support.
            if (configModel.getServerForceEnable() == 1 || configModel.getAutoUpdateEnable() == 1) {
                currentItem.setIsSupportAutoUpgrade(true);
            } else {
                currentItem.setIsSupportAutoUpgrade(false);
            }
        }
        requestRetryCount = 0;
        getMbbOnlineUpdateStatus(currentItem, items, callback);
    }

    /**
     * Returns the status list from the response; a response of the wrong type yields an empty
     * list, which callers treat as "no statuses".
     */
    private List<OnlineUpdateStatusOutputEntityModel> getOnlineUpgradeList(BaseEntityModel response) {
        HiLinkOnlineUpdateStatusOutputEntityModel onlineStatusModel =
            response instanceof HiLinkOnlineUpdateStatusOutputEntityModel
                ? (HiLinkOnlineUpdateStatusOutputEntityModel) response : null;
        if (onlineStatusModel == null) {
            LogUtil4.warnWithFile(true, TAG, "checkMbbOneKeyUpdateStatusOnResponse model is null");
            return CommonUtils2.newEmptyArrayList();
        }
        return onlineStatusModel.getOnlineUpgradeList();
    }

    /**
     * Second pass: it starts the home walk over routerDataList and then the MBB walk over
     * mbbRouterItems. Both chains are async, so they run side by side.
     */
    private void updateUpgradeStatusHome() {
        checkUpdateHome();
        newVersionItems.clear();
        // isIdle false tells checkUpdateHome that an MBB walk is still running, so it leaves the
        // refresh to onCheckUpdateResult.
        if (!mbbRouterItems.isEmpty()) {
            isIdle = false;
            mbbItemCount = 0;
            newVersionItems.clear();
            getMbbSubRoutersInfoAsync(mbbItemCount, mbbRouterItems,
                (errorCode, errorMsg, items) -> onCheckUpdateResultHandler(errorCode, errorMsg, items));
        } else {
            // With no MBB devices only the timeout is cancelled; the home walk started above still
            // finishes and reports on its own.
            dismissUpgradeDialog();
        }
    }

    /**
     * Walks home routers from the current itemCount. Completion posts WHAT_GET_ROUTERS with the
     * result list, which counts the home group as done.
     */
    private void getSubRoutersAsync(List<RestrictedUpgradeDevice> routerItems) {
        getSubRoutersInfoAsync(itemCount, routerItems, ((errorCode, errorMsg, items) -> {
            LogUtil4.infoWithFile(true, getTag(), "getSubRouters onResult() send MSG To Target()");
            upgradeHandler.obtainMessage(WHAT_GET_ROUTERS, items).sendToTarget();
        }));
    }

    /**
     * Resets the home walk state and arms the 20 s timeout. The first call sends an upgrade action
     * to each router, and that later triggers this method again through WHAT_REQUEST_SUB_ROUTER;
     * later calls walk the list directly.
     */
    private void getSubRouters(List<RestrictedUpgradeDevice> routerItems) {
        itemCount = 0;
        routerCount = 0;
        this.routerItems.clear();
        // sendEmptyMessageDelayed queues another message on each call, and removeMessages drops
        // all queued WHAT_UPGRADE_FAILED messages at once.
        upgradeHandler.sendEmptyMessageDelayed(WHAT_UPGRADE_FAILED, UPGRADE_TIMEOUT);
        if (updatingRouters == null) {
            updatingRouters = new ArrayList<String>(10);
        }
        updatingRouters.clear();
        if (routerUpgradeInfos == null) {
            routerUpgradeInfos = new HashMap<String, List<OnlineUpdateStatusOutputEntityModel>>(10);
        }
        routerUpgradeInfos.clear();
        LogUtil4.infoWithFile(true, TAG, "getSubRouters mIsFirstGetAllRouterInfo is ", firstGetAllRouter);
        // On the first run the home group does not report until the delayed second call to
        // getSubRouters has walked the list.
        if (firstGetAllRouter) {
            firstGetAllRouter = false;
            // where initialize router upgrade info
            updateRouterUpgradeInfo(routerCount, routerItems);
        } else {
            getSubRoutersAsync(routerItems);
        }
    }

    /**
     * Second-pass home walk over routerDataList. An empty list returns at once without touching
     * shouldRefresh, which then keeps its current value.
     */
    private void checkUpdateHome() {
        if (routerDataList == null || routerDataList.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "getSubRoutersInfo: list is null or empty");
            return;
        }
        // Cleared so that an MBB walk ending first does not refresh; it is set back when this walk
        // ends.
        shouldRefresh = false;
        itemCount = 0;
        routerItems.clear();
        getSubRoutersInfoAsync(itemCount, routerDataList, ((errorCode, errorMsg, items) -> {
            LogUtil4.infoWithFile(true, getTag(), "---checkUpdate---get Home---onResult---");
            if (items != null) {
                LogUtil4.infoWithFile(true, getTag(), "---getSubRoutersInfoAsync-----", items.size());
                // The field callback is used, so startUpgradeCheck must have set it before this
                // walk ends with a non-null list.
                callback.onResult(0, "001", items);
            }
            DeviceReportHelper2.reportDetectNewVersion(System.currentTimeMillis() - biStartTime);
            shouldRefresh = true;
            if (isIdle) {
                refreshRecyclerView();
            }
            dismissUpgradeDialog();
        }));
    }

    /**
     * Queries the home router at itemPos; its response either continues the walk through
     * checkNextSubRouter or ends it with the callback.
     */
    public void getSubRoutersInfoAsync(int itemPos, List<RestrictedUpgradeDevice> items,
        UpgradeResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Unlike the MBB walk, an empty list or an out-of-range position returns the list given,
        // not the filtered routerItems.
        if (items == null) {
            callback.onResult(0, "", null);
            return;
        }
        if (items.isEmpty() || itemPos >= items.size() || itemPos < 0) {
            callback.onResult(0, "", items);
            return;
        }
        final RestrictedUpgradeDevice deviceUpgradeItem = items.get(itemPos);
        if (deviceUpgradeItem == null) {
            callback.onResult(0, "", null);
            return;
        }
        String deviceId = deviceUpgradeItem.getDeviceId();
        // Incremented before the request so that checkNextSubRouter, called from the response,
        // moves to the next position.
        itemCount++;
        LogUtil4.infoWithFile(true, TAG, "getSubRoutersInfoAsync mItemCount :", itemCount);
        DeviceApiFacade.sendDeviceRequest("all",
            response -> onGetSubRoutersInfoResponse(items, callback, itemPos, deviceUpgradeItem, response),
            deviceId);
    }

    /**
     * Finds the status model whose serial number matches this router and acts on its update state;
     * models for other routers are skipped.
     */
    private void onGetSubRoutersInfoAsyncResponse(BaseEntityModel response, int itemPos,
        List<RestrictedUpgradeDevice> items, UpgradeResultCallback callback,
        RestrictedUpgradeDevice deviceUpgradeItem) {
        HiLinkOnlineUpdateStatusOutputEntityModel onlineStatusModel =
            response instanceof HiLinkOnlineUpdateStatusOutputEntityModel
                ? (HiLinkOnlineUpdateStatusOutputEntityModel) response : null;
        if (onlineStatusModel == null) {
            LogUtil4.warnWithFile(true, TAG, "getSubRoutersInfoAsyncOnResponse model is null");
            return;
        }
        List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList = onlineStatusModel.getOnlineUpgradeList();
        if (onlineUpgradeList == null) {
            LogUtil4.warnWithFile(true, TAG, "getSubRoutersInfoAsyncOnResponse onlineUpgradeList is null");
            checkNextSubRouter(items, callback);
            return;
        }
        String deviceId = deviceUpgradeItem.getDeviceId();
        String updateDeviceSn = DeviceUtils2.getDeviceSn(deviceUpgradeItem);
        for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : onlineUpgradeList) {
            if (onlineUpdateModel == null) {
                continue;
            }
            LogUtil4.infoWithFile(true, TAG, "getSubRoutersInfoAsyncOnResponse updateState = ",
                onlineUpdateModel.getUpdateState());
            // TextUtils.equals treats two nulls as equal, so a router without a serial number
            // matches models without one.
            if (!TextUtils.equals(updateDeviceSn, onlineUpdateModel.getSn())) {
                continue;
            }
            // States 18 and 19 put the router into routerItems, the list the walk returns; only 19
            // also adds its id to updatingRouters.
            if (onlineUpdateModel.getUpdateState() == 18
                || onlineUpdateModel.getUpdateState() == 19) {
                if (onlineUpdateModel.getUpdateState() == 19) {
                    LogUtil4.infoWithFile(true, TAG,
                        "getSubRoutersInfoAsyncOnResponse mUpdatingRouters add deviceId:", SecurityUtils2.maskText(deviceId));
                    DeviceUtils2.addIfAbsent(updatingRouters, deviceId);
                }
                RestrictedUpgradeDevice currentRouter = items.get(itemPos);
                LogUtil4.infoWithFile(true, TAG, "getSubRoutersInfoAsyncOnResponse mRouterItems add deviceUpgradeItem ",
                    " deviceUpgradeItem.getProductId() is ", currentRouter.getProductId());
                if (!DeviceUtils2.listContainsDevice(routerItems, currentRouter)) {
                    DeviceUtils2.addIfAbsent(routerItems, currentRouter);
                }
            } else if (onlineUpdateModel.getUpdateState() == 16) {
                // router is still initializing: trigger a new check and query all routers again later
                LogUtil4.infoWithFile(true, TAG, "ROUTER_INITIALIZATION_STATE and mSafeRouterCounter = ",
                    safeRouterCounter.get());
                // The counter rises only after each action's response, so state 16 restarts the
                // walk while it is 0..4. Once it reaches 5, state 16 is handled like any other
                // state and the walk continues.
                if (safeRouterCounter.get() < MAX_COUNT) {
                    requestOneKeyUpgrade(deviceId);
                    // Returning here sends no completion for this walk; the action's response
                    // schedules a new getSubRouters, whose walk reports instead.
                    return;
                }
            } else {
                LogUtil4.infoWithFile(true, TAG, "no update version ");
            }
        }
        checkNextSubRouter(items, callback);
    }

    /**
     * itemCount already points past the current router, so it equals the size after the last one
     * and the filtered routerItems are returned.
     */
    private void checkNextSubRouter(List<RestrictedUpgradeDevice> items, UpgradeResultCallback callback) {
        if (itemCount < items.size()) {
            getSubRoutersInfoAsync(itemCount, items, callback);
        } else {
            callback.onResult(0, "", routerItems);
        }
    }

    /**
     * Checks the result of the one-key online-state query. A null or nonzero error code skips the
     * device; only the status-list response type is processed further.
     */
    private void onCheckMbbOneKeyStatusResponse(List onlineUpdateItems, DeviceUpgradeEntity currentItem, List items,
        UpgradeResultCallback callback, BaseEntityModel response) {
        if (response != null) {
            LogUtil4.infoWithFile(true, TAG,
                "checkMbbOneKeyUpdateStatus getOnlineStateInfo response.getErrorCode() is ",
                response.getErrorCode());
        }
        if (response == null || response.getErrorCode() != 0) {
            LogUtil4.infoWithFile(true, TAG, "1: checkMbbOneKeyUpdateStatus failed mMbbItemCount = ",
                mbbItemCount);
            checkNextMbbOrCallback(items, callback);
        } else {
            if (!(response instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
                LogUtil4.warnWithFile(true, TAG, "checkMbbOneKeyUpdateStatus response not ",
                    "instanceof HiLinkOnlineUpdateStatusOutputEntityModel");
            } else {
                onMbbOneKeyUpdateStatusResponse(response, onlineUpdateItems, currentItem, items,
                    callback);
            }
        }
    }

    /**
     * Checks the result of the first status read. An error skips the device; a response of the
     * right type goes on to the three-way decision.
     */
    private void onCheckMbbOnlineStatusResponse(DeviceUpgradeEntity currentItem, List items,
        UpgradeResultCallback callback, BaseEntityModel response) {
        LogUtil4.infoWithFile(true, TAG, "1: checkMbbOnlineUpdateStatus -> getOnlineUpdateStatus onResponse");
        if (response == null || response.getErrorCode() != 0) {
            LogUtil4.infoWithFile(true, TAG, "1: checkMbbOnlineUpdateStatus error mMbbItemCount = ",
                mbbItemCount);
            checkNextMbbOrCallback(items, callback);
        } else {
            if (!(response instanceof OnlineUpdateStatusOutputEntityModel)) {
                return;
            }
            onCheckMbbOnlineUpdateStatusResponse(response, currentItem, items, callback);
        }
    }

    /**
     * Checks the result of a one-key poll. An error moves to the next device; the status-list type
     * goes on to onGetMbbOneKeyUpdateStatusResponse.
     */
    private void onGetMbbOneKeyStatusResponse(List items, UpgradeResultCallback callback,
        DeviceUpgradeEntity currentItem, List onlineUpdateItems, BaseEntityModel response) {
        if (response != null) {
            LogUtil4.infoWithFile(true, TAG,
                "getMbbOneKeyUpdateStatus getOnlineStateInfo response.getErrorCode() is ",
                response.getErrorCode());
        }
        if (response == null || response.getErrorCode() != 0) {
            LogUtil4.infoWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus failed");
            checkNextMbbOrCallback(items, callback);
        } else {
            if (!(response instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
                LogUtil4.warnWithFile(true, TAG, "getMbbOneKeyUpdateStatus response not instanceof ",
                    "HiLinkOnlineUpdateStatusOutputEntityModel");
            } else {
                onGetMbbOneKeyUpdateStatusResponse(response, items, callback, currentItem,
                    onlineUpdateItems);
            }
        }
    }

    /**
     * Checks the result of a status-loop poll. An error moves to the next device; otherwise the
     * decision continues in onGetMbbOnlineUpdateStatusResponse.
     */
    private void onGetMbbOnlineStatusResponse(DeviceUpgradeEntity currentItem, List items,
        UpgradeResultCallback callback, BaseEntityModel response) {
        LogUtil4.infoWithFile(true, TAG, "2:getMbbOnlineUpdateStatus -> getOnlineUpdateStatus on Response");
        if (response == null || response.getErrorCode() != 0) {
            LogUtil4.infoWithFile(true, TAG, "2:getMbbOnlineUpdateStatus error");
            checkNextMbbOrCallback(items, callback);
        } else {
            if (!(response instanceof OnlineUpdateStatusOutputEntityModel)) {
                return;
            }
            onGetMbbOnlineUpdateStatusResponse(response, currentItem, items, callback);
        }
    }

    /**
     * Chooses the path for one MBB device. A switch value of 1 marks one-key support and uses the
     * online-state queries; any other value uses the per-device status and configuration requests.
     */
    private void onGetMbbGlobalSwitchResponse(DeviceUpgradeEntity currentItem, List onlineUpdateItems, List items,
        UpgradeResultCallback callback, BaseEntityModel response) {
        if (response != null) {
            LogUtil4.infoWithFile(true, TAG,
                "getMbbSubRoutersInfoAsync getGlobalModuleSwitch response.getErrorCode() is ",
                response.getErrorCode());
        }
        // A failed switch query skips the device entirely.
        if (response == null || response.getErrorCode() != 0) {
            LogUtil4.infoWithFile(true, TAG, "getGlobalModuleSwitch checkNextOrCallback");
            checkNextMbbOrCallback(items, callback);
        } else {
            if (!(response instanceof GlobalModuleSwitchEntityModel)) {
                LogUtil4.infoWithFile(true, TAG,
                    "getGlobalModuleSwitch response not instanceof GlobalModuleSwitchEntityModel");
                return;
            }
            GlobalModuleSwitchEntityModel globalModuleSwitch = (GlobalModuleSwitchEntityModel) response;
            if (globalModuleSwitch.getHiLinkOnlineUpdateEnabled() == 1) {
                currentItem.setIsSupportOneKeyUpgrade(true);
                checkMbbOneKeyUpdateStatus(onlineUpdateItems, currentItem, items, callback);
            } else {
                currentItem.setIsSupportOneKeyUpgrade(false);
                requestMbbOnlineStatus(currentItem, items, callback);
            }
        }
    }

    /**
     * get Router Data List
     *
     * @return routerDataList
     */
    public List<RestrictedUpgradeDevice> getRouterDataList() {
        // Returns the live field, a CopyOnWriteArrayList whose iterators see a snapshot taken when
        // they are created.
        return routerDataList;
    }

    /**
     * Adapter for the UpgradeResultCallback shape; the error code and message are ignored.
     */
    private void onCheckUpdateResultHandler(int errorCode, String errorMsg, List items) {
        onCheckUpdateResult(items);
    }

    private void onGetSubRoutersInfoResponse(List items, UpgradeResultCallback callback, int itemPos,
        RestrictedUpgradeDevice deviceUpgradeItem, BaseEntityModel response) {
        // Error code 0 counts as success; any other code or a null response skips this router.
        if (response != null && response.getErrorCode() == 0) {
            LogUtil4.infoWithFile(true, TAG, "getSubRoutersInfoAsync getSubRoutersInfoAsyncOnResponse");
            onGetSubRoutersInfoAsyncResponse(response, itemPos, items, callback, deviceUpgradeItem);
        } else {
            // A failed response, including null, moves on to the next router.
            if (response instanceof HiLinkOnlineUpdateStatusOutputEntityModel) {
                LogUtil4.warnWithFile(true, TAG, "getOnlineStateInfo error");
            }
            checkNextSubRouter(items, callback);
        }
    }

    /**
     * Counts the MBB group as done. When the count reaches exactly 2 it cancels the timeout and
     * starts the second pass.
     */
    private void onMessageGetMbbRoutersDone(Message msg) {
        doneRouterGroupCount++;
        // Only the exact value 2 triggers. Example: after the timeout forced the count to 2, a
        // late message raises it to 3 and does not start a second pass again.
        if (doneRouterGroupCount == HOME_AND_MBB_REQUEST_COUNT) {
            // both home and MBB routers are done, cancel the timeout
            upgradeHandler.removeMessages(WHAT_UPGRADE_FAILED);
        }
        LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetMbbRoutersDone sHomeAndMbbCount = ", doneRouterGroupCount);
        if (msg.obj instanceof List) {
            TypeConverter.convertToList(msg.obj, DeviceUpgradeEntity.class);
        }

        if (doneRouterGroupCount == HOME_AND_MBB_REQUEST_COUNT) {
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetMbbRoutersDone initNewVersionAsync");
            updateUpgradeStatusHome();
        }
    }

    /**
     * Counts the home group as done, with the same rule as onMessageGetMbbRoutersDone: the second
     * pass starts when the count reaches exactly 2.
     */
    private void onMessageGetRoutersDone(Message msg) {
        doneRouterGroupCount++;

        if (doneRouterGroupCount == HOME_AND_MBB_REQUEST_COUNT) {
            // both home and MBB routers are done, cancel the timeout
            upgradeHandler.removeMessages(WHAT_UPGRADE_FAILED);
        }
        LogUtil4.infoWithFile(true, TAG, "sHomeAndMbbCount = ", doneRouterGroupCount);
        if (msg.obj instanceof List) {
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetRoutersDone routerItems.size = ",
                TypeConverter.convertToList(msg.obj, RestrictedUpgradeDevice.class).size());
        }
        if (doneRouterGroupCount == HOME_AND_MBB_REQUEST_COUNT) {
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetRoutersDone initNewVersionAsync");
            updateUpgradeStatusHome();
        }
    }

    private void onUpgradeTimeout() {
        // Forcing the count to 2 makes later group messages reach 3 or more, so the second pass
        // cannot start twice.
        doneRouterGroupCount = HOME_AND_MBB_REQUEST_COUNT;
        refreshRecyclerView();
        updateUpgradeStatusHome();
    }

    /**
     * Waits STATUS_POLL_DELAY after a new-version check before reading the device's update
     * configuration.
     */
    private void scheduleConfigRequest(DeviceUpgradeEntity currentItem, List<DeviceUpgradeEntity> items,
        UpgradeResultCallback callback) {
        upgradeHandler.postDelayed(() -> {
            LogUtil4.infoWithFile(true, getTag(), "1: checkMbbOnlineUpdateStatus getOnlineUpdateConfiguration");
            requestMbbUpdateConfig(currentItem, items, callback);
        }, STATUS_POLL_DELAY);
    }

    /**
     * In the shown code this only writes a log line.
     */
    private void refreshRecyclerView() {
        LogUtil4.infoWithFile(true, TAG, "refreshRecyclerView");
    }

    /**
     * Reads the update configuration and passes the result to onMbbConfigResponse, which starts
     * the status loop.
     */
    private void requestMbbUpdateConfig(DeviceUpgradeEntity currentItem, List<DeviceUpgradeEntity> items,
        UpgradeResultCallback callback) {
        DeviceApiRegistry.getInstance()
            .getOnlineUpdateConfiguration(response -> {
                LogUtil4.infoWithFile(true, getTag(),
                    "1: checkMbbOnlineUpdateStatus getOnlineUpdateConfiguration response");
                onMbbConfigResponse(response, currentItem, items, callback);
            }, currentItem.getDeviceId());
    }

    /**
     * Sends update action 1 to one home router. The response cancels the timeout, schedules a new
     * getSubRouters (which arms it again) and counts the round in safeRouterCounter.
     */
    private void requestOneKeyUpgrade(String deviceId) {
        OnlineUpgInputEntityModel requestEntity = new OnlineUpgInputEntityModel();
        requestEntity.setUpdateAction(1);
        DeviceApiFacade.upgradeDeviceOnline(requestEntity, response -> {
            upgradeHandler.removeMessages(WHAT_UPGRADE_FAILED);
            upgradeHandler.sendEmptyMessageDelayed(WHAT_REQUEST_SUB_ROUTER, HOME_REQUEST_TIME);
            safeRouterCounter.incrementAndGet();
            LogUtil4.infoWithFile(true, getTag(), "FirmwareUpdateUtil mSafeRouterCounter = ",
                safeRouterCounter.get());
        }, deviceId);
    }

    /**
     * Starts the upgrade check of the home routers and of the MBB routers.
     *
     * @param items home routers
     * @param mbbItems MBB routers
     * @param callback receives the results
     */
    public void startUpgradeCheck(List<RestrictedUpgradeDevice> items, List<DeviceUpgradeEntity> mbbItems,
        UpgradeResultCallback callback) {
        this.callback = callback;
        // Reset before both walks start so that exactly two group reports, or the timeout, start
        // the second pass.
        doneRouterGroupCount = 0;
        // With both lists empty the second pass starts at once; the two walks below still run and
        // report.
        if (StringUtil.isEmptyList(items) && StringUtil.isEmptyList(mbbItems)) {
            updateUpgradeStatusHome();
        }

        if (!StringUtil.isEmptyList(items)) {
            // Added to the existing contents; this list is what WHAT_REQUEST_SUB_ROUTER and the
            // second pass walk.
            routerDataList.addAll(items);
            LogUtil4.infoWithFile(true, TAG, "mRouterItems.size：", routerDataList.size());
        }
        // Starts the home walk first and the MBB walk next; both are async and finish in either
        // order.
        getSubRouters(items);
        if (!StringUtil.isEmptyList(mbbItems)) {
            mbbRouterItems.addAll(mbbItems);
            LogUtil4.infoWithFile(true, TAG, "mMbbRouterItems.size：", mbbItems.size());
        }
        resetAndGetMbbRouters(mbbItems);
    }

    // where initialize router upgrade info
    private void updateRouterUpgradeInfo(int itemPos, final List<RestrictedUpgradeDevice> mainRouterItems) {
        // Sends update action 1 to each home router in turn, each after the previous response,
        // then schedules WHAT_REQUEST_SUB_ROUTER. Example with 3 routers: positions 0, 1 and 2
        // raise routerCount to 3, and the third response sees 3 < 3 as false, so it schedules.
        if (mainRouterItems == null || mainRouterItems.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "updateAllRouteUpdateInfos mainRouterItems is null or empty");
            // An empty or null list goes straight to the walk, which completes at once so the home
            // group still reports.
            getSubRoutersAsync(mainRouterItems);
            return;
        }
        if (itemPos < 0 || itemPos >= mainRouterItems.size()) {
            LogUtil4.warnWithFile(true, TAG, "index is out of bundle, index= ", itemPos);
            return;
        }
        RestrictedUpgradeDevice upgradeItem = mainRouterItems.get(itemPos);
        if (upgradeItem == null) {
            LogUtil4.warnWithFile(true, TAG, "updateAllRouteUpdateInfos upgradeItem is null");
            return;
        }
        routerCount++;
        LogUtil4.infoWithFile(true, TAG, "mRouterCount :", routerCount);
        OnlineUpgInputEntityModel requestEntity = new OnlineUpgInputEntityModel();
        requestEntity.setUpdateAction(1);
        String deviceId = upgradeItem.getDeviceId();
        DeviceApiFacade.upgradeDeviceOnline(requestEntity, response -> {
            if (routerCount < mainRouterItems.size()) {
                updateRouterUpgradeInfo(routerCount, mainRouterItems);
            } else {
                LogUtil4.infoWithFile(true, getTag(), "getAllRouteUpdateInfos after: 5 seconds");
                upgradeHandler.sendEmptyMessageDelayed(WHAT_REQUEST_SUB_ROUTER, HOME_REQUEST_TIME);
            }
        }, deviceId);
    }

    /**
     * The reported durations are measured from this value, so it should be set before
     * startUpgradeCheck; left at 0 it reports the current epoch time.
     */
    public void setBiStartTime(long biStartTime) {
        this.biStartTime = biStartTime;
    }

    /**
     * Holder class for the lazily created singleton.
     */
    private static class InstanceHolder {
        private static final RouterUpgradeManager INSTANCE = new RouterUpgradeManager();

        private InstanceHolder() {
        }
    }

    /**
     * Runs the four message codes of this class on the main looper, calling the
     * RouterUpgradeManager it receives as presenter.
     */
    private static class UpgradeHandler extends WeakHandler2<RouterUpgradeManager> {
        UpgradeHandler(RouterUpgradeManager presenter, Looper looper) {
            super(presenter, looper);
        }

        @Override
        public void handleMessage(RouterUpgradeManager presenter, Message msg) {
            if (presenter == null || msg == null) {
                LogUtil4.warnWithFile(true, getTag(), "handleMessage() return with presenter == null");
                return;
            }
            LogUtil4.infoWithFile(true, getTag(), " UpgradeHandler msg.what: ", msg.what);
            switch (msg.what) {
                case WHAT_GET_ROUTERS:
                    presenter.onMessageGetRoutersDone(msg);
                    break;
                case WHAT_GET_MBB_ROUTERS:
                    presenter.onMessageGetMbbRoutersDone(msg);
                    break;
                case WHAT_UPGRADE_FAILED:
                    presenter.onUpgradeTimeout();
                    break;
                case WHAT_REQUEST_SUB_ROUTER:
                    // Re-walks the whole accumulated routerDataList; firstGetAllRouter is false by
                    // now, so no upgrade actions are sent again.
                    presenter.getSubRouters(presenter.getRouterDataList());
                    break;
                default:
                    break;
            }
        }
    }
}
