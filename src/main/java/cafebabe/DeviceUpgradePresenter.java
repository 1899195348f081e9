/*
 * Drives the device-upgrade screen. It loads the upgradeable devices, splits them into plain
 * devices, routers (type "001") and MBB units (type "061"), and walks the routers and MBB units
 * one at a time through chained asynchronous status queries. It then runs a version check, and the
 * results fill mOnlineAndNewDataList for the activity to show. Phase ends are mostly passed back
 * through UpgradeHandler messages, and delayed messages double as timeouts and fallbacks. The
 * walks keep their position in instance counters and in static counters shared by every instance.
 * DeviceIdCache holds per-walk markers and checked devices, and a check ends in
 * dismissIfUpgradeFinished once that cache is empty.
 */
package cafebabe;

import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.about.DeviceUpgradeActivity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 设备升级 业务管理类
 *
 */
public class DeviceUpgradePresenter {
    /**
     * Log tag shared by every LogUtil4 call in this class, including the calls made from
     * UpgradeHandler.
     */
    private static final String TAG = "hy2";

    /**
     * Posted with GENERA_CHECK_TIME_OUT whenever a version check starts; while it is pending,
     * initNewVersionAsync2 and startCheckOneDeviceVersion return early, so two checks can't
     * overlap. The message ids in this class (3 to 9, 11 and 12) are all distinct, which keeps the
     * handler's switch unambiguous.
     */
    private static final int MSG_WHAT_CHECK_VERSION_TIMEOUT = 3;

    // 升级超时
    private static final int MSG_WHAT_UPGRADE_TIME_OUT = 6;
    /**
     * obj is a device id. resetItemUpgradeState posts it, and onUpgradeStateChanged and
     * onDevNewVersionInfo ask the handler to drop it when the device reports first; if it fires,
     * onDeviceUpgradeFinished clears the item's flags.
     */
    private static final int MSG_WHAT_DEVICE_UPGRADE_DONE = 7;
    /**
     * obj is the router walk's result list; onRoutersDone merges it into mDataList and counts the
     * arrival in sHomeAndMbbCount.
     */
    private static final int MSG_WHAT_GET_ROUTERS_DONE = 8;
    /**
     * Twenty-second fallback posted by getSubRouters. It is removed when both router and MBB
     * results are in, when a firmware update request answers, or when initNewVersionAsync2 starts;
     * if it fires, onDialogReadyRefresh merges the partial results.
     */
    private static final int MSG_WHAT_CHECK_UPDATE_COMPLETED = 9;
    /**
     * obj is the MBB walk's result list, handled by onMbbRoutersDone in the same way as the router
     * list.
     */
    private static final int MSG_WHAT_GET_MBB_ROUTERS_DONE = 11;

    // handler获取所有Router的信息
    private static final int MSG_WHAT_GET_ALL_ROUTER_INFO = 12;
    /**
     * Posted by initData2 with CHECK_UPDATE_DIALOG_TIME_OUT; if the device list hasn't been
     * handled by then, refreshAfterDialog starts the version check without it.
     * handleUpgradeDevicesMessage and initNewVersionAsync2 remove it.
     */
    private static final int MSG_WHAT_DIALOG_DISMISS = 5;

    /**
     * Version-check timeout in milliseconds: 15 * 1000 = 15000.
     */
    private static final int GENERA_CHECK_TIME_OUT = 15 * 1000;

    /**
     * Delay in milliseconds before the MSG_WHAT_DIALOG_DISMISS fallback: 3 * 1000 = 3000.
     */
    private static final int CHECK_UPDATE_DIALOG_TIME_OUT = 3 * 1000;

    /**
     * obj is the device list after filterDeviceById; handleUpgradeDevicesMessage splits it by
     * device type.
     */
    private static final int MSG_WHAT_GET_UPGRADE_DEVICES_DONE = 4;

    /**
     * Values written to mDeviceUpdateStatus: CHECKING by initData2, ONE_KEY_CHECKING when a
     * one-key request goes out, CHECK_DONE for a one-key check with nothing to send, and INIT when
     * a plain check finds no data.
     */
    private static final int STATE_UPDATE_INIT = 0;

    private static final int STATE_VERSION_CHECKING = 1;

    private static final int STATE_ONE_KEY_VERSION_CHECKING = 2;

    private static final int STATE_VERSION_CHECK_DONE = 3;

    /**
     * Device-type codes compared with getDeviceType(). Routers and MBB units each get their own
     * sequential status walk, and sortDataItems2 keeps them in the upgradable list even when they
     * have no new version.
     */
    private static final String DEVICE_TYPE_ROUTER = "001";

    private static final String DEVICE_TYPE_MBB = "061";

    /**
     * Type of the app's own entry. startUpgradeTimeout sets no timeout for it, and
     * handleDeviceOffline leaves it in mOnlineAndNewDataList.
     */
    private static final String DEVICE_TYPE_APP = "APP";

    /**
     * Number of plain devices sent in the last one-key check. The check counts as complete when
     * mVersionMap reaches this size and both mIsRouterCheckDone and mIsMbbCheckDone are true; with
     * 3 devices, reports from three different ids are needed.
     */
    private int mToCheckDeviceCount;

    // 获取mRouterItems下标
    private int mRouterItemCount = 0;
    /**
     * Position in the first pass of updateAllRouteInfos, which sends one update command per
     * router. It always names the next router to contact and is reset to 0 by getSubRouters.
     */
    private int mRouterCount;

    /**
     * Index of the next MBB unit to query. requestMbbSubRouters increases it as it starts each
     * item, and processNextMbbOnlineItem compares it with the list size; with two units it moves
     * 0, 1, 2, and at 2 the callback receives mMbbUpgradeItems.
     */
    private int mMbbItemCount = 0;

    /**
     * Poll counter for the MBB unit being checked. It is reset to 0 before each polling series and
     * increased per poll, and once it passes ONE_KEY_MAX_COUNT the walk moves to the next unit.
     * Because the field is static, every presenter instance shares it.
     */
    private static int sCheckMbbUpdateStatusCount;

    // 路由器与MBB子设备信息的返回次数
    private static int sHomeAndMbbCount;

    /**
     * Limit of five, used for the MBB poll counter and for mSafeRouterCounter, which caps the
     * firmware update requests sent for routers in state 16 within one initData2 cycle.
     */
    private static final int ONE_KEY_MAX_COUNT = 5;

    /**
     * Upper bound on mUpgradingDeviceIds, checked before processWaitingUpgradeList starts another
     * upgrade.
     */
    private static final int UPGRADE_SIZE_ONE_HUNDRED = 100;

    /**
     * sortDataItems2 restores timeouts only for progress above this, so progress 1 is skipped and
     * progress 2 to 100 qualifies.
     */
    private static final int UPGRADE_SIZE_ONE = 1;

    /**
     * Largest progress value accepted from a version report; a parsed value from 1 to 100 marks
     * the item as upgrading.
     */
    private static final int DOWNLOAD_PROGRESS_HUNDRED = 100;

    /**
     * Starts true so that a cycle with no routers doesn't hold back the completion test.
     * getSubRoutersInfo sets it false and its callback sets it true again; mIsMbbCheckDone follows
     * the same pattern with startMbbCheck and checkMbbSubRouters.
     */
    private boolean mIsRouterCheckDone = true;

    private boolean mIsMbbCheckDone = true;

    /**
     * Ids of devices currently upgrading. It is rebuilt by sortDataItems2 and
     * refreshUpgradeTimeout2 and filled from version reports and processWaitingUpgradeList. Ids
     * leave it on a state change, an offline event, the timeout confirm dialog, or a report
     * without a new version.
     */
    private List<String> mUpgradingDeviceIds = new CopyOnWriteArrayList<>();

    /**
     * Ids of online devices with a new version; sortDataItems2 rebuilds it from
     * mOnlineAndNewDataList.
     */
    private List<String> mNewVersionIdList = new CopyOnWriteArrayList<>();

    /**
     * Every device the screen knows about. handleUpgradeDevicesMessage rebuilds it keeping only
     * app items, and router and MBB results are merged in later; setDataList replaces the list
     * object itself.
     */
    private List<DeviceUpgradeItem> mDataList = new CopyOnWriteArrayList<>();

    /**
     * Items offered for upgrade. Version reports add and remove entries, and sortDataItems2 drops
     * those with no new version unless they are routers or MBB units.
     */
    private List<DeviceUpgradeItem> mOnlineAndNewDataList = new CopyOnWriteArrayList<>();

    /**
     * Plain devices from the last device list; initNewVersionAsync2 sends these in the one-key
     * check.
     */
    private List<DeviceUpgradeItem> mDeviceItems = new CopyOnWriteArrayList<>();

    /**
     * Routers to walk. handleUpgradeDevicesMessage and handleDeviceOnline/Offline maintain it, and
     * getRouterDataList hands out this live list.
     */
    private List<DeviceUpgradeItem> mRouterItems = new CopyOnWriteArrayList<>();

    /**
     * MBB units to walk; startMbbCheck only runs the MBB check when this list has entries.
     */
    private List<DeviceUpgradeItem> mMbbRouterItems = new CopyOnWriteArrayList<>();

    private DeviceUpgradeActivity mActivity;

    private UpgradeHandler mHandler;

    private DeviceUpgradeItem mAppItem;

    /**
     * Gateway devices and their children, recomputed by sortDataItems2; processWaitingUpgradeList
     * consults it for products "113E" and "113L".
     */
    private List<DeviceUpgradeItem> mGatewayAndChildDataList = new CopyOnWriteArrayList<>();

    private int mDeviceUpdateStatus;

    /**
     * Cleared at the start of each version check and otherwise only handed out by
     * getVersionReportMap.
     */
    private Map<String, String> mVersionReportMap = new HashMap<>(10);

    /**
     * Maps a device id to a version name from each report in onDevNewVersionInfo. A null id or
     * name is stored as an empty string, so reports without an id share one key and count once
     * toward mToCheckDeviceCount.
     */
    private Map<String, String> mVersionMap = new ConcurrentHashMap<>(10);

    // 待升级的数据集合
    private List<DeviceUpgradeItem> mWaitingUpgradeDataList = new CopyOnWriteArrayList<>();

    // 计数检测版本的次数
    private AtomicInteger mCheckCounter = new AtomicInteger(0);

    // 限制路由器初始化状态下下发升级查询的次数
    private AtomicInteger mSafeRouterCounter = new AtomicInteger(0);

    /**
     * One monitor shared by all instances, since it is static. It guards the list rebuilds in
     * sortDataItems2, online/offline handling, refreshItemCheckVersion, merges and clearDataLists.
     * Java monitors are reentrant, so handleDeviceOnline can call sortDataItems2 while already
     * holding it.
     */
    private static final Object LOCK = new Object();
    /**
     * Created lazily and cleared at the start of each router pass by getSubRouters.
     */
    private Map<String, List<OnlineUpdateStatusOutputEntityModel>> mRouterUpdateStatusMap = null;
    /**
     * Maps a device id to the active status entries found for that MBB unit in the one-key path.
     * It stays null until getMbbSubRouters creates it, and writes are skipped while it is null.
     */
    private Map<String, List<OnlineUpdateStatusOutputEntityModel>> mMbbUpdateStatusMap = null;
    /**
     * Routers found in state 18 or 19 during the current status walk. The list goes to the walk's
     * callback, and onDialogReadyRefresh merges it on the fallback.
     */
    private List<DeviceUpgradeItem> mRouterUpgradeItems = new ArrayList<>(10);
    /**
     * MBB units found with a new version during the current MBB walk; emptied whenever a walk
     * restarts.
     */
    private List<DeviceUpgradeItem> mMbbUpgradeItems = new ArrayList<>(10);
    /**
     * Ids of routers reporting state 19; getSubRouters creates and clears it.
     */
    private List<String> mUpdatingRouterIds = null;
    private List<String> mUpdatingMbbIds = null;
    /**
     * Makes only the first getSubRouters call send update commands to every router before the
     * status walk. Later calls go straight to the walk.
     */
    private boolean mIsFirstGetAllRouterInfo = true;
    /**
     * Loaded once in the constructor and handed out by getDeviceIdIconMap.
     */
    private Map<String, String> mDeviceIdIconMap;
    // BI 上报耗时的起始时间
    private long mBiStartTime;

    /**
     * Dispatches each message to the presenter method for its what value. After every message,
     * unknown ones included, it refreshes the activity's warning visibility; once release has
     * cleared the activity, messages stop at the null check.
     */
    public static class UpgradeHandler extends WeakHandler2<DeviceUpgradePresenter> {
        public UpgradeHandler(DeviceUpgradePresenter presenter) {
            super(presenter);
        }

