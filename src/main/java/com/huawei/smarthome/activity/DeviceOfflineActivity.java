/*
 * Shows step-by-step help for a smart-home device that is offline, chosen by the device's protocol
 * type, product id and gateway record, and turns parts of the step text into links to settings,
 * repair, replacement, dialling or product pages. onCreate resolves the device from the intent or
 * the local database, initData loads product help and restart data, and initView binds views and
 * fills the numbered message rows. Most link taps go through DeviceClickSpan.canClick,
 * moveNextActivity and startDetailActivity, with the shared isClicked flag stopping repeat
 * launches until onResume clears it. A cloud product-list request decides asynchronously whether
 * the bottom line also offers the product encyclopedia link.
 */
package com.huawei.smarthome.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityLauncher;
import cafebabe.ActivityStackManager;
import cafebabe.AnimationFinishCallback;
import cafebabe.AbstractTask;
import cafebabe.AppContextHolder;
import cafebabe.AppLogoutHelper;
import cafebabe.CardAnimationController;
import cafebabe.CloudDeviceService;
import cafebabe.DensityUtils;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceHelper;
import cafebabe.DeviceIftttHelper;
import cafebabe.DeviceListFilter;
import cafebabe.DeviceLocalUtils;
import cafebabe.FaqDeviceController;
import cafebabe.GatewayIdUtils;
import cafebabe.EncyclopediaCloudRequester;
import cafebabe.EventBus3;
import cafebabe.FastJsonUtils2;
import cafebabe.HomeIntentUtil;
import cafebabe.HomeTabPositionChecker;
import cafebabe.JsonUtils;
import cafebabe.LocaleUtils;
import cafebabe.LocationSwitch;
import cafebabe.Logger;
import cafebabe.DeviceUtil2;
import cafebabe.StringUtil;
import cafebabe.ThirdPartyManager;
import cafebabe.WifiHotSpotHelper;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.ble.manager.FeedbackSpeakerBleManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.encyclopeida.EncyclopediaDeviceBean;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceWifiSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess;
import com.huawei.smarthome.deviceadd.ui.activity.FaultyDeviceReplaceActivity;
import com.huawei.smarthome.encyclopedia.activity.ProductH5Activity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.sdk.utils.DeviceUtil;
import com.huawei.smarthome.local.faq.ui.FaqDeviceRestartActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;

/**
 * 设备离线页面
 *
 */
