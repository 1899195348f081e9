/*
 * Drives a home-screen card for a whole-house home: it lists how many floors or rooms have lights,
 * air conditioning, music or fresh air on, and manages downloading the overview plugin and the
 * per-home 3D layout. Device, subsystem, event-bus, home-change and MQTT callbacks are registered
 * on attach and removed on detach. They all funnel into a debounced main-thread message that
 * rebuilds the status rows from HomeOverviewHelper's category map. Download state is held per home
 * id in concurrent maps and mirrored to SharedPreferences under keys of the form homeId plus a
 * flag name, so it survives home switches and reattachment. Tapping the card passes throttle,
 * network, download-state and readiness checks, then either asks to confirm a download or opens
 * HouseOverviewActivity.
 */
package com.huawei.smarthome.house.overview.ui.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.AiLifeMqttReceiver;
import cafebabe.AppCommonUtils;
import cafebabe.AppGlobals;
import cafebabe.BlurUtils;
import cafebabe.CardData;
import cafebabe.CommonUtils2;
import cafebabe.DeviceCapabilityConfig;
import cafebabe.DeviceEventListenerBase;
import cafebabe.DeviceUpgradeManager;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.FileDeleter;
import cafebabe.FloorCacheManager;
import cafebabe.HomeDashboardBi;
import cafebabe.HomeOverviewHelper;
import cafebabe.HouseOverviewManager;
import cafebabe.HouseOverviewPluginManager;
import cafebabe.HubDeviceUtils;
import cafebabe.Logger3;
import cafebabe.PluginDownloadManager3;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.HomeSwitchManager;
import cafebabe.Throttle;
import cafebabe.ToastUtil5;

import com.huawei.hilink.framework.kit.entity.DeviceDataChangeEntity;
import com.huawei.hilink.framework.kit.entity.DeviceMovedEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.subsystem.SubsystemEntity;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.SubsystemData;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;
import com.huawei.smarthome.house.overview.R;
import com.huawei.smarthome.house.overview.ui.bean.OverviewLayoutInfo;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全屋拓扑服务卡片信息
 */
