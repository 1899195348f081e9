/*
 * Drives the home screen: it listens for broadcast actions on EventBus4, refreshes devices, rooms,
 * scenarios and network state, and pushes the results to an AccountCenterGuideView. Actions pass
 * from HomeEventListener into handleAccountEvent and handleHomeEvent. Most work starts as an
 * asynchronous call whose callback chains into the next step; for example, refreshHomeInfo leads
 * through onSwitchStatusLoaded, loadCurrentHomeData and loadHomeDevices to onHomeDevicesRefreshed.
 * View updates are posted to a HomeHandler on the main looper, which also serves the delayed
 * messages 111, 112 and 113. The dataReady flag is shared between that handler and the callbacks;
 * onSubscribeEvents attaches the listener and unregisterEvents detaches it.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.interfaces.ScenarioChangeListener;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.manager.DataProcessManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.LoginOutputEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.notice.HomeNotice;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.mine.SettingsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 首页presenter
 *
 */
public class HomePresenter implements DeviceAddListener, ScenarioChangeListener {
    public static final String TAG = "br5";

    /**
     * One listener instance is kept so that registerEvents and unregisterEvents pass the same
     * object to EventBus4.
     */
    public EventBus4.Listener eventListener = new HomeEventListener();

    /**
     * Receives every UI update this presenter makes; it is set in the constructor.
     */
    public AccountCenterGuideView view;

    /**
     * Replaced in the constructor by a HomeHandler on the main looper, so every task posted and
     * every message sent through it runs on the main thread.
     */
    public HomeHandler handler = null;

    /**
     * Cleared by refreshHomeInfo and set again by onHomeDevicesRefreshed, by the empty-home branch
     * or by message 111; volatile, so a write made on a callback thread is visible to isDataReady
     * on another thread.
     */
    public volatile boolean dataReady = true;

    /**
     * Notice built by showNssNotice, kept so that removeNssNotice can remove that same instance
     * from NoticeManager.
     */
    public HomeNotice notice;

    /**
     * Set once showNssNotice adds a notice; no method in this class resets it, so the notice is
     * added at most once per presenter.
     */
    public boolean isNssNoticeShown;

    /**
     * Asks DataProcessManager to preload local wear data; refreshOnStart runs this on the thread
     * pool rather than on the caller's thread.
     */
    public static void refreshDevices() {
        DataProcessManager.getInstance().preLoadLocalWearData();
    }

    /**
     * The handler keeps only a weak reference back to this presenter, so queued delayed messages
     * do not hold it in memory.
     */
    public HomePresenter(AccountCenterGuideView view) {
        this.view = view;
        this.handler = new HomeHandler(this, Looper.getMainLooper());
    }