public class DeviceOfflineActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "DeviceOfflineActivity";
    public HwAppBar appBar;
    public TextView subtitleView;
    public TextView titleView;
    public TextView encyclopediaView;
    public TextView msgOneView;
    public TextView msgTwoView;
    public TextView msgThreeView;
    public TextView msgFourView;
    public TextView msgFiveView;
    public TextView msgSixView;
    public TextView wifiTitleView;
    public LinearLayout offlineRootLayout;
    public LinearLayout ihornNoticeLayout;
    public LinearLayout wifiLayout;
    public LinearLayout bluetoothLayout;
    public TextView bleMsgOneView;
    public TextView bleMsgTwoView;
    public TextView bleMsgThreeView;
    public ImageView msgThreeImage;
    public ImageView msgOneImage;
    public ImageView msgTwoImage;
    public ImageView bleMsgTwoImage;
    public RelativeLayout rootContentLayout;
    public HwButton refreshButton;
    /**
     * Device shown on this page, taken from the "otherDevice" extra or loaded from the database by
     * id; it stays null if neither yields one, and most methods check it before use.
     */
    public AiLifeDeviceEntity deviceEntity;
    public String platform;
    public LoadDialog loadDialog;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Help phone text from the intent; when a tapped span's tag equals it, canClick allows the tap
     * at once and setNavigationIntent builds an ACTION_DIAL intent with a tel: URI for it.
     */
    public String helpMessage;
    public boolean isPendingFlag = false;
    public boolean isOnlineFlag = false;
    public WindowStyleHelper immersiveHelper;
    public String deviceType;
    public MainHelpEntity mainHelpEntity;
    /**
     * Set when the app-bar settings action starts a settings screen so a second tap does nothing;
     * onResume clears it once the user returns.
     */
    public boolean isStartingSettings;
    /**
     * Hotline from the intent; showHotline writes a numbered hotline step only when this is
     * non-empty.
     */
    public String hotline;
    /**
     * True only when the current home has hub devices and the device counts as a smart-space
     * device; showHelpOne then shows the restart step instead of the normal first step.
     */
    public boolean isSpecialDevice = false;
    /**
     * Restart description from the device profile; when empty the restart step is plain text,
     * otherwise it becomes a link to FaqDeviceRestartActivity carrying this value.
     */
    public String restartDesc;
    public String prodId;
    /**
     * Shared guard for the refresh button and every click span: set on the first accepted tap so
     * only one screen starts, cleared in onResume and in moveNextActivity when no target could be
     * built.
     */
    public boolean isClicked = false;
    public RelativeLayout loadingView;
    public CustomDialog.Builder dialogBuilder;
    public CustomDialog customDialog;
    /**
     * Wi-Fi connection name read from the device services in showWifiTips; showNetworkUpdateHint
     * picks its longer message format only when this is non-empty.
     */
    public String deviceNameTips = "";
    /**
     * Integer.MIN_VALUE means the app bar's layout top margin has not been read yet.
     */
    private int appBarBaseTopMargin = Integer.MIN_VALUE;

    /**
     * 离开家庭时关闭页面
     */
    public EventBus3.ArkEventListener dialogListener = event -> {
        // Family-role subscribers get home events here; without a device there is nothing to
        // compare, and the page finishes only when the event shows this device id removed from the
        // current home.
        if (deviceEntity == null) {
            return;
        }
        if (HomeIntentUtil.isRemovedFromCurrentHome(event, deviceEntity.getDeviceId())) {
            finishForSingleInstance();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window transparency and mode are applied before super.onCreate and setContentView, with
        // the foreground shown only on a landscape tablet; onDestroy removes the foregrounds
        // again.
        immersiveHelper = new WindowStyleHelper();
        immersiveHelper.setWindowTransparent(this);
        if (DensityUtils.isPadLandscape(this)) {
            immersiveHelper.showForeground(this);
        }
        immersiveHelper.applyWindowMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_offline);
        Intent input = getIntent();
        if (input == null) {
            Logger.warnWithFile(true, TAG, "Input intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(input);
        // The serializable extra is used only if it is an AiLifeDeviceEntity; anything else leaves
        // deviceEntity null and the database lookup below takes over.
        Serializable otherDevice = safeIntent.getSerializableExtra("otherDevice");
        String mainGatewayId = safeIntent.getStringExtra("speakerDeviceId");
        helpMessage = safeIntent.getStringExtra("helpMessage");
        String devId = safeIntent.getStringExtra("devId");
        if (otherDevice instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) otherDevice;
        }
        // The speaker device id wins over devId; for example speakerDeviceId "" and devId "A1"
        // gives "A1" for the lookup.
        String gatewayIdOrDeviceId =
            TextUtils.isEmpty(mainGatewayId) ? devId : mainGatewayId;
        if (deviceEntity == null && !StringUtil.isEmpty(gatewayIdOrDeviceId)) {
            DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(gatewayIdOrDeviceId);
            if (singleDevice != null) {
                deviceEntity = DeviceEntityUtils.toDeviceEntity(singleDevice);
                Logger.warnWithFile(true, TAG, "getEntityByDeviceIdFromDatabase: "
                    + "the device already exists in the database");
            }
        }
        hotline = safeIntent.getStringExtra("hotline");

        // isSpecialDevice needs a resolved device, so it stays false when neither the extra nor
        // the database gave one.
        if (deviceEntity != null && HomeTabPositionChecker.hasHubDevices(
                DataBaseApi.getCurrentHomeId())
            && HomeTabPositionChecker.isSmartSpaceDevice(deviceEntity)) {
            this.isSpecialDevice = true;
        }
        // initData must run before initView, because the view setup reads prodId, mainHelpEntity
        // and restartDesc; subscribing last relies on deviceEntity being final by then.
        initData();
        initView();
        subscribeHomeEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from any launched screen re-enables settings and link taps and hides the
        // refresh overlay shown by requestOfflineRefresh.
        isStartingSettings = false;
        isClicked = false;
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        getFileDismissCallback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location dialog is dismissed and the home-event listener removed here, under the
        // same family-role check used to register it.
        dismissCustomDialog(customDialog);

        immersiveHelper.removeForegrounds();
        releaseResources();

        // 关掉快速拉起设备控制页面的Activity
        Activity shortCutExecActivity = ActivityStackManager.getInstance()
            .getActivity(ShortCutExecActivity.class.getName());
        if (null != shortCutExecActivity) {
            shortCutExecActivity.finish();
        }
        // 解注册监听
        unsubscribeHomeEvents();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The dialog width and all layout margins depend on the screen shape, so both are
        // recomputed after rotation or resizing.
        updateDialog(customDialog);
        updateLayoutMargins();
    }

    @Override
    public void finish() {
        super.finish();
        // The card transition runs after every finish, including the one from the home-event
        // listener.
        CardAnimationController.outToDeviceAnimation(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed when the AppLogoutHelper account check passes, logging out and
        // ending all processes instead of closing the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && AppLogoutHelper.isChinaTelecomAccount(this)) {
            AppLogoutHelper.logoutAndKillAllProcesses();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the refresh overlay is visible, so the page cannot close during a
        // pending refresh.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Only the first tap on the refresh button starts a refresh; isClicked stays set until
        // onResume, and the view is still reported to the click instrumentation.
        if (view.getId() == R.id.device_offline_refresh_back && !this.isClicked) {
            this.requestOfflineRefresh();
            this.isClicked = true;
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void startDeviceSettingActivity() {
        // Opens device settings in a new task with the device and "isrouter" set to false;
        // startDeviceSettingFlow also uses this as the fallback when no device data exists.
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), DeviceSettingActivity.class.getName());
        intent.putExtra("otherDevice", deviceEntity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isrouter", false);
        ActivityInstrumentation.instrumentStartActivity(intent);
        this.startActivity(intent);
    }

    public final void startPluginSettingActivity() {
        Context context = AppContextHolder.getAppContext();
        Intent intent = new Intent();
        // The target class is named by string and resolved against the application context's
        // package.
        intent.setClassName(context, "com" + "."
            + "huawei.smarthome.external.devicecontrol.PluginSettingActivity");
        intent.putExtra("otherDevice", deviceEntity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isrouter", false);
        ActivityInstrumentation.instrumentStartActivity(intent);
        this.startActivity(intent);
    }

    public final void startDeviceSettingFlow() {
        // 打开详情页面
        if (deviceEntity == null) {
            this.startDeviceSettingActivity();
            return;
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            this.startDeviceSettingActivity();
            return;
        }
        // Only plugin products, judged by the device info's product id, go to the plugin settings
        // screen; all other cases, including a null device or device info, open
        // DeviceSettingActivity.
        if (DeviceInfoUtils.isPluginDevice(deviceInfo.getProductId())) {
            this.startPluginSettingActivity();
        } else {
            this.startDeviceSettingActivity();
        }
    }

    private void startDeviceSettings() {
        // Guard so repeated taps on the app-bar action start only one settings screen per visit.
        if (this.isStartingSettings) {
            return;
        }
        this.isStartingSettings = true;
        String methodName = "onDeviceSettingClicked";
        Logger.infoWithFile(true, TAG, methodName + " startActivity !");
        startDeviceSettingFlow();
    }

    private void initData() {
        if (this.deviceEntity == null) {
            return;
        }
        // 获取productId
        prodId = this.deviceEntity.getProdId();
        deviceType = this.deviceEntity.getDeviceType();
        DeviceInfoEntity deviceInfo = this.deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        // Help data is keyed by the device info's product id; if none exists, platform stays null
        // and canClick later refuses link taps.
        mainHelpEntity = DeviceListManager.getMainHelpEntity(deviceInfo.getProductId());
        if (mainHelpEntity != null) {
            platform = mainHelpEntity.getPlatform();
        }
        // The profile is keyed by prodId from the entity rather than the device info's product id,
        // and restartDesc is kept only when the profile has a non-empty value.
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(prodId);
        if (deviceProfile != null) {
            String deviceRestartDesc = deviceProfile.getRestartDesc();
            if (!TextUtils.isEmpty(deviceRestartDesc)) {
                restartDesc = deviceRestartDesc;
            }
        }
    }

    private void initView() {
        appBar = findViewById(R.id.offline_activity_bar);
        // The plain "more" icon is set first; updateAppBarRedDot may swap it for the red-dot
        // version.
        appBar.setRightIconImage(R.drawable.common_appbar_more);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                if (AppLogoutHelper.isChinaTelecomAccount(DeviceOfflineActivity.this)) {
                    AppLogoutHelper.logoutAndKillAllProcesses();
                }
                finish();
            }

            @Override
            public void onOkClick() {
                Logger.infoWithFile(true, TAG, "ClickSpan ClickSpan !");
                startDeviceSettings();
            }
        });
        appBar.setTitle(R.string.IDS_device_offline_title_reuse);

        // 动画设置
        if (mAnimationHelper != null) {
            // The card animation helper is given the image, frame and root views only when it
            // exists; rootContentLayout stays unset otherwise.
            ImageView imageView = findViewById(R.id.click_card_container);
            FrameLayout frameLayout = findViewById(R.id.click_card_frameLayout);
            rootContentLayout = findViewById(R.id.root_content_layout);
            mAnimationHelper.setImage(imageView);
            mAnimationHelper.setFrameLayout(frameLayout);
            mAnimationHelper.setRootView(rootContentLayout);
        }

        refreshButton =
            findViewById(R.id.device_offline_refresh_back);
        refreshButton.setOnClickListener(this);

        bindViews();
        loadDialog = new LoadDialog(this);
        loadDialog.setMessage(R.string.dialog_load_msg);
        loadDialog.setCancelable(false);

        // updateAppBarRedDot runs before initStatusBarAndCheck, which fills the numbered steps
        // through checkBridge; updateDeviceTypeViews runs after it and can overwrite some of those
        // texts.
        updateAppBarRedDot();
        initStatusBarAndCheck();
        updateLayoutMargins();

        // The refresh action is hidden when the cloud feature is off, matching requestBannerData
        // skipping the cloud call in the same case.
        if (!CustCommUtil.isCloudFeatureSupported()) {
            refreshButton.setVisibility(View.GONE);
        }
        updateRootViewMargin(rootContentLayout, 0, 0);

        updateDeviceTypeViews();
        // Protocol type 4 gets its own title and subtitle; every other type keeps the default
        // title set above.
        if (getProtocolType() == 4) {
            appBar.setTitle(R.string.device_offline_ble_title);
            subtitleView.setText(R.string.device_offline_ble_sub_title);
        } else {
            appBar.setTitle(R.string.IDS_device_offline_title_reuse);
        }
    }

    private void bindViews() {
        subtitleView = findViewById(R.id.device_offline_subtitle);
        titleView = findViewById(R.id.device_offline_title);
        msgOneView = findViewById(R.id.device_offline_msg_one);
        msgTwoView = findViewById(R.id.device_offline_msg_two);
        msgThreeView = findViewById(R.id.device_offline_msg_three);
        msgFourView = findViewById(R.id.device_offline_msg_four);
        msgFiveView = findViewById(R.id.device_offline_msg_five);
        msgSixView = findViewById(R.id.device_offline_msg_six);
        offlineRootLayout = findViewById(R.id.offline_root);
        ihornNoticeLayout = findViewById(R.id.device_offline_ihorn_notice_layout);
        wifiLayout = findViewById(R.id.wifi_device_offline_view);
        bluetoothLayout = findViewById(R.id.bluetooth_device_offline_view); // 蓝牙提示区域
        msgThreeImage = findViewById(R.id.device_offline_msg_three_image);
        msgOneImage = findViewById(R.id.device_offline_msg_one_image);
        msgTwoImage = findViewById(R.id.device_offline_msg_two_image);
        encyclopediaView = findViewById(R.id.encyclopedia_text_view);
        bleMsgOneView = findViewById(R.id.ble_device_offline_msg_one);
        bleMsgTwoView = findViewById(R.id.ble_device_offline_msg_two);
        bleMsgThreeView = findViewById(R.id.ble_device_offline_msg_three);
        wifiTitleView = findViewById(R.id.wifi_device_offline_title);
        bleMsgTwoImage = findViewById(R.id.ble_device_offline_msg_two_image);
        loadingView = findViewById(R.id.loading_view);
    }

    private void subscribeHomeEvents() {
        // Only devices whose role is "family" listen for member and device removal events, so
        // unsubscribeHomeEvents must apply the same check.
        if (deviceEntity != null && TextUtils.equals(deviceEntity.getRole(), "family")) {
            EventBus3.register(dialogListener, 0,
                "multiHome_deleteMember",
                "deleteHomeDevice",
                "deleteHomeMember");
        }
    }

    private void unsubscribeHomeEvents() {
        if (deviceEntity != null && TextUtils.equals(deviceEntity.getRole(), "family")) {
            // deviceEntity is not reassigned after onCreate, so this check matches the one used
            // when registering.
            EventBus3.unregister(dialogListener);
        }
    }

    /**
     * 根据协议类型获取设备类型
     *
     */
    public final int getProtocolType() {
        // With no device the result is 12, the same code used for a protType of "12".
        if (deviceEntity == null) {
            return 12;
        }

        String protType = deviceEntity.getProtType();

        // Matching is exact for numbers and case-insensitive for names: "1", "8" or "WiFi" give 1,
        // "4" or "BLE" give 4, "16" or "SLE" give 16, "12" gives 12, and null or anything else
        // gives 255.
        if (protType == null) {
            return 255;
        } else if (protType.equals(String.valueOf(1))
            || protType.equalsIgnoreCase("wifi")
            || protType.equals(String.valueOf(8))) {
            return 1;
        } else if (protType.equals(String.valueOf(4))
            || protType.equalsIgnoreCase("ble")) {
            return 4;
        } else if (protType.equals("16")
            || protType.equalsIgnoreCase("sle")) {
            return 16;
        } else if (protType.equals(String.valueOf(12))) {
            return 12;
        } else {
            return 255;
        }
    }

    private void updateDeviceTypeViews() {
        int type = getProtocolType();
        // Type 1 shows only the Wi-Fi section, 4 only the Bluetooth section, 12 both, and 16 shows
        // the Bluetooth texts but then hides both sections; any other type hides the step images
        // and logs.
        switch (type) {
            case 1:
                wifiLayout.setVisibility(View.VISIBLE);
                bluetoothLayout.setVisibility(View.GONE);
                msgThreeImage.setVisibility(View.GONE);
                break;
            case 4:
                // 蓝牙设备离线
                wifiLayout.setVisibility(View.GONE);
                showBleViews();
                // The step number 3 is written into the message-three format with an English
                // locale so the digit is never localized.
                msgThreeView.setText(String.format(java.util.Locale.ENGLISH,
                    getString(R.string.ble_device_offline_msg_three), 3));
                break;
            case 12:
                showBleDisconnectViews();
                break;
            case 16:
                // SLE_BLE设备离线
                showBleViews();
                wifiLayout.setVisibility(View.GONE);
                bluetoothLayout.setVisibility(View.GONE);
                msgThreeImage.setVisibility(View.GONE);
                break;
            default:
                msgOneImage.setVisibility(View.GONE);
                msgTwoImage.setVisibility(View.GONE);
                msgThreeImage.setVisibility(View.GONE);
                Logger.infoWithFile(true, TAG, "deviceType unKnown");
        }
    }

    public final void showBleDisconnectViews() {
        // Both the Wi-Fi and Bluetooth sections become visible; Bluetooth step two is rewritten
        // with the message-three format and picture, and step three becomes the nearby-permission
        // link.
        wifiLayout.setVisibility(View.VISIBLE);
        showBleViews();
        msgThreeImage.setVisibility(View.GONE);
        wifiTitleView.setText(String.format(java.util.Locale.ENGLISH, getString(
            R.string.device_offline_wlan_disconnect_title), 3));

        titleView.setText(String.format(java.util.Locale.ENGLISH, getString(
            R.string.device_offline_ble_disconnect_title), 3));

        bleMsgTwoView.setText(String.format(java.util.Locale.ENGLISH, getString(
            R.string.ble_device_offline_msg_three), 2));
        bleMsgTwoImage.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ble_device_offline_pic3));
        showNearbyPermissionHint(bleMsgThreeView, 3);
        // Without a device the Wi-Fi steps get generic text: step two is given an empty name hint
        // and step four is hidden.
        if (deviceEntity == null) {
            msgOneView.setText(String.format(LocaleUtils.getDefaultLocale(),
                getString(R.string.wifi_device_offline_msg_one), 1));
            msgTwoView.setText(String.format(LocaleUtils.getDefaultLocale(),
                getString(R.string.wifi_device_offline_msg_two), 2, ""));
            msgThreeView.setText(String.format(LocaleUtils.getDefaultLocale(),
                getString(R.string.device_offline_help_msg_four), 3,
                getString(R.string.IDS_device_offline_help_update_reuse)));
            msgFourView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置蓝牙模块显示内容
     *
     */
    public final void showBleViews() {
        bluetoothLayout.setVisibility(View.VISIBLE);
        msgThreeImage.setVisibility(View.VISIBLE);
        // Step one gets the values 1 and 10 and step two gets 2; callers may overwrite the
        // step-two text afterwards.
        bleMsgOneView.setText(String.format(java.util.Locale.ENGLISH, getString(
            R.string.ble_device_offline_msg_one), 1, 10));

        bleMsgTwoView.setText(String.format(java.util.Locale.ENGLISH, getString(
            R.string.ble_device_offline_msg_two), 2));
    }

    /**
     * 判断是否为运营商音响，运营商音响显示不一样
     *
     */
    public final boolean isDeviceOfflineInfoDisplayed(String productId) {
        boolean displayed = true;
        // Product ids in the carrier speaker list, "0071" and "004F" each put a different app name
        // into step three and return true, which makes showGatewayOfflineMsg stop; any other id
        // returns false and changes nothing.
        if (ProdIdConstants.CARRIER_MOBILE_SPEAKER_LIST.contains(productId)) {
            msgThreeView.setText(String.format(LocaleUtils.getDefaultLocale(),
                getString(R.string.IDS_speaker_offline_help_four), 3,
                this.getString(R.string.speaker_mobile_app)));
        } else if (TextUtils.equals(productId, "0071")) {
            msgThreeView.setText(String.format(LocaleUtils.getDefaultLocale(),
                getString(R.string.IDS_speaker_offline_help_four), 3,
                this.getString(R.string.speaker_telecom_app)));
        } else if (TextUtils.equals(productId, "004F")) {
            msgThreeView.setText(String.format(LocaleUtils.getDefaultLocale(),
                getString(R.string.IDS_speaker_offline_help_four), 3,
                this.getString(R.string.speaker_unicom_app)));
        } else {
            displayed = false;
            Logger.info(TAG, "other device.");
        }
        return displayed;
    }

    public final boolean isPhoneDevice() {
        // getSystemService is checked with instanceof, so a missing service gives false instead of
        // a cast error; a phone type other than PHONE_TYPE_NONE means telephony is present.
        TelephonyManager tm = getSystemService(Context.TELEPHONY_SERVICE) instanceof
            TelephonyManager ? (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)
            : null;
        if (tm == null) {
            return false;
        }
        return tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * 判断离线提示中的设置文字是否可点击
     */
    public final boolean isSupportedProduct() {
        // Returns false for no device, a local device, an unsupported product or device type
        // "061"; a device without a third-party id returns true, and a third-party device needs
        // help data whose platform is allowed.
        if (deviceEntity == null) {
            return false;
        }
        if (DeviceUtil.isLocalDevice(deviceEntity.getDeviceId())) {
            return false;
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo != null && HomeDataBaseApi.isUnsupportedDevice(deviceInfo.getProductId())) {
            return false;
        }
        if (deviceInfo != null && "061".equals(deviceInfo.getDeviceType())) {
            Logger.warnWithFile(true, TAG, "Router offline interface, click invalid!");
            return false;
        }
        // Third-party devices look up help data by the entity's prodId, not by the device info's
        // product id used above.
        if (TextUtils.isEmpty(deviceEntity.getThirdPartyId())) {
            return true;
        }
        MainHelpEntity entity = DeviceListManager.getMainHelpEntity(deviceEntity.getProdId());
        if (entity == null) {
            return false;
        }
        return DeviceUtil2.isThirdPartyAllowed(entity.getPlatform());
    }

    public final void updateBottomMessage(boolean isExistedInEncyclopedia) {
        // Four cases: no hotline and not in the encyclopedia hides the line; only encyclopedia
        // shows its link; only hotline shows the number; both show a combined message with both
        // links.
        if (TextUtils.isEmpty(helpMessage) && !isExistedInEncyclopedia) {
            // 产品百科和热线都没有，隐藏
            encyclopediaView.setVisibility(View.GONE);
            return;
        }
        encyclopediaView.setVisibility(View.VISIBLE);
        String encyclopediaText = getString(R.string.encyclopedia_text).trim();
        SpannableString encyclopediaMsg;
        int helpMessageIndex;
        int encyclopediaIndex;
        // The span start is searched in the formatted text, so a resource that omits the
        // placeholder gives -1 and applyClickSpanWithIndex then searches again before giving up.
        if (TextUtils.isEmpty(helpMessage)) {
            encyclopediaMsg = new SpannableString(getString(
                R.string.device_offline_bottom_msg_encyclopedia, encyclopediaText));
            encyclopediaIndex = encyclopediaMsg.toString().indexOf(encyclopediaText);
            applyClickSpanWithIndex(encyclopediaView, encyclopediaText, encyclopediaMsg,
                    true, encyclopediaIndex);
        } else if (!isExistedInEncyclopedia) {
            // The number is shown as plain text when the device has no telephony, and becomes a
            // dial link only when isPhoneDevice is true.
            encyclopediaMsg = new SpannableString(getString(
                R.string.device_offline_bottom_msg_tel, helpMessage));
            if (!this.isPhoneDevice()) {
                encyclopediaView.setText(encyclopediaMsg);
            } else {
                helpMessageIndex = encyclopediaMsg.toString().indexOf(helpMessage);
                applyClickSpanWithIndex(encyclopediaView, helpMessage, encyclopediaMsg, true,
                    helpMessageIndex);
            }
        } else {
            // Both indexes are taken from the combined text before any spans are added; the
            // encyclopedia link is added in every case and the help link only on telephony
            // devices.
            encyclopediaMsg = new SpannableString(getString(
                R.string.device_offline_bottom_msg_both, helpMessage, encyclopediaText));
            helpMessageIndex = encyclopediaMsg.toString().indexOf(helpMessage);
            encyclopediaIndex = encyclopediaMsg.toString().indexOf(encyclopediaText);
            if (!this.isPhoneDevice()) {
                encyclopediaView.setText(encyclopediaMsg);
            } else {
                applyClickSpanWithIndex(encyclopediaView, helpMessage, encyclopediaMsg, true,
                    helpMessageIndex);
            }
            addDeviceLinkSpan(encyclopediaView, encyclopediaText, encyclopediaMsg, encyclopediaIndex);
            showHotline(encyclopediaView, encyclopediaIndex + 1);
        }
    }

    public final void showDeviceOfflineHints(String prodId) {
        // Special 113 products get the three-step bridge layout with a bold restart step and
        // clickable re-add step, 163 products the mesh sub-device steps, ZG1M products the health
        // steps, and other products the generic sub-device steps.
        if (DeviceIftttHelper.isSpecial113Product(prodId)) {
            showIhornBridgeViews(getString(R.string.device_offline_ihorn_subdevice_message_one, 1),
                    getString(R.string.device_offline_ihorn_subdevice_message_two, 2,
                    getString(R.string.device_offline_ihorn_restart_subdevice)),
                    getString(R.string.device_offline_ihorn_subdevice_message_three, 3,
                    getString(R.string.device_offline_ihorn_subdevice_add_again)),
                    getString(R.string.device_offline_ihorn_restart_subdevice),
                    getString(R.string.device_offline_ihorn_subdevice_add_again));
            ihornNoticeLayout.setVisibility(View.VISIBLE);
        } else if (DeviceIftttHelper.isSpecialProductId163(prodId)) {
            showSubdeviceViews();
        } else if (DeviceHelper.isZg1mProduct(prodId)) {
            showHealthViews();
        } else {
            showHelpOne(
                    getString(R.string.IDS_subdevice_offline_help_one));
            msgTwoView.setText(String.format(LocaleUtils.getDefaultLocale(),
                    getString(R.string.IDS_subdevice_offline_help_two), 2));
            String replaceText = getString(
                R.string.IDS_subdevice_offline_help_add_again).trim();
            SpannableString spannableMessage = new SpannableString(
                getString(R.string.IDS_subdevice_offline_help_three,
                    3, replaceText));
            // deviceEntity must be non-null here because its prodId is read directly; PLC devices
            // show step three as plain text without a reset link.
            if (DeviceUtils.isTypeOfPlc(deviceEntity.getProdId())) {
                msgThreeView.setText(spannableMessage.toString());
                showHotline(msgFourView, 4);
            } else {
                showResetMessage(prodId, msgThreeView, 3);
                showHotline(msgFourView, 4);
            }

        }
    }

    public final void showIhornBridgeViews(String one, String two, String three, String clickPartOne,
            String clickPartTwo) {
        // The title row is hidden and the subtitle replaced, so this layout shows only the
        // numbered steps.
        subtitleView.setText(getString(R.string.device_offline_ihorn_bridge_subtitle));
        titleView.setVisibility(View.GONE);
        msgOneView.setText(one);
        SpannableString twoMsg = new SpannableString(two);
        int clickPartOneIndex = twoMsg.toString().indexOf(clickPartOne);
        // msgTwoView receives the text only when the bold part is found, and the same holds for
        // step four below.
        if (clickPartOneIndex != -1) {
            twoMsg.setSpan(new StyleSpan(Typeface.BOLD), clickPartOneIndex,
                clickPartOneIndex + clickPartOne.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            msgTwoView.setText(twoMsg);
        }

        SpannableString threeMsg = new SpannableString(three);
        applyClickSpan(msgThreeView, clickPartTwo, threeMsg, true);

        SpannableString fourMsg = new SpannableString(getString(
            R.string.device_offline_ihorn_bridge_message_four,
            4));
        String clickPartThree = getString(R.string.device_offline_ihorn_bridge_phone_number);
        // The phone number part is found by text search inside the formatted step four and drawn
        // bold, not as a link.
        int index = fourMsg.toString().indexOf(clickPartThree);
        if (index != -1) {
            fourMsg.setSpan(new StyleSpan(Typeface.BOLD), index,
                index + clickPartThree.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            msgFourView.setText(fourMsg);
        }
    }

    private void moveToLocationSwitchActivity() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2002 identifies the return from the system location settings screen.
        ActivityLauncher.startActivityForResult(DeviceOfflineActivity.this, intent,
            2002, null);
    }

    private void updateLayoutMargins() {
        // Landscape tablets use type-0 margins plus padding, while phones use a 24 margin and
        // resize the refresh button; the app-bar margin logic below runs in both cases.
        if (DensityUtils.isPadLandscape(this)) {
            // 平板端 适配 边距
            DensityUtils.setMarginsByType(offlineRootLayout, 0);
            DensityUtils.setMarginsByType(ihornNoticeLayout, 0);
            DensityUtils.applyPaddingOnLayout(offlineRootLayout);
            DensityUtils.applyPaddingOnLayout(ihornNoticeLayout);
            DensityUtils.setMarginsByType(encyclopediaView, 0);
        } else {
            // 手机端 适配 边距
            DensityUtils.setMarginsAlt(offlineRootLayout, 24, 0);
            DensityUtils.setMarginsAlt(ihornNoticeLayout, 24, 0);
            DensityUtils.setWidthHalfOrFraction(refreshButton, this);
            DensityUtils.setMarginsAlt(encyclopediaView, 24, 0);
        }
        updateButtonWidth(R.id.device_offline_refresh_back);

        if (appBar != null) {
            ViewGroup.LayoutParams layoutParams = appBar.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams paramsLinear = (LinearLayout.LayoutParams) layoutParams;
                // The extra 16 top margin is added to the value first read from the layout, so
                // configuration changes do not add it again.
                if (appBarBaseTopMargin == Integer.MIN_VALUE) {
                    appBarBaseTopMargin = paramsLinear.topMargin;
                }
                paramsLinear.topMargin = appBarBaseTopMargin + 16;
                appBar.setLayoutParams(layoutParams);
            }
            DensityUtils.setPaddingWithOffset(appBar);
        }
    }

    public final void addDeviceLinkSpan(TextView textView, String spanText, SpannableString spannableMessage,
            int index) {
        // index -1标识没有点击区域
        if (index != -1) {
            // The encyclopedia span uses spanType 0 but overrides onClick, so it always opens
            // ProductH5Activity without the canClick checks.
            spannableMessage.setSpan(new EncyclopediaClickSpan(this, 0),
                    index, index + spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableMessage.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(this, R.color.hwbutton_selector_text_normal_emui)),
                    index, index + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(spannableMessage);
        }
    }

    public final void applyClickSpan(TextView textView, String spanText, SpannableString spannableMessage,
            boolean showFlag) {
        // Integer.MIN_VALUE is negative, so the text position is always found by search.
        applyClickSpanWithIndex(textView, spanText, spannableMessage, showFlag, Integer.MIN_VALUE);
    }

    public final void applyClickSpanWithIndex(TextView textView, String spanText, SpannableString spannableMessage,
            boolean showFlag, int index) {
        if (showFlag) {
            // A negative index triggers a search; for example "Tap here" with span "here" gives 4.
            // If the text is still missing or would run past the end, the method returns before
            // setting any text, leaving the view unchanged.
            if (index < 0) {
                index = spannableMessage.toString().indexOf(spanText);
            }

            // index为-1则无须展示被点击文字
            if (index == -1 || index + spanText.length() > spannableMessage.length()) {
                return;
            }

            spannableMessage.setSpan(new DeviceClickSpan(this, 0),
                index, index + spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableMessage.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.hwbutton_selector_text_normal_emui)),
                index, index + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // When showFlag is false the message is shown without a span, but the tag is still set so
        // later taps can be matched.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableMessage);
        textView.setTag(spanText);
    }

    public final void applyTwoClickSpans(TextView textView, String clickPartOne, String clickPartTwo,
            SpannableString message) {
        // If the first part is missing nothing is applied; if only the second part is missing the
        // first span is set on the message but the view text is not updated.
        int clickPartOneIndex = message.toString().indexOf(clickPartOne);
        if (clickPartOneIndex == -1) {
            return;
        }
        message.setSpan(new DeviceClickSpan(this, 0), clickPartOneIndex,
                clickPartOneIndex + clickPartOne.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.hwbutton_selector_text_normal_emui)),
                clickPartOneIndex, clickPartOneIndex + clickPartOne.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second part uses spanType 1, so a tap on it always opens the replace-device screen,
        // while the first part goes through setNavigationIntent; the tag holds the first part
        // only.
        int clickPartTwoIndex = message.toString().indexOf(clickPartTwo);
        if (clickPartTwoIndex == -1) {
            return;
        }
        message.setSpan(new DeviceClickSpan(this, 1), clickPartTwoIndex,
                clickPartTwoIndex + clickPartTwo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.hwbutton_selector_text_normal_emui)),
                clickPartTwoIndex, clickPartTwoIndex + clickPartTwo.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(message);
        textView.setTag(clickPartOne);
    }

    public final void applyRestartSpan(TextView textView, String spanText, SpannableString spannableMessage,
            int index) {
        // index -1标识没有点击区域
        if (index == -1) {
            return;
        }
        // spanType 2 is passed only to mark the span; RestartClickSpan's own onClick decides what
        // the tap does.
        spannableMessage.setSpan(new RestartClickSpan(this, 2),
                index, index + spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableMessage.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(this, R.color.hwbutton_selector_text_normal_emui)),
                index, index + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableMessage);
    }

    /**
     * Clickable step text whose spanType selects the target: 0 uses the view tag to pick a screen
     * and 1 opens device replacement; the tap is accepted only when canClick passes and isClicked
     * is clear.
     */
    public class DeviceClickSpan extends ClickableSpan {
        public Context context;

        public int spanType;

        public DeviceClickSpan(Context context, int spanType) {
            this.context = context;
            this.spanType = spanType;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // With no device or paint the default link style is left as is; otherwise device types
            // "001" and "061" use the secondary text colour and others the scene colour, without
            // underline.
            if (deviceEntity == null || ds == null) {
                return;
            }
            super.updateDrawState(ds);
            String deviceTypeOffline = "";
            if (deviceEntity.getDeviceInfo() != null) {
                deviceTypeOffline = deviceEntity.getDeviceInfo().getDeviceType();
            }
            if ("001".equals(deviceTypeOffline) || "061".equals(deviceTypeOffline)) {
                ds.setColor(ContextCompat.getColor(context, R.color.emui_color_text_secondary));
            } else {
                ds.setColor(ContextCompat.getColor(context, R.color.scene_temp_color));
            }
            ds.setUnderlineText(false);
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            // A refused tap is only logged; canClick may already have shown a permission or
            // network message to the user.
            if (canClick(view) && !isClicked) {
                isClicked = true;
                moveNextActivity(view, spanType);
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            Logger.infoWithFile(true, TAG, "ClickSpan on Click; mIsClicked == ", isClicked);
            ViewClickInstrumentation.clickOnView(view);
        }

        public final boolean canClick(View view) {
            String method = "ClickSpan";
            Logger.infoWithFile(true, TAG, method + " ClickSpan !");
            // The tag set by the apply methods holds the span text; a view without a String tag
            // cannot start anything.
            Object urlWay = view.getTag();
            if (!(urlWay instanceof String)) {
                return false;
            }
            // The help number is checked first, so dialling works even for family members, devices
            // without help data or router types.
            if (TextUtils.equals((String) urlWay, helpMessage)) {
                return true;
            } else if (deviceEntity == null) {
                return false;
            } else if (TextUtils.equals(deviceEntity.getRole(), "family")) {
                Logger.warnWithFile(true, TAG, "homeRole !");
                showFamilyNoPermissionDialog();
                return false;
            } else if (mainHelpEntity == null) {
                return false;
            }
            String deviceTypeOffline = "";
            if (deviceEntity.getDeviceInfo() != null) {
                deviceTypeOffline = deviceEntity.getDeviceInfo().getDeviceType();
            }
            if ("001".equals(deviceTypeOffline) || "061".equals(deviceTypeOffline)) {
                Logger.warnWithFile(true, TAG, "Router offline interface, click invalid!");
                return false;
            }
            if (NetworkUtil.getConnectedType() == -1) {
                ToastUtil.showToast(DeviceOfflineActivity.this,
                    getString(R.string.vmall_net_not_connect));
                return false;
            }
            // A scan type of -2 without router registration support blocks navigation with the
            // other-HiLink explanation dialog.
            if (DataBaseApi.getScanType() == -2 && !DeviceLocalUtils.isRegTypeSupported()) {
                Logger.warnWithFile(true, TAG, "Scan type : the HiLink is other HiLink");
                showMessageDialog(DeviceListFilter.getOtherHiLinkTipString());
                return false;
            }
            return true;
        }
    }

    public class RestartClickSpan extends DeviceClickSpan {
        public RestartClickSpan(Context context, int spanType) {
            super(context, spanType);
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            Logger.infoWithFile(true, TAG, "RestartClickSpan mIsClicked:", isClicked);

            // The restart screen always gets the restart title; the restart_request_number extra
            // is added only when a non-empty restart description exists.
            if (!isClicked) {
                isClicked = true;
                String restartTitle = getString(R.string.device_offline_help_span_restart);
                Intent intent = new Intent();
                intent.putExtra("restart_device_title",
                    restartTitle);
                if (!TextUtils.isEmpty(restartDesc)) {
                    intent.putExtra("restart_request_number",
                        restartDesc);
                }
                intent.setClass(DeviceOfflineActivity.this, FaqDeviceRestartActivity.class);
                ActivityInstrumentation.instrumentStartActivity(intent);
                DeviceOfflineActivity.this.startActivity(intent);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public class EncyclopediaClickSpan extends DeviceClickSpan {
        public EncyclopediaClickSpan(Context context, int spanType) {
            super(context, spanType);
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            Logger.infoWithFile(true, TAG, "SecClickSpan isClicked:", isClicked);

            // The encyclopedia target is chosen by passing the encyclopedia text to
            // setNavigationIntent, which maps it to ProductH5Activity before startDetailActivity
            // adds the device extras.
            if (!isClicked) {
                isClicked = true;
                Intent intent = new Intent();
                String replaceText = getString(R.string.encyclopedia_text).trim();
                setNavigationIntent(intent, replaceText);
                startDetailActivity(intent);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public final void showMessageDialog(String content) {
        // Dialogs are skipped once the activity is finishing, so no dialog is shown on a window
        // that is going away.
        if (isFinishing()) {
            return;
        }

        DialogInfo2 dialogAttr = new DialogInfo2(getString(R.string.IDS_plugin_update_prompt_title),
            content);
        dialogAttr.setOkText(getString(R.string.IDS_common_ok));

        DialogHelper.showDialog(this, dialogAttr);
    }

    public final void showFamilyNoPermissionDialog() {
        if (isFinishing()) {
            return;
        }

        DialogInfo2 dialogAttr = new DialogInfo2(null, getString(R.string.member_family_no_this_operation));
        dialogAttr.setOkText(getString(R.string.user_permission_know));

        DialogHelper.showDialog(this, dialogAttr);
    }

    public final void updateAppBarRedDot() {
        if (deviceEntity == null) {
            return;
        }

        // The red dot applies only to third-party devices whose platform supports changing rooms.
        if (TextUtils.isEmpty(deviceEntity.getThirdPartyId())) {
            return;
        }

        if (!ThirdPartyManager.isThirdSupportChangeRoom(deviceEntity.getThirdPartyId())) {
            return;
        }

        // The room id is compared as text: a room id of 0 gives "0", so the red-dot icon is set;
        // any other id keeps the plain icon.
        int roomId = TextUtils.equals(String.valueOf(deviceEntity.getRoomId()), "0")
            ? View.VISIBLE : View.GONE;
        if (appBar == null) {
            return;
        }
        if (roomId == View.VISIBLE) {
            appBar.setRightIconImage(R.drawable.common_appbar_more_with_reddot);
        } else {
            appBar.setRightIconImage(R.drawable.common_appbar_more);
        }
    }

    public final void startDetailActivity(Intent intent) {
        // Extras are added to whatever target the caller chose; "proId" and "productId" both
        // receive the help entity's device id.
        if (deviceEntity != null) {
            intent.putExtra("deviceId", deviceEntity.getDeviceId());
        }
        if (mainHelpEntity != null) {
            intent.putExtra("name", DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity));
            intent.putExtra("proId", mainHelpEntity.getDeviceId());
            intent.putExtra("productId", mainHelpEntity.getDeviceId());
            intent.putExtra("helpDesc", mainHelpEntity.getHelpDesc());
            intent.putExtra("deviceIcon", mainHelpEntity.getDeviceIcon());
            intent.putExtra("deviceIcon1", mainHelpEntity.getDeviceIcon1());
        }
        Logger.warnWithFile(true, TAG, "startActivity !");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void setNavigationIntent(Intent intent, String replaceText) {
        // Targets are picked by comparing the tag with trimmed string resources: update network
        // (robot product "Y200" goes to setRobotIntent), the help number dials, encyclopedia,
        // nearby permission opens this app's system details page, and replace device; any other
        // text opens the setup guide.
        if (TextUtils.equals(replaceText, getString(R.string.update_network_reuse).trim())) {
            if (TextUtils.equals(prodId, "Y200")) {
                setRobotIntent(intent);
            } else {
                intent.setClass(DeviceOfflineActivity.this, NewWifiConfigActivity.class);
            }
        } else if (TextUtils.equals(replaceText, helpMessage)) {
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + helpMessage));
        } else if (TextUtils.equals(replaceText, getString(R.string.encyclopedia_text).trim())) {
            intent.setClass(this, ProductH5Activity.class);
        } else if (TextUtils.equals(replaceText, getString(R.string.nearby_device_permission).trim())) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
        } else if (TextUtils.equals(replaceText, getString(R.string.offline_computer_replace_device).trim())) {
            intent.setClass(this, FaultyDeviceReplaceActivity.class);
        } else {
            // The guide activity depends on whether the app runs in single-process mode.
            if (ActivityStackManager.getInstance().isSingleProcessMode(this)) {
                intent.setClass(this, DeviceSettingGuideActivitySingleProcess.class);
            } else {
                intent.setClass(this, DeviceSettingGuideActivityMultipleProcess.class);
            }
        }
    }

    public final void moveNextActivity(View view, int type) {
        Intent intent = new Intent();
        // A missing or non-String tag becomes "", which falls through to the setup guide in
        // setNavigationIntent.
        String replaceText = view.getTag() instanceof String ? (String) view.getTag() : "";
        Logger.infoWithFile(true, TAG, "moveNextActivity type = ", type);
        // spanType 1 goes straight to device replacement and ignores the tag.
        if (type == 1) {
            intent.setClass(DeviceOfflineActivity.this, FaultyDeviceReplaceActivity.class);
        } else {
            setNavigationIntent(intent, replaceText);
        }
        // No target is set when setRobotIntent sends the user to location settings or a
        // permission request instead, so nothing is started.
        if (intent.getComponent() == null && intent.getAction() == null) {
            isClicked = false;
            return;
        }
        startDetailActivity(intent);
    }

    public final void setRobotIntent(Intent intent) {
        if (deviceEntity == null) {
            Logger.warnWithFile(true, TAG, "deviceEntity is null!");
            return;
        }
        DeviceInfoEntity info = this.deviceEntity.getDeviceInfo();
        if (info == null) {
            Logger.warnWithFile(true, TAG, "deviceInfo is null!");
            return;
        }
        // With location off the user gets the location dialog, and without permission the
        // permission request; in both cases the intent stays empty, and only with both in place is
        // the Wi-Fi setting target filled.
        if (!DeviceListFilter.isLocationAvailable(getApplicationContext(), null)) {
            showLocationSettingDialog();
        } else {
            if (!LocationSwitch.getInstance().checkLocationPermission()) {
                requestLocationPermission();
            } else {
                String robotSn = DeviceListFilter.getDeviceSnFromServices(
                    this.deviceEntity.getServices());
                // A serial shorter than two characters is rejected and logs an error, leaving the
                // intent empty.
                if (TextUtils.isEmpty(robotSn) || robotSn.length() < 2) {
                    Logger.errorWithFile(true, TAG, "getRobotSn is error");
                    return;
                }
                intent.setClass(DeviceOfflineActivity.this, AddDeviceWifiSettingActivity.class);
                intent.putExtra("proId", prodId);
                intent.putExtra("name", this.deviceEntity.getDeviceInfo().getDeviceName());
                intent.putExtra("deviceSn", robotSn);
                intent.putExtra("DEVICE_ID", this.deviceEntity.getDeviceId());
                intent.putExtra("startType", "jumpFromRobot");
            }
        }
    }

    public final void dismissDialogInterface(DialogInterface dialog) {
        if (dialog != null) {
            Logger.infoWithFile(true, TAG, "dismissDialogInterface");
            dialog.dismiss();
        }
    }

    private void showLocationSettingDialog() {
        // The builder and dialog are created once and reused, so repeated taps show the same
        // dialog instance instead of stacking new ones.
        if (dialogBuilder == null) {
            dialogBuilder = new CustomDialog.Builder(DeviceOfflineActivity.this).setCancelable(false)
            .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
            .setMessageRes(R.string.add_device_location_setting_dialog_msg)
            .setNegativeButtonRes(
                R.string.hw_common_ui_custom_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        dismissDialogInterface(dialog);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                })
            .setPositiveButtonRes(
                R.string.add_device_location_setting, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        Logger.infoWithFile(true, TAG, "setOnClickListener "
                            + "go to location source activity");
                        moveToLocationSwitchActivity();
                        dismissDialogInterface(dialog);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
        }
        // The dialog is sized to the default window width before it shows, and skipped when it is
        // already on screen.
        if (customDialog == null) {
            customDialog = dialogBuilder.create();
        }
        if (customDialog == null) {
            return;
        }
        if (!customDialog.isShowing()) {
            DensityUtils.setWindowDefaultWidth(customDialog.getWindow(), customDialog.getContext());
            customDialog.show();
        }
    }

    private void requestLocationPermission() {
        String[] permission = new String[] {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        };
        // Both coarse and fine location are requested together under request code 2000.
        customRequestPermission("location_permission_tag", permission,
            2000);
    }

    public final void showNetworkUpdateHint(String productId) {
        TextView textView = msgThreeView;
        int number = 3;
        // deviceEntity must be non-null here; when the hotspot check passes, the update-network
        // link takes step three, the reset step moves to four and the hotline to five.
        if (WifiHotSpotHelper.isNotSupportedProduct(deviceEntity.getDeviceType())
            && WifiHotSpotHelper.isHotSpotSupported(deviceEntity.getDeviceId())) {
            String replaceText = getString(R.string.update_network_reuse).trim();
            String deviceNameTipText;
            SpannableString networkUpdata;
            String deviceNameFormat;
            if (!TextUtils.isEmpty(deviceNameTips)) {
                deviceNameTipText = String.format(LocaleUtils.getDefaultLocale(), getString(
                        R.string.device_offline_msg_three_tips), deviceNameTips);
                networkUpdata = new SpannableString(getString(R.string.device_offline_msg_update_network,
                    3, replaceText, deviceNameTipText));
                deviceNameFormat = getString(R.string.device_offline_msg_update_network);
            } else {
                networkUpdata = new SpannableString(getString(R.string.device_offline_msg_update_network_no_info,
                    3, replaceText));
                deviceNameFormat = getString(R.string.device_offline_msg_update_network_no_info);
                deviceNameTipText = "";
            }
            // The span start is derived from the placeholder position in the raw format: if "%2$s"
            // is at 20, the index passed on is 17; a missing placeholder gives -4, which makes
            // applyClickSpanWithIndex search the text.
            int clickPosStart1 = deviceNameFormat.indexOf("%2$s");
            int clickPosEnd1 = clickPosStart1 - 3;
            int clickPosStart2 = deviceNameFormat.indexOf("%3$s");

            // 拼接顺序:2->3;3->2;
            if (deviceNameFormat.indexOf("%2$s") > clickPosStart2 && clickPosStart2 > -1) {
                // When "%3$s" comes before "%2$s", say at 10 and 30, the start becomes 30 - 7 = 23
                // and the end 23 plus the name hint length, and that end is passed on as the
                // index.
                clickPosStart1 = clickPosStart1 - 7;
                clickPosEnd1 = clickPosStart1 + (TextUtils.isEmpty(deviceNameTipText)
                        ? 0 : deviceNameTipText.length());
            }
            applyClickSpanWithIndex(textView, replaceText, networkUpdata, true, clickPosEnd1);
            // After the update step fills step three, the reset step and its number move down one
            // row.
            textView = msgFourView;
            number = 4;
            showHotline(msgFiveView, 5);
        } else {
            showHotline(msgFourView, 4);
        }

        // The chosen row is made visible before the reset text is written, because
        // showResetMessage can hide it again.
        textView.setVisibility(View.VISIBLE);
        showResetMessage(productId, textView, number);
    }

    public final void requestBannerData() {
        // Without the cloud feature the bottom line is decided at once from the hotline alone.
        if (!CustCommUtil.isCloudFeatureSupported()) {
            updateBottomMessageOnUi(false);
            return;
        }
        EncyclopediaCloudRequester.getInstance().requestProductList(
            (errCode, reason, serviceResult) -> onBannerDataResult(errCode, reason, serviceResult));
    }

    public final void onBannerDataResult(int errCode, String reason, Object serviceResult) {
        // On a failed or empty response the bottom line is updated only when a hotline exists;
        // otherwise the encyclopedia view keeps its layout state.
        if (errCode != 0 || serviceResult == null) {
            Logger.warnWithFile(true, TAG, "getBannerDataFromHomeCloud errorCode = ", errCode);
            if (TextUtils.isEmpty(helpMessage)) {
                return;
            }
            updateBottomMessageOnUi(false);
            return;
        }
        Logger.infoWithFile(true, TAG, "getBannerDataFromHomeCloud errorCode = ", errCode);

        // The response text is parsed again and its "DeviceList" array mapped to
        // EncyclopediaDeviceBean objects; a missing array counts as not listed.
        JSON dataJSONArray = JsonUtils.getJsonArray(JsonUtils.parseObject(serviceResult.toString()),
            "DeviceList");
        if (dataJSONArray == null) {
            updateBottomMessageOnUi(false);
            return;
        }

        // The device is in the encyclopedia only when some entry's device id equals prodId.
        if (containsCurrentDevice(FastJsonUtils2.parseList(dataJSONArray.toString(),
            EncyclopediaDeviceBean.class))) {
            updateBottomMessageOnUi(true);
        } else {
            updateBottomMessageOnUi(false);
        }
    }

    public final boolean containsCurrentDevice(List<EncyclopediaDeviceBean> encyclopediaDeviceBeans) {
        // Null entries are skipped, and the first match ends the loop.
        for (EncyclopediaDeviceBean entity : encyclopediaDeviceBeans) {
            if (entity != null && TextUtils.equals(entity.getDeviceId(), prodId)) {
                return true;
            }
        }
        return false;
    }

    public final void updateBottomMessageOnUi(final boolean flag) {
        // The cloud result may arrive off the main thread, so the view update is posted to the UI
        // thread.
        runOnUiThread(() -> updateBottomMessage(flag));
    }

    public final void showHotline(TextView textView, int index) {
        // An empty hotline leaves the row untouched, including its visibility.
        if (TextUtils.isEmpty(hotline)) {
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(
                String.format(LocaleUtils.getDefaultLocale(),
                        getString(R.string.IDS_device_offline_help_hotline),
                        index, hotline));
    }

    public final void showHelpOne(String localeHelpMessage) {
        // Special devices ignore the passed text and always get the restart step.
        if (isSpecialDevice) {
            showRestartMessage();
        } else {
            msgOneView.setText(
                String.format(LocaleUtils.getDefaultLocale(), localeHelpMessage,
                    1));
        }
    }

    public final void showRestartMessage() {
        String restartText = getString(R.string.device_offline_help_span_restart).trim();
        String stepOne = getString(R.string.wifi_device_offline_msg_one, 1);
        SpannableString restartMsg = new SpannableString(getString(R.string.device_offline_help_msg_restart,
            stepOne, restartText));
        // Without a restart description the step is plain text; with one, the restart words become
        // a link handled by RestartClickSpan.
        if (TextUtils.isEmpty(restartDesc) && !TextUtils.isEmpty(restartMsg)) {
            msgOneView.setText(restartMsg);
            return;
        }
        int index = restartMsg.toString().indexOf(restartText);
        applyRestartSpan(msgOneView, restartText, restartMsg, index);
    }

    public final void initStatusBarAndCheck() {
        // With an animation helper, the status bar colour is switched by the callbacks instead of
        // set at once.
        if (mAnimationHelper == null) {
            changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        } else {
            mAnimationHelper.setCallback(new AnimationFinishCallback() {
                @Override
                public void execute() {
                    DeviceOfflineActivity.this.changeAbStatusBar(ContextCompat.getColor(
                        DeviceOfflineActivity.this, R.color.common_emui_background_color));
                }
            });
            mAnimationHelper.setCallback(new AbstractTask() {
                @Override
                public void execute() {
                    DeviceOfflineActivity.this.changeAbStatusBar(ContextCompat.getColor(
                        DeviceOfflineActivity.this, R.color.transparent));
                }
            });
        }
        if (deviceEntity == null) {
            return;
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        String productId = deviceInfo.getProductId();
        if (productId == null) {
            return;
        }
        checkBridge(productId);
    }

    public final void checkBridge(String bridgeProId) {
        // A product with no bridge record in the database gets the gateway or Wi-Fi steps, and a
        // product with one gets the sub-device steps.
        if (DataBaseApi.getBridgeByProdId(bridgeProId) == null) {
            showGatewayOfflineMsg(bridgeProId);
        } else {
            showDeviceOfflineHints(bridgeProId);
        }
    }

    public final void showGatewayOfflineMsg(String id) {
        // Product "113E" gets the bridge layout and skips the rest, including the encyclopedia
        // request.
        if (TextUtils.equals(id, "113E")) {
            showIhornBridgeViews(getString(R.string.device_offline_ihorn_bridge_message_one,
                    1),
                getString(R.string.device_offline_ihorn_bridge_message_two,
                    2, getString(R.string.device_offline_ihorn_bridge_restart_device)),
                getString(R.string.device_offline_ihorn_bridge_message_three,
                    3, getString(R.string.device_offline_ihorn_bridge_add_again)),
                getString(R.string.device_offline_ihorn_bridge_restart_device),
                getString(R.string.device_offline_ihorn_bridge_add_again));
            return;
        }
        showHelpOne(getString(R.string.wifi_device_offline_msg_one));
        // Carrier speakers stop after their special step three, so no encyclopedia request or
        // reset step is added.
        if (isDeviceOfflineInfoDisplayed(id)) {
            return;
        }
        Logger.infoWithFile(true, TAG, "initGatewayDeviceOfflineMsg productId = ", id);
        // 云侧验证是否在产品百科列表中
        requestBannerData();
        // For protocol 4 on R (API 30) or lower the reset step is four; above R a
        // nearby-permission step takes four and the reset step moves to five.
        if (getProtocolType() == 4) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                showResetMessage(prodId, msgFourView, 4);
            } else {
                showNearbyPermissionHint(msgFourView, 4);
                showResetMessage(prodId, msgFiveView, 5);
                msgFiveView.setVisibility(View.VISIBLE);
            }
        } else {
            showWifiTips(id);
        }
    }

    public final void showWifiTips(String id) {
        // The name hint is refreshed from the services before step two is formatted; a device
        // without services keeps the empty default.
        if (deviceEntity != null && deviceEntity.getServices() != null) {
            deviceNameTips = DeviceEntityManager.getWifiConnectionName(deviceEntity.getServices());
        }
        String deviceNameTipFormat = "";
        if (!TextUtils.isEmpty(deviceNameTips)) {
            deviceNameTipFormat = String.format(LocaleUtils.getDefaultLocale(),
                    getString(R.string.wifi_device_offline_msg_two_tips), deviceNameTips);
        }
        msgTwoView.setText(String.format(LocaleUtils.getDefaultLocale(),
                getString(R.string.wifi_device_offline_msg_two),
                2, deviceNameTipFormat));
        showNetworkUpdateHint(id);
    }

    public final void showResetMessage(String prodId, TextView textView, int index) {
        String updateText = getString(R.string.IDS_device_offline_help_update_reuse).trim();
        String moveText = getString(R.string.offline_computer_replace_device).trim();

        // Four cases: removable installation devices show a replace link or hide the row; other
        // devices show update and replace links, or only an update link that is clickable when
        // isSupportedProduct is true.
        if (HomeTabPositionChecker.isInstallationDeviceRemovable(deviceEntity)) {
            if (GatewayIdUtils.isSupportReplace(deviceEntity)) {
                SpannableString spannableMessage = new SpannableString(getString(
                        R.string.device_offline_help_msg_four, index, moveText));
                applyClickSpan(textView, moveText, spannableMessage, true);
            } else {
                Logger.infoWithFile(true, TAG, "setResetMsg productId = ", prodId, ", index=", index);
                hideMessage(index);
            }
        } else {
            if (GatewayIdUtils.isSupportReplace(deviceEntity)) {
                SpannableString spannableMessage = new SpannableString(getString(
                    R.string.IDS_computer_device_offline_help_four, index, updateText, moveText));
                applyTwoClickSpans(textView, updateText, moveText, spannableMessage);
            } else {
                SpannableString spannableMessage = new SpannableString(getString(
                    R.string.device_offline_help_msg_four, index, updateText));
                // When the product is not supported the update text appears without a span, but
                // keeps its tag.
                boolean showFlag = isSupportedProduct();
                applyClickSpan(textView, updateText, spannableMessage, showFlag);
            }
        }
    }

    public final void showNearbyPermissionHint(TextView view, int index) {
        String deviceMovePermission = getString(R.string.nearby_device_permission).trim();
        SpannableString networkUpdateMsg = new SpannableString(
                getString(R.string.device_offline_help_msg_five, index, deviceMovePermission));
        // The position is computed up front with StringUtil.indexOf; a negative result makes
        // applyClickSpanWithIndex search again.
        applyClickSpanWithIndex(view, deviceMovePermission, networkUpdateMsg, true,
                StringUtil.indexOf(networkUpdateMsg.toString(), deviceMovePermission));
    }

    public final void hideMessage(int index) {
        // Only rows 1 to 5 can be hidden; any other number does nothing.
        switch (index) {
            case 1:
                msgOneView.setVisibility(View.GONE);
                break;
            case 2:
                msgTwoView.setVisibility(View.GONE);
                break;
            case 3:
                msgThreeView.setVisibility(View.GONE);
                break;
            case 4:
                msgFourView.setVisibility(View.GONE);
                break;
            case 5:
                msgFiveView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public final void releaseResources() {
        // Timer and BLE cleanup happens only for devices that declare a network reconnection
        // service; all other devices skip it.
        if (!hasNetworkReconnection()) {
            return;
        }
        stopTimer();
        FeedbackSpeakerBleManager.getInstance().stopBleScan();
        FeedbackSpeakerBleManager.getInstance().unsubscribeBleEvent();
        FeedbackSpeakerBleManager.getInstance().disConnectBle();
    }

    public final boolean hasNetworkReconnection() {
        String methodName = "startGetNetConfigProfile parseService start";
        Logger.infoWithFile(true, TAG, methodName);
        if (deviceEntity == null) {
            Logger.warnWithFile(true, TAG, "deviceEntity is null!");
            return false;
        }
        List<ServiceEntity> serviceEntities = deviceEntity.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            Logger.warnWithFile(true, TAG, "startGetNetConfigProfile serviceEntities is null");
            return false;
        }
        // Null entries are skipped, the service id is matched case-insensitively, and the first
        // match returns true.
        for (ServiceEntity entity : serviceEntities) {
            if (entity == null) {
                continue;
            }
            // 获取设备是否支持网络重连
            if ("netReconnection".equalsIgnoreCase(entity.getServiceId())) {
                Logger.infoWithFile(true, TAG, "suport network reconnection");
                return true;
            }
        }
        return false;
    }

    private void stopTimer() {
        String methodName = "stopTimer";
        Logger.infoWithFile(true, TAG, methodName);
        // Both objects are cancelled and cleared, so a second call does nothing.
        if (timerTask != null) {
            Logger.infoWithFile(true, TAG, methodName + " distory timerTask");
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            Logger.infoWithFile(true, TAG, methodName + " distory timer");
            timer.cancel();
            timer = null;
        }
    }

    public final void requestOfflineRefresh() {
        // The overlay stays visible until onResume hides it, and onBackPressed ignores back while
        // it shows.
        this.loadingView.setVisibility(View.VISIBLE);
        FaqDeviceController faqDeviceController = new FaqDeviceController();
        faqDeviceController.bindAiLifeDevice(this.deviceEntity, this);
    }

    public final void showSubdeviceViews() {
        // Mesh sub-devices get five steps, the fifth a re-add link that is made visible because it
        // is hidden otherwise.
        showHelpOne(getString(R.string.IDS_subdevice_offline_help_one));
        msgTwoView.setText(String.format(java.util.Locale.ENGLISH, getString(
                R.string.IDS_subdevice_offline_help_two), 2));
        msgThreeView.setText(String.format(java.util.Locale.ENGLISH, getString(
                R.string.mesh_subdevice_offline_help_three), 3));
        msgFourView.setText(String.format(java.util.Locale.ENGLISH, getString(
                R.string.mesh_subdevice_offline_help_four), 4));
        String replaceText = getString(R.string.IDS_subdevice_offline_help_add_again).trim();
        SpannableString spannableMessage = new SpannableString(
            getString(R.string.IDS_subdevice_offline_help_three,
                5, replaceText));
        applyClickSpan(msgFiveView, replaceText, spannableMessage, true);
        msgFiveView.setVisibility(View.VISIBLE);
    }

    public final void showHealthViews() {
        // Health devices get three steps, the third given a fixed number, plus two step pictures.
        msgOneView.setText(getString(R.string.IDS_health_device_offline_help_one, "1"));
        msgTwoView.setText(getString(R.string.IDS_health_device_offline_help_two, "2"));
        msgThreeView.setText(getString(R.string.IDS_health_device_offline_help_three, "3", "950800"));

        msgOneImage.setImageResource(R.drawable.health_device_offline_pic1);
        msgTwoImage.setImageResource(R.drawable.health_device_offline_pic2);

        showReplaceDeviceLink();
    }

    public final void showReplaceDeviceLink() {
        // 判断是否可替换
        if (GatewayIdUtils.isSupportReplace(deviceEntity)) {
            // Only devices that support replacement get step four; spanType 1 sends the tap to the
            // replace screen.
            String moveText = getString(R.string.offline_computer_replace_device).trim();
            SpannableString spannableMessage =
                    new SpannableString(getString(R.string.device_offline_help_msg_four,
                            4, moveText));
            // The span starts where the replace text first appears in the formatted step, and the
            // tag is set to that text so canClick can read it.
            int clickPartStart = spannableMessage.toString().indexOf(moveText);
            spannableMessage.setSpan(new DeviceClickSpan(this, 1),
                    clickPartStart, clickPartStart + moveText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableMessage.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(this, R.color.hwbutton_selector_text_normal_emui)),
                    clickPartStart, clickPartStart + moveText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgFourView.setMovementMethod(LinkMovementMethod.getInstance());
            msgFourView.setHighlightColor(Color.TRANSPARENT);
            msgFourView.setText(spannableMessage);
            msgFourView.setTag(moveText);
        }
    }
}
