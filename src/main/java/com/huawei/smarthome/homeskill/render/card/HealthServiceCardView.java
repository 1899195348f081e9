/*
 * Renders a home care card that shows a home's service state, device health, event alerts and a
 * swipeable list of sleep reports, and drives the plugin download and service opening flow.
 * setupContent reads the HsSummaryEntity from the bound card data, records homeId and serviceId,
 * then refreshes the sleep pages, button and text visibility, and the device and event status.
 * Download progress, cancel, pause and install events arrive through EventBus, are filtered by
 * homeId and are posted to the main activity's UI thread. The isDownloading, isDownloadError and
 * downloadProgress fields are shared by those handlers and setupContent, which skips its refresh
 * while a download runs. Taps pass a throttle, a network check and a scale animation, then a
 * privacy check, before the service is opened or the download starts.
 */
package com.huawei.smarthome.homeskill.render.card;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.AppLogger;
import cafebabe.AppMaintenanceUtil;
import cafebabe.CardData;
import cafebabe.BiAnalyticsManager;
import cafebabe.DeviceDetailNavigator;
import cafebabe.DeviceEntityManager;
import cafebabe.EventBus3;
import cafebabe.HealthSummaryCard;
import cafebabe.SummaryCardData;
import cafebabe.HealthServiceManager2;
import cafebabe.PluginSecurityUtils;
import cafebabe.JsonUtils3;
import cafebabe.PrivacyChecker;
import cafebabe.SleepReport;
import cafebabe.Throttle;
import cafebabe.ToastUtil5;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsDeviceEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsDeviceInfosEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsEventEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.RoomInfo;
import com.huawei.hilink.framework.kit.entity.healthservice.RoomInfoMap;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.IndicatorLayout;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.healthservice.adapter.HealthServiceSleepAdapter;
import com.huawei.smarthome.homeskill.manager.HealthServiceManager;
import com.huawei.uikit.phone.hwprogressbutton.widget.HwProgressButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中老年护理卡片
 *
 */
public class HealthServiceCardView extends BaseCardView {
    private static final String TAG = HealthSummaryCard.class.getSimpleName();

    private RelativeLayout rootView;
    private RelativeLayout sleepRootView;
    private IndicatorLayout sleepDotIndicator;
    private ViewPager2 sleepViewPager;
    private TextView titleText;
    private TextView homeNameText;
    private TextView homeStatusInfoText;
    private LinearLayout deviceStatusInfoLayout;
    private TextView deviceStatusInfoText;
    private ImageView deviceStatusIcon;
    private TextView careStatusText;
    private HwProgressButton downloadButton;

    private HealthServiceSleepAdapter sleepAdapter;
    /**
     * Last summary read by setupContent; isServiceOpen, setHomeNameWithSuffix, getRoomName and the
     * BI report all fall back to it, so it stays null until valid card data arrives.
     */
    private HsSummaryEntity summaryData;
    private String homeId;
    private String serviceId;
    /**
     * Replaced by the list returned from getCardModelList on every refresh; updateSleepStatus
     * edits its entries in place before pushing them back to the adapter.
     */
    private List<SleepReport> sleepDataList = new ArrayList<>(10);
    /**
     * True from the first accepted progress event until a cancel, install success or reported
     * error; while true, setupContent returns before refreshing the views so the progress text is
     * not overwritten.
     */
    private boolean isDownloading;
    /**
     * Set when a progress event reports an error; later progress events are then ignored until
     * startDownloadPlugin or a successful sleep status callback clears it.
     */
    private boolean isDownloadError;
    /**
     * Highest progress shown so far, as a percentage from 0 to 100; a lower value in a later event
     * is replaced by this one so the displayed progress never goes backwards.
     */
    private int downloadProgress;
    private EventBus.EventBusCallback eventBusCallback;
    private BroadcastReceiver screenReceiver;
    private EventBus3.ArkEventListener cardEventCallback;

