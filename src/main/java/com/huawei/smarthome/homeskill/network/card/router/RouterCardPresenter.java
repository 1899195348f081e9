/*
 * Drives a router status card: starting resolves the home's skill executor and its device IDs,
 * then picks a router. The router is the explicit start device if one is given, otherwise the
 * selection saved in skill data, otherwise the first listed device. It then loads that router's
 * device info to classify its channel-optimization type and begins polling router status on a
 * main-looper handler. Each poll result is serialized into the service skill data and pushed to
 * the card. The polling flags, mDeviceType, mIsBestChannel and mOptimizeBuilder are shared between
 * the start flow, the poll callbacks and onKeyBoost, so onKeyBoost depends on the router chosen by
 * an earlier start.
 */
package com.huawei.smarthome.homeskill.network.card.router;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.PluginManager2;
import cafebabe.BaseUtil2;
import cafebabe.CommonUtils2;
import cafebabe.DeviceEventListenerBase;
import cafebabe.HomeSkillExecutor;
import cafebabe.HomeSkillManager;
import cafebabe.Logger3;
import cafebabe.PluginRouter;
import cafebabe.HomeSwitchManager;
import cafebabe.ToastUtil5;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.network.card.router.data.RouterCardDataManager;
import com.huawei.smarthome.homeskill.network.card.router.data.RouterCardDataSource;
import com.huawei.smarthome.homeskill.network.card.router.data.RouterCardRepository;
import com.huawei.smarthome.homeskill.network.card.router.entity.DeviceInfoEntityModel;
import com.huawei.smarthome.homeskill.network.card.router.utils.DualChannelOptimize;
import com.huawei.smarthome.homeskill.network.card.router.utils.MedusaChannelOptimize;
import com.huawei.smarthome.homeskill.network.card.router.utils.RouterDataUtils;
import com.huawei.smarthome.homeskill.network.card.router.utils.SingleChannelOptimize;
import com.huawei.smarthome.homeskill.render.data.NetworkSkillData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter for router card.
 *
 */
public class RouterCardPresenter implements RouterCardContract.Presenter {
    private static final String TAG = "NET_PRESENTER";
    /**
     * Delay between one poll's result and posting the next poll, so the interval is counted from
     * each response rather than fixed.
     */
    private static final int DELAY_MILLIS = 5000;
    private static final String KEY_NETWORK_SETTING = "network_settings";
    private static final String SELECTION_ROUTER_DEVICE_ID = "current_select_device";
    /**
     * Key looked up in the device's software capability map; the router counts as Medusa only when
     * the value stored under it equals 1.
     */
    private static final String MEDUSA_WIFI_CHANNEL = "125";
    private static final String PAGE_MAIN = "family_home";
    private static final String PAGE_GUIDE = "family_router_select";
    private static final String ROUTER_PAGE = "routerPage";
    /**
     * Bound to the main looper, so every poll runs on the main thread; stopLoop clears all
     * callbacks and messages posted to this handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * When offline it schedules the next poll and publishes an empty NetworkSkillData so the card
     * shows no data; when online, the callbacks of getRouterStatus schedule the next poll instead.
     */
    private final Runnable mLoopQueryHostInfo = () -> {
        if (!NetworkUtil.isNetworkAvailable()) {
            Logger3.info(true, TAG, "network loop: unavailable.");
            loop();
            publishSkillData(new NetworkSkillData());
            return;
        }
        getRouterStatus();
    };
    private final RouterCardRepository mRouterCardRepository;
    /**
     * Checked by loop(); stopLoop sets it so a poll callback that arrives after stopping does not
     * post another poll, and startHostInfoLooper clears it.
     */
    private boolean mIsStopLooper = false;
    private boolean mIsValidSelectionDevice = false;
    /**
     * Set by stop and cleared by start; the device-info callback checks it so a late response
     * cannot restart polling after stop.
     */
    private boolean mIsInstanceDestroy = false;
    private List<String> mSupportDeviceIdList;
    private ServiceSkillData mServiceSkillData;
    private String mCurrentDevice;
    private String mCloudSelectedRouterId;
    private String mSelectedRouterId;
    private String mCurrentHomeId;
    private ChannelOptimizeDeviceType mDeviceType;

