/*
 * Shows the devices that have new firmware, lets the user upgrade one of them or all of them, and
 * sends devices without network access to Wi-Fi setup. A singleton DeviceUpgradePresenter2 holds
 * the shared state: the online-and-new item list the adapter displays, the list of upgrading
 * device ids, a waiting list and the tips flag. The activity reads and changes those lists and
 * rebinds the adapter from them. onCreate finds the views, initializes the presenter and registers
 * it with UpgradeStatusManager before it builds the adapter, then loads data through
 * showCheckingThenInit, presenter.initData and initView. Public refresh methods post their view
 * work to the main thread, and onDestroy resets item state before it releases and clears the
 * presenter and the main handler.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.AutoUpgradeHelper;
import cafebabe.AutoUpgradeRequest;
import cafebabe.CollectionUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.MainThreadPoster2;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceIdCache;
import cafebabe.DeviceIftttHelper;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DeviceUpgradePresenter2;
import cafebabe.DeviceUpgradeUtils2;
import cafebabe.DeviceUtil2;
import cafebabe.DialogManager2;
import cafebabe.HilinkDeviceState;
import cafebabe.IntentFactory;
import cafebabe.IpAddressUtil;
import cafebabe.ActivityLauncher2;
import cafebabe.Logger4;
import cafebabe.NetCfgManager;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils3;
import cafebabe.TaskExecutor2;
import cafebabe.UpgradeItemUtils;
import cafebabe.UpgradeStatusManager;
import cafebabe.ValueCallback4;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.update.AutoUpgradeEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.adapter.AllUpgradeRecyclerViewAdapter;
import com.huawei.smarthome.about.dialog.HomeSelectDialog;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.BaseTitleActivity;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.manager.RecycleViewLinearLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.RemoteServiceConnector;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 设备升级
 *
 */
public class DeviceAllUpgradeActivity extends BaseTitleActivity implements View.OnClickListener {
    public static final String TAG = "DeviceAllUpgradeActivity";

    /**
     * 刷新升级数据时使用的同步锁
     */
    public static final Object LOCK = new Object();

    /**
     * Shows the presenter's online-and-new list. showNetworkError hides it, and
     * showNoUpdateDevice(true) makes it visible again.
     */
    public RecyclerView recyclerView;

    /**
     * Empty-state panel. showNoUpdateDevice(false) shows it, and it hides again only when a later
     * call passes true.
     */
    public LinearLayout noUpdateTipLayout;

    public ImageView noUpdateTipImage;

    /**
     * Shown while data loads, including the 5-second deep-link wait. hideCheckingView or
     * showNetworkError hides it.
     */
    public LinearLayout checkingTipLayout;

    /**
     * Shown when a deep link opens with no network. Tapping it retries loading once the network is
     * available.
     */
    public LinearLayout networkErrorLayout;

    public ImageView networkErrorIcon;

    public HwProgressBar loadProgress;

    /**
     * Singleton taken in onCreate and set to null in onDestroy, which is why many methods here
     * null-check it before use.
     */
    public DeviceUpgradePresenter2 presenter;

    /**
     * Singleton with which the presenter and this activity are registered together in onCreate.
     */
    public UpgradeStatusManager upgradeStatusManager;

    /**
     * Device id from the launching intent, passed to presenter.initData. It is null when the extra
     * is absent.
     */
    public String deviceId;
    public View upgradeTipsLayout;
    public ImageView upgradeTipImage;
    public ImageView upgradeWarningImage;
    /**
     * Entry shown only while NetCfgManager reports devices that need network configuration. Its
     * clicks reach onClick, which runs configureNetwork.
     */
    public View networkConfigureView;

    public Context context;

    public HwButton allUpdateButton;

    /**
     * Built in initRecyclerView from the presenter's list and icon map. Every refresh path
     * replaces its list with the presenter's current list before notifying.
     */
    public AllUpgradeRecyclerViewAdapter adapter;

    public View upgradeWarningView;

    public TextView warnDescView;

    public ItemClickListener itemClickListener = new ItemClickListener();

    public ButtonClickListener buttonClickListener = new ButtonClickListener();

    /**
     * Time in milliseconds of the last accepted row click. ItemClickListener ignores any click
     * that comes within 1500 ms of it.
     */
    public long lastClickTime = 0L;

    /**
     * Auto-upgrade preference from the last non-null fetch result. -1 means nothing has arrived
     * yet, so the settings icon fetches first.
     */
    public int userAutoUpgrade = -1;

    /**
     * When true, loading requires network and starts only after a 5000 ms delay.
     */
    public boolean isDeepLink = false;