    /**
     * Drops null events and events with an empty action, then offers each remaining action to both
     * handlers, the account handler first.
     */
    public class HomeEventListener implements EventBus4.Listener {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event != null && !TextUtils.isEmpty(event.getAction())) {
                LogUtil4.infoWithFile(true, TAG, "onEvent action = ", event.getAction());
                // The case lists of the two handlers do not overlap, so at most one of them acts
                // on any given action.
                handleAccountEvent(event, event.getAction());
                handleHomeEvent(event, event.getAction());
            }
        }
    }

    /**
     * Handles background-control, device-group, ping and home-name actions; any other action falls
     * to default and does nothing.
     */
    public final void handleHomeEvent(@NonNull EventBus4.Event2 event, @NonNull String action) {
        switch (action) {
            case "hms_error_backgroud_control":
                // Calls the view only when a view exists and CustCommUtil reports that
                // account-center guidance is supported.
                if (this.view != null && CustCommUtil.isAccountCenterGuideSupported()) {
                    this.view.setAccoutCenterGuide(0);
                }
                break;
            case "create_Device_Group":
            case "delete_Device_Group":
            case "update_Device_Group":
                // All three group actions share one path: reload card state and, on success,
                // rebuild the group shortcuts.
                onDeviceGroupChanged();
                break;
            case "action_ping_success":
                NetworkUtil.setIsIotNetworkAvailable(true);
                refreshNetworkView();
                break;
            case "action_ping_failed":
                NetworkUtil.setIsIotNetworkAvailable(false);
                refreshNetworkView();
                // Only a failed ping goes on to check the system network, and local scenario data
                // is reloaded only if that check also finds no network.
                checkNetworkUnavailable();
                break;
            case "home_name_get_success":
                this.view.onBack();
                break;
            default:
                break;
        }
    }

    /**
     * Handles account, rule, logout, device-size and network actions; unlisted actions fall to
     * default.
     */
    public final void handleAccountEvent(@NonNull EventBus4.Event2 event, String action) {
        switch (action) {
            case "hw_account_info_changed":
            case "hw_account_state_changed":
                // An account change refreshes the title, hides loading on the main thread, then
                // registers the NSS config callback through queryHomeStatus.
                refreshTitle();
                refreshViewDelayed();
                queryHomeStatus();
                break;
            case "DataBaseApi_HandRule_Change":
                refreshScenarios();
                break;
            case "user_logout":
                // Logout does not delete anything here: clearHomeData re-queries the current
                // home's devices, and its callback posts category_list_refresh.
                clearHomeData();
                break;
            case "device_size_changed":
                // Clears the hub cache first, then queues at most one tab refresh message.
                HubDeviceUtils.clearHubCache();
                refreshHomeTab();
                break;
            case "network_changed":
                refreshNetworkView();
                break;
            default:
                break;
        }
    }

    public final void clearHomeData() {
        // Whatever the query returns, the callback only posts category_list_refresh; result, desc
        // and list are never inspected.
        DeviceSyncManager.getInstance().queryDevice(DataBaseApi.getCurrentHomeId(),
                (result, desc, list) -> onCategoryListRefreshed(result, desc, list));
    }

    /**
     * The task is posted with no delay; it runs when the main queue reaches it and hides loading
     * only if a view exists.
     */
    private void refreshViewDelayed() {
        this.handler.post(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                if (HomePresenter.this.view != null) {
                    HomePresenter.this.view.hideLoading();
                }
            }

            @Override
            public String getIdentify() {
                return "";
            }
        });
    }

    /**
     * Coalesces requests: while message 113 is still queued, a new call only logs, so two
     * device_size_changed events that arrive before the main thread runs lead to one
     * refreshHomePageTab call. A null handler makes this a no-op.
     */
    private void refreshHomeTab() {
        HomeHandler homeHandler = this.handler;
        if (homeHandler == null) {
            return;
        }
        if (homeHandler.hasMessages(113)) {
            LogUtil4.infoWithFile(true, TAG, "refreshHomePageTab refresh has message");
        } else {
            this.handler.sendEmptyMessage(113);
        }
    }

    /**
     * Posts view.onBack() to the main thread; refreshTitle and the account-change path both route
     * through here.
     */
    private void updateHomeTitle() {
        this.handler.post(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                HomePresenter.this.view.onBack();
            }

            @Override
            public String getIdentify() {
                return "updateHomeTitle";
            }
        });
    }

    /**
     * Tells the scenario component that the home was refreshed; called on rule changes, when a
     * device flow finishes and from refreshAllData.
     */
    public final void refreshScenarios() {
        HiScenario.INSTANCE.onHomeRefreshed();
    }

    /**
     * Callback for clearHomeData; it ignores every argument and only broadcasts
     * category_list_refresh.
     */
    public static void onCategoryListRefreshed(int result, String desc, List categoryList) {
        EventBus4.post(new EventBus4.Event2("category_list_refresh"));
    }

    /**
     * Requests manual scenario shortcuts from the cloud; both outcomes are only logged, and the
     * returned list is not stored here.
     */
    public final void queryScenarioShortcuts() {
        HiScenario.INSTANCE.queryManualScenarioShortcutFromCloud(new HiScenario.QueryManualScenarioShortcutResult() {
            @Override
            public void onFailure() {
                LogUtil4.warnWithFile(true, HomePresenter.TAG, "get scene data failed");
            }

            @Override
            public void onSuccess(List<ScenarioShortcut> list) {
                LogUtil4.infoWithFile(true, HomePresenter.TAG, "get scene data success");
            }
        });
    }

    /**
     * Clears the frozen-net-data flag, then reloads card state for the current home, with
     * onDeviceGroupsLoaded as the callback.
     */
    public final void onDeviceGroupChanged() {
        LogUtil4.infoWithFile(true, TAG, "handle device group message ");
        DeviceSyncManager.getInstance().setIsFrozenNetData(false);
        DeviceSyncManager.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(),
                (result, desc, data) -> onDeviceGroupsLoaded(result, desc, data), false);
    }

    /**
     * Fetches all homes and routes the result to onRemoteHelpHomes, which syncs room lists and
     * then restarts the home refresh chain.
     */
    public final void queryRemoteHelpHomes() {
        CommControl.getInstance().getAllHomeInternal(true,
                (result, desc, data) -> onRemoteHelpHomes(result, desc, data), 3, true);
    }

    /**
     * Post-consent startup: calls DeviceSyncManager.removeScene(this), refreshes cached data, the
     * title and the network view, schedules message 112, registers Bluetooth, delete and USB
     * listeners, and makes this presenter the scenario change listener.
     */
    public final void onUserAgreed() {
        LogUtil4.warnWithFile(true, TAG, "AppStart_031_HomePresenter setIsAgree");
        DeviceSyncManager.getInstance().removeScene(this);
        refreshAllData();
        refreshNetworkView();
        scheduleMessage();
        BluetoothDeviceManager.registerBluetoothListeners();
        DeviceManagerHelper.registerDeleteListener();
        DeviceManagerHelper.registerDeleteCallback();
        HiScenario.INSTANCE.setScenarioChangeListener(this);
        UsbCaseManager.registerUsbListener();
    }

    public final void refreshTitle() {
        updateHomeTitle();
    }

    /**
     * Uses the application context and returns silently without one; only an unavailable network
     * triggers the local scenario reload.
     */
    public final void checkNetworkUnavailable() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return;
        }
        boolean isNetworkUnAvailable = !WifiUtils2.isNetworkAvailable(context);
        LogUtil4.infoWithFile(true, TAG, "isNetworkUnAvailable ", Boolean.valueOf(isNetworkUnAvailable));
        if (isNetworkUnAvailable) {
            ScenarioDataRefresher.getInstance().refreshAllScenarioLocalManagerData("network unavailable");
        }
    }

    /**
     * Posts view.onClose() to the main thread, so callers on any thread can request a network view
     * update.
     */
    public void refreshNetworkView() {
        this.handler.post(new ThreadMonitorTask() {
            @Override
            public void doRun() {
                HomePresenter.this.view.onClose();
            }

            @Override
            public String getIdentify() {
                return "setNetworkViewVisiable";
            }
        });
    }

    /**
     * Requests device rules; the callback is onNoOp, so the response is discarded here.
     */
    public final void refreshSmartLife() {
        CommControl.getInstance().getDeviceRules((result, desc, data) -> onNoOp(result, desc, data));
    }

    /**
     * Only an ArrayList payload is processed. For each converted home it starts one room-list
     * request that uses preHomeId and that home's id; for example, homes A and B give two
     * getHomeDevices calls, whose callbacks write the rooms for A and for B. A null or empty
     * conversion does nothing.
     */
    public final void syncHomeRoomList(@Nullable Object dataObject, String preHomeId) {
        if (dataObject instanceof ArrayList) {
            ArrayList<HomeInfoEntity> listData = ObjectConvertUtil.convertToListT(dataObject, HomeInfoEntity.class);
            if (!(listData == null || listData.size() == 0)) {
                for (int i = 0; i < listData.size(); i++) {
                    updateRoomList(preHomeId, listData.get(i).getHomeId());
                }
            }
        }
    }

    /**
     * Both ids must be non-empty, otherwise it only warns. The ids are captured in the callback
     * lambda; getHomeDevices itself receives neither of them.
     */
    private void updateRoomList(final String userId, final String newHomeId) {
        LogUtil4.infoWithFile(true, TAG, "updateRoomListFromCloud enter...");
        if (TextUtils.isEmpty(userId)) {
            LogUtil4.warnWithFile(true, TAG, "updateRoomListFromCloud userId is empty");
        } else if (TextUtils.isEmpty(newHomeId)) {
            LogUtil4.warnWithFile(true, TAG, "updateRoomListFromCloud homeId is empty");
        } else {
            DeviceController.getInstance().getHomeDevices(true,
                    (result, desc, data) -> onRoomListLoaded(userId, newHomeId, result, desc, data));
        }
    }

    /**
     * Queries scenario shortcuts on every callback, failed ones included, and writes rooms to the
     * database only when result is 0 and the payload is a List.
     */
    public final void onRoomListLoaded(String userId, String homeId, int result, String desc, Object object) {
        LogUtil4.infoWithFile(true, TAG, "updateRoomListFromCloud errorCode : ", Integer.valueOf(result));
        queryScenarioShortcuts();
        if (result != 0) {
            return;
        }
        if (object instanceof List) {
            HomeDataBaseApi.insertOrUpdateRoomInfo(RoomInfoHelper.buildTables(userId, homeId,
                    ObjectConvertUtil.convertToListT(object, RoomCloudEntity.class), true));
        }
    }

    /**
     * Needs result 0 and a non-null payload. The payload's string form is parsed into an
     * NssConfigBean and passed to NssUtils, and only after that is event_nss_config_update posted.
     */
    public static void onNssConfigDownloaded(int result, String description, Object object) {
        LogUtil4.infoWithFile(true, TAG, "downloadNssConfig: errorCode=", Integer.valueOf(result));
        if (result != 0 || object == null) {
            LogUtil4.warnWithFile(true, TAG, "downloadNssConfig error: ", Integer.valueOf(result));
            return;
        }
        NssUtils.initNssConfig(FastJsonUtils2.parseObjectOfClass(object.toString(), NssConfigBean.class));
        EventBus4.post(new EventBus4.Event2("event_nss_config_update"));
    }

    public final void queryHomeStatus() {
        // Registers onNssConfigDownloaded with MessageCenterFacade; this runs again on each
        // account change.
        MessageCenterFacade.registerCallback((result, desc, data) -> onNssConfigDownloaded(result, desc, data));
    }

    /**
     * Calls view.onStart() after a device removal flow; with a null view it only logs.
     */
    private void refreshViewAfterDelete() {
        AccountCenterGuideView accountCenterGuideView = this.view;
        if (accountCenterGuideView == null) {
            LogUtil4.warnWithFile(true, TAG, "refreshViewForDeleteDevice mView is null");
        } else {
            accountCenterGuideView.onStart();
        }
    }

    /**
     * Acts only when the payload is a LoginOutputEntity whose remote-help flag differs from the
     * cached global value. Example: the cache holds false and the login returns true, so it marks
     * the diagnose refresh, sets the global to true, stores "true" under remoteHelp and re-queries
     * the homes. If both values are already true, nothing changes.
     */
    public final void onLoginResult(int result, String desc, Object resultDateObj) {
        LogUtil4.infoWithFile(true, TAG, "login put push token errorCode = ", Integer.valueOf(result));
        if (resultDateObj instanceof LoginOutputEntity) {
            boolean isAgentRole = ((LoginOutputEntity) resultDateObj).getRemoteHelp();
            LogUtil4.infoWithFile(true, TAG, "remoteHelp is  ", Boolean.valueOf(isAgentRole));
            if (AppGlobals.isAgentRoleStatic() != isAgentRole) {
                DiagnoseHelper.setIsAgentNeedRefresh(true);
                AppGlobals.setIsAgentRole(isAgentRole);
                DataBaseApi.setInternalStorage("remoteHelp", String.valueOf(isAgentRole));
                queryRemoteHelpHomes();
            }
        }
    }

    /**
     * Empty callback, used where the result is not needed, as in refreshSmartLife.
     */
    public static void onNoOp(int result, String desc, Object resultDateObj) {
    }

    /**
     * Last step of the home refresh chain: it marks the data ready, then re-authorizes the devices
     * converted from the payload. result is not checked, so a failed load still sets dataReady.
     */
    public final void onHomeDevicesRefreshed(int result, String desc, Object object) {
        LogUtil4.infoWithFile(true, TAG, "doRefreshingAction getHomeHilinkDevices contains 1+8 devices");
        this.dataReady = true;
        DeviceTimerHelper.reAuthDevices(TypeConverter.convertToList(object, AiLifeDeviceEntity.class));
    }

    /**
     * Ignores its own arguments and reloads card state for the current home, with
     * onHomeDevicesRefreshed as the final callback.
     */
    public final void loadHomeDevices(int result, String errDesc, Object object) {
        DeviceSyncManager.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(),
                (code, desc, data) -> onHomeDevicesRefreshed(code, desc, data), false);
    }

    /**
     * On result 0 it rebuilds the group shortcuts and triggers a pull refresh on
     * HomeSwitchManager; other codes are only logged.
     */
    public final void onDeviceGroupsLoaded(int result, String desc, Object resultDateObj) {
        LogUtil4.infoWithFile(true, TAG, "errorCode is ", Integer.valueOf(result));
        if (result == 0) {
            updateDeviceGroups(resultDateObj);
            HomeSwitchManager.getInstance().onPullRefresh();
        }
    }

    /**
     * Logs the code and continues to loadCurrentHomeData whatever the code is, so a failed switch
     * fetch does not stop the chain.
     */
    public final void onSwitchStatusLoaded(int errCode, String errDesc, Object object) {
        LogUtil4.infoWithFile(true, TAG, "sortNode getSwitchStatusByCloud errCode:", Integer.valueOf(errCode));
        loadCurrentHomeData();
    }

    /**
     * Syncs rooms for each returned home, using the stored last_id value as the first id, then
     * restarts the home refresh chain.
     */
    public final void onRemoteHelpHomes(int result, String desc, Object resultDateObj) {
        LogUtil4.infoWithFile(true, TAG, "get all home for remote help errorCode: ", Integer.valueOf(result));
        syncHomeRoomList(resultDateObj, DataBaseApi.getInternalStorage("last_id"));
        refreshHomeInfo();
    }

    /**
     * Clears dataReady, then takes one of two paths. With no current home id it shows the empty
     * state and sets the flag back at once. Otherwise it starts the chain fetchSwitchKeyFromCloud,
     * onSwitchStatusLoaded, loadCurrentHomeData, loadHomeDevices, onHomeDevicesRefreshed, whose
     * last step sets the flag.
     */
    public final void refreshHomeInfo() {
        this.dataReady = false;
        if (TextUtils.isEmpty(DataBaseApi.getCurrentHomeId())) {
            DeviceSyncManager.getInstance().showEmptyState();
            this.dataReady = true;
            return;
        }
        SmartCategoryManager.getInstance().fetchSwitchKeyFromCloud(
                (result, desc, data) -> onSwitchStatusLoaded(result, desc, data));
    }

    /**
     * Fetches the current home's device sequence from the cloud before loadHomeDevices reloads the
     * card state.
     */
    public final void loadCurrentHomeData() {
        DeviceSeqManager.getInstance().fetchSeqFromCloud(DataBaseApi.getCurrentHomeId(), true,
                (result, desc, data) -> loadHomeDevices(result, desc, data));
    }

    public final void updateDeviceNumber(int deviceNumber, boolean isRefreshDeviceList) {
        // Forwards the value with no check; refreshDeviceNumber filters out negative counts before
        // calling this.
        this.view.updateProgress(deviceNumber, isRefreshDeviceList);
    }

    /**
     * Reads the count from DeviceSyncManager. A negative value is dropped, so the view keeps its
     * previous count; zero is passed on.
     */
    public final void refreshDeviceNumber(boolean isRefreshDeviceList) {
        int deviceNumber = DeviceSyncManager.getInstance().getDeviceCount();
        LogUtil4.infoWithFile(true, TAG, " refreshDeviceNumberData deviceNumber = ", Integer.valueOf(deviceNumber), "isRefreshDeviceList : ", Boolean.valueOf(isRefreshDeviceList));
        if (deviceNumber >= 0) {
            updateDeviceNumber(deviceNumber, isRefreshDeviceList);
        }
    }

    /**
     * Refreshes the device number only while DeviceSyncManager reports showing. The list-refresh
     * flag is the opposite of view visibility and defaults to true when there is no view: a
     * visible view gives false, a hidden view gives true. The title and scenarios are refreshed in
     * every case.
     */
    public final void refreshAllData() {
        if (DeviceSyncManager.getInstance().isShowing()) {
            AccountCenterGuideView accountCenterGuideView = this.view;
            boolean isNeedRefresh = true;
            if (accountCenterGuideView != null) {
                isNeedRefresh = true ^ accountCenterGuideView.isVisible();
            }
            LogUtil4.infoWithFile(true, TAG, "refresh all, cacheReady isNeedRefresh : ", Boolean.valueOf(isNeedRefresh));
            refreshDeviceNumber(isNeedRefresh);
        }
        refreshTitle();
        refreshScenarios();
    }

    /**
     * Start refresh: it fetches all homes and only logs the result, runs device preload and the
     * login request on the thread pool, restarts the home chain, and reloads domains, third-party
     * authorization, the tab, rules and a local scan.
     */
    public void refreshOnStart() {
        LogUtil4.logPerformance(TAG, "refresh the start time");
        CommControl.getInstance().getAllHomeInternal(true, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errDesc, @Nullable Object resultDataObj) {
                LogUtil4.infoWithFile(true, HomePresenter.TAG, "get all home info after refresh errorCode: ", Integer.valueOf(errorCode));
            }
        }, 3, true);
        ThreadPoolUtils2.execute(() -> refreshDevices());
        refreshHomeInfo();
        SkillSortManager.getInstance().setIsSynFromCloud(false);
        HomeSwitchManager.getInstance().onPullRefresh();
        // Queued after refreshHomeInfo has cleared dataReady: message 111 sets the flag to true
        // 6000 ms later, so it does not stay false if the callback chain never completes.
        this.handler.sendMessageDelayed(this.handler.obtainMessage(111), 6000);
        initDeviceData();
        refreshTitle();
        refreshNetworkView();
        ThirdPartyManager.refreshAuthorizedThirdPartyAsync();
        DomainLoader.loadDomainsFromGrsAndCloud();
        DomainLoader.loadKnowledgeDomainFromGrs();
        DomainLoader.loadHaDomainFromGrs();
        DomainLoader.loadHotaDomainsFromGrs();
        refreshHomeTab();
        refreshSmartLife();
        LocalScanManager.getInstance().startLocalScan(4);
        ThreadPoolUtils2.execute(() -> requestUdidInfo());
        LogUtil4.logPerformance(TAG, "refresh the end time");
    }

    /**
     * Skipped in basic service mode; otherwise it logs in with the value from UdidUtils.getUdid()
     * and sends the result to onLoginResult.
     */
    public final void requestUdidInfo() {
        if (CustCommUtil.isBasicServiceMode()) {
            LogUtil4.warnWithFile(true, TAG, " basic service mode");
            return;
        }
        String udid = UdidUtils.getUdid();
        SmarthomeAccount.getInstance().login(udid, (result, desc, data) -> onLoginResult(result, desc, data));
    }

    public final void initDeviceData() {
        DeviceRepository2.getInstance().loadDevicesFromDb();
    }

    /**
     * onUserAgreed runs before registerEvents, so the startup refresh has already started when the
     * listener is attached.
     */
    public void onSubscribeEvents() {
        LogUtil4.infoWithFile(true, TAG, "AppStart_033_HomePresenter subscribeEventBus");
        onUserAgreed();
        registerEvents();
    }

    /**
     * Ignores non-list payloads and empty lists. Only non-null entries with a non-empty group
     * product id count, and each one goes to either the hidden or the visible id list. Shortcuts
     * are updated for the hidden ids first, then for the visible ones; for example, hidden G1 and
     * shown G2 give a call with false and [G1], then one with true and [G2].
     */
    public final void updateDeviceGroups(Object object) {
        if (!(object instanceof List)) {
            return;
        }
        ArrayList<AiLifeDeviceEntity> aiLifeDeviceEntities = TypeConverter.convertToList(object, AiLifeDeviceEntity.class);
        if (!CommonUtils2.isListEmpty(aiLifeDeviceEntities)) {
            List<String> visibleDeviceId = new ArrayList<>();
            List<String> invisibleDeviceId = new ArrayList<>();
            Iterator<AiLifeDeviceEntity> it = aiLifeDeviceEntities.iterator();
            while (it.hasNext()) {
                AiLifeDeviceEntity entity = it.next();
                if (!(entity == null || TextUtils.isEmpty(DeviceInfoUtils.getDeviceGroupProductId(entity.getProdId())))) {
                    if (DeviceVisibility.isHideDevice(entity, false)) {
                        invisibleDeviceId.add(entity.getDeviceId());
                        LogUtil4.infoWithFile(true, TAG, "device group hide, pid: ", PrivacyMaskUtil.maskLegacy(entity.getDeviceId()));
                    } else {
                        visibleDeviceId.add(entity.getDeviceId());
                        LogUtil4.infoWithFile(true, TAG, "device group add, pid: ", PrivacyMaskUtil.maskLegacy(entity.getDeviceId()));
                    }
                }
            }
            ShortCutCreateManager.updateShortCuts(AppGlobals.getAppContext(), false, invisibleDeviceId);
            ShortCutCreateManager.updateShortCuts(AppGlobals.getAppContext(), true, visibleDeviceId);
        }
    }

    public void registerEvents() {
        // Registers the single eventListener instance for the listed actions; unregisterEvents
        // removes that same instance.
        EventBus4.register(this.eventListener, 0, "DataBaseApi_Home_Change", "DataBaseApi_HandRule_Change", "hw_account_state_changed", "user_logout", "hw_account_info_changed", "network_changed", "action_ping_success", "action_ping_failed", "home_name_get_success", "credit_task_changed", "hms_error_backgroud_control", "create_Device_Group", "update_Device_Group", "delete_Device_Group", "device_size_changed", "homes_changed");
    }

    /**
     * Removes the listener, then passes this presenter to DeviceSyncManager.showSceneList.
     */
    public void unregisterEvents() {
        EventBus4.unregister(this.eventListener);
        DeviceSyncManager.getInstance().showSceneList(this);
    }

    /**
     * Removes the notice stored by showNssNotice; isNssNoticeShown stays true, so showNssNotice
     * will not add a notice again.
     */
    public void removeNssNotice() {
        NoticeManager.getInstance().removeNotice(this.notice);
    }

    /**
     * A null context is a no-op. Basic service mode opens SettingsActivity, otherwise the target
     * is named by a class-name string; the launch goes through NormalStartActivityUtil.
     */
    public void openSettings(Context context) {
        if (context != null) {
            Intent intent = new Intent();
            intent.setClassName(context, CustCommUtil.isBasicServiceMode() ? SettingsActivity.class.getName() : "com.huawei.smarthome.mine.OverseaCloudSettingActivity");
            intent.addFlags(603979776);
            NormalStartActivityUtil.startActivity(context, intent);
        }
    }

    /**
     * A null or empty param returns before any request is sent; the result goes to
     * onCommandResult.
     */
    public void requestCommand(String param) {
        if (TextUtils.isEmpty(param)) {
            return;
        }
        CommControl.getInstance().sendCommand(param, (result, desc, data) -> onCommandResult(result, desc, data));
    }

    /**
     * Refreshes the stereo list for every result code; the no-network toast is possible only for
     * -3.
     */
    public static void onCommandResult(int result, String desc, Object resultDateObj) {
        LogUtil4.infoWithFile(true, TAG, "errorCode=", Integer.valueOf(result));
        SpeakerStereoManager.refreshStereoList();
        // -3: request failed, possibly because the network is down
        if (result == -3) {
            Context appContext = AppGlobals.getAppContext();
            if (appContext == null) {
                LogUtil4.warnWithFile(true, TAG, "context is null");
                return;
            }
            if (!NetworkUtil.isNetworkAvailable(appContext)) {
                LogUtil4.warnWithFile(true, TAG, "network is not available");
                ToastUtil.showToast(appContext, appContext.getString(R.string.feedback_no_network_connection_prompt));
            }
        }
    }

    public final void scheduleMessage() {
        // Message 112 enables the view 3000 ms later; onUserAgreed sends it.
        HomeHandler homeHandler = this.handler;
        homeHandler.sendMessageDelayed(homeHandler.obtainMessage(112), 3000);
    }

    public boolean isDataReady() {
        return this.dataReady;
    }

    /**
     * Returns the position of the first entry whose id equals homeId, skipping null entries. An
     * empty id, a null or empty list and no match all return 0, the same value as a match at the
     * first position. Example: "b" in [a, b] gives 1, and "c" gives 0.
     */
    public int findHomeIndex(String homeId, List<AiLifeHomeEntity> aiLifeHomeEntities) {
        if (TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "homeId is empty");
            return 0;
        } else if (aiLifeHomeEntities == null || aiLifeHomeEntities.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "aiLifeHomeEntities is empty");
            return 0;
        } else {
            for (int i = 0; i < aiLifeHomeEntities.size(); i++) {
                AiLifeHomeEntity homeListData = aiLifeHomeEntities.get(i);
                if (!(homeListData == null || !homeId.equals(homeListData.getHomeId()))) {
                    return i;
                }
            }
            return 0;
        }
    }

    @Override
    public void onDeviceFound(String deviceType) {
        this.view.showMessage(deviceType);
    }

    @Override
    public void onDeviceBound(String modelId) {
        this.view.showToast(modelId);
    }

    /**
     * A device-add error re-reads the count and forces a list refresh.
     */
    @Override
    public void onError(String modelId) {
        refreshDeviceNumber(true);
    }

    /**
     * On timeout it re-reads the count with a list refresh, then notifies the view through
     * refreshViewAfterDelete.
     */
    @Override
    public void onTimeout() {
        LogUtil4.infoWithFile(true, TAG, "onDeviceDelete enter...");
        refreshDeviceNumber(true);
        refreshViewAfterDelete();
    }

    /**
     * When a device flow finishes, both the count and the scenarios are refreshed.
     */
    @Override
    public void onFinished() {
        refreshDeviceNumber(true);
        refreshScenarios();
    }

    /**
     * Scenario change callback, registered in onUserAgreed: refreshes the scenario card, then
     * posts scenario_change.
     */
    @Override
    public void scenarioShowChange() {
        HomeSkillManager.getInstance().refreshScenarioCard(false);
        EventBus4.post(new EventBus4.Event2("scenario_change"));
    }

    /**
     * A null activity is a no-op; NssUtils.checkNssConfig reports whether to show the notice
     * through a callback that calls showNssNotice.
     */
    public void showNssNoticeIfNeeded(final Activity activity) {
        if (activity != null) {
            NssUtils.checkNssConfig(activity, isShowNss -> showNssNotice(activity, isShowNss));
        }
    }

    public final void showNssNotice(Activity activity, boolean isShowNss) {
        // Builds a notice only when the check says to show it and none has been shown yet; it then
        // adds the notice, posts event_nss_message_show and sets the flag.
        if (!this.isNssNoticeShown && isShowNss) {
            this.notice = new HomeNotice(NssUtils.getMessageTitle(activity), NssUtils.getMessageContent(activity), HomeNotice.Type.NSS);
            NoticeManager.getInstance().addNotice(this.notice);
            EventBus4.post(new EventBus4.Event2("event_nss_message_show"));
            this.isNssNoticeShown = true;
        }
    }

    /**
     * Holds the presenter weakly, so queued messages such as the 6000 ms message 111 do not keep
     * it in memory; once it has been collected, messages are dropped with a warning.
     */
    public static class HomeHandler extends Handler {
        public WeakReference<HomePresenter> presenterRef = null;

        public HomeHandler(HomePresenter presenter, Looper looper) {
            super(looper);
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil4.warnWithFile(true, HomePresenter.TAG, "handleMessage msg is null");
                return;
            }
            HomePresenter weakReference = this.presenterRef.get();
            if (weakReference == null) {
                LogUtil4.warnWithFile(true, HomePresenter.TAG, "handleMessage presenter is null");
                return;
            }
            // 111 marks the data ready, 112 enables the view and 113 refreshes the home tab; other
            // codes are ignored.
            int i = msg.what;
            if (i == 111) {
                weakReference.dataReady = true;
            } else if (i == 112) {
                weakReference.view.setEnabled(true);
            } else if (i == 113) {
                LogUtil4.infoWithFile(true, "refreshHomePageTab begin");
                weakReference.view.refreshHomePageTab();
            }
        }
    }
}