    /**
     * Written only by dealWifiStatusResponse and read by handleWifiStatus and onKeyBoost; an error
     * or null response leaves it and mOptimizeBuilder unchanged.
     */
    private boolean mIsBestChannel;
    private HomeSkillExecutor mHomeSkill;
    private BaseBuilder mOptimizeBuilder;
    /**
     * Filled from a networkDeviceRefresh event and cleared when that device is deleted; start()
     * passes it to onStart as the explicit router choice.
     */
    private String mStartDeviceId;

    /**
     * The constructor method of this class,
     * initializing the skill data and the data source.
     *
     * @param serviceSkillData    The service skill data to be used
     *                            to update the card is not recommended to be empty.
     * @param routerCardRepository Used for card data access.
     */
    public RouterCardPresenter(@NonNull ServiceSkillData serviceSkillData,
                               @NonNull RouterCardRepository routerCardRepository) {
        // Type stays UNKNOWN until device info loads; UNKNOWN is treated like a single-channel
        // router by dealWifiStatusResponse.
        mDeviceType = ChannelOptimizeDeviceType.UNKNOWN;
        mIsBestChannel = false;
        mStartDeviceId = null;
        mServiceSkillData = serviceSkillData;
        mRouterCardRepository = routerCardRepository;
    }

    @Override
    public void start() {
        Logger3.info(true, TAG, "start: start router");
        mIsInstanceDestroy = false;
        // Unsubscribing first keeps repeated start() calls from subscribing the same callback
        // twice.
        EventBus.unsubscribe(mEventCallback);
        EventBus.subscribe(mEventCallback, 0, "networkDeviceRefresh");
        // Unregister first so that the listener is registered only once.
        HomeSwitchManager.getInstance().unregisterSkillListener(mEventAdapter);
        // Listen for device events such as deletion.
        HomeSwitchManager.getInstance().registerSkillListener(mEventAdapter);
        // Uses the router last announced by networkDeviceRefresh, or null to re-derive the
        // selection from skill data.
        onStart(mStartDeviceId);
    }

