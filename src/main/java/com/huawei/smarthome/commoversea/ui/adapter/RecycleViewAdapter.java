/*
 * Binds a list of device cards into a RecyclerView and turns a tap on a card into navigation to
 * that device's screen or plugin. Binding splits on the device id: router, outdoor CPE and local
 * cards get their own name, status and icon path, while other devices get connection text, battery
 * readouts and an icon dimmed when offline. A tap is debounced and played as a scale animation,
 * and ClickAnimatorListener calls handleItemClick when it ends; that method then checks Bluetooth,
 * profile availability and device kind before starting a plugin or an activity. The fields
 * cardWidth, lastCardWidth and maxNameWidth are layout state shared by creation and binding, and
 * setData replaces the list and refreshes every card.
 */
package com.huawei.smarthome.commoversea.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceConfigUpdater;
import cafebabe.TypeConverter;
import cafebabe.PluginDownloadManager;
import cafebabe.ViewAnimationHelper;
import cafebabe.WindowStyleHelper;
import cafebabe.LocalRouterHelper;
import cafebabe.DeviceInfo4;
import cafebabe.BatteryIconResources;
import cafebabe.ResultCallback14;
import cafebabe.LogUtil4;
import cafebabe.CardAnimationController;
import cafebabe.BluetoothDeviceManager;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.DeviceManagerHelper;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceSyncManager;
import cafebabe.Throttle;
import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;
import cafebabe.SecurityUtils2;
import cafebabe.DeviceManager3;
import cafebabe.DeviceImageHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceCardItemEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.SequenceSaveUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 适配器
 *
 */
