/*
 * Shows one device's details and manages its firmware upgrade on a single screen. onCreate takes
 * the device entity from the intent, may swap it for a cached database copy, binds the views,
 * shows a loading dialog, starts a version check and an upgrade-list query, and then fills the
 * detail rows according to the device type. Network callbacks hand their UI changes to the main
 * thread, through runOnUiThread or through messages on deviceHandler. Upgrade events arrive in
 * handleUpdateStatusIntent and go to the version-info, progress or result handlers, which all
 * update the shared currentUpgradeItem. Per-device timeout messages on deviceHandler cover an
 * upgrade whose progress stops arriving. After any row's visibility changes, the dividers are
 * recomputed through settingItemPairs.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.BroadcastUtils2;
import cafebabe.CloudDataManager;
import cafebabe.DeviceAddHelper2;
import cafebabe.DeviceApiFacade;
import cafebabe.DeviceStatusUtils;
import cafebabe.DeviceUpgradeCallback;
import cafebabe.DeviceUpgradeClickListener;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DeviceUpgradePresenter3;
import cafebabe.DeviceInfoHandler;
import cafebabe.EntityModelRouter;
import cafebabe.EventReporter;
import cafebabe.FastJsonUtils2;
import cafebabe.ForwardingRecord;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.LocaleUtil4;
import cafebabe.MaskUtils;
import cafebabe.NetworkModeMapper;
import cafebabe.DeviceManagerHelper;
import cafebabe.DeviceAddCallback;
import cafebabe.ResponseCallback4;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.StringUtils5;
import cafebabe.ThreadPoolUtils2;
import cafebabe.Throttle;
import cafebabe.TransparentWindowHelper;
import cafebabe.WifiUtils2;
import cafebabe.ActivityStarter;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.app.devicecontrol.view.DeviceSolidVersionItemView;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusOutputEntityListModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;
import com.huawei.smarthome.homeservice.service.UpgradeDeviceService;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 设备信息 Device information
 * 此页面主要用来呈现设备的信息 This page is mainly used to present the information of the device
 */
public class DeviceInfoActivity extends BaseActivity implements View.OnClickListener
{
    public static final String TAG = "DeviceInfoActivity";
    /**
     * Extra top margin added once to the app bar in applyLayoutMargins, on top of whatever margin
     * the layout already gives it.
     */
    private static final int TOPMARGIN = 16;
    /**
     * Returned unchanged by getSupportRegion.
     */
    private static final String SUPPORT_REGION = "ZH|OVERSEA|FOREIGNCLOUD";
    /**
     * Alias for View.VISIBLE, used when the SIM, ESN and MEID rows are switched on.
     */
    private static final int VIEW_NORMAL = View.VISIBLE;

    /**
     * Shown while progress is above zero for products in the plugin's camera product list, and
     * hidden again when an upgrade succeeds.
     */
    public RelativeLayout upgradeWarningLayout;

    /**
     * 外部地址 External addresses
     */
    public DeviceDetailItemView outAddressItem;

    /**
     * 次wan口外部地址 WAN line external address
     */
    public DeviceDetailItemView outAddressAssistantItem;

    /**
     * Divider under outAddressItem. Like every divider paired in settingItemPairs, its visibility
     * is recomputed from its item by refreshSettingItemVisibility.
     */
    public ImageView outAddressLine;

    /**
     * Divider for the second WAN's external-address row. showAssistantWanInfo makes it visible.
     */
    public ImageView outAddressAssistantLine;

    /**
     * DNS服务Dns server
     */
    public DeviceDetailItemView dnsServerItem;

    /**
     * 次wan口DNS服务Dns server
     */
    public DeviceDetailItemView dnsServerAssistantItem;

    /**
     * Divider for the primary DNS row. hideDetailItems hides it together with the row.
     */
    public ImageView dnsServerLine;

    public ImageView dnsServerAssistantLine;

    /**
     * 在线时间 Online time
     */
    public DeviceDetailItemView onlineTimeItem;

    /**
     * 网络类型：1 为 CDMA，2 为其他
     */
    public int netType;

    /**
     * Divider for the online-time row, paired with onlineTimeItem.
     */
    public ImageView onlineTimeLine;

    /**
     * 已经在线的时间
     */
    public int upTime = 0;

    /**
     * Divider for the IMSI row. showSimItems makes it visible for devices of type "061".
     */
    public ImageView imsiLine;

    /**
     * IMSI号
     */
    public DeviceDetailItemView imsiItem;

    /**
     * Divider for the primary number row. refreshSimInfoVisibility toggles it together with
     * msisdnItem.
     */
    public ImageView msisdnLine;

    /**
     * 主卡手机号
     */
    public DeviceDetailItemView msisdnItem;

    public ImageView ssisdnLine;

    /**
     * 副卡手机号
     */
    public DeviceDetailItemView ssisdnItem;

    public ImageView esisdnLine;

    /**
     * 双卡双待 eSIM卡手机号码
     */
    public DeviceDetailItemView esisdnItem;

    /**
     * Divider for the ESN row. updateDeviceInfoFields shows it only when an ESN is displayed.
     */
    public ImageView esnLine;

    /**
     * 双卡双待 ESN
     */
    public DeviceDetailItemView esnItem;

    public ImageView meidLine;

    /**
     * 双卡双待 MEID
     */
    public DeviceDetailItemView meidItem;

    public ImageView wanIpAddressLine;

    /**
     * 主卡的IP地址
     */
    public DeviceDetailItemView wanIpAddressItem;

    public ImageView wanIpAddressSimLine;

    /**
     * 双卡的副卡的IP地址
     */
    public DeviceDetailItemView wanIpAddressSimItem;

    public ImageView wanIpv6AddressLine;

    /**
     * 主卡ipv6地址
     */
    public DeviceDetailItemView wanIpv6AddressItem;

    public ImageView wanIpv6AddressSimLine;

    /**
     * 双卡ipv6地址
     */
    public DeviceDetailItemView wanIpv6AddressSimItem;

    /**
     * 升级线
     */
    public ImageView solidVersionLine;

    /**
     * 固件版本
     */
    public DeviceSolidVersionItemView solidVersionItem;

    /**
     * 生产厂家Manufacturer
     */
    public DeviceDetailItemView factoryItem;

    public ImageView factoryLine;

    public ImageView macLine;

    /**
     * MAC地址 MAC address
     */
    public DeviceDetailItemView macItem;

    /**
     * 序列号 Serial number
     */
    public DeviceDetailItemView serialNumberItem;

    public ImageView serialNumberLine;

    /**
     * 类型 type
     */
    public DeviceDetailItemView typeItem;

    public ImageView typeLine;

    /**
     * Read from the intent. When true, initSolidVersionView starts the download at once, and
     * refreshDownloadProgress skips the version-name display and the same-version check.
     */
    public boolean isSpecialVersion;

    /**
     * 网口流量占比设置入口
     */
    public SettingItemView netPortLayout;

    /**
     * 标题栏 title bar
     */
    public HwAppBar appBar;

    /**
     * Stays null until buildSettingItemPairs runs. The refresh and margin methods return early
     * while it is null or empty.
     */
    public List<ItemLinePair> settingItemPairs;

    /**
     * Set to this in onCreate. Used to build the dialogs, the service intents and the toasts, so
     * those paths need onCreate to have got past its early returns.
     */
    public Context deviceContext;

    /**
     * Created in onCreate if absent. Here it gets message 10001 once a second from
     * upTimeCheckRunnable, message 2 one second after start, per-device message 3 timers, message
     * 6 with the upgrade list and message 7 with the cloud query result. Message 4 is only checked
     * and removed here. onDestroy clears everything it holds.
     */
    public DeviceInfoHandler deviceHandler;

    /**
     * 已处理的设备版本，按设备ID记录
     */
    public Map<String, String> reportedVersions = new HashMap<String, String>(10);

    /**
     * Holds whichever of the loading, update or change-log dialogs was shown last. Each one is
     * built only after dismissAllDialogs, so this field keeps one dialog at most.
     */
    public CustomDialog progressDialog;

    /**
     * Timeout dialog, kept separately so that dismissAllDialogs can close it too.
     */
    public CustomDialog upgradeTimeoutDialog;

    /**
     * 需要升级的设备列表
     */
    public List<DeviceUpgradeItem> upgradeDeviceList = new CopyOnWriteArrayList<>();

    /**
     * Read from the intent and exposed through isShowUpgradeWarning.
     */
    public boolean showUpgradeWarning;

    /**
     * 当前设备的升级项列表
     */
    public List<DeviceUpgradeItem> upgradeItems = new CopyOnWriteArrayList<>();

    /**
     * 版本检查回调的次数
     */
    public AtomicInteger callbackCount = new AtomicInteger(0);

    /**
     * 设备当前的升级信息
     */
    public DeviceUpgradeItem currentUpgradeItem;

    /**
     * 最近的升级内容
     */
    public DeviceUpgradeItem lastUpgradeItem;

    /**
     * Created in initSolidVersionView and released in onDestroy. getOrLoadCurrentItem and
     * findUpgradeItem need it to turn the entity into an upgrade item.
     */
    public DeviceUpgradePresenter3 upgradeManager;

    /**
     * Comes from the intent extra "otherDevice". reloadDeviceEntityFromDb may replace it with the
     * cached database copy.
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * The entity's home id, or the current home id when the entity has none. queryDeviceStatus
     * uses it for the cloud query.
     */
    public String homeId;

    /**
     * Lets only one same-version re-query run at a time. It is set before the async request and
     * cleared in that request's callback.
     */
    public boolean upgradeCheckPending = false;

    /**
     * Stays false unless the bind capability reports double-pass support. When true, the
     * device-info callback asks for the per-WAN status list instead of a single status.
     */
    public boolean isDoublePass;

    /**
     * Filled from the cached "monitoring-status" model in refreshSimInfoVisibility. updateNetType
     * reads it only for dual-mode devices.
     */
    public MonitoringStatusEntityModel monitoringStatus;

    /**
     * Display name from the intent. showUpgradeTimeoutDialog falls back to the entity's name, or
     * to an empty string, when it is empty.
     */
    public String deviceName;

    /**
     * When this and isSpecialRegion are both true, the type value and every version string shown
     * are passed through MaskUtils first.
     */
    public boolean isHomeVisionDevice;
    public boolean isSpecialRegion;
    /**
     * Attached in initLifecycleHelper before super.onCreate and detached in onDestroy.
     */
    public TransparentWindowHelper lifecycleHelper;
    /**
     * Guards the one-time app-bar margin, so that configuration changes don't add TOPMARGIN again.
     */
    private boolean isAppBarMarginAdded = false;