    @Override
    public void stop() {
        // Set before stopLoop so a device-info response still in flight sees it and does not start
        // polling again.
        mIsInstanceDestroy = true;
        stopLoop();
    }
    private void onStart(String currentDevice) {
        // For main thread callbacks, use the child thread instead of the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The start flow runs on a pool thread, but the polls it starts are still posted to
            // the main-looper handler.
            ThreadPoolUtil.execute(() -> dealOnStart(currentDevice));
        } else {
            dealOnStart(currentDevice);
        }
    }

    /**
     * Rebuilds the whole card state: it clears polling, reloads devices, chooses a router, then
     * requests device info; polling restarts only from the device-info callback.
     */
    private void dealOnStart(String currentDevice) {
        Logger3.info(true, TAG, "onStart: device ", FuzzyData.fuzzy(currentDevice));
        // If there is a polling task, all polling tasks need to be deleted each time,
        // and then only one polling task needs to be added each time.
        stopLoop();
        // Obtain device skill data source
        mHomeSkill = RouterCardDataManager.getHomeSkill();
        // Polling was already stopped above, so without a home skill the card simply stops
        // updating.
        if (mHomeSkill == null) {
            Logger3.warn(true, TAG, "onStart: no valid home skill");
            return;
        }
        // Query all device IDs of the current home
        initSupportDeviceIdList();
        // Stop if no router device is available
        if (mSupportDeviceIdList == null || mSupportDeviceIdList.size() <= 0) {
            // No router in the home, so nothing is selected and polling stays stopped.
            Logger3.warn(true, TAG, "onStart: no valid devices");
            return;
        }

        Logger3.info(true, TAG, "support router number is ", mSupportDeviceIdList.size());
        // Use the given device; otherwise take the router saved in the service skill data,
        // or the first supported router.
        if (TextUtils.isEmpty(currentDevice)) {
            // Must run before initValidSelectionDevice, which checks mCloudSelectedRouterId
            // against the list; with devices [A, B] a saved "B" selects B, while a saved "C" or an
            // empty value selects A.
            initCloudSelectedRouterId();
            Logger3.info(true, TAG, "onStart: mCloudSelectedRouterId ", FuzzyData.fuzzy(mCloudSelectedRouterId));
            initValidSelectionDevice();
        } else {
            // An explicit device is used without checking it against the supported list, and it
            // also becomes the saved selection, so getRouterPage returns the main page.
            mCloudSelectedRouterId = currentDevice;
            mSelectedRouterId = currentDevice;
        }

        Logger3.info(true, TAG, "onStart: selection device ", FuzzyData.fuzzy(mSelectedRouterId));
        if (TextUtils.isEmpty(mSelectedRouterId)) {
            Logger3.warn(true, TAG, "init device: hiLink device is null. ");
            // If no skill device is available, the router is not added.
            stopLoop();
        } else {
            // mCurrentDevice is set before the device-info request because every later poll and
            // onKeyBoost query this device.
            setWifiDevice(mSelectedRouterId);
            mRouterCardRepository.getDeviceInfo(mSelectedRouterId, mGetDeviceInfoCallback);
        }
    }

    @Override
    public void updateServiceSkillData(ServiceSkillData serviceSkillData) {
        // A null update is ignored, so the old skill data and the running poll stay as they are.
        if (serviceSkillData == null) {
            Logger3.warn(true, TAG, "updateServiceSkillData: serviceSkillData is null.");
            return;
        }
        mServiceSkillData = serviceSkillData;
        // Restarts with no explicit device, so the router is re-derived from the new skill data
        // rather than from mStartDeviceId.
        onStart(null);
    }

    @Override
    public void destroy() {
        // Stops polling, then drops both listeners; start() registers them again.
        stop();
        EventBus.unsubscribe(mEventCallback);
        HomeSwitchManager.getInstance().unregisterSkillListener(mEventAdapter);
    }

    public void startHostInfoLooper() {
        // Removing the pending runnable before posting keeps only one polling chain alive; the
        // first poll runs at once, not after the delay.
        mHandler.removeCallbacks(mLoopQueryHostInfo);
        mIsStopLooper = false;
        mHandler.post(mLoopQueryHostInfo);
    }

    private void loop() {
        if (!mIsStopLooper) {
            // Only this method re-posts the runnable, and it is called from each poll outcome,
            // which keeps the chain going one result at a time.
            mHandler.postDelayed(mLoopQueryHostInfo, DELAY_MILLIS);
        }
    }

    private void stopLoop() {
        // Passing null removes every callback and message on this handler, not only the polling
        // runnable.
        mHandler.removeCallbacksAndMessages(null);
        mIsStopLooper = true;
    }

    private List<String> getSupportRouterDeviceIdList() {
        List<String> deviceIdList = new ArrayList<>(10);
        // A non-empty device list from the executor is returned as the same list object, so
        // removals in deviceDelete act on it; an empty or null result yields a new empty list.
        List<String> devices = mHomeSkill.getDevices();
        if (devices != null && devices.size() > 0) {
            return devices;
        }
        Logger3.warn(true, TAG, "getSupportRouterDeviceList: device id list empty.");
        return deviceIdList;
    }

    private void getRouterStatus() {
        mRouterCardRepository.getRouteStatus(mCurrentDevice, mDeviceType, new RouterCardDataSource.LoadRouterInfoCallback() {
            @Override
            public void onDatesLoaded(NetworkSkillData networkSkillData) {
                // Schedule the next poll.
                loop();
                // Avoid returning null and reporting the business directly.
                if (networkSkillData == null) {
                    return;
                }
                // Medusa routers always fetch Wi-Fi status; other routers fetch it only when
                // quality is below EXCELLENT, for example GOOD triggers the fetch and EXCELLENT
                // publishes directly.
                if (mDeviceType == ChannelOptimizeDeviceType.MEDUSA
                        || (!NetworkSkillData.NetQuality.EXCELLENT.equals(networkSkillData.getNetQuality()))) {
                    mRouterCardRepository.getWifiStatus(mCurrentDevice, mDeviceType,
                            (errorCode, message, response) -> {
                                // Order matters: this updates mIsBestChannel and the builder
                                // before handleWifiStatus reads them.
                                dealWifiStatusResponse(response);
                                handleWifiStatus(networkSkillData);
                            });
                } else {
                    publishSkillData(networkSkillData);
                }
            }

            @Override
            public void onDataNotAvailable() {
                Logger3.info(true, TAG, "Network data unavailable.");
                loop();
                // An empty NetworkSkillData is published so the card reflects that no data is
                // available.
                NetworkSkillData networkSkillData = new NetworkSkillData();
                publishSkillData(networkSkillData);
            }

            private void handleWifiStatus(NetworkSkillData netData) {
                // Already on the best channel, so the card shows EXCELLENT and offers no
                // acceleration whatever the router reported.
                if (mIsBestChannel) {
                    netData.setNetQuality(NetworkSkillData.NetQuality.EXCELLENT);
                    netData.setCanAccelerate(false);
                    publishSkillData(netData);
                    return;
                }
                if (mDeviceType == ChannelOptimizeDeviceType.MEDUSA) {
                    int netStatus = MedusaChannelOptimize.getInstance().getQualityStatus();
                    // A status of -1 keeps the quality the router reported; any other value is
                    // mapped to a quality level.
                    NetworkSkillData.NetQuality quality = (netStatus == -1)
                            ? netData.getNetQuality()
                            : RouterDataUtils.getNetworkQualityByNetStatus(netStatus);
                    netData.setNetQuality(quality);
                } else if (mDeviceType == ChannelOptimizeDeviceType.DUAL_CHANNEL_OPTIMIZE_DEVICE) {
                    // Single-channel and unknown routers keep the quality the router reported.
                    netData.setNetQuality(RouterDataUtils.getNetworkQualityByNetStatus(
                            DualChannelOptimize.getInstance().getQualityStatus()));
                }
                publishSkillData(netData);
            }
        });
    }

    private void dealWifiStatusResponse(BaseEntityModel response) {
        // An error code other than 0 leaves the previous builder and best-channel flag in place.
        if (response == null || response.errorCode != 0) {
            Logger3.warn(TAG, "response is null or response.errorCode is error");
            return;
        }
        // The best channel calculation logic for different routing devices
        if (mDeviceType == ChannelOptimizeDeviceType.MEDUSA) {
            // The optimizer singleton matching mDeviceType computes both the channel builder and
            // the best-channel flag from the same response.
            mOptimizeBuilder = MedusaChannelOptimize.getInstance().getOptimizedChannelBuilder(response);
            mIsBestChannel = MedusaChannelOptimize.getInstance().isBestChannel();
        } else if (mDeviceType == ChannelOptimizeDeviceType.DUAL_CHANNEL_OPTIMIZE_DEVICE) {
            mOptimizeBuilder = DualChannelOptimize.getInstance().getOptimizedChannelBuilder(response);
            mIsBestChannel = DualChannelOptimize.getInstance().isBestChannel();
        } else {
            mOptimizeBuilder = SingleChannelOptimize.getInstance().getOptimizedChannelBuilder(response);
            mIsBestChannel = SingleChannelOptimize.getInstance().isBestChannel();
        }
    }

    @Override
    public void onKeyBoost(RouterCardDataSource.ChannelOptimizeCallback callback) {
        // Fetches fresh Wi-Fi status before boosting; if that response fails, the checks below see
        // the values from the last successful response.
        mRouterCardRepository.getWifiStatus(mCurrentDevice, mDeviceType, (errorCode, message, response) -> {
            dealWifiStatusResponse(response);
            // A null builder means no optimized channel could be built, so the callback receives
            // the failure message.
            if (mOptimizeBuilder == null) {
                optimizeFailed(callback);
                return;
            }
            if (mIsBestChannel) {
                optimizeAlreadyBestChannel(callback);
                return;
            }
            mRouterCardRepository.onKeyBoost(mCurrentDevice, mOptimizeBuilder, callback);
        });
    }

    private void optimizeAlreadyBestChannel(RouterCardDataSource.ChannelOptimizeCallback callback) {
        if (callback != null) {
            // The already-optimal case is reported through onFailure with code -1 and a localized
            // message, just like a failure.
            callback.onFailure(-1,
                    BaseUtil2.getAppContext().getResources().getString(R.string.network_no_need_to_optimize));
        }
    }

    private void optimizeFailed(RouterCardDataSource.ChannelOptimizeCallback callback) {
        if (callback != null) {
            callback.onFailure(-1,
                    BaseUtil2.getAppContext().getResources().getString(R.string.network_optimize_failure));
        }
    }

    private void publishSkillData(NetworkSkillData skillData) {
        // Without skill data there is no card to update, so the result is dropped.
        if (mServiceSkillData == null) {
            Logger3.warn(true, TAG, "publishSkillData: serviceSkillData is null.");
            return;
        }
        // The whole NetworkSkillData is stored as a JSON string in the extend data before the card
        // update is pushed.
        mServiceSkillData.setExtendData(JsonUtil.getJsonString(skillData));
        HomeSkillManager.getInstance().updateSkillCard(mServiceSkillData);
    }

    private void setWifiDevice(String wifiDevice) {
        mCurrentDevice = wifiDevice;
    }

    private void initSupportDeviceIdList() {
        mSupportDeviceIdList = getSupportRouterDeviceIdList();
        // The home ID is cached here because initValidSelectionDevice records the saved-device
        // flag under it.
        mCurrentHomeId = PluginManager2.getBaseConfig().getHomeId();
        RouterCardDataManager.getInstance()
            .updateSupportedRouterDeviceIdList(PluginManager2.getBaseConfig().getHomeId(),
                mSupportDeviceIdList);
    }

    private void initValidSelectionDevice() {
        // Check whether the currently selected device ID is valid.
        if (mSupportDeviceIdList.contains(mCloudSelectedRouterId)) {
            mIsValidSelectionDevice = true;

            mSelectedRouterId = mCloudSelectedRouterId;
            // Remember that a saved router exists
            RouterCardDataManager.getInstance().updateHasSavedDevice(mCurrentHomeId, true);
        } else {
            mIsValidSelectionDevice = false;
            // Fall back to the first supported router
            mSelectedRouterId = mSupportDeviceIdList.get(0);
            RouterCardDataManager.getInstance().updateHasSavedDevice(mCurrentHomeId, false);
        }
        Logger3.info(true, TAG, "is valid selection router device: ", mIsValidSelectionDevice);
    }

    private String getCloudSelectedRouterId() {
        // The network_settings property of the skill data is parsed as JSON; an unparseable value
        // yields "", and a missing current_select_device key yields null.
        JSONObject object = JsonUtil.parseObject(getPropertyValue(mHomeSkill.getSkillData(), KEY_NETWORK_SETTING));
        if (object == null) {
            return "";
        }
        return object.getString(SELECTION_ROUTER_DEVICE_ID);
    }

    private void initCloudSelectedRouterId() {
        // Obtain the router ID from the service skill definition
        mCloudSelectedRouterId = getCloudSelectedRouterId();
        RouterCardDataManager.getInstance()
            .updateActiveRouterDeviceId(PluginManager2.getBaseConfig().getHomeId(), mCloudSelectedRouterId);
    }

    /**
     * Linear search over key/value maps: the first map whose "key" equals propertyKey supplies its
     * "value"; empty input gives "", and no match gives null.
     */
    private String getPropertyValue(List<Map<String, String>> skillDataList, String propertyKey) {
        if (skillDataList == null || skillDataList.size() == 0) {
            Logger3.warn(true, TAG, "getPropertyValue: skillDataList is null.");
            return "";
        }
        if (TextUtils.isEmpty(propertyKey)) {
            Logger3.warn(true, TAG, "getPropertyValue: propertyKey is empty.");
            return "";
        }
        String propertyValue = null;
        for (Map<String, String> properties : skillDataList) {
            if (properties != null && TextUtils.equals(properties.get("key"), propertyKey)) {
                propertyValue = properties.get("value");
                break;
            }
        }
        return propertyValue;
    }

    private boolean isMedusa(DeviceInfoEntityModel infoModel) {
        // Each level is null-checked before the capability value is read; the value is cast to
        // Integer and must equal 1.
        return infoModel != null && infoModel.getHomeCap() != null
                && infoModel.getHomeCap().getSoftwareCapability() != null
                && infoModel.getHomeCap().getSoftwareCapability().get(MEDUSA_WIFI_CHANNEL) != null
                && (Integer) infoModel.getHomeCap().getSoftwareCapability().get(MEDUSA_WIFI_CHANNEL) == 1;
    }

    private boolean isDualChannelDevice(DeviceInfoEntityModel infoModel) {
        // A 5G diagnose support value of 2 marks a dual-channel router; any other value, or
        // missing WLAN capability, fails this check.
        return infoModel != null && infoModel.getWlanModelCap() != null
                && infoModel.getWlanModelCap().getIsSupportDiagnose5g() == 2;
    }

    private void initRouterType(DeviceInfoEntityModel infoModel) {
        // The Medusa check wins over the dual-channel check, and any model that fails both,
        // including one with no capability data, is classed as single-channel.
        if (isMedusa(infoModel)) {
            mDeviceType = ChannelOptimizeDeviceType.MEDUSA;
        } else if (isDualChannelDevice(infoModel)) {
            mDeviceType = ChannelOptimizeDeviceType.DUAL_CHANNEL_OPTIMIZE_DEVICE;
        } else {
            mDeviceType = ChannelOptimizeDeviceType.SINGLE_CHANNEL_OPTIMIZE_DEVICE;
        }
        Logger3.info(TAG, "initRouterType: device type", mDeviceType);
    }

    private void initCapability(DeviceInfoEntityModel infoModel) {
        initRouterType(infoModel);
    }

    @Override
    public void launcher() {
        // Without a selected router there is no plug-in to open, so a notice toast is shown
        // instead.
        if (TextUtils.isEmpty(mCurrentDevice)) {
            Logger3.info(true, TAG, "launcher plugin invalid params.");
            ToastUtil5.showResource(BaseUtil2.getAppContext(), R.string.no_skill_notice, 0);
            return;
        }
        Logger3.info(true, TAG, "launch router plugin.");
        // Open the plug-in of the current router on the page to show.
        Map<String, String> params = new HashMap<>();
        // getRouterPage decides whether the plug-in opens on its main page or on the router
        // selection page.
        params.put(ROUTER_PAGE, getRouterPage());
        PluginRouter.reportEvent(mCurrentDevice, params);
    }

    private final EventBus.EventBusCallback mEventCallback = event -> {
        if (null == event) {
            return;
        }
        // Only records the device ID; it takes effect the next time start() is called.
        if ("networkDeviceRefresh".equals(event.getAction())) {
            Object obj = event.getObject();
            if (obj instanceof String) {
                mStartDeviceId = (String) obj;
                Logger3.info(true, TAG, "receive:NETWORK_DEVICE_REFRESH,deviceId:",
                        FuzzyData.fuzzy(mStartDeviceId));
            }
        } else {
            Logger3.debug(true, TAG, "other event");
        }
    };

    private final DeviceEventListenerBase mEventAdapter = new DeviceEventListenerBase() {
        @Override
        public void deviceDelete(String deviceId) {
            super.deviceDelete(deviceId);
            // Empty IDs and an empty device list are ignored; deleting a router does not stop the
            // poll that is already running.
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            if (CommonUtils2.isListEmpty(mSupportDeviceIdList)) {
                return;
            }
            if (mSupportDeviceIdList.contains(deviceId)) {
                Logger3.info(true, TAG, "deviceDelete:", FuzzyData.fuzzy(deviceId));
                mSupportDeviceIdList.remove(deviceId);
                // mStartDeviceId is cleared only when the deleted router is the one stored from
                // the refresh event, so the next start() falls back to the saved or first router.
                if (!TextUtils.equals(deviceId, mStartDeviceId)) {
                    return;
                }
                mStartDeviceId = null;
            }
        }
    };

    private String getRouterPage() {
        String page = PAGE_MAIN;
        // The selection page opens only when no router is saved and the home has more than one
        // device; with 2 devices and no saved ID this gives the guide page, and with 1 device it
        // gives the main page.
        if (TextUtils.isEmpty(mCloudSelectedRouterId) && mHomeSkill != null
                && mHomeSkill.getDevices() != null && mHomeSkill.getDevices().size() > 1) {
            page = PAGE_GUIDE;
        }
        return page;
    }

    private final RouterCardDataSource.LoadDeviceInfoCallback mGetDeviceInfoCallback
            = new RouterCardDataSource.LoadDeviceInfoCallback() {
        @Override
        public void onDataNotAvailable() {
            Logger3.warn(true, TAG, "get route info: get route info failed.");
            // Without device info the router type is unknown, so polling is stopped rather than
            // started.
            stopLoop();
        }

        @Override
        public void onDatesLoaded(DeviceInfoEntityModel deviceInfoEntityModel) {
            Logger3.info(true, TAG, "onDatesLoaded: mIsInstanceDestroy ", mIsInstanceDestroy);
            if (deviceInfoEntityModel == null) {
                Logger3.warn(true, TAG, "get route info: entity model is nul");
                // A null model leaves mDeviceType unchanged and no polling is started.
                return;
            }
            // The type is set before polling starts, so the first status query already uses it; it
            // is updated even when the instance was stopped meanwhile.
            initCapability(deviceInfoEntityModel);
            if (mIsInstanceDestroy) {
                return;
            }
            startHostInfoLooper();
        }
    };
}
