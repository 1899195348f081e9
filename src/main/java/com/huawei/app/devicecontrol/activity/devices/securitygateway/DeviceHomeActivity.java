/*
 * Drives a security gateway's home screen: a grid of entry tiles (child devices, scenes, records,
 * configuration), a list holding the latest record of each child device, an alarm switch with an
 * arming countdown, and a night light with a brightness bar. Callbacks from the bridge-device
 * query, the MQTT property read, device commands, scenario-count queries and the event bus post
 * message codes to DeviceHandler on the main looper, and the handler updates the views. deviceMap
 * and deviceRecords hold the child devices, while alarmActive, alarmCountdown and alarmEvent drive
 * the alarm area. init registers the event listener before initView builds the views and creates
 * the handler that later loads depend on; onDestroy unregisters the listener and dismisses the
 * dialog.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppCommonUtils;
import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceHistoryUtils;
import cafebabe.DeviceScenarioJumper;
import cafebabe.EventBus3;
import cafebabe.FastJsonUtils2;
import cafebabe.GatewayAdapter;
import cafebabe.GatewayContentInfo;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.SharedPrefsHelper2;
import cafebabe.StringUtils5;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;
import cafebabe.WeakRefHandler;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.adapter.securitygateway.DeviceRecordAdapter;
import com.huawei.app.devicecontrol.view.GateGridView;
import com.huawei.app.devicecontrol.view.GuideBannerView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.callbacks.QueryScenarioCountWithDeviceIdResult;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.DiscoveryEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornAlertorEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornBellEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornDoorEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornLightEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornMotionSensorEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornPromptEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornVoiceMessageEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 设备主页
 */