    /**
     * Self-reposting ticker: each run sends message 10001 and schedules itself again 1000 ms
     * later. It is started from the device-info callback only when upTime is non-zero, and it ends
     * when onDestroy clears the handler.
     */
    public Runnable upTimeCheckRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (deviceHandler != null) {
                deviceHandler.sendEmptyMessage(10001);
                deviceHandler.postDelayed(upTimeCheckRunnable, 1000L);
            } else {
                // With no handler, the chain stops here, because nothing reposts the runnable.
                LogUtil4.errorWithFile(true, TAG, " mHandler = null !");
            }
        }
    };

    /**
     * Sets both fields to null after dismissing, so calling this twice in a row does nothing the
     * second time.
     */
    private void dismissAllDialogs() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (upgradeTimeoutDialog != null) {
            upgradeTimeoutDialog.dismiss();
            upgradeTimeoutDialog = null;
        }
    }

    /**
     * Hides only one divider: the divider of the first pair, in list order, whose view is visible
     * and which has a line. With both IPv6 rows gone and wanIpAddressItem visible, only
     * wanIpAddressLine is hidden and every other visible row keeps its divider.
     */
    private void hideFirstVisibleSettingItem() {
        if (settingItemPairs == null || settingItemPairs.isEmpty()) {
            return;
        }
        for (ItemLinePair pair : settingItemPairs) {
            if (pair == null || !isViewVisible(pair.view) || pair.line == null)
            {
                continue;
            }
            pair.line.setVisibility(View.GONE);
            break;
        }
    }

    /**
     * Closes any open dialog first, then builds a non-cancelable progress dialog. If showing it
     * throws BadTokenException, the error is logged and progressDialog still holds the dialog that
     * was created but not shown.
     */
    private void showProgressDialog(String message) {
        dismissAllDialogs();
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(deviceContext);
        dialogBuilder.setMessage(message).setStyle(CustomDialog.Style.PROGRESS).setCancelable(false);
        try {
            progressDialog = dialogBuilder.create();
            progressDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            LogUtil4.errorWithFile(true, TAG, "showProgressDialog() Exception");
        }
    }

    /**
     * Every view field is bound here, so this must run before any method that touches the rows.
     * The app bar comes first because applyLayoutMargins reads it.
     */
    private void initView() {
        initAppBar();
        factoryItem = findViewById(R.id.hw_other_device_detail_info_factory);
        macItem = findViewById(R.id.hw_other_device_detail_info_mac);
        serialNumberItem = findViewById(R.id.hw_other_device_detail_info_serial_number);
        typeItem = findViewById(R.id.hw_other_device_detail_info_type);
        outAddressItem = findViewById(R.id.out_address);
        outAddressAssistantItem = findViewById(R.id.out_address_assistant);
        dnsServerItem = findViewById(R.id.dns_server);
        dnsServerAssistantItem = findViewById(R.id.dns_server_assistant);
        onlineTimeItem = findViewById(R.id.online_time);
        imsiItem = findViewById(R.id.imsi_texiview);
        msisdnItem = findViewById(R.id.devinfcontent_msisdncon);
        ssisdnItem = findViewById(R.id.devinfcontent_ssisdncon);
        esisdnItem = findViewById(R.id.devinfcontent_esisdncon);
        esnItem = findViewById(R.id.devinfcontent_esncon);
        meidItem = findViewById(R.id.devinfcontent_meidcon);
        wanIpAddressItem = findViewById(R.id.devinfcontent_wanipaddresscon);
        wanIpAddressSimItem = findViewById(R.id.devinfcontent_wanipaddresscon_sim);
        wanIpv6AddressItem = findViewById(R.id.devinfcontent_wanipv6addresscon);
        wanIpv6AddressSimItem = findViewById(R.id.devinfcontent_wanipv6addresscon_sim);
        wanIpv6AddressSimLine = findViewById(R.id.wanipv6addresscon_line_sim);
        imsiLine = findViewById(R.id.imsi_line);
        msisdnLine = findViewById(R.id.msisdncon_line);
        ssisdnLine = findViewById(R.id.ssisdncon_line);
        esisdnLine = findViewById(R.id.esisdncon_line);
        esnLine = findViewById(R.id.esncon_line);
        meidLine = findViewById(R.id.meidcon_line);
        wanIpAddressLine = findViewById(R.id.wanipaddresscon_line);
        wanIpAddressSimLine = findViewById(R.id.wanipaddresscon_line_sim);
        wanIpv6AddressLine = findViewById(R.id.wanipv6addresscon_line);
        solidVersionLine = findViewById(R.id.solid_version_line);
        factoryLine = findViewById(R.id.device_factory_line);
        macLine = findViewById(R.id.device_mac_line);
        serialNumberLine = findViewById(R.id.device_serial_number_line);
        typeLine = findViewById(R.id.device_type_line);

        outAddressLine = findViewById(R.id.out_address_line);
        outAddressAssistantLine = findViewById(R.id.out_address_line_assistant);
        dnsServerLine = findViewById(R.id.dns_server_line);
        dnsServerAssistantLine = findViewById(R.id.dns_server_line_assistant);
        onlineTimeLine = findViewById(R.id.online_time_line);
        // Sets the bar color from the theme background color resource.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        netPortLayout = findViewById(R.id.device_net_port_layout);
        solidVersionItem = findViewById(R.id.hw_otherdevice_setting_solid_version);
        upgradeWarningLayout = findViewById(R.id.device_upgrade_warning);
    }

    /**
     * Adds TOPMARGIN to the app bar's top margin once. Later calls, such as after configuration
     * changes, leave it at the layout value + 16.
     */
    private void applyLayoutMargins() {
        if (appBar == null) {
            LogUtil4.warnWithFile(true, TAG, "params is null");
            return;
        }
        ViewGroup.LayoutParams appBarParams = appBar.getLayoutParams();
        if (appBarParams instanceof LinearLayout.LayoutParams && !isAppBarMarginAdded) {
            LinearLayout.LayoutParams appBarLayoutParams = (LinearLayout.LayoutParams) appBarParams;
            appBarLayoutParams.topMargin = appBarLayoutParams.topMargin + TOPMARGIN;
            appBar.setLayoutParams(appBarLayoutParams);
            isAppBarMarginAdded = true;
        }

        // The warning layout's margin is updated even when the pair list is empty.
        updateViewMargin(upgradeWarningLayout);
        if (settingItemPairs == null || settingItemPairs.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "updateViewMargin mDeviceInfoSettingList is null or isEmpty");
            return;
        }
        // Each divider gets margin type 0. The loop stops, rather than skips, at the first pair
        // with a null view or line.
        for (ItemLinePair pair : settingItemPairs) {
            if (pair == null || pair.view == null || pair.line == null)
            {
                break;
            }
            LayoutSizeUtil.setMarginsByType(pair.line, 0);
        }
        // The version item gets margin type 12, whatever happened in the loop above.
        LayoutSizeUtil.setMarginsByType(solidVersionItem, 12);
    }

    /**
     * The back button calls finish, which the override below pairs with the close animation.
     */
    private void initAppBar() {
        appBar = findViewById(R.id.device_info_appbar_rl);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {

            @Override
            public void onBackClick()
            {
                finish();
            }
        });
    }

    /**
     * Both flags default to false when the extra is missing.
     */
    public final void readIntentFlags(SafeIntent intent) {
        isSpecialVersion = intent.getBooleanExtra("isSpecialVersion", false);
        showUpgradeWarning = intent.getBooleanExtra("isShowUpgradeWarning", false);
        LogUtil4.infoWithFile(true, TAG, "isSpecialVersion = ", isSpecialVersion,
                "isShowUpgradeWarning = ", showUpgradeWarning);
    }

    /**
     * Expects deviceEntity to be non-null, which onCreate checks. The cached row is looked up with
     * the stored "last_id", the home id and the device id, and it is used only when its device id
     * matches. Accessory and wearable products keep the entity from the intent.
     */
    public final void reloadDeviceEntityFromDb() {
        String deviceInfoJson = null;
        if (!TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"),
                    deviceEntity.getHomeId(), deviceEntity.getDeviceId());
            if (deviceInfoTable != null && TextUtils
                    .equals(deviceEntity.getDeviceId(), deviceInfoTable.getDeviceId())) {
                deviceInfoJson = deviceInfoTable.getDeviceInfo();
            }
        }
        if (!TextUtils.isEmpty(deviceInfoJson) && !DeviceManagerHelper.isAccessoryOrWearable(deviceEntity.getProdId())) {
            deviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfoJson, AiLifeDeviceEntity.class);
        }
    }

    /**
     * The entity's own home id wins. The current home id is used only when the entity's value is
     * empty.
     */
    public final void initHomeId() {
        homeId = deviceEntity.getHomeId();
        if (TextUtils.isEmpty(homeId)) {
            homeId = DataBaseApi.getCurrentHomeId();
        }
    }

    /**
     * Both flags are read once here. translateDeviceTypeValue and the version displays combine
     * them.
     */
    public final void initRegionAndDeviceFlags() {
        isSpecialRegion = AppEnvironment2.isRestricted();
        isHomeVisionDevice = ProductUtils.isHomeVisionDevice(deviceEntity);
    }

    /**
     * Message 2 is sent one second from now. handleVersionsDone and resetUpgradeState remove it if
     * the version result arrives first, and they also close the loading dialog shown here.
     */
    public final void initHandlerAndLoading() {
        deviceHandler.sendEmptyMessageDelayed(2, 1000L);
        String loading = getString(R.string.IDS_common_loading_label);
        showProgressDialog(loading);
    }

    /**
     * upgradeManager has to exist before getOrLoadCurrentItem, which needs it to build the item.
     * With no item, no version check or list query starts. Otherwise the item joins upgradeItems,
     * the check service starts, and the upgrade list comes back as message 6.
     */
    public final void initSolidVersionView() {
        solidVersionItem.setOnClickListener(this);
        solidVersionItem.setUpgradeClickListener(new UpgradeClickListener());
        if (deviceEntity != null) {
            solidVersionItem.setProductId(deviceEntity.getProdId());
        }
        upgradeManager = new DeviceUpgradePresenter3(deviceHandler, this, solidVersionItem);
        currentUpgradeItem = getOrLoadCurrentItem();
        if (currentUpgradeItem == null) {
            return;
        }
        upgradeItems.add(currentUpgradeItem);
        startCheckVersionService(currentUpgradeItem);
        getUpgradeDevicesAsync((resultCode, msg, upgradeDevices) ->
                sendUpgradeListMessage(resultCode, msg, upgradeDevices));
        if (isSpecialVersion) {
            LogUtil4.infoWithFile(true, TAG, "start upgrade");
            startDownloadService(currentUpgradeItem);
            // Progress 0 with isUserClicked true makes refreshDownloadProgress show the progress
            // view right away.
            refreshDownloadProgress(0, currentUpgradeItem.getDeviceId(), currentUpgradeItem.getBootTime(), true);
        }
    }

    /**
     * List order sets which divider hideFirstVisibleSettingItem hides: the search starts at the
     * WAN IPv6 rows and ends at the manufacturer row. The capacity of 50 is more than the 20 pairs
     * added.
     */
    public final void buildSettingItemPairs() {
        settingItemPairs = new ArrayList<ItemLinePair>(50);
        settingItemPairs.add(new ItemLinePair(wanIpv6AddressItem, wanIpv6AddressLine));
        settingItemPairs.add(new ItemLinePair(wanIpv6AddressSimItem, wanIpv6AddressSimLine));
        settingItemPairs.add(new ItemLinePair(wanIpAddressItem, wanIpAddressLine));
        settingItemPairs.add(new ItemLinePair(wanIpAddressSimItem, wanIpAddressSimLine));
        settingItemPairs.add(new ItemLinePair(esisdnItem, esisdnLine));
        settingItemPairs.add(new ItemLinePair(ssisdnItem, ssisdnLine));
        settingItemPairs.add(new ItemLinePair(msisdnItem, msisdnLine));
        settingItemPairs.add(new ItemLinePair(imsiItem, imsiLine));
        settingItemPairs.add(new ItemLinePair(meidItem, meidLine));
        settingItemPairs.add(new ItemLinePair(esnItem, esnLine));
        settingItemPairs.add(new ItemLinePair(onlineTimeItem, onlineTimeLine));
        settingItemPairs.add(new ItemLinePair(dnsServerAssistantItem, dnsServerAssistantLine));
        settingItemPairs.add(new ItemLinePair(dnsServerItem, dnsServerLine));
        settingItemPairs.add(new ItemLinePair(outAddressAssistantItem, outAddressAssistantLine));
        settingItemPairs.add(new ItemLinePair(outAddressItem, outAddressLine));
        settingItemPairs.add(new ItemLinePair(solidVersionItem, solidVersionLine));
        settingItemPairs.add(new ItemLinePair(typeItem, typeLine));
        settingItemPairs.add(new ItemLinePair(serialNumberItem, serialNumberLine));
        settingItemPairs.add(new ItemLinePair(macItem, macLine));
        settingItemPairs.add(new ItemLinePair(factoryItem, factoryLine));
    }


    /**
     * Overrides the base activity's font-size hook with a fixed true.
     */
    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    /**
     * The lifecycle helper attaches before super.onCreate. If the intent is null or has no device
     * entity, the method returns early, and in the null-intent case no content view is set. After
     * that the order matters: the views before the pairs, the pairs before the margins, and
     * isDoublePass before initDeviceDetails, whose request callback reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        initLifecycleHelper();
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.errorWithFile(true, TAG, "intent onCreate is null");
            return;
        }
        setContentView(R.layout.activity_hw_other_devices_info);
        deviceContext = this;
        if (deviceHandler == null) {
            deviceHandler = new DeviceInfoHandler(this);
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        readIntentFlags(safeIntent);
        Serializable serializable = safeIntent.getSerializableExtra("otherDevice");
        deviceName = safeIntent.getStringExtra("otherDeviceName");

        if (serializable instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity entity = (AiLifeDeviceEntity) serializable;
            this.deviceEntity = entity;
        }
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "mDeviceEntity is null");
            return;
        }
        // The cached copy can replace the intent's entity before the home id and the region flags
        // are read from it.
        reloadDeviceEntityFromDb();
        initHomeId();
        initRegionAndDeviceFlags();

        initView();
        initHandlerAndLoading();
        initSolidVersionView();
        buildSettingItemPairs();
        applyLayoutMargins();
        // The capability comes from the bind helper, not from the device itself.
        GlobalModuleSwitchEntityModel cap = DeviceAddHelper2.getBindDeviceCapability();
        if (cap != null) {
            if (cap.isSupportDoublePass()) {
                isDoublePass = true;
            }
        }
        initDeviceDetails();
        // The last pass fixes the dividers after initDeviceDetails has hidden or shown rows.
        refreshSettingItemVisibility();
    }

    /**
     * Fills the static rows from the entity's device info, then picks the extra rows by device
     * type: "001" takes the gateway path, "061" shows the SIM rows and asks for SIM data, a
     * repeater hides the network rows and asks for device info, and any other type only hides the
     * network rows.
     */
    private void initDeviceDetails() {
        if ((deviceEntity == null)) {
            if (DeviceUtils.isHuaweiWiFiExTender()) {
                hideDetailItems();
            }
            if (CustCommUtil.isGlobalRegion() || CustCommUtil.isCustomRegion()) {
                macItem.setVisibility(View.GONE);
                requestDeviceInfo(false);
            }
            return;
        }

        // Without device info, only the type masking runs, and the rows keep their layout
        // defaults.
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            translateDeviceTypeValue();
            return;
        }

        // The manufacturer name is looked up by product id, and an empty result hides the row
        // instead of showing a blank value.
        String manufacturerId = deviceInfo.getProductId();
        String manufacturerName = DeviceInfoUtils.getManufacturerNameByProductId(manufacturerId);
        if (TextUtils.isEmpty(manufacturerName)) {
            factoryItem.setVisibility(View.GONE);
        } else {
            factoryItem.setItemValue(manufacturerName);
        }
        // The MAC is upper-cased with the app's default locale. A null or empty MAC is passed on
        // unchanged.
        String macAddress = deviceInfo.getMac();
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = macAddress.toUpperCase(LocaleUtil4.getDefaultLocale());
        }

        macItem.setItemValue(macAddress);
        serialNumberItem.setItemValue(deviceInfo.getSn());
        typeItem.setItemValue(deviceInfo.getModel());

        if ("001".equals(deviceInfo.getDeviceType())) {
            handleGatewayDevice(deviceEntity);
        } else if ("061".equals(deviceInfo.getDeviceType())) {
            // All SIM rows are shown first, and refreshSimInfoVisibility then hides the set that
            // doesn't apply. Reversing these two calls would leave both number sets visible.
            showSimItems();
            refreshSimInfoVisibility();
            hideDetailItems();
        } else if (DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu())) {
            hideDetailItems();
            requestDeviceInfo(false);

        } else {
            hideDetailItems();
        }

        if (TextUtils.equals(deviceInfo.getProductId(), "108R")
                || TextUtils.equals(deviceInfo.getProductId(), "108Q")) {
            // 108R、108Q 设备隐藏 MAC 项 hide the MAC item for 108R and 108Q devices
            macItem.setVisibility(View.GONE);
        }
        // Devices with a third-party id lose both the MAC and the firmware-version rows.
        if (!TextUtils.isEmpty(deviceEntity.getThirdPartyId())) {
            macItem.setVisibility(View.GONE);
            solidVersionItem.setVisibility(View.GONE);
        }
        translateDeviceTypeValue();
    }

    /**
     * Masks the type value only when the restricted-region flag and the home-vision flag are both
     * set.
     */
    public final void translateDeviceTypeValue() {
        if (isSpecialRegion && isHomeVisionDevice) {
            String value = MaskUtils.maskDeviceId(typeItem.getItemValue());
            typeItem.setItemValue(value);
        }
    }

    /**
     * The flag travels in the callback. true fills the SIM and identifier rows, and false fills
     * the serial number and online time and then asks for network status.
     */
    public final void requestDeviceInfo(boolean isSpecialRequest) {
        DeviceApiFacade.getDeviceApi().reportUpgradeStatus(new DeviceInfoResponseCallback(isSpecialRequest));
    }

    /**
     * Resets the uptime, closes the dialogs and clears every handler message and callback, which
     * stops the uptime ticker and any upgrade timeout before the presenter is released.
     * lifecycleHelper is set at the start of onCreate, so it is non-null here.
     */
    @Override
    public void onDestroy()
    {
        resetUpTime();
        dismissAllDialogs();
        if (deviceHandler != null) {
            deviceHandler.removeCallbacksAndMessages(null);
        }
        ToastUtil.cancelToast();
        if (upgradeManager != null) {
            upgradeManager.release();
        }
        lifecycleHelper.detach();
        super.onDestroy();
    }

    /**
     * Only two view ids act here: the version row, throttled, opens the firmware-info screen with
     * the entity, and the net-port row opens the settings screen by class name. The upgrade button
     * inside the version row has its own UpgradeClickListener.
     */
    @Override
    public void onClick(View view)
    {
        if (view == null) {
            return;
        }

        if (view.getId() == R.id.hw_otherdevice_setting_solid_version) {
            if (Throttle.isThrottled()) {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("otherDevice", deviceEntity);
            intent.setClassName(deviceContext.getPackageName(), DeviceFirmwareInfoActivity.class.getName());
            startActivity(intent);
            overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        } else if (view.getId() == R.id.device_net_port_layout) {
            Intent manageIntent = new Intent();
            manageIntent.setClassName(deviceContext.getPackageName(), "com.huawei.mw.plugin.settings.activity.NetPortRatioActivity");
            ActivityStarter.getInstance().startActivityFromBase(this, manageIntent);
            overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
        }
    }

    /**
     * 设置项与其分隔线 a setting item and its divider line
     */
    public static class ItemLinePair {
        public View view;
        public ImageView line;

        public ItemLinePair(View view, ImageView line) {
            this.view = view;
            this.line = line;
        }
    }

    /**
     * Uses only the first two entries, joined by the line separator: "a,b,c" shows as "a" and "b"
     * on two lines. An empty array, such as the result of splitting ",", leaves the row unchanged.
     */
    private void setDnsServerItemValues(String[] dns, DeviceDetailItemView dnsServerItem) {
        if (dns.length == 1) {
            dnsServerItem.setItemValue(formatValueOrUnknown(dns[0]));
        } else if (dns.length > 1) {
            dnsServerItem.setItemValue(formatValueOrUnknown(dns[0] + System.lineSeparator() + dns[1]));
        }
    }

    /**
     * Shows the whole DNS string, or the unknown label when it is null or empty.
     */
    private void setDnsServerValue(DeviceDetailItemView dnsServerItem, MonitoringStatusEntityModel response) {
        dnsServerItem.setItemValue(formatValueOrUnknown(response.getDnsServers()));
    }

    /**
     * Hides the external-address and DNS rows, then recomputes the dividers.
     */
    private void hideNetworkDetails() {
        outAddressItem.setVisibility(View.GONE);
        dnsServerItem.setVisibility(View.GONE);
        refreshSettingItemVisibility();
    }

    /**
     * Same as hideNetworkDetails, but the online-time row is hidden too.
     */
    private void hideNetworkAndOnlineDetails() {
        outAddressItem.setVisibility(View.GONE);
        dnsServerItem.setVisibility(View.GONE);
        onlineTimeItem.setVisibility(View.GONE);
        refreshSettingItemVisibility();
    }

    /**
     * The dialog arguments are ignored, and the jump goes to the main activity by class name.
     */
    private void openMainActivity(DialogInterface dialog, int which) {
        ActivityStackManager.getInstance().jumpToActivity(this, "com.huawei.smarthome.activity.MainActivity", null);
    }

    /**
     * Moves the response onto the UI thread, because it comes from a network callback.
     */
    public final void postDeviceInfoResponse(DeviceInfoResponseEntityModel response) {
        runOnUiThread(() -> applyDeviceInfoResponse(response));
    }

    /**
     * The type row changes only when the response carries cust info. The serial number is always
     * overwritten, even with null.
     */
    private void applyDeviceInfoResponse(DeviceInfoResponseEntityModel response) {
        setManufacturerFromSmartDev(response);
        serialNumberItem.setItemValue(response.getSerialNumber());
        if (response.getCustinfo() != null) {
            typeItem.setItemValue(response.getCustinfo().getCustDeviceType());
        }
    }

    /**
     * Returns without change when the smart-device info or its product id is missing. Otherwise it
     * follows the same show-or-hide rule as the manufacturer row in initDeviceDetails.
     */
    public final void setManufacturerFromSmartDev(DeviceInfoResponseEntityModel response) {
        if (response.getSmartDevInfo() == null) {
            return;
        }
        String prodId = response.getSmartDevInfo().getProdId();
        if (TextUtils.isEmpty(prodId)) {
            return;
        }
        String manufacturerName = DeviceInfoUtils.getManufacturerNameByProductId(prodId);
        if (TextUtils.isEmpty(manufacturerName)) {
            factoryItem.setVisibility(View.GONE);
        } else {
            factoryItem.setItemValue(manufacturerName);
        }
    }

    /**
     * The filtered online devices with a new version are added to upgradeDeviceList, which
     * UpgradeClickListener checks. The loop then goes through the unfiltered list. An in-progress
     * item (1 to 100) for the current device updates currentUpgradeItem and returns at once. An
     * in-progress item for another device that is upgrading becomes lastUpgradeItem. A
     * non-progress item for the current device is merged by updateItemFromList. With [other device
     * at 40, upgrading] followed by [current device at 0], lastUpgradeItem is set, the current
     * device is merged, and the loop breaks.
     */
    public void handleUpgradeDevices(List<DeviceUpgradeItem> upgradeDevices) {
        List<DeviceUpgradeItem> devices = DeviceUpgradeManager.filterHiddenDevices(upgradeDevices);
        if (devices != null && !devices.isEmpty()) {
            List<DeviceUpgradeItem> temp = DeviceUpgradeManager.filterOnlineAndNewVersionDevices(devices);
            upgradeDeviceList.addAll(temp);
        }

        boolean isCurrentItemHandled = false;
        boolean hasUpgradingItem = false;
        for (DeviceUpgradeItem deviceUpgradeItem : upgradeDevices) {
            if (deviceUpgradeItem != null && deviceUpgradeItem.getUpgradeProgress() > 0
                    && deviceUpgradeItem.getUpgradeProgress() <= 100) {
                if (deviceUpgradeItem.getDeviceId() != null && currentUpgradeItem != null && deviceUpgradeItem
                        .getDeviceId().equals(currentUpgradeItem.getDeviceId()))
                {
                    updateCurrentItem(deviceUpgradeItem);
                    isCurrentItemHandled = true;
                } else if (deviceUpgradeItem.isUpgrading()) {
                    lastUpgradeItem = deviceUpgradeItem;
                } else {
                    LogUtil4.info(TAG, "unhandled status");
                }
                // Once the current device has been merged, the next in-progress item ends the
                // method right after it is recorded.
                if (isCurrentItemHandled) {
                    return;
                }
                hasUpgradingItem = true;
            }
            if (deviceUpgradeItem == null || currentUpgradeItem == null || !TextUtils
                    .equals(deviceUpgradeItem.getDeviceId(), currentUpgradeItem.getDeviceId()))
            {
                continue;
            }
            updateItemFromList(deviceUpgradeItem);
            if (hasUpgradingItem) {
                break;
            }
            isCurrentItemHandled = true;
        }
    }

    /**
     * Checks run in order: network available, no other sub-device upgrading in upgradeDeviceList,
     * battery not low. Only then is the change log shown. The analytics hook runs on every click,
     * including when currentUpgradeItem is null.
     */
    public class UpgradeClickListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (currentUpgradeItem != null) {
                if (!WifiUtils2.isNetworkAvailable(deviceContext)) {
                    ToastUtil.showShortToast(deviceContext, getString(R.string.feedback_no_network_connection_prompt));
                } else if (DeviceUpgradeManager.hasOtherSubDeviceUpgrading(currentUpgradeItem, upgradeDeviceList)) {
                    showUpdateDialog(deviceContext.getString(R.string.gateway_and_child_device_not_upgrade));
                } else if (DeviceUpgradeManager.hasLowBattery(deviceEntity)) {
                    showUpdateDialog(deviceContext.getString(R.string.low_battery_cannot_upgrade));
                } else {
                    showChangeLogDialog(currentUpgradeItem);
                }
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Replaces any open dialog with one that has a single OK button, whose listener only reports
     * the click to analytics.
     */
    public final void showUpdateDialog(String msg) {
        dismissAllDialogs();
        CustomDialog.Builder builder = new CustomDialog.Builder(deviceContext);
        progressDialog = builder.setTitle(deviceContext.getString(R.string.update)).setMessage(msg)
                .setCancelable(false).setNegativeButtonRes(R.string.IDS_common_ok, new DismissDialogClickListener())
                .create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Devices of type "00A" get their change-log text rebuilt by the presenter. OK goes to
     * DeviceUpgradeClickListener with this item and activity, and Cancel only reports the click.
     */
    public final void showChangeLogDialog(DeviceUpgradeItem upItem) {
        if (upItem == null) {
            LogUtil4.warnWithFile(true, TAG, "showChangeLogDialog: DevUpgradeItem is null");
            return;
        }
        String msg = upItem.getChangeLogText();
        if (upgradeManager != null && "00A".equals(upItem.getDeviceType())) {
            msg = upgradeManager.buildSpeakerChangeLog(msg);
        }
        dismissAllDialogs();
        CustomDialog.Builder builder = new CustomDialog.Builder(deviceContext);
        progressDialog = builder.setTitle(deviceContext.getString(R.string.update))
                .setStyle(CustomDialog.Style.NORMAL_NEW).setMessage(msg).setCancelable(false)
                .setPositiveButtonRes(R.string.IDS_common_ok,
                        new DeviceUpgradeClickListener(upItem, DeviceInfoActivity.this))
                .setNegativeButtonRes(R.string.IDS_common_cancel, new DismissDialogClickListener()).create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Its only action is the analytics report for the dialog button.
     */
    public static class DismissDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * The home id stays empty unless the app runs in the custom region. The first argument, true,
     * is passed through unchanged.
     */
    public final void getUpgradeDevicesAsync(DeviceUpgradeCallback deviceUpgradeCallback) {
        LogUtil4.infoWithFile(true, TAG, "getUpgradeDevicesAsync() ------ ");
        String homeID = "";
        if (CustCommUtil.isCustomRegion()) {
            homeID = DataBaseApi.getCurrentHomeId();
        }
        DeviceUpgradeManager.getUpgradeDevices(true, deviceUpgradeCallback, homeID);
    }

    /**
     * The result code and message are dropped. Only the list reaches the handler, as message 6.
     */
    private void sendUpgradeListMessage(int resultCode, String message, List response) {
        Message sendMsg = deviceHandler.obtainMessage(6, response);
        sendMsg.sendToTarget();
    }

    /**
     * Runs first in onCreate, before super.onCreate.
     */
    public final void initLifecycleHelper() {
        lifecycleHelper = new TransparentWindowHelper();
        lifecycleHelper.attach(this);
    }

    /**
     * netType starts as 1 for the "CDMA" product family and 2 for any other. A dual-mode device,
     * meaning any non-zero multiMode, with a loaded monitoringStatus gets the mapper's category
     * instead: from currentNetworkTypeEx when that is not -1, otherwise from currentNetworkType.
     * With family "CDMA" and multiMode 0, netType ends as 1.
     */
    public final void updateNetType(DeviceInfoResponseEntityModel deviceInfo) {
        if ("CDMA".equals(deviceInfo.getProductFamily())) {
            netType = 1;
        } else {
            netType = 2;
        }
        boolean isDualMode;
        if (0 == deviceInfo.getMultiMode()) {
            isDualMode = false;
        } else {
            isDualMode = true;
        }
        if (isDualMode && monitoringStatus != null) {
            LogUtil4.warn(TAG, "NET_MODE_DUAL_MODE");
            // 双模产品优先使用 currentNetworkTypeEx dual-mode products prefer currentNetworkTypeEx
            if (monitoringStatus.getCurrentNetworkTypeEx() != -1) {
                netType = NetworkModeMapper.getNetworkTypeExCategory(monitoringStatus);
            } else {
                LogUtil4.warn(TAG, "error mMonitoringStatusEntityModel.currentNetworkType");
                netType = NetworkModeMapper.getNetworkTypeCategory(monitoringStatus);
            }
        }
    }

    /**
     * The single-status response is handled by MonitoringStatusCallback.
     */
    public final void requestMonitoringStatus() {
        DeviceApiFacade.getDeviceApi().getDeviceVersion(new MonitoringStatusCallback());
    }

    /**
     * The per-WAN list response is handled by MonitoringStatusListCallback.
     */
    public final void requestMonitoringStatusList() {
        DeviceApiFacade.registerDevice(new MonitoringStatusListCallback());
    }

    /**
     * Starts the upgrade service with the download action and the item as a serializable extra.
     */
    public void startDownloadService(DeviceUpgradeItem item) {
        Intent downloadIntent = new Intent();
        downloadIntent.setClassName(deviceContext.getPackageName(), UpgradeDeviceService.class.getName());
        downloadIntent.setAction("action_download_device_new_version");
        downloadIntent.putExtra("EXTRA_UPGRADE_DEVICE_ITEM", item);
        startService(downloadIntent);
    }

    /**
     * A result of 6 counts as done. The item stops upgrading, its progress returns to 0, and it
     * keeps the new-version flag only on failure. On success the entity's firmware version becomes
     * the target version. The report records 0 for success and 1 for failure, with prog as the
     * failure reason. The device's timeout message is then cancelled, so no timeout dialog follows
     * a final result.
     */
    public final void translateUpdateResult(int result, String deviceId, int prog, String uuid) {
        LogUtil4.infoWithFile(true, TAG, " errorCode = ", prog);
        DeviceUpgradeItem upItem = findUpgradeItem(deviceId);
        if (upItem == null || currentUpgradeItem == null) {
            return;
        }
        currentUpgradeItem.setIsUpgrading(false);
        // With result 6 the record gets update result 0. Any other result gets 1, and the device
        // keeps hasNewVersion true.
        boolean isUpgradeDone = result == 6;
        currentUpgradeItem.setHasNewVersion(!isUpgradeDone);
        currentUpgradeItem.setUpgradeProgress(0);
        if (isUpgradeDone) {
            if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
                deviceEntity.getDeviceInfo().setFirmwareVersion(currentUpgradeItem.getVersionName());
            }
        }
        ForwardingRecord record = new ForwardingRecord();
        record.setIsSaveLog(true);
        // 上报升级成功与失败的结果 Reporting success and failure of upgrade result
        record.setUuid(uuid);
        record.setDeviceTypeId(currentUpgradeItem.getProductId());
        record.setDeviceId(currentUpgradeItem.getDeviceId());
        record.setUpdateResult(isUpgradeDone ? 0 : 1);
        record.setFailedReason(prog);
        // The current version in the record is the raw name, and the target is versionName.
        record.setCurrentDeviceFirmwareVersion(currentUpgradeItem.getRawVersionName());
        record.setTargetDeviceFirmwareVersion(currentUpgradeItem.getVersionName());
        EventReporter.reportDeviceUpgradeResult(record);

        deviceHandler.removeMessages(3, currentUpgradeItem.getDeviceId());
        if (solidVersionItem == null) {
            return;
        }
        // Success asks the cloud for fresh device data, which comes back as message 7. Failure
        // marks the version row as failed with the target version.
        if (isUpgradeDone) {
            refreshDeviceStatusUpdate();
        } else {
            solidVersionItem.showUpgradeResult(false, currentUpgradeItem.getVersionName());
        }
    }

    /**
     * The callback may run off the UI thread, so its result is wrapped in message 7, with arg1
     * holding the result code and obj the response.
     */
    public final void refreshDeviceStatusUpdate() {
        queryDeviceStatus(new ResultCallback14()
        {
            @Override
            public void onResult(int resultCode, String msg, @Nullable Object response) {
                Message msgMsgQueryDeviceDone = Message.obtain();
                msgMsgQueryDeviceDone.what = 7;
                msgMsgQueryDeviceDone.arg1 = resultCode;
                msgMsgQueryDeviceDone.obj = response;
                deviceHandler.sendMessage(msgMsgQueryDeviceDone);
            }
        });
    }

    /**
     * Hides the three network rows and their dividers directly, without recomputing the other
     * dividers.
     */
    public final void hideDetailItems() {
        outAddressItem.setVisibility(View.GONE);
        dnsServerItem.setVisibility(View.GONE);
        onlineTimeItem.setVisibility(View.GONE);
        outAddressLine.setVisibility(View.GONE);
        dnsServerLine.setVisibility(View.GONE);
        onlineTimeLine.setVisibility(View.GONE);
    }

    /**
     * For network callbacks: hides the address and DNS rows on the UI thread.
     */
    public final void postHideNetworkDetails() {
        runOnUiThread(() -> hideNetworkDetails());
    }

    /**
     * For network callbacks: hides the address, DNS and online-time rows on the UI thread.
     */
    public final void postHideDetailItems() {
        runOnUiThread(() -> hideNetworkAndOnlineDetails());
    }

    /**
     * Closes the dialogs and cancels the pending loading message 2. A lastUpgradeItem at progress
     * -1 also clears the stored last-upgrade record.
     */
    public final void resetUpgradeState() {
        dismissAllDialogs();

        if (deviceHandler.hasMessages(2)) {
            deviceHandler.removeMessages(2);
        }
        if (lastUpgradeItem != null && lastUpgradeItem.getUpgradeProgress() == -1) {
            DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", "");
        }
    }

    /**
     * When the item is not upgrading, the new version is offered only if it exists, the device is
     * online, the user's role is "owner" and the code is not 1109. Otherwise the raw version is
     * shown, masked where needed. An upgrading item that is online with progress from 0 to 100
     * resumes the progress display. An offline or out-of-range upgrading item leaves the row
     * untouched.
     */
    public final void refreshItemVersionState() {
        if (currentUpgradeItem == null) {
            LogUtil4.errorWithFile(true, TAG, "refreshItemCheckVersion() ------ return upItem == null ");
            return;
        } else if (solidVersionItem == null) {
            LogUtil4.warn(TAG, "solid version view is null return");
            return;
        }
        int progress = currentUpgradeItem.getUpgradeProgress();
        if (!currentUpgradeItem.isUpgrading()) {
            String role = deviceEntity != null ? deviceEntity.getRole() : "";
            if (currentUpgradeItem.isHasNewVersion() && currentUpgradeItem.isOnline() && TextUtils.equals(role, "owner")
                    && currentUpgradeItem.getCode() != 1109)
            {
                showNewVersionItem();
            } else {
                String verName = currentUpgradeItem.getRawVersionName();
                if (isSpecialRegion && isHomeVisionDevice) {
                    verName = MaskUtils.maskDeviceIdPrefix(verName);
                }
                LogUtil4.infoWithFile(true, TAG, "refreshItemCheckVersion() ------ "
                    + "no being upgraded, no new version verName = ", verName);
                solidVersionItem.showCurrentVersion(verName);
            }
        } else if (progress >= 0 && progress <= 100 && currentUpgradeItem.isOnline()) {
            LogUtil4.infoWithFile(true, TAG, "refreshItemCheckVersion() ------ "
                + "upgrading -->  refreshItemDownloadProgress",
                ", upItem.bootTime: ", currentUpgradeItem.getBootTime());
            refreshDownloadProgress(currentUpgradeItem.getUpgradeProgress(), currentUpgradeItem.getDeviceId(),
                currentUpgradeItem.getBootTime(), false);
        }
    }

    /**
     * A double-IMSI value of 1 shows the secondary and eSIM numbers and hides the primary one; any
     * other value, or a missing model, does the reverse. Offline devices stop there, so their rows
     * keep whatever the layout held. Online devices request device info, which fills these rows.
     */
    public final void refreshSimInfoVisibility() {
        BaseEntityModel entityModel2 = EntityModelRouter.getEntityModel("monitoring-status");
        if (entityModel2 instanceof MonitoringStatusEntityModel) {
            monitoringStatus = (MonitoringStatusEntityModel) EntityModelRouter
                    .getEntityModel("monitoring-status");
        }
        BaseEntityModel baseEntityModel = EntityModelRouter.getEntityModel("module-switch");
        GlobalModuleSwitchEntityModel globalModuleSwitchEntityModel = null;
        if (baseEntityModel instanceof GlobalModuleSwitchEntityModel) {
            globalModuleSwitchEntityModel = (GlobalModuleSwitchEntityModel) EntityModelRouter
                    .getEntityModel("module-switch");
        }
        if (globalModuleSwitchEntityModel != null && globalModuleSwitchEntityModel.getSupportDoubleImsiEnabled() == 1) {
            msisdnItem.setVisibility(View.GONE);
            msisdnLine.setVisibility(View.GONE);
            ssisdnItem.setVisibility(VIEW_NORMAL);
            ssisdnLine.setVisibility(VIEW_NORMAL);
            esisdnItem.setVisibility(VIEW_NORMAL);
            esisdnLine.setVisibility(VIEW_NORMAL);
        } else {
            msisdnItem.setVisibility(VIEW_NORMAL);
            msisdnLine.setVisibility(VIEW_NORMAL);
            ssisdnItem.setVisibility(View.GONE);
            ssisdnLine.setVisibility(View.GONE);
            esisdnItem.setVisibility(View.GONE);
            esisdnLine.setVisibility(View.GONE);
        }

        if ("offline".equalsIgnoreCase(deviceEntity.getStatus())) {
            return;
        }

        requestDeviceInfo(true);
    }

    /**
     * Works only when the cached "device-info" model is a device-info response. The device's own
     * capability is used first, with the bind capability as fallback. The click listener is
     * attached only here, so the net-port branch of onClick can fire only after this.
     */
    public final void showNetPortRatioIfSupported() {
        BaseEntityModel entityModel1 = EntityModelRouter.getEntityModel("device-info");
        if (entityModel1 instanceof DeviceInfoResponseEntityModel) {
            GlobalModuleSwitchEntityModel module = ((DeviceInfoResponseEntityModel) entityModel1).getCapFromDevice();
            if (module == null) {
                module = DeviceAddHelper2.getBindDeviceCapability();
            }
            if (module != null && module.isSupportNetRatio()) {
                netPortLayout.setOnClickListener(this);
                netPortLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns on every SIM row, including both alternative number sets. refreshSimInfoVisibility
     * runs after it to narrow them down.
     */
    public final void showSimItems() {
        imsiItem.setVisibility(View.VISIBLE);
        msisdnItem.setVisibility(View.VISIBLE);
        ssisdnItem.setVisibility(View.VISIBLE);
        esisdnItem.setVisibility(View.VISIBLE);
        wanIpAddressItem.setVisibility(View.VISIBLE);
        imsiLine.setVisibility(View.VISIBLE);
        msisdnLine.setVisibility(View.VISIBLE);
        ssisdnLine.setVisibility(View.VISIBLE);
        esisdnLine.setVisibility(View.VISIBLE);
        wanIpAddressLine.setVisibility(View.VISIBLE);
    }

    /**
     * Two passes: every divider follows its row, and then the first visible row in list order
     * loses its divider. Any caller that changes row visibility needs this afterwards.
     */
    public final void refreshSettingItemVisibility() {
        showVisibleSettingItems();
        hideFirstVisibleSettingItem();
    }

    /**
     * Shows the divider of each visible row and hides it otherwise. Pairs without a line are
     * skipped.
     */
    public final void showVisibleSettingItems() {
        if (settingItemPairs == null || settingItemPairs.isEmpty()) {
            return;
        }
        for (ItemLinePair pair : settingItemPairs) {
            if (pair == null || pair.line == null) {
                continue;
            }
            if (isViewVisible(pair.view)) {
                pair.line.setVisibility(View.VISIBLE);
            } else {
                pair.line.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only VISIBLE counts. INVISIBLE and GONE rows, and null views, count as hidden.
     */
    public final boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Builds the upgrade item from the entity only once, and only after upgradeManager exists.
     * Later calls return the cached item.
     */
    public final DeviceUpgradeItem getOrLoadCurrentItem() {
        if (currentUpgradeItem == null && deviceEntity != null && upgradeManager != null) {
            currentUpgradeItem = upgradeManager.switchEntityToUpItem(deviceEntity);
        }
        return currentUpgradeItem;
    }

    /**
     * Re-applies margins after rotation or resize. The app bar margin is added only once.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        applyLayoutMargins();
    }

    /**
     * The close animation is applied after super.finish, so the back button and every other exit
     * use it.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }


    /**
     * Handles the device-info response for both request kinds. All view changes go through
     * runOnUiThread.
     */
    public class DeviceInfoResponseCallback implements DeviceAddCallback
    {
        public boolean isSpecialRequest;

        public DeviceInfoResponseCallback(boolean isSpecialRequest) {
            this.isSpecialRequest = isSpecialRequest;
        }

        @Override
        public void onResponse(BaseEntityModel response)
        {
            // A null response changes nothing. A response of the wrong type, or one with a
            // non-zero error code, hides the network and online-time rows.
            if (response == null) {
                return;
            }
            if (!(response instanceof DeviceInfoResponseEntityModel)) {
                LogUtil4.error(TAG, "response == null || response not DeviceInfoResponseEntityModel");
                postHideDetailItems();
                return;
            }
            if (response.getErrorCode() == 0) {
                DeviceInfoResponseEntityModel deviceInfo = (DeviceInfoResponseEntityModel) response;
                // In the global and custom regions, the manufacturer, serial number and type rows
                // are also refreshed from the response.
                if (CustCommUtil.isGlobalRegion() || CustCommUtil.isCustomRegion()) {
                    postDeviceInfoResponse(deviceInfo);
                }
                if (isSpecialRequest) {
                    runOnUiThread(() -> applySpecialDeviceInfo(deviceInfo));
                } else {
                    // upTime is written on the callback thread and then read by applySerialNumber
                    // and by the ticker's messages.
                    upTime = deviceInfo.getUpTime();
                    String serialNumber = deviceInfo.getSerialNumber();
                    runOnUiThread(() -> applySerialNumber(serialNumber));

                    // removeCallbacks comes before post so that a second response doesn't start a
                    // second once-a-second chain.
                    if (upTime != 0 && deviceHandler != null) {
                        deviceHandler.removeCallbacks(upTimeCheckRunnable);
                        deviceHandler.post(upTimeCheckRunnable);
                    }

                    // Double pass applies only when the device is not a WiFi extender. Only that
                    // combination asks for the per-WAN list.
                    if (isDoublePass && !DeviceUtils.isHuaweiWiFiExTender()) {
                        requestMonitoringStatusList();
                    } else {
                        requestMonitoringStatus();
                    }
                }
            } else {
                postHideDetailItems();
            }
        }

        /**
         * Fills the SIM and identifier rows, then recomputes the dividers, since ESN and MEID may
         * have changed visibility.
         */
        private void applySpecialDeviceInfo(DeviceInfoResponseEntityModel responseEntity) {
            updateDeviceInfoFields(responseEntity);
            refreshSettingItemVisibility();
        }

        /**
         * The online time is formatted from the upTime field as it is when this runs, not as a
         * value captured with the response.
         */
        private void applySerialNumber(String serialNumber) {
            onlineTimeItem.setItemValue(CommonLibUtil.formatDuration(DeviceInfoActivity.this, upTime));
            serialNumberItem.setItemValue(serialNumber);
        }
    }

    /**
     * updateNetType runs first because netType decides whether the ESN row can show. IMSI and
     * primary number fall back to the entity's device data when the response leaves them empty.
     * The secondary and eSIM numbers are trimmed and updated only when present. ESN shows only for
     * netType 1 with a non-empty ESN, and MEID only when that ESN starts with "80": "80AB..."
     * shows both rows, while "12AB..." shows the ESN only.
     */
    public final void updateDeviceInfoFields(DeviceInfoResponseEntityModel response)
    {
        updateNetType(response);
        imsiItem.setItemValue(response.getImsi());

        if (TextUtils.isEmpty(imsiItem.getItemValue())) {
            if (deviceEntity != null && deviceEntity.getDevice() != null
                    && deviceEntity.getDevice().getDeviceInfo() != null) {
                imsiItem.setItemValue(deviceEntity.getDevice().getDeviceInfo().getImsi());
            }
        }

        if (response.getMsisdn() != null) {
            msisdnItem.setItemValue(response.getMsisdn().trim());
        }
        if (TextUtils.isEmpty(msisdnItem.getItemValue())) {
            if (deviceEntity != null && deviceEntity.getDevice() != null
                    && deviceEntity.getDevice().getDeviceInfo() != null) {
                msisdnItem.setItemValue(deviceEntity.getDevice().getDeviceInfo().getMsisdn());
            }
        }

        if (response.getEmmSisdn() != null) {
            ssisdnItem.setItemValue(response.getEmmSisdn().trim());
        }
        if (response.getSbmSisdn() != null) {
            esisdnItem.setItemValue(response.getSbmSisdn().trim());
        }
        // 双卡双待产品 eSIM相关信息显示与隐藏
        if (netType == 1 && !TextUtils.isEmpty(response.getEsn())) {
            // 存在esn
            esnItem.setItemValue(response.getEsn());
            esnItem.setVisibility(VIEW_NORMAL);
            esnLine.setVisibility(VIEW_NORMAL);
            // 存在esn,存在meid
            if (response.getEsn().charAt(0) == '8'
                    && response.getEsn().charAt(1) == '0')
            {
                meidItem.setItemValue(response.getMeid());
                meidItem.setVisibility(VIEW_NORMAL);
                meidLine.setVisibility(VIEW_NORMAL);
            } else {
                // meid
                meidItem.setVisibility(View.GONE);
                meidLine.setVisibility(View.GONE);
            }
        } else {
            // esn,meid
            esnItem.setVisibility(View.GONE);
            esnLine.setVisibility(View.GONE);
            meidItem.setVisibility(View.GONE);
            meidLine.setVisibility(View.GONE);
        }

    }

    /**
     * Handles the single network status. The external IP is posted to the UI thread, and
     * updateDnsServers posts its own update.
     */
    public class MonitoringStatusCallback implements DeviceAddCallback
    {
        @Override
        public void onResponse(BaseEntityModel response)
        {
            if (response == null) {
                return;
            }
            // A wrong response type, or a non-zero error code, hides the address and DNS rows.
            if (!(response instanceof MonitoringStatusEntityModel)) {
                LogUtil4.error(TAG, "-----getMonitoringStatus() response == null-----");
                postHideNetworkDetails();
                return;
            }
            if (response.getErrorCode() == 0) {
                MonitoringStatusEntityModel mMonitoringStatusEntityModel = (MonitoringStatusEntityModel) response;
                runOnUiThread(() -> showExternalIp(mMonitoringStatusEntityModel));
                updateDnsServers(dnsServerItem, mMonitoringStatusEntityModel);
            } else {
                postHideNetworkDetails();
            }
        }

        private void showExternalIp(MonitoringStatusEntityModel mMonitoringStatusEntityModel) {
            outAddressItem.setItemValue(formatValueOrUnknown(mMonitoringStatusEntityModel.getExternalIpAddress()));
        }
    }

    /**
     * Each list entry goes to the main rows when wanline is 0 and to the assistant rows when it is
     * 1. Other wanline values are ignored. An empty or null list leaves all rows as they were.
     */
    public class MonitoringStatusListCallback implements ResponseCallback4
    {
        @Override
        public void onResponse(BaseEntityModel response)
        {
            if (response == null) {
                return;
            }
            if (response instanceof MonitoringStatusOutputEntityListModel && response.getErrorCode() == 0) {
                MonitoringStatusOutputEntityListModel monitoringStatusList =
                    (MonitoringStatusOutputEntityListModel) response;
                if (monitoringStatusList.getList() != null && !monitoringStatusList.getList().isEmpty()) {
                    for (MonitoringStatusEntityModel monitoringStatusEntity : monitoringStatusList.getList()) {
                        if (monitoringStatusEntity != null && monitoringStatusEntity.wanline == 0) {
                            runOnUiThread(() -> showMasterWanInfo(monitoringStatusEntity));
                            updateDnsServers(dnsServerItem, monitoringStatusEntity);
                        } else if (monitoringStatusEntity != null && monitoringStatusEntity.wanline == 1) {
                            runOnUiThread(() -> showAssistantWanInfo(monitoringStatusEntity));
                            updateDnsServers(dnsServerAssistantItem, monitoringStatusEntity);
                        }
                    }
                }
            } else {
                postHideNetworkDetails();
            }
        }

        /**
         * 显示主卡信息 showing main card information
         *
         * @param monitoringStatusEntity 主卡信息 main card information
         */
        private void showMasterWanInfo(MonitoringStatusEntityModel monitoringStatusEntity) {
            // Renames the main rows with the master labels, so that they can be told apart from
            // the assistant rows.
            outAddressItem.setItemName(getString(R.string.device_info_ip_master));
            outAddressItem
                    .setItemValue(formatValueOrUnknown(monitoringStatusEntity.getExternalIpAddress()));
            dnsServerItem.setItemName(getString(R.string.device_info_dns_master));
        }

        /**
         * 显示副卡信息 showing sub-card information
         *
         * @param monitoringStatusEntity 副卡信息 sub-card information
         */
        private void showAssistantWanInfo(MonitoringStatusEntityModel monitoringStatusEntity) {
            // The assistant rows and their dividers start hidden. They become visible only here,
            // followed by a divider recompute.
            outAddressAssistantItem.setItemName(getString(R.string.device_info_ip_assistant));
            dnsServerAssistantItem.setItemName(getString(R.string.device_info_dns_assistant));
            outAddressAssistantItem.setVisibility(View.VISIBLE);
            dnsServerAssistantItem.setVisibility(View.VISIBLE);
            outAddressAssistantLine.setVisibility(View.VISIBLE);
            dnsServerAssistantLine.setVisibility(View.VISIBLE);
            outAddressAssistantItem
                    .setItemValue(formatValueOrUnknown(monitoringStatusEntity.getExternalIpAddress()));
            refreshSettingItemVisibility();
        }
    }

    /**
     * A value containing a comma is split, and only its first two entries are shown. Any other
     * value, null included, is shown whole, or as the unknown label. The update is posted to the
     * UI thread, so callback threads can call this.
     */
    public final void updateDnsServers(DeviceDetailItemView dnsServerItems, MonitoringStatusEntityModel mMonitoringStatusEntityModel) {
        if (mMonitoringStatusEntityModel.getDnsServers() != null
                && mMonitoringStatusEntityModel.getDnsServers().contains(","))
        {
            final String[] dns = mMonitoringStatusEntityModel.getDnsServers().split(",");
            runOnUiThread(() -> setDnsServerItemValues(dns, dnsServerItems));
        } else {
            runOnUiThread(() -> setDnsServerValue(dnsServerItems, mMonitoringStatusEntityModel));
        }
    }

    /**
     * Returns the unknown label for both null and the empty string.
     */
    public final String formatValueOrUnknown(String value) {
        return TextUtils.isEmpty(value) ? getString(R.string.IDS_common_unknown) : value;
    }

    /**
     * Queries the cloud for this device with the stored homeId. The last argument, 3, is passed
     * through unchanged.
     */
    public final void queryDeviceStatus(ResultCallback14 callback14) {
        if (deviceEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "mDeviceEntity == null");
            return;
        }
        CloudDataManager.getInstance().queryDeviceFromCloud(true,
                homeId, deviceEntity.getDeviceId(), callback14, 3);
    }

    /**
     * Starts the upgrade service with the check action. The result is expected back through
     * handleUpdateStatusIntent with state 1.
     */
    public void startCheckVersionService(DeviceUpgradeItem upgradeItem) {
        LogUtil4.infoWithFile(true, TAG, "startServiceToCheckVer");
        if (upgradeItem == null) {
            LogUtil4.warnWithFile(true, TAG, "startServiceToCheckVer item is null");
            return;
        }
        Intent checkServiceIntent = new Intent();
        checkServiceIntent.setClassName(deviceContext.getPackageName(), UpgradeDeviceService.class.getName());
        checkServiceIntent.setAction("action_device_check_new_version");
        checkServiceIntent.putExtra("EXTRA_UPGRADE_DEVICE_ITEM", upgradeItem);
        startService(checkServiceIntent);
    }

    public int getUpTime()
    {
        return upTime;
    }

    /**
     * Overwrites the uptime that applySerialNumber displays.
     */
    public void setOriginalUpTime(int upTime)
    {
        this.upTime = upTime;
    }

    /**
     * Called from onDestroy.
     */
    public final void resetUpTime()
    {
        upTime = 0;
    }

    /**
     * Returns the fixed region list "ZH|OVERSEA|FOREIGNCLOUD".
     */
    @Override
    public String getSupportRegion() {
        return SUPPORT_REGION;
    }

    /**
     * An idle, online item with a new, non-empty version copies both versions. Otherwise the raw
     * version becomes the target, and also the entity's firmware version when the entity has
     * device info.
     */
    public final void updateItemFromList(DeviceUpgradeItem deviceUpgradeItem) {
        currentUpgradeItem.setHasNewVersion(deviceUpgradeItem.isHasNewVersion());
        LogUtil4.infoWithFile(true, TAG, "refresh new version : ", deviceUpgradeItem.getVersionName(),
                " handleAllItems rawVersion: ", deviceUpgradeItem.getRawVersionName(),
                "isUpgrading:", deviceUpgradeItem.isUpgrading());
        if (!deviceUpgradeItem.isUpgrading() && deviceUpgradeItem.isHasNewVersion() && !TextUtils
                .isEmpty(deviceUpgradeItem.getVersionName()) && deviceUpgradeItem.isOnline()) {
            currentUpgradeItem.setVersionName(deviceUpgradeItem.getVersionName());
            currentUpgradeItem.setRawVersionName(deviceUpgradeItem.getRawVersionName());
        } else {
            currentUpgradeItem.setVersionName(deviceUpgradeItem.getRawVersionName());
            if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
                deviceEntity.getDeviceInfo().setFirmwareVersion(deviceUpgradeItem.getRawVersionName());
            }
        }
        // Change log, progress and upgrading flag are copied in both branches.
        currentUpgradeItem.setChangeLogText(deviceUpgradeItem.getChangeLogText());
        currentUpgradeItem.setUpgradeProgress(deviceUpgradeItem.getUpgradeProgress());
        currentUpgradeItem.setIsUpgrading(deviceUpgradeItem.isUpgrading());
    }

    /**
     * Marks the current item as upgrading with a new version. The incoming version name is applied
     * only when it is non-empty, so a blank value keeps the known target.
     */
    public final void updateCurrentItem(DeviceUpgradeItem deviceUpgradeItem) {
        currentUpgradeItem.setHasNewVersion(true);
        if (!TextUtils.isEmpty(deviceUpgradeItem.getVersionName())) {
            currentUpgradeItem.setVersionName(deviceUpgradeItem.getVersionName());
        }
        currentUpgradeItem.setChangeLogText(deviceUpgradeItem.getChangeLogText());
        currentUpgradeItem.setUpgradeProgress(deviceUpgradeItem.getUpgradeProgress());
        currentUpgradeItem.setIsUpgrading(true);
    }

    /**
     * Needs currentUpgradeItem to be non-null. The item is saved as JSON under the last-upgrade
     * key before the download starts. handleUpgradeStatus, or a lastUpgradeItem at progress -1,
     * clears it later.
     */
    public void startUpgrade() {
        LogUtil4.infoWithFile(true, TAG, "startUpgrade()");
        DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", JSON.toJSONString(currentUpgradeItem));
        startDownloadService(currentUpgradeItem);
        refreshDownloadProgress(0, currentUpgradeItem.getDeviceId(), currentUpgradeItem.getBootTime(), true);
    }

    /**
     * The callback is moved to the main thread before handleProgressCallback touches views or
     * dialogs.
     */
    public void queryHilinkUpgradeProgress(DeviceUpgradeItem deviceUpgradeItem) {
        DeviceUpgradeManager.getNewProgress(deviceUpgradeItem, (resultCode, msg, response) ->
                ThreadPoolUtils2.runOnMainThread(() -> handleProgressCallback(resultCode, response, deviceUpgradeItem)));
    }

    /**
     * A cloud progress of 0, or 1000 for smart speakers, counts as finished. The commercial cloud
     * checks the reported firmware first, and other clouds report result 6 directly. A value that
     * rose but stays within 100 refreshes the bar. Anything else shows the timeout dialog. With
     * local 40 and cloud 60, the bar moves to 60. With local 60 and cloud 60, the timeout dialog
     * appears.
     */
    public final void handleHilinkProgressResult(DeviceUpgradeItem deviceUpgradeItem, int cloudProgress) {
        int localProgress = deviceUpgradeItem.getUpgradeProgress();
        LogUtil4.infoWithFile(true, TAG, "handleHilinkDeviceProgressResult : localProgress : ", localProgress,
            " cloudProgress : ", cloudProgress, " name :  ", FuzzyUtil.fuzzyData(deviceUpgradeItem.getDeviceName()));
        if (cloudProgress == 0
                || (ProductUtils.isSmartSpeaker(deviceUpgradeItem.getProductId()) && cloudProgress == 1000))
        {
            if (IotHostManager.getInstance().isCommercialCloud()) {
                LogUtil4.infoWithFile(true, TAG, " Commercial is not check version");
                queryCloudDeviceStatus(deviceUpgradeItem);
            } else {
                LogUtil4.infoWithFile(true, TAG, " not Commercial is not check version");
                handleUpgradeStatus(6, deviceUpgradeItem.getDeviceId(), -1, "");
            }
        } else if (localProgress < cloudProgress && cloudProgress <= 100) {
            // Uses currentUpgradeItem's id and boot time, not the item that was passed in.
            refreshDownloadProgress(
                    cloudProgress, currentUpgradeItem.getDeviceId(), currentUpgradeItem.getBootTime(), false);
        } else {
            showUpgradeTimeoutDialog();
        }
    }

    /**
     * Result 6 requires a successful query, an entity with device info and a non-empty target
     * equal to the cloud's firmware version. Any other outcome reports 5. Both pass progress -1
     * and an empty uuid.
     */
    public final void queryCloudDeviceStatus(DeviceUpgradeItem deviceUpgradeItem) {
        DeviceUpgradeManager.getCloudProgress(deviceUpgradeItem.getDeviceId(), (resultCode, msg, response) -> {
            LogUtil4.infoWithFile(true, TAG, "getCloudDeviceStatus errorCode: ", resultCode, " msg:", msg);
            if (resultCode != 0 || !(response instanceof AiLifeDeviceEntity)) {
                handleUpgradeStatus(5, deviceUpgradeItem.getDeviceId(), -1, "");
                return;
            }
            AiLifeDeviceEntity device = (AiLifeDeviceEntity) response;
            if (device.getDeviceInfo() == null || StringUtils5.isEmpty(deviceUpgradeItem.getVersionName())
                || !deviceUpgradeItem.getVersionName().equals(device.getDeviceInfo().getFirmwareVersion()))
            {
                handleUpgradeStatus(5, deviceUpgradeItem.getDeviceId(), -1, "");
            } else {
                handleUpgradeStatus(6, deviceUpgradeItem.getDeviceId(), -1, "");
            }
        });
    }

    /**
     * Only a successful result carrying an Integer reaches the progress check. Anything else shows
     * the timeout dialog.
     */
    private void handleProgressCallback(int resultCode, Object upgradeDevices, DeviceUpgradeItem deviceUpgradeItem) {
        if (resultCode == 0 && upgradeDevices instanceof Integer) {
            int cloudProgress = ((Integer) upgradeDevices);
            handleHilinkProgressResult(deviceUpgradeItem, cloudProgress);
        } else {
            showUpgradeTimeoutDialog();
        }
    }

    /**
     * The stored last-upgrade record is cleared for any result. On success the progress passed on
     * becomes 0, the warning is hidden for listed camera products, a toast is shown with a 5000
     * delay, and result 6 is broadcast locally. On failure, only product "116V" gets the
     * presenter's error toast.
     */
    public final void handleUpgradeStatus(int upgradeResult, String deviceId, int progress, String uuid) {
        boolean success = upgradeResult == 6;
        DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", "");
        translateUpdateResult(upgradeResult, deviceId, success ? 0 : progress, uuid);
        if (success) {
            if (upgradeWarningLayout != null && PluginApi.getInstance().getDophigoCameraProductList().contains(deviceEntity.getProdId()))
            {
                upgradeWarningLayout.setVisibility(View.GONE);
            }
            ToastUtil.showToastWithDelay(deviceContext, getResources()
                .getString(R.string.update_upgrade_success), 5000);
            Intent intent = new Intent();
            intent.setAction("ACTION_DEVICE_UPGRADE_STATUS_WRAPPER");
            intent.putExtra("result", 6);
            BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
        } else if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            if (!TextUtils.equals(deviceEntity.getDeviceInfo().getProductId(), "116V")) {
                return;
            }
            if (upgradeManager != null) {
                upgradeManager.showUpgradeErrorToast(progress, DeviceInfoActivity.this);
            }
        }
    }

    /**
     * Duplicates are dropped per device: a second "v2" for a device already recorded with "v2"
     * returns here. An empty version is never treated as a duplicate. Result codes 1 and 2 let the
     * presenter refresh the items, and other codes skip that step. A pending message 4 is then
     * cancelled and shown as failed. Otherwise callbackCount grows and the loading state ends.
     */
    public final void handleDeviceVersionInfo(DevNewVersionInfo info, int resultCode) {
        String deviceId = info.getDeviceId();
        String newVersion = info.getVerName();

        if (reportedVersions.containsKey(deviceId) && !TextUtils.isEmpty(newVersion) && newVersion
                .equals(reportedVersions.get(deviceId)))
        {
            LogUtil4.warnWithFile(true, TAG, "----report data dataChanged(version)ws ---- return repeat deviceId");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "----report data dataChanged(version)ws ---- return not repeat deviceId");
        // The version is recorded even when upgradeManager is null and the method returns right
        // after.
        reportedVersions.put(deviceId, newVersion);

        if (upgradeManager == null) {
            return;
        }
        if (resultCode == 1) {
            // service version get fail
            LogUtil4.errorWithFile(true, TAG, "-- RESULT_CHECK_NEW_VERSION_FAILED --");
            upgradeManager.refreshDataItemCheckVer2(info, currentUpgradeItem, lastUpgradeItem,
                deviceEntity);
        } else if (resultCode == 2) {
            info.getVerName();
            upgradeManager.refreshDataItemCheckVer2(info, currentUpgradeItem, lastUpgradeItem,
                deviceEntity);
        }

        if (deviceHandler.hasMessages(4)) {
            deviceHandler.removeMessages(4);
            info.getVerName();
            resetUpgradeState();
            solidVersionItem.showUpgradeResult(false, info.getVerName());
        } else {
            upgradeItems.size();
            callbackCount.incrementAndGet();
            handleVersionsDone();
        }
    }

    /**
     * Ends the loading state: closes the dialogs, cancels message 2, clears the stored record for
     * a lastUpgradeItem at progress -1, then refreshes the version row.
     */
    public void handleVersionsDone() {
        LogUtil4.infoWithFile(true, TAG, "onGetVersionsDone() ---- enter");
        dismissAllDialogs();
        if (deviceHandler.hasMessages(2)) {
            deviceHandler.removeMessages(2);
        }
        if (lastUpgradeItem != null && lastUpgradeItem.getUpgradeProgress() == -1) {
            LogUtil4.infoWithFile(true, TAG, "handle last item to blank ");
            DataBaseApi.setInternalStorage("KEY_DEVICE_LAST_UPGRADE_ID", "");
        }
        if (currentUpgradeItem != null) {
            LogUtil4.infoWithFile(true, TAG, "handle current ");
            refreshItemVersionState();
        }
    }

    /**
     * When the cloud entity reports a firmware version, it becomes both the target and the raw
     * version of the current item. The row is then marked upgraded with the target version,
     * whether or not that update happened.
     */
    public void handleUpgradeDevicesResult(int resultCode, Object response) {
        if (resultCode == 0 && response instanceof AiLifeDeviceEntity) {
            LogUtil4.infoWithFile(true, TAG, " MSG_WHAT_GET_UPGRADE_DEVICES_DONE_SPECIAL ");
            AiLifeDeviceEntity device = (AiLifeDeviceEntity) response;
            if (device.getDeviceInfo() != null && !TextUtils.isEmpty(device.getDeviceInfo().getFirmwareVersion())) {
                if (currentUpgradeItem != null) {
                    currentUpgradeItem.setVersionName(device.getDeviceInfo().getFirmwareVersion());
                    currentUpgradeItem.setRawVersionName(device.getDeviceInfo().getFirmwareVersion());
                }
            }
        }
        if (solidVersionItem == null || currentUpgradeItem == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "SPECIAL activity.upItem.verName = "
            , currentUpgradeItem.getVersionName());
        solidVersionItem.showUpgradeResult(true, currentUpgradeItem.getVersionName());
    }

    /**
     * Excluded devices get neither the device-info request nor the net-port entry.
     */
    public final void handleGatewayDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (DeviceStatusUtils.isExcludedDevice(aiLifeDeviceEntity)) {
            return;
        }
        requestDeviceInfo(false);
        showNetPortRatioIfSupported();
    }

    /**
     * Masks both names where needed, then compares them. A non-empty target that differs from the
     * raw name shows the new version ("1.0" to "1.1"); otherwise the raw version alone is shown.
     */
    public final void showNewVersionItem() {
        String versionName = currentUpgradeItem.getVersionName();
        String rawVersionName = currentUpgradeItem.getRawVersionName();
        if (isSpecialRegion && isHomeVisionDevice) {
            versionName = MaskUtils.maskDeviceIdPrefix(versionName);
            rawVersionName = MaskUtils.maskDeviceIdPrefix(rawVersionName);
        }
        LogUtil4.infoWithFile(true, TAG, "refreshItemCheckVersion() ------no being upgraded, has new version verName = ",
                versionName, " rawVersionName=", rawVersionName);
        if (!StringUtils5.isEmpty(versionName) && !versionName.equals(rawVersionName)) {
            solidVersionItem.setNewVersion(rawVersionName, versionName);
        } else {
            solidVersionItem.showCurrentVersion(rawVersionName);
        }
    }

    /**
     * Holds the activity through a SoftReference, so it can find the activity gone and return
     * early. It reads the region and home-vision flags afresh instead of using the activity's
     * fields.
     */
    public static class DeviceOnlineRunnable implements Runnable {
        public DeviceUpgradeItem upgradeItem;
        public SoftReference<DeviceInfoActivity> activityRef;

        public DeviceOnlineRunnable(DeviceUpgradeItem upItem, DeviceInfoActivity activity) {
            this.upgradeItem = upItem;
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public void run() {
            DeviceInfoActivity activity = activityRef.get();
            if (activity == null) {
                LogUtil4.warn(TAG, "activity is null return");
                return;
            }
            int progress = upgradeItem.getUpgradeProgress();
            if (!upgradeItem.isUpgrading()) {
                boolean isSpecialRegion = AppEnvironment2.isRestricted();
                boolean isHomeVisionDevice = ProductUtils.isHomeVisionDevice(activity.deviceEntity);
                // Code 1109 is treated like having no new version, so only the current version is
                // shown.
                if (!upgradeItem.isHasNewVersion() || upgradeItem.getCode() == 1109)
                {
                    String verName = upgradeItem.getRawVersionName();
                    if (isSpecialRegion && isHomeVisionDevice) {
                        verName = MaskUtils.maskDeviceIdPrefix(verName);
                    }
                    LogUtil4.infoWithFile(true, TAG, "handleDeviceOnline(), "
                        + "no new version verName = ", verName);
                    activity.solidVersionItem.showCurrentVersion(verName);
                } else {
                    LogUtil4.infoWithFile(true, DeviceInfoActivity.TAG,
                        "handleDeviceOnline() : have new version");
                    // showNewVersionItem reads the activity's currentUpgradeItem, not this
                    // runnable's item.
                    activity.showNewVersionItem();
                }
            } else if (progress >= 0 && progress <= 100) {
                LogUtil4.infoWithFile(true, DeviceInfoActivity.TAG,
                        "handleDeviceOnline() ------ being upgraded -->  refreshItemDownloadProgress");
                int process = activity.currentUpgradeItem.getUpgradeProgress();
                String deviceId = activity.currentUpgradeItem.getDeviceId();
                // Boot time -1 makes refreshProgressTimeout fall back to its 20-second minimum.
                activity.refreshDownloadProgress(process, deviceId, -1, false);
            } else {
                LogUtil4.info(DeviceInfoActivity.TAG, "unexpected status");
            }
            // The item reference is dropped after one run.
            this.upgradeItem = null;
        }
    }

    public DeviceDetailItemView getDeviceOnlineTimeText()
    {
        return onlineTimeItem;
    }

    public void setDeviceOnlineTimeText(DeviceDetailItemView onlineTimeItem)
    {
        this.onlineTimeItem = onlineTimeItem;
    }

    /**
     * Only events for the current device pass findUpgradeItem. The item is marked upgrading and
     * its timeout restarts before the regression check, so even stale progress keeps the timer
     * alive. A lower value than the stored one stops there: stored 50, incoming 30. A non-zero
     * value updates the bar and the version names. Zero changes the display only when the user
     * started the upgrade.
     */
    public void refreshDownloadProgress(int upProgress, String deviceId, int bootTime, boolean isUserClicked) {
        LogUtil4.infoWithFile(true, TAG, "refreshItemDownloadProgress() ------ progress = "
            , upProgress, ", isUserClicked:", isUserClicked);
        DeviceUpgradeItem upItem = findUpgradeItem(deviceId);
        if (upItem == null) {
            return;
        } else if (currentUpgradeItem == null) {
            return;
        }
        if (upgradeWarningLayout != null && upProgress > 0
                && PluginApi.getInstance().getDophigoCameraProductList().contains(deviceEntity.getProdId()))
        {
            upgradeWarningLayout.setVisibility(View.VISIBLE);
        }
        currentUpgradeItem.setHasNewVersion(true);
        currentUpgradeItem.setIsUpgrading(true);
        if (deviceHandler.hasMessages(3, currentUpgradeItem.getDeviceId())) {
            deviceHandler.removeMessages(3, currentUpgradeItem.getDeviceId());
        }

        // The timeout uses the stored progress, before upProgress overwrites it.
        int progress = currentUpgradeItem.getUpgradeProgress();
        if (progress >= 0 && progress <= 100) {
            refreshProgressTimeout(bootTime, currentUpgradeItem);
        }

        if (solidVersionItem == null) {
            return;
        } else if (currentUpgradeItem.getUpgradeProgress() > upProgress) {
            return;
        }
        currentUpgradeItem.setUpgradeProgress(upProgress);
        LogUtil4.infoWithFile(true, TAG, "refreshItemDownloadProgress() ------ isUpgradeDone = "
            , solidVersionItem.isUpgraded());
        // Once the row is marked upgraded, a late progress event no longer brings the bar back.
        if (upProgress != 0 && !solidVersionItem.isUpgraded()) {
            showUpgradeProgress(upProgress);
            LogUtil4.infoWithFile(true, TAG, "refreshItemDownloadProgress() ------ versionName = "
                , currentUpgradeItem.getVersionName(), " rawVersion: "
                , currentUpgradeItem.getRawVersionName());
            String verName = currentUpgradeItem.getVersionName();
            if (!TextUtils.isEmpty(verName) && !isSpecialVersion) {
                String rawVersionName = currentUpgradeItem.getRawVersionName();
                // The raw name is passed as the current version and versionName as the target.
                // Equal names start a list re-query.
                checkSameVersion(rawVersionName, verName);
                setNewVersionDisplay(rawVersionName, verName);
            }
        } else if (upProgress == 0 && isUserClicked) {
            showUpgradeProgress(upProgress);
        }
    }

    /**
     * Runs only when current and target versions are equal and non-empty. It then re-queries the
     * list to recover the real target. The pending flag clears once the reply arrives.
     */
    public final void checkSameVersion(String verName, String newVersionName) {
        if (TextUtils.isEmpty(verName) || TextUtils.isEmpty(newVersionName)) {
            return;
        }
        if (!TextUtils.equals(verName, newVersionName)) {
            return;
        }
        if (upgradeCheckPending) {
            return;
        }
        upgradeCheckPending = true;
        LogUtil4.infoWithFile(true, TAG, "current version same with newVersion");
        // The reply's thread is not assumed here. recoverNewVersion posts its view change through
        // deviceHandler, and the flag clears even when the list is empty.
        getUpgradeDevicesAsync((resultCode, msg, upgradeDevices) -> {
            if (upgradeDevices != null && !upgradeDevices.isEmpty())
            {
                recoverNewVersion(upgradeDevices);
            }
            upgradeCheckPending = false;
        });
    }

    /**
     * Takes the first entry for the current device that has a non-empty version. Entries for that
     * device with an empty version are skipped, and the search goes on.
     */
    public final void recoverNewVersion(List<DeviceUpgradeItem> upgradeDevices) {
        for (DeviceUpgradeItem deviceUpgradeItem : upgradeDevices) {
            if (deviceUpgradeItem == null) {
                continue;
            }
            String newVerName = deviceUpgradeItem.getVersionName();
            if (currentUpgradeItem != null && TextUtils
                    .equals(deviceUpgradeItem.getDeviceId(), currentUpgradeItem.getDeviceId()))
            {
                if (TextUtils.isEmpty(newVerName)) {
                    continue;
                }
                String rawVersionName = deviceUpgradeItem.getRawVersionName();
                LogUtil4.infoWithFile(true, TAG, "recovery new version : ", newVerName,
                        " rawVersion: ", currentUpgradeItem.getRawVersionName());
                currentUpgradeItem.setRawVersionName(rawVersionName);
                currentUpgradeItem.setVersionName(newVerName);
                // The view update is posted to deviceHandler instead of being applied on the
                // reply's thread.
                deviceHandler.post(() -> setNewVersionFromCurrentItem());
                break;
            }
        }
    }

    /**
     * Reads both names from currentUpgradeItem when the posted task runs.
     */
    private void setNewVersionFromCurrentItem() {
        setNewVersionDisplay(currentUpgradeItem.getRawVersionName(),
                currentUpgradeItem.getVersionName());
    }

    /**
     * Masks both names only when the restricted-region flag and the home-vision flag are both set.
     */
    public final void setNewVersionDisplay(String currentVersionName, String newVersionName) {
        String rawVersionName = currentVersionName;
        String verNewName = newVersionName;
        if (isSpecialRegion && isHomeVisionDevice) {
            rawVersionName = MaskUtils.maskDeviceIdPrefix(currentVersionName);
            verNewName = MaskUtils.maskDeviceIdPrefix(newVersionName);
        }
        solidVersionItem.setNewVersion(rawVersionName, verNewName);
    }

    /**
     * At 100 the row switches to its upgrading state instead of a full bar. Any other value sets
     * the bar to that value.
     */
    public final void showUpgradeProgress(int upProgress) {
        if (upProgress == 100) {
            solidVersionItem.showUpgrading();
        } else {
            solidVersionItem.showProgress();
            solidVersionItem.setProgress(upProgress);
        }
    }

    /**
     * The per-device message 3 is replaced, never stacked. The delay is bootTime seconds when
     * bootTime is above 20, and 20000 ms otherwise: bootTime 45 gives 45000 ms, while 10 or -1
     * gives 20000 ms.
     */
    public final void refreshProgressTimeout(int bootTime, DeviceUpgradeItem upItem) {
        if (upItem == null) {
            return;
        }
        if (deviceHandler.hasMessages(3, upItem.getDeviceId())) {
            deviceHandler.removeMessages(3, upItem.getDeviceId());
        }
        // 超时时间至少 20 秒 the timeout is at least 20 seconds
        long delay = 20000L;
        if (bootTime > 20) {
            delay = bootTime * 1000L;
        }
        if (delay >= 20000L) {
            // The device id is the message object, so removeMessages with that id affects only
            // this device's timer.
            deviceHandler.sendMessageDelayed(deviceHandler.obtainMessage(3, upItem.getDeviceId()),
                delay);
        }
        LogUtil4.infoWithFile(true, TAG, "refreshDeviceProgressTimeout() done, upProgress = "
                , upItem.getUpgradeProgress(), ", timeoutMillis = ", delay);
    }

    /**
     * Fills in a missing device name from the entity before formatting the message. The only
     * button jumps to the main activity. A BadTokenException while showing is logged and the
     * dialog is skipped.
     */
    public void showUpgradeTimeoutDialog() {
        LogUtil4.infoWithFile(true, TAG, "device upgrade time out");
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = deviceEntity != null ? (deviceEntity.getDeviceName() != null
                    ? deviceEntity.getDeviceName() : "") : "";
        }
        CustomDialog.Builder customDialog = new CustomDialog.Builder(deviceContext);
        customDialog.setStyle(CustomDialog.Style.NORMAL_NEW).setTitle(deviceContext
                .getString(R.string.dialog_area_title))
            .setMessage(deviceContext.getString(R.string.update_version_not_response, deviceName))
            .setCancelable(false).setPositiveColorRes(R.color.dialog_area_cancel_button_color)
            .setPositiveButton2(getString(R.string.hw_dialog_btn_i_know), (dialog, which) -> openMainActivity(dialog, which));

        try {
            upgradeTimeoutDialog = customDialog.create();
            upgradeTimeoutDialog.setCanceledOnTouchOutside(false);
            upgradeTimeoutDialog.show();
        } catch (WindowManager.BadTokenException exception) {
            LogUtil4.errorWithFile(true, TAG, "showUpgradeTimeoutDialog() Exception");
        }
    }

    /**
     * Missing extras default to -1. State 1 parses content as version info, with result as its
     * code. State 4 treats result as progress and content as the device id. State 5 treats result
     * as the outcome, content as the device id and errorCode as the failure reason. Other states
     * are ignored.
     */
    public void handleUpdateStatusIntent(Intent dataIntent) {
        if (dataIntent == null) {
            LogUtil4.errorWithFile(true, TAG, "dataIntent is null");
            return;
        }
        SafeIntent intent = new SafeIntent(dataIntent);
        int state = intent.getIntExtra("state", -1);
        int result = intent.getIntExtra("result", -1);
        String content = intent.getStringExtra("content");

        // 失败错误码 failed error code
        int errorCode = intent.getIntExtra("errorCode", -1);
        // 预计升级完成时间 Estimated upgrade completion time
        int bootTime = intent.getIntExtra("bootTime", -1);
        String uuid = intent.getStringExtra("uuid");
        // The uuid is logged only in masked form, and only when it is present.
        if (uuid != null) {
            LogUtil4.warnWithFile(true, TAG, "checkUpdateDeviceStatus: state = "
                , state, ", result = ", result, ", errorCode = "
                , errorCode, ", uuid = ", SecurityUtils2.maskValue(uuid));
        }
        switch (state) {
            case 1:
                // 获取版本信息 Acquiring version information
                DevNewVersionInfo newVersion = FastJsonUtils2
                        .parseObjectOfClass(content, DevNewVersionInfo.class);
                if (newVersion != null) {
                    handleDeviceVersionInfo(newVersion, result);
                }
                break;
            case 4:
                // 升级进度 Upgrade progress
                refreshDownloadProgress(result, content, bootTime, false);
                break;
            case 5:
                // 升级结果 Upgrade result
                handleUpgradeStatus(result, content, errorCode, uuid);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the current item lazily when the id matches the entity's. It returns the current item
     * only when that item's id equals deviceId. Any other id, null included unless the item's id
     * is also null, returns null, so progress and results for other devices are ignored.
     */
    public DeviceUpgradeItem findUpgradeItem(String deviceId) {
        if (currentUpgradeItem == null) {
            if (upgradeManager != null && deviceEntity != null && TextUtils
                .equals(deviceId,
                        deviceEntity.getDeviceId())) {
                currentUpgradeItem = upgradeManager.switchEntityToUpItem(deviceEntity);
            }
            if (currentUpgradeItem != null && TextUtils
                .equals(currentUpgradeItem.getDeviceId(), deviceId)) {
                return currentUpgradeItem;
            }
        } else {
            if (TextUtils.equals(currentUpgradeItem.getDeviceId(), deviceId)) {
                return currentUpgradeItem;
            }
        }
        return null;
    }

    /**
     * Returns the intent flag read in readIntentFlags.
     */
    public boolean isShowUpgradeWarning() {
        return showUpgradeWarning;
    }
}