public class HouseOverviewCardView extends BaseCardView {
    private static final String TAG = HouseOverviewCardView.class.getSimpleName();
    /**
     * Built in the constructor, registered with HomeSwitchManager in onAttachedToWindow and
     * unregistered in onDetachedFromWindow, so device and subsystem events arrive only while the
     * card is attached.
     */
    private DeviceEventListenerBase mDeviceListener;
    private View mAirConditionLayout;
    private View mLightLayout;
    private View mMusicLayout;
    private View mPurgeLayout;
    private View mAllInOffLayout;
    /**
     * Looked up in initDownloadButton, which runs from createContentView. setupContent, the click
     * gates and the UI helpers below use it without a null check, so they expect the content view
     * to exist already.
     */
    private HwProgressButton mDownloadButton;
    /**
     * The six maps hold per-home download flags keyed by home id. Each is mirrored to
     * SharedPreferences as homeId plus a suffix; for home "h1" the pause flag is stored as
     * "h1mIsDownloadPause". getOrDefault makes an unknown home read as false or 0.
     */
    private ConcurrentHashMap<String, Boolean> mIsPause = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Boolean> mIsDownloading = new ConcurrentHashMap<>();
    /**
     * Last accepted percentage per home, 0 to 100. onDownloadProgressIntent uses it as a floor so
     * the shown progress never moves backwards.
     */
    private ConcurrentHashMap<String, Integer> mDownloadProgress = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Boolean> mIsDownloadError = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Boolean> mIsDownloadSuccess = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, Boolean> mIsDownloadCancel = new ConcurrentHashMap<>();
    /**
     * The callbacks are kept in fields so that the same instance given to subscribe and register
     * in onAttachedToWindow is the one handed to unsubscribe and unregister on detach.
     */
    private EventBus.EventBusCallback mEventBusCallback = event -> onEventBusEvent(event);
    private EventBus4.Listener mHomeChangeCallback = message -> onHomeEvent(message);
    private View mCardLayout;
    private DownloadConfirmationDialog mDownloadDialog;
    /**
     * Runs on the main looper so the view changes in updateFloorStatus happen on the UI thread,
     * even when sendRefreshMessage is called from a background callback.
     */
    private Handler mUiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message message) {
            if (message == null) {
                Logger3.error(true, TAG, "message is null");
                return;
            }
            Object obj = message.obj;
            // The payload must be the category-to-floor-or-room map that sendRefreshMessage
            // attaches; any other object is logged and dropped.
            if (!(obj instanceof Map)) {
                Logger3.error(true, TAG, "message.obj is not instance of map");
                return;
            }
            // Message code 1 is the only one sent, by sendRefreshMessage; any other code is
            // ignored.
            if (message.what == 1) {
                updateFloorStatus(mCardLayout, (Map<String, List<String>>) obj);
                invalidate();
            }
        }
    };
    /**
     * The home whose state the card shows. It is read at construction, read again in
     * createContentView and replaced only in onHomeEvent. Every per-home map lookup and preference
     * key below uses it.
     */
    private String mHomeId = HubDeviceUtils.getCurrentFullHouseHomeId();
    @NonNull
    private final AiLifeMqttReceiver.EventCallback2 mDataChangeListener = (deviceId, data) -> onSceneEvent(deviceId, data);

    /**
     * Only creates the device listener; nothing is subscribed until the view is attached.
     */
    public HouseOverviewCardView(Context context, CardData data) {
        super(context, data);
        mDeviceListener = new DeviceEventListenerBase() {
            @Override
            public void deviceAdd(List<AiLifeDeviceEntity> deviceEntities) {
                if (deviceEntities == null || deviceEntities.isEmpty()) {
                    Logger3.warn(true, TAG, "deviceEntities is invalid");
                    return;
                }
                // A device counts when FloorCacheManager maps it to a floor for the filter-element
                // or the battery subsystem. Here only whether any such device exists matters, not
                // which floors.
                List<String> filterFloorIds = new ArrayList<>();
                List<String> energyFloorIds = new ArrayList<>();
                for (AiLifeDeviceEntity device : deviceEntities) {
                    if (device == null) {
                        continue;
                    }
                    String deviceId = device.getDeviceId();
                    if (TextUtils.isEmpty(deviceId)) {
                        continue;
                    }
                    String filterId = FloorCacheManager.getFilterFloorId(deviceId);
                    String energyId = FloorCacheManager.getEnergyFloorId(deviceId);
                    if (filterId != null) {
                        filterFloorIds.add(filterId);
                    }
                    if (energyId != null) {
                        energyFloorIds.add(energyId);
                    }
                }
                // The floor cache is reloaded once per batch, not once per device, and the manager
                // is told that rooms changed.
                if (!filterFloorIds.isEmpty() || !energyFloorIds.isEmpty()) {
                    FloorCacheManager.reloadCache(mHomeId);
                    HouseOverviewManager.getInstance().notifyRoomChange();
                }
            }

            @Override
            public void deviceDataChange(List<DeviceDataChangeEntity> deviceDataChangeEntities) {
                if (deviceDataChangeEntities == null || deviceDataChangeEntities.isEmpty()) {
                    Logger3.warn(true, TAG, "deviceDataChangeEntities is invalid");
                    return;
                }
                // The incoming list is iterated while other code may change it. A
                // ConcurrentModificationException is logged, and the remaining devices of the
                // batch are skipped.
                try {
                    List<String> filterFloorIds = new ArrayList<>();
                    List<String> energyFloorIds = new ArrayList<>();
                    for (DeviceDataChangeEntity changeEntity : deviceDataChangeEntities) {
                        if (changeEntity == null) {
                            continue;
                        }
                        String deviceId = changeEntity.getDeviceId();
                        if (TextUtils.isEmpty(deviceId)) {
                            continue;
                        }
                        String filterId = FloorCacheManager.getFilterFloorId(deviceId);
                        String energyId = FloorCacheManager.getEnergyFloorId(deviceId);
                        if (filterId != null) {
                            filterFloorIds.add(filterId);
                        }
                        if (energyId != null) {
                            energyFloorIds.add(energyId);
                        }
                    }
                    // The cache is reloaded once, before the per-floor notifications below.
                    if (!filterFloorIds.isEmpty() || !energyFloorIds.isEmpty()) {
                        FloorCacheManager.reloadCache(mHomeId);
                    }
                    // The lists are not de-duplicated. Two filter devices on floor "F1" give two
                    // onSubsystemChanged("F1", "filterElement") calls.
                    for (String id : filterFloorIds) {
                        HouseOverviewManager.getInstance().onSubsystemChanged(id, "filterElement");
                    }
                    for (String id : energyFloorIds) {
                        HouseOverviewManager.getInstance().onSubsystemChanged(id, "battery");
                    }
                } catch (ConcurrentModificationException exception) {
                    Logger3.error(true, TAG, "deviceDataChange modification fail");
                }
            }

            @Override
            public void deviceDelete(String deviceId) {
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                // Both lookups run against the cache as it was before the reload on the next
                // lines. A device with neither mapping leaves the cache untouched.
                String filterId = FloorCacheManager.getFilterFloorId(deviceId);
                String energyId = FloorCacheManager.getEnergyFloorId(deviceId);
                if (filterId == null && energyId == null) {
                    return;
                }
                FloorCacheManager.reloadCache(mHomeId);
                HouseOverviewManager.getInstance().notifyRoomChange();
            }

            @Override
            public void deviceMove(List<DeviceMovedEntity> deviceMovedEntities) {
                if (deviceMovedEntities == null || deviceMovedEntities.isEmpty()) {
                    Logger3.warn(true, TAG, "deviceMovedEntities is invalid");
                    return;
                }
                List<String> filterFloorIds = new ArrayList<>();
                List<String> energyFloorIds = new ArrayList<>();
                for (DeviceMovedEntity device : deviceMovedEntities) {
                    if (device == null) {
                        continue;
                    }
                    String deviceId = device.getDeviceId();
                    String toFloorId = device.getToHomeId();
                    String fromFloorId = device.getFromHomeId();
                    // A move is relevant when either its source or its target id equals the
                    // current home id; moves between two other homes are skipped.
                    if (!TextUtils.equals(mHomeId, fromFloorId) && !TextUtils.equals(mHomeId, toFloorId)) {
                        continue;
                    }
                    if (TextUtils.isEmpty(deviceId)) {
                        continue;
                    }
                    String filterId = FloorCacheManager.getFilterFloorId(deviceId);
                    String energyId = FloorCacheManager.getEnergyFloorId(deviceId);
                    if (filterId != null) {
                        filterFloorIds.add(filterId);
                    }
                    if (energyId != null) {
                        energyFloorIds.add(energyId);
                    }
                }
                if (!filterFloorIds.isEmpty() || !energyFloorIds.isEmpty()) {
                    FloorCacheManager.reloadCache(mHomeId);
                    HouseOverviewManager.getInstance().notifyRoomChange();
                }
            }

            @Override
            public void homeCardDataInit() {
                Logger3.info(true, TAG, "homeCardDataInit");
                if (mCardLayout != null) {
                    sendRefreshMessage();
                } else {
                    Logger3.info(true, TAG, "mHouseOverviewCardLayout is null");
                }
            }

            @Override
            public void onSubsystemDataChange(String subSystemType, List<SubsystemEntity.ServiceEntity> services,
                    SubsystemData subsystemData) {
                // Ignores subsystem data without base info or belonging to another home.
                if (subsystemData == null || subsystemData.getBaseInfo() == null
                        || !TextUtils.equals(mHomeId, subsystemData.getBaseInfo().getHomdId())) {
                    return;
                }
                // The shared manager is updated first. onSystemDataChange then refreshes the card
                // rows only for environment, entertainment and lighting data.
                HouseOverviewManager.getInstance()
                        .onSubsystemDataChanged(subSystemType, services, subsystemData, mHomeId);
                onSystemDataChange(subsystemData);
            }

            @Override
            public void onSubsystemDataRefresh(String homeId, String subSystemType, SubsystemData subsystemData) {
                if (subsystemData == null || !TextUtils.equals(mHomeId, homeId)) {
                    return;
                }
                // Unlike the change callback, refresh and delete take the services list from the
                // subsystem data itself.
                HouseOverviewManager.getInstance()
                    .onSubsystemDataChanged(subSystemType, subsystemData.getServices(), subsystemData, mHomeId);
                onSystemDataChange(subsystemData);
            }

            @Override
            public void onSubsystemDelete(String homeId, String subSystemType, SubsystemData subsystemData) {
                if (subsystemData == null || !TextUtils.equals(mHomeId, homeId)) {
                    return;
                }
                HouseOverviewManager.getInstance()
                    .onSubsystemDataChanged(subSystemType, subsystemData.getServices(), subsystemData, mHomeId);
                onSystemDataChange(subsystemData);
            }
        };
    }

    @Override
    public View createContentView(Context context) {
        Logger3.info(true, TAG, "onCreateView");
        if (context == null) {
            return null;
        }
        mHomeId = HubDeviceUtils.getCurrentFullHouseHomeId();
        HouseOverviewPluginManager.updateHouseOverview3dLayout(mHomeId);
        HouseOverviewPluginManager.refreshH5PluginDataThrottled(mHomeId);
        mCardLayout = LayoutInflater.from(context).inflate(R.layout.house_overview_card_layout, null);
        mLightLayout = mCardLayout.findViewById(R.id.light_status_item_layout);
        mAirConditionLayout = mCardLayout.findViewById(R.id.airCondition_status_item_layout);
        mMusicLayout = mCardLayout.findViewById(R.id.music_status_item_layout);
        mPurgeLayout = mCardLayout.findViewById(R.id.purgeCondition_status_item_layout);
        mAllInOffLayout = mCardLayout.findViewById(R.id.all_in_off_status_item_layout);
        // The all-off row is shown by default and stays until the first refresh reveals an active
        // category.
        setLayoutVisible(mAllInOffLayout, View.VISIBLE);
        // Result 0 is treated as success; any other result leaves the card in its all-off state.
        FloorCacheManager.loadAllSubsystems(mHomeId, (result, msg, data) ->
                onDeviceCardRefresh(result, msg, data));
        initDownloadButton();
        bindCardClick(mCardLayout);
        setCardType(1);
        return mCardLayout;
    }

    @Override
    public void setupContent() {
        if (mIsDownloading == null || TextUtils.isEmpty(mHomeId)) {
            return;
        }
        Logger3.info(true, TAG, "refreshView");
        if (mIsDownloading.getOrDefault(mHomeId, false)) {
            Logger3.warn(true, TAG, "plugin is downloading, return");
            return;
        }
        if (mDownloadProgress != null && !TextUtils.isEmpty(mHomeId)) {
            mDownloadProgress.put(mHomeId, 0);
        }
        mDownloadButton.resetUpdate();
        mDownloadButton.setIdleText(getResources().getString(R.string.security_skill_media_click_download));
        hideDownloadButtonIfDone();

    }

    @Override
    public void onCardHidden() {
        Logger3.info(true, TAG, "cardView onResume");
    }

    @Override
    public void onAttachedToWindow() {
        // Subscribes to the download events, home changes, device changes and MQTT events.
        // updateCardDownloadStatus restores a paused, failed or running download from
        // SharedPreferences so it shows again after reattachment.
        super.onAttachedToWindow();
        Logger3.info(true, TAG, "onAttachedToWindow OverviewCardView");
        subscribeEvents();
        subscribeHomeChanges();
        updateCardDownloadStatus();
        HomeSwitchManager.getInstance().registerSkillListener(mDeviceListener);
        AiLifeMqttReceiver.getInstance().addEventCallback(mDataChangeListener);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases exactly the four subscriptions made in onAttachedToWindow, using the same
        // callback instances.
        super.onDetachedFromWindow();
        Logger3.info(true, TAG, "onDetachedFromWindow OverviewCardView");
        EventBus.unsubscribe(mEventBusCallback);
        EventBus4.unregister(mHomeChangeCallback);
        HomeSwitchManager.getInstance().unregisterSkillListener(mDeviceListener);
        AiLifeMqttReceiver.getInstance().removeEventCallback(mDataChangeListener);
    }

    /**
     * Handles only "homes_changed". The order is significant: updateCardStatus loads the new
     * home's status, and saveDownloadStatus persists the old home's flags while mHomeId still
     * holds the old id. saveDownloadStatus returns early if mHomeId already equals the current
     * home, so it must run before the assignment. Only then is mHomeId switched and the new home's
     * download state restored from preferences.
     */
    private void onHomeEvent(EventBus4.Event2 event) {
        if (event == null) {
            Logger3.warn(true, TAG, "mEventBusCallback event is null");
            return;
        }
        Logger3.info(true, TAG, "action is : ", event.getAction());
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger3.info(true, TAG, "action is empty ");
            return;
        }
        switch (action) {
            case "homes_changed":
                Logger3.info(true, TAG, "home change");
                // A card that never had a home id ignores home switches.
                if (TextUtils.isEmpty(mHomeId)) {
                    Logger3.info(true, TAG, "homeId is empty");
                    return;
                }
                String newHomeId = HubDeviceUtils.getCurrentFullHouseHomeId();
                if (TextUtils.equals(mHomeId, newHomeId)) {
                    Logger3.info(true, TAG, "home change, same homeId return");
                    return;
                }
                OverviewLayoutInfo info = HouseOverviewPluginManager.getOverviewLayoutInfo(newHomeId);
                // The card moves only to a full-house home that already has 3D layout info;
                // otherwise it keeps showing the previous home.
                if (!HubDeviceUtils.isFullHouse(newHomeId) || info == null) {
                    Logger3.info(true, TAG, "is not full house or have no 3d layout, return");
                    return;
                }
                updateCardStatus();
                saveDownloadStatus();
                mHomeId = newHomeId;
                updateCardDownloadStatus();
                HouseOverviewPluginManager.updateHouseOverview3dLayout(mHomeId);
                HouseOverviewPluginManager.refreshH5PluginDataThrottled(mHomeId);
                Logger3.info(true, TAG, "homes change, new homeId: ", SecurityUtils2.maskValue(mHomeId));
                break;
        }
    }

    /**
     * Completion of the subsystem load started in createContentView. Result 0 refreshes the floor
     * size for the current home, then schedules a row update.
     */
    private void onDeviceCardRefresh(int result, String msg, Object data) {
        if (result == 0) {
            FloorCacheManager.refreshFloorSize(mHomeId);
            sendRefreshMessage();
        }
    }

    /**
     * Routes the download lifecycle events. Progress arrives as an Intent; success, cancel and
     * pause carry the home id as the event object.
     */
    private void onEventBusEvent(EventBus.Event event) {
        if (event == null) {
            Logger3.warn(true, TAG, "mEventBusCallback event is null");
            return;
        }
        Logger3.info(true, TAG, "action is : ", event.getAction());
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger3.info(true, TAG, "action is empty ");
            return;
        }
        switch (action) {
            case "house_overview_download_data_changed":
                onDownloadProgressIntent(event.getIntent());
                break;
            case "house_overview_download_installed_success":
                onDownloadSuccess(getObjectString(event.getObject()));
                break;
            case "house_overview_download_cancel":
                onDownloadCancel(getObjectString(event.getObject()));
                break;
            case "house_overview_download_pause":
                onDownloadPause(getObjectString(event.getObject()));
                break;
            default:
                break;
        }
    }

    /**
     * A null or non-string object becomes "". isCurrentHome rejects "", so cancel and pause events
     * without an id change nothing.
     */
    private String getObjectString(Object target){
        if( target instanceof String){
            return (String) target;
        }
        return "";
    }

    private void bindCardClick(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> onCardClick(v));
    }

    /**
     * The gates run in order: a throttled fast click, no network (toast), a download already
     * running or paused, a WLAN auto-download (toast), and H5 version or plugin info missing.
     * Layout and H5 data are refreshed before the download checks. If either flag from the plugin
     * manager is set, a confirmation dialog is shown. Otherwise the card opens the overview and
     * brackets that with the dashboard timestamp and cleared report items.
     */
    private void onCardClick(View view) {
        Logger3.info(true, TAG, "click house overview card");
        if (this.context == null || Throttle.isThrottled()) {
            Logger3.info(true, TAG, "fast click, return");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil5.showResourceAsync(this.context, R.string.homeskill_common_update_network_error, 0);
            return;
        }
        HouseOverviewPluginManager.updateHouseOverview3dLayout(mHomeId);
        HouseOverviewPluginManager.refreshH5PluginDataThrottled(mHomeId);
        if (isDownloadingOrPaused()) {
            return;
        }
        if (isWlanAutoDownloading()) {
            return;
        }
        if (!isH5AndModelReady()) {
            return;
        }
        boolean isNeedDownload3dLayout = HouseOverviewPluginManager.needDownload3dLayout(mHomeId);
        boolean isNeedDownloadH5Framework = HouseOverviewPluginManager.isH5AlreadyInstalled();
        Logger3.info(true, TAG, "isNeedDownload3dLayout: ", isNeedDownload3dLayout,
                " isNeedDownloadH5Framework: ", isNeedDownloadH5Framework);
        if (isNeedDownloadH5Framework || isNeedDownload3dLayout) {
            showDownloadConfirmDialog(isNeedDownloadH5Framework, isNeedDownload3dLayout);
            return;
        }
        HomeDashboardBi.setPageEnterTime(System.currentTimeMillis());
        enterHouseOverviewIfInstalled();
        HomeDashboardBi.clearReportedItems();
    }

    private void subscribeHomeChanges() {
        EventBus4.register(mHomeChangeCallback, 0, "homes_changed");
    }

    private void subscribeEvents() {
        EventBus.subscribe(mEventBusCallback, 0,
                "house_overview_download_data_changed", "house_overview_download_cancel",
                "house_overview_download_installed_success", "house_overview_download_pause");
    }

    private void sendRefreshMessage() {
        // Debounces refreshes: a pending message is removed before a new one is posted 200 ms
        // later. Three calls within 200 ms give one update, carrying the map built by the last
        // call. The map is computed here at send time, not when the message is handled.
        mUiHandler.removeMessages(1);
        Message floorRoomStatusMessage = mUiHandler.obtainMessage(1);
        Map<String, List<String>> floorOrRoomStatusCategoryMap = HomeOverviewHelper.getFloorRoomStatusCategoryMap(mHomeId);
        floorRoomStatusMessage.obj = floorOrRoomStatusCategoryMap;
        mUiHandler.sendMessageDelayed(floorRoomStatusMessage, 200L);
    }

    /**
     * An empty map hides every category row and shows the all-off row.
     */
    private void updateFloorStatus(View view, Map<String, List<String>> floorOrRoomStatusCategoryMap) {
        if (floorOrRoomStatusCategoryMap.isEmpty()) {
            Logger3.info(true, TAG, "floorOrRoomStatusCategoryMap size = 0");
            setLayoutVisible(mLightLayout, View.GONE);
            setLayoutVisible(mAirConditionLayout, View.GONE);
            setLayoutVisible(mPurgeLayout, View.GONE);
            setLayoutVisible(mMusicLayout, View.GONE);
            setLayoutVisible(mAllInOffLayout, View.VISIBLE);
            return;
        }
        updateStatusItems(view, floorOrRoomStatusCategoryMap);
        // Each category setter hides the all-off row when it shows its own row. This check
        // restores the all-off row when every category row ended up gone.
        if (isViewGone(mLightLayout) && isViewGone(mAirConditionLayout)
                && isViewGone(mPurgeLayout) && isViewGone(mMusicLayout)) {
            Logger3.info(true, TAG, "set mAllLayout is VISIBLE");
            setLayoutVisible(mAllInOffLayout, View.VISIBLE);
        }
    }

    /**
     * Categories present in the map and in DeviceCapabilityConfig.PRIMARY_SUB_CATEGORIES are drawn
     * with their list and removed from the default list. Each default category left over is drawn
     * with an empty list, which hides its row. For the map {lighting: [f1, f2]}, the light row
     * shows a count of 2 and the other three rows are hidden.
     */
    private void updateStatusItems(View view, Map<String, List<String>> floorOrRoomStatusCategoryMap) {
        List<String> defaultStatusList = new ArrayList<>(Arrays.asList("lighting",
                "airConditioning", "music", "purge"));
        Logger3.info(true, TAG, "floorOrRoomStatusCategoryMap size = " + floorOrRoomStatusCategoryMap.size());
        for (Map.Entry<String, List<String>> statusEntry : floorOrRoomStatusCategoryMap.entrySet()) {
            if (statusEntry == null) {
                Logger3.warn(true, TAG, "floorOrRoomStatusCategoryMap statusEntry is null");
                continue;
            }
            String statusCategory = statusEntry.getKey();
            if (DeviceCapabilityConfig.PRIMARY_SUB_CATEGORIES.contains(statusCategory)) {
                defaultStatusList.remove(statusCategory);
                updateStatusItem(statusCategory, view, statusEntry.getValue());
            }
        }
        for (String statusCategory : defaultStatusList) {
            updateStatusItem(statusCategory, view, new ArrayList<String>());
        }
    }

    /**
     * Only the four category names are handled, and other keys are ignored. A row missing from the
     * layout is logged and skipped instead of being dereferenced.
     */
    private void updateStatusItem(String statusCategory, View view, List<String> floorOrRoomList) {
        switch (statusCategory) {
            case "lighting":
                if (mLightLayout == null) {
                    Logger3.error(true, TAG, "mLightLayout is null");
                    return;
                }
                setLightData(view, floorOrRoomList);
                break;
            case "airConditioning":
                if (mAirConditionLayout == null) {
                    Logger3.error(true, TAG, "mAirConditionLayout is null");
                    return;
                }
                setAirConditionData(view, floorOrRoomList);
                break;
            case "music":
                if (mMusicLayout == null) {
                    Logger3.error(true, TAG, "mMusicLayout is null");
                    return;
                }
                setMusicData(view, floorOrRoomList);
                break;
            case "purge":
                if (mPurgeLayout == null) {
                    Logger3.error(true, TAG, "mPurgeLayout is null");
                    return;
                }
                setPurgeData(view, floorOrRoomList);
                break;
            default:
                break;
        }

    }

    /**
     * Does nothing when the current full-house home is still mHomeId. Otherwise it switches the
     * card to the all-off state on the main thread, then loads the new home's subsystems. The new
     * home id is captured in the callback.
     */
    private void updateCardStatus() {
        String homeId = HubDeviceUtils.getCurrentFullHouseHomeId();
        if (TextUtils.equals(mHomeId, homeId)) {
            return;
        }
        Logger3.info(true, TAG, "updateCardStatus");
        Activity activity = AppGlobals.getMainActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> setAllOffStatus());
        }
        FloorCacheManager.loadAllSubsystems(homeId, (result, msg, data) ->
                onHomeCardStatus(homeId, result, msg, data));
    }

    /**
     * Result 0 refreshes the floor size of the captured home. sendRefreshMessage builds its map
     * from mHomeId as it is when called.
     */
    private void onHomeCardStatus(String homeId, int result, String msg, Object data) {
        if (result == 0) {
            Logger3.info(true, TAG, "refresh card status");
            FloorCacheManager.refreshFloorSize(homeId);
            sendRefreshMessage();
        }
    }

    private void setAllOffStatus() {
        Logger3.info(true, TAG, "set all off status");
        setLayoutVisible(mLightLayout, View.GONE);
        setLayoutVisible(mAirConditionLayout, View.GONE);
        setLayoutVisible(mPurgeLayout, View.GONE);
        setLayoutVisible(mMusicLayout, View.GONE);
        setLayoutVisible(mAllInOffLayout, View.VISIBLE);
    }

    /**
     * An empty or null list hides the light row. Otherwise getQuantityString picks the plural form
     * for the count and formats the count into it. The floor wording is used when a floor cache
     * exists, else the room wording: three lit rooms with no floor cache give the rooms plural
     * with 3 inserted.
     */
    private void setLightData(View view, List<String> roomList) {
        if (CommonUtils2.isListEmpty(roomList)) {
            setLayoutVisible(mLightLayout, View.GONE);
            Logger3.info(true, TAG, "set mLightLayout is GONE");
            return;
        }
        setLayoutVisible(mAllInOffLayout, View.GONE);
        setLayoutVisible(mLightLayout, View.VISIBLE);
        TextView roomListTv = view.findViewById(R.id.light_status);
        int size = roomList.size();
        Logger3.info(true, TAG, "setLightingData floorOrRoomList = " + size);
        Resources resources = getResources();
        if (FloorCacheManager.hasFloorCache()) {
            roomListTv.setText(resources.getQuantityString(R.plurals.floors_light_on_text, size, size));
        } else {
            roomListTv.setText(resources.getQuantityString(R.plurals.rooms_light_on_text, size, size));
        }
    }

    /**
     * Same rule as setLightData for the air-conditioning row and its floor or room plurals.
     */
    private void setAirConditionData(View view, List<String> roomList) {
        if (CommonUtils2.isListEmpty(roomList)) {
            setLayoutVisible(mAirConditionLayout, View.GONE);
            Logger3.info(true, TAG, "set mAirConditionLayout is GONE");
            return;
        }
        setLayoutVisible(mAllInOffLayout, View.GONE);
        setLayoutVisible(mAirConditionLayout, View.VISIBLE);
        TextView roomListTv = view.findViewById(R.id.airCondition_status);
        int size = roomList.size();
        Logger3.info(true, TAG, "setAirConditioningData floorOrRoomList = " + size);
        Resources resources = getResources();
        if (FloorCacheManager.hasFloorCache()) {
            roomListTv.setText(resources.getQuantityString(R.plurals.floors_airCondition_on_text, size, size));
        } else {
            roomListTv.setText(resources.getQuantityString(R.plurals.rooms_airCondition_on_text, size, size));
        }
    }

    /**
     * Same rule as setLightData for the fresh-air row, whose category key is "purge".
     */
    private void setPurgeData(View view, List<String> roomList) {
        if (CommonUtils2.isListEmpty(roomList)) {
            setLayoutVisible(mPurgeLayout, View.GONE);
            Logger3.info(true, TAG, "set mPurgeLayout is GONE");
            return;
        }
        setLayoutVisible(mAllInOffLayout, View.GONE);
        setLayoutVisible(mPurgeLayout, View.VISIBLE);
        TextView roomListTv = view.findViewById(R.id.purgeCondition_status);
        int size = roomList.size();
        Logger3.info(true, TAG, "setPurgeData floorOrRoomList = " + size);
        Resources resources = getResources();
        if (FloorCacheManager.hasFloorCache()) {
            roomListTv.setText(resources.getQuantityString(R.plurals.floors_fresh_air_on_text, size, size));
        } else {
            roomListTv.setText(resources.getQuantityString(R.plurals.rooms_fresh_air_on_text, size, size));
        }
    }

    /**
     * Same rule as setLightData for the music row.
     */
    private void setMusicData(View view, List<String> roomList) {
        if (CommonUtils2.isListEmpty(roomList)) {
            setLayoutVisible(mMusicLayout, View.GONE);
            Logger3.info(true, TAG, "set mMusicLayout is GONE");
            return;
        }
        setLayoutVisible(mAllInOffLayout, View.GONE);
        setLayoutVisible(mMusicLayout, View.VISIBLE);
        TextView roomListTv = view.findViewById(R.id.music_status);
        int size = roomList.size();
        Logger3.info(true, TAG, "setMusicData floorOrRoomList = " + size);
        Resources resources = getResources();
        if (FloorCacheManager.hasFloorCache()) {
            roomListTv.setText(resources.getQuantityString(R.plurals.floors_music_on_text, size, size));
        } else {
            roomListTv.setText(resources.getQuantityString(R.plurals.rooms_music_on_text, size, size));
        }
    }

    /**
     * Tolerates a null row, which is only logged, so callers need no null checks of their own.
     */
    private void setLayoutVisible(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
            Logger3.info(true, TAG, "setLayoutVisible height ", view.getHeight(), ", width ", view.getWidth());
        } else {
            Logger3.error(true, TAG, "view is null");
        }
    }

    /**
     * A null row does not count as gone. If the music row is missing, the four-way check in
     * updateFloorStatus is false and the all-off row is not forced visible.
     */
    private boolean isViewGone(View view) {
        return view != null && view.getVisibility() == View.GONE;
    }

    /**
     * Only environment, entertainment and lighting subsystem changes schedule a row refresh; other
     * types are already passed to the manager by the caller.
     */
    private void onSystemDataChange(SubsystemData subsystemData) {
        if (subsystemData == null || subsystemData.getBaseInfo() == null) {
            Logger3.error(true, TAG, "onSystemDataChange data is null");
            return;
        }
        String type = subsystemData.getBaseInfo().getType();
        if ("environment".equals(type) || "entertainment".equals(type)
                || "lighting".equals(type)) {
            Logger3.info(true, TAG, "onSystemDataChange type is " + type);
            sendRefreshMessage();
        }
    }

    /**
     * A null type or payload is ignored. "schemeConfirmed" fetches a new layout,
     * "multiHome_dismissHome" deletes a home's cached layout, and the three room events refresh
     * the H5 side and the card. Unlisted types are ignored.
     */
    private void onSceneEvent(String eventType, String homeId) {
        if (eventType == null || homeId == null) {
            return;
        }
        switch (eventType) {
            case "schemeConfirmed":
                onHomeMapChanged(homeId);
                break;
            case "multiHome_dismissHome":
                onHomeDeleted(homeId);
                break;
            case "roomAdded":
            case "roomNameUpdated":
            case "roomDeleted":
                Logger3.info(true, TAG, "ROOM_Change");
                // The H5 side is told first, then the floor size is refreshed and a row update is
                // debounced.
                HouseOverviewManager.getInstance().notifyRoomChangeForH5();
                FloorCacheManager.refreshFloorSize(mHomeId);
                sendRefreshMessage();
                break;
            default:
                break;
        }
    }

    /**
     * The layout is fetched for the home id parsed from the payload, which need not be the home
     * the card currently shows.
     */
    private void onHomeMapChanged(String responseStr) {
        String homeId = parseHomeId(responseStr);
        if (TextUtils.isEmpty(homeId)) {
            Logger3.error(true, TAG, "dealHomeMapChange homeId is empty");
            return;
        }
        HouseOverviewPluginManager.fetchLayoutFromCloud(homeId, (result, msg, data) ->
                onLayoutFromCloud(result, msg, data));
    }

    /**
     * The payload is JSON for a ControlResponse whose body is itself a JSON string carrying
     * "homeId". A missing entity or empty body yields "", which callers treat as no home.
     */
    private String parseHomeId(String responseStr) {
        ControlResponse entity = FastJsonUtils2.parseObjectOfClass(responseStr, ControlResponse.class);
        if (entity == null) {
            Logger3.error(true, TAG, "entity is null");
            return "";
        }
        String body = entity.getBody();
        if (TextUtils.isEmpty(body)) {
            Logger3.error(true, TAG, "body is null");
            return "";
        }
        return FastJsonUtils2.parseJsonObject(body).getString("homeId");
    }

    /**
     * Static because it touches only the singleton manager. Success tells the manager that rooms
     * changed; failure is only logged with its code.
     */
    private static void onLayoutFromCloud(int result, String msg, Object data) {
        if (result == 0) {
            Logger3.info(true, TAG, "getHouseOverviewLayoutFromCloud is success");
            HouseOverviewManager.getInstance().notifyRoomChange();
        } else {
            Logger3.info(true, TAG, "getHouseOverviewLayoutFromCloud failed, errorCode: " + result);
        }
    }

    /**
     * Removes the locally stored 3D layout of a deleted home. The directory is the app files path,
     * then "houseOverview3dLayout", then the SHA-256 hex of the home id, resolved to its canonical
     * path. Nothing happens when it does not exist, and the deletion result is only logged.
     */
    private void onHomeDeleted(String responseStr) {
        String homeId = parseHomeId(responseStr);
        if (TextUtils.isEmpty(homeId)) {
            Logger3.error(true, TAG, "dealHomeDeleted homeId is empty");
            return;
        }
        StringBuilder pathBuilder = new StringBuilder(DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()));
        pathBuilder.append(File.separator)
                .append("houseOverview3dLayout")
                .append(File.separator)
                .append(SecurityUtils2.sha256HexString(homeId));
        File deleteDirectory = new File(AppCommonUtils.getCanonicalFilePath(pathBuilder.toString()));
        if (!deleteDirectory.exists()) {
            Logger3.info(true, TAG, "deleteDirectory is not exist");
            return;
        }
        Logger3.info(true, TAG, "deleteDirectory = ", FileDeleter.deleteDirectory(deleteDirectory));
    }

    private void showDownloadConfirmDialog(boolean downloadHFrameWork, boolean downloading3d) {
        // A visible button with progress from 0 to 100 is taken to mean a download is under way,
        // so no dialog is shown.
        if (mDownloadButton.getVisibility() == View.VISIBLE
                && mDownloadButton.getProgress() >= 0 && mDownloadButton.getProgress() <= 100) {
            Logger3.info(true, TAG, "is downloading, return");
            return;
        }
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            return;
        }
        // One dialog instance is reused across taps, but the listener is set again each time so it
        // reads the current mHomeId on confirm.
        if (mDownloadDialog == null) {
            mDownloadDialog = new DownloadConfirmationDialog(context);
        }
        mDownloadDialog.setDownloadListener(new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirmed() {
                // The layout download URL is preloaded on confirm when no URL is cached under the
                // home's layout URL key or when a newer layout version exists. startDownload runs
                // in either case.
                boolean isNeedDownload3dLayout = HouseOverviewPluginManager.hasNewLayoutVersion(mHomeId);
                if (TextUtils.isEmpty(SharedPrefsHelper2.getStringFromDefaultPrefs(
                        HouseOverviewPluginManager.getLayoutUrlKey(mHomeId))) || isNeedDownload3dLayout) {
                    Logger3.info(true, TAG, "click download, preload 3d download url");
                    HouseOverviewPluginManager.preloadLayoutDownloadUrl(mHomeId);
                }
                startDownload();
            }
        });
        // The dialog can be left only through its buttons: back and outside touches do not close
        // it.
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setCanceledOnTouchOutside(false);
        setDialogBackground();
        // The tip text is filled in after show(), from the two download flags and the current
        // home.
        mDownloadDialog.show();
        mDownloadDialog.refreshTipText(downloadHFrameWork, downloading3d, mHomeId);
    }

    /**
     * True only when both the H5 version info and the matching H5 plugin info are present.
     */
    private static boolean isH5AndModelReady() {
        boolean hasH5VersionTableInfo = HouseOverviewPluginManager.hasH5VersionInfo();
        boolean hasH5MatchedPluginInfoTable = HouseOverviewPluginManager.hasH5MatchedPluginInfo();
        Logger3.info(true, TAG, "hasH5VersionTableInfo: ", hasH5VersionTableInfo,
                " hasH5MatchedPluginInfoTable:", hasH5MatchedPluginInfoTable);
        return hasH5VersionTableInfo && hasH5MatchedPluginInfoTable;
    }

    /**
     * The home id is read from the "device_id_key" extra; an empty id drops the event. An error
     * flag goes to onDownloadError instead of updating progress.
     */
    private void onDownloadProgressIntent(Intent intent) {
        if (intent == null) {
            Logger3.warn(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String homeId = safeIntent.getStringExtra("device_id_key");
        if (TextUtils.isEmpty(homeId)) {
            Logger3.info(true, TAG, "homeId is empty");
            return;
        }
        if (safeIntent.getBooleanExtra("plugin_download_error", false)) {
            onDownloadError(homeId);
            return;
        }

        // The float extra is a fraction scaled to a percentage and rounded: 0.456 becomes 46.
        int progress = Math.round(safeIntent.getFloatExtra("plugin_download_progress", 0) * 100);
        if (mDownloadProgress == null) {
            Logger3.info(true, TAG, "mDownloadProgress is null");
            return;
        }
        // Negative values and regressions are replaced by the stored value. With 40 stored, an
        // incoming 0.3 gives 30, and 40 is kept.
        if (progress < 0 || progress < mDownloadProgress.getOrDefault(homeId, 0)) {
            Logger3.info(true, TAG, "progress is invalid, progress : ", progress);
            progress = mDownloadProgress.getOrDefault(homeId, 0);
        }
        Logger3.info(true, TAG, "resultProgress = ", progress);
        if (progress < 0 && progress > 100) {
            Logger3.info(true, TAG, "progress error, return");
            return;
        }

        // Progress and the downloading flag are stored in memory and in preferences for the
        // reporting home, even when it is not the one shown.
        mDownloadProgress.put(homeId, progress);
        mIsDownloading.put(homeId, true);
        SharedPrefsHelper2.putBoolean(context, homeId + "mIsDownloading", true);
        SharedPrefsHelper2.putInt(context, homeId + "mDownloadProgress", progress);
        onDownloadProgress(homeId, progress);
    }

    /**
     * Updates the UI and clears the other flags only for the home currently shown; other homes
     * keep what was just recorded.
     */
    private void onDownloadProgress(String homeId, int progress) {
        if (!isCurrentHome(homeId)) {
            Logger3.info(true, TAG, "not current service");
            return;
        }
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            Logger3.info(true, TAG, "activity is null, return");
            return;
        }
        activity.runOnUiThread(() -> updateDownloadButtonProgress(progress));

        if (mIsDownloadError == null || mIsPause == null || mIsDownloadCancel == null || mIsDownloadSuccess == null
                || TextUtils.isEmpty(mHomeId)) {
            Logger3.info(true, TAG, "mIsDownloadError is null, return");
            return;
        }

        // A progress update means the download is active again, so pause, cancel, success and
        // error are cleared in memory and in preferences.
        mIsPause.put(mHomeId, false);
        mIsDownloadCancel.put(mHomeId, false);
        mIsDownloadSuccess.put(mHomeId, false);
        mIsDownloadError.put(mHomeId, false);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadPause", false);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadSuccess", false);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadError", false);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadCancel", false);
    }

    private void updateDownloadButtonProgress(int progress) {
        // The second argument is true when the new value is lower than the one shown.
        mDownloadButton.setProgress(progress, mDownloadButton.getProgress() > progress);
        mDownloadButton.setVisibility(View.VISIBLE);
        Logger3.info(true, TAG, "update mDownloadButton progress:", mDownloadButton.getProgress());
    }

    /**
     * Persists all six in-memory flags of mHomeId. It acts only when mHomeId differs from the
     * current full-house home, which in onHomeEvent holds just before mHomeId is reassigned.
     */
    private void saveDownloadStatus() {
        if (TextUtils.isEmpty(mHomeId) || mIsPause == null || TextUtils.equals(mHomeId,
                HubDeviceUtils.getCurrentFullHouseHomeId())) {
            return;
        }
        Logger3.info(true, TAG, "store old download status, homeId = " + SecurityUtils2.maskValue(mHomeId));
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadPause",
                mIsPause.getOrDefault(mHomeId, false));
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadError",
                mIsDownloadError.getOrDefault(mHomeId, false));
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloading",
                mIsDownloading.getOrDefault(mHomeId, false));
        SharedPrefsHelper2.putInt(context, mHomeId + "mDownloadProgress",
                mDownloadProgress.getOrDefault(mHomeId, 0));
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadCancel",
                mIsDownloadCancel.getOrDefault(mHomeId, false));
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadSuccess",
                mIsDownloadSuccess.getOrDefault(mHomeId, false));
    }

    /**
     * Only the current home's cancel is handled. It marks cancelled, resets the other flags and
     * the progress to 0 in both stores, then refreshes the UI.
     */
    private void onDownloadCancel(String homeId) {
        if (!isCurrentHome(homeId)) {
            Logger3.warn(true, TAG, "not current service");
            return;
        }
        Logger3.info(true, TAG, "cancel download house overview H5 plugin");
        mIsDownloadCancel.put(mHomeId, true);
        mIsDownloadSuccess.put(mHomeId, false);
        mIsPause.put(mHomeId, false);
        mIsDownloading.put(mHomeId, false);
        mDownloadProgress.put(mHomeId, 0);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadSuccess", false);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloading", false);
        SharedPrefsHelper2.putInt(context, mHomeId + "mDownloadProgress", 0);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadError", false);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadCancel", true);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadPause", false);
        refreshDownloadUi();
    }

    /**
     * The failure is recorded for the reporting home whether or not it is shown. The retry button
     * appears only for the current home and only when a main activity exists.
     */
    private void onDownloadError(String homeId) {
        Logger3.warn(true, TAG, "download error");
        if (mIsDownloading.getOrDefault(homeId, false)) {
            mIsDownloading.put(homeId, false);
        }
        mIsDownloadError.put(homeId, true);
        SharedPrefsHelper2.putBoolean(context, homeId + "mIsDownloadError", true);
        SharedPrefsHelper2.putBoolean(context, homeId + "mIsDownloading", false);
        if (!isCurrentHome(homeId)) {
            Logger3.info(true, TAG, "not current service");
            return;
        }
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            Logger3.info(true, TAG, "activity is null, return");
            return;
        }
        activity.runOnUiThread(() -> showDownloadRetry());
    }

    /**
     * An empty id never matches, even when mHomeId is empty.
     */
    private boolean isCurrentHome(String homeId) {
        return !TextUtils.isEmpty(homeId) && TextUtils.equals(homeId, mHomeId);
    }

    /**
     * Sets the pause and idle texts up front and routes button taps straight to startDownload.
     */
    private void initDownloadButton() {
        Logger3.info(true, TAG, "initDownloadEngine");
        mDownloadButton = mCardLayout.findViewById(R.id.btn_download_plugin);
        if (mDownloadButton != null) {
            mDownloadButton.setOnClickListener(view -> onDownloadButtonClick(view));
            mDownloadButton.setPauseText(this.getResources().getString(R.string.health_download_pause));
            mDownloadButton.setIdleText(this.getResources().getString(R.string.security_skill_media_click_download));
        }
    }

    /**
     * After a cancelled or successful download the button is hidden, but only if it is visible.
     */
    private void hideDownloadButtonIfDone() {
        if ((mIsDownloadCancel != null && mIsDownloadCancel.getOrDefault(mHomeId, false))
                || (mIsDownloadSuccess != null && mIsDownloadSuccess.getOrDefault(mHomeId, false))) {
            if (mDownloadButton.getVisibility() == View.VISIBLE) {
                hideDownloadButton();
            }
        }
    }

    private void onDownloadButtonClick(View view) {
        startDownload();
    }

    /**
     * Stops on no network, a WLAN auto-download or under 1 GB of free storage, each with a toast.
     * A failure recorded in preferences first refreshes the layout download URL. The start request
     * is then published and the button shown on the main thread.
     */
    private void startDownload() {
        Logger3.info(true, TAG, "startDownload");
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil5.showResourceAsync(context, R.string.homeskill_common_update_network_error, 0);
            return;
        }
        if (isWlanAutoDownloading() || isStorageInsufficient()) {
            return;
        }
        if (SharedPrefsHelper2.getBooleanOrDefault(context, mHomeId + "mIsDownloadError", false)) {
            Logger3.info(true, TAG, "download error, reload 3d download url");
            HouseOverviewPluginManager.preloadLayoutDownloadUrl(mHomeId);
        }
        requestDownloadPlugin();
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            showDownloadButton();
        });
    }

    private void requestDownloadPlugin() {
        // Clears the in-memory error flag only; the preference is cleared on later progress or
        // success. The download itself starts in whatever handles the published
        // "plugin_house_overview_download_start" event, keyed by the home id in the bundle.
        mIsDownloadError.put(mHomeId, false);
        Logger3.info(true, TAG, "downloadHouseOverviewPlugin homeId: ", SecurityUtils2.maskValue(mHomeId));
        Bundle downloadBundle = new Bundle();
        downloadBundle.putString("homeId", mHomeId);
        EventBus.publish(new EventBus.Event("plugin_house_overview_download_start", downloadBundle));
    }

    private boolean isWlanAutoDownloading() {
        // Checks both the H5 plugin and this home's 3D layout. Either one auto-downloading over
        // WLAN blocks a manual download and shows a toast.
        boolean isH5WlanAutoDownloading = PluginDownloadManager3.getInstance()
                .isDownloading("houseOverviewPlugin", false);
        boolean is3dLayoutWlanAutoDownloading = HouseOverviewPluginManager.isLayoutAutoDownloading(mHomeId);
        Logger3.info(true, TAG, "isH5WlanAutoDownloading: ", isH5WlanAutoDownloading,
                 "is3dLayoutWlanAutoDownloading: " + is3dLayoutWlanAutoDownloading);
        if (is3dLayoutWlanAutoDownloading || isH5WlanAutoDownloading) {
            Logger3.info(true, TAG, "has wlan auto downloading, return");
            ToastUtil5.showResourceAsync(context,
                R.string.homecommon_sdk_IDS_device_control_replugin_wlan_auto_download, 0);
            return true;
        }
        return false;
    }

    private boolean isStorageInsufficient() {
        // 1024 * 1024 * 1024 is 1,073,741,824 bytes, which still fits in an int. Less available
        // storage than that blocks the download.
        if (ProductUtils.getAvailableStorage() < 1024 * 1024 * 1024) {
            Logger3.info(true, TAG, "storage is less than 1GB, return");
            ToastUtil5.showResourceAsync(context, R.string.storage_is_full, 0);
            return true;
        }
        return false;
    }

    private void enterHouseOverviewIfInstalled() {
        // A missing H5 plugin record counts as status 0. The activity opens only when the H5
        // plugin and this home's 3D layout both report status 1. The enter click is reported in
        // that case even if the activity could not be found.
        PluginInfoTable houseOverviewH5Info = HouseOverviewPluginManager
                .getInstalledPluginInfo("houseOverviewPlugin");
        int houseOverviewH5installStatus = 0;
        if (houseOverviewH5Info != null) {
            houseOverviewH5installStatus = houseOverviewH5Info.getInstallStatus();
        }
        int houseOverview3dinstallStatus = HouseOverviewPluginManager.getInstallStatus(mHomeId);
        Logger3.info(true, TAG, "houseOverviewH5installStatus = ", houseOverviewH5installStatus,
                " houseOverview3dinstallStatus = ", houseOverview3dinstallStatus);
        if (houseOverviewH5installStatus == 1
                && houseOverview3dinstallStatus == 1) {
            try {
                Intent intent = new Intent(context, HouseOverviewActivity.class);
                intent.putExtra("homeId", mHomeId);
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger3.error(true, TAG, "invalid activity");
            }
            HomeDashboardBi.reportEnterClick();
        }
    }

    private void setDialogBackground() {
        // The blur is applied only when the dialog has a window.
        Window downloadDialogWindow = mDownloadDialog.getWindow();
        if (downloadDialogWindow != null) {
            BlurUtils.applyBlurBackground(downloadDialogWindow, downloadDialogWindow.getDecorView(),
                    com.huawei.smarthome.homecommon.R.drawable.background_dialog);
        }
    }

    private void showDownloadRetry() {
        // Resets the button and swaps its idle text to the retry wording; tapping it still calls
        // startDownload.
        mDownloadButton.resetUpdate();
        mDownloadButton.setIdleText(getResources().getString(R.string.house_overview_plugin_download_retry));
        mDownloadButton.setVisibility(View.VISIBLE);
    }

    private void onPauseUi() {
        // Stops the button's progress display and shows the pause text, keeping the button
        // visible.
        mDownloadButton.stop();
        mDownloadButton.setPauseText(getResources().getString(R.string.health_download_pause));
        mDownloadButton.setVisibility(View.VISIBLE);
    }

    /**
     * Success is recorded for the reporting home even if it is not shown. The UI refresh follows
     * only for the current home.
     */
    private void onDownloadSuccess(String homeId) {
        mIsDownloadSuccess.put(homeId, true);
        mIsDownloading.put(homeId, false);
        mDownloadProgress.put(homeId, 0);
        mIsDownloadError.put(homeId, false);
        SharedPrefsHelper2.putBoolean(context, homeId + "mIsDownloadSuccess", true);
        SharedPrefsHelper2.putBoolean(context, homeId + "mIsDownloading", false);
        SharedPrefsHelper2.putInt(context, homeId + "mDownloadProgress", 0);
        SharedPrefsHelper2.putBoolean(context, homeId + "mIsDownloadError", false);
        SharedPrefsHelper2.putBoolean(context, homeId + "mIsDownloadCancel", false);
        if (!isCurrentHome(homeId)) {
            Logger3.warn(true, TAG, "not current service");
            return;
        }
        Logger3.info(true, TAG, "updateDownloadSuccess");
        refreshDownloadUi();
    }

    private void onDownloadPause(String homeId) {
        // A pause counts only for the current home while it is marked downloading; otherwise the
        // event is ignored.
        if (!isCurrentHome(homeId) || !mIsDownloading.getOrDefault(mHomeId, false)) {
            Logger3.warn(true, TAG, "not current service or not download");
            return;
        }
        Logger3.info(true, TAG, "updateDownloadPause");
        mIsPause.put(mHomeId, true);
        mIsDownloading.put(mHomeId, false);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloadPause", true);
        SharedPrefsHelper2.putBoolean(context, mHomeId + "mIsDownloading", false);
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> onPauseUi());
    }

    private void hideDownloadButton() {
        mDownloadButton.setVisibility(View.GONE);
    }

    /**
     * Used for both cancel and success. Without a main activity the UI is left as it is.
     */
    private void refreshDownloadUi() {
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> onDownloadCancelUi());
    }

    private void onDownloadCancelUi() {
        // Downloading is cleared first: setupContent, which resets the button, returns early while
        // the current home is marked downloading.
        mIsDownloading.put(mHomeId, false);
        refresh();
    }

    /**
     * Restores the current home's button from preferences, with priority pause, then error, then
     * downloading, else hidden. A home with both the pause and error flags stored shows the paused
     * state.
     */
    public void updateCardDownloadStatus() {
        Logger3.info(true, TAG, "updateCardDownloadStatus");
        boolean isDownloadPause = SharedPrefsHelper2.getBooleanOrDefault(context,
                mHomeId + "mIsDownloadPause", false);
        boolean isDownloadError = SharedPrefsHelper2.getBooleanOrDefault(context,
                mHomeId + "mIsDownloadError", false);
        boolean isDownLoading = SharedPrefsHelper2.getBooleanOrDefault(context,
                mHomeId + "mIsDownloading", false);
        if (isDownloadPause) {
            Logger3.info(true, TAG, "reUpdateDownloadPause");
            reshowDownloadPause();
        } else if (isDownloadError) {
            Logger3.info(true, TAG, "reShowDownloadError");
            showDownloadErrorUi();
        } else if (isDownLoading) {
            Logger3.info(true, TAG, "reUpdateProgressValue");
            reshowDownloadProgress();
        } else {
            Logger3.info(true, TAG, "other, hide download button");
            if (mDownloadButton != null) {
                Activity activity = AppGlobals.getMainActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> hideDownloadButton());
            }
        }
    }

    private void showDownloadErrorUi() {
        // Re-runs the error path, which also rewrites the error and downloading preferences for
        // the current home.
        onDownloadError(mHomeId);
    }

    private void reshowDownloadPause() {
        // A pause stored before a download finished is not shown again once success is recorded or
        // both parts report installed; the button is hidden instead.
        if (mIsDownloadSuccess.getOrDefault(mHomeId, false) || isPluginInstalled(mHomeId)) {
            Logger3.info(true, TAG, "already download success, do not reshow pause, return");
            Activity activity = AppGlobals.getMainActivity();
            if (activity == null) {
                Logger3.info(true, TAG, "activity is null, return");
                return;
            }
            activity.runOnUiThread(() -> hideDownloadProgress());
            return;
        }
        Logger3.info(true, TAG, "reUpdateDownloadPause");
        if (mIsPause != null) {
            mIsPause.put(mHomeId, true);
        }
        // The last saved percentage is reloaded into memory so later progress events cannot fall
        // below it.
        int downloadProgress = SharedPrefsHelper2.getInt(context, mHomeId + "mDownloadProgress", 0);
        mDownloadProgress.put(mHomeId, downloadProgress);
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> showDownloadProgress(downloadProgress));
    }

    private boolean isDownloadingOrPaused() {
        // Counts only while the button is visible. A hidden button with stale downloading or
        // paused flags does not block a card tap.
        if (mIsDownloading != null && mIsPause != null && !TextUtils.isEmpty(mHomeId)
                && mDownloadButton.getVisibility() == View.VISIBLE) {
            if (mIsDownloading.getOrDefault(mHomeId, false) || mIsPause.getOrDefault(mHomeId, false)) {
                Logger3.info(true, TAG, "is in downloading or in pause, return");
                return true;
            }
        }
        return false;
    }

    /**
     * Same installed test as enterHouseOverviewIfInstalled: both statuses must be 1, and a missing
     * H5 record counts as 0.
     */
    private boolean isPluginInstalled(String homeId) {
        PluginInfoTable houseOverviewH5Info = HouseOverviewPluginManager
                .getInstalledPluginInfo("houseOverviewPlugin");
        int houseOverviewH5installStatus = 0;
        if (houseOverviewH5Info != null) {
            houseOverviewH5installStatus = houseOverviewH5Info.getInstallStatus();
        }
        int houseOverview3dinstallStatus = HouseOverviewPluginManager.getInstallStatus(homeId);
        Logger3.info(true, TAG, "houseOverviewH5installStatus = ", houseOverviewH5installStatus,
                " houseOverview3dinstallStatus = ", houseOverview3dinstallStatus);
        return houseOverviewH5installStatus == 1
                && houseOverview3dinstallStatus == 1;
    }

    private void reshowDownloadProgress() {
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            Logger3.info(true, TAG, "activity is null, return");
            return;
        }
        activity.runOnUiThread(() -> showProgressIfNotDownloaded());
    }

    /**
     * Runs on the main thread from reshowDownloadProgress. An installed home hides the button;
     * otherwise it is made visible with whatever progress it already holds.
     */
    private void showProgressIfNotDownloaded() {
        if (isPluginInstalled(mHomeId)) {
            Logger3.info(true, TAG, "already download success, do not reshow progress, return");
            mDownloadButton.setVisibility(View.GONE);
            return;
        }
        mDownloadButton.setVisibility(View.VISIBLE);
    }

    private void showDownloadButton() {
        mDownloadButton.setVisibility(View.VISIBLE);
    }

    private void hideDownloadProgress() {
        mDownloadButton.setVisibility(View.GONE);
    }

    private void showDownloadProgress(int progress) {
        // Sets the saved progress, then stops the button so it reads as paused rather than
        // running.
        mDownloadButton.setProgress(progress);
        mDownloadButton.stop();
        mDownloadButton.setPauseText(this.getResources().getString(R.string.health_download_pause));
        mDownloadButton.setVisibility(View.VISIBLE);
    }

    /**
     * 弹窗回调接口
     */
    public interface DownloadConfirmListener {
        /**
         * 开始下载
         */
        void onDownloadConfirmed();
    }
}