    /**
     * Listeners are created and registered here, at construction, rather than when the content
     * view is built, so plugin, screen and device events are received for the whole life of this
     * instance.
     */
    public HealthServiceCardView(Context context, CardData data) {
        super(context, data);
        this.isDownloading = false;
        this.isDownloadError = false;
        this.downloadProgress = 0;
        this.eventBusCallback = event -> onPluginEvent(event);
        this.screenReceiver = new BroadcastReceiver() {
            @Override
            @HAInstrumented
            public void onReceive(Context context, Intent intent) {
                NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
                // The filter also admits screen-off broadcasts; they stop at the action check
                // below, so only screen-on can start the service.
                if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                    AppLogger.warn(true, TAG, "intent is invalid");
                    return;
                }
                if (!TextUtils.equals(intent.getAction(), Intent.ACTION_SCREEN_ON)) {
                    AppLogger.warn(true, TAG, "intent.getAction() != Intent.ACTION_SCREEN_ON");
                    return;
                }
                // Starting the service is skipped when the named process already runs, so it is
                // only requested when that process is absent.
                if (AppMaintenanceUtil.isAppProcessRunning("com.huawei.smarthome:device")) {
                    AppLogger.warn(true, TAG, "device process is existed");
                    return;
                }
                if (context != null) {
                    AppLogger.info(true, TAG, "start DeviceCommonArkControlService");
                    Intent intentService = new Intent();
                    intentService.setClassName(context, "com.huawei.smarthome.arkui.host.DeviceCommonArkControlService");
                    // startService can throw IllegalStateException, for example when the app may
                    // not start services from the background, or SecurityException; both are
                    // logged and the broadcast is otherwise ignored.
                    try {
                        context.startService(intentService);
                    } catch (IllegalStateException e) {
                        AppLogger.error(true, TAG, "DeviceCommonArkControlService exception 0");
                    } catch (SecurityException e) {
                        AppLogger.error(true, TAG, "DeviceCommonArkControlService exception 1");
                    }
                }
            }
        };
        this.cardEventCallback = eventMessage -> onDeviceEvent(eventMessage);
        subscribeEvents();
        registerScreenReceiver(context);
        registerDeviceDataListener();
    }

    @Override
    public View createContentView(Context context) {
        // View references are bound right after inflation, so every refresh method that touches a
        // view relies on createContentView having run first.
        View contentView = super.inflateView(context, R.layout.card_health_care_layout, null);
        bindViews(contentView);
        return contentView;
    }

    private void bindViews(View itemView) {
        rootView = itemView.findViewById(R.id.root_view);
        sleepRootView = itemView.findViewById(R.id.sleep_root_view);
        sleepViewPager = itemView.findViewById(R.id.sleep_viewPager);
        sleepDotIndicator = itemView.findViewById(R.id.sleep_dot);
        titleText = itemView.findViewById(R.id.health_service_title);
        homeNameText = itemView.findViewById(R.id.id_home_name);
        careStatusText = itemView.findViewById(R.id.id_care_status);
        homeStatusInfoText = itemView.findViewById(R.id.id_home_status_info);
        deviceStatusInfoLayout = itemView.findViewById(R.id.id_device_status_info_layout);
        deviceStatusInfoText = itemView.findViewById(R.id.id_device_status_info);
        deviceStatusIcon = itemView.findViewById(R.id.id_device_status_icon);

        // 点击按钮打开中老年服务插件or进行隐私检查
        downloadButton = itemView.findViewById(R.id.btn_download_plugin);
        // At bind time homeId may still be empty and summaryData null, in which case isServiceOpen
        // returns false and the download button is shown with its click, pause and idle texts.
        if (!isServiceOpen()) {
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setOnClickListener(view -> onDownloadClick(view));
            downloadButton.setPauseText(getResources().getString(R.string.health_download_pause));
            downloadButton.setIdleText(getResources().getString(R.string.security_skill_media_click_download));
        }

        // 卡片点击进行隐私检查
        rootView.setOnClickListener(view -> onCardClick(view));
    }

    @HAInstrumented
    private void onDownloadClick(View view) {
        handleDownloadClick();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onCardClick(View view) {
        AppLogger.info(true, TAG, "healthService card onClick");
        // A throttled second tap is dropped but still reported to the click instrumentation, as
        // every exit of this method does.
        if (Throttle.isThrottled()) {
            AppLogger.warn(true, TAG, "healthService card doubleClick");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // While the download button is visible it owns the click, so a tap on the card body does
        // nothing.
        if (downloadButton.getVisibility() == VISIBLE) {
            AppLogger.warn(true, TAG, "healthService card button visible");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil5.showResourceAsync(context, R.string.homeskill_common_update_network_error, 0);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        biReportOnClick();
        // handleDownloadClick runs only when the scale animation ends, through
        // AnimationEndListener calling onDownloadAnimationEnd.
        DeviceDetailNavigator.scaleTapAnimation(this, new AnimationEndListener(this));
        ViewClickInstrumentation.clickOnView(view);
    }

    private void onPluginEvent(EventBus.Event event) {
        if (event == null) {
            AppLogger.warn(true, TAG, "mEventBusCallback event is null");
            return;
        }
        AppLogger.info(true, TAG, "action is : ", event.getAction());
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // Each action here matches one of the four names passed to EventBus.subscribe in
        // subscribeEvents; any other action is ignored.
        switch (action) {
            case "plugin_download_data_changed":
                onDownloadProgress(event.getIntent());
                break;
            case "PLUGIN_DOWNLOAD_CANCEL":
                // The event object carries a home id; a non-String object becomes an empty string,
                // which isCurrentHome never matches.
                onDownloadCancel(castToString(event.getObject()));
                break;
            case "plugin_download_installed_success":
                onDownloadSuccess();
                break;
            case "plugin_download_pause":
                onDownloadPauseEvent(castToString(event.getObject()));
                break;
            default:
                break;
        }
    }

    private void onDeviceEvent(EventBus3.EventMessage eventMessage) {
        if (eventMessage == null || TextUtils.isEmpty(eventMessage.getAction())) {
            AppLogger.warn(true, TAG, "card view event or action or context is null");
            return;
        }
        // The main activity is needed only to hop to its UI thread; with no activity the device
        // change is dropped.
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            AppLogger.warn(true, TAG, "activity is null");
            return;
        }
        if (TextUtils.equals(eventMessage.getAction(), "device_Data_Changed")) {
            activity.runOnUiThread(() -> onDeviceDataChangedEvent(eventMessage));
        }
    }

    private void onDeviceDataChangedEvent(EventBus3.EventMessage eventMessage) {
        handleDeviceChanged(eventMessage.getIntent());
    }

    @Override
    public void setupContent() {
        // Text colours are applied before the data check so they are set even when the card data
        // is invalid or empty.
        titleText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
        homeNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_secondary));

        if (!(data instanceof HealthSummaryCard)) {
            AppLogger.warn(true, TAG, "mData invalid");
            return;
        }

        HsSummaryEntity summaryData = ((HealthSummaryCard)data).getSummaryData();
        this.summaryData = summaryData;
        if (summaryData == null) {
            AppLogger.warn(true, TAG, "mSummaryData == null");
            return;
        }

        if (summaryData.getHomeInfo() != null) {
            homeId = summaryData.getHomeInfo().getHomeId();
            CharSequence homeCharSequence = homeNameText.getText();
            // A shown suffix has the form "suffix | home name"; the name is reset when no such
            // separator is present or when the text contains "100%", for example after "100% | My
            // Home" at the end of a download.
            String homeTextWithSuffix = (homeCharSequence == null || TextUtils.isEmpty(homeCharSequence))
                    ? "" : homeCharSequence.toString();
            if (!homeTextWithSuffix.contains(" | ") || homeTextWithSuffix.contains("100%")) {
                homeNameText.setText(summaryData.getHomeInfo().getHomeName());
            }
            // When no download is running the stored progress restarts at 0 and any suffix is
            // dropped, so a new download starts its percentages from 0.
            if (!isDownloading) {
                downloadProgress = 0;
                homeNameText.setText(summaryData.getHomeInfo().getHomeName());
            }
        }
        if (summaryData.getBaseInfo() != null) {
            serviceId = summaryData.getBaseInfo().getServiceId();
        }

        // Returning here keeps the download progress suffix and button state intact; cancel and
        // success events clear isDownloading and call setupContent again to finish the refresh.
        if (isDownloading) {
            AppLogger.warn(true, "plugin is downloading, return");
            return;
        }

        // refreshSleepData must run first because it sets the card type, which
        // setStatusInfoIconVisibility reads during refreshCardStatus.
        refreshSleepData();
        refreshServiceState();
        refreshCardStatus(summaryData);
    }

    private void refreshServiceState() {
        // Three cases: plugin missing, plugin present with the service closed, and plugin present
        // with the service open; only the last hides the download button.
        if (!PluginSecurityUtils.isHealthPluginDownloaded()) {
            // 没有下载插件 并且 服务关闭
            if (!isServiceOpen()) {
                refreshViewWhenServiceDisabled();
            } else {
                downloadButton.setVisibility(VISIBLE);
                setViewTextVisibility(VISIBLE);
            }
            // With no progress recorded, setHomeNameWithSuffix with an empty suffix shows the bare
            // home name.
            if (downloadProgress <= 0) {
                setHomeNameWithSuffix("");
            }
            return;
        }
        if (!isServiceOpen()) {
            AppLogger.info(true, TAG, "health Service disabled");
            // 已经下载插件
            refreshViewWhenServiceDisabled();
            // With the plugin present but the service closed, the button is reused to open the
            // service, so its idle text changes and its progress is reset.
            refreshDownloadButtonLayout();
            return;
        }
        if (downloadButton.getVisibility() == VISIBLE) {
            downloadButton.setVisibility(GONE);
        }
        setViewTextVisibility(VISIBLE);
    }

    private void refreshCardStatus(HsSummaryEntity summaryData) {
        // Only an open service shows device and event status; otherwise the layout set by
        // refreshServiceState stays as it is.
        if (!isServiceOpen()) {
            AppLogger.warn(true, TAG, "refreshCardStatus ： invalid status");
            return;
        }
        if (summaryData == null) {
            AppLogger.warn(true, TAG, "refreshCardStatus ： summaryData is null");
            return;
        }
        // Making the text views visible here is what lets dealStatusView leave careStatusText
        // visibility untouched in its no-event branch.
        setViewTextVisibility(VISIBLE);
        downloadButton.setVisibility(GONE);
        dealDeviceStatusView(summaryData.getDeviceInfos());
        dealStatusView(summaryData.getEventsCount(), hasDevices(summaryData.getDeviceInfos()),
                summaryData.getEventList());
    }

    private void dealStatusView(int eventsCount, boolean hasDevice, List<HsEventEntity> eventEntityList) {
        // dayCount is passed twice: once to choose the plural form and once as the format argument
        // of the status text.
        int dayCount = 7;
        homeStatusInfoText.setText(getResources().getQuantityString(R.plurals.health_card_status_des, dayCount, dayCount));
        homeStatusInfoText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_secondary));
        // With zero counted events the care text depends on the event list: no devices hides both
        // lines, a non-empty list shows the no unread abnormalities text, and an empty list shows
        // the no abnormalities text.
        if (eventsCount == 0) {
            AppLogger.info(true, TAG, "dealStatusView: eventsCount = 0");
            if (!hasDevice) {
                AppLogger.info(true, TAG, "no health devices");
                homeStatusInfoText.setVisibility(GONE);
                careStatusText.setVisibility(GONE);
                return;
            }

            boolean hasUnreadEvent = eventEntityList != null && !eventEntityList.isEmpty();
            if (hasUnreadEvent) {
                careStatusText.setText(R.string.health_card_no_unread_abnormalities);
                AppLogger.info(true, TAG, "eventEntityList count ", eventEntityList.size());
            } else {
                careStatusText.setText(R.string.health_card_no_abnormalities);
                AppLogger.info(true, TAG, "eventEntityList is empty");
            }
            careStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
            return;
        }

        // More than one event shows a generic unread text; exactly one (or any count below zero)
        // is described by getEventDescriptions, of whose three slots only the first is displayed
        // here.
        if (eventsCount > 1) {
            careStatusText.setText(R.string.health_card_has_unread_abnormalities);
        } else {
            String[] eventInfo = getEventDescriptions(eventEntityList);
            careStatusText.setText(eventInfo[0]);
        }
        careStatusText.setVisibility(VISIBLE);
        careStatusText.setTextColor(ContextCompat.getColor(getContext(), R.color.health_service_home_warn));
    }

    private String[] getEventDescriptions(List<HsEventEntity> eventEntityList) {
        // Slot 0 holds the text, slot 1 a time string and slot 2 a room name; slots 1 and 2 stay
        // null unless exactly one unread event exists.
        String[] eventInfo = new String[3];
        if (eventEntityList == null || eventEntityList.isEmpty()) {
            eventInfo[0] = getResources().getString(R.string.health_card_no_abnormalities);
            return eventInfo;
        }
        // 未读事件的数量
        int unreadCount = 0;
        HsEventEntity hsEventEntity = null;
        // 遍历事件数组，获取未读消息的数量
        for (HsEventEntity eventEntity : eventEntityList) {
            // Entries with readFlag 1 count as read; every other flag value counts as unread, and
            // hsEventEntity ends up as the last unread entry.
            if (eventEntity == null || eventEntity.getReadFlag() == 1) {
                continue;
            }
            unreadCount++;
            hsEventEntity = eventEntity;
        }
        // For example flags 1, 0, 1 give unreadCount 1, so the second entry's event type name is
        // used; flags 0, 0 give the generic unread text.
        if (unreadCount == 0) {
            eventInfo[0] = getResources().getString(R.string.health_card_no_unread_abnormalities);
        } else if (unreadCount == 1) {
            if (hsEventEntity == null) {
                eventInfo[0] = getResources().getString(R.string.health_card_has_unread_abnormalities);
            } else {
                eventInfo[0] = getEventTypeName(hsEventEntity.getEventType());
                eventInfo[1] = formatOccurTime(hsEventEntity.getOccurTime());
                eventInfo[2] = getRoomName(hsEventEntity);
            }
        } else {
            eventInfo[0] = getResources().getString(R.string.health_card_has_unread_abnormalities);
        }
        return eventInfo;
    }

    private String getEventTypeName(String eventType) {
        if (TextUtils.isEmpty(eventType)) {
            return "";
        }
        // Each known event type maps to one string resource; an empty or unknown type yields an
        // empty string, which then becomes the card's care text.
        switch (eventType) {
            case "getupDetEvent":
                return getResources().getString(R.string.stay_bed_long);
            case "stayDetEvent":
                return getResources().getString(R.string.stay_detention_long);
            case "fallBedDetEvent":
                return getResources().getString(R.string.one_falled_bed);
            case "outBedTimeoutEvt":
                return getResources().getString(R.string.leave_bed_long);
            case "fallDetectionEvent":
                return getResources().getString(R.string.one_falled);
            default:
                return "";
        }
    }

    private String formatOccurTime(long occurTime) {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(occurTime);
        int startDay = startCalendar.get(Calendar.DAY_OF_YEAR);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(System.currentTimeMillis());
        int endDay = endCalendar.get(Calendar.DAY_OF_YEAR);
        if (endDay - startDay == 0) {
            AppLogger.debug(TAG, "today");
        }
        return "";
    }

    private String getRoomName(HsEventEntity eventEntity) {
        // The room name is found by taking the room list that matches the event's type and
        // comparing room ids; any missing piece gives an empty string.
        if (eventEntity == null || TextUtils.isEmpty(eventEntity.getRoomId()) || summaryData == null) {
            return "";
        }
        RoomInfoMap roomInfoMap = summaryData.getRoomInfoMap();
        if (roomInfoMap == null) {
            return "";
        }
        List<RoomInfo> roomList = getRoomInfoList(eventEntity.getEventType(), roomInfoMap);
        if (roomList == null || roomList.isEmpty()) {
            return "";
        }
        for (RoomInfo room : roomList) {
            if (room == null) {
                continue;
            }
            if (TextUtils.equals(room.getRoomId(), eventEntity.getRoomId())) {
                return room.getRoomName();
            }
        }
        return "";
    }

    private List<RoomInfo> getRoomInfoList(String eventType, RoomInfoMap roomInfoMap) {
        if (TextUtils.isEmpty(eventType)) {
            return Collections.emptyList();
        }
        // The same five event type keys as getEventTypeName select which room list of the map
        // applies; unknown types get an empty list.
        switch (eventType) {
            case "stayDetEvent":
                return roomInfoMap.getStayRoomInfo();
            case "getupDetEvent":
                return roomInfoMap.getGetupRoomInfo();
            case "outBedTimeoutEvt":
                return roomInfoMap.getOutBedRoomInfo();
            case "fallBedDetEvent":
                return roomInfoMap.getFallBedRoomInfo();
            case "fallDetectionEvent":
                return roomInfoMap.getFallRoomInfo();
            default:
                return Collections.emptyList();
        }
    }

    private void dealDeviceStatusView(HsDeviceInfosEntity deviceInfos) {
        // With no device list, or an empty one, the card shows the no-device text and hides the
        // warning icon.
        if (!hasDevices(deviceInfos)) {
            AppLogger.info(true, TAG, "dealDeviceStatusView no devices");
            deviceStatusInfoText.setText(getResources().getString(R.string.health_service_no_device));
            setStatusInfoTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_secondary));
            setStatusInfoIconVisibility(GONE);
            return;
        }
        int faultyDevice = 0;
        String roomName = "";
        // 获取设备列表
        List<HsDeviceEntity> deviceEntityList = deviceInfos.getDeviceList();
        // A device counts once at most: offline devices skip the fault check through continue, and
        // others count if isDeviceFaulty finds an abnormal fault code. roomName keeps the room of
        // the last counted device.
        for (HsDeviceEntity device : deviceEntityList) {
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(device.getStatus(), "offline")) {
                faultyDevice++;
                roomName = device.getRoomName();
                continue;
            }
            if (isDeviceFaulty(device)) {
                faultyDevice++;
                roomName = device.getRoomName();
            }
        }
        AppLogger.info(true, TAG, "faultyDevice count = ", faultyDevice);
        // Example: three devices with one offline in a room named Bedroom give faultyDevice 1, so
        // the single-failure text with that room name is shown; two counted devices use the plural
        // text with the count instead.
        if (faultyDevice == 0) {
            deviceStatusInfoText.setText(getResources().getString(R.string.health_card_device_running));
            setStatusInfoTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_secondary));
            setStatusInfoIconVisibility(GONE);
        } else {
            setStatusInfoTextColor(ContextCompat.getColor(getContext(), R.color.health_service_warning_color));
            setStatusInfoIconVisibility(VISIBLE);
            if (faultyDevice == 1) {
                deviceStatusInfoText.setText(getResources().getString(R.string.health_one_device_failure, roomName));
            } else {
                deviceStatusInfoText.setText(getResources().getQuantityString(R.plurals.health_card_device_failure,
                        faultyDevice, faultyDevice));
            }
        }
    }

    private void setViewTextVisibility(int visibility) {
        AppLogger.info(true, TAG, "setViewTextVisibility ", visibility);
        // The icon is set here too, but setStatusInfoIconVisibility later decides it again from
        // the card type and fault count.
        careStatusText.setVisibility(visibility);
        homeStatusInfoText.setVisibility(visibility);
        deviceStatusInfoLayout.setVisibility(visibility);
        deviceStatusInfoText.setVisibility(visibility);
        deviceStatusIcon.setVisibility(visibility);
    }

    private void refreshDownloadButtonLayout() {
        AppLogger.info(true, TAG, "refreshDownloadBtnLayout");
        // The root is marked selected in this state, while refreshViewWhenServiceDisabled and the
        // no-download click path clear the selection.
        rootView.setSelected(true);
        downloadButton.setVisibility(VISIBLE);
        downloadButton.setSelected(false);
        downloadButton.resetUpdate();
        downloadButton.setIdleText(getResources().getString(R.string.health_open_service));
    }

    private void refreshViewWhenServiceDisabled() {
        AppLogger.info(true, TAG, "refreshViewWhenServiceDisabled");
        downloadButton.setVisibility(VISIBLE);
        setViewTextVisibility(GONE);
        rootView.setSelected(false);
    }

    private boolean hasDevices(HsDeviceInfosEntity deviceInfosEntity) {
        return deviceInfosEntity != null && deviceInfosEntity.getDeviceList() != null
                && !deviceInfosEntity.getDeviceList().isEmpty();
    }

    /**
     * Shows the dot indicator and sets its dot count; it is used for sleep pages by
     * initIndicatorDot.
     */
    public void setIndicatorDotNumber(int deviceCount) {
        if (sleepDotIndicator == null) {
            LogUtil.warn(TAG, "setIndicatorDotNumber mSleepDot is null");
            return;
        }
        AppLogger.info(true, TAG, " setIndicatorDotNumber : ", deviceCount);
        sleepDotIndicator.setVisibility(VISIBLE);
        sleepDotIndicator.setIndicatorDotNumber(deviceCount);
    }

    /**
     * Called with the selected ViewPager2 page so the highlighted dot follows swiping.
     */
    private void checkIndicator(int index) {
        if (sleepDotIndicator == null) {
            LogUtil.warn(TAG, "checkIndicator mSleepDot null");
            return;
        }
        sleepDotIndicator.setSelectedIndex(index);
    }

    private void registerScreenReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(screenReceiver, intentFilter);
    }

    private void registerDeviceDataListener() {
        EventBus3.register(cardEventCallback, 0, "device_Data_Changed");
    }

    /**
     * The manager's cached card data for homeId takes precedence over the local summaryData, so a
     * status change stored there is seen before setupContent runs again; the service counts as
     * open only when the base info status equals "open".
     */
    private boolean isServiceOpen() {
        HsSummaryEntity summaryEntity = summaryData;
        if (!TextUtils.isEmpty(homeId)) {
            ServiceSkillData data = HealthServiceManager2.getInstance().getCardData(homeId);
            if (data instanceof SummaryCardData) {
                summaryEntity = ((SummaryCardData)data).getSummaryData();
            }
        }
        if (summaryEntity == null || summaryEntity.getBaseInfo() == null) {
            return false;
        }
        return TextUtils.equals(summaryEntity.getBaseInfo().getStatus(), "open");
    }

    private boolean isDeviceFaulty(HsDeviceEntity device) {
        // Only the device's "fault" services are examined; a missing device entity or service list
        // means not faulty.
        HiLinkDeviceEntity entity = DeviceEntityManager.getDeviceById(device.getDeviceId());
        if (entity == null) {
            return false;
        }
        List<ServiceEntity> serviceList = entity.getServices();
        if (serviceList == null) {
            return false;
        }
        for (ServiceEntity service : serviceList) {
            if (service == null) {
                continue;
            }
            if (TextUtils.equals(service.getServiceId(), "fault")) {
                String data = service.getData();
                if (TextUtils.isEmpty(data)) {
                    continue;
                }
                // The fault data is read as JSON and its "code" field is checked against the
                // manager's abnormality types; a parse error is logged and the search moves on to
                // the next service.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String code = jsonObject.optString("code");
                    if (HealthServiceManager.getInstance().isInAbnormalityType(code)) {
                        return true;
                    }
                } catch (JSONException exception) {
                    AppLogger.error(true, TAG, "error parse");
                }
            }
        }
        return false;
    }

    private void handleStatus(CardStatus status) {
        // Only two states act: an unopened service is opened for this home, and a fully ready card
        // publishes the start event; any other state is just logged.
        switch (status) {
            case STATUS_SERVICE_ENABLE:
                downloadButton.setSelected(false);
                HealthServiceManager.getInstance().openHealthServiceByContext(context, homeId);
                break;
            case STATUS_ALL_SUCCESS:
                startDownloadPlugin();
                break;
            default:
                AppLogger.info(true, TAG, "unknown status");
        }
    }

    /**
     * Type key under which PrivacyChecker performs its check in checkPrivate.
     */
    private static final String TYPE_HEALTH_SERVICE = "healthServiceType";
    private CardStatus getCurrentStatus() {
        // Order matters: a missing plugin is reported before the service state is checked, so
        // handleDownloadClick downloads first and opens the service later.
        if (!PluginSecurityUtils.isHealthPluginDownloaded()) {
            return CardStatus.STATUS_NO_DOWNLOAD;
        }
        if (TextUtils.isEmpty(serviceId) || !isServiceOpen()) {
            AppLogger.warn(true, TAG, "service id is empty or service disable");
            return CardStatus.STATUS_SERVICE_ENABLE;
        }
        return CardStatus.STATUS_ALL_SUCCESS;
    }

    private void checkPrivate() {
        AppLogger.info(true, TAG, "checkPrivate start");
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        // With no current activity the privacy check cannot be shown, so the click does nothing.
        if (activity == null) {
            return;
        }
        // Homes this account does not own skip the privacy check and go straight to starting the
        // plugin.
        if (!HomeDataBaseApi.isOwnerHome(homeId)) {
            AppLogger.info(true, TAG, "is not owner home");
            startDownloadPlugin();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("health_service_home_id", homeId);
        HsSummaryEntity summaryEntity = summaryData;
        if (summaryEntity != null && summaryEntity.getBaseInfo() != null) {
            bundle.putString("health_service_role", summaryEntity.getBaseInfo().getRole());
        }
        // On success the card state is read again through getCurrentStatus, so the action follows
        // the state at that moment, not at the time of the click.
        PrivacyChecker.getInstance().checkPrivacyWithBundle(TYPE_HEALTH_SERVICE, activity, bundle,
                () -> onPrivateCheckSuccess());
    }

    private void onPrivateCheckSuccess() {
        AppLogger.info(true, TAG, "checkPrivate success");
        handleStatus(getCurrentStatus());
    }

    private void startDownloadPlugin() {
        // Clearing the error flag lets the progress events of this new attempt be shown again.
        isDownloadError = false;
        Bundle bundle = new Bundle();
        bundle.putString("homeId", homeId);
        EventBus.publish(new EventBus.Event("plugin_arkUiX_download_start", bundle));
    }

    private void onDownloadProgress(Intent intent) {
        if (intent == null) {
            AppLogger.warn(true, TAG, "intent is null");
            return;
        }
        boolean isDownloadAbnormal;
        SafeIntent safeIntent = new SafeIntent(intent);
        // The home id is carried in the "device_id_key" extra; events for other homes, or without
        // a home id, are ignored.
        if (!isCurrentHome(safeIntent.getStringExtra("device_id_key"))) {
            AppLogger.info(true, TAG, "not current service");
            return;
        }
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            return;
        }
        isDownloadAbnormal = safeIntent.getBooleanExtra("plugin_download_error", false);
        if (isDownloadAbnormal) {
            onDownloadError(activity);
            return;
        }
        if (isDownloadError) {
            AppLogger.info(true, TAG, "download Error, return");
            return;
        }
        // The progress arrives as a fraction; for example 0.456 rounds to 46. If a later event
        // reports 0.40, 40 is below the stored 46, so 46 is shown again.
        float progressValue = safeIntent.getFloatExtra("plugin_download_progress", 0);
        int intProgress = Math.round(progressValue * 100);
        if (intProgress < 0 || intProgress < downloadProgress) {
            AppLogger.info(true, TAG, "progress is invalid, progress : ", intProgress);
            intProgress = downloadProgress;
        } else {
            downloadProgress = intProgress;
        }
        // Setting isDownloading here makes setupContent skip its refresh until the download ends.
        isDownloading = true;
        final int progress = intProgress;
        Runnable notifyProgress = () -> updateDownloadProgress(progress);
        activity.runOnUiThread(notifyProgress);
    }

    private void onDownloadError(Activity activity) {
        AppLogger.warn(true, TAG, "download error");
        // The error toast appears only if a download was actually in progress, so a repeated error
        // does not toast twice.
        if (isDownloading) {
            isDownloading = false;
            ToastUtil.showLockedToast(context, getResources().getString(R.string.homecommon_sdk_IDS_device_control_replugin_install_error));
        }
        isDownloadError = true;
        // With the service closed, progress lives on the button, so the button is reset; with it
        // open, progress lives in the home name line, which then shows the paused suffix.
        if (!isServiceOpen()) {
            activity.runOnUiThread(() -> resetDownloadButton());
        } else {
            activity.runOnUiThread(() -> showDownloadPaused());
        }
    }

    private void resetDownloadButton() {
        downloadButton.resetUpdate();
        downloadButton.setIdleText(getResources().getString(R.string.security_skill_media_click_download));
    }

    private void showDownloadPaused() {
        setHomeNameWithSuffix(getResources().getString(R.string.plugin_download_pause));
    }

    private void onDownloadCancel(String homeId) {
        if (!isCurrentHome(homeId)) {
            AppLogger.warn(true, TAG, "not current service");
            return;
        }
        AppLogger.info(true, TAG, "cancel download health service plugin");
        // isDownloading is cleared here and again in onDownloadCancelled, so setupContent, which
        // runs next on the UI thread, no longer returns early.
        isDownloading = false;
        postDownloadRefresh();
    }

    private void postDownloadRefresh() {
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> onDownloadCancelled());
    }

    private void onDownloadCancelled() {
        isDownloading = false;
        // Rebuilds the card from the stored card data; with isDownloading false this resets
        // downloadProgress to 0 and restores the plain home name.
        setupContent();
    }

    private void onDownloadPauseEvent(String homeId) {
        // A pause for another home, or one that arrives when no download is running, is ignored.
        if (!isCurrentHome(homeId) || !isDownloading) {
            AppLogger.warn(true, TAG, "not current service or not download");
            return;
        }
        AppLogger.info(true, TAG, "updateDownloadPause");
        Activity activity = AppGlobals.getMainActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> onDownloadPauseUpdate());
    }

    private void onDownloadPauseUpdate() {
        // Like progress, the pause shows on the button when the service is closed and as a home
        // name suffix when it is open.
        if (!isServiceOpen()) {
            downloadButton.stop();
        } else {
            setHomeNameWithSuffix(getResources().getString(R.string.plugin_download_pause));
        }
    }

    private void onDownloadSuccess() {
        AppLogger.info(true, TAG, "updateDownloadSuccess");
        // Success reuses the cancel refresh path, which clears isDownloading and re-runs
        // setupContent to show the installed state.
        postDownloadRefresh();
    }

    private void handleDownloadClick() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil5.showResourceAsync(context, R.string.homeskill_common_update_network_error, 0);
            return;
        }
        CardStatus currStatus = getCurrentStatus();
        // Without the plugin the download always starts; when the service is open and nothing has
        // been downloaded yet, the idle text is also shown as a home name suffix.
        if (currStatus == CardStatus.STATUS_NO_DOWNLOAD) {
            rootView.setSelected(false);
            if (!isServiceOpen()) {
                downloadButton.setSelected(false);
                downloadButton.setIdleText(getResources().getString(R.string.security_skill_media_click_download));
            } else if (downloadProgress <= 0) {
                downloadButton.setSelected(false);
                downloadButton.setIdleText(getResources().getString(R.string.security_skill_media_click_download));
                setHomeNameWithSuffix(getResources().getString(R.string.security_skill_media_click_download));
            }
            startDownloadPlugin();
        } else {
            // When the card is fully ready the button is hidden before the privacy check; both
            // remaining states go through checkPrivate.
            if (currStatus == CardStatus.STATUS_ALL_SUCCESS) {
                downloadButton.setVisibility((View.GONE));
            }
            checkPrivate();
        }
    }

    private void updateDownloadProgress(int progress) {
        // A closed service shows progress on the button itself; an open one shows it as the
        // percentage suffix of the home name line, e.g. 46 becomes the string resource filled with
        // "46%".
        if (!isServiceOpen()) {
            downloadButton.setProgress(progress, downloadButton.getProgress() > progress);
        } else {
            setHomeNameWithSuffix(getResources().getString(R.string.IDS_device_control_replugin_download_status_process,
                    progress + "%"));
        }
    }

    private void setHomeNameWithSuffix(String homeSuffixName) {
        if (homeNameText == null) {
            AppLogger.warn(true, TAG, "homeNameText is null");
            return;
        }
        HsSummaryEntity entity = summaryData;
        if (entity == null || entity.getHomeInfo() == null) {
            AppLogger.warn(true, TAG, "homeInfo is null");
            return;
        }
        String homeTextWithSuffix = entity.getHomeInfo().getHomeName();
        if (TextUtils.isEmpty(homeTextWithSuffix)) {
            homeTextWithSuffix = "";
        }
        if (!TextUtils.isEmpty(homeSuffixName)) {
            // For example the suffix Paused and home name My Home give "Paused | My Home"; an
            // empty suffix leaves just the home name.
            homeTextWithSuffix = homeSuffixName + " | " + homeTextWithSuffix;
        }
        homeNameText.setText(homeTextWithSuffix);
    }

    private String castToString(Object stringObject) {
        if (stringObject instanceof String) {
            return (String)stringObject;
        }
        return "";
    }

    private void refreshSleepData() {
        // The current list is passed in and the returned list replaces it; a null or empty result
        // switches the card to type 0 and hides the sleep pager.
        sleepDataList =
                HealthServiceManager.getInstance().getCardModelList(homeId, serviceId, summaryData, sleepDataList);
        if (sleepDataList != null && sleepDataList.size() > 0) {
            setCardType(1);
            updateSleepView();
            sleepRootView.setVisibility(VISIBLE);
        } else {
            setCardType(0);
            sleepRootView.setVisibility(GONE);
        }
    }

    /**
     * A result code of 0 clears the download error flag, so later progress events are shown again.
     */
    private BaseCallback<String> sleepStatusCallback =
            (errorCode, errorString, modelName) -> {
                if (errorCode == 0) {
                    isDownloadError = false;
                }
            };

    private void updateSleepView() {
        AppLogger.debug(TAG, "updateSleepView");
        // Later refreshes reuse the adapter, so the page change callback below is registered only
        // once, when the adapter is first created.
        if (sleepAdapter != null) {
            AppLogger.debug(TAG, "mSleepAdapter is not null");
            sleepAdapter.setData(sleepDataList);
            sleepAdapter.notifyDataSetChanged();
            initIndicatorDot();
            querySleepStatus();
            return;
        }
        sleepAdapter = new HealthServiceSleepAdapter(context, sleepStatusCallback);
        sleepAdapter.setData(sleepDataList);
        sleepViewPager.setAdapter(sleepAdapter);
        initIndicatorDot();
        querySleepStatus();

        // 设置ViewPager2的页面切换回调
        sleepViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                checkIndicator(position);
            }
        });
    }

    private void initIndicatorDot() {
        // Dots are shown only for two or more sleep pages; a single page hides the indicator.
        if (sleepDataList != null && sleepDataList.size() > 1) {
            setIndicatorDotNumber(sleepDataList.size());
        } else {
            AppLogger.info(true, TAG, "initIndicatorDot set sleepDot is gone");
            sleepDotIndicator.setVisibility(View.GONE);
        }
    }

    private void querySleepStatus() {
        // One detail query is issued per report; each callback's code is handed to
        // notifySleepItemChanged, which refreshes the adapter item at that index.
        for (int i = 0; i < sleepDataList.size(); i++) {
            HealthServiceManager.getInstance()
                    .querySleepDetail(serviceId, sleepDataList.get(i), i, new BaseCallback<String>() {
                        @Override
                        public void onResult(int code, String message, String response) {
                            notifySleepItemChanged(code);
                        }
                    });
        }
    }

    private void notifySleepItemChanged(int position) {
        Activity activity = AppGlobals.getMainActivity();
        // The item refresh must run on the UI thread; with no main activity it is skipped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> notifyAdapterItemChanged(position));
    }

    private void notifyAdapterItemChanged(int position) {
        if (sleepAdapter != null) {
            sleepAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onCardHidden() {
        AppLogger.info(true, TAG, "HealthServiceCard on Resume");
    }

    private void setStatusInfoIconVisibility(int visibility) {
        // The warning icon appears only on the card type with sleep pages; card type 0 always
        // hides it.
        if (getCardType() == 1) {
            deviceStatusIcon.setVisibility(visibility);
        } else {
            deviceStatusIcon.setVisibility(View.GONE);
        }
    }

    private void setStatusInfoTextColor(int textColor) {
        deviceStatusInfoText.setTextColor(textColor);
    }

    /**
     * Package-private entry point for AnimationEndListener, run once the card's tap animation
     * ends.
     */
    void onDownloadAnimationEnd() {
        handleDownloadClick();
    }

    /**
     * 中老年服务卡片状态
     */
    public enum CardStatus {
        /**
         * 无插件
         */
        STATUS_NO_DOWNLOAD,
        /**
         * getCurrentStatus does not return this value, and handleStatus sends it to its default
         * branch.
         */
        STATUS_PRIVACY_SIGN,
        /**
         * 服务未开通
         */
        STATUS_SERVICE_ENABLE,
        /**
         * 服务已开通
         */
        STATUS_ALL_SUCCESS
    }

    private void handleDeviceChanged(Intent intent) {
        if (intent == null) {
            AppLogger.warn(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The changed device arrives as a serializable extra; anything other than an
        // AiLifeDeviceEntity is ignored.
        Serializable deviceEntity = safeIntent.getSerializableExtra("entity_key");
        if (!(deviceEntity instanceof AiLifeDeviceEntity)) {
            AppLogger.warn(true, TAG, "entity invalid");
            return;
        }
        AiLifeDeviceEntity healthDevice = (AiLifeDeviceEntity)deviceEntity;
        List<ServiceEntity> serviceList = healthDevice.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            AppLogger.warn(true, TAG, "services is null");
            return;
        }
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null) {
                continue;
            }
            // Only the first "sleepHealthDetSta" service is used; its JSON data supplies the
            // integer sleepStatus passed on with the device id.
            if (TextUtils.equals(serviceEntity.getServiceId(), "sleepHealthDetSta")) {
                String data = serviceEntity.getData();
                int sleepStatus = JsonUtils3.getIntValueFromJsonString(data, "sleepStatus");
                updateSleepStatus(sleepStatus, healthDevice.getDeviceId());
                AppLogger.info(true, TAG, "current state is , ", sleepStatus);
                break;
            }
        }
    }

    /**
     * 更新卡片展示的状态
     *
     * @param sleepStatus 睡眠状态
     * @param deviceId 当前设备id
     */
    private void updateSleepStatus(int sleepStatus, String deviceId) {
        // Without an adapter the sleep pages have never been shown, so there is nothing to update.
        if (sleepAdapter == null) {
            return;
        }
        for (SleepReport sleepReport : sleepDataList) {
            if (sleepReport == null) {
                continue;
            }
            // Only the first report whose device id matches is updated; the whole adapter is then
            // refreshed rather than one item.
            if (TextUtils.equals(deviceId, sleepReport.getDeviceId())) {
                sleepReport.setSleepStatus(HealthServiceManager.getInstance().getSleepStatusText(sleepStatus));
                break;
            }
        }
        sleepAdapter.setData(sleepDataList);
        sleepAdapter.notifyDataSetChanged();
    }

    private void biReportOnClick() {
        AppLogger.info(true, TAG, "biReportOnClick in");
        if (summaryData == null) {
            AppLogger.warn(true, TAG, "summaryData invalid");
            return;
        }
        String defaultValue = "undefined";
        // LinkedHashMap keeps the keys in insertion order; any missing part of the summary is
        // reported as "undefined".
        LinkedHashMap<String, String> mapBi = new LinkedHashMap<>();
        mapBi.put("serviceStatus", summaryData.getBaseInfo() == null ? defaultValue
                : summaryData.getBaseInfo().getStatus());
        mapBi.put("role", summaryData.getBaseInfo() == null ? defaultValue
                : summaryData.getBaseInfo().getRole());
        mapBi.put("eventsCount", String.valueOf(summaryData.getEventsCount()));
        mapBi.put("beCaredPersonCount", summaryData.getBeCaredList() == null ? defaultValue
                : String.valueOf(summaryData.getBeCaredList().size()));
        mapBi.put("contactCount", summaryData.getServiceContact() == null ? defaultValue
                : String.valueOf(summaryData.getServiceContact().size()));
        mapBi.put("deviceCounts", summaryData.getDeviceInfos() == null ? defaultValue
                : String.valueOf(summaryData.getDeviceInfos().getDeviceCount()));
        mapBi.put("faultyDeviceCount", getFaultyDeviceCount());
        BiAnalyticsManager.getInstance(AppGlobals.getAppContext()).onEvent(
                "key_healthcare_card_click", mapBi);
    }

    private String getFaultyDeviceCount() {
        if (summaryData == null || summaryData.getDeviceInfos() == null) {
            return "undefined";
        }
        // Only devices with status "offline" are counted here; fault codes checked by
        // dealDeviceStatusView are not, so this count can be lower than the one shown on the card.
        int faultyDevice = 0;
        List<HsDeviceEntity> deviceEntityList = summaryData.getDeviceInfos().getDeviceList();
        if (deviceEntityList == null) {
            return String.valueOf(faultyDevice);
        }
        for (HsDeviceEntity device : deviceEntityList) {
            if (device == null) {
                continue;
            }
            if (TextUtils.equals(device.getStatus(), "offline")) {
                faultyDevice++;
            }
        }
        return String.valueOf(faultyDevice);
    }

    private boolean isCurrentHome(String homeId) {
        // An empty id never matches, even if this card's own homeId is also empty.
        return !TextUtils.isEmpty(homeId) && TextUtils.equals(homeId, this.homeId);
    }

    private void subscribeEvents() {
        EventBus.subscribe(eventBusCallback, 0, "plugin_download_data_changed",
                "PLUGIN_DOWNLOAD_CANCEL", "plugin_download_installed_success",
                "plugin_download_pause");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // -1 is logged when the event is null; the event is then passed to the default dispatch
        // unchanged.
        int action = -1;
        if (event != null) {
            action = event.getAction();
        }
        AppLogger.info(true, TAG, "HealthService on dispatchTouchEvent : ", action);
        return super.dispatchTouchEvent(event);
    }
}