        @Override
        public void handleMessage(DeviceUpgradePresenter presenter, Message message) {
            if (presenter == null || message == null || presenter.getActivity() == null) {
                LogUtil4.warnWithFile(true, DeviceUpgradePresenter.TAG, "handleMessage() return with presenter == null");
                return;
            }

            LogUtil4.infoWithFile(true, DeviceUpgradePresenter.TAG, "DeviceUpgradeHandler msg.what: ", message.what);
            switch (message.what) {
                case MSG_WHAT_CHECK_VERSION_TIMEOUT:
                    presenter.onCheckVersionTimeout();
                    break;
                case MSG_WHAT_GET_UPGRADE_DEVICES_DONE:
                    presenter.handleUpgradeDevicesMessage(message);
                    break;
                case MSG_WHAT_DIALOG_DISMISS:
                    presenter.refreshAfterDialog();
                    break;
                case MSG_WHAT_UPGRADE_TIME_OUT:
                    presenter.onUpgradeTimeout(message);
                    break;
                case MSG_WHAT_DEVICE_UPGRADE_DONE:
                    presenter.onDeviceUpgradeFinished(message);
                    break;
                case MSG_WHAT_GET_ROUTERS_DONE:
                    presenter.onRoutersDone(message);
                    break;
                case MSG_WHAT_CHECK_UPDATE_COMPLETED:
                    presenter.onDialogReadyRefresh();
                    break;
                case MSG_WHAT_GET_MBB_ROUTERS_DONE:
                    presenter.onMbbRoutersDone(message);
                    break;
                // Re-runs getSubRouters on the live router list. After the first call has cleared
                // mIsFirstGetAllRouterInfo, this goes straight to the status walk.
                case MSG_WHAT_GET_ALL_ROUTER_INFO:
                    presenter.getSubRouters(presenter.getRouterDataList());
                    break;
                default:
                    break;
            }
            presenter.getActivity().updateWarningVisibility();
        }
    }

    /**
     * One-key checking is switched off on the activity, so the first check after construction is a
     * plain one.
     */
    public DeviceUpgradePresenter(DeviceUpgradeActivity activity) {
        this.mHandler = new UpgradeHandler(this);
        this.mActivity = activity;
        if (activity != null) {
            activity.setIsOneKeyCheck(false);
        }
        this.mDeviceIdIconMap = HomeDataBaseApi.getDeviceIdIconMap();
        // Baseline for the durations reported by DeviceReportHelper2 and reportUpgradeRecord;
        // setBiStartTime can move it.
        this.mBiStartTime = System.currentTimeMillis();
    }

    /**
     * Static setters, so the value is seen by every presenter instance.
     */
    public static void setCheckMbbUpdateStatusCount(int count) {
        sCheckMbbUpdateStatusCount = count;
    }

    public static void setHomeAndMbbCount(int count) {
        sHomeAndMbbCount = count;
    }

    /**
     * Starts a full cycle: the device list is loaded, then handler messages drive the router and
     * MBB walks and the version check. fromReason acts as a device id: a non-empty value keeps
     * only that device, and an empty one keeps all.
     */
    public void initData2(String fromReason) {
        if (mActivity == null) {
            LogUtil4.warnWithFile(true, TAG, "initData mActivity is null");
            return;
        }
        // The 3-second fallback is queued before the dialog shows, so the dialog can't stay up if
        // the device list never arrives.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_DIALOG_DISMISS, CHECK_UPDATE_DIALOG_TIME_OUT);
        mActivity.showCheckingDialog(mActivity.getString(R.string.homecommon_sdk_check_update_loading), false);

        // Resetting mSafeRouterCounter gives each cycle a fresh allowance of firmware update
        // requests for routers in state 16.
        mCheckCounter.set(0);
        mSafeRouterCounter.set(0);
        mDeviceUpdateStatus = STATE_VERSION_CHECKING;
        LogUtil4.infoWithFile(true, TAG, "initData mDeviceUpdateStatus = ", STATE_VERSION_CHECKING);
        AutoUpgradeRequest.loadUpgradeDevices(mActivity, (errorCode, msg, data) ->
                onUpgradeDevicesResult(fromReason, errorCode, msg, data));
    }