public class DeviceHomeActivity extends BaseGatewayDevicesActivity implements View.OnClickListener,
    DeviceRecordAdapter.OnRecordClickListener, GuideBannerView.CloseGuideListener, ViewTreeObserver.OnGlobalLayoutListener,
    AdapterView.OnItemClickListener {
    public static final String TAG = "DeviceHomeActivity";

    /**
     * Message codes handled by DeviceHandler.onOwnerMessage. This one carries a Bundle holding a
     * service id and an entity, and handleServiceResult uses it to redraw the light or alarm view
     * from that entity after a command fails.
     */
    private static final int MSG_RESTORE_SERVICE = -1;

    /**
     * Posted by handleBridgeDevices once deviceRecords is filled, even when the list is empty, so
     * that the tile, the list and the per-device record requests are all refreshed together.
     */
    private static final int MSG_DEVICE_RECORDS = 0;

    /**
     * With an ArrayList obj, the first record updates its matching row; with any other obj, the
     * adapter is rebound to deviceRecords.
     */
    private static final int MSG_UPDATE_RECORD = 1;

    /**
     * The obj must be a String device id; any other obj is ignored.
     */
    private static final int MSG_REQUEST_RECORD = 2;

    /**
     * arg1 holds the scenario count shown on the second tile.
     */
    private static final int MSG_SCENE_COUNT = 3;

    /**
     * Posted after a child device is added or removed, so the tile count, the rule count and the
     * list are redrawn on the main thread.
     */
    private static final int MSG_REFRESH_CHILD_COUNT = 4;

    /**
     * obj is the service id, arg1 is the error code, and arg2 is 1 when an alarm arming countdown
     * should start.
     */
    private static final int MSG_SERVICE_RESULT = 5;

    /**
     * One tick of the arming countdown; updateAlarmCountdown posts it again one second later while
     * the count is positive.
     */
    private static final int MSG_REFRESH_ALARM_COUNTDOWN = 6;

    /**
     * Brightness command succeeded: the loading dialog closes and the light control is enabled
     * again.
     */
    private static final int MSG_REFRESH_BRIGHT_BAR = 7;

    /**
     * Brightness command failed: the bar goes back to startProgress.
     */
    private static final int MSG_REFRESH_BRIGHT_FAIL = 8;

    /**
     * Column count in large-screen mode. It is also the index of the fourth (configuration) tile,
     * which is dropped in that mode because configLayout is shown instead.
     */
    private static final int GATEWAY_CONTENT_COLUMN_COUNT = 3;

    /**
     * Column count otherwise; four tiles then form a two-by-two grid.
     */
    private static final int GATEWAY_CONTENT_COLUMN_NUM = 2;

    /**
     * Tile icons, kept parallel by index with GATEWAY_TEXT_IDS: 0 child devices, 1 scenes, 2
     * records, 3 configuration. onItemClick switches on the same positions, so the order must not
     * change.
     */
    public static final int[] GATEWAY_ICON_IDS = {
        R.drawable.ic_ihorn_add,
        R.drawable.ic_ihorn_scene,
        R.drawable.ic_ihorn_record,
        R.drawable.ic_ihorn_more
    };

    /**
     * Tile labels; must keep the same length and order as GATEWAY_ICON_IDS because both are
     * indexed by the same loop.
     */
    public static final int[] GATEWAY_TEXT_IDS = {
        R.string.add_sub_device,
        R.string.seven_smart_scene,
        R.string.device_record,
        R.string.seven_config
    };

    public GateGridView gatewayGrid;

    public LinearLayout configLayout;

    public RelativeLayout bgLayout;

    public ImageView nightLightSwitch;

    public ImageView switchIcon;

    public SeekBar brightnessBar;

    public TextView lightnessNumText;

    public TextView addDeviceText;

    public TextView switchStateText;

    public TextView showText;

    public ImageView showIcon;

    public LinearLayout nightLightLayout;

    public LinearLayout showLayout;

    /**
     * Toggled by taps on showLayout; true means the night light section is expanded.
     */
    public boolean guideExpanded;

    /**
     * Kept so that onDestroy can unregister the same instance that init registered.
     */
    public DeviceEventListener eventListener;

    public GuideBannerView guideBanner;

    /**
     * Set on the first window focus, when this activity is added as a global layout listener, and
     * cleared in onPause. While it is false, onGlobalLayout leaves the banner size alone.
     */
    public boolean guideVisible;

    public RelativeLayout alarmLayout;

    public LinearLayout noChildDevicesLayout;

    public LinearLayout lightnessLayout;

    public DeviceRecordAdapter recordAdapter;

    public RecyclerView recordRecycler;

    public GatewayAdapter gatewayAdapter;

    /**
     * Tile models shared with gatewayAdapter. Index 0 is the child-device tile and index 1 the
     * scene tile; after each change the list is pushed back through setItems or
     * notifyDataSetChanged.
     */
    public List<GatewayContentInfo> gatewayContents;

    public LinearLayout recordLayout;

    /**
     * Last alarm entity passed to updateAlertorView; onConfigurationChanged reuses it to restore
     * the alarm animation.
     */
    public HornAlertorEntity alertDelayEntity;

    /**
     * One row per child device. Result callbacks and event handlers write it, and the handler
     * reads it on the main thread; volatile covers only the field reference, not the list's
     * contents.
     */
    public volatile List<SevenDeviceRecord> deviceRecords = new ArrayList<>(4);

    /**
     * Child devices keyed by device id. Event handlers act only on ids found here, and
     * getDeviceEntity reads from it.
     */
    public ConcurrentMap<String, AiLifeDeviceEntity> deviceMap = new ConcurrentHashMap<>(4);

    public Dialog alertDialog;

    public Context hostContext;

    /**
     * Bar position when a drag starts; MSG_REFRESH_BRIGHT_FAIL restores it.
     */
    public int startProgress;

    public int brightnessProgress;

    /**
     * 灯光开关标志位
     */
    public boolean lightEnabled = false;

    /**
     * Read from the per-gateway preference key ending in "smart_auto_scene", which defaults to
     * true, and cleared for good on the first tap of the scene tile.
     */
    public boolean autoSceneRedDot = false;

    public View alarmBoxView;

    /**
     * Seconds left before the alarm arms. MSG_REFRESH_ALARM_COUNTDOWN takes one off per tick, and
     * it is forced to 0 whenever alarmActive is false at a tick.
     */
    public int alarmCountdown;

    public AnimationDrawable alarmAnimation;

    /**
     * True while the alarm entity reports alarmEvent 1; it keeps setNightLightView from replacing
     * the alarm animation.
     */
    public boolean alarmEvent = false;

    /**
     * True while an arming delay is pending or counting down. saveAlertorConfig and
     * shouldShowAlertorTips read it to tell an armed-with-delay state apart from an idle one.
     */
    public boolean alarmActive;

    /**
     * Dark mode flag; stopAlarmAnimation uses it to choose 0.7 or full alpha for the static
     * banner.
     */
    public boolean dimmed;

    /**
     * Number of "playAlarm" scenarios for this gateway, or -1 when unknown or when the query
     * failed; hasAutoRules treats -1 as having rules.
     */
    public int autoRuleSize = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.device_home_activity;
    }

    @Override
    public boolean isToastTipEnabled() {
        return true;
    }

    @Override
    public void init() {
        // Listens for child-device add, delete, data and status events and for scenario count
        // changes; each action is dispatched in DeviceEventListener.onEvent.
        eventListener = new DeviceEventListener();
        EventBus3.register(eventListener, 0, "device_Added", "device_Deleted", "auto_scene_type",
            "device_Data_Changed", "device_Status");
    }

    @Override
    public void initView() {
        hostContext = this;
        setTipVisibility(View.GONE);
        setTitleBgColor(0);
        setDeviceNameVisibility(View.VISIBLE);
        initViews();
        initExpandListener();
        // The red dot on the scene tile is stored per gateway, so the key is built from the device
        // id; index 1 is the scene tile.
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getDeviceId())) {
            String smartSceneFlag = mDeviceInfo.getDeviceId() + "smart_auto_scene";
            autoSceneRedDot = SharedPrefsHelper2.getBooleanOrDefault(this, smartSceneFlag, true);
            if (autoSceneRedDot && gatewayContents != null && gatewayContents.size() > 1) {
                gatewayContents.get(1).setIsShowRedDot(true);
                gatewayAdapter.setItems(gatewayContents);
            }
        }
        // The title background is set to colour 0 above, and the status bar style follows the
        // dark-mode state.
        applyStatusBar(0, !DarkModeUtil2.isDarkMode(), true);
        // Pushes the scroll view down by the status bar height so its content starts below the
        // status bar.
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.setMargins(0, mStatusBarHeight, 0, 0);
            scrollView.setLayoutParams(marginLayoutParams);
        }
        recordAdapter = new DeviceRecordAdapter(this);
        recordRecycler.setNestedScrollingEnabled(false);
        recordRecycler.setLayoutManager(new RecycleViewLinearLayoutManager(this));
        recordRecycler.setAdapter(recordAdapter);
        initListener();
        // Marks this gateway as the current device in DeviceHistoryUtils and caches its entity;
        // syncServiceData and the later service-data reads depend on this being set first.
        DeviceHistoryUtils.setProductId(mDeviceInfo.getDeviceId());
        DeviceHistoryUtils.cacheDevice(mDeviceInfo);
        BridgeDeviceManager.setBridge(mDeviceInfo);
        // Must exist before the loads below, because their callbacks post messages to it.
        handler = new DeviceHandler(this);
        showGuideBanner();
        setSingleRecordMode();
        loadBridgeDevices(mDeviceInfo.getDeviceId());
        requestAlertorProperty();
        // Runs after initListener, so when the stored value differs from the bar's current one,
        // onProgressChanged also fills in the percentage text.
        restoreBrightness();
        updateDimState();
    }

    @Override
    public void onRecordClick(SevenDeviceRecord deviceRecord) {
        // Opens the record page of the tapped child device, passing its id and name.
        if (deviceRecord != null) {
            Intent intent = SevenDeviceRecordActivity.createRecordIntent(this,
                deviceRecord.getDeviceId(), deviceRecord.getDeviceName(), null);
            startActivity(intent);
        }
    }

    @Override
    public AiLifeDeviceEntity getDeviceEntity(String deviceId) {
        // Returns null for ids that were never loaded by handleBridgeDevices or addDevice, or that
        // removeDevice has dropped.
        return deviceMap.get(deviceId);
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceEntity) {
        // Null or empty input is ignored. "bell" and "prompt" are only written back to the cache.
        // "light" and "alertor" are also redrawn and re-enabled; for example, a light entity with
        // lightEnable 1 sets lightEnabled to true and shows the brightness bar. Any other id is
        // dropped.
        if (TextUtils.isEmpty(serviceId) || serviceEntity == null) {
            return;
        }
        if ("bell".equals(serviceId) || "prompt".equals(serviceId)) {
            syncServiceData(serviceId, serviceEntity);
        }
        if ("light".equals(serviceId) && serviceEntity instanceof HornLightEntity) {
            syncServiceData(serviceId, serviceEntity);
            int lightEnable = ((HornLightEntity) serviceEntity).getLightEnable();
            lightEnabled = lightEnable == 1;
            setNightLightView(lightEnabled);
            setServiceEnabled("light", true);
        } else if ("alertor".equals(serviceId) && serviceEntity instanceof HornAlertorEntity) {
            syncServiceData(serviceId, serviceEntity);
            updateAlertorView((HornAlertorEntity) serviceEntity);
            setServiceEnabled("alertor", true);
        }
    }

    public final void syncServiceData(String serviceId, BaseServiceTypeEntity serviceEntity) {
        // Writes the entity as JSON into the matching service of the cached device, so later reads
        // from DeviceHistoryUtils return the new state. This happens only when the cached product
        // id is this gateway's id; otherwise the cache belongs to another device and is left
        // alone. Only the first service with a matching id is updated.
        if (TextUtils.equals(getDevId(), DeviceHistoryUtils.getProductId())) {
            HiLinkDeviceEntity deviceEntity = DeviceHistoryUtils.getCurrentDeviceEntity();
            if (deviceEntity != null && deviceEntity.getServices() != null && !deviceEntity.getServices().isEmpty()) {
                for (ServiceEntity entity : deviceEntity.getServices()) {
                    if (entity != null && TextUtils.equals(serviceId, entity.getServiceId())) {
                        entity.setData(JSON.toJSONString(serviceEntity));
                        break;
                    }
                }
            }
        }
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // Returns a new, empty entity whose class matches the service id; an empty or unknown id
        // returns null.
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        switch (serviceId) {
            case "bell":
                return new HornBellEntity();
            case "light":
                return new HornLightEntity();
            case "airDetector":
                return new AirDetectorEntity();
            case "doorSensor":
                return new HornDoorEntity();
            case "motionSensor":
                return new HornMotionSensorEntity();
            case "prompt":
                return new HornPromptEntity();
            case "alertor":
                return new HornAlertorEntity();
            case "voiceMessage":
                return new HornVoiceMessageEntity();
            case "delay":
                return new DelayEntity();
            case "discovery":
                return new DiscoveryEntity();
            case "timer":
                return new TimerEntity();
            default:
                return null;
        }
    }

    private void initViews() {
        // The inherited scrollView is bound here. The two tile setup calls need gatewayGrid and
        // configLayout, so those lookups must come before them.
        scrollView = findViewById(R.id.ns_home);
        gatewayGrid = findViewById(R.id.gv_gateway_content);
        configLayout = findViewById(R.id.ll_config);
        bgLayout = findViewById(R.id.rl_home_bg);
        initGatewayContent();
        initGridView();
        switchIcon = findViewById(R.id.iv_ihorn_switch);
        recordRecycler = findViewById(R.id.rv_device_record);
        addDeviceText = findViewById(R.id.tv_sign_add_devices);
        noChildDevicesLayout = findViewById(R.id.ll_no_child_devices);
        switchStateText = findViewById(R.id.tv_switch_state);
        lightnessLayout = findViewById(R.id.ll_lighteness);
        brightnessBar = findViewById(R.id.sk_progress);
        lightnessNumText = findViewById(R.id.tv_lighteness_num);
        nightLightSwitch = findViewById(R.id.iv_night_light_switch);
        alarmBoxView = findViewById(R.id.v_alarmbox_status);
        recordLayout = findViewById(R.id.ll_record_layout);
        alarmLayout = findViewById(R.id.rl_ihorn_alarm);
        showText = findViewById(R.id.ihorn_home_show_text);
        showIcon = findViewById(R.id.ihorn_home_show_image);
        nightLightLayout = findViewById(R.id.ihorn_home_night_light_layout);
        showLayout = findViewById(R.id.ihorn_home_show_layout);
    }

    public final void initGatewayContent() {
        LogUtil4.warnWithFile(true, TAG, "initGatewayContentData");
        // Builds one tile per icon, each with count 0 and no red dot. In large-screen mode the
        // loop stops at index 3, giving three tiles (add, scene, record); otherwise there are
        // four.
        gatewayContents = new ArrayList<>(GATEWAY_ICON_IDS.length);
        for (int i = 0; i < GATEWAY_ICON_IDS.length; i++) {
            if (DeviceHistoryUtils.isLargeScreenMode(this) && i == GATEWAY_CONTENT_COLUMN_COUNT) {
                break;
            }
            GatewayContentInfo gatewayContentInfo = new GatewayContentInfo();
            gatewayContentInfo.setGatewayContentTextId(GATEWAY_TEXT_IDS[i]);
            gatewayContentInfo.setGatewayContentCount(0);
            gatewayContentInfo.setIsShowRedDot(false);
            gatewayContentInfo.setGatewayContentDrawable(GATEWAY_ICON_IDS[i]);
            gatewayContents.add(gatewayContentInfo);
        }
        // The adapter is given the same list, so later edits to gatewayContents show up after
        // setItems or notifyDataSetChanged.
        gatewayAdapter = new GatewayAdapter(gatewayContents, hostContext);
        gatewayGrid.setAdapter(gatewayAdapter);
    }

    public final void initGridView() {
        LogUtil4.warnWithFile(true, TAG, "initGridView");
        // Also called from onConfigurationChanged, so it must work in both directions. When
        // switching to large screen, the fourth tile is removed if present (4 tiles become 3).
        // When switching back, a configuration tile is appended at index 3 if fewer than four
        // tiles exist, which is where onItemClick expects it.
        if (DeviceHistoryUtils.isLargeScreenMode(this)) {
            gatewayGrid.setNumColumns(GATEWAY_CONTENT_COLUMN_COUNT);
            configLayout.setVisibility(View.VISIBLE);
            if (gatewayContents != null && gatewayContents.size() > GATEWAY_CONTENT_COLUMN_COUNT) {
                gatewayContents.remove(GATEWAY_CONTENT_COLUMN_COUNT);
            }
        } else {
            gatewayGrid.setNumColumns(GATEWAY_CONTENT_COLUMN_NUM);
            configLayout.setVisibility(View.GONE);
            if (gatewayContents != null && gatewayContents.size() < GATEWAY_TEXT_IDS.length) {
                GatewayContentInfo gatewayContentInfo = new GatewayContentInfo();
                gatewayContentInfo.setGatewayContentTextId(GATEWAY_TEXT_IDS[GATEWAY_CONTENT_COLUMN_COUNT]);
                gatewayContentInfo.setGatewayContentCount(0);
                gatewayContentInfo.setIsShowRedDot(false);
                gatewayContentInfo.setGatewayContentDrawable(GATEWAY_ICON_IDS[GATEWAY_CONTENT_COLUMN_COUNT]);
                gatewayContents.add(gatewayContentInfo);
            }
        }
        if (gatewayAdapter != null) {
            gatewayAdapter.notifyDataSetChanged();
        }
    }

    public final void restoreBrightness() {
        // Takes brightness from the cached light service data; any value that is not an Integer
        // leaves the bar unchanged.
        Object brightnessObj = DeviceHistoryUtils.getEntityDataValue(
            DeviceHistoryUtils.getServiceEntity("light"), "brightness");
        if (brightnessObj instanceof Integer) {
            int lightness = (Integer) brightnessObj;
            brightnessBar.setProgress(lightness);
        }
    }

    private void initListener() {
        nightLightSwitch.setOnClickListener(this);
        gatewayGrid.setOnItemClickListener(this);
        configLayout.setOnClickListener(this);
        addDeviceText.setOnClickListener(this);
        switchIcon.setOnClickListener(this);
        recordAdapter.setOnItemClick(this);
        brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the progress as a percentage, for example 45 becomes "45%"; the English
                // locale keeps the digits ASCII.
                lightnessNumText.setText(String.format(Locale.ENGLISH, "%d%%", progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Saved so that a failed brightness command can move the bar back.
                    startProgress = seekBar.getProgress();
                }
            }

            @Override
            @HAInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // The command is sent only when the drag ends, not on every change, and the
                    // loading dialog stays up until the result arrives.
                    brightnessProgress = seekBar.getProgress();
                    sendBrightness(brightnessProgress);
                }
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    public final void initExpandListener() {
        showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Each tap flips between the expanded state (night light section visible, up
                // arrow) and the collapsed state (section hidden, down arrow).
                guideExpanded = !guideExpanded;
                if (guideExpanded) {
                    nightLightLayout.setVisibility(View.VISIBLE);
                    showText.setText(getString(R.string.IDS_Airpurifier_clicking_up));
                    showIcon.setImageResource(R.drawable.ic_arrow_clicking_up);
                } else {
                    nightLightLayout.setVisibility(View.GONE);
                    showText.setText(getString(R.string.IDS_Airpurifier_expand_more));
                    showIcon.setImageResource(R.drawable.ic_arrow_down_expand_more);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public final void refreshSceneView(int sceneCount) {
        LogUtil4.warnWithFile(true, TAG, "refreshSceneView sceneCount = ", sceneCount);
        // Index 1 is the scene tile. The label is reset along with the count, and the list is
        // pushed back to the adapter.
        if (gatewayContents != null && gatewayContents.size() > 1) {
            gatewayContents.get(1).setGatewayContentTextId(R.string.seven_smart_scene);
            gatewayContents.get(1).setGatewayContentCount(sceneCount);
            gatewayAdapter.setItems(gatewayContents);
        }
    }

    public final synchronized void loadBridgeDevices(String deviceId) {
        // Fetches the child devices registered under this bridge. Only a successful call with a
        // non-null result is forwarded; on failure MSG_DEVICE_RECORDS is never posted, so the
        // record list stays unset.
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(false, deviceId,
            new ResultCallback14() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object object) {
                    if (object != null && errorCode == 0) {
                        handleBridgeDevices(object);
                    }
                }
            },
            1);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // The alarm switch. When the alarm is idle (no alarm event, disabled, no countdown) and
        // the scenario query returned exactly 0 rules, a dialog suggests setting up rules first.
        // In every other case, including an unknown rule count of -1, it goes straight to
        // resetControlState, which toggles the alarm.
        if (view.getId() == R.id.iv_ihorn_switch) {
            if (shouldShowAlertorTips() && !hasAutoRules()) {
                showAlertSetDialog();
            } else {
                resetControlState();
            }
        } else if (view.getId() == R.id.tv_sign_add_devices) {
            Intent subDeviceInt = new Intent();
            subDeviceInt.setClassName(getPackageName(), SevenSubDeviceActivity.class.getName());
            // Tells the child-device page there are none when the child-device tile count is 0.
            if (gatewayContents != null && gatewayContents.size() > 0
                && gatewayContents.get(0).getGatewayContentCount() == 0) {
                subDeviceInt.putExtra("has_sub_devices", false);
            }
            startActivity(subDeviceInt);
        } else if (view.getId() == R.id.ll_config) {
            Intent functionIntent = new Intent();
            functionIntent.setClassName(getPackageName(), FunctionActivity.class.getName());
            startActivity(functionIntent);
        } else if (view.getId() == R.id.iv_night_light_switch) {
            toggleNightLight();
        } else {
            view.getId();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Screen mode can change with the configuration, so the grid is laid out again, and the
        // light and alarm visuals are applied again from the stored state.
        super.onConfigurationChanged(newConfig);
        initGridView();
        setNightLightView(lightEnabled);
        updateAlarmAnimation(alertDelayEntity);
    }

    @Override
    public void onDestroy() {
        EventBus3.unregister(eventListener);
        if (mRootView != null) {
            // Removes the global layout listener added in onWindowFocusChanged, and dismisses the
            // alarm dialog so it does not outlive the window.
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onGlobalLayout() {
        // While the guide banner is visible, every layout pass resizes it to the visible display
        // bottom.
        if (!guideVisible) {
            return;
        }
        adjustBannerHeight();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
            case 0:
                Intent subDeviceIntent = new Intent();
                subDeviceIntent.setClassName(getPackageName(), SevenSubDeviceActivity.class.getName());
                if (gatewayContents != null && gatewayContents.size() > position
                    && gatewayContents.get(position).getGatewayContentCount() == 0) {
                    subDeviceIntent.putExtra("has_sub_devices", false);
                }
                startActivity(subDeviceIntent);
                break;
            case 1:
                // The first tap on the scene tile clears the red dot and stores false under the
                // per-gateway key, so initView will not show it again.
                if (autoSceneRedDot) {
                    if (gatewayContents != null && gatewayContents.size() > 1) {
                        gatewayContents.get(1).setIsShowRedDot(false);
                        gatewayAdapter.setItems(gatewayContents);
                    }
                    if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getDeviceId())) {
                        SharedPrefsHelper2.putBoolean(this, mDeviceInfo.getDeviceId() + "smart_auto_scene", false);
                    }
                    autoSceneRedDot = false;
                }
                DeviceScenarioJumper.jumpToScenario(this, mDeviceInfo);
                break;
            case 2:
                // The record tile only runs the inherited checkDeviceOffline.
                checkDeviceOffline();
                break;
            // Reachable only when the grid has four tiles, which is outside large-screen mode.
            case 3:
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), FunctionActivity.class.getName());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClose() {
        // Takes the guide banner off the root view, then points the user to the alarm switch with
        // a hint popup.
        View root = getRootView();
        if (guideBanner != null && root instanceof RelativeLayout) {
            ((RelativeLayout) root).removeView(guideBanner);
        }
        showHintPopup();
    }

    public final void updateDimState() {
        // In dark mode the header and alarm banner are drawn at 0.7 alpha, otherwise at full
        // alpha.
        dimmed = DarkModeUtil2.isDarkMode();
        if (dimmed) {
            bgLayout.setAlpha(0.7f);
            alarmBoxView.setAlpha(0.7f);
        } else {
            bgLayout.setAlpha(1.0f);
            alarmBoxView.setAlpha(1.0f);
        }
    }

    @Override
    public boolean isHomeButtonVisibleDefault() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared so that the next window focus attaches the global layout listener again.
        guideVisible = false;
    }

    @Override
    public void onResume() {
        setCommonGuideFlag(false);
        super.onResume();
        // Each time the page returns, the offline check runs and this gateway is set again as the
        // current product in DeviceHistoryUtils, because syncServiceData writes only when those
        // ids match.
        checkDeviceOffline();
        if (mDeviceInfo != null) {
            DeviceHistoryUtils.setProductId(mDeviceInfo.getDeviceId());
        }
        // Refreshes autoRuleSize, so the alarm switch decision reflects any rules added or removed
        // while the user was away.
        queryPlayAlarmScenarios();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The listener is attached only when guideVisible goes from false to true, not on every
        // focus gain.
        if (hasFocus && !guideVisible) {
            guideVisible = true;
            mRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    public final void adjustBannerHeight() {
        if (guideBanner != null) {
            ViewGroup.LayoutParams layoutParams = guideBanner.getLayoutParams();
            // The banner height becomes the bottom edge of the visible frame; for example, a frame
            // bottom of 2200 px gives a banner 2200 px tall.
            layoutParams.height = getVisibleBottom();
            guideBanner.requestLayout();
        }
    }

    public final int getVisibleBottom() {
        Rect rect = new Rect();
        mRootView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }

    /**
     * Runs on the main looper, so every view change triggered by a background callback passes
     * through here. Messages are dropped when the owner or the message is null.
     */
    public static class DeviceHandler extends WeakRefHandler<DeviceHomeActivity> {
        public DeviceHandler(DeviceHomeActivity sceneActivity) {
            super(sceneActivity, android.os.Looper.getMainLooper());
        }

        @Override
        public void onOwnerMessage(DeviceHomeActivity deviceHome, Message msg) {
            if (deviceHome == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_RESTORE_SERVICE:
                    deviceHome.handleServiceResult(msg);
                    break;
                case MSG_DEVICE_RECORDS:
                    deviceHome.refreshDeviceRecords();
                    break;
                case MSG_UPDATE_RECORD:
                    deviceHome.handleRecordUpdate(msg);
                    break;
                case MSG_REQUEST_RECORD:
                    if (msg.obj instanceof String) {
                        deviceHome.requestRecords((String) msg.obj);
                    }
                    break;
                case MSG_SCENE_COUNT:
                    deviceHome.refreshSceneView(msg.arg1);
                    break;
                case MSG_REFRESH_CHILD_COUNT:
                    // The tile label and visibility are updated first, then the rule count query,
                    // then the list is rebound to the current rows.
                    deviceHome.updateChildDeviceStyle(deviceHome.deviceRecords.size());
                    deviceHome.refreshAutoRuleCount();
                    deviceHome.recordAdapter.setData(deviceHome.deviceRecords);
                    break;
                case MSG_SERVICE_RESULT:
                    deviceHome.handleServiceMessage(msg);
                    break;
                case MSG_REFRESH_ALARM_COUNTDOWN:
                    // Counts down before redrawing; for example 3, 2, 1, and at 0
                    // updateAlarmCountdown shows the online text and stops posting ticks.
                    deviceHome.alarmCountdown--;
                    deviceHome.updateAlarmCountdown();
                    break;
                case MSG_REFRESH_BRIGHT_BAR:
                    deviceHome.dismissLoadingDialog();
                    deviceHome.setServiceEnabled("light", true);
                    break;
                case MSG_REFRESH_BRIGHT_FAIL:
                    deviceHome.dismissLoadingDialog();
                    // Moves the bar back to where the failed drag started.
                    deviceHome.brightnessBar.setProgress(deviceHome.startProgress);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * An inner class so it can reach deviceMap, handler and mDeviceInfo. The device entity comes
     * from the "entity_key" extra; it is null when that extra is missing or has another type, and
     * each branch below handles null.
     */
    public class DeviceEventListener implements EventBus3.ArkEventListener {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null || eventMessage.getIntent() == null) {
                return;
            }
            String action = eventMessage.getAction();
            if (action == null) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(eventMessage.getIntent());
            Serializable serializable = safeIntent.getSerializableExtra("entity_key");
            AiLifeDeviceEntity deviceEntity = null;
            if (serializable instanceof AiLifeDeviceEntity) {
                deviceEntity = (AiLifeDeviceEntity) serializable;
            }
            switch (action) {
                case "device_Status":
                    handleDeviceStatus(deviceEntity);
                    break;
                case "device_Added":
                    addDevice(deviceEntity);
                    break;
                case "device_Deleted":
                    removeDevice(deviceEntity);
                    break;
                case "device_Data_Changed":
                    // Only devices already in deviceMap get their latest record fetched again.
                    if (deviceEntity != null && !TextUtils.isEmpty(deviceEntity.getDeviceId())
                        && deviceMap.containsKey(deviceEntity.getDeviceId())) {
                        DeviceHomeActivity.this.requestRecords(deviceEntity.getDeviceId());
                    }
                    break;
                case "auto_scene_type":
                    // Scene count changes for other gateways are ignored. The count is sent to the
                    // main thread, where it updates the scene tile.
                    String autoSceneDevId = safeIntent.getStringExtra("auto_scene_num_type_devid");
                    if (TextUtils.equals(autoSceneDevId, mDeviceInfo.getDeviceId())) {
                        int autoSceneCountType = safeIntent.getIntExtra("auto_scene_num_type_num", 0);
                        Message message = Message.obtain(DeviceHomeActivity.this.handler, MSG_SCENE_COUNT);
                        message.arg1 = autoSceneCountType;
                        DeviceHomeActivity.this.handler.sendMessage(message);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void handleDeviceStatus(AiLifeDeviceEntity deviceEntity) {
        // Events for unknown or id-less devices are ignored.
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())
            || !deviceMap.containsKey(deviceEntity.getDeviceId())) {
            return;
        }
        // An offline device gets the offline text on its row, and MSG_UPDATE_RECORD without obj
        // rebinds the list. Any other status fetches the device's latest record instead.
        if ("offline".equals(deviceEntity.getStatus())) {
            for (SevenDeviceRecord item : deviceRecords) {
                if (item != null && TextUtils.equals(deviceEntity.getDeviceId(), item.getDeviceId())) {
                    item.setRecordText(getString(R.string.IDS_plugin_devicelist_remote_state_outline));
                    break;
                }
            }
            handler.sendEmptyMessage(MSG_UPDATE_RECORD);
            return;
        }
        requestRecords(deviceEntity.getDeviceId());
    }

    public final void removeDevice(AiLifeDeviceEntity deviceEntity) {
        // Whenever this gateway's id equals the fixed literal, its guide, auto-scene and red-dot
        // preference keys are removed on every delete event. With the guide key gone,
        // getSmartGuideFlag returns "" and showGuideBanner will show the banner again.
        if (mDeviceInfo != null && TextUtils.equals(mDeviceInfo.getDeviceId(), "113E")) {
            String gatewaySmartFlag = mDeviceInfo.getDeviceId() + "smart_guide";
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), gatewaySmartFlag);
            String smartSceneFlag = mDeviceInfo.getDeviceId() + "smart_auto_scene";
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), smartSceneFlag);
            String key = DeviceHistoryUtils.getProductId() + "is_show_red_dot";
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), key);
        }
        if (deviceEntity != null && !TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            if (deviceMap.containsKey(deviceEntity.getDeviceId())) {
                deviceMap.remove(deviceEntity.getDeviceId());
                // Scans from the end and removes only the first match, so any duplicate rows for
                // the same id stay.
                for (int i = deviceRecords.size() - 1; i >= 0; i--) {
                    if (deviceEntity.getDeviceId().equals(deviceRecords.get(i).getDeviceId())) {
                        deviceRecords.remove(i);
                        break;
                    }
                }
                handler.sendEmptyMessage(MSG_REFRESH_CHILD_COUNT);
            }
        }
    }

    public final void addDevice(AiLifeDeviceEntity deviceEntity) {
        // Null, id-less and already tracked devices are skipped, so repeated add events do not add
        // duplicate rows.
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())
            || deviceMap.containsKey(deviceEntity.getDeviceId())) {
            return;
        }
        // The device enters the map before the device-info check, so a device without info is
        // tracked but gets no row.
        deviceMap.put(deviceEntity.getDeviceId(), deviceEntity);
        if (deviceEntity.getDeviceInfo() != null) {
            // When the event has no name, the name is taken from the local device table, looked up
            // by product id.
            if (TextUtils.isEmpty(deviceEntity.getDeviceName())) {
                MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(deviceEntity.getDeviceInfo().getProductId());
                if (entity != null) {
                    deviceEntity.setDeviceName(entity.getDeviceName());
                }
            }
            SevenDeviceRecord deviceRecord = new SevenDeviceRecord()
                .setIsShowTitle(false)
                .setProductId(deviceEntity.getDeviceInfo().getProductId())
                .setDeviceId(deviceEntity.getDeviceId())
                .setRecordText(getString(R.string.seven_device_record_loading))
                .setTime(0L)
                .setRecordTime("");
            deviceRecords.add(deviceRecord);
            handler.sendEmptyMessage(MSG_REFRESH_CHILD_COUNT);
        }
    }

    public final void handleBridgeDevices(Object object) {
        // Entries without device info are skipped. Offline devices get the offline text, which
        // refreshDeviceRecords also uses as the signal to skip their record request.
        List<AiLifeDeviceEntity> bridgeDevices = AppCommonUtils.convertToList(object, AiLifeDeviceEntity.class);
        if (!bridgeDevices.isEmpty()) {
            for (AiLifeDeviceEntity subDeviceInfo : bridgeDevices) {
                if (subDeviceInfo != null && subDeviceInfo.getDeviceInfo() != null) {
                    deviceMap.put(subDeviceInfo.getDeviceId(), subDeviceInfo);
                    int recordTextId = "offline".equals(subDeviceInfo.getStatus())
                        ? R.string.IDS_plugin_devicelist_remote_state_outline
                        : R.string.seven_device_record_loading;
                    SevenDeviceRecord recordEntity = new SevenDeviceRecord()
                        .setRecordTime("")
                        .setTime(0L)
                        .setRecordText(hostContext.getString(recordTextId))
                        .setDeviceId(subDeviceInfo.getDeviceId())
                        .setDeviceName(subDeviceInfo.getDeviceName())
                        .setProductId(subDeviceInfo.getDeviceInfo().getProductId())
                        .setIsShowTitle(false);
                    deviceRecords.add(recordEntity);
                }
            }
        }
        // Posted even when nothing was added, so the tile and layout switch to the "no child
        // devices" state.
        handler.sendEmptyMessage(MSG_DEVICE_RECORDS);
    }

    public final void refreshDeviceRecords() {
        recordAdapter.setData(deviceRecords);
        updateChildDeviceStyle(deviceRecords.size());
        refreshAutoRuleCount();
        String offlineTip = getString(R.string.IDS_plugin_devicelist_remote_state_outline);
        for (SevenDeviceRecord item : deviceRecords) {
            // The row text doubles as the status marker: rows showing the offline string are not
            // asked for records.
            if (item == null || offlineTip.equals(item.getRecordText())) {
                continue;
            }
            requestRecords(item.getDeviceId());
        }
    }

    public final void queryPlayAlarmScenarios() {
        if (mDeviceInfo == null) {
            return;
        }
        // Stores the count of "playAlarm" scenarios for this gateway in autoRuleSize, or -1 on
        // failure. Until the callback arrives, the previous value stays (initially -1).
        List<String> deviceIds = new ArrayList<>(1);
        deviceIds.add(mDeviceInfo.getDeviceId());
        int operateType = 1;
        String sceneType = "playAlarm";
        HiScenario.INSTANCE.queryScenarioCountWithDeviceIdV2(deviceIds, operateType, sceneType,
            new QueryScenarioCountWithDeviceIdResult() {
                @Override
                public void onFailure(int errorCode, String errorMessage) {
                    autoRuleSize = -1;
                }

                @Override
                public void onSuccess(int size) {
                    autoRuleSize = size;
                }
            });
    }

    public final int queryAutoRuleCount() {
        // Always returns 0 at once. The real scenario count comes back later through
        // MSG_SCENE_COUNT, and a failure is shown as a count of 0.
        List<String> deviceIdList = Arrays.asList(getDevId());
        QueryScenarioCountWithDeviceIdResult countWithDeviceIdResult = new QueryScenarioCountWithDeviceIdResult() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtil4.warnWithFile(true, TAG, "getAutoRuleSize, errorCode: ", errorCode);
                Message message = Message.obtain(handler, MSG_SCENE_COUNT);
                message.arg1 = 0;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(int scenarioCount) {
                Message message = Message.obtain(handler, MSG_SCENE_COUNT);
                message.arg1 = scenarioCount;
                handler.sendMessage(message);
            }
        };
        HiScenario.INSTANCE.queryScenarioCountWithDeviceId(deviceIdList, countWithDeviceIdResult);
        return 0;
    }

    public int refreshAutoRuleCount() {
        return queryAutoRuleCount();
    }

    /**
     * For example, numCount 2 turns tile 0 into the child-device tile with count 2 and shows the
     * record list; numCount 0 turns it back into the add tile and shows the empty layout.
     */
    public final void updateChildDeviceStyle(int numCount) {
        LogUtil4.warnWithFile(true, TAG, " setChildDeviceViewStyle numCount = ", numCount);
        if (gatewayContents != null && gatewayContents.size() > 0) {
            if (numCount > 0) {
                gatewayContents.get(0).setGatewayContentTextId(R.string.sub_device);
                gatewayContents.get(0).setGatewayContentDrawable(R.drawable.ic_ihorn_device);
                recordLayout.setVisibility(View.VISIBLE);
                noChildDevicesLayout.setVisibility(View.GONE);
            } else {
                gatewayContents.get(0).setGatewayContentTextId(R.string.add_sub_device);
                gatewayContents.get(0).setGatewayContentDrawable(R.drawable.ic_ihorn_add);
                recordLayout.setVisibility(View.GONE);
                noChildDevicesLayout.setVisibility(View.VISIBLE);
            }
            gatewayContents.get(0).setGatewayContentCount(numCount);
            gatewayAdapter.setItems(gatewayContents);
        }
    }

    public final void handleServiceMessage(Message msg) {
        // Re-enables the control and closes the loading dialog. For the alarm, when arg2 is 1 and
        // a countdown is pending, the switch shows the online icon and the countdown starts.
        Object obj = msg.obj;
        if (obj instanceof String) {
            String serviceId = (String) obj;
            setServiceEnabled(serviceId, true);
            dismissLoadingDialog();
            onControlResult(msg.arg1);
            int delayWork = msg.arg2;
            if (shouldShowCountdown(delayWork, serviceId)) {
                switchIcon.setImageResource(R.drawable.device_online);
                updateAlarmCountdown();
            }
        }
    }

    /**
     * A service command was accepted (code 0 from the success paths); the result is logged.
     */
    public void onControlResult(int errorCode) {
        LogUtil4.infoWithFile(true, TAG, "onControlResult errorCode = ", errorCode);
    }

    public final boolean shouldShowCountdown(int delayWork, String serviceId) {
        // For example, alarmCountdown 30, alarmActive true, service "alertor" and delayWork 1 give
        // true; the same values with service "light" give false.
        boolean hasDelay = alarmCountdown > 0 && alarmActive;
        boolean matchesAlertor = TextUtils.equals("alertor", serviceId) && delayWork == 1;
        return hasDelay && matchesAlertor;
    }

    public final void showAlertSetDialog() {
        // The positive button opens the scenario page for the cached device. The negative button
        // toggles the alarm anyway through resetControlState. The dialog is shown only while the
        // activity is not finishing.
        alertDialog = new CustomDialog.Builder(this)
            .setMessage(getString(R.string.ihorn_alert_set_tips))
            .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
            .setCancelable(true)
            .setPositiveButton(R.string.phone_permission_denied_setting, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    DeviceScenarioJumper.openScenarioPageV2(DeviceHomeActivity.this,
                        DeviceHistoryUtils.getCurrentDeviceEntity());
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .setNegativeButton(R.string.not_set, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(final DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    resetControlState();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .create();
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    public final void resetControlState() {
        // Clears the stored control status of all devices and the control sid, then toggles the
        // alarm when the base service map has an alarm entity. A missing map or device info only
        // shows a toast.
        DataBaseApi.resetAllDevicesControlStatus();
        DeviceManager.getInstance().clearControlSid();
        if (getDeviceEntityMap() == null || mDeviceInfo == null) {
            ToastUtil.showShortToastById(DeviceHomeActivity.this, R.string.log_list_reason_elevent);
            return;
        }
        if (getDeviceEntityMap().containsKey("alertor")) {
            BaseServiceTypeEntity entity = getDeviceEntityMap().get("alertor");
            if (entity instanceof HornAlertorEntity) {
                saveAlertorConfig((HornAlertorEntity) entity);
            }
        }
    }

    public final boolean hasAutoRules() {
        // True for -1 (unknown), so the setup dialog appears only after a successful query that
        // returned 0.
        return autoRuleSize != 0;
    }

    public final void handleServiceResult(Message msg) {
        // The rollback path: it redraws from the entity passed by a failed command. For example,
        // toggling the light off sends the original entity with lightEnable 1 here, so
        // lightEnabled becomes true again. Any other service id is treated as the alarm, and a
        // non-alarm entity becomes null, which updateAlertorView ignores.
        Bundle bundle = msg.getData();
        if (bundle == null) {
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        String serviceId = bundleReader.getString("serviceId");
        setServiceEnabled(serviceId, true);
        dismissLoadingDialog();
        Serializable serviceEntity = bundleReader.getSerializable("serviceEntity");
        if (serviceEntity == null) {
            return;
        }
        if (TextUtils.equals(serviceId, "light")) {
            lightEnabled = (serviceEntity instanceof HornLightEntity)
                && ((HornLightEntity) serviceEntity).getLightEnable() == 1;
            setNightLightView(lightEnabled);
        } else {
            updateAlertorView(serviceEntity instanceof HornAlertorEntity ? (HornAlertorEntity) serviceEntity : null);
        }
    }

    public final void sendServiceMessage(String serviceId, BaseServiceTypeEntity serviceEntity) {
        // Wraps the id and entity in a Bundle and sends them as MSG_RESTORE_SERVICE, so the
        // rollback runs on the main thread.
        Message msg = handler.obtainMessage(MSG_RESTORE_SERVICE);
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        bundle.putSerializable("serviceEntity", serviceEntity);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public final void updateAlarmCountdown() {
        // While armed with a positive count, the text shows the seconds and one tick is posted a
        // second later. At 0 the text switches to online; when not armed, the count is zeroed
        // without a redraw.
        if (alarmActive) {
            if (alarmCountdown > 0) {
                switchStateText.setText(getString(R.string.alert_delay_time_countdown, alarmCountdown));
                handler.sendEmptyMessageDelayed(MSG_REFRESH_ALARM_COUNTDOWN, 1000L);
            } else {
                alarmCountdown = 0;
                switchStateText.setText(getString(R.string.control_online));
            }
        } else {
            alarmCountdown = 0;
        }
    }

    public final void setAlertorViewStyle(int iconResId, int textResId, int bgResId) {
        switchIcon.setImageResource(iconResId);
        switchStateText.setText(getString(textResId));
        alarmLayout.setBackgroundResource(bgResId);
    }

    public final void updateAlarmAnimation(HornAlertorEntity entity) {
        if (entity == null) {
            return;
        }
        // A sounding alarm swaps in the animated background and starts it when the background is
        // an AnimationDrawable. Otherwise any running animation is stopped and the static banner
        // is restored.
        if (entity.getAlarmEvent() == 1) {
            startAlarmAnimation();
            Drawable bgDrawable = alarmBoxView.getBackground();
            if (!(bgDrawable instanceof AnimationDrawable)) {
                return;
            }
            alarmAnimation = (AnimationDrawable) bgDrawable;
            alarmAnimation.start();
        } else {
            if (alarmAnimation != null) {
                alarmAnimation.stop();
            }
            stopAlarmAnimation();
        }
    }

    public final void startAlarmAnimation() {
        if (alarmBoxView == null) {
            return;
        }
        // Full alpha even in dark mode, so the alarm animation is never dimmed.
        alarmBoxView.setBackgroundResource(R.drawable.alarmbox_anim);
        alarmBoxView.setAlpha(1.0f);
    }

    public final void stopAlarmAnimation() {
        if (alarmBoxView == null) {
            return;
        }
        // The static banner goes back to the dark-mode alpha chosen in updateDimState.
        alarmBoxView.setBackgroundResource(R.drawable.alarmbox_banner_gateway_lamp);
        if (dimmed) {
            alarmBoxView.setAlpha(0.7f);
        } else {
            alarmBoxView.setAlpha(1.0f);
        }
    }

    public final boolean isDelayAvailable(int alertorEnable, int alarmEventState, int delayWork) {
        // A delay counts only when the alarm is neither enabled nor sounding and time is left; for
        // example (0, 0, 15) gives true and (1, 0, 15) gives false.
        return alertorEnable != 1 && alarmEventState != 1 && delayWork > 0;
    }

    public final void onLightControlResult(final HornLightEntity lightEntity, int errorCode, String errorMessage,
        Object object) {
        // Success reports to the main thread. A failure shows a toast for code -15 only, but every
        // failure sends the original entity back so the view is rolled back.
        if (errorCode == 0) {
            Message msg = handler.obtainMessage(MSG_SERVICE_RESULT);
            msg.obj = "light";
            msg.arg1 = errorCode;
            handler.sendMessage(msg);
        } else {
            if (errorCode == -15) {
                ToastUtil.showShortToastById(hostContext, R.string.control_light);
            }
            sendServiceMessage("light", lightEntity);
        }
    }

    public final void sendAlertorControl(Map<String, Object> params, final HornAlertorEntity alertEntity,
        final int oldEnable) {
        sendDeviceCommand("alertor", params, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                handleAlertorResult(errorCode, alertEntity, oldEnable);
            }
        });
    }

    public final void handleAlertorResult(int errorCode, HornAlertorEntity alertEntity, int oldEnable) {
        // On success, when the entity being changed was not enabled (an arming request), arg2
        // carries the requested enable state and the countdown is set to delayWork. For example,
        // enabling with delayWork 30 gives arg2 1 and a count of 30, and handleServiceMessage
        // starts the countdown. On failure, the pre-change entity is sent for rollback.
        if (errorCode == 0) {
            Message msg = handler.obtainMessage(MSG_SERVICE_RESULT);
            msg.obj = "alertor";
            msg.arg1 = errorCode;
            if (alertEntity != null && alertEntity.getAlertorEnable() != 1) {
                msg.arg2 = oldEnable;
                alarmCountdown = alertEntity.getDelayWork();
            }
            handler.sendMessage(msg);
        } else {
            sendServiceMessage("alertor", alertEntity);
        }
    }

    public final void handleRecordUpdate(Message msg) {
        Object obj = msg.obj;
        // Only an ArrayList is accepted, and only its first record is applied; an empty or
        // unconvertible list falls through to a plain rebind.
        if (obj instanceof ArrayList) {
            List<SevenDeviceRecord> records = TypeConverter.convertToList(obj, SevenDeviceRecord.class);
            if (records != null && !records.isEmpty()) {
                updateDeviceRecord(records.get(0));
                return;
            }
        }
        recordAdapter.setData(deviceRecords);
    }

    public final void updateDeviceRecord(SevenDeviceRecord record) {
        // Copies text and time into the row with the same device id; a record for an unknown
        // device changes nothing but the refresh.
        for (SevenDeviceRecord item : deviceRecords) {
            if (item != null && TextUtils.equals(item.getDeviceId(), record.getDeviceId())) {
                item.setRecordText(record.getRecordText());
                item.setRecordTime(record.getRecordTime());
                break;
            }
        }
        recordAdapter.notifyDataSetChanged();
    }

    public final void sendBrightness(int progress) {
        // The percentage is sent as the light service's "brightness"; the callback only posts a
        // success or failure code, so the view changes happen on the main thread.
        Map<String, Object> map = new HashMap<>(1);
        map.put("brightness", progress);
        showLoadingDialog();
        sendDeviceCommand("light", map, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (errorCode == 0) {
                    handler.sendEmptyMessage(MSG_REFRESH_BRIGHT_BAR);
                } else {
                    handler.sendEmptyMessage(MSG_REFRESH_BRIGHT_FAIL);
                }
            }
        });
    }

    public final void toggleNightLight() {
        DataBaseApi.resetAllDevicesControlStatus();
        DeviceManager.getInstance().clearControlSid();
        // Nothing happens without a cached light entity.
        if (getDeviceEntityMap() == null || !getDeviceEntityMap().containsKey("light")) {
            return;
        }
        BaseServiceTypeEntity lightServiceEntity = getDeviceEntityMap().get("light");
        if (!(lightServiceEntity instanceof HornLightEntity)) {
            return;
        }
        final HornLightEntity lightEntity = (HornLightEntity) lightServiceEntity;
        Map<String, Object> lightParam = new HashMap<>(1);
        HornLightEntity updatedLightEntity = new HornLightEntity();
        // Requests the opposite of the cached state; for example, lightEnable 1 sends 0. The view
        // flips before the command runs, and the switch stays disabled until a result arrives,
        // when either the view is confirmed or onLightControlResult rolls it back.
        if (lightEntity.getLightEnable() == 1) {
            lightParam.put("lightEnable", 0);
            updatedLightEntity.setLightEnable(0);
        } else {
            lightParam.put("lightEnable", 1);
            updatedLightEntity.setLightEnable(1);
        }
        lightEnabled = updatedLightEntity.getLightEnable() == 1;
        setNightLightView(lightEnabled);
        setServiceEnabled("light", false);
        showLoadingDialog();
        sendDeviceCommand("light", lightParam, (errorCode, errorMessage, object) -> {
            onLightControlResult(lightEntity, errorCode, errorMessage, object);
        });
    }

    public final void showGuideBanner() {
        // Shown once per gateway: after the first display, the stored flag equals the device id
        // and the banner is skipped.
        if (mDeviceInfo == null || TextUtils.isEmpty(mDeviceInfo.getDeviceId())
            || TextUtils.equals(mDeviceInfo.getDeviceId(), getSmartGuideFlag())) {
            return;
        }
        // The scene tile's red dot is shown together with the banner.
        if (gatewayContents != null && gatewayContents.size() > 1) {
            gatewayContents.get(1).setIsShowRedDot(true);
            gatewayAdapter.setItems(gatewayContents);
        }
        View root = getRootView();
        if (root instanceof RelativeLayout) {
            guideBanner = new GuideBannerView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
            guideBanner.setLayoutParams(layoutParams);
            guideBanner.setCloseGuide(this);
            // The "begin use" button is set to half the real screen width; for example, 1080 px
            // gives 540 px.
            if (guideBanner.getBeginUseLayoutParam() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) guideBanner.getBeginUseLayoutParam()).width = (int)
                    (DeviceHistoryUtils.getRealDisplayMetrics(this).widthPixels * 0.5f);
            }
            guideBanner.setData(buildGuideViews());
            ((RelativeLayout) root).addView(guideBanner);
        }
        // The shown flag is saved even when the root is not a RelativeLayout and no banner was
        // added.
        SharedPrefsHelper2.putString(this, mDeviceInfo.getDeviceId() + "smart_guide",
            mDeviceInfo.getDeviceId());
    }

    public final String getSmartGuideFlag() {
        // Without a device id, the key has no id prefix.
        if (mDeviceInfo == null || TextUtils.isEmpty(mDeviceInfo.getDeviceId())) {
            return SharedPrefsHelper2.getString(this, "smart_guide", "", false);
        }
        return SharedPrefsHelper2.getString(this, mDeviceInfo.getDeviceId() + "smart_guide", "", false);
    }

    public final List<View> buildGuideViews() {
        // Four guide pages are inflated. Outside Chinese, each page gets its English background
        // image.
        View first = LayoutInflater.from(hostContext).inflate(R.layout.smart_scene_guide_first, null);
        View second = LayoutInflater.from(hostContext).inflate(R.layout.smart_scene_guide_second, null);
        View third = LayoutInflater.from(hostContext).inflate(R.layout.smart_scene_guide_third, null);
        View fourth = LayoutInflater.from(hostContext).inflate(R.layout.smart_scene_guide_fourth, null);
        if (!LanguageUtil.isChineseLanguage()) {
            ((ImageView) first.findViewById(R.id.iv_guide_bg)).setImageResource(R.drawable.smart_scene_guide_first_en);
            ((ImageView) second.findViewById(R.id.iv_guide_bg)).setImageResource(R.drawable.smart_scene_guide_second_en);
            ((ImageView) third.findViewById(R.id.iv_guide_bg)).setImageResource(R.drawable.smart_scene_guide_third_en);
            ((ImageView) fourth.findViewById(R.id.iv_guide_bg)).setImageResource(R.drawable.smart_scene_guide_fourth_en);
        }
        List<View> guideViews = new ArrayList<>(3);
        guideViews.add(first);
        guideViews.add(second);
        guideViews.add(third);
        guideViews.add(fourth);
        return guideViews;
    }

    public final void requestAlertorProperty() {
        // Reads the gateway's alarm property over MQTT; only a successful result is passed on.
        DeviceManager.getInstance().getDevicePropertyFromMqtt(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (errorCode == 0) {
                    applyAlertorProperty(object);
                }
            }
        }, mDeviceInfo.getDeviceId(), "alertor");
    }

    public final void applyAlertorProperty(Object object) {
        // Input that is not a String, or is empty, is ignored.
        if (!(object instanceof String)) {
            return;
        }
        String alertorResult = (String) object;
        if (TextUtils.isEmpty(alertorResult)) {
            return;
        }
        Object alarmEventObj = DeviceHistoryUtils.getServiceData("alertor", "alarmEvent");
        Object alertorEnableObj = DeviceHistoryUtils.getServiceData("alertor", "alertorEnable");
        // Uses the cached alarmEvent and alertorEnable values (0 when they are not Integers)
        // together with the freshly parsed leftDelayTime. For example, 0, 0 and 20 seconds left
        // set alarmActive, set the count to 20 and post a countdown start; the handler then shows
        // the 20-second countdown.
        int alarmEventState = alarmEventObj instanceof Integer ? (Integer) alarmEventObj : 0;
        int alertorEnabled = alertorEnableObj instanceof Integer ? (Integer) alertorEnableObj : 0;
        HornAlertorEntity alertorEntity = FastJsonUtils2.parseObjectOfClass(alertorResult, HornAlertorEntity.class);
        if (alertorEntity != null && isDelayAvailable(alertorEnabled, alarmEventState,
            alertorEntity.getLeftDelayTime())) {
            alertorEntity.getLeftDelayTime();
            alarmActive = true;
            Message msg = handler.obtainMessage(MSG_SERVICE_RESULT);
            msg.obj = "alertor";
            msg.arg1 = 0;
            msg.arg2 = 1;
            alarmCountdown = alertorEntity.getLeftDelayTime();
            handler.sendMessage(msg);
        }
    }

    public final void saveAlertorConfig(HornAlertorEntity alertorEntity) {
        // Picks one action by priority. A sounding alarm is silenced (alarmEvent 0). An enabled
        // alarm is disabled. A running countdown is cancelled by disabling. Otherwise the alarm is
        // armed with its delayWork. oldEntity holds the requested state, which is used to redraw
        // the view before the command and becomes the enable state passed on to
        // handleAlertorResult.
        Map<String, Object> params = new HashMap<>(3);
        final HornAlertorEntity oldEntity = new HornAlertorEntity();
        if (alertorEntity.getAlarmEvent() == 1) {
            params.put("alarmEvent", 0);
            oldEntity.setAlarmEvent(0);
            alarmActive = false;
            oldEntity.setAlertorEnable(alertorEntity.getAlertorEnable());
            updateAlertorView(oldEntity);
        } else if (alertorEntity.getAlertorEnable() == 1) {
            params.put("alertorEnable", 0);
            alarmActive = false;
            oldEntity.setAlertorEnable(0);
            updateAlertorView(oldEntity);
        } else if (alarmActive) {
            alarmActive = false;
            params.put("alertorEnable", 0);
            oldEntity.setAlertorEnable(0);
            updateAlertorView(oldEntity);
        } else {
            params.put("alertorEnable", 1);
            params.put("delayWork", alertorEntity.getDelayWork());
            oldEntity.setAlertorEnable(1);
            // With no delay, the armed view is shown at once; with a delay, alarmActive stays true
            // and the view waits for the successful result to start the countdown.
            if (alertorEntity.getDelayWork() == 0) {
                alarmActive = false;
                updateAlertorView(oldEntity);
            } else {
                alarmActive = true;
            }
        }
        final int enableState = oldEntity.getAlertorEnable();
        // The switch stays disabled, with the loading dialog shown, until handleServiceMessage or
        // handleServiceResult re-enables it.
        setServiceEnabled("alertor", false);
        showLoadingDialog();
        sendAlertorControl(params, alertorEntity, enableState);
    }

    public final void updateAlertorView(HornAlertorEntity alertorEntity) {
        // Null entities and a finishing activity are ignored. The entity is kept for
        // onConfigurationChanged.
        if (alertorEntity == null || isFinishing()) {
            return;
        }
        alertDelayEntity = alertorEntity;
        if (mDeviceInfo == null) {
            alarmActive = false;
            alarmEvent = false;
            mIsFlagEnabled = false;
            setAlertorViewStyle(R.drawable.ic_public_unsecurity, R.string.control_offline, R.drawable.ihorn_alarm_bg_blue);
            updateAlarmAnimation(alertorEntity);
            return;
        }
        // A sounding alarm shows the close icon on an orange banner and starts the animation. An
        // enabled alarm shows the armed state. A disabled alarm shows the idle state only when the
        // device status matches the status string and no delay time is left; otherwise the view
        // stays as it was.
        if (alertorEntity.getAlarmEvent() == 1) {
            alarmEvent = true;
            alarmActive = false;
            mIsFlagEnabled = true;
            switchIcon.setImageResource(R.drawable.device_close);
            alarmLayout.setBackgroundResource(R.drawable.ihorn_alarm_bg_orange);
            switchStateText.setText(getString(R.string.seven_device_call));
            updateAlarmAnimation(alertorEntity);
        } else if (alertorEntity.getAlertorEnable() == 1) {
            alarmEvent = false;
            alarmActive = false;
            mIsFlagEnabled = true;
            setAlertorViewStyle(R.drawable.device_online, R.string.seven_device_warnning, R.drawable.ihorn_alarm_bg_blue);
            updateAlarmAnimation(alertorEntity);
        } else if (TextUtils.equals(mDeviceInfo.getStatus(), getString(R.string.seven_device_status))
            && alertorEntity.getLeftDelayTime() == 0) {
            alarmActive = false;
            mIsFlagEnabled = true;
            alarmEvent = false;
            setAlertorViewStyle(R.drawable.ic_public_unsecurity, R.string.control_online, R.drawable.ihorn_alarm_bg_blue);
            updateAlarmAnimation(alertorEntity);
        }
    }

    public final boolean shouldShowAlertorTips() {
        // True only for the idle alarm: a cached alarm entity that is not sounding, is disabled,
        // and has no pending countdown.
        if (getDeviceEntityMap() == null) {
            return false;
        }
        if (!getDeviceEntityMap().containsKey("alertor")) {
            return false;
        }
        BaseServiceTypeEntity entity = getDeviceEntityMap().get("alertor");
        if (entity instanceof HornAlertorEntity) {
            HornAlertorEntity alertorEntity = (HornAlertorEntity) entity;
            if (alertorEntity.getAlarmEvent() != 1
                && alertorEntity.getAlertorEnable() == 0 && !alarmActive) {
                return true;
            }
        }
        return false;
    }

    public final void setNightLightView(boolean isLightOn) {
        // Turning the light on shows the brightness row and resets the alarm banner to static
        // unless an alarm is sounding.
        if (isLightOn) {
            nightLightSwitch.setSelected(true);
            lightnessLayout.setVisibility(View.VISIBLE);
            if (!alarmEvent) {
                stopAlarmAnimation();
            }
        } else {
            nightLightSwitch.setSelected(false);
            lightnessLayout.setVisibility(View.GONE);
        }
    }

    public final void showHintPopup() {
        View contentView = getLayoutInflater().inflate(R.layout.view_popup_hint, null);
        // A focusable popup that closes when tapped, placed under the alarm switch and shifted
        // down by a dimension resource.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                popupWindow.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        int offset = getResources().getDimensionPixelSize(R.dimen.ihorn_16_dp);
        popupWindow.showAsDropDown(switchIcon, 0, offset);
    }

    public final void setServiceEnabled(String serviceId, boolean enabled) {
        // "light" maps to the night light switch and "alertor" to the alarm switch; empty or other
        // ids are ignored.
        if (StringUtils5.isEmpty(serviceId)) {
            return;
        }
        switch (serviceId) {
            case "light":
                nightLightSwitch.setEnabled(enabled);
                break;
            case "alertor":
                switchIcon.setEnabled(enabled);
                break;
            default:
                break;
        }
    }
}