public class RecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "RecycleViewAdapter";

    /**
     * Backing list read by getItemCount and onBindViewHolder; setData clears and refills this same
     * object, and getData hands it out directly.
     */
    public List<DeviceInfo4> dataList = new ArrayList<>(16);

    public Context context;

    /**
     * Card width in pixels, supplied through setCardWidth; lastCardWidth records the value used
     * for the last maxNameWidth computation, so binding recomputes only when the two differ.
     */
    public int cardWidth = 0;
    public int lastCardWidth = 0;

    public SequenceSaveUtil sequenceUtil;

    /**
     * Widest the status text may be before it wraps, compared with the measured text in
     * adjustNameLayoutWidth and adjustNameLayoutHeight; computed in onCreateViewHolder while still
     * 0 and again in onBindViewHolder after a width change.
     */
    public int maxNameWidth = 0;

    /**
     * Stays null when the adapter is built with a null context.
     */
    public AssetManager assetManager;

    /**
     * Adds a foreground to the main page on taps in pad landscape; release removes the foregrounds
     * again.
     */
    public WindowStyleHelper cardHelper;

    /**
     * A null context is accepted here, but onCreateViewHolder then returns null and the bind and
     * navigation paths return early.
     */
    public RecycleViewAdapter(Context context) {
        this.context = context;
        this.sequenceUtil = new SequenceSaveUtil(this.context);
        if (this.context != null) {
            this.assetManager = this.context.getAssets();
        }
        this.cardHelper = new WindowStyleHelper();
    }

    /**
     * Static entry point used by ClickAnimatorListener once the press animation has ended.
     */
    public static void performItemClick(RecycleViewAdapter adapter, View view) {
        adapter.handleItemClick(view);
    }

    /**
     * Accepts 1 to 100 inclusive; 0, negative values and values above 100 are shown as "--" by
     * setBatteryItemDisplay.
     */
    private boolean isValidBatteryLevel(int batteryLevel) {
        return batteryLevel > 0 && batteryLevel <= 100;
    }

    /**
     * Only in the larger-density mode reported by DensityUtils2 are the margins changed, with
     * marginTop converted from dp as the first of four values and the other three zero; in the
     * default mode the view keeps its margins.
     */
    private void setBatteryMargin(final View view, final int marginTop) {
        if (!DensityUtils2.isDensityBigger()) {
            LogUtil4.info(true, TAG, "setHeadsetItemBatteryMargin is default density mode");
            return;
        }

        DensityUtils2.setAllMargins(view, new int[] {
                DensityUtils2.dpToPx(marginTop),0,0,0 });
    }

    // 设置hiLink需要的传参
    public final void buildIntentParameters(Intent intent, DeviceInfoTable table, DeviceInfo4 item, AiLifeDeviceEntity entity) {
        // The target class depends on the product id: MainPageActivity by default, and for oversea
        // speakers SpeakerBleActivity when the id is in the BLE speaker list, otherwise
        // DevicePhoenixSpeakerActivity.
        String className = "com.huawei.perrier.ota.ui.activity.MainPageActivity";
        if (DeviceUtils.isOverseaSpeaker(table.getProductId())) {
            LogUtil4.info(true, TAG, "buildIntentParameters FLAG_ACTIVITY_SINGLE_TOP");
            if (ProdIdConstants.BLE_SPEAKER_PRODUCT_LIST.contains(table.getProductId())) {
                className = "com.huawei.app.devicecontrol.activity.devices.btspeaker.SpeakerBleActivity";
            } else {
                className = "com.huawei.app.devicecontrol.activity.devices.btspeaker."
                        + "DevicePhoenixSpeakerActivity";
            }
            // setFlags replaces any flags already on the intent; SINGLE_TOP lets a speaker
            // activity already on top of the task receive this intent instead of a new instance
            // being created.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // Resolved inside this app's package, so the chosen class must belong to it; context must
        // be non-null here, which jumpToDevicePage checks before calling.
        intent.setClassName(this.context.getPackageName(), className);
        intent.putExtra("productId", table.getProductId());
        // The same device id is sent under both mac and deviceId.
        intent.putExtra("mac", item.getDeviceId());
        intent.putExtra("deviceId", item.getDeviceId());
        // The entity is sent twice: as the object extra otherDevice and as a fastjson string under
        // transfer_device_info_flag, serialized at this moment.
        intent.putExtra("otherDevice", entity);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(entity));
        intent.putExtra("isrouter", false);
        intent.putExtra("deviceName", item.getName());
        intent.putExtra("region", "oversea");
    }

    /**
     * Reads the DeviceInfo4 that binding stored in the view's device_name tag and stops at the
     * first gate that fails: an accessory or wearable with Bluetooth off, or a missing device
     * profile that is now being downloaded. Plugin products then start their plugin; any other
     * product has its card view recorded and saved for the enter animation and is routed by
     * jumpToDevicePage. A null view or a view without such a tag is ignored.
     */
    public final void handleItemClick(View view) {
        if (view == null) {
            return;
        }
        Object obj = view.getTag(R.id.device_name);
        if (obj instanceof DeviceInfo4) {
            DeviceInfo4 item = (DeviceInfo4) obj;
            String productId = item.getProductId();
            if (checkBluetoothForDevice(productId)) {
                return;
            }
            // 平板横屏下主页面加一层不透明背景
            if (DensityUtils2.isPadLandscape(AppGlobals.getAppContext())) {
                // Added before the profile check, so the foreground stays in place even when that
                // check ends the tap; release removes it.
                this.cardHelper.addForegroundToMainPage(AppGlobals.getAppContext());
            }
            if (isNeedDownloadProfile(item)) {
                return;
            }
            if (DeviceInfoUtils.isPluginDevice(productId)) {
                processHeadsetPluginDevice(item, productId);
            } else {
                // The card view and its saved image are prepared before jumpToDevicePage, which
                // ends by calling enterToDeviceAnimation.
                CardAnimationController.setRouterMbbDeviceCardView(view);
                CardAnimationController.saveCardImageToFile(view);
                jumpToDevicePage(item);
            }
        }
    }

    /**
     * Picks the record for a router-style card: the outdoor CPE record when isCpe is true, the
     * local database for ids containing "local-card-", the repeater record for repeater ids, and
     * the home MBB record otherwise. deviceId must be non-null when isCpe is false.
     */
    public final DeviceInfoTable resolveDeviceInfo(final boolean isCpe, final String deviceId) {
        if (isCpe) {
            return OutdoorCpeControlManager.getDeviceInfo();
        }
        if (deviceId.contains("local-card-")) {
            LogUtil4.info(true, TAG, "Home&&Mbb:local card");
            return DeviceInfoManager.getDevice(deviceId);
        }
        if (LocalRouterHelper.isRepeaterId(deviceId)) {
            return HomeMbbDeviceControlManager.getRouterRepeaterDeviceInfo(deviceId);
        }
        return HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
    }

    /**
     * Looks the record up by device id, but an offline card whose id equals the outdoor CPE's id
     * uses the CPE manager's record instead; the result may be null.
     */
    public final DeviceInfoTable findDeviceInfo(final DeviceInfo4 item) {
        DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(item.getDeviceId());
        if (isOutdoorCpeDevice(item.getDeviceId()) && "offline".equalsIgnoreCase(item.getStatus())) {
            deviceInfo = OutdoorCpeControlManager.getDeviceInfo();
        }
        return deviceInfo;
    }

    /**
     * Space left for the status text: cardWidth minus the name view's start and end margins, the
     * battery layout's start margin and its layout width. Example: cardWidth 300, name margins 12
     * and 12, battery start margin 4 and battery width 60 give 300 - 12 - 12 - 4 - 60 = 212.
     * Returns 0 when any view or layout params is missing; a margin whose params are not
     * MarginLayoutParams counts as 0.
     */
    public final int computeMaxNameWidth(final DeviceCardViewHolder2 viewHolder) {
        TextView statusView = viewHolder.getStatusView();
        LinearLayout batteryLayout = viewHolder.getSingleBatteryLayout();
        TextView nameView = viewHolder.getName();
        // 参数判空处理
        if (statusView == null || batteryLayout == null || nameView == null) {
            return 0;
        }
        ViewGroup.LayoutParams batteryLayoutParams = batteryLayout.getLayoutParams();
        ViewGroup.LayoutParams nameLayoutParams = nameView.getLayoutParams();
        if (batteryLayoutParams == null || nameLayoutParams == null) {
            return 0;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams =
                TypeConverter.castTo(nameLayoutParams, ViewGroup.MarginLayoutParams.class);
        int nameMarginStart = 0;
        int nameMarginEnd = 0;
        if (marginLayoutParams != null) {
            nameMarginStart = marginLayoutParams.getMarginStart();
            nameMarginEnd = marginLayoutParams.getMarginEnd();
        }
        int lineEndMargin = 0;
        ViewGroup.MarginLayoutParams lineLayoutParams =
                TypeConverter.castTo(batteryLayoutParams, ViewGroup.MarginLayoutParams.class);
        if (lineLayoutParams != null) {
            // The battery layout's start margin is what gets subtracted here, stored under the
            // name lineEndMargin.
            lineEndMargin = lineLayoutParams.getMarginStart();
        }
        return cardWidth - nameMarginStart - nameMarginEnd - lineEndMargin - batteryLayoutParams.width;
    }

    /**
     * True only when the CPE manager has a record with a non-empty device id equal to deviceId; a
     * null deviceId never matches.
     */
    public final boolean isOutdoorCpeDevice(final String deviceId) {
        if (OutdoorCpeControlManager.getDeviceInfo() == null) {
            return false;
        }
        String cpeDeviceId = OutdoorCpeControlManager.getDeviceInfo().getDeviceId();
        if (TextUtils.isEmpty(cpeDeviceId)) {
            return false;
        }
        return TextUtils.equals(cpeDeviceId, deviceId);
    }

    /**
     * Returns true only when the device's profile is missing locally; in that case it shows a
     * toast, starts the config download and posts the profile_feild event, and the caller drops
     * the tap. Every other exit returns false so the tap goes on: no record or entity, no protocol
     * type, hasMatchingService true for a product not listed by isH5AndOldDevice, or a device type
     * of 00A, 025, 001, 061 or a repeater.
     */
    public final boolean isNeedDownloadProfile(final DeviceInfo4 item) {
        DeviceInfoTable table = findDeviceInfo(item);
        if (table == null || TextUtils.isEmpty(table.getDeviceInfo())) {
            LogUtil4.warn(true, TAG, "table or deviceinfo = null");
            return false;
        }
        AiLifeDeviceEntity entityInfo = FastJsonUtils2.parseObjectOfClass(table.getDeviceInfo(),
                AiLifeDeviceEntity.class);
        if (entityInfo == null) {
            LogUtil4.warn(true, TAG, "isNeedDownloadProfile entityInfo is null");
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = entityInfo.getDeviceInfo();
        if (deviceInfoEntity == null || deviceInfoEntity.getProtType() == null) {
            return false;
        } else {
            String productId = deviceInfoEntity.getProductId();
            if (DeviceRuleUtil.hasMatchingService(entityInfo) && !ProdIdConstants.isH5AndOldDevice(productId)) {
                return false;
            } else {
                String deviceTypeId = deviceInfoEntity.getDeviceType();
                if (TextUtils.equals(deviceTypeId, "00A")) {
                    return false;
                }
                // These device types and repeaters open without first checking for a local
                // profile.
                if (TextUtils.equals(deviceTypeId, "025")
                    || TextUtils.equals(deviceTypeId, "001")
                    || TextUtils.equals(deviceTypeId, "061")
                    || DeviceUtils.isHuaweiRepeter(deviceTypeId, deviceInfoEntity.getManu())) {
                    return false;
                } else {
                    boolean isProfileExist = DeviceProfileManager.hasDeviceProfile(productId);
                    LogUtil4.info(true, TAG, "isNeedDownloadProfile isProfileExist = ", isProfileExist);
                    if (!isProfileExist) {
                        // 本地没有设备框架的数据时，下载设备框架
                        ToastUtil.showToast(R.string.devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist);
                        DeviceConfigUpdater.downloadDeviceConfig(productId);
                        EventBus3.post(new EventBus3.EventMessage("profile_feild"));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true, after a toast asking to turn Bluetooth on, when the single-device table has a
     * row for this product whose device id is an accessory or wearable and Bluetooth is off; true
     * makes handleItemClick drop the tap. An empty product id or a product with no row returns
     * false.
     */
    public final boolean checkBluetoothForDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainCardInfo = DataBaseApi.getSingleDeviceTable(productId);
        if (mainCardInfo == null) {
            return false;
        }
        if (DeviceManagerHelper.isAccessoryOrWearable(mainCardInfo.getDeviceId()) && !BluetoothDeviceManager
            .isBluetoothEnabled()) {
            ToastUtil.showToast(AppGlobals.getAppContext(), R.string.smarthome_smarthome_open_bluetooth);
            return true;
        }
        return false;
    }

    /**
     * Router and MBB products go through handleHomeMbbCard when the id is the local router (flag
     * false) or the outdoor CPE (flag true); other products, and router products that are neither,
     * get an explicit intent built from the stored record. Any missing record, entity or device
     * info ends the tap without navigation.
     */
    public final void jumpToDevicePage(final DeviceInfo4 item) {
        if (item == null || this.context == null) {
            return;
        }
        LogUtil4.info(true, TAG, "jumpToDevicePage productId = ", item.getProductId(),
                ", status = ", item.getStatus());
        if (ProductUtils.isRouterMbbDevice(item.getProductId())) {
            if (LocalRouterHelper.isLocalRouterDevice(item.getDeviceId())) {
                // 当前为主路由
                handleHomeMbbCard(false, item);
                return;
            }

            if (isOutdoorCpeDevice(item.getDeviceId())) {
                // 室外CPE设备
                handleHomeMbbCard(true, item);
                return;
            }
        }

        DeviceInfoTable table = findDeviceInfo(item);
        if (table == null || TextUtils.isEmpty(table.getDeviceInfo())) {
            LogUtil4.warn(true, TAG, "table or deviceinfo = null");
            return;
        }

        AiLifeDeviceEntity entity = FastJsonUtils2.parseObjectOfClass(table.getDeviceInfo(),
                AiLifeDeviceEntity.class);
        if (entity == null) {
            LogUtil4.warn(true, TAG, "entity = null");
            return;
        }

        Intent intent = new Intent();
        // 设置hiLink需要的传参
        buildIntentParameters(intent, table, item, entity);
        // The JSON string under transfer_device_info_flag was built before this line and keeps the
        // entity's earlier name.
        entity.setDeviceName(item.getName());
        DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil4.warn(true, TAG, "jumpToDevicePage deviceInfoEntity is null");
            return;
        }

        // Registered is false when any of serial number, firmware version or hardware version is
        // empty, and true only when all three are present.
        if (TextUtils.isEmpty(deviceInfoEntity.getSn()) || TextUtils.isEmpty(deviceInfoEntity.getFirmwareVersion())
            || TextUtils.isEmpty(deviceInfoEntity.getHardwareVersion())) {
            intent.putExtra("registered", false);
        } else {
            intent.putExtra("registered", true);
        }
        startActivitySafely(this.context, intent);

        // Runs even when no activity was found, because startActivitySafely only logs that
        // exception.
        CardAnimationController.enterToDeviceAnimation();
    }

    /**
     * Clears any selector, reports the start to the analytics instrumentation and starts the
     * activity; ActivityNotFoundException is logged instead of thrown, while other exceptions
     * propagate. A null context or intent does nothing.
     */
    public final void startActivitySafely(final Context context, final Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        try {
            // With a selector set, Android resolves the selector instead of the intent's own
            // class, so clearing it keeps resolution on the explicit class name.
            intent.setSelector(null);
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.error(true, TAG, "jumpToActivityFromFullName error");
        }
    }

    /**
     * Used for un_configured router cards: asks the CPE manager (checkOutdoorCpe true) or the home
     * MBB manager for the entity through a callback. A non-zero error code shows a
     * device-not-exist toast; a success carrying an AiLifeDeviceEntity posts it inside an Intent
     * under entity_key with the account_not_login_router_configure_or_login event; any other
     * payload is only logged.
     */
    public final void requestAiLifeEntity(final boolean checkOutdoorCpe, final String deviceId) {
        ResultCallback14 hiLinkCallback = new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorStr, @Nullable Object object) {
                if (errorCode != 0) {
                    ToastUtil.showToast(R.string.smarthome_smarthome_devices_device_not_exist);
                    return;
                }
                if (object instanceof AiLifeDeviceEntity) {
                    LogUtil4.info(true, TAG, "send click event");
                    AiLifeDeviceEntity entity = (AiLifeDeviceEntity) object;
                    Intent intent = new Intent();
                    intent.putExtra("entity_key", entity);
                    EventBus3.post(new EventBus3.EventMessage(
                            "account_not_login_router_configure_or_login",
                            intent));
                } else {
                    LogUtil4.warn(true, TAG, "data error");
                }
            }
        };
        if (checkOutdoorCpe) {
            OutdoorCpeControlManager.getOutdoorCpeInfo(hiLinkCallback);
        } else {
            HomeMbbDeviceControlManager.setHomeMbbHiLinkEntityInfo(deviceId, hiLinkCallback);
        }
    }

    /**
     * Click listener for every card: a true result from Throttle.checkInterval(800L) drops the
     * tap, otherwise the scale animation starts and its listener performs the actual click when it
     * ends. Each exit, including the null-view one, reports the click to the analytics
     * instrumentation.
     */
    @HAInstrumented
    public final void onDebouncedClick(final View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // 判断是否在指定的时间间隔内被点击
        if (Throttle.checkInterval(800L)) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        ViewAnimationHelper.startScaleAnimation(view, new ClickAnimatorListener(this, view));
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Starts the plugin for a router-style card, marking the push entity as coming from the main
     * card; productId appears only in the log.
     */
    public final void processPluginDevice(final AiLifeDeviceEntity aiLifeDeviceEntity, final String productId) {
        PushPluginEntity pushPluginEntity = new PushPluginEntity();
        pushPluginEntity.setIsFromMainCard(true);
        LogUtil4.info(true, TAG, "processPluginDevice is plugin device=", productId);
        PluginUtil.initPlugin(aiLifeDeviceEntity, pushPluginEntity);
    }

    /**
     * Same plugin start as processPluginDevice, but the entity is parsed from the database record
     * for the device id; a missing record stops here.
     */
    public final void processHeadsetPluginDevice(final DeviceInfo4 item, final String productId) {
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(item.getDeviceId());
        if (deviceInfoTable == null) {
            LogUtil4.info(true, TAG, "processHeadSetPluginDevice deviceInfoTable = null");
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(
                deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        PushPluginEntity pushPluginEntity = new PushPluginEntity();
        pushPluginEntity.setIsFromMainCard(true);
        LogUtil4.info(true, TAG, "processHeadSetPluginDevice initPlugin");
        PluginUtil.initPlugin(aiLifeDeviceEntity, pushPluginEntity);
    }

    /**
     * An empty device id means the card exists on the cloud side without a local card, and the tap
     * is ignored. An un_configured record triggers requestAiLifeEntity instead of the plugin; any
     * other status parses the stored device info and starts the plugin.
     */
    public final void handleHomeMbbCard(final boolean checkOutdoorCpe, final DeviceInfo4 item) {
        String deviceId = item.getDeviceId();

        if (TextUtils.isEmpty(deviceId)) {
            // 云侧插入homeMbb卡片时，本地未插入卡片
            LogUtil4.info(true, TAG, "Home&&Mbb:local card not exist");
            return;
        }
        DeviceInfoTable deviceInfoTable = resolveDeviceInfo(checkOutdoorCpe, deviceId);
        if (deviceInfoTable == null) {
            LogUtil4.warn(true, TAG, "deviceInfoTable is null");
            return;
        }
        String status = deviceInfoTable.getStatus();
        String productId = item.getProductId();
        if ("un_configured".equals(status)) {
            requestAiLifeEntity(checkOutdoorCpe, deviceId);
            return;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(
                deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        processPluginDevice(aiLifeDeviceEntity, productId);
    }

    /**
     * Connected devices get the width-capped layout; others get the height-only layout, which also
     * hides the single battery row.
     */
    public final void updateNameLayout(final DeviceCardViewHolder2 viewHolder, final boolean isConnected) {
        if (viewHolder == null) {
            return;
        }
        if (isConnected) {
            adjustNameLayoutWidth(viewHolder);
        } else {
            adjustNameLayoutHeight(viewHolder);
        }
    }

    /**
     * release
     */
    public void release() {
        // Undoes the foregrounds that taps added to the main page in pad landscape.
        this.cardHelper.removeForegrounds();
    }

    /**
     * The three-item layout is used only for products with an accessory quick menu whose battery
     * array has at least 3 entries; otherwise a min battery other than -1 shows the single row. A
     * null reading hides both layouts; with min battery -1 outside the three-item case, both
     * layouts keep their current visibility.
     */
    public final void showBatteryInfo(final String productId, @Nullable BatteryPercent batteryPercent,
            LinearLayout multiLayout, LinearLayout singleLayout) {
        if (batteryPercent == null) {
            multiLayout.setVisibility(View.GONE);
            singleLayout.setVisibility(View.GONE);
            return;
        }
        boolean isSpecialEarphone = BluetoothDeviceManager.hasAccessoryQuickMenu(productId);
        int[] batteries = batteryPercent.getArrayBattery();
        if (batteries != null && batteries.length >= 3 && isSpecialEarphone) {
            LogUtil4.info(true, TAG, "show three battery info, length", batteries.length);
            multiLayout.setVisibility(View.VISIBLE);
            singleLayout.setVisibility(View.GONE);
            showThreeBatteryInfo(multiLayout, batteryPercent);
        } else if (batteryPercent.getMinBattery() != -1) {
            multiLayout.setVisibility(View.GONE);
            singleLayout.setVisibility(View.VISIBLE);
            showMinBatteryLightning(singleLayout, batteryPercent);
        }
    }

    /**
     * Adds 0.5 to the measured status width before converting it and compares the result with
     * maxNameWidth: wider text gets WRAP_CONTENT height and may wrap, narrower text gets a fixed
     * 18dp line; width is WRAP_CONTENT in both cases. Example: with maxNameWidth 150, text
     * measuring 200 px wraps and text measuring 100 px stays on one 18dp line.
     */
    public final void adjustNameLayoutHeight(@NonNull DeviceCardViewHolder2 viewHolder) {
        TextView statusView = viewHolder.getStatusView();
        if (statusView == null) {
            return;
        }
        ViewGroup.LayoutParams statusLayoutParams = statusView.getLayoutParams();
        if (statusLayoutParams == null) {
            return;
        }
        // 是否折行
        float nameTextWidth = statusView.getPaint().measureText(statusView.getText().toString()) + 0.5f;
        if (TypeConverter.floatToInt(nameTextWidth) > maxNameWidth) {
            // 折行显示
            statusLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // 不折行显示
            statusLayoutParams.height = DensityUtils2.dpToPx(18.0F);
        }
        statusLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        statusView.setLayoutParams(statusLayoutParams);

        LinearLayout singleBatteryLayout = viewHolder.getSingleBatteryLayout();
        if (singleBatteryLayout != null) {
            singleBatteryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only products whose ContentExtendInfo has connection 1 get connection text: the Bluetooth
     * state picks the connected or not-connected string, which is hidden when connected, and
     * updateNameLayout resizes the status to match. The battery row is hidden in both branches,
     * and when the battery flag is non-zero updateBatteryDisplay decides what shows. An empty id,
     * null holder or null context returns early.
     */
    public final void bindConnectionInfo(DeviceCardViewHolder2 viewHolder, final String deviceId,
            final String productId) {
        if (TextUtils.isEmpty(deviceId) || viewHolder == null || this.context == null) {
            return;
        }
        SecurityUtils2.maskText(deviceId);
        LinearLayout batteryLayout = viewHolder.getSingleBatteryLayout();
        ContentExtendInfo contentExtendInfo = AiLifeDeviceHelper.getContentExtendInfo(productId);
        if (contentExtendInfo == null) {
            batteryLayout.setVisibility(View.GONE);
            return;
        } else {
            batteryLayout.setVisibility(View.GONE);
        }
        boolean isConnected = false;
        // For any other connection value, isConnected stays false, so updateBatteryDisplay treats
        // the device as not connected.
        if (contentExtendInfo.getConnection() == 1) {
            isConnected = BluetoothDeviceManager.isConnected(deviceId);
            LogUtil4.info(true, TAG, "isConnected=", isConnected);
            int deviceNameColor = AppGlobals.getColor(R.color.home_color_text_primary);
            viewHolder.getName().setTextColor(deviceNameColor);
            int statusStringId = isConnected ? R.string.ear_device_connected
                    : R.string.ear_device_not_connected;
            int statusColor = AppGlobals.getColor(R.color.emui_color_secondary);
            TextView statusView = viewHolder.getStatusView();
            statusView.setText(statusStringId);
            statusView.setTextColor(statusColor);
            if (isConnected) {
                // Connected devices hide the status line; updateBatteryDisplay may show battery
                // info in its place.
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setVisibility(View.VISIBLE);
            }
            updateNameLayout(viewHolder, isConnected);
        }
        if (contentExtendInfo.getBattery() == 0) {
            return;
        }
        updateBatteryDisplay(viewHolder, productId, deviceId, contentExtendInfo, isConnected);
    }

    /**
     * Counterpart of adjustNameLayoutHeight for connected devices: overflowing status text is
     * capped at maxNameWidth and wraps with WRAP_CONTENT height, while short text keeps its own
     * width on one 18dp line; the battery row is not touched.
     */
    public final void adjustNameLayoutWidth(@NonNull DeviceCardViewHolder2 viewHolder) {
        TextView statusView = viewHolder.getStatusView();
        if (statusView == null) {
            return;
        }
        ViewGroup.LayoutParams statusLayoutParams = statusView.getLayoutParams();
        if (statusLayoutParams == null) {
            return;
        }
        // 是否折行
        float nameTextWidth = statusView.getPaint().measureText(statusView.getText().toString()) + 0.5f;
        if (TypeConverter.floatToInt(nameTextWidth) > maxNameWidth) {
            // 折行显示
            statusLayoutParams.width = maxNameWidth;
            statusLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // 不折行显示
            statusLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            statusLayoutParams.height = DensityUtils2.dpToPx(18.0F);
        }
        statusView.setLayoutParams(statusLayoutParams);
    }

    /**
     * With 4 or more battery entries, the left item shows entry 3 with the combined earbuds icon
     * and the right item is hidden; otherwise left and right show entries 0 and 1. The case item
     * always shows entry 2, and the right and case items get a 2dp top margin in the
     * larger-density mode. Example: the array {80, 75, 50} shows left 80%, right 75% and case 50%.
     */
    public final void showThreeBatteryInfo(LinearLayout multiLayout, BatteryPercent batteryPercent) {
        if (multiLayout == null) {
            return;
        }
        LinearLayout leftView = multiLayout.findViewById(R.id.headset_power_item_left);
        LinearLayout rightView = multiLayout.findViewById(R.id.headset_power_item_right);
        if (batteryPercent.getArrayBattery().length >= 4) {
            setBatteryIconSize(leftView, true);
            setBatteryItemDisplay(leftView, batteryPercent, R.drawable.ic_device_battery_earphone_left_right, 3);
            // 左右耳电量合并在一项显示，隐藏右耳项
            rightView.setVisibility(View.GONE);
        } else {
            setBatteryIconSize(leftView, false);
            setBatteryItemDisplay(leftView, batteryPercent, R.drawable.ic_device_battery_earphone_left, 0);
            setBatteryItemDisplay(rightView, batteryPercent, R.drawable.ic_device_battery_earphone_right, 1);
            rightView.setVisibility(View.VISIBLE);
        }
        LinearLayout boxView = multiLayout.findViewById(R.id.headset_power_item_box);
        setBatteryItemDisplay(boxView, batteryPercent, R.drawable.ic_device_battery_earphone_case, 2);
        setBatteryMargin(rightView, 2);
        setBatteryMargin(boxView, 2);
    }

    /**
     * Fills one battery item from the given index of both the battery and charging-state arrays; a
     * null input or an index beyond either array leaves the item untouched. The charging icon is
     * visible only for state 1 and is INVISIBLE otherwise, so it keeps its space.
     */
    public final void setBatteryItemDisplay(View batteryItemView, BatteryPercent batteryPercent,
            int iconId, int index) {
        if (batteryItemView == null || batteryPercent == null || batteryPercent.getArrayBattery() == null
                || batteryPercent.getArrayBattery().length <= index
                || batteryPercent.getChargingState() == null
                || batteryPercent.getChargingState().length <= index) {
            return;
        }
        ImageView batteryItemIcon = batteryItemView.findViewById(R.id.item_icon);
        if (batteryItemIcon != null) {
            batteryItemIcon.setImageResource(iconId);
        }
        ImageView chargingIcon = batteryItemView.findViewById(R.id.charging_icon);
        LinearLayout rightTextLayout = batteryItemView.findViewById(R.id.right_text_layout);
        setBatteryMargin(chargingIcon, 0);
        setBatteryMargin(rightTextLayout, 0);
        if (chargingIcon != null) {
            chargingIcon.setImageResource(R.drawable.ic_charging);
            chargingIcon.setVisibility(batteryPercent.getChargingState()[index] == 1 ? View.VISIBLE : View.INVISIBLE);
        }

        int batteryNumColor = ContextCompat.getColor(this.context, R.color.emui_color_secondary);
        TextView batteryNum = batteryItemView.findViewById(R.id.item_power);
        TextView batteryUnit = batteryItemView.findViewById(R.id.item_unit);
        DensityUtils2.setSmallTextSize(batteryNum);
        DensityUtils2.setSmallTextSize(batteryUnit);
        if (batteryNum == null || batteryUnit == null) {
            return;
        }
        batteryNum.setTextColor(batteryNumColor);
        batteryUnit.setTextColor(batteryNumColor);
        int batteryPercentNum = batteryPercent.getArrayBattery()[index];
        LogUtil4.info(TAG, "setHeadsetItemBatteryDisplay: battery is ", batteryPercentNum);
        // Valid levels show as a locale-formatted number plus %, wrapped LTR so RTL locales keep
        // number and sign in order, and the separate unit view is hidden; any other level shows
        // "--" with the unit INVISIBLE.
        if (isValidBatteryLevel(batteryPercentNum)) {
            NumberFormat nf = NumberFormat.getInstance();
            String batteryStr = String.valueOf(batteryPercentNum);
            if (nf != null) {
                // NumberFormat uses the default locale's digits, so 85 becomes "85%" in a
                // Latin-digit locale; % is appended after formatting.
                batteryStr = new StringBuffer(nf.format(batteryPercentNum)).append("%").toString();
            }
            batteryNum.setText(
                BidiFormatter.getInstance().unicodeWrap(batteryStr, TextDirectionHeuristicsCompat.LTR));
            batteryUnit.setVisibility(View.GONE);
        } else {
            batteryNum.setText("--");
            batteryUnit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resizes the item icon to 20x10 dp for the combined left and right icon, or 12x12 dp
     * otherwise; the change applies only when the icon's params are LinearLayout.LayoutParams, and
     * the icon is looked up through the homeskill R class.
     */
    public final void setBatteryIconSize(LinearLayout parentView, boolean isDoubleWidth) {
        if (parentView == null) {
            return;
        }
        ImageView leftItemIcon = parentView.findViewById(com.huawei.smarthome.homeskill.R.id.item_icon);
        if (leftItemIcon != null) {
            ViewGroup.LayoutParams lp = leftItemIcon.getLayoutParams();
            if (lp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams marginLayoutParams = (LinearLayout.LayoutParams) lp;
                marginLayoutParams.width = DensityUtils2.dpToPx(isDoubleWidth ? 20.0F : 12.0F);
                marginLayoutParams.height = DensityUtils2.dpToPx(isDoubleWidth ? 10.0F : 12.0F);
                leftItemIcon.setLayoutParams(marginLayoutParams);
            }
        }
    }

    /**
     * Only accessories and eyewear continue; other products have the three-item layout hidden.
     * Eyewear shows battery only while connected and otherwise shows the status. Accessories show
     * battery only when connected, a reading exists and the audio plugin is installed; otherwise
     * the status shows the card's quick-menu text when it has one, with both battery layouts
     * hidden.
     */
    public final void updateBatteryDisplay(DeviceCardViewHolder2 viewHolder, final String productId,
            final String deviceId, final ContentExtendInfo contentExtendInfo, boolean isConnected) {
        LinearLayout multiLayout = viewHolder.getHeadsetPowerLayout();
        LinearLayout singleLayout = viewHolder.getSingleBatteryLayout();
        TextView statusView = viewHolder.getStatusView();
        if (singleLayout == null || multiLayout == null || statusView == null) {
            return;
        }
        BatteryPercent batteryPercent = null;
        // 判断是否为配件
        boolean isHandset = ProductUtils.isAccessory(productId);
        // 判断是否为智能眼镜
        boolean isEyeWear = !isHandset && ProductUtils.isEyeWear(productId);
        if (!isHandset && !isEyeWear) {
            LogUtil4.info(true, TAG, "not handset");
            multiLayout.setVisibility(View.GONE);
            return;
        }
        // Gives the same answer as isHandset; accessories read the accessory battery and eyewear
        // reads the eyewear battery.
        if (ProductUtils.isAccessory(productId)) {
            batteryPercent = BluetoothDeviceManager.getAccessoryBattery(deviceId);
        } else {
           batteryPercent = BluetoothDeviceManager.getEyeWearBattery(deviceId);
        }
        if (isEyeWear) {
            // 智能眼镜处理逻辑
            if (!isConnected) {
                // 设备没有连接，显示连接状态
                LogUtil4.info(true, TAG, "not connect");
                showStatusText(multiLayout, singleLayout, statusView);
                return;
            }
            // 有蓝牙连接，显示电量
            statusView.setVisibility(View.GONE);
            showBatteryInfo(productId, batteryPercent, multiLayout, singleLayout);
        } else {
            // 配件处理逻辑
            // 如果 Accessory 已连接（蓝牙打开并且存在蓝牙connection），则显示电量，否则显示 status
            if (isConnected && batteryPercent != null && PluginInfoTableManager.getInstance()
                    .getInstalledPluginInfo("com.huawei.smartaudioplugin") != null) {
                // 有蓝牙连接，显示电量
                statusView.setVisibility(View.GONE);
                showBatteryInfo(productId, batteryPercent, multiLayout, singleLayout);
            } else {
                // 没有连接，根据配置显示连接状态
                DeviceCardItemEntity deviceCardItemEntity = DeviceSyncManager.getInstance().findDeviceCard(deviceId);
                if (deviceCardItemEntity != null && !TextUtils.isEmpty(deviceCardItemEntity.getQuickMenuText())) {
                    statusView.setText(deviceCardItemEntity.getQuickMenuText());
                }
                showStatusText(multiLayout, singleLayout, statusView);
            }
        }
    }

    /**
     * History router products use the built-in MBB icon; others load iconB.png for the product's
     * region with a fallback drawable, which is the load-fail image for device type 001 and
     * history_mbb_icon_b otherwise.
     */
    public final void setHomeMbbDeviceIcon(ImageView imageView, final DeviceInfo4 input) {
        if (imageView == null || input == null) {
            LogUtil4.warn(true, TAG, "setHomeMbbDeviceIcon input is null");
            return;
        }
        // 历史设备
        if (SecurityUtils2.isHistoryRouterDevice(input.getProductId())) {
            // 历史MBB设备，设置原有图片
            LogUtil4.info(true, TAG, "process history mbb icon");
            boolean setSuccess = DeviceImageHelper.setMbbDeviceIcon(false, imageView);
            if (setSuccess) {
                LogUtil4.info(true, TAG, "set old device success");
            }
            return;
        }

        int defaultIconResId = R.drawable.history_mbb_icon_b;
        if (TextUtils.equals(input.getDeviceType(), "001")) {
            defaultIconResId = R.drawable.home_mbb_local_control_load_fail;
        }
        DeviceImageHelper.setImageWithDefault(imageView, DeviceImageHelper.getDeviceIconUrlByRegion(
                input.getProductId(), null, "iconB.png"), defaultIconResId);
    }

    /**
     * Router-style cards always use the height-only status layout, which also hides the single
     * battery row.
     */
    public final void setHomeMbbStatusLayout(DeviceCardViewHolder2 viewHolder) {
        if (viewHolder == null) {
            LogUtil4.warn(true, TAG, "setHomeMbbStatusLayout input is null");
            return;
        }
        adjustNameLayoutHeight(viewHolder);
    }

    /**
     * Used for router, CPE and local cards. Offline local and outdoor CPE cards get the tertiary
     * color on both lines. The status comes from the card's status, or from its local status when
     * that is non-empty and the product's plugin is downloading, and is turned into text by
     * DeviceManager3.
     */
    public final void bindDeviceNameAndStatus(DeviceCardViewHolder2 viewHolder, final DeviceInfo4 item) {
        // 给itemView添加tag，在下面的click事件中解析
        View itemView = viewHolder.itemView;
        if (itemView != null) {
            itemView.setTag(R.id.device_name, item);
        }

        TextView nameView = viewHolder.getName();
        if (nameView == null) {
            return;
        }

        int nameTextColor = ContextCompat.getColor(this.context, R.color.home_color_text_primary);
        int statusTextColor = ContextCompat.getColor(this.context, R.color.emui_color_secondary);
        if (LocalRouterHelper.isLocalCardId(item.getDeviceId())
            || LocalRouterHelper.isOutdoorCpe(item.getDeviceId())) {
            // 本地卡片在离线情况下需要置灰
            if ("offline".equalsIgnoreCase(item.getStatus())) {
                nameTextColor = ContextCompat.getColor(this.context, R.color.emui_color_tertiary);
                statusTextColor = ContextCompat.getColor(this.context, R.color.emui_color_tertiary);
            }
        }
        nameView.setTextColor(nameTextColor);
        nameView.setText(item.getName());

        TextView statusView = viewHolder.getStatusView();
        if (statusView == null) {
            return;
        }
        statusView.setTextColor(statusTextColor);
        statusView.setVisibility(View.VISIBLE);
        String status = item.getStatus();
        String extServices = item.getLocalStatus();
        if (!TextUtils.isEmpty(extServices) && PluginDownloadManager.isPluginDownloading(item.getProductId())) {
            status = extServices;
        }
        statusView.setText(DeviceManager3.getInstance().getStatusText(status, this.context));
    }

    /**
     * get data
     *
     * @return List DeviceInfo4
     */
    public List<DeviceInfo4> getData() {
        // Returns the live backing list; getItemCount sees changes to it, but nothing notifies the
        // adapter.
        return this.dataList;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    public SequenceSaveUtil getSequenceUtil() {
        return this.sequenceUtil;
    }

    /**
     * Shows the minimum battery level as an icon chosen by level and a locale-formatted percent
     * wrapped LTR, so number and % keep their order in RTL layouts. In the special-language layout
     * the icon is mirrored by a 180 degree rotation around Y, and the unit view is hidden because
     * % is already in the number.
     */
    public final void showMinBatteryLightning(LinearLayout singleLayout, BatteryPercent batteryPercent) {
        ImageView batteryLightningIcon = singleLayout.findViewById(R.id.device_lightning_icon);
        TextView batteryLightningNum = singleLayout.findViewById(R.id.device_lightning_num);
        if (batteryLightningIcon == null || batteryLightningNum == null) {
            return;
        }
        if (LanguageUtil.shouldUseSpecialLanguageLayout()) {
            // ar显示转180度，但电量值顺序不变
            batteryLightningIcon.setRotationY(180f);
        }
        int batteryNum = batteryPercent.getMinBattery();
        batteryLightningIcon.setImageResource(BatteryIconResources.getBatteryIconForLevel(batteryNum));
        NumberFormat percentFormat = NumberFormat.getInstance();
        if (percentFormat == null) {
            return;
        }
        String batteryText = new StringBuffer(percentFormat.format(batteryNum)).append("%").toString();
        batteryLightningNum.setText(
                BidiFormatter.getInstance().unicodeWrap(batteryText, TextDirectionHeuristicsCompat.LTR));
        batteryLightningNum.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
        TextView batteryLightningTv = singleLayout.findViewById(R.id.device_lightning_unit);
        if (batteryLightningTv == null) {
            return;
        }
        batteryLightningTv.setVisibility(View.GONE);
    }

    /**
     * Hides both battery layouts and shows the status line.
     */
    public final void showStatusText(LinearLayout multiLayout, LinearLayout singleLayout, TextView statusView) {
        multiLayout.setVisibility(View.GONE);
        singleLayout.setVisibility(View.GONE);
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Router, CPE and local cards take the home MBB path and return; other cards get name, status,
     * connection and battery info, then an icon looked up from the device record.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder parentViewHolder, int position) {
        if (!(parentViewHolder instanceof DeviceCardViewHolder2)) {
            return;
        }
        DeviceCardViewHolder2 viewHolder = (DeviceCardViewHolder2) parentViewHolder;
        if (position < 0 || position >= this.dataList.size()) {
            return;
        }

        DeviceInfo4 item = this.dataList.get(position);
        if (item == null) {
            return;
        }

        if (this.context == null) {
            return;
        }
        // Example: after setCardWidth(320) following an earlier 300, the next bind recomputes
        // maxNameWidth from this holder's views and records 320 as lastCardWidth.
        if (this.cardWidth != this.lastCardWidth) {
            this.maxNameWidth = computeMaxNameWidth(viewHolder);
            this.lastCardWidth = this.cardWidth;
        }

        // Holders are recycled, so each bind first hides the single battery row and headset layout
        // and makes the icon opaque, leaving nothing from the card bound before.
        viewHolder.getSingleBatteryLayout().setVisibility(View.GONE);
        viewHolder.getIcon().setAlpha(1.0f);
        View headsetLayout = viewHolder.getHeadsetPowerLayout();
        if (headsetLayout != null) {
            headsetLayout.setVisibility(View.GONE);
        }

        // 处理路由器，本地卡片，outdoor cpe卡片异同的地方
        if (LocalRouterHelper.isRouterOrCpe(item.getDeviceId())
            || LocalRouterHelper.isLocalCardId(item.getDeviceId())) {
            bindDeviceNameAndStatus(viewHolder, item);
            setHomeMbbDeviceIcon(viewHolder.getIcon(), item);
            setHomeMbbStatusLayout(viewHolder);
            return;
        }
        // Tagged so handleItemClick can find the item; the router path sets the same tag inside
        // bindDeviceNameAndStatus.
        viewHolder.itemView.setTag(R.id.device_name, item);
        viewHolder.getName().setText(item.getName());
        viewHolder.getStatusView().setText(item.getStatus());
        viewHolder.getStatusView().setVisibility(View.VISIBLE);
        bindConnectionInfo(viewHolder, item.getDeviceId(), item.getProductId());

        // Same lookup as findDeviceInfo: an offline card matching the outdoor CPE id uses the CPE
        // manager's record.
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(item.getDeviceId());
        if (isOutdoorCpeDevice(item.getDeviceId()) && "offline".equalsIgnoreCase(item.getStatus())) {
            deviceInfoTable = OutdoorCpeControlManager.getDeviceInfo();
        }
        // With no record the card keeps the default image and skips the offline dimming below.
        if (deviceInfoTable == null) {
            viewHolder.getIcon().setImageDrawable(this.context.getDrawable(R.drawable.device_img_default));
            return;
        }
        // Offline cards draw their icon at half opacity.
        if ("offline".equalsIgnoreCase(item.getStatus())) {
            viewHolder.getIcon().setAlpha(0.5f);
        } else {
            viewHolder.getIcon().setAlpha(1.0f);
        }

        // 加载设备图标
        DeviceImageHelper.setDeviceIcon(this.context, viewHolder.getIcon(), deviceInfoTable.getProductId());
    }

    /**
     * Inflates with a null parent, so the layout params on the XML root are not applied; every
     * holder gets onDebouncedClick as its click listener. maxNameWidth is computed from a holder
     * while it is still 0, and a null context returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.context == null) {
            return null;
        }
        View view = LayoutInflater.from(this.context).inflate(R.layout.device_card_item_view, null);
        DeviceCardViewHolder2 viewHolder = new DeviceCardViewHolder2(view);
        viewHolder.itemView.setOnClickListener(this::onDebouncedClick);
        if (this.maxNameWidth == 0) {
            this.maxNameWidth = computeMaxNameWidth(viewHolder);
        }
        return viewHolder;
    }

    /**
     * Takes effect at the next onBindViewHolder, which compares it with lastCardWidth; no rebind
     * is triggered here.
     */
    public void setCardWidth(int cardWidth) {
        this.cardWidth = cardWidth;
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<DeviceInfo4> data) {
        // Copies the new items into the existing list, so later changes to the caller's list are
        // not seen, and null leaves the list empty; saveSequence receives the caller's list as
        // given, possibly null, and notifyDataSetChanged rebinds every card.
        this.dataList.clear();
        if (data != null) {
            this.dataList.addAll(data);
        }
        this.sequenceUtil.saveSequence(data);
        // 刷新界面
        notifyDataSetChanged();
    }

    /**
     * DeviceCardViewHolder2
     *
     */
    public class DeviceCardViewHolder2 extends RecyclerView.ViewHolder {
        public TextView nameView;

        public TextView statusView;

        public ImageView iconView;

        public LinearLayout singleBatteryLayout;

        public LinearLayout headsetPowerLayout = null;

        /**
         * DeviceCardViewHolder2新构造函数
         *
         * @param itemView 构造函数参数
         */
        public DeviceCardViewHolder2(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.device_name);
            statusView = itemView.findViewById(R.id.device_status);
            iconView = itemView.findViewById(R.id.device_icon);
            singleBatteryLayout = itemView.findViewById(R.id.single_battery_layout);

            headsetPowerLayout = itemView.findViewById(R.id.headset_power_display_layout);
        }

        public LinearLayout getHeadsetPowerLayout() {
            return headsetPowerLayout;
        }

        public LinearLayout getSingleBatteryLayout() {
            return singleBatteryLayout;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public ImageView getIcon() {
            return iconView;
        }

        public TextView getName() {
            return nameView;
        }
    }
}