    /**
     * Result of the device-list load. The detection time is reported only when devices came back.
     * The filtered list then goes to the handler, so the rebuild in handleUpgradeDevicesMessage
     * runs from the handler's queue.
     */
    private void onUpgradeDevicesResult(String fromReason, int errorCode, String msg, List<DeviceUpgradeItem> data) {
        if (data != null && !data.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "getUpgradeDevicesAsync initData(), BI report items.size() is ", data.size());
            DeviceReportHelper2.reportDetectNewVersion(System.currentTimeMillis() - mBiStartTime);
        }
        List<DeviceUpgradeItem> filteredData = filterDeviceById(fromReason, data);
        mCheckCounter.incrementAndGet();
        LogUtil4.infoWithFile(true, TAG, "getUpgradeDevicesAsync MSG_WHAT_GET_UPGRADE_DEVICES_DONE");
        mHandler.obtainMessage(MSG_WHAT_GET_UPGRADE_DEVICES_DONE, filteredData).sendToTarget();
    }

    /**
     * 设备升级检查，version详细接口并发请求
     */
    public void initNewVersionAsync2() {
        // Reached after both walks report, from either fallback, or directly when the device list
        // was empty. With one-key off and data present, it only tells the activity that versions
        // are loaded; with one-key on, it sends the plain devices and starts the router and MBB
        // checks.
        if (mActivity == null) {
            LogUtil4.warnWithFile(true, TAG, "initNewVersionAsync mActivity is null");
            return;
        }
        boolean isOneKeyCheck = mActivity.isOneKeyCheck();
        LogUtil4.infoWithFile(true, TAG, "initNewVersionAsync() mIsOneKeyCheck = ", isOneKeyCheck);
        // Both fallbacks would only start this same step again, so they are dropped first.
        mHandler.removeMessages(MSG_WHAT_DIALOG_DISMISS);
        mHandler.removeMessages(MSG_WHAT_CHECK_UPDATE_COMPLETED);
        // A pending timeout means a check is already running; returning here keeps two checks from
        // sharing mVersionMap and DeviceIdCache.
        if (mHandler.hasMessages(MSG_WHAT_CHECK_VERSION_TIMEOUT)) {
            LogUtil4.warnWithFile(true, TAG, "initNewVersionAsync() return already has MSG_WHAT_CHECK_VERSION_TIMEOUT");
            return;
        }
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHECK_VERSION_TIMEOUT, GENERA_CHECK_TIME_OUT);
        // Clearing DeviceIdCache also drops the "router" and "mbb" markers added by
        // handleUpgradeDevicesMessage; startMbbCheck adds "mbb" again when there are MBB units.
        DeviceIdCache.getInstance().clear();
        mVersionReportMap.clear();
        mVersionMap.clear();
        if (!mDataList.isEmpty()) {
            if (isOneKeyCheck) {
                if (!mDeviceItems.isEmpty()) {
                    mToCheckDeviceCount = mDeviceItems.size();
                    // Each device goes into DeviceIdCache, so dismissIfUpgradeFinished waits until
                    // the cache has emptied before it ends the check.
                    DeviceIdCache.getInstance().addDevices(mDeviceItems);
                    mDeviceUpdateStatus = STATE_ONE_KEY_VERSION_CHECKING;
                    LogUtil4.infoWithFile(true, TAG, "initNewVersionAsync mDeviceUpdateStatus = ",
                        STATE_ONE_KEY_VERSION_CHECKING);
                    AutoUpgradeRequest.requestOneKeyCheck(mActivity, isOneKeyCheck, mDeviceItems);
                }
                // Runs even when there are no plain devices, so routers and MBB units are still
                // checked.
                startMbbCheck();
            } else {
                mActivity.onDevicesNewVersionLoaded();
            }
        } else {
            if (isOneKeyCheck) {
                // With no data, mToCheckDeviceCount is 0 and the just-cleared mVersionMap already
                // matches it, so only the router and MBB walks are awaited.
                mToCheckDeviceCount = 0;
                mDeviceUpdateStatus = STATE_VERSION_CHECK_DONE;
                LogUtil4.infoWithFile(true, TAG, "onDevicesNewVersionLoadedUi mDeviceUpdateStatus = ",
                    STATE_VERSION_CHECK_DONE);
                startMbbCheck();
            } else {
                // Nothing to check: the timeout posted above is removed again and the dialogs
                // close.
                mHandler.removeMessages(MSG_WHAT_CHECK_VERSION_TIMEOUT);
                mDeviceUpdateStatus = STATE_UPDATE_INIT;
                dismissNewVersionDialog();
                LogUtil4.infoWithFile(true, TAG, "!isOneKeyCheck mDeviceUpdateStatus = ", mDeviceUpdateStatus);
                // The no-new-version toast appears only when the upgradable list is empty too.
                if (mOnlineAndNewDataList.isEmpty()) {
                    ToastUtil.showToastById(mActivity, R.string.update_not_find_new_version);
                    mActivity.showNoUpdateDevice(false);
                }
                LogUtil4.infoWithFile(true, TAG, "initNewVersionAsync(), return null = mDataList or mDataList.isEmpty show dialog");
            }
        }
    }

    private void dismissNewVersionDialog() {
        DialogManager2.getInstance(mActivity).dismissAllDialogs();
    }

    /**
     * 清空消息和数据列表
     */
    public void clearDataLists() {
        // Drops every pending message and runnable, including timeouts and delayed polls, before
        // it empties the lists.
        mHandler.removeCallbacksAndMessages(null);
        synchronized (LOCK) {
            mDataList.clear();
            mOnlineAndNewDataList.clear();
            mNewVersionIdList.clear();
        }
    }

    /**
     * 设备状态变化
     *
     * @param updateState 状态
     * @param deviceId 设备id
     * @param upProgress 下载进度
     */
    public void onUpgradeStateChanged(int updateState, String deviceId, int upProgress) {
        if (mActivity == null || deviceId == null) {
            return;
        }
        // The device is looked up only in mDataList. When it isn't there, the upgrading list and
        // the activity's item are left alone, but the dialogs still close and waiting upgrades are
        // still tried.
        DeviceUpgradeItem item = UpgradeItemUtils.findUpgradeItemByDeviceId(mDataList, deviceId);
        if (item != null) {
            // A state report means the device has answered, so the done message queued by
            // resetItemUpgradeState is no longer needed.
            boolean hasDoneMessage = mHandler.hasMessages(MSG_WHAT_DEVICE_UPGRADE_DONE, item.getDeviceId());
            LogUtil4.warnWithFile(true, TAG, "STATE_CHECK_NEW_VERSION: ", hasDoneMessage);
            if (hasDoneMessage) {
                mHandler.removeMessages(MSG_WHAT_DEVICE_UPGRADE_DONE, item.getDeviceId());
            }
        }
        // Posted, so the dialogs close from the handler's queue and not on the caller's thread.
        mHandler.post(this::dismissNewVersionDialog);

        // State 6 counts as the end. For example, (6, id, 57) removes the id from the new-version
        // list and refreshes the item with progress 0; (3, id, 1) removes it too but passes
        // progress 1 through.
        boolean isUpgradeEnd = (updateState == 6);
        if (isUpgradeEnd || upProgress == 1) {
            mNewVersionIdList.remove(deviceId);
            LogUtil4.infoWithFile(true, TAG, "new ", mNewVersionIdList.size(), " upgrading ", mUpgradingDeviceIds.size());
        }

        // Progress 2 outside the end state marks the item as no longer upgrading.
        if (!isUpgradeEnd && upProgress == 2 && item != null) {
            LogUtil4.warnWithFile(true, TAG, "Upgrade fail, the device version is unknown");
            item.setIsUpgrading(false);
        }

        if (item != null && mUpgradingDeviceIds != null) {
            // Removal happens for any state once the item is found, which frees a slot that
            // processWaitingUpgradeList below may fill.
            mUpgradingDeviceIds.remove(deviceId);
            LogUtil4.infoWithFile(true, TAG, "STATE_DOWNLOAD_FILE_END: ", mUpgradingDeviceIds.size());
        }

        if (item != null) {
            mActivity.refreshItemDownloaded3(updateState, deviceId, isUpgradeEnd ? 0 : upProgress);
        }

        // 升级完成处理等待升级设备
        processWaitingUpgradeList();

        // Runs for every report, even for devices not found in mDataList.
        UpgradeItemUtils.resetControlStatus(deviceId);
    }

    /**
     * 设置设备升级超时
     *
     * @param upProgress 进度或超时秒数
     * @param item 设备对象
     */
    public void startUpgradeTimeout(int upProgress, DeviceUpgradeItem item) {
        // Schedules MSG_WHAT_UPGRADE_TIME_OUT for the device, replacing any earlier one for the
        // same id.
        if (item == null) {
            return;
        }
        if (TextUtils.equals(DEVICE_TYPE_APP, item.getDeviceType())) {
            LogUtil4.warnWithFile(true, TAG, "AiLifeApp upgrade, no timeout");
            return;
        }
        mHandler.removeMessages(MSG_WHAT_UPGRADE_TIME_OUT, item.getDeviceId());
        int upgradeTimeout;
        // A value above 20 is read as seconds, so 60 gives 60000 ms. Lower values use the default
        // for the type, progress and product. Product "113L" at progress 100 gets 480000 ms
        // instead.
        if (upProgress > 20) {
            upgradeTimeout = upProgress * 1000;
            // 一直是100, 另外设置超时时间
            if (item.getUpgradeProgress() == 100 && TextUtils.equals(item.getProductId(), "113L")) {
                upgradeTimeout = 480000;
            }
        } else {
            upgradeTimeout = UpgradeItemUtils.getDefaultProgressTimeoutMillis2(item.getDeviceType(),
                item.getUpgradeProgress(), item.getProductId(), item.getDeviceId());
        }
        // Timeouts under 20000 ms are not scheduled at all; a default of 10000, for example,
        // leaves the device with no timeout.
        if (upgradeTimeout >= 20000) {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_WHAT_UPGRADE_TIME_OUT,
                item.getDeviceId()), upgradeTimeout);
        }
        LogUtil4.infoWithFile(true, TAG, "upProgress = ", item.getUpgradeProgress(), " timeout = ", upgradeTimeout);
    }

    /**
     * 版本检查结束后的处理
     */
    public void onCheckVersionTimeout() {
        // Ends a version check, whether it comes from the 15-second timeout or from
        // dismissIfUpgradeFinished.
        if (mActivity == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "onMessageWhatCheckVersionTimeout mToCheckDeviceCount: ", mToCheckDeviceCount);
        mActivity.onAllDevicesNewVersionLoaded();
        // 关闭检测版本弹窗
        DialogManager2.getInstance(mActivity).dismissAllDialogs();
        // The gateway upgrade is considered when this was a plain check or there are upgradable
        // items; a one-key check that found nothing only shows a toast.
        if (!mActivity.isOneKeyCheck() || !mOnlineAndNewDataList.isEmpty()) {
            // 查找网关设备
            DeviceUpgradeItem item = mActivity.getGatewayItem();
            // With no gateway item there is nothing to start, and the stored gateway stays as it
            // is.
            if (item == null) {
                return;
            }
            // Only a gateway that is present in the upgradable list is upgraded, and the first id
            // match wins.
            for (DeviceUpgradeItem upItem : mOnlineAndNewDataList) {
                if (upItem != null && TextUtils.equals(upItem.getDeviceId(), item.getDeviceId())) {
                    AutoUpgradeRequest.startDeviceUpgrade(mActivity, upItem);
                    break;
                }
            }
            // Cleared so the same gateway isn't upgraded again at the next check end.
            mActivity.setGatewayItem(null);
        } else {
            ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.update_not_find_new_version));
        }
    }

    /**
     * 处理设备返回的新版本信息
     */
    public void onDevNewVersionInfo(int state, String newVersionInfo) {
        if (mActivity == null) {
            return;
        }
        // The report is parsed by FastJsonUtils2. When that yields null, only the completion and
        // UI steps below run.
        DevNewVersionInfo entity = FastJsonUtils2.parseObjectOfClass(newVersionInfo, DevNewVersionInfo.class);
        if (entity != null) {
            // Only states 1 and 2 update the item data, but every parsed report still counts in
            // mVersionMap.
            if (state == 1 || state == 2) {
                refreshItemCheckVersion(entity);
            }
            mVersionMap.put(entity.getDeviceId() != null ? entity.getDeviceId() : "", entity.getVersionName() != null
                ? entity.getVersionName() : "");
        }
        // While the new-version dialog shows, this waits for all plain devices plus both walks.
        // Otherwise the report is matched against a pending done message and the UI is refreshed.
        if (DialogManager2.getInstance(mActivity).isNewVersionDialogShowing()) {
            if (mToCheckDeviceCount == mVersionMap.size() && mIsRouterCheckDone && mIsMbbCheckDone) {
                mActivity.onDevicesNewVersionLoaded();
            }
        } else {
            boolean isWaitForNewVersion = mHandler.hasMessages(MSG_WHAT_DEVICE_UPGRADE_DONE);
            if (entity != null) {
                // A pending done message or a new version means the device has answered, so the
                // handler is asked to drop the done message for this id; state 2 also puts the id
                // back in the new-version list.
                if (isWaitForNewVersion || entity.getIsHasNewVersion()) {
                    mHandler.removeMessages(MSG_WHAT_DEVICE_UPGRADE_DONE, entity.getDeviceId());
                    if (state == 2) {
                        UpgradeItemUtils.addIfAbsent(mNewVersionIdList, entity.getDeviceId());
                    }
                }
            }
            mActivity.refreshUpgradeUiPost();
        }
    }

    /**
     * Checks one device on request. It refuses without a network, while any check is running, or
     * while the device is upgrading; each refusal shows a toast except the running-check case.
     */
    public void startCheckOneDeviceVersion(DeviceUpgradeItem item) {
        if (mActivity == null || item == null) {
            return;
        }
        if (!com.huawei.smarthome.homeservice.manager.network.NetworkUtil.isNetworkAvailable(mActivity)) {
            ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (mHandler.hasMessages(MSG_WHAT_CHECK_VERSION_TIMEOUT)) {
            LogUtil4.warnWithFile(true, TAG, "startServiceToCheckOneDeviceVersion MSG_WHAT_CHECK_VERSION_TIMEOUT");
            return;
        }
        if (mUpgradingDeviceIds.contains(item.getDeviceId())) {
            LogUtil4.warnWithFile(true, TAG, "startServiceToCheckOneDeviceVersion device updating.");
            ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.update_device_device_upgrading));
            return;
        }
        mActivity.showCheckingDialog(mActivity.getString(R.string.settings_click_Check_Update_checking), true);
        // The 15-second timeout ends this single check through onCheckVersionTimeout.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHECK_VERSION_TIMEOUT, GENERA_CHECK_TIME_OUT);
        AutoUpgradeRequest.checkOneDeviceVersion(mActivity, item);
    }

    /**
     * 所有类型都检查完成时结束版本检查
     */
    public void dismissIfUpgradeFinished() {
        // Ends the check once DeviceIdCache is empty. The pending fallback and timeout messages
        // are removed first, so none of them runs the end a second time.
        if (DeviceIdCache.getInstance().isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "upgrade finish ,dismiss dialog");
            mHandler.removeMessages(MSG_WHAT_DIALOG_DISMISS);
            mHandler.removeMessages(MSG_WHAT_CHECK_UPDATE_COMPLETED);
            mHandler.removeMessages(MSG_WHAT_CHECK_VERSION_TIMEOUT);
            onCheckVersionTimeout();
        }
    }

    /**
     * 排序数据
     */
    public void sortDataItems2() {
        // Rebuilds mNewVersionIdList and mUpgradingDeviceIds from mOnlineAndNewDataList and
        // restarts timeouts for upgrades still in progress. It also drops items with no new
        // version, except routers and MBB units, and recomputes the gateway list.
        synchronized (LOCK) {
            if (mActivity == null || mOnlineAndNewDataList.isEmpty()) {
                LogUtil4.warnWithFile(true, TAG, "sortDataItems mActivity is null or mOnlineAndNewDataList is empty");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "sortDataItems() enter mOnlineAndNewDataList: ", mOnlineAndNewDataList.size());
            // Both lists are emptied and refilled from the items, so ids of items that have left
            // the list disappear too.
            mNewVersionIdList.clear();
            mUpgradingDeviceIds.clear();
            List<DeviceUpgradeItem> waitingRemovedData = new ArrayList<>(mOnlineAndNewDataList.size());
            for (DeviceUpgradeItem upgradeItem : mOnlineAndNewDataList) {
                if (upgradeItem == null) {
                    continue;
                }
                LogUtil4.infoWithFile(true, TAG, "upgradeItem.isHasNewVersion() is ", upgradeItem.isHasNewVersion(),
                    "upgradeItem.isOnline() is ", upgradeItem.isOnline(), "upgradeItem.isUpgrading() is ",
                    upgradeItem.isUpgrading(), " upgradeItem.getUpgradeProgress() is ",
                    upgradeItem.getUpgradeProgress(), "upgradeItem.getDeviceType() is ",
                    upgradeItem.getDeviceType());
                if (upgradeItem.isOnline() && upgradeItem.isHasNewVersion()) {
                    UpgradeItemUtils.addIfAbsent(mNewVersionIdList, upgradeItem.getDeviceId());
                    // mUpgradingDeviceIds was just emptied, so the contains test only stops a
                    // second item with the same id from restarting a timeout in this pass. For
                    // example, an online item with a new version that is upgrading at 40 gets its
                    // remaining timeout rescheduled.
                    if (upgradeItem.isUpgrading() && upgradeItem.getUpgradeProgress() > UPGRADE_SIZE_ONE
                        && upgradeItem.getUpgradeProgress() <= 100 && !mUpgradingDeviceIds.contains(upgradeItem.getDeviceId())) {
                        // 已升级未完成，超时时间恢复
                        refreshUpgradeTimeout2(upgradeItem);
                    }
                }

                // 没有新版本的非路由器、非MBB设备移出列表
                if (!upgradeItem.isHasNewVersion() && !TextUtils.equals(upgradeItem.getDeviceType(), DEVICE_TYPE_ROUTER)
                    && !TextUtils.equals(upgradeItem.getDeviceType(), DEVICE_TYPE_MBB)) {
                    // Items are collected here and removed in one removeAll after the loop.
                    waitingRemovedData.add(upgradeItem);
                }
            }
            if (!waitingRemovedData.isEmpty()) {
                mOnlineAndNewDataList.removeAll(waitingRemovedData);
            }
            mGatewayAndChildDataList = DeviceUpgradeManager.filterGatewayDevice(mOnlineAndNewDataList);
            LogUtil4.infoWithFile(true, TAG, "sortDataItems() leave mOnlineAndNewDataList: ", mOnlineAndNewDataList.size());
            // The warning refresh runs while LOCK is still held, after the lists are consistent.
            mActivity.updateWarningVisibility();
        }
    }

    /**
     * 设备上线
     *
     * @param item 设备数据
     */
    public void handleDeviceOnline(DeviceUpgradeItem item) {
        synchronized (LOCK) {
            if (mActivity == null || item == null) {
                LogUtil4.infoWithFile(true, TAG, "handleDeviceOnline mActivity is null or item is null");
                return;
            }
            item.setIsOnline(true);
            // A device counts as having a new version exactly when it carries a non-empty version
            // name; an empty name keeps it out of both new-version lists.
            item.setHasNewVersion(!TextUtils.isEmpty(item.getVersionName()));
            String deviceId = item.getDeviceId();
            if (item.isHasNewVersion()) {
                UpgradeItemUtils.addIfAbsent(mNewVersionIdList, deviceId);
                UpgradeItemUtils.addIfAbsent(mOnlineAndNewDataList, item);
            }

            // Routers and MBB units join their walk lists only when no entry with the same id is
            // there yet; routerItemList only records whether a match exists.
            if (TextUtils.equals(item.getDeviceType(), DEVICE_TYPE_ROUTER)) {
                List<DeviceUpgradeItem> routerItemList = new ArrayList<>(10);
                for (DeviceUpgradeItem deviceUpgradeItem : mRouterItems) {
                    if (deviceUpgradeItem == null) {
                        continue;
                    }
                    if (TextUtils.equals(item.getDeviceId(), deviceUpgradeItem.getDeviceId())) {
                        LogUtil4.infoWithFile(true, TAG, "Online");
                        routerItemList.add(item);
                    }
                }
                if (routerItemList.isEmpty()) {
                    mRouterItems.add(item);
                }
            }

            if (TextUtils.equals(item.getDeviceType(), DEVICE_TYPE_MBB)) {
                boolean isFind = false;
                for (DeviceUpgradeItem mbbItem : mMbbRouterItems) {
                    if (mbbItem == null) {
                        continue;
                    }
                    if (TextUtils.equals(item.getDeviceId(), mbbItem.getDeviceId())) {
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    mMbbRouterItems.add(item);
                }
            }

            LogUtil4.infoWithFile(true, TAG, "handleDeviceOnline done: mNewVersionIdListSize : ", mNewVersionIdList.size());
            // sortDataItems2 takes the same LOCK that is already held here.
            sortDataItems2();
            mActivity.refreshUpgradeUiPost();
        }
    }

    /**
     * 设备离线
     *
     * @param item 设备数据
     */
    public void handleDeviceOffline(DeviceUpgradeItem item) {
        synchronized (LOCK) {
            if (mActivity == null || item == null) {
                LogUtil4.infoWithFile(true, TAG, "handleDeviceOffline mActivity is null or item is null");
                return;
            }
            // Clears the item's flags and takes its id out of both id lists, then out of the
            // router or MBB walk list.
            item.setIsOnline(false);
            item.setHasNewVersion(false);
            item.setIsUpgrading(false);
            String deviceId = item.getDeviceId();
            mNewVersionIdList.remove(deviceId);
            mUpgradingDeviceIds.remove(deviceId);
            if (TextUtils.equals(item.getDeviceType(), DEVICE_TYPE_ROUTER)) {
                for (int i = 0; i < mRouterItems.size(); i++) {
                    DeviceUpgradeItem upgradeItem = mRouterItems.get(i);
                    if (upgradeItem != null && TextUtils.equals(deviceId, upgradeItem.getDeviceId())) {
                        mRouterItems.remove(i);
                    }
                }
            }

            if (TextUtils.equals(item.getDeviceType(), DEVICE_TYPE_MBB)) {
                for (int i = 0; i < mMbbRouterItems.size(); i++) {
                    DeviceUpgradeItem upgradeItem = mMbbRouterItems.get(i);
                    if (upgradeItem != null && TextUtils.equals(deviceId, upgradeItem.getDeviceId())) {
                        mMbbRouterItems.remove(i);
                    }
                }
            }
            // App entries stay listed while offline; other items leave the upgradable list before
            // it is re-sorted.
            if (!TextUtils.equals(item.getDeviceType(), DEVICE_TYPE_APP)) {
                mOnlineAndNewDataList.remove(item);
            }
            LogUtil4.infoWithFile(true, TAG, "handleDeviceOffline done: mNewVersionIdListSize = ", mNewVersionIdList.size());
            sortDataItems2();
            mActivity.refreshUpgradeUiPost();
        }
    }

    /**
     * 移除指定类型的消息
     */
    public void removeHandlerMessage(int msgWhat) {
        mHandler.removeMessages(msgWhat);
    }

    /**
     * 移除指定类型和对象的消息
     */
    public void removeHandlerMessageWithObj(int handlerMsgWhat, Object obj) {
        mHandler.removeMessages(handlerMsgWhat, obj);
    }

    /**
     * 弹出升级超时确认框
     *
     * @param item 升级设备
     */
    public void showUpgradeConfirmDialog(DeviceUpgradeItem item) {
        // Shown only on a live page. Choosing an option resets the device through
        // resetItemUpgradeState, and the click is passed to ViewClickInstrumentation.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || item == null) {
            return;
        }
        DialogManager2.getInstance(mActivity).showUpgradeTimeoutDialog2(item,
            new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    resetItemUpgradeState(item);
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            });
    }

    /**
     * Returns the live router list, which the handler passes to getSubRouters.
     */
    public List<DeviceUpgradeItem> getRouterDataList() {
        return mRouterItems;
    }

    public void setDeviceUpdateStatus(int deviceUpdateStatus) {
        this.mDeviceUpdateStatus = deviceUpdateStatus;
    }

    /**
     * These setters let code outside the walks set the flags used in the completion test.
     */
    public void setIsCheckRouterVersionDone(boolean isCheckRouterVersionDone) {
        this.mIsRouterCheckDone = isCheckRouterVersionDone;
    }

    public void setIsCheckMbbRouterVersionDone(boolean isCheckMbbRouterVersionDone) {
        this.mIsMbbCheckDone = isCheckMbbRouterVersionDone;
    }

    /**
     * 设置路由器升级计数器的值
     *
     * @param value 升级计数器的值
     */
    public void setSafeRouterCounterValue(int value) {
        // Sets how many firmware update requests count as already sent; at ONE_KEY_MAX_COUNT or
        // more, routers in state 16 get no further requests.
        mSafeRouterCounter.set(value);
    }

    /**
     * 按设备id过滤设备，id为空时返回全部设备
     *
     * @param reason 设备id
     * @param items 数据对象
     * @return 过滤后的设备列表
     */
    private List<DeviceUpgradeItem> filterDeviceById(String reason, List<DeviceUpgradeItem> items) {
        // For an empty reason, the result is a copy of all items, or an empty list when items is
        // null. Otherwise only the first item whose id equals reason is kept, e.g. reason "A" over
        // [A, B, A] gives [A].
        List<DeviceUpgradeItem> filterUpgradeItems = new ArrayList<>();
        if (TextUtils.isEmpty(reason)) {
            LogUtil4.warnWithFile(true, TAG, "dealSingleDevice deviceId is null");
            if (items != null) {
                filterUpgradeItems.addAll(items);
            }
            return filterUpgradeItems;
        }

        if (!CommonUtils2.isListEmpty(items)) {
            for (DeviceUpgradeItem item : items) {
                if (item != null && TextUtils.equals(reason, item.getDeviceId())) {
                    filterUpgradeItems.add(item);
                    break;
                }
            }
            LogUtil4.infoWithFile(true, TAG, "dealSingleDevice results size is = ", filterUpgradeItems.size());
        }
        return filterUpgradeItems;
    }

    public void setAppItem(DeviceUpgradeItem data) {
        this.mAppItem = data;
    }

    public long getBiStartTime() {
        return mBiStartTime;
    }

    /**
     * 设置
     *
     * @param biStartTime 计时起点
     */
    public void setBiStartTime(long biStartTime) {
        this.mBiStartTime = biStartTime;
    }

    /**
     * Replaces the list object, so later merges and lookups use the new one.
     */
    public void setDataList(List<DeviceUpgradeItem> dataList) {
        this.mDataList = dataList;
    }

    /**
     * 设置网关及子设备数据列表
     *
     * @param data 设备列表
     */
    public void setGatewayAndChildDataList(List<DeviceUpgradeItem> data) {
        this.mGatewayAndChildDataList = data;
    }

    public int getCheckDeviceCount() {
        return mToCheckDeviceCount;
    }

    /**
     * These getters return the live lists and maps held by the presenter.
     */
    public List<DeviceUpgradeItem> getOnlineAndNewDataList() {
        return mOnlineAndNewDataList;
    }

    public List<String> getUpgradingDeviceList() {
        return mUpgradingDeviceIds;
    }

    public DeviceUpgradeActivity getActivity() {
        return mActivity;
    }

    public DeviceUpgradeItem getAppItem() {
        return mAppItem;
    }

    public UpgradeHandler getHandler() {
        return mHandler;
    }

    public Map<String, String> getVersionMap() {
        return mVersionMap;
    }

    public Map<String, String> getDeviceIdIconMap() {
        return mDeviceIdIconMap;
    }

    public Map<String, String> getVersionReportMap() {
        return mVersionReportMap;
    }

    public List<DeviceUpgradeItem> getDataList() {
        return mDataList;
    }

    public List<DeviceUpgradeItem> getWaitingUpgradeDataList() {
        return mWaitingUpgradeDataList;
    }

    /**
     * 列表合并
     *
     * @param source 元数据
     * @param dest 目标数据
     * @return 合并后的列表
     */
    private List<DeviceUpgradeItem> mergeDeviceList(List<DeviceUpgradeItem> source, List<DeviceUpgradeItem> dest,
                                                    String deviceType) {
        // Delegates to UpgradeItemUtils.filterData for the given type under LOCK; callers assign
        // the returned list back to their field.
        synchronized (LOCK) {
            return UpgradeItemUtils.filterData(source, dest, deviceType);
        }
    }

    /**
     * First step of the one-key path for an MBB unit. It queries the unit's online state for
     * "all", and handleHiLinkOneKeyStatus then decides whether to send an upgrade command or
     * collect results.
     */
    private void checkMbbOneKeyUpdateStatus(final List<OnlineUpdateStatusOutputEntityModel> extraDeviceItem,
                                            final DeviceUpgradeItem current,
                                            final List<DeviceUpgradeItem> dataItems,
                                            final DeviceUpgradeCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "checkMbbOneKeyUpdateStatus getOnlineStateInfo");
        DeviceApiRegistry.getInstance().queryOnlineState("all",
            response -> {
                if (response != null) {
                    LogUtil4.infoWithFile(true, TAG,
                        "checkMbbOneKeyUpdateStatus getOnlineStateInfo response.getErrorCode() is ",
                        response.getErrorCode());
                }
                // A failed or missing answer skips this unit and moves on to the next.
                if (response == null || response.getErrorCode() != 0) {
                    LogUtil4.infoWithFile(true, TAG,
                        "1: checkMbbOneKeyUpdateStatus failed mMbbItemCount = ", mMbbItemCount);
                    processNextMbbOnlineItem(dataItems, callback);
                    return;
                }
                if (!(response instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
                    LogUtil4.warnWithFile(true, TAG, "checkMbbOneKeyUpdateStatus response not ",
                        "instanceof HiLinkOnlineUpdateStatusOutputEntityModel");
                    return;
                }
                handleHiLinkOneKeyStatus(response, dataItems, current, extraDeviceItem, callback);
            }, current.getDeviceId());
    }

    private void handleHiLinkOneKeyStatus(BaseEntityModel response, List<DeviceUpgradeItem> dataItems,
                                          DeviceUpgradeItem current,
                                          List<OnlineUpdateStatusOutputEntityModel> extraDeviceItem,
                                          DeviceUpgradeCallback callback) {
        if (!(response instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        HiLinkOnlineUpdateStatusOutputEntityModel hiLinkOnlineUpdateStatusOutputEntityModel =
            (HiLinkOnlineUpdateStatusOutputEntityModel) response;
        List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList
            = hiLinkOnlineUpdateStatusOutputEntityModel.getOnlineUpgradeList();
        if (onlineUpgradeList == null) {
            LogUtil4.infoWithFile(true, TAG, "checkMbbOneKeyUpdateStatusOnResponse onlineUpgradeList is null");
            return;
        }
        boolean isSendGet = false;
        boolean isNeedPost = false;
        // The scan stops at the first entry that is active or in state 19, so the entry order
        // decides which flag gets set.
        for (OnlineUpdateStatusOutputEntityModel statusOutputEntityModel : onlineUpgradeList) {
            if (statusOutputEntityModel == null) {
                continue;
            }

            if (UpgradeItemUtils.isUpdateStateActive(statusOutputEntityModel)) {
                isNeedPost = true;
                break;
            }
            if (statusOutputEntityModel.getUpdateState() == 19) {
                isSendGet = true;
                break;
            }
        }

        // If no entry is active or in state 19, an upgrade command is sent and polling follows;
        // otherwise the active entries are collected at once.
        if (!isNeedPost && !isSendGet) {
            LogUtil4.infoWithFile(true, TAG, "1: checkMbbOneKeyUpdateStatus -> Send Post");
            sendOneKeyUpgrade(extraDeviceItem, current, dataItems, callback);
        } else {
            collectNewVersionItems(onlineUpgradeList, extraDeviceItem, current, dataItems, callback);
        }
    }

    /**
     * 开始检查路由器与MBB设备
     */
    private void startMbbCheck() {
        // Starts the router status walk and then the MBB walk; both end through finishCheckForType
        // and dismissIfUpgradeFinished.
        getSubRoutersInfo();
        mMbbUpgradeItems.clear();
        // mMbbUpgradeItems is emptied before the merge, so results from an earlier walk aren't
        // merged in.
        mOnlineAndNewDataList = mergeDeviceList(mOnlineAndNewDataList, mMbbUpgradeItems, DEVICE_TYPE_MBB);

        if (!mMbbRouterItems.isEmpty()) {
            mIsMbbCheckDone = false;
            mMbbItemCount = 0;
            mMbbUpgradeItems.clear();
            // The "mbb" marker keeps DeviceIdCache non-empty until the MBB callback removes it.
            DeviceIdCache.getInstance().addDevice("mbb");
            checkMbbSubRouters();
        } else {
            // With no MBB units the end test runs at once, and it ends the check only if nothing
            // else is left in DeviceIdCache.
            dismissIfUpgradeFinished();
        }
    }

    /**
     * 获取MBB设备的新版本信息
     */
    private void checkMbbSubRouters() {
        // Walks mMbbRouterItems from the index that startMbbCheck reset. When the walk ends, the
        // results are merged into mOnlineAndNewDataList and the completion test runs.
        requestMbbSubRouters(mMbbItemCount, mMbbRouterItems,
            new DeviceUpgradeCallback() {
                @Override
                public void onResult(int errorCode, String errorMsg, List<DeviceUpgradeItem> upgradeItems) {
                    LogUtil4.infoWithFile(true, TAG,
                        "getMbbSubRoutersInfoAsync checkUpdate, get Mbb, onResult");
                    if (upgradeItems != null) {
                        LogUtil4.infoWithFile(true, TAG,
                            "getMbbSubRoutersInfoAsync checkUpdate, get Mbb, items.size = ", upgradeItems.size());
                        mOnlineAndNewDataList = mergeDeviceList(mOnlineAndNewDataList, upgradeItems, DEVICE_TYPE_MBB);
                    }
                    DeviceReportHelper2.reportDetectNewVersion(System.currentTimeMillis() - mBiStartTime);
                    mIsMbbCheckDone = true;
                    finishCheckForType("mbb");
                    // Completion also needs every plain-device report and the router walk; the
                    // version timeout is removed at that point.
                    if (mToCheckDeviceCount == mVersionMap.size() && mIsRouterCheckDone && mActivity != null) {
                        mHandler.removeMessages(MSG_WHAT_CHECK_VERSION_TIMEOUT);
                        mActivity.onDevicesNewVersionLoaded();
                    }
                    dismissIfUpgradeFinished();
                }
            });
    }

    /**
     * 逐个查询路由器的升级状态
     *
     * @param filterItems 路由器列表
     * @param deviceUpgradeCallback 回调
     */
    public void getSubRoutersInfoAsync(final int itemCount, final List<DeviceUpgradeItem> filterItems,
                                       final DeviceUpgradeCallback deviceUpgradeCallback) {
        if (deviceUpgradeCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "getSubRoutersInfoAsync upgradeDevicesCallback invalid");
            return;
        }
        if (filterItems == null) {
            deviceUpgradeCallback.onResult(0, "", null);
            return;
        }
        if (filterItems.isEmpty() || itemCount >= filterItems.size() || itemCount < 0) {
            deviceUpgradeCallback.onResult(0, "", filterItems);
            return;
        }
        final DeviceUpgradeItem upgradeItem = filterItems.get(itemCount);
        if (upgradeItem == null) {
            deviceUpgradeCallback.onResult(0, "", null);
            return;
        }
        String deviceId = upgradeItem.getDeviceId();
        // Increased before the query, so processNextSubRouter resumes at the following item. With
        // three routers it goes 1, 2, 3, and then the callback gets mRouterUpgradeItems.
        mRouterItemCount++;
        LogUtil4.infoWithFile(true, TAG, "getSubRoutersInfoAsync mItemCount :", mRouterItemCount);
        DeviceApiRegistry.getInstance().queryOnlineState("all",
            response -> onSubRoutersInfoResponse(filterItems, deviceUpgradeCallback, itemCount, upgradeItem, response),
            deviceId);
    }

    /**
     * Receives the itemCount and upgradeItem captured at query time, so each answer is tied to the
     * router that was asked even though the counter has moved on.
     */
    private void onSubRoutersInfoResponse(List<DeviceUpgradeItem> filterItems,
                                          DeviceUpgradeCallback deviceUpgradeCallback, int itemCount,
                                          DeviceUpgradeItem upgradeItem, BaseEntityModel response) {
        if (response == null || response.getErrorCode() != 0) {
            // A missing or error response moves on through processNextSubRouter, so the walk
            // carries on and the callback still fires for this round.
            if (response instanceof HiLinkOnlineUpdateStatusOutputEntityModel) {
                LogUtil4.warnWithFile(true, TAG, "getOnlineStateInfo error");
            }
            processNextSubRouter(filterItems, deviceUpgradeCallback);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getSubRoutersInfoAsync getSubRoutersInfoAsyncOnResponse");
        handleSubRoutersResponse(response, itemCount, filterItems, deviceUpgradeCallback, upgradeItem);
    }

    /**
     * Matches the response entries against this router's serial number from
     * DeviceUpgradeManager.getSn and acts on state 18, 19 or 16.
     */
    private void handleSubRoutersResponse(BaseEntityModel response, int itemCount,
                                          List<DeviceUpgradeItem> filterItems,
                                          DeviceUpgradeCallback deviceUpgradeCallback,
                                          DeviceUpgradeItem upgradeItem) {
        if (!(response instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        HiLinkOnlineUpdateStatusOutputEntityModel hiLinkOnlineUpdateStatusOutputEntityModel =
            (HiLinkOnlineUpdateStatusOutputEntityModel) response;
        List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList
            = hiLinkOnlineUpdateStatusOutputEntityModel.getOnlineUpgradeList();
        if (onlineUpgradeList == null) {
            LogUtil4.warnWithFile(true, TAG, "getSubRoutersInfoAsyncOnResponse onlineUpgradeList is null");
            processNextSubRouter(filterItems, deviceUpgradeCallback);
            return;
        }
        String itemDeviceId = upgradeItem.getDeviceId();
        String sn = DeviceUpgradeManager.getSn(upgradeItem);
        for (OnlineUpdateStatusOutputEntityModel onlineEntity : onlineUpgradeList) {
            if (onlineEntity == null) {
                continue;
            }
            LogUtil4.infoWithFile(true, TAG, "getSubRoutersInfoAsyncOnResponse updateState = ",
                onlineEntity.getUpdateState());
            // Entries for other serial numbers are ignored.
            if (!TextUtils.equals(sn, onlineEntity.getSn())) {
                continue;
            }
            // States 18 and 19 put the router in mRouterUpgradeItems, and state 19 also records
            // its id in mUpdatingRouterIds.
            if (onlineEntity.getUpdateState() == 18 || onlineEntity.getUpdateState() == 19) {
                if (onlineEntity.getUpdateState() == 19) {
                    LogUtil4.infoWithFile(true, TAG, "getSubRoutersInfoAsyncOnResponse mUpdatingRouters add deviceId:",
                        StringUtils3.maskText(itemDeviceId));
                    UpgradeItemUtils.addIfAbsent(mUpdatingRouterIds, itemDeviceId);
                }
                DeviceUpgradeItem deviceUpgradeItem = filterItems.get(itemCount);
                LogUtil4.infoWithFile(true, TAG,
                    "getSubRoutersInfoAsyncOnResponse mRouterItems add deviceUpgradeItem ",
                    "deviceUpgradeItem.isHasNewVersion() is ",
                    deviceUpgradeItem.isHasNewVersion(),
                    " deviceUpgradeItem.getProductId() is ",
                    deviceUpgradeItem.getProductId());
                UpgradeItemUtils.addIfAbsent(mRouterUpgradeItems, deviceUpgradeItem);
            } else if (onlineEntity.getUpdateState() == 16) {
                LogUtil4.infoWithFile(true, TAG, "ROUTER_INITIALIZATION_STATE and mSafeRouterCounter = ",
                    mSafeRouterCounter.get());
                // State 16 with allowance left sends a firmware update request and stops this
                // walk. The request's answer schedules MSG_WHAT_GET_ALL_ROUTER_INFO, which runs
                // getSubRouters again after 5 seconds. Once mSafeRouterCounter reaches 5, state 16
                // is passed over.
                if (mSafeRouterCounter.get() < ONE_KEY_MAX_COUNT) {
                    requestFirmwareUpdate(itemDeviceId);
                    return;
                }
            } else {
                LogUtil4.warnWithFile(true, TAG, "no update version ");
            }
        }
        processNextSubRouter(filterItems, deviceUpgradeCallback);
    }

    /**
     * Continues the walk, or finishes it with the routers collected so far.
     */
    private void processNextSubRouter(List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (mRouterItemCount < items.size()) {
            getSubRoutersInfoAsync(mRouterItemCount, items, callback);
        } else {
            callback.onResult(0, "", mRouterUpgradeItems);
        }
    }

    /**
     * 获取路由器的新版本信息
     */
    private void getSubRoutersInfo() {
        // Router walk for a version check, started from startMbbCheck. With no routers it does
        // nothing and leaves mIsRouterCheckDone as it was.
        if (mRouterItems == null || mRouterItems.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "getSubRoutersInfo: list is null or empty");
            return;
        }

        // Marks the router check as running and restarts the walk from index 0 with an empty
        // result list.
        mIsRouterCheckDone = false;
        mRouterItemCount = 0;
        mRouterUpgradeItems.clear();

        getSubRoutersInfoAsync(mRouterItemCount, mRouterItems,
            (errorCode, errorMsg, deviceUpgradeItems) -> {
                LogUtil4.infoWithFile(true, TAG, "---checkUpdate---get Home---onResult---");
                if (deviceUpgradeItems != null) {
                    LogUtil4.infoWithFile(true, TAG, "---getSubRoutersInfoAsync-----", deviceUpgradeItems.size());
                    mOnlineAndNewDataList = mergeDeviceList(mOnlineAndNewDataList, deviceUpgradeItems,
                        DEVICE_TYPE_ROUTER);
                }

                DeviceReportHelper2.reportDetectNewVersion(System.currentTimeMillis() - mBiStartTime);
                mIsRouterCheckDone = true;
                finishCheckForType("router");
                if (mToCheckDeviceCount == mVersionMap.size() && mIsMbbCheckDone && mActivity != null) {
                    mHandler.removeMessages(MSG_WHAT_CHECK_VERSION_TIMEOUT);
                    LogUtil4.infoWithFile(true, TAG, "getSubRoutersInfo onDevicesNewVersionLoadedUi");
                    mActivity.onDevicesNewVersionLoaded();
                }
                dismissIfUpgradeFinished();
            });
    }

    /**
     * Restores the timeout of an upgrade still under way. With a timeout of 300000 ms and 120000
     * ms elapsed, the message is posted 180000 ms later; with 320000 ms elapsed, the item gets
     * progress -1 and error code 200001 instead. A negative elapsed time leaves the item alone.
     */
    private void refreshUpgradeTimeout2(DeviceUpgradeItem upgradeItem) {
        long timeInterval = UpgradeItemUtils.getElapsedSinceTimestamp(upgradeItem);
        if (timeInterval < 0) {
            LogUtil4.warnWithFile(true, TAG,
                "refreshUpgradeTimeout timeInterval is ", timeInterval);
            return;
        }
        long upgradeTimeout = UpgradeItemUtils.getUpgradeTimeout(upgradeItem);
        if (timeInterval > upgradeTimeout) {
            LogUtil4.infoWithFile(true, TAG, "refreshUpgradeTimeout() upgrade timeout, timeInterval = ",
                timeInterval, "upgradeTimeout = ", upgradeTimeout);
            upgradeItem.setUpgradeProgress(-1);
            upgradeItem.setErrorCode(200001);
        } else {
            mHandler.removeMessages(MSG_WHAT_UPGRADE_TIME_OUT, upgradeItem.getDeviceId());
            mUpgradingDeviceIds.add(upgradeItem.getDeviceId());
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_WHAT_UPGRADE_TIME_OUT, upgradeItem.getDeviceId()),
                upgradeTimeout - timeInterval);
        }
    }

    /**
     * 逐个下发路由器升级状态查询
     *
     * @param items 路由器列表
     * @param deviceId 设备id
     */
    private void requestRouterUpdateInfo(final List<DeviceUpgradeItem> items, OnlineUpgInputEntityModel model,
                                         String deviceId) {
        // Sends update action 1 to one router. Every answer, whatever it contains, moves on to the
        // next router, or after the last one queues the status walk.
        DeviceApiFacade.upgradeDeviceOnline(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (mRouterCount < items.size()) {
                    updateAllRouteInfos(mRouterCount, items);
                } else {
                    // 5秒以后再次获取路由器升级信息
                    LogUtil4.infoWithFile(true, TAG, "getAllRouteUpdateInfos after: 5 seconds");
                    mHandler.sendEmptyMessageDelayed(MSG_WHAT_GET_ALL_ROUTER_INFO, 5 * 1000);
                }
            }
        }, deviceId);
    }

    /**
     * Applies a version report to its item. The upgradable list is searched first; if nothing
     * there matches, mDataList is searched, and a match with a new version is added to the
     * upgradable list.
     */
    private void refreshItemCheckVersion(DevNewVersionInfo newVersionInfo) {
        int changeItemIndex = -1;
        synchronized (LOCK) {
            String deviceId = newVersionInfo.getDeviceId();
            LogUtil4.infoWithFile(true, TAG,
                "refreshDataItemCheckVersion() mOnlineAndNewDataList.size() is ", mOnlineAndNewDataList.size());
            if (!mOnlineAndNewDataList.isEmpty()) {
                for (DeviceUpgradeItem upgradeItem : mOnlineAndNewDataList) {
                    if (!UpgradeItemUtils.isMatchDevice(upgradeItem, deviceId)) {
                        LogUtil4.warnWithFile(true, TAG, "refreshDataItemCheckVersion isRouterContainDevice false");
                        continue;
                    }
                    // Only the first matching item is updated.
                    changeItemIndex = mOnlineAndNewDataList.indexOf(upgradeItem);
                    checkVersionRouterContainDevice(upgradeItem, newVersionInfo);
                    break;
                }
            }

            if (changeItemIndex == -1) {
                LogUtil4.infoWithFile(true, TAG, "refreshDataItemCheckVersion() -- mDataList.SIZE: = ", mDataList.size());
                for (DeviceUpgradeItem upgradeItem : mDataList) {
                    if (upgradeItem == null) {
                        continue;
                    }
                    if (!UpgradeItemUtils.isMatchDevice(upgradeItem, deviceId)) {
                        LogUtil4.infoWithFile(true, TAG, "refreshDataItemCheckVersion isRouterContainDevice false");
                        continue;
                    }
                    // 是否有新版本
                    if (!newVersionInfo.getIsHasNewVersion()) {
                        LogUtil4.infoWithFile(true, TAG, "refreshDataItemCheckVersion newVersionInfo.getIsHasNewVersion() is false");
                    } else {
                        String versionName = newVersionInfo.getVersionName();
                        upgradeItem.setHasNewVersion(true);
                        if (!TextUtils.isEmpty(versionName)) {
                            upgradeItem.setVersionName(versionName);
                        }
                        String changeLog = newVersionInfo.getChangeLog();
                        if (!TextUtils.isEmpty(changeLog)) {
                            upgradeItem.setChangeLogText(changeLog);
                        }
                        upgradeItem.setErrorCode(-1);
                        // Added here because no item in the upgradable list matched this device.
                        mOnlineAndNewDataList.add(upgradeItem);
                    }
                    break;
                }
            } else {
                LogUtil4.warnWithFile(true, TAG, "refreshDataItemCheckVersion index is ", changeItemIndex);
            }
        }
    }

    /**
     * Copies a report onto an item that is already in the upgradable list.
     */
    private void checkVersionRouterContainDevice(DeviceUpgradeItem upgradeItem,
                                                 DevNewVersionInfo newVersionInfo) {
        String versionName = newVersionInfo.getVersionName();
        upgradeItem.setHasNewVersion(newVersionInfo.getIsHasNewVersion());
        LogUtil4.infoWithFile(true, TAG, "checkVersionRouterContainDevice versionName is ", versionName,
            "newVersionInfo.getIsHasNewVersion() is ", newVersionInfo.getIsHasNewVersion(),
            "model.isOnline() is ",
            upgradeItem.isOnline());

        upgradeItem.setErrorCode(-1);
        // A version name goes into versionName when there is a new version, and into
        // rawVersionName otherwise.
        if (!TextUtils.isEmpty(versionName)) {
            if (upgradeItem.isHasNewVersion()) {
                upgradeItem.setVersionName(versionName);
            } else {
                upgradeItem.setRawVersionName(versionName);
            }
        }

        if (!TextUtils.isEmpty(newVersionInfo.getRawVersionName())
            && !newVersionInfo.getIsHasNewVersion()) {
            upgradeItem.setRawVersionName(newVersionInfo.getRawVersionName());
        }

        upgradeItem.setChangeLogText(newVersionInfo.getChangeLog());
        if (!TextUtils.isEmpty(newVersionInfo.getUpgradeProgress())) {
            // Progress is reset to -1 first and set only when the text parses to 1..100: "45"
            // gives 45 and marks the item upgrading, while "0" or "abc" leaves -1.
            upgradeItem.setUpgradeProgress(-1);
            int progress = -1;
            try {
                progress = Integer.parseInt(newVersionInfo.getUpgradeProgress());
            } catch (NumberFormatException exception) {
                LogUtil4.errorWithFile(true, TAG, "checkVersionRouterContainDevice parseInt fail");
            }
            if (progress > 0 && progress <= DOWNLOAD_PROGRESS_HUNDRED) {
                upgradeItem.setUpgradeProgress(progress);
                upgradeItem.setIsUpgrading(true);
                UpgradeItemUtils.addIfAbsent(mUpgradingDeviceIds, upgradeItem.getDeviceId());
            }
        }

        // An item that is offline or has no new version leaves the upgradable list and both id
        // lists.
        if (!upgradeItem.isOnline() || !upgradeItem.isHasNewVersion()) {
            mNewVersionIdList.remove(upgradeItem.getDeviceId());
            mUpgradingDeviceIds.remove(upgradeItem.getDeviceId());
            mOnlineAndNewDataList.remove(upgradeItem);
            LogUtil4.infoWithFile(true, TAG, "refreshDataItemCheckVersion() mOnlineAndNewDataList remove");
        }
    }

    /**
     * Removes a walk's marker from DeviceIdCache and then checks whether the version check can
     * end.
     */
    private void finishCheckForType(String deviceType) {
        DeviceIdCache.getInstance().removeDeviceId(deviceType);
        dismissIfUpgradeFinished();
    }

    /**
     * First pass over the routers, run only by the first getSubRouters call, which sends update
     * action 1 to each router in turn. An empty list skips straight to the status walk, and an
     * index out of range or a null item only clears the "router" marker.
     */
    private void updateAllRouteInfos(int itemCount, final List<DeviceUpgradeItem> filterItems) {
        if (filterItems == null || filterItems.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "updateAllRouteUpdateInfos mainRouterItems is null or empty");
            requestSubRouters(filterItems);
            return;
        }

        if (itemCount < 0 || itemCount >= filterItems.size()) {
            LogUtil4.warnWithFile(true, TAG, "index is out of bundle, index= ", itemCount);
            finishCheckForType("router");
            return;
        }
        DeviceUpgradeItem item = filterItems.get(itemCount);
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "updateAllRouteUpdateInfos upgradeItem is null");
            finishCheckForType("router");
            return;
        }

        mRouterCount++;
        LogUtil4.infoWithFile(true, TAG, "mRouterCount :", mRouterCount);
        OnlineUpgInputEntityModel model = new OnlineUpgInputEntityModel();
        model.setUpdateAction(1);
        requestRouterUpdateInfo(filterItems, model, item.getDeviceId());
    }

    /**
     * Starts the status walk at mRouterItemCount, which getSubRouters has reset to 0.
     */
    private void requestSubRouters(final List<DeviceUpgradeItem> dataItems) {
        getSubRoutersInfoAsync(mRouterItemCount, dataItems,
            (errorCode, errorMsg, upgradeItems) -> onSubRoutersResult(errorCode, errorMsg, upgradeItems));
    }

    /**
     * The result goes through the handler, so onRoutersDone runs from the handler's queue.
     */
    private void onSubRoutersResult(int errorCode, String errorMsg, List<DeviceUpgradeItem> upgradeItems) {
        LogUtil4.infoWithFile(true, TAG, "getSubRouters onResult() send MSG To Target()");
        finishCheckForType("router");
        mHandler.obtainMessage(MSG_WHAT_GET_ROUTERS_DONE, upgradeItems).sendToTarget();
    }

    /**
     * Resets the router walk's counters and collections, then arms the 20-second fallback before
     * any query goes out.
     */
    private void getSubRouters(List<DeviceUpgradeItem> upgradeItems) {
        mRouterItemCount = 0;
        mRouterCount = 0;
        mRouterUpgradeItems.clear();
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_CHECK_UPDATE_COMPLETED, 20 * 1000);
        if (mUpdatingRouterIds == null) {
            LogUtil4.warn(TAG, "getSubRouters mUpdatingRouters == null");
            mUpdatingRouterIds = new ArrayList<>(10);
        }
        mUpdatingRouterIds.clear();
        if (mRouterUpdateStatusMap == null) {
            mRouterUpdateStatusMap = new HashMap<>(10);
        }
        mRouterUpdateStatusMap.clear();
        LogUtil4.infoWithFile(true, TAG, "getSubRouters mIsFirstGetAllRouterInfo is ", mIsFirstGetAllRouterInfo);
        if (mIsFirstGetAllRouterInfo) {
            mIsFirstGetAllRouterInfo = false;
            updateAllRouteInfos(mRouterCount, upgradeItems);
        } else {
            requestSubRouters(upgradeItems);
        }
    }

    /**
     * Resets the MBB walk and starts it at index 0; the callback clears the "mbb" marker and posts
     * the result.
     */
    private void getMbbSubRouters(List<DeviceUpgradeItem> mbbItems) {
        mMbbItemCount = 0;
        mMbbUpgradeItems.clear();
        if (mUpdatingMbbIds == null) {
            mUpdatingMbbIds = new ArrayList<>(10);
        }
        mUpdatingMbbIds.clear();
        if (mMbbUpdateStatusMap == null) {
            mMbbUpdateStatusMap = new HashMap<>(10);
        }
        mMbbUpdateStatusMap.clear();
        requestMbbSubRouters(mMbbItemCount, mbbItems, new DeviceUpgradeCallback() {
            @Override
            public void onResult(int errorCode, String errorMsg, List<DeviceUpgradeItem> upgradeItems) {
                if (upgradeItems != null) {
                    LogUtil4.infoWithFile(true, TAG, "getMbbSubRoutersInfoAsync onResult items.size() is ",
                        upgradeItems.size());
                }
                finishCheckForType("mbb");
                mHandler.obtainMessage(MSG_WHAT_GET_MBB_ROUTERS_DONE, upgradeItems).sendToTarget();
            }
        });
    }

    /**
     * Counts arrivals after handleUpgradeDevicesMessage resets sHomeAndMbbCount to 0. The first of
     * the router and MBB results brings it to 1 and is only merged. The second brings it to 2,
     * cancels the fallback, refreshes the list and starts the version check.
     */
    private void onMbbRoutersDone(Message msg) {
        sHomeAndMbbCount = sHomeAndMbbCount + 1;
        if (sHomeAndMbbCount == 2) {
            // 路由器和MBB的结果都已返回
            mHandler.removeMessages(MSG_WHAT_CHECK_UPDATE_COMPLETED);
        }

        LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetMbbRoutersDone sHomeAndMbbCount = ", sHomeAndMbbCount);
        List<DeviceUpgradeItem> upgradeItems = null;
        if (msg.obj instanceof List) {
            upgradeItems = TypeConverter.convertToList(msg.obj, DeviceUpgradeItem.class);
        }
        if (upgradeItems != null) {
            mDataList = mergeDeviceList(mDataList, upgradeItems, DEVICE_TYPE_MBB);
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetMbbRoutersDone is mDataList.size = ", mDataList.size());
        }

        if (sHomeAndMbbCount == 2) {
            if (mActivity != null) {
                mActivity.refreshRecyclerViewWithMore();
            }
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetMbbRoutersDone initNewVersionAsync");
            initNewVersionAsync2();
        }
    }

    /**
     * Fallback for a late device list: if the new-version dialog exists, the version check starts
     * with mCheckCounter at 2; the dialogs close either way.
     */
    private void refreshAfterDialog() {
        if (mActivity == null) {
            return;
        }
        if (DialogManager2.getInstance(mActivity).getNewVersionDialog() != null) {
            mCheckCounter.set(2);
            initNewVersionAsync2();
        }
        DialogManager2.getInstance(mActivity).dismissAllDialogs();
    }

    /**
     * Answer to the plain status query for an MBB unit without one-key support; failures move to
     * the next unit.
     */
    private void checkMbbOnlineUpdateStatusOnResponse(BaseEntityModel response, DeviceUpgradeItem dataModel,
                                                      List<DeviceUpgradeItem> items,
                                                      DeviceUpgradeCallback callback) {
        if (response == null || response.getErrorCode() != 0) {
            LogUtil4.infoWithFile(true, TAG,
                "1: checkMbbOnlineUpdateStatus error mMbbItemCount = ", mMbbItemCount);
            processNextMbbOnlineItem(items, callback);
            return;
        }
        if (!(response instanceof OnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        handleMbbOnlineUpdateStatus(response, dataModel, items, callback);
    }

    private void handleMbbOnlineUpdateStatus(BaseEntityModel response, DeviceUpgradeItem dataModel,
                                             List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (!(response instanceof OnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        OnlineUpdateStatusOutputEntityModel onlineUpdateStatusOutputEntityModel
            = (OnlineUpdateStatusOutputEntityModel) response;
        int currentComponentStatus = onlineUpdateStatusOutputEntityModel.getCurrentComponentStatus();
        int downloadProgress = onlineUpdateStatusOutputEntityModel.getDownloadProgress();

        LogUtil4.infoWithFile(true, TAG,
            "1: checkMbbOnlineUpdateStatus -> currentComponentStatus = ",
            currentComponentStatus, ", downloadProgress = ", downloadProgress);

        // Component status 14 with download progress 100, or status 12, records the unit as having
        // a new version. Status 30 moves on with nothing recorded, and any other status sends a
        // new-version check.
        if ((currentComponentStatus == 14 && downloadProgress == 100)
            || currentComponentStatus == 12
        ) {
            UpgradeItemUtils.addIfAbsent(mMbbUpgradeItems, dataModel);
            processNextMbbOnlineItem(items, callback);
            LogUtil4.infoWithFile(true, TAG,
                "checkMbbOnlineUpdateStatusOnResponse currentItem has newversion");
        } else if (currentComponentStatus == 30) {
            processNextMbbOnlineItem(items, callback);
        } else {
            sendMbbOnlineUpdateCheck(dataModel, items, callback);
        }
    }

    private void sendMbbOnlineUpdateCheck(DeviceUpgradeItem dataModel, List<DeviceUpgradeItem> items,
                                          DeviceUpgradeCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "1: checkMbbOnlineUpdateStatus Send Post");
        OnlineUpdateCheckNewVersionIEntityModel inputEntityModel
            = new OnlineUpdateCheckNewVersionIEntityModel();
        DeviceApiRegistry.getInstance().checkNewVersion(inputEntityModel,
            response -> delayCheckMbbOnlineUpdate(dataModel, items, callback, response),
            dataModel.getDeviceId());
    }

    /**
     * The check's answer isn't inspected: after 3 seconds the update configuration is read anyway.
     */
    private void delayCheckMbbOnlineUpdate(DeviceUpgradeItem dataModel, List<DeviceUpgradeItem> items,
                                           DeviceUpgradeCallback callback, BaseEntityModel response) {
        mHandler.postDelayed(() ->
            requestOnlineUpdateConfiguration(dataModel, items, callback), 3 * 1000);
    }

    private void requestOnlineUpdateConfiguration(DeviceUpgradeItem dataModel, List<DeviceUpgradeItem> items,
                                                  DeviceUpgradeCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "1: checkMbbOnlineUpdateStatus getOnlineUpdateConfiguration");
        DeviceApiRegistry.getInstance().getOnlineUpdateConfiguration(
            response -> onOnlineUpdateConfigurationResponse(dataModel, items, callback, response),
            dataModel.getDeviceId());
    }

    private void onOnlineUpdateConfigurationResponse(DeviceUpgradeItem dataModel, List<DeviceUpgradeItem> items,
                                                     DeviceUpgradeCallback callback, BaseEntityModel response) {
        LogUtil4.infoWithFile(true, TAG, "1: checkMbbOnlineUpdateStatus getOnlineUpdateConfiguration response");
        onOnlineUpdateConfigResult(response, dataModel, items, callback);
    }

    /**
     * Records whether the unit supports automatic upgrade, then polls its status with the counter
     * reset to 0.
     */
    private void onOnlineUpdateConfigResult(BaseEntityModel response,
                                            DeviceUpgradeItem dataModel, List<DeviceUpgradeItem> items,
                                            DeviceUpgradeCallback callback) {
        if (response instanceof OnlineUpdateConfigurationModel) {
            OnlineUpdateConfigurationModel onlineUpdateConfigurationModel
                = (OnlineUpdateConfigurationModel) response;
            int autoUpdateEnable = onlineUpdateConfigurationModel.getAutoUpdateEnable();
            int serverForceEnable = onlineUpdateConfigurationModel.getServerForceEnable();
            // 1开启， 0关闭
            if (autoUpdateEnable == 1 || serverForceEnable == 1) {
                dataModel.setIsSupportAutoUpgrade(true);
            } else {
                dataModel.setIsSupportAutoUpgrade(false);
            }
        }
        sCheckMbbUpdateStatusCount = 0;
        requestMbbOnlineStatusAgain(dataModel, items, callback);
    }

    /**
     * Shared continuation for every MBB step: it queries the next unit while mMbbItemCount is
     * below the size, and otherwise calls the callback with mMbbUpgradeItems.
     */
    private void processNextMbbOnlineItem(List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (mMbbItemCount < items.size()) {
            requestMbbSubRouters(mMbbItemCount, items, callback);
        } else {
            callback.onResult(0, "", mMbbUpgradeItems);
        }
    }

    /**
     * Polls the status of one MBB unit. After a reset to 0, calls 1 to 5 poll, and the sixth call,
     * at count 6, moves to the next unit.
     */
    private void requestMbbOnlineStatusAgain(DeviceUpgradeItem upgradeItem, List<DeviceUpgradeItem> items,
                                             DeviceUpgradeCallback callback) {
        sCheckMbbUpdateStatusCount++;
        LogUtil4.infoWithFile(true, TAG,
            "enter 2 getMbbOnlineUpdateStatus = ", sCheckMbbUpdateStatusCount);
        if (sCheckMbbUpdateStatusCount > ONE_KEY_MAX_COUNT) {
            processNextMbbOnlineItem(items, callback);
            return;
        }
        DeviceApiRegistry.getInstance().getOnlineUpdateStatus(
            new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    LogUtil4.infoWithFile(true, TAG,
                        "2:getMbbOnlineUpdateStatus -> getOnlineUpdateStatus on Response");
                    onMbbOnlineUpdateStatusResponse2(model, upgradeItem, items, callback);
                }
            }, upgradeItem.getDeviceId());
    }

    /**
     * Answer to a one-key poll: errors skip the unit, and a valid response goes to
     * onMbbOneKeyStatusResult.
     */
    private void onMbbOneKeyStatusResponse(List<DeviceUpgradeItem> items,
                                           DeviceUpgradeCallback callback,
                                           DeviceUpgradeItem upgradeItem,
                                           List<OnlineUpdateStatusOutputEntityModel> extraDeviceItem,
                                           BaseEntityModel response) {
        if (response != null) {
            LogUtil4.infoWithFile(true, TAG,
                "getMbbOneKeyUpdateStatus getOnlineStateInfo response.getErrorCode() is ",
                response.getErrorCode());
        }
        if (response == null || response.getErrorCode() != 0) {
            LogUtil4.infoWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus failed");

            processNextMbbOnlineItem(items, callback);
            return;
        }
        if (!(response instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
            LogUtil4.warnWithFile(true, TAG, "getMbbOneKeyUpdateStatus response not instanceof ",
                "HiLinkOnlineUpdateStatusOutputEntityModel");
            return;
        }
        onMbbOneKeyStatusResult(response, upgradeItem, items, callback, extraDeviceItem);
    }

    /**
     * Ends an upgrade the user gave up on. The id leaves both lists and the device is asked to
     * reset. It then has 2 seconds, or 15 for product "113J", to report a new version before
     * onDeviceUpgradeFinished clears its flags.
     */
    private void resetItemUpgradeState(DeviceUpgradeItem item) {
        if (mActivity == null) {
            return;
        }
        String deviceId = item.getDeviceId();
        mUpgradingDeviceIds.remove(deviceId);
        synchronized (LOCK) {
            mNewVersionIdList.remove(deviceId);
        }
        mActivity.updateWarningVisibility();

        long delayMills = 2000;
        if (TextUtils.equals(item.getProductId(), "113J")) {
            delayMills = 15000;
        }

        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_WHAT_DEVICE_UPGRADE_DONE, deviceId), delayMills);
        DialogManager2.getInstance(mActivity).showCheckSingleProgressDialog2(
            mActivity.getString(R.string.IDS_common_loading_label));
        item.setHasNewVersion(false);
        AutoUpgradeRequest.resetDeviceStatus(mActivity, item);
    }

    /**
     * One-key poll under the shared limit: counts 1 to 5 query the online state, and count 6 moves
     * on.
     */
    private void checkMbbOneKeyStatusWithLimit(List<DeviceUpgradeItem> dataItems, DeviceUpgradeCallback callback,
                                               DeviceUpgradeItem current, List<OnlineUpdateStatusOutputEntityModel> extraDeviceItem) {
        sCheckMbbUpdateStatusCount++;
        // 超过最大查询次数后检查下一个设备
        if (sCheckMbbUpdateStatusCount > ONE_KEY_MAX_COUNT) {
            processNextMbbOnlineItem(dataItems, callback);
        } else {
            DeviceApiRegistry.getInstance().queryOnlineState("all",
                response -> onMbbOneKeyStatusResponse(dataItems, callback, current, extraDeviceItem, response),
                current.getDeviceId());
        }
    }

    /**
     * Start of the non-one-key MBB path: reads the unit's update status and decides in
     * handleMbbOnlineUpdateStatus.
     */
    private void requestMbbOnlineStatus(DeviceUpgradeItem item, List<DeviceUpgradeItem> items,
                                        DeviceUpgradeCallback callback) {
        DeviceApiRegistry.getInstance().getOnlineUpdateStatus(
            new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    LogUtil4.infoWithFile(true, TAG,
                            "1: checkMbbOnlineUpdateStatus -> "
                                    + "getOnlineUpdateStatus onResponse");
                    checkMbbOnlineUpdateStatusOnResponse(model, item, items, callback);
                }
            }, item.getDeviceId());
    }

    /**
     * Poll result: status 14 with progress 100, or status 12, records the unit; 10 or 11 polls
     * again after 3 seconds within the limit; anything else moves on.
     */
    private void onMbbOnlineUpdateStatusResponse(BaseEntityModel model, DeviceUpgradeItem item,
                                                 List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (!(model instanceof OnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        OnlineUpdateStatusOutputEntityModel onlineUpdateStatusOutputEntityModel
                = (OnlineUpdateStatusOutputEntityModel) model;
        int currentComponentStatus = onlineUpdateStatusOutputEntityModel.getCurrentComponentStatus();
        int downloadProgress = onlineUpdateStatusOutputEntityModel.getDownloadProgress();

        LogUtil4.infoWithFile(true, TAG,
                "2:getMbbOnlineUpdateStatus -> currentComponentStatus = ",
                currentComponentStatus, ", downloadProgress = ", downloadProgress);

        if ((currentComponentStatus == 14 && downloadProgress == 100)
                || currentComponentStatus == 12
        ) {
            UpgradeItemUtils.addIfAbsent(mMbbUpgradeItems, item);
            LogUtil4.infoWithFile(true, TAG,
                    "getMbbOnlineUpdateStatusOnResponse currentItem has newVersion");
            processNextMbbOnlineItem(items, callback);
        } else if (currentComponentStatus == 10 || currentComponentStatus == 11) {
            // 3s 后再重新请求一次
            mHandler.postDelayed(
                    () -> requestMbbOnlineStatusAgain(item, items, callback),
                    3 * 1000);
        } else {
            processNextMbbOnlineItem(items, callback);
        }
    }

    /**
     * A failed or missing answer moves to the next unit.
     */
    private void onMbbOnlineUpdateStatusResponse2(BaseEntityModel response, DeviceUpgradeItem dataModel,
                                                  List<DeviceUpgradeItem> items,
                                                  DeviceUpgradeCallback callback) {
        if (response != null && response.getErrorCode() == 0) {
            if (!(response instanceof OnlineUpdateStatusOutputEntityModel)) {
                return;
            }
            onMbbOnlineUpdateStatusResponse(response, dataModel, items, callback);
            return;
        }
        LogUtil4.infoWithFile(true, TAG,
            "2:getMbbOnlineUpdateStatus error");
        processNextMbbOnlineItem(items, callback);
    }

    /**
     * 逐个查询MBB设备的升级信息
     *
     * @param itemCount 当前下标
     * @param items MBB设备列表
     * @param callback 回调
     */
    public void requestMbbSubRouters(int itemCount, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        // One step of the MBB walk. It reads the unit's global module switch and takes the one-key
        // path when online update is enabled (value 1), otherwise the plain status path. A null or
        // empty list, an index out of range or a null item gives the callback null.
        if (callback == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            callback.onResult(0, "", null);
            return;
        }
        if (itemCount < 0 || itemCount >= items.size()) {
            callback.onResult(0, "", null);
            return;
        }
        final DeviceUpgradeItem dataModel = items.get(itemCount);
        if (dataModel == null) {
            LogUtil4.warnWithFile(true, TAG, "getMbbSubRoutersInfoAsync currentItem is null");
            callback.onResult(0, "", null);
            return;
        }

        String deviceId = dataModel.getDeviceId();

        // Counted before the module-switch query, so every continuation resumes at the next unit.
        mMbbItemCount++;
        LogUtil4.infoWithFile(true, TAG, "start getMbbSubRoutersInfoAsync -> current MBB = ", mMbbItemCount);

        // A fresh list for each unit. It collects the active status entries that are found and is
        // then stored in mMbbUpdateStatusMap.
        List<OnlineUpdateStatusOutputEntityModel> subItems = new ArrayList<>(10);
        DeviceApiRegistry.getInstance().getGlobalModuleSwitch(
            new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    if (response != null) {
                        LogUtil4.infoWithFile(true, TAG,
                            "getMbbSubRoutersInfoAsync getGlobalModuleSwitch response.getErrorCode() is ",
                            response.getErrorCode());
                    }
                    if (response == null || response.getErrorCode() != 0) {
                        LogUtil4.infoWithFile(true, TAG,
                            "getGlobalModuleSwitch checkNextOrCallback");
                        processNextMbbOnlineItem(items, callback);
                        return;
                    }

                    if (!(response instanceof GlobalModuleSwitchEntityModel)) {
                        LogUtil4.infoWithFile(true, TAG,
                            "getGlobalModuleSwitch response not instanceof GlobalModuleSwitchEntityModel");
                        return;
                    }
                    GlobalModuleSwitchEntityModel globalModuleSwitchEntityModel
                        = (GlobalModuleSwitchEntityModel) response;
                    if (globalModuleSwitchEntityModel.getHiLinkOnlineUpdateEnabled() == 1) {
                        dataModel.setIsSupportOneKeyUpgrade(true);
                        checkMbbOneKeyUpdateStatus(subItems, dataModel, items, callback);
                    } else {
                        dataModel.setIsSupportOneKeyUpgrade(false);
                        requestMbbOnlineStatus(dataModel, items, callback);
                    }
                }
            }, deviceId);
    }

    /**
     * If any entry is in state 16, the unit is polled again after 3 seconds. Otherwise each active
     * entry is collected and the unit is recorded once.
     */
    private void onMbbOneKeyStatusResult(BaseEntityModel response, DeviceUpgradeItem dataModel,
                                         List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback,
                                         List<OnlineUpdateStatusOutputEntityModel> extraDeviceItem) {
        if (!(response instanceof HiLinkOnlineUpdateStatusOutputEntityModel)) {
            return;
        }
        HiLinkOnlineUpdateStatusOutputEntityModel changedResponse = (HiLinkOnlineUpdateStatusOutputEntityModel) response;

        LogUtil4.infoWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus deviceId_");
        List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList = changedResponse.getOnlineUpgradeList();
        if (onlineUpgradeList == null) {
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
            mHandler.postDelayed(() -> checkMbbOneKeyStatusWithLimit(items, callback, dataModel, extraDeviceItem),
                3 * 1000);
        } else {
            for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : onlineUpgradeList) {
                if (onlineUpdateModel == null) {
                    LogUtil4.warnWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus onlineUpdateModel is null");
                    continue;
                }

                if (UpgradeItemUtils.isUpdateStateActive(onlineUpdateModel)) {
                    extraDeviceItem.add(onlineUpdateModel);
                    UpgradeItemUtils.addIfAbsent(mMbbUpgradeItems, dataModel);
                    LogUtil4.infoWithFile(true, TAG, "2: getMbbOneKeyUpdateStatus currentItem has newversion");
                }
            }

            // A result list is stored for the unit only when it has entries.
            if (this.mMbbUpdateStatusMap != null && extraDeviceItem != null && !extraDeviceItem.isEmpty()) {
                this.mMbbUpdateStatusMap.put(dataModel.getDeviceId(), extraDeviceItem);
            }

            processNextMbbOnlineItem(items, callback);
        }
    }

    /**
     * Router counterpart of onMbbRoutersDone. The two share sHomeAndMbbCount, so whichever result
     * arrives second starts the version check.
     */
    private void onRoutersDone(Message msg) {
        sHomeAndMbbCount++;
        if (sHomeAndMbbCount == 2) {
            // 路由器和MBB的结果都已返回
            mHandler.removeMessages(MSG_WHAT_CHECK_UPDATE_COMPLETED);
        }
        LogUtil4.infoWithFile(true, TAG, "sHomeAndMbbCount: ", sHomeAndMbbCount);

        List<DeviceUpgradeItem> upgradeItems = null;
        if (msg.obj instanceof List) {
            upgradeItems = TypeConverter.convertToList(msg.obj, DeviceUpgradeItem.class);
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetRoutersDone routerItems.size: ", upgradeItems.size());
        }
        if (upgradeItems != null) {
            mDataList = mergeDeviceList(mDataList, upgradeItems, DEVICE_TYPE_ROUTER);
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetRoutersDone mDataList.size: ", mDataList.size());
        }

        if (sHomeAndMbbCount == 2) {
            if (mActivity != null) {
                mActivity.refreshRecyclerViewWithMore();
            }
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetRoutersDone initNewVersionAsync");

            // 重新加载版本
            initNewVersionAsync2();
        }
    }

    /**
     * Runs when the wait after a reset ends without a report. The item is then marked as having no
     * new version and not upgrading in both lists.
     */
    private void onDeviceUpgradeFinished(Message msg) {
        if (!(msg.obj instanceof String)) {
            return;
        }
        String deviceId = (String) msg.obj;
        DeviceUpgradeItem item = UpgradeItemUtils.findUpgradeItemByDeviceId(mDataList, deviceId);
        if (item != null) {
            item.setHasNewVersion(false);
            item.setIsUpgrading(false);
        }

        DeviceUpgradeItem item1 =
            UpgradeItemUtils.findUpgradeItemByKey(mOnlineAndNewDataList, deviceId);
        if (item1 != null) {
            item1.setHasNewVersion(false);
            item1.setIsUpgrading(false);
        }
        if (mActivity != null) {
            mActivity.refreshUpgradeUiPost();
        }
    }

    /**
     * Handles the loaded device list. It resets the arrival count, rebuilds mDataList keeping app
     * items, splits the list into plain devices, routers and MBB units, and starts both walks. An
     * empty or missing list goes straight to the version check.
     */
    private void handleUpgradeDevicesMessage(Message msg) {
        mHandler.removeMessages(MSG_WHAT_DIALOG_DISMISS);
        setHomeAndMbbCount(0);
        List<DeviceUpgradeItem> lastItems = null;
        if (msg.obj instanceof List) {
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetUpgradeDevicesDone msg.obj instanceof List");
            lastItems = TypeConverter.convertToList(msg.obj, DeviceUpgradeItem.class);
        }
        if (lastItems != null && !lastItems.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "lastItems.size() = ", lastItems.size());
            // Everything except app items is dropped before the fresh lists are added, so the app
            // entry survives a reload.
            UpgradeItemUtils.removeNonAppItems(mDataList);
            mDeviceItems.clear();
            mRouterItems.clear();
            mMbbRouterItems.clear();
            List<DeviceUpgradeItem> deviceItems = DeviceUpgradeManager.filterHilinkDevice(lastItems);
            if (deviceItems != null && !deviceItems.isEmpty()) {
                mDataList.addAll(deviceItems);
                mDeviceItems.addAll(deviceItems);
                LogUtil4.infoWithFile(true, TAG, "deviceItems.size = ", deviceItems.size());
            }
            List<DeviceUpgradeItem> routerItems = DeviceUpgradeManager.filterRouters(lastItems, DEVICE_TYPE_ROUTER);
            if (routerItems != null && !routerItems.isEmpty()) {
                mDataList.addAll(routerItems);
                mRouterItems.addAll(routerItems);
                LogUtil4.infoWithFile(true, TAG, "mRouterItems.size = ", routerItems.size());
            }
            // Both markers go in before either walk starts, so DeviceIdCache can't empty while one
            // walk is still running.
            DeviceIdCache.getInstance().addDevice("router");
            DeviceIdCache.getInstance().addDevice("mbb");
            getSubRouters(routerItems);
            List<DeviceUpgradeItem> mbbItems = DeviceUpgradeManager.filterRouters(lastItems, DEVICE_TYPE_MBB);
            if (mbbItems != null && !mbbItems.isEmpty()) {
                LogUtil4.infoWithFile(true, TAG, "mMbbRouterItems.size = ", mbbItems.size());
                mDataList.addAll(mbbItems);
                mMbbRouterItems.addAll(mbbItems);
            }
            LogUtil4.infoWithFile(true, TAG, "onMessageWhatGetUpgradeDevicesDone mDataList.size = ", mDataList.size());
            getMbbSubRouters(mbbItems);
        } else {
            initNewVersionAsync2();
        }
    }

    /**
     * Twenty-second fallback: if the new-version dialog exists, whatever the walks have collected
     * is merged and the version check starts; the dialogs close either way.
     */
    private void onDialogReadyRefresh() {
        if (mActivity == null) {
            return;
        }
        if (DialogManager2.getInstance(mActivity).getNewVersionDialog() != null) {
            mDataList = mergeDeviceList(mDataList, mRouterUpgradeItems, DEVICE_TYPE_ROUTER);
            mDataList = mergeDeviceList(mDataList, mMbbUpgradeItems, DEVICE_TYPE_MBB);
            mActivity.refreshRecyclerViewWithMore();
            initNewVersionAsync2();
        }

        DialogManager2.getInstance(mActivity).dismissAllDialogs();
    }

    /**
     * Upgrade timeout for one device. The first matching item in each list gets progress -1 and a
     * TIMEOUT record is reported. An item still flagged as upgrading also gets the confirm dialog.
     */
    private void onUpgradeTimeout(Message msg) {
        if (mActivity == null) {
            return;
        }
        if (!(msg.obj instanceof String)) {
            return;
        }
        String deviceId = (String) msg.obj;
        for (DeviceUpgradeItem upgradeItem : mDataList) {
            if (upgradeItem != null && TextUtils.equals(upgradeItem.getDeviceId(), deviceId)) {
                upgradeItem.setUpgradeProgress(-1);
                break;
            }
        }
        for (DeviceUpgradeItem upgradeItem : mOnlineAndNewDataList) {
            if (upgradeItem != null && TextUtils.equals(upgradeItem.getDeviceId(), deviceId)) {
                upgradeItem.setUpgradeProgress(-1);
                break;
            }
        }
        DeviceUpgradeItem upgradeItem = UpgradeItemUtils.findUpgradeItemByKey(mOnlineAndNewDataList, deviceId);
        if (upgradeItem == null) {
            return;
        }
        // The elapsed time is measured from mBiStartTime, not from the start of this device's
        // upgrade.
        long timeInterval = (System.currentTimeMillis() - mBiStartTime);
        UpgradeItemUtils.reportUpgradeRecord(mActivity, upgradeItem,
            "TIMEOUT", timeInterval, "");
        if (upgradeItem.isUpgrading()) {
            showUpgradeConfirmDialog(upgradeItem);
        }
        mActivity.updateWarningVisibility();
    }

    /**
     * Collects the active entries for an MBB unit, records the unit once however many entries
     * match, and moves on.
     */
    private void collectNewVersionItems(List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList,
                                        List<OnlineUpdateStatusOutputEntityModel> extraDeviceItem,
                                        DeviceUpgradeItem dataModel, List<DeviceUpgradeItem> items,
                                        DeviceUpgradeCallback callback) {
        for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : onlineUpgradeList) {
            if (onlineUpdateModel == null || !UpgradeItemUtils.isUpdateStateActive(onlineUpdateModel)) {
                continue;
            }
            extraDeviceItem.add(onlineUpdateModel);
            UpgradeItemUtils.addIfAbsent(mMbbUpgradeItems, dataModel);
        }

        if (extraDeviceItem != null && !extraDeviceItem.isEmpty()) {
            if (this.mMbbUpdateStatusMap != null) {
                this.mMbbUpdateStatusMap.put(dataModel.getDeviceId(), extraDeviceItem);
            }
        }

        processNextMbbOnlineItem(items, callback);
    }

    /**
     * Sends update action 1 with device id "all" through this unit, then polls after 3 seconds
     * whatever the answer.
     */
    private void sendOneKeyUpgrade(List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList,
                                   DeviceUpgradeItem dataModel, List<DeviceUpgradeItem> items,
                                   DeviceUpgradeCallback callback) {
        OnlineUpgInputEntityModel inputEntityModel = new OnlineUpgInputEntityModel();
        inputEntityModel.setUpdateAction(1);
        inputEntityModel.setDeviceId("all");
        DeviceApiRegistry.getInstance().upgradeOnline(inputEntityModel,
            new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    delayedUpdateMbbStatusCheck(items, callback, dataModel, onlineUpgradeList);
                }
            }, dataModel.getDeviceId());
    }

    private void delayedUpdateMbbStatusCheck(List<DeviceUpgradeItem> items,
                                             DeviceUpgradeCallback callback, DeviceUpgradeItem dataModel,
                                             List<OnlineUpdateStatusOutputEntityModel> onlineUpgradeList) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reset right before polling, so this unit gets the full five polls.
                sCheckMbbUpdateStatusCount = 0;
                checkMbbOneKeyStatusWithLimit(items, callback, dataModel, onlineUpgradeList);
            }
        }, 3 * 1000);
    }

    /**
     * Sends update action 1 to a router in state 16. The answer cancels the 20-second fallback,
     * queues a fresh router pass in 5 seconds and uses one of the five allowed requests.
     */
    private void requestFirmwareUpdate(String deviceId) {
        OnlineUpgInputEntityModel model = new OnlineUpgInputEntityModel();
        model.setUpdateAction(1);
        DeviceApiFacade.upgradeDeviceOnline(model, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                mHandler.removeMessages(MSG_WHAT_CHECK_UPDATE_COMPLETED);
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_GET_ALL_ROUTER_INFO, 5 * 1000);
                mSafeRouterCounter.incrementAndGet();
                LogUtil4.infoWithFile(true, TAG, "FirmwareUpdateUtil mSafeRouterCounter = ",
                    mSafeRouterCounter.get());
            }
        }, deviceId);
    }

    /**
     * 处理等待的升级列表，升级完成后处理
     */
    private void processWaitingUpgradeList() {
        // Only the head of the waiting list is tried. It stays put when
        // UpgradeItemUtils.isNotOldRouter rejects it, when it has no new version, or when it is
        // already upgrading.
        if (mWaitingUpgradeDataList.isEmpty()) {
            return;
        }
        DeviceUpgradeItem item = mWaitingUpgradeDataList.get(0);
        if (!UpgradeItemUtils.isNotOldRouter(item) || !item.isHasNewVersion()
            || item.isUpgrading()) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "has new ", item.isHasNewVersion(),
            " isUpgrading = ", item.isUpgrading());
        // Nothing starts once 100 ids are upgrading or when this id is already upgrading.
        if (mUpgradingDeviceIds.size() < UPGRADE_SIZE_ONE_HUNDRED
            && !mUpgradingDeviceIds.contains(item.getDeviceId())) {
            // Product "113E" with other devices under the same gateway, and "113L" while another
            // sub device is upgrading, keep waiting; addIfAbsent leaves them where they are. Any
            // other head starts upgrading and leaves the list.
            if (TextUtils.equals(item.getProductId(), "113E")
                && DeviceUpgradeManager.countSameGatewayDevices(item, mGatewayAndChildDataList) > 0) {
                UpgradeItemUtils.addIfAbsent(mWaitingUpgradeDataList, item);
            } else if (TextUtils.equals(item.getProductId(), "113L")
                && DeviceUpgradeManager.hasOtherSubDeviceUpgrading(item, mGatewayAndChildDataList)) {
                UpgradeItemUtils.addIfAbsent(mWaitingUpgradeDataList, item);
            } else {
                mUpgradingDeviceIds.add(item.getDeviceId());
                AutoUpgradeRequest.startDeviceUpgrade(mActivity, item);
                // The item is refreshed with progress -1 as its upgrade starts.
                mActivity.refreshItemDownloadProgress3(0, item.getDeviceId(), -1);
                mWaitingUpgradeDataList.remove(item);
            }
        }
    }

    public int getToCheckDeviceCount() {
        return mToCheckDeviceCount;
    }

    /**
     * 页面销毁时释放：丢弃待处理的消息并解除对页面的引用
     */
    public void release() {
        // Drops every pending message and runnable, then the activity reference. Handler messages
        // that still arrive stop at the null-activity check.
        mHandler.removeCallbacksAndMessages(null);
        mActivity = null;
    }
}