    /**
     * Main-looper handler for adapter updates. onDestroy empties its queue and sets it to null,
     * and refreshUpgradeList checks for null before posting.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Written in onStop. onStart compares it with the current time to decide whether upgrading
     * devices must be refreshed.
     */
    public long lastStopTime = 0L;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_device_all_upgrade;
    }


    @Override
    public String getSupportRegion() {
        // Regions where this page is offered, as one pipe-separated string.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        // Binds the remote service first, even when the intent check below ends the activity.
        RemoteServiceConnector.getInstance().bindRemoteService();
        Intent intent = getIntent();
        // A missing intent finishes the activity before any view, presenter or listener is set up.
        if (intent == null) {
            Logger4.warn(true, TAG, "Intent is null.");
            finish();
            return;
        }

        // Extras are read through SafeIntent instead of directly from the raw intent.
        SafeIntent safeIntent = new SafeIntent(intent);
        isDeepLink = safeIntent.getBooleanExtra("isDeepLink", false);
        // Stored because the layout helpers, toasts and network checks below take this field
        // rather than the activity.
        context = this;

        // 初始化appBar
        initAppBar();
        // 设备无更新
        noUpdateTipLayout = (LinearLayout) findViewById(R.id.device_no_update_tip);
        noUpdateTipImage = (ImageView) findViewById(R.id.device_no_update_tip_iv);

        checkingTipLayout = (LinearLayout) findViewById(R.id.device_checking_update_tip);
        loadProgress = (HwProgressBar) findViewById(R.id.load_progress);

        initNetworkErrorView();

        // 获取设备升级警告栏
        upgradeWarningView = findViewById(R.id.device_upgrade_warning);

        // 一键升级btn
        allUpdateButton = (HwButton) findViewById(R.id.device_update_btn_all_update);
        // 全部更新
        allUpdateButton.setOnClickListener(this);

        presenter = DeviceUpgradePresenter2.getInstance();
        // presenter.init must run before initRecyclerView, because the adapter is built from the
        // presenter's data list and icon map.
        presenter.init(this);

        upgradeStatusManager = UpgradeStatusManager.getInstance();
        // Registers the presenter and this activity as a pair with the shared status manager.
        upgradeStatusManager.register(presenter, this);

        // Device-list changes that NetCfgManager reports lead to a warning-bar refresh on the main
        // thread.
        registerNetworkListener();
        Logger4.info(true, TAG, "onCreate mPresenter.initData");

        // 获取设备升级列表
        initRecyclerView();
        // Hides the all-update button until data exists; initView or showNoUpdateDevice later
        // decides whether it is shown.
        updateAllUpdateButton(false);

        // Read before showCheckingThenInit runs, because that method passes this id to
        // presenter.initData.
        deviceId = safeIntent.getStringExtra("deviceId");

        // 配置联网
        networkConfigureView = findViewById(R.id.network_configure_view);

        // 获取警告的文案
        warnDescView = (TextView) findViewById(R.id.device_upgrade_warn_des);
        // 获取提示的布局
        upgradeTipsLayout = findViewById(R.id.device_upgrade_tips_layout);

        // 获取提示所展示的图片
        upgradeTipImage = (ImageView) findViewById(R.id.device_upgrade_tip_image);

        // 获取警告所展示的图片
        upgradeWarningImage = (ImageView) findViewById(R.id.device_upgrade_warning_image);

        // Every warning view must be looked up before this call, because the runnable it posts
        // uses them without null checks.
        refreshWarningView();
        initTipImageClick();
        // Needs recyclerView and allUpdateButton, so it must come after initRecyclerView and the
        // button lookup.
        adjustLayoutForScreen();

        // With a deep link, the checking tip appears at once and loading starts 5000 ms later.
        // With no network, the error panel appears instead and loading waits for a tap on it.
        if (isDeepLink) {
            if (!NetworkUtil.isNetworkAvailable()) {
                showNetworkError();
                return;
            }

            checkingTipLayout.setVisibility(View.VISIBLE);
            TaskExecutor2.postToMainDelayed(() -> showCheckingThenInit(), 5000L);
        } else {
            showCheckingThenInit();
        }
    }

    private void initAppBar() {
        HwAppBar appBar = findViewById(R.id.device_upgrade_app_bar);
        // The right icon opens the upgrade settings and is removed unless CustCommUtil.E() returns
        // true.
        if (!CustCommUtil.E()) {
            appBar.setRightIconGone();
        }
        LayoutSizeUtil.setAppBarStyle(appBar);
        appBar.setTitle(R.string.device_update);
        // The middle icon gets its image only when CustCommUtil.N() returns true; a tap on it
        // opens the upgrade description page.
        if (CustCommUtil.N()) {
            int emuiLayoutIconSize = AppGlobals.getDimensionPixelSize(R.dimen.hwappbarpattern_icon_size);
            appBar.setMiddleIconImage(R.drawable.ic_detail, emuiLayoutIconSize);
        }
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Goes through onBackPressed so the result code is set before the page closes.
                DeviceAllUpgradeActivity.this.onBackPressed();
            }

            @Override
            public void onOkClick() {
                DeviceAllUpgradeActivity.this.openUpgradeSettingOrCheck();
            }

            @Override
            public void onMiddleClick() {
                DeviceAllUpgradeActivity.this.openUpgradeDescription();
            }
        });
    }

    private void initNetworkErrorView() {
        networkErrorLayout = (LinearLayout) findViewById(R.id.device_update_network_error_layout);
        networkErrorIcon = (ImageView) findViewById(R.id.network_error_icon);
        networkErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Without network, the tap only shows a toast and the error panel stays up. Each
                // exit path reports the click to the analytics instrumentation once.
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtil.showShortToastById4ApplicationContext(R.string.update_network_error);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // Hides the panel before reloading, so the checking tip shown by
                // showCheckingThenInit is the only status view left.
                networkErrorLayout.setVisibility(View.GONE);
                showCheckingThenInit();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void adjustLayoutForScreen() {
        // LayoutSizeUtil returns padding in dp; the first value is converted to pixels, and 0 is
        // used when the array is null or empty.
        int[] padding = LayoutSizeUtil.getLayoutPadding(context, 0, 0, 2);
        int paddingValue = padding != null && padding.length > 0
                ? StringUtils3.dipToPx(this, padding[0])
                : 0;
        // The same padding is applied to the list, the warning bar and the empty tip. This method
        // also runs on every configuration change, so the padding follows the screen size.
        LayoutSizeUtil.setLayoutPadding(recyclerView, paddingValue, 2);
        LayoutSizeUtil.setLayoutPadding(upgradeWarningView, paddingValue, 2);
        LayoutSizeUtil.setLayoutPadding(noUpdateTipLayout, paddingValue, 2);
        updateRootViewMargin(findViewById(R.id.activity_device_upgrade_root), 0, 0);
        // The button width depends on this padding and is set once, after the next layout pass.
        addLayoutListener(paddingValue);
    }

    private void initRecyclerView() {
        RecycleViewLinearLayoutManager layoutManager =
                new RecycleViewLinearLayoutManager(context, RecyclerView.VERTICAL, false);

        recyclerView = (RecyclerView) findViewById(R.id.device_update_recycler_view);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with the presenter's current list, which may still be empty before
        // initData fills it.
        adapter = new AllUpgradeRecyclerViewAdapter(this, presenter.getOnlineAndNewDataList());
        adapter.setOnItemClickListener(itemClickListener);
        adapter.setOnButtonClickListener(buttonClickListener);
        // When an item's upgrading state changes in the adapter, the warning bar is computed
        // again.
        adapter.setUpgradingStateChangeListener(() -> refreshAfterUpgradeState());
        adapter.setDeviceIdIconMap(presenter.getDeviceIdIconMap());
        recyclerView.setAdapter(adapter);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public final void openUpgradeSettingOrCheck() {
        // With no fetched value yet (-1), the fetch callback opens the settings page. If the
        // result is null, nothing opens.
        if (userAutoUpgrade == -1) {
            fetchAutoUpgradeSetting(true);
        } else {
            openUpgradeSetting();
        }
    }

    private void openUpgradeSetting() {
        Intent openUpgradeSetting = new Intent(DeviceAllUpgradeActivity.this,
                UpgradeSettingActivity.class);
        // Hands the current auto-upgrade preference to the settings page.
        openUpgradeSetting.putExtra("userAutoUpgrade", userAutoUpgrade);
        ActivityInstrumentation.instrumentStartActivity(openUpgradeSetting);
        startActivity(openUpgradeSetting);
    }

    // 点击开启升级说明的详情页
    private void openUpgradeDescription() {
        // Targets the description activity by class name inside this app's own package.
        Intent openUpgradeDesc = new Intent();
        openUpgradeDesc.setClassName(getPackageName(),
                "com.huawei.smarthome.about.HotaUpgradeDescriptionActivity");
        ActivityInstrumentation.instrumentStartActivity(openUpgradeDesc);
        startActivity(openUpgradeDesc);
    }

    private void initView() {
        if (presenter == null) {
            Logger4.warn(true, TAG, "mPresenter is null");
            return;
        }

        // Refreshes the presenter data while holding the shared static LOCK.
        synchronized (LOCK) {
            presenter.refreshUpgradeData();
        }

        // With an empty list, the checking tip stays visible and the button stays hidden;
        // showNoUpdateDevice is left to change that.
        if (adapter == null || presenter.getOnlineAndNewDataList().isEmpty()) {
            return;
        }

        hideCheckingView();
        // The rebind is posted to the main handler, so it runs after the current main-thread work
        // rather than inside this call.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.setUpgradeItemList(presenter.getOnlineAndNewDataList());
                adapter.notifyDataSetChanged();
            }
        });

        // Called after the list is known to be non-empty, so the button's visibility now follows
        // the upgradable items.
        updateAllUpdateButton(true);
    }

    // 显示检查中提示后加载数据
    private void showCheckingThenInit() {
        // Used at startup, after the deep-link delay and by the network-error retry; each time it
        // shows the tip again before reloading.
        checkingTipLayout.setVisibility(View.VISIBLE);
        // Copies the field to a local before the null check, so both the check and the call see
        // the same presenter.
        DeviceUpgradePresenter2 currentPresenter = presenter;
        if (currentPresenter != null) {
            currentPresenter.initData(deviceId);
        }
        initView();
    }

    // 配置联网按钮
    private void configureNetwork() {
        List<DeviceInfoTable> netCfgList = NetCfgManager.getInstance().getNetCfgDevices();

        // When no device needs configuring, the warning bar is refreshed so it matches
        // NetCfgManager's current state.
        if (StringUtil.isEmptyList(netCfgList)) {
            Logger4.info(true, TAG, "no device need configure network");
            refreshWarningView();
            return;
        }

        List<HomeInfoTable> homeInfoTables = new ArrayList<>();
        // buildHomeDeviceMap also fills homeInfoTables, adding each home once, in the order its
        // first device appears.
        Map<String, String> homeDeviceMap = buildHomeDeviceMap(netCfgList, homeInfoTables);

        if (homeInfoTables.isEmpty()) {
            Logger4.warn(true, TAG, "homeDeviceMap is empty");
            refreshWarningView();
            return;
        } if (homeInfoTables.size() == 1) {
            Logger4.info(true, TAG, "one home need net cfg");
            HomeInfoTable home = homeInfoTables.get(0);
            WifiSelectActivity.launch(this, homeDeviceMap.get(home.getHomeId()),
                    home.getName());
        } else {
            // Two or more homes bring up a picker; the chosen home decides which device id is sent
            // on.
            showHomeSelectDialog(homeInfoTables, homeDeviceMap);
        }
    }

    public final void upgradeAllDevices() {
        if (presenter == null) {
            return;
        }

        // Items are skipped when null, already upgrading, disabled, offline, of device type "001",
        // blocked by another sub device that is upgrading, or low on battery.
        List<DeviceUpgradeItem> onlineAndNewDataList = presenter.getOnlineAndNewDataList();
        // The capacity of 10 only sets the starting size; both maps grow as needed.
        Map<String, Set<DeviceUpgradeItem>> subMap = new HashMap<>(10);
        Map<String, DeviceUpgradeItem> directMap = new HashMap<>(10);
        for (DeviceUpgradeItem item : onlineAndNewDataList) {
            if (item == null) {
                continue;
            }

            if (item.isUpgrading()) {
                continue;
            }

            if (!item.isUpgradeEnable()
                    || !item.isOnline()
                    || TextUtils.equals(item.getDeviceType(), "001")) {
                continue;
            }

            boolean isWaitingUpgrade =
                    presenter.getUpgradingDeviceList().contains(item.getDeviceId()) && item.isUpgrading();

            if (isWaitingUpgrade) {
                continue;
            }

            if (DeviceUpgradeManager.hasOtherSubDeviceUpgrading(item, onlineAndNewDataList)) {
                continue;
            }

            AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDevice(item.getDeviceId());
            if (DeviceUpgradeManager.hasLowBattery(deviceEntity)) {
                continue;
            }

            // 这两种设备单独放入directMap，不加入subMap
            if (deviceEntity != null
                    && (DeviceIftttHelper.isSmartHost(deviceEntity)
                    || DeviceIftttHelper.isBluetoothGateway(deviceEntity))) {
                directMap.put(item.getDeviceId(), item);
                continue;
            }
            classifyUpgradeItem(deviceEntity, item, subMap);
        }

        // Both maps go to upgradeAll together with the presenter; empty maps are passed as they
        // are.
        AutoUpgradeRequest.upgradeAll(this, subMap, directMap, presenter);
    }

    public final void startAllUpgrade() {
        Logger4.info(true, TAG, " begin allUpgrade");
        // The upgrade starts from the guide dialog's callback, whatever result code the dialog
        // returns.
        AutoUpgradeHelper.showGuideAutoUpgradeDialog(this, new ResultCallback14() {
            @Override
            public void onResult(int code, String msg, @Nullable Object data) {
                upgradeAllDevices();
            }
        });
    }

    public final void upgradeSubDevices(DeviceUpgradeItem item) {
        // For a "plc" gateway, progress 0 is reported for the item's own device id. For
        // "bleOrMesh", it is reported for each online sub device under the parent's sub product
        // id. Other gateway types are only logged.
        if (TextUtils.equals(item.getGatewayType(), "plc")) {
            presenter.refreshSubProductProgress(0, item.getSubProductId(), item.getDeviceId(), -1);
        } else if (TextUtils.equals(item.getGatewayType(), "bleOrMesh")) {
            List<DeviceUpgradeItem> subItemList = item.getSubDeviceInfos();
            // A bleOrMesh item with no sub devices is logged and left without progress.
            if (CollectionUtil.isListEmpty(subItemList)) {
                Logger4.warn(true, TAG, "beginSubProductUpgrade ble sub item is null");
                return;
            }

            for (DeviceUpgradeItem bleSubItem : subItemList) {
                if (bleSubItem == null || !bleSubItem.isOnline()) {
                    continue;
                }
                presenter.refreshSubProductProgress(0, item.getSubProductId(), bleSubItem.getDeviceId(),
                        -1);
            }
        } else {
            Logger4.info(true, TAG, " other upgrade item");
        }
    }

    public final void upgradeSingleItem(DeviceUpgradeItem item) {
        if (item == null) {
            return;
        }

        AiLifeDeviceEntity deviceEntity = DeviceUpgradeManager.getDeviceEntity(item.getDeviceId());
        // A stereo speaker whose surround mode is active and set but not normal is left alone, and
        // no message is shown.
        if (SpeakerStereoManager.getInstance().isStereoDevice(deviceEntity)
                && SpeakerStereoManager.isSurroundSoundModeActive(deviceEntity)
                && !TextUtils.isEmpty(SpeakerStereoManager.getSurroundSoundMode(deviceEntity))
                && !SpeakerStereoManager.isSurroundSoundNormal(deviceEntity)) {
            return;
        }

        // Products in CONTROL_IN_UPGRADE_LIST become the presenter's gateway item. Unless the raw
        // version ends with the test-version marker, the presenter checks that device's version
        // instead of upgrading it here.
        if (Constants.CONTROL_IN_UPGRADE_LIST.contains(item.getProductId())) {
            presenter.setGatewayItem(item);
            if (!UpgradeItemUtils.endsWithTestVersion(
                    item.getRawVersionName())) {
                presenter.startServiceToCheckOneDeviceVersion(item);
                return;
            }
        }

        // An offline device is only reported to the presenter, and no upgrade starts.
        if (DeviceUtil2.isOffline(deviceEntity)) {
            presenter.refreshDeviceOffline(item.getDeviceId());
            return;
        }

        // The start time is recorded before startUpgradeItem queues the item. onUpgradeStarted
        // runs afterwards, so it sees the item already in the upgrading list or the waiting list.
        presenter.setBiStartTime(System.currentTimeMillis());
        startUpgradeItem(item);
        presenter.onUpgradeStarted(item);
    }

    public final void classifyUpgradeItem(AiLifeDeviceEntity deviceEntity, DeviceUpgradeItem deviceUpgradeItem,
        Map<String, Set<DeviceUpgradeItem>> subMap) {
        // A sub product id marks a sub device. Its gateway id is the part of the device id before
        // the first underscore; for example "gw1_s2" gives "gw1". An id without an underscore
        // drops the item.
        if (!TextUtils.isEmpty(deviceUpgradeItem.getSubProductId())) {
            String deviceId = deviceUpgradeItem.getDeviceId();
            String gatewayId = !TextUtils.isEmpty(deviceId) && deviceId.contains("_")
                    ? deviceId.substring(0, deviceId.indexOf("_")) : "";
            if (TextUtils.isEmpty(gatewayId)) {
                return;
            }
            // The first sub device of a gateway creates that gateway's set, and later ones are
            // added to it. The HashSet keeps items that are equal to each other only once.
            if (subMap.keySet().contains(gatewayId)) {
                subMap.get(gatewayId).add(deviceUpgradeItem);
            } else {
                Set<DeviceUpgradeItem> newSubDeviceInfos = new HashSet<>(10);
                newSubDeviceInfos.add(deviceUpgradeItem);
                subMap.put(gatewayId, newSubDeviceInfos);
            }

            // Grouped items also start their sub-device progress at once.
            enableAndUpgradeSubItem(deviceUpgradeItem);
            return;
        }

        // An item without a sub product id is upgraded on its own only when a device entity
        // exists.
        if (deviceEntity == null) {
            Logger4.warn(true, TAG, " allUpgrade entity is null");
            return;
        }

        runUpgradeItemOnUi(deviceUpgradeItem);
    }

    public void runUpgradeItemOnUi(DeviceUpgradeItem item) {
        // Posts to the main thread, because upgradeSingleItem updates views through
        // refreshWarningView and the presenter.
        TaskExecutor2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                upgradeSingleItem(item);
            }
        });
    }

    public final void enableAndUpgradeSubItem(DeviceUpgradeItem deviceUpgradeItem) {
        // Sets the enable flag before starting progress through upgradeSubDevices.
        deviceUpgradeItem.setIsUpgradeEnable(true);
        upgradeSubDevices(deviceUpgradeItem);
    }

    /**
     * 关闭检查更新提示
     */
    public void hideCheckingView() {
        // Safe to call from any thread: the view change is posted to the main thread and skipped
        // if the layout is null.
        Logger4.info(true, TAG, "closeCkeckingView");

        TaskExecutor2.runOnMainThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (checkingTipLayout == null) {
                            return;
                        }
                        checkingTipLayout.setVisibility(View.GONE);
                    }
                });
    }

    public void postCheckNetwork() {
        // Posts the check to the main handler so the toast is shown from the main thread.
        mainHandler.post(() -> checkNetworkAndToast());
    }

    public final void registerNetworkListener() {
        // NetCfgManager keeps this listener; onDestroy calls reset on the same singleton.
        NetCfgManager.getInstance()
                .init(
                        new NetCfgManager.DeviceListListener() {
                            @Override
                            public void onDeviceListChanged() {
                                refreshUpgradeStateDelayed();
                            }
                        });
    }

    public final void refreshUpgradeStateDelayed() {
        // Posts to the main thread, and refreshWarningView posts its own work to the main thread
        // again.
        MainThreadPoster2.postToMainThread(new Runnable() {
            @Override
            public void run() {
                refreshWarningView();
            }
        });
    }

    public final void checkNetworkAndToast() {
        // Stops here while the app is in the background, so no network toast is shown then.
        if (AppGlobals.isAppInBackground(context)) {
            return;
        }

        boolean isNetworkAvailable = IpAddressUtil.isNetworkAvailable(context);
        if (!isNetworkAvailable) {
            ToastUtil.showShortToast(
                    this.context,
                    this.context.getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    public final void refreshAfterUpgradeState() {
        refreshWarningView();
    }

    public final void startUpgradeItem(DeviceUpgradeItem item) {
        List<String> upgradingDevicesList = presenter.getUpgradingDeviceList();
        // Up to 100 device ids can be tracked as upgrading. For example, at size 99 the item is
        // added and the size becomes 100, and the next item goes to the waiting list, added only
        // if it is not already there.
        if (upgradingDevicesList.size() < 100) {
            // A device id that is already in the list is not started again, but the size is still
            // logged.
            if (!upgradingDevicesList.contains(item.getDeviceId())) {
                upgradingDevicesList.add(item.getDeviceId());
                // The id is added before this refresh so the warning bar sees a non-empty
                // upgrading list and can show its tip.
                refreshWarningView();
                AutoUpgradeRequest.recordUpgradeStart(this, item);
                // A plain device starts download progress at 0 for its own id; a sub device goes
                // through upgradeSubDevices.
                if (TextUtils.isEmpty(item.getSubProductId())) {
                    presenter.refreshItemDownloadProgress(0, item.getDeviceId(), -1);
                } else {
                    upgradeSubDevices(item);
                }
            }

            Logger4.info(true, TAG, "onClick() tipsImage, upgradingDeviceList.size",
                    upgradingDevicesList.size());
        } else {
            UpgradeItemUtils.addIfAbsent(presenter.getWaitingUpgradeDataList(), item);
        }
    }

    public final void onRestartPresenter() {
        if (presenter != null) {
            // Runs on an executor thread when called from onStart.
            presenter.refreshUpgradingDevice();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter == null) {
            return;
        }

        // Reads as (stopped before and more than 30000 ms ago) or presenter flagged background.
        // For example, a restart 31 s after onStop refreshes, and one after 10 s refreshes only if
        // the background flag is set.
        if (lastStopTime > 0L
                && System.currentTimeMillis() - lastStopTime > 30000L
                || presenter.isAppOnBackground()) {
            TaskExecutor2.execute(() -> onRestartPresenter());
            // The flag is cleared straight after the refresh is queued, so the next onStart does
            // not repeat it unless the flag is set again.
            presenter.setAppOnBackground(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        lastStopTime = System.currentTimeMillis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so a change made on the settings page shows up when the user
        // returns.
        fetchAutoUpgradeSetting(false);
    }

    public final void fetchAutoUpgradeSetting(boolean isOpenSetting) {
        AutoUpgradeHelper.getAutoUpdateConfig(new BaseCallback<AutoUpgradeEntity>() {
            @Override
            public void onResult(int code, String msg, AutoUpgradeEntity autoUpgradeEntity) {
                // A null entity leaves userAutoUpgrade unchanged and opens nothing, even when
                // isOpenSetting is true.
                if (autoUpgradeEntity == null) {
                    Logger4.info(true, TAG, "autoUpgradeEntity is null");
                    return;
                }

                userAutoUpgrade = autoUpgradeEntity.getUserAutoUpgrade();
                Logger4.info(true, TAG, "mUserAutoUpgrade: ", userAutoUpgrade);
                if (isOpenSetting) {
                    openUpgradeSetting();
                }
            }
        });
    }

    public final void showHomeSelectDialog(List<HomeInfoTable> homeInfoTableList,
            Map<String, String> homeDeviceMap) {
        HomeSelectDialog mSelectHomeDialog = new HomeSelectDialog();
        mSelectHomeDialog.setTitle(getString(R.string.device_upgrade_multi_select_home));
        mSelectHomeDialog.setCancelBtnText(getString(R.string.common_ui_sdk_dialog_cancel_text));
        mSelectHomeDialog.setHomeList(homeInfoTableList);
        mSelectHomeDialog.setListener(new ValueCallback4<HomeInfoTable>() {
                    @Override
                    public void accept(HomeInfoTable value) {
                        // A null selection does nothing. Otherwise, Wi-Fi selection starts with
                        // the one device id stored for the chosen home.
                        if (value == null) {
                            return;
                        }

                        WifiSelectActivity.launch(DeviceAllUpgradeActivity.this,
                                homeDeviceMap.get(value.getHomeId()), value.getName());
                    }
                });
        DialogHelper.showDialog(this, mSelectHomeDialog);
    }

    public final Map<String, String> buildHomeDeviceMap(List<DeviceInfoTable> netCfgList,
            List<HomeInfoTable> homeInfoTableList) {
        // Maps each home id to one device id that needs network configuration.
        Map<String, String> homeDeviceMap = new HashMap<>();
        for (DeviceInfoTable device : netCfgList) {
            // Skips devices with no id, and devices whose home is not found for the current user
            // or has an empty name.
            if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
                continue;
            }

            HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfoWithCurrentUserId(
                    device.getHomeId());
            if (homeInfoTable == null || TextUtils.isEmpty(homeInfoTable.getName())) {
                continue;
            }

            // A home enters the list once, at its first device, while later devices overwrite the
            // map value. For example, devices A then B in home H1 give the list [H1] and the map
            // {H1: B}.
            if (!homeDeviceMap.containsKey(homeInfoTable.getHomeId())) {
                homeInfoTableList.add(homeInfoTable);
            }
            homeDeviceMap.put(homeInfoTable.getHomeId(), device.getDeviceId());
        }
        return homeDeviceMap;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Padding is recomputed for the new screen size, then the four dialogs held by
        // DialogManager2 are updated.
        adjustLayoutForScreen();
        updateDialog(DialogManager2.getInstance(this).getCustomDialog());
        updateDialog(DialogManager2.getInstance(this).getAppDownloadDialog());
        updateDialog(DialogManager2.getInstance(this).getCheckSingleDialog());
        updateDialog(DialogManager2.getInstance(this).getNewVersionDialog());
    }

    @Override
    public void onBackPressed() {
        // The result code comes from the current list before the page closes.
        setResult(UpgradeItemUtils.getResultCode(presenter.getOnlineAndNewDataList()));
        super.onBackPressed();
    }

    /**
     * 模块下载或者升级进度刷新
     *
     * @param itemIndex 需要刷新的列表位置
     */
    public void refreshItemChanged(final int itemIndex) {
        // Logs and returns when the adapter is missing.
        if (adapter == null) {
            Logger4.warn(true, TAG, "adapter is null");
            return;
        }

        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // The full list is rebound before a single position is notified, so the
                        // adapter reads current data at that index.
                        adapter.setUpgradeItemList(presenter.getOnlineAndNewDataList());
                        adapter.notifyItemChanged(itemIndex);
                    }
                });
    }

    public void refreshAllItems() {
        // Posted to the main thread, where refreshUpgradeList posts the rebind once more through
        // mainHandler.
        TaskExecutor2.runOnMainThread(
                new Runnable() {
                    @Override
                    public void run() {
                        refreshUpgradeList();
                    }
                });
    }

    /**
     * 模块下载完成之后处理
     *
     * @param upgradeStatus 升级状态
     * @param upgradeResponseCode 升级状态码
     * @param message 升级消息
     */
    public void refreshItemDownloadedPost(int upgradeStatus, int upgradeResponseCode,
            String message) {
        TaskExecutor2.runOnMainThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Checks the adapter and the presenter inside the posted runnable, because
                        // either may be gone by the time it runs.
                        if (adapter == null) {
                            Logger4.warn(true, TAG, "refreshItemDownloadedPost adapter is null");
                            return;
                        }

                        if (presenter == null) {
                            Logger4.warn(true, TAG, "refreshItemDownloadedPost presenter is null");
                            return;
                        }

                        adapter.setUpgradeItemList(presenter.getOnlineAndNewDataList());
                        adapter.notifyDataSetChanged();
                        // An empty list shows the empty-state panel; otherwise the list is shown.
                        if (presenter.getOnlineAndNewDataList().isEmpty()) {
                            showNoUpdateDevice(false);
                        } else {
                            showNoUpdateDevice(true);
                        }

                        // The result toast is posted to the main thread again after the list
                        // updates.
                        showUpgradeResultToast(upgradeStatus, upgradeResponseCode, message);
                    }
                });
    }

    /**
     * 无更新设备
     *
     * @param isNeedUpdate 是否需要升级
     */
    public void showNoUpdateDevice(boolean isNeedUpdate) {
        // true hides the empty tip and shows the list. false shows the empty tip but leaves the
        // list's visibility unchanged.
        Logger4.info(true, TAG, "showNoUpdateDevice isNeedUpdate ", isNeedUpdate);

        if (noUpdateTipLayout == null) {
            return;
        }

        if (isNeedUpdate) {
            noUpdateTipLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noUpdateTipLayout.setVisibility(View.VISIBLE);
        }

        // Both cases end the checking tip, update the all-update button and compute the warning
        // bar again.
        hideCheckingView();
        updateAllUpdateButton(isNeedUpdate);
        refreshWarningView();
    }

    /**
     * 全部更新按钮设置是否可点击
     *
     * @param enabled true:设置按钮可点击 false:不可点击
     */
    public void setAllUpdateButtonEnabled(final boolean enabled) {
        // Posted to the main thread and skipped if the button has not been found yet.
        TaskExecutor2.runOnMainThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if (allUpdateButton == null) {
                            return;
                        }

                        allUpdateButton.setEnabled(enabled);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Toasts and dialogs are closed before the singletons they belong to are reset.
        dismissToast();
        DialogManager2.getInstance(this).dismissAllDialogs();

        DeviceIdCache.getInstance().clear();
        DeviceIdCache.resetInstance();
        DialogManager2.resetInstance();
        // Must run before the presenter is released and set to null, because it reads the
        // presenter's list.
        resetPlcWifiOtaItems();
        presenter.release();

        presenter = null;
        // Pending posted runnables are dropped before the handler is cleared, so none of them runs
        // after destruction.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler = null;
        // Writes "false" under this internal-storage key when the page is destroyed.
        DataBaseApi.setInternalStorage("mbb_is_from_device_upgrade_click", "false");
        NetCfgManager.getInstance().reset();
    }

    public final void resetPlcWifiOtaItems() {
        // Clears the new-version, upgrading and progress state of PLC Wi-Fi OTA items and their
        // children, and takes those items out of the presenter's list.
        List<DeviceUpgradeItem> onlineAndNewDataList = presenter.getOnlineAndNewDataList();
        if (StringUtil.isEmptyList(onlineAndNewDataList)) {
            return;
        }

        for (DeviceUpgradeItem item : onlineAndNewDataList) {
            if (item != null && item.isPlcWifiOtaDevice()) {
                item.setHasNewVersion(false);
                item.setIsUpgrading(false);
                item.setUpgradeProgress(-1);
                resetSubDeviceState(item);
                onlineAndNewDataList.remove(item);
            }
        }
    }

    public final void resetSubDeviceState(DeviceUpgradeItem item) {
        List<DeviceUpgradeItem> list = item.getSubDeviceInfos();
        // Does nothing for an item without sub devices.
        if (StringUtil.isEmptyList(list)) {
            return;
        }

        for (DeviceUpgradeItem childItem : list) {
            if (childItem == null) {
                continue;
            }

            // Skips children whose error code is already -1; the other fields are reset only for
            // children with a different code.
            if (childItem.getErrorCode() == -1) {
                continue;
            }

            childItem.setErrorCode(-1);
            childItem.setHasNewVersion(false);
            childItem.setIsUpgrading(false);
            childItem.setUpgradeProgress(-1);
        }
    }

    private void dismissToast() {
        // Cancels any toast still on screen when the page is destroyed.
        ToastUtil.cancelToast();
    }

    public final void updateAllUpdateButton(boolean isShow) {
        if (allUpdateButton == null) {
            return;
        }

        // false hides the button. true shows it unless nothing is upgradable, in which case it is
        // hidden, or the presenter is gone, in which case it is left as it is.
        if (!isShow) {
            allUpdateButton.setVisibility(View.GONE);
            return;
        }

        if (presenter == null) {
            return;
        }

        if (DeviceUpgradeUtils2.hasNoUpgradableItem(
                presenter.getOnlineAndNewDataList())) {
            allUpdateButton.setVisibility(View.GONE);
            return;
        }

        // When every item is already upgrading, the button stays visible but is disabled.
        if (DeviceUpgradeUtils2.isAllUpgrading(
                presenter.getOnlineAndNewDataList())) {
            setAllUpdateButtonEnabled(false);
        }

        allUpdateButton.setVisibility(View.VISIBLE);
    }

    public final void initTipImageClick() {
        ImageView tipImage = upgradeTipImage;
        tipImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Turns off the presenter's tip flag, so refreshWarningView keeps the bar hidden
                // from now on when only upgrading devices remain.
                presenter.setIsNeedShowTips(false);
                upgradeWarningView.setVisibility(View.GONE);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public void refreshWarningView() {
        TaskExecutor2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Checks the presenter inside the runnable, because onDestroy may have cleared it
                // before the runnable runs.
                if (presenter == null || upgradeWarningView == null) {
                    return;
                }

                // Network configuration has priority. While any device needs it, the bar shows the
                // warning icon, warning text and configure entry, whatever the upgrade state.
                boolean isHasNetConfig = NetCfgManager.getInstance().hasNetCfgDevices();
                if (isHasNetConfig) {
                    upgradeWarningView.setVisibility(View.VISIBLE);
                    upgradeWarningImage.setVisibility(View.VISIBLE);
                    upgradeTipImage.setVisibility(View.GONE);
                    warnDescView.setText(R.string.device_upgrade_network_warn);
                    warnDescView.setTextColor(
                            AppGlobals.getColor(R.color.emui_color_8));
                    networkConfigureView.setVisibility(View.VISIBLE);
                    networkConfigureView.setOnClickListener(DeviceAllUpgradeActivity.this);
                    return;
                }

                upgradeWarningImage.setVisibility(View.GONE);
                networkConfigureView.setVisibility(View.GONE);
                // With nothing upgrading, the bar hides. Otherwise the upgrade tip shows only
                // while the presenter's tip flag is set.
                if (presenter.getUpgradingDeviceList().isEmpty()) {
                    upgradeWarningView.setVisibility(View.GONE);
                } else {
                    if (presenter.isNeedShowTips()) {
                        upgradeWarningView.setVisibility(View.VISIBLE);
                        upgradeTipImage.setVisibility(View.VISIBLE);
                        warnDescView.setTextColor(
                                AppGlobals.getColor(R.color.emui_selector_text_primary));
                        warnDescView.setText(R.string.IDS_smarthome_device_upgrade_newest_warning);
                        upgradeTipsLayout.setVisibility(View.VISIBLE);
                    } else {
                        upgradeWarningView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public final void addLayoutListener(int paddingValue) {
        // Sets the button width once, after the first layout pass.
        allUpdateButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LayoutSizeUtil.setWidthWithOffset(allUpdateButton, context, 2, paddingValue);
                // The null check guards only the removal; the width has already been set by then.
                if (allUpdateButton.getViewTreeObserver() == null) {
                    return;
                }
                allUpdateButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void showNetworkError() {
        // Each view is null-checked, so this is safe even if a view was not found.
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (checkingTipLayout != null) {
            checkingTipLayout.setVisibility(View.GONE);
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // Even a null view is reported to the instrumentation. Each path reports the click exactly
        // once.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.device_update_btn_all_update) {
            // The all-update button requires network. Without it, a toast is shown and no guide
            // dialog opens.
            boolean isNetworkAvailable = IpAddressUtil.isNetworkAvailable(context);
            if (!isNetworkAvailable) {
                ToastUtil.showShortToast(context,
                        getString(R.string.feedback_no_network_connection_prompt));
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            startAllUpgrade();
        } else if (viewId == R.id.network_configure_view) {
            // The configure entry is clickable only while refreshWarningView has wired it to this
            // listener.
            configureNetwork();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Opens a page or dialog for the tapped row after a debounce check.
     */
    public class ItemClickListener
            implements AllUpgradeRecyclerViewAdapter.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            if (adapter == null) {
                return;
            }

            DeviceUpgradeItem item = adapter.getItemEntity(position);
            long nowTime = System.currentTimeMillis();
            // Debounce: with clicks at 10.0 s, 11.0 s and 11.6 s, the first and third are accepted
            // and the second is ignored.
            if (item != null && nowTime - lastClickTime >= 1500L) {
                lastClickTime = System.currentTimeMillis();
                String deviceId = item.getDeviceId();
                // A row whose id matches the stored current device switches to local connection;
                // any other non-empty id switches to remote.
                if (!TextUtils.isEmpty(deviceId)) {
                    if (!TextUtils.equals(deviceId,
                            DataBaseApi.getInternalStorage("current_hilink_device_id"))) {
                        HilinkDeviceState.connectRemote();
                    } else {
                        HilinkDeviceState.connectLocal();
                    }
                }

                // Device type "001" opens the router update page. If the change log, version or
                // name is missing, type "061" opens the one-key update page or the settings page,
                // and other types do nothing. Otherwise the change-log dialog is shown.
                String deviceType = item.getDeviceType();
                if (TextUtils.equals(deviceType, "001")) {
                    goToDeviceUpdateActivity(item);
                } else if (item.getChangeLogText() == null || item.getVersionName() == null
                        || item.getDeviceName() == null) {
                    if (TextUtils.equals(deviceType, "061")
                            && item.isSupportOneKeyUpgrade()) {
                        goToMbbDeviceUpdateActivity(item);
                    } else if (TextUtils.equals(deviceType, "061")
                            && !item.isSupportOneKeyUpgrade()) {
                        goToDeviceSettingActivity(item);
                    }
                } else {
                    AutoUpgradeRequest.showChangeLogDialog(DeviceAllUpgradeActivity.this,
                            item.getChangeLogText(), item.getVersionName(), item.getDeviceName(),
                            item.isHasNewVersion());
                }
            }
        }
    }

    /**
     * Starts a single upgrade for the tapped button's row.
     */
    public class ButtonClickListener implements AllUpgradeRecyclerViewAdapter.OnButtonClickListener {
        @Override
        public void onButtonClick(int position) {
            // Position -1 is ignored, like a missing adapter.
            if (adapter == null || position == -1) {
                return;
            }

            final DeviceUpgradeItem item = adapter.getItemEntity(position);
            // Checks the index against the presenter's list, then marks that entry as upgrading
            // before the adapter item is null-checked.
            if (presenter.getOnlineAndNewDataList().size() > position) {
                final DeviceUpgradeItem deviceUpgradeItem = presenter.getOnlineAndNewDataList().get(position);
                if (deviceUpgradeItem != null) {
                    deviceUpgradeItem.setIsUpgrading(true);
                }
            }

            if (item == null) {
                return;
            }

            Logger4.info(true, TAG, "onButtonClick-------", StringUtils3.fuzzyData(item.getDeviceName()));
            // Tells the presenter about a PLC gateway being upgraded before the upgrade is queued
            // on the main thread.
            presenter.setPlcGatewayDeviceUpgrading(item);
            runUpgradeItemOnUi(item);
        }
    }

    public final void goToDeviceUpdateActivity(DeviceUpgradeItem item) {
        if (item == null) {
            Logger4.warn(true, TAG, "goToDeviceUpdateActivity item is null");
            return;
        }

        // Returns without any message when IntentFactory is not available.
        if (!IntentFactory.isAvailable()) {
            return;
        }

        // The control service is given the device id before the update page starts.
        DeviceControlService.setHilnkDeviceId(item.getDeviceId());
        Intent intent = IntentFactory.createIntent("router_device_update");
        intent.putExtra("is_from_device_upgrade", true);
        intent.putExtra("deviceId", item.getDeviceId());
        ActivityLauncher2.getInstance().startActivitySafe(DeviceAllUpgradeActivity.this, intent);
    }

    public final void goToMbbDeviceUpdateActivity(DeviceUpgradeItem item) {
        if (item == null) {
            Logger4.warn(true, TAG, "goToMbbDeviceUpdateActivity item is null");
            return;
        }

        if (!IntentFactory.isAvailable()) {
            return;
        }

        // The control service is given the device id before the update page starts, as in the
        // router path.
        DeviceControlService.setHilnkDeviceId(item.getDeviceId());
        Intent intent = IntentFactory.createIntent("mbb_device_update");
        intent.putExtra("is_from_device_upgrade", true);
        intent.putExtra("deviceId", item.getDeviceId());
        ActivityLauncher2.getInstance().startActivitySafe(DeviceAllUpgradeActivity.this, intent);
    }

    public final void goToDeviceSettingActivity(DeviceUpgradeItem item) {
        if (item == null) {
            Logger4.warn(true, TAG, "goToDeviceSettingActivity item is null");
            return;
        }

        if (!IntentFactory.isAvailable()) {
            return;
        }

        // The settings page needs the stored device info string; with no record or no info,
        // nothing is launched.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(item.getDeviceId());
        if (deviceInfoTable == null || deviceInfoTable.getDeviceInfo() == null) {
            Logger4.warn(true, TAG, "deviceInfoTable is null or deviceInfo is null");
            return;
        }

        Intent intent = IntentFactory.createIntent("device_settings");
        intent.putExtra("is_from_device_upgrade", true);
        intent.putExtra("otherDevice_str", deviceInfoTable.getDeviceInfo());
        ActivityLauncher2.getInstance().startActivitySafe(DeviceAllUpgradeActivity.this, intent);
    }

    public void showUpgradeResultToast(int upgradeStatus, int upgradeResponseCode, String message) {
        TaskExecutor2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String toastMsg;
                // Status 6 shows the success text. Any other status gets its text from the
                // response code and message.
                if (upgradeStatus == 6) {
                    toastMsg = getString(R.string.update_upgrade_success);
                } else {
                    toastMsg = UpgradeItemUtils.getUpgradeStatusText(DeviceAllUpgradeActivity.this,
                            upgradeResponseCode, message);
                }
                ToastUtil.showShortToast(context, toastMsg);
            }
        });
    }

    public final void refreshUpgradeList() {
        if (adapter == null) {
            Logger4.warn(true, TAG, "adapter is null");
            return;
        }

        // Once onDestroy has cleared mainHandler, the rebind is skipped, but the empty-state
        // update below still runs.
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setUpgradeItemList(presenter.getOnlineAndNewDataList());
                    adapter.notifyDataSetChanged();
                }
            });
        }

        // A null presenter counts as an empty list and leads to the empty-state panel.
        List<DeviceUpgradeItem> allList = presenter != null ? presenter.getOnlineAndNewDataList() : null;
        if (allList != null && !allList.isEmpty()) {
            showNoUpdateDevice(true);
        } else {
            showNoUpdateDevice(false);
        }
    }
}
