/*
 * Shows the last screen of a network setup guide, choosing between a success, saved-offline,
 * extender or not-connected message from a result code. initView must run before initComplete,
 * because initComplete uses the views that initView looks up and leaves hidden. initComplete then
 * reads the "key_bundle" extra into fields, fills device info from the bundle or from stored data,
 * works out tri-band support, and fills the result views. Leaving through the back key or the
 * complete button clears the guide state; result 4 simply finishes, and other results forward the
 * backup, compatibility-mode and device-info data to DiagnoseHiLinkSuitCompletedActivity.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.RadarScanDialog;
import cafebabe.WifiHelper;
import cafebabe.WifiSpecifierConnector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;

import java.io.Serializable;
import java.util.Locale;

/**
 * Public fields hold both the looked-up views and the state read from the launch bundle, and the
 * methods below share them through the activity instance.
 */
public class DiagnoseCompletedActivity extends GuideBaseActivity {

    /**
     * TAG
     */
    public static final String TAG = DiagnoseCompletedActivity.class.getSimpleName();

    /**
     * Shared text view whose content depends on the result: the saved-offline or not-connected
     * message, the extender instructions, or the per-band Wi-Fi name tips.
     */
    public TextView detailTextView;

    /**
     * Its tag, set only by updateDoneButton, decides which path doneClickListener takes.
     */
    public Button completeButton;

    public Button reconfigButton;

    public TextView finishTitleView;

    /**
     * Read from preferences in initView; when true, updateDoneButton tags the complete button so a
     * click finishes directly instead of calling completeGuide.
     */
    public boolean needGotoGuide;

    /**
     * Set only by updateExtenderTips from the "entity_model" entry; sendRepeaterDial does nothing
     * while it is null.
     */
    public WlanRepeaterDailIoEntityModel repeaterDialModel;

    /**
     * Comes from the launch bundle when present, otherwise loadRouterImage fills it through
     * loadDeviceInfo; most of the display decisions read it.
     */
    public DeviceInfoEntityModel deviceInfoModel;

    /**
     * The V-shaped image that startTranslateAnimation moves down.
     */
    public ImageView vImageView;

    /**
     * Router image; it is rotated by startRotateAnimation and its picture is chosen in
     * loadRouterImage.
     */
    public ImageView routerImageView;

    /**
     * 立方体图标
     */
    public ImageView cuboidImageView;

    /**
     * 更优网络单频信道提示
     */
    public TextView wifiBetterTipView;

    /**
     * 更优网络提示背景图
     */
    public LinearLayout betterSingleLayout;

    /**
     * 提示弹框
     */
    public RadarScanDialog speedTestDialog;

    /**
     * Whether the Wi-Fi 6 speed dialog needs to be shown
     */
    public boolean needShowWifi6SpeedDialog;

    /**
     * Entity instance used by sendRepeaterDial to send the repeater dial request.
     */
    public Entity entity3 = Entity.getIentity();

    /**
     * 跳转结果
     */
    public int resultCode = 1;

    /**
     * 是否支持三频
     */
    public boolean isSupportTriBand;

    /**
     * 是否支持三频游戏
     */
    public boolean isSupportTriBandGame;

    /**
     * Wi-Fi名称
     */
    public String wifiSsid;

    /**
     * Whether the bands share one Wi-Fi name ("true"/"false")
     */
    public String wifiCombineFlag;

    /**
     * Wi-Fi游戏名称
     */
    public String wifiGameSsid;
    /**
     * 兼容模式名称
     */
    public String wifi5CompatModeName;
    /**
     * 5G兼容模式名称
     */
    public String wifi5CompatModeName5g;
    /**
     * 第二个5G兼容模式名称
     */
    public String wifi5CompatModeName5g2;

    /**
     * Copied from the remaining time in showCountdownDialog and handed to the dialog; it is stored
     * even when no dialog is shown.
     */
    public int countdownSeconds = 0;

    /**
     * Shared static callback for the repeater dial request; it only logs the error code and
     * ignores a null response.
     */
    public static EntityResponseCallback repeaterConfigCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel != null) {
                LogUtil.i(TAG, "sendRepeaterConfig result:", baseEntityModel.errorCode);
            }
        }
    };

    /**
     * Backup flags and models are read by restoreBackupState and passed on unchanged by
     * completeGuide.
     */
    public boolean isFromBackup;

    public boolean isFromBackupSupport5gWifi;

    public WifiBackUpModel wifiBackUpModel;

    public SecureBackUpModel secureBackUpModel;

    /**
     * Steps run in a fixed order: bundle fields are read first, then tri-band flags, then the
     * router image, then the views, because each later step reads fields the earlier ones set.
     */
    @Override
    public void initComplete() {
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            Serializable serializable;
            bundle = intent.getBundleExtra("key_bundle");
            if (bundle != null) {
                // Bundle.getInt returns 0 when the key is missing, which falls into the
                // not-connected branch of updateResultView; with no bundle at all, resultCode
                // keeps its default of 1.
                this.resultCode = bundle.getInt("key_result");
                this.wifiSsid = bundle.getString("wifi_go_to_wifi_mode_ssid", "");
                this.wifiCombineFlag = bundle.getString("wifi_go_to_wifi_mode_combine", "");
                this.wifiGameSsid = bundle.getString("wifi_go_to_wifi_mode_ssid_game", "");
                this.wifi5CompatModeName = bundle.getString("wifi5_compatibility_mode_name", "");
                this.wifi5CompatModeName5g = bundle.getString("wifi5_compatibility_mode_name_5g", "");
                this.wifi5CompatModeName5g2 = bundle.getString("wifi5_compatibility_mode_name_5g2", "");
                serializable = bundle.getSerializable("wifi_go_to_wifi_mode_device_info");
                // The countdown dialog appears only when between 1 and 59 seconds are left; the
                // helper's time is reset afterwards whether or not the dialog was shown.
                int leftTime = WifiHelper.getLeftTime();
                if (leftTime > 0 && leftTime < 60) {
                    showCountdownDialog(leftTime);
                }
                WifiHelper.resetLeftTime();
                // The instanceof check also rejects a missing (null) entry, so deviceInfoModel
                // stays null and loadRouterImage loads it later.
                if (serializable instanceof DeviceInfoEntityModel) {
                    LogUtil.i(TAG, "have deviceInfo");
                    this.deviceInfoModel = (DeviceInfoEntityModel) serializable;
                }
                restoreBackupState(bundle);
            }
        }

        // Runs before loadRouterImage, so when the bundle carried no device info the flags come
        // from the CommonUtil fallback rather than from device info loaded afterwards.
        updateTriBandSupport();
        loadRouterImage();
        this.mCurrentSsid = CommonLibUtils.getCurrentSsid(this);
        // The bundle may be null here; updateResultView passes it on only for the extender case,
        // which checks it.
        updateResultView(bundle);
        this.completeButton.setOnClickListener(this.doneClickListener);
        this.reconfigButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                jumpActivity(DiagnoseCompletedActivity.this, DiagnoseActivity.class, true);
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // Runs after updateResultView, so this visibility setting overrides any set there; the
        // layout appears only when the device info reports router type "router_huawei".
        if (isRouterHuawei()) {
            adjustBetterLayoutHeight();
            this.betterSingleLayout.setVisibility(View.VISIBLE);
        } else {
            this.betterSingleLayout.setVisibility(View.GONE);
        }
        // The flag is read and logged here; no other method in this class reads it.
        this.needShowWifi6SpeedDialog = CommonLibUtils.isIsNeedShowWifi6SpeedDialog();
        LogUtil.i(TAG, "is need refresh test wifi", this.needShowWifi6SpeedDialog);
    }

    /**
     * Sets the layout height to two thirds of the screen width, for example 1080 px wide gives 720
     * px; nothing changes when the layout has no params yet.
     */
    public final void adjustBetterLayoutHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        if (this.betterSingleLayout.getLayoutParams() != null) {
            this.betterSingleLayout.getLayoutParams().height = (int) (width / 1.5f);
        }
    }

    /**
     * Missing keys leave the flags false, and missing or mistyped models leave the model fields
     * unchanged, null by default.
     */
    public final void restoreBackupState(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        this.isFromBackup = bundle.getBoolean("is_from_backup", false);
        this.isFromBackupSupport5gWifi = bundle.getBoolean("is_from_backup_support_5g_wifi", false);

        Serializable backupSerializable = bundle.getSerializable("is_from_backup_wifi_model");
        if (backupSerializable instanceof WifiBackUpModel) {
            this.wifiBackUpModel = (WifiBackUpModel) backupSerializable;
        }

        Serializable secureBackupSerializable = bundle.getSerializable("is_from_backup_secure_model");
        if (secureBackupSerializable instanceof SecureBackUpModel) {
            this.secureBackUpModel = (SecureBackUpModel) secureBackupSerializable;
        }
    }

    /**
     * Prefers the bound device's info; without a bound device it parses the stored device-info
     * string, and it returns null when that string is empty or does not parse into a
     * DeviceInfoEntityModel.
     */
    public final DeviceInfoEntityModel loadDeviceInfo() {
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null) {
            deviceInfoEntityModel = device.getDeviceInfo();
        } else {
            LogUtil.i(TAG, "device is null");
            String deviceInfo = DataBaseApi.getDeviceInfo();
            if (!TextUtils.isEmpty(deviceInfo)) {
                deviceInfoEntityModel = parseDeviceInfo(deviceInfo);
            }
        }
        return deviceInfoEntityModel;
    }

    /**
     * Returns the LED colour text from the device capability when both the device info and its
     * capability exist, otherwise the green string resource.
     */
    public final String getLedColorText() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        if (this.deviceInfoModel != null) {
            globalModuleSwitchIoEntityModel = this.deviceInfoModel.getCapFromDevice();
        }

        String defaultColor = getString(R.string.IDS_plugin_offload_repeater_green);
        if (globalModuleSwitchIoEntityModel != null) {
            return globalModuleSwitchIoEntityModel.getLedColorString();
        }
        return defaultColor;
    }

    /**
     * Makes the title visible, then picks icon and text by resultCode: 1 success, 2 config saved
     * while offline, 4 extender instructions, and any other value (such as 0) not connected with
     * the reconfigure button hidden.
     */
    public final void updateResultView(Bundle bundle) {
        Drawable topTipDrawable;
        this.finishTitleView.setVisibility(View.VISIBLE);
        if (this.resultCode == 1) {
            topTipDrawable = ContextCompat.getDrawable(DiagnoseCompletedActivity.this, R.drawable.ic_guide_finish);
            topTipDrawable.setBounds(0, 0, topTipDrawable.getMinimumWidth(), topTipDrawable.getMinimumHeight());
            this.finishTitleView.setCompoundDrawables(null, topTipDrawable, null, null);
            // Without WLAN capability the method returns here, so the detail text keeps whatever
            // visibility it had; after initView that is hidden.
            if (this.deviceInfoModel == null || this.deviceInfoModel.getWlanModelCap() == null) {
                return;
            }

            // Success hides the detail text first. showTriBandGameTips or showWifiNameTips may
            // then make the band tips visible.
            this.detailTextView.setVisibility(View.GONE);

            // Only tri-band devices get band tips: game-capable ones get showTriBandGameTips,
            // others get showWifiNameTips; non-tri-band devices keep the detail text hidden.
            if (this.isSupportTriBand) {
                if (this.isSupportTriBandGame) {
                    showTriBandGameTips();
                } else {
                    showWifiNameTips();
                }
            }
        } else if (this.resultCode == 2) {
            topTipDrawable = ContextCompat.getDrawable(DiagnoseCompletedActivity.this, R.drawable.ic_guide_offline);
            topTipDrawable.setBounds(0, 0, topTipDrawable.getMinimumWidth(), topTipDrawable.getMinimumHeight());
            this.finishTitleView.setCompoundDrawables(null, topTipDrawable, null, null);
            this.detailTextView.setText(R.string.IDS_plugin_internet_config_saved);
            this.detailTextView.setVisibility(View.VISIBLE);
        } else if (this.resultCode == 4) {
            // The extender case sets no title icon; it writes the instructions, adjusts the done
            // button, then sends the stored repeater dial request if one exists.
            updateExtenderTips(bundle);
            updateDoneButton();
            sendRepeaterDial();
        } else {
            topTipDrawable = ContextCompat.getDrawable(DiagnoseCompletedActivity.this, R.drawable.ic_guide_offline);
            topTipDrawable.setBounds(0, 0, topTipDrawable.getMinimumWidth(), topTipDrawable.getMinimumHeight());
            this.finishTitleView.setCompoundDrawables(null, topTipDrawable, null, null);
            this.detailTextView.setText(R.string.IDS_plugin_internet_not_connect);
            this.detailTextView.setVisibility(View.VISIBLE);
            this.reconfigButton.setVisibility(View.GONE);
        }
    }

    /**
     * With WLAN capability present, game support counts only when tri-band is also reported as 1;
     * the fallback reads both flags from CommonUtil separately.
     */
    public final void updateTriBandSupport() {
        if (this.deviceInfoModel != null && this.deviceInfoModel.getWlanModelCap() != null) {
            this.isSupportTriBand = this.deviceInfoModel.getWlanModelCap().getIsSupportWifiTriBand() == 1;
            // device support tribandGame and support tri band then true
            isSupportTriBandGame = (this.isSupportTriBand && this.deviceInfoModel.getWlanModelCap().getIsSupportWifiTriBandGame() == 1);
        } else {
            this.isSupportTriBand = CommonUtil.isSupportWifiTriBand();
            this.isSupportTriBandGame = CommonUtil.isSupportTriBandGame();
        }
    }

    /**
     * Returns false when there is no device info, so the better-network layout stays hidden.
     */
    public final boolean isRouterHuawei() {
        if (this.deviceInfoModel == null) {
            return false;
        }
        String typeString = this.deviceInfoModel.getRouterType();
        return TextUtils.equals("router_huawei", typeString);
    }

    /**
     * Clears the guide flags, publishes the completion event and broadcast, then either finishes
     * (result 4) or opens the suite-completed screen in tips-only mode with the carried data.
     */
    private void completeGuide() {
        HiLinkBaseActivity.setIsGuideActivity(false);
        DataBaseApi.setHiLinkGuiding("");
        EventBus.publish(new EventBus.Event("hilink_guide_complete"));
        App.getInstance().broadcastMessage(190001);

        if (this.resultCode == 4) {
            finish();
            return;
        }

        Intent intent = new Intent(this, DiagnoseHiLinkSuitCompletedActivity.class);
        intent.putExtra("only_show_tips", true);
        Bundle bundle = new Bundle();
        // 备份相关内容
        bundle.putBoolean("is_from_backup", this.isFromBackup);
        bundle.putBoolean("is_from_backup_support_5g_wifi", this.isFromBackupSupport5gWifi);
        bundle.putSerializable("is_from_backup_wifi_model", this.wifiBackUpModel);
        bundle.putSerializable("is_from_backup_secure_model", this.secureBackUpModel);

        // 切换兼容模式
        bundle.putString("wifi5_compatibility_mode_name", this.wifi5CompatModeName);
        bundle.putString("wifi5_compatibility_mode_name_5g", this.wifi5CompatModeName5g);
        bundle.putString("wifi5_compatibility_mode_name_5g2", this.wifi5CompatModeName5g2);

        // Device info is put in the bundle only when present, so the next screen sees a missing
        // key rather than a null entry.
        if (this.deviceInfoModel != null) {
            bundle.putSerializable("wifi_go_to_wifi_mode_device_info", this.deviceInfoModel);
        }

        intent.putExtra("key_bundle", bundle);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target activity in the task
        // and drops the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);

        HiLinkBaseActivity.setIsGuideActivity(false);
        finish();
    }

    /**
     * setContentView must come before the lookups; hideResultViews hides every result view so
     * initComplete shows only the ones the result needs.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.connect_success);
        this.detailTextView = (TextView) findViewById(R.id.connect_completed_detail_tv);
        this.completeButton = (Button) findViewById(R.id.connect_txt_complete);
        this.reconfigButton = (Button) findViewById(R.id.reconfig_btn);
        this.finishTitleView = (TextView) findViewById(R.id.connect_txt_finish);
        // Read here so that updateDoneButton, which runs later from initComplete, sees the stored
        // value.
        this.needGotoGuide = EmuiRouterSharePreferenceUtil.getBoolean("is_need_goto_guide", false);
        this.cuboidImageView = (ImageView) findViewById(R.id.image_cuboid_view);
        this.wifiBetterTipView = findViewById(R.id.wifi_better_tip);
        this.betterSingleLayout = findViewById(R.id.linear_better_single);
        this.vImageView = findViewById(R.id.img_v);
        this.routerImageView = findViewById(R.id.img_router);
        startTranslateAnimation(this.vImageView);
        startRotateAnimation(this.routerImageView);
        hideResultViews();
    }

    /**
     * Stores the extender SSID and the current time in milliseconds; it is called only on the
     * Huawei extender path of updateExtenderTips.
     */
    public final void saveExtenderSsid(String ssid) {
        String currentSsid = ssid;
        // 记录SSID
        SharedPreferencesUtil.setStringSharedPre("wifi_extender_ssid", currentSsid);
        SharedPreferencesUtil.setLongSharedPre("device_offload_complete_time", System.currentTimeMillis());
    }

    /**
     * Marks the app as reconnecting before sending the stored dial model; the response is handled
     * by repeaterConfigCallback, which only logs it.
     */
    public final void sendRepeaterDial() {
        if (this.repeaterDialModel == null) {
            return;
        }

        BaseActivity.setReconnecting(true);
        this.entity3.setWlanRepeaterDial(this.repeaterDialModel, repeaterConfigCallback);
    }

    /**
     * The tag is set only when needGotoGuide is true; otherwise the tag stays null and the done
     * click runs completeGuide.
     */
    public final void updateDoneButton() {
        if (this.needGotoGuide) {
            this.completeButton.setText(R.string.IDS_plugin_internet_done);
            this.completeButton.setTag(getString(R.string.IDS_plugin_internet_done));
        } else {
            this.completeButton.setText(R.string.IDS_plugin_internet_return_to_home);
        }
    }

    /**
     * 更新extender拔插上电提示
     *
     * @param bundle bundle
     */
    public final void updateExtenderTips(Bundle bundle) {
        // The SSID stays empty unless the bundle holds a WlanRepeaterDailIoEntityModel under
        // "entity_model"; only then are the model and "old_ssid" read.
        String ssid = "";
        if (bundle != null) {
            Bundle msgBundle = bundle;
            Serializable serializeSerializable = msgBundle.getSerializable("entity_model");
            if (serializeSerializable instanceof WlanRepeaterDailIoEntityModel) {
                this.repeaterDialModel = (WlanRepeaterDailIoEntityModel) serializeSerializable;
                ssid = msgBundle.getString("old_ssid");
            }
        }
        this.betterSingleLayout.setVisibility(View.GONE);
        this.detailTextView.setVisibility(View.VISIBLE);
        this.finishTitleView.setText(getString(R.string.IDS_main_home_Config_Completed));
        String ledColor = getLedColorText();
        String instructions;
        // Huawei extenders and devices with bridge management use the two-step template (step 1,
        // SSID, step 2, LED colour); other devices use a template that adds a step 3.
        // Locale.ENGLISH keeps the step numbers as ASCII digits.
        if (Utils.isHuaweiWiFiExTender()) {
            instructions = String.format(Locale.ENGLISH, getString(R.string.IDS_WiFi_xx_Repeater_Tips_extender_new2), Integer.valueOf(1), ssid, Integer.valueOf(2), ledColor);
            saveExtenderSsid(ssid);
        } else {
            if (DeviceCapability.isSupportBridgeManagement()) {
                instructions = String.format(Locale.ENGLISH, getString(R.string.IDS_WiFi_xx_Repeater_Tips_extender_new2), Integer.valueOf(1),
                        ssid, Integer.valueOf(2), ledColor);
            } else {
                instructions = String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_offload_repeater_new2_new), Integer.valueOf(1),
                        ssid, Integer.valueOf(2), ledColor, Integer.valueOf(3));
            }
        }
        this.detailTextView.setText(instructions);
    }

    /**
     * Loads device info if the bundle had none, then picks the router image; extenders get a fixed
     * image and return before any router info is recorded.
     */
    public final void loadRouterImage() {
        if (deviceInfoModel == null) {
            deviceInfoModel = loadDeviceInfo();
        }
        // Falls back to an empty product id when there is still no device info.
        String routerProdId = this.deviceInfoModel == null ? "" : this.deviceInfoModel.getSmartDevProdId();
        if (Utils.isHuaweiWiFiExTender()) {
            this.routerImageView.setImageResource(R.drawable.image_hilink_router_002);
            return;
        }
        if (this.deviceInfoModel == null) {
            return;
        }

        PrepareForSpeedTestActivity.RouterInfo2 routerInfo = new PrepareForSpeedTestActivity.RouterInfo2();
        routerInfo.setProductId(routerProdId);
        // A customer device name takes priority over the friendly name; when neither exists the
        // image is left unchanged but router info with only the product id is still published to
        // PrepareForSpeedTestActivity.
        if (this.deviceInfoModel.getCustInfo() != null && this.deviceInfoModel.getCustInfo().getCustDeviceName() != null) {
            GuideImageSetUtils.setRouterGuideImage(this.routerImageView, routerProdId, this.deviceInfoModel.getCustInfo().getCustDeviceName(), "ROUTER");
            routerInfo.setDeviceName(this.deviceInfoModel.getCustInfo().getCustDeviceName());
        } else if (this.deviceInfoModel.getFriendlyName() != null) {
            GuideImageSetUtils.setRouterGuideImage(this.routerImageView, routerProdId, this.deviceInfoModel.getFriendlyName(), "ROUTER");
            routerInfo.setFriendlyName(this.deviceInfoModel.getFriendlyName());
        }
        PrepareForSpeedTestActivity.setRouterInfo(routerInfo);
        LogUtil.i(TAG, "has set the guide router info");
    }

    /**
     * Refreshes the inherited current-SSID field after the Wi-Fi connection drops.
     */
    @Override
    public void handleWifiDisConnected() {
        LogUtil.i(TAG, "handleWifiDisConnected");
        this.mCurrentSsid = CommonLibUtils.getCurrentSsid(this);
    }

    /**
     * completeGuide already finishes the activity; the network callback is unregistered before the
     * default back handling runs.
     */
    @Override
    public void onBackPressed() {
        completeGuide();
        WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        super.onBackPressed();
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides all result views; updateResultView and initComplete make visible only the ones the
     * result needs.
     */
    public final void hideResultViews() {
        this.finishTitleView.setVisibility(View.GONE);
        this.detailTextView.setVisibility(View.GONE);
        this.betterSingleLayout.setVisibility(View.GONE);
        this.cuboidImageView.setVisibility(View.GONE);
        this.wifiBetterTipView.setVisibility(View.GONE);
    }

    /**
     * No dialog is shown while the activity is finishing or while one is already showing; tapping
     * the dialog's button dismisses it.
     */
    public final void showCountdownDialog(int leftTime) {
        this.countdownSeconds = leftTime;
        if (isFinishing()) {
            return;
        }
        if (this.speedTestDialog != null && this.speedTestDialog.isShowing()) {
            return;
        }
        speedTestDialog = new RadarScanDialog(this, new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                speedTestDialog.dismiss();
                ViewClickInstrumentation.clickOnView(v);
            }
        }, countdownSeconds);
        speedTestDialog.show();
    }

    /**
     * With combine flag "true" it shows one shared name, otherwise one line per band with the same
     * SSID, for example "Home" on the 2.4G, first 5G and second 5G lines; an empty SSID leaves the
     * text empty and hidden.
     */
    public final void showWifiNameTips() {
        String separator = System.lineSeparator();
        StringBuilder stringBuilder = new StringBuilder(256);
        if ("true".equals(wifiCombineFlag) && !TextUtils.isEmpty(wifiSsid)) {
            stringBuilder.append(getString(R.string.wifi_guide_settings_complete)).append(separator);
            stringBuilder.append(getString(R.string.cfg_backup_enter_name_huawei)).append(wifiSsid);
        } else if (!TextUtils.isEmpty(wifiSsid)) {
            stringBuilder.append(getString(R.string.wifi_guide_settings_complete)).append(separator);
            stringBuilder.append(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_2g), wifiSsid)).append(separator);
            stringBuilder.append(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_5g_1), wifiSsid)).append(separator);
            stringBuilder.append(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_5g_2), wifiSsid));
        }
        detailTextView.setText(stringBuilder.toString());
        if (TextUtils.isEmpty(wifiSsid)) {
            detailTextView.setVisibility(View.GONE);
        } else {
            detailTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lists the main name, a "_5G" name only when the combine flag is "false", and a game name
     * that prefers wifiGameSsid.
     */
    public final void showTriBandGameTips() {
        if (!isSupportTriBandGame) {
            return;
        }
        String separator = System.lineSeparator();
        StringBuilder stringBuilder = new StringBuilder(256);
        if (!TextUtils.isEmpty(wifiSsid)) {
            stringBuilder.append(getString(R.string.wifi_guide_settings_complete)).append(separator);

            // Wi-Fi名称
            stringBuilder.append(getString(R.string.cfg_backup_enter_name_huawei)).append(wifiSsid).append(separator);

            // Example: SSID "Home", combine "false", no game name gives a 5G line "Home_5G" and a
            // game line also "Home_5G"; with combine "true" and no game name the game line gets an
            // empty name.
            String fiveSsid = "";
            if ("false".equals(wifiCombineFlag)) {
                // Wi-Fi 5G名称
                fiveSsid = wifiSsid + "_5G";
                stringBuilder.append(getString(R.string.cfg_backup_enter_telecom_wifi_name)).append(fiveSsid).append(separator);
            }

            if (!TextUtils.isEmpty(wifiGameSsid)) {
                fiveSsid = wifiGameSsid;
            }
            stringBuilder.append(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_settings_wifi_name_game), fiveSsid));
        }
        detailTextView.setText(stringBuilder.toString());
        if (TextUtils.isEmpty(wifiSsid)) {
            detailTextView.setVisibility(View.GONE);
        } else {
            detailTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One full linear turn about the view's centre over 800 ms after a 10 ms delay; fill-after
     * keeps the final angle.
     */
    public final void startRotateAnimation(ImageView rotateImageView) {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, (360), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(linearInterpolator);
        rotateAnimation.setDuration(800L);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10L);
        rotateImageView.setAnimation(rotateAnimation);
    }

    /**
     * V型图标 移动动画
     *
     * @param vView V型图标
     */
    public void startTranslateAnimation(ImageView vView) {
        // Moves the view down by 42.5 dp converted to pixels over 1100 ms and keeps it at the end
        // position; a null view is ignored.
        if (vView == null) {
            return;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(
                (0), (0), (0), (CommonLibUtils.dip2px(this, 42.5f)));
        translateAnimation.setDuration(1100L);
        translateAnimation.setFillAfter(true);
        vView.setAnimation(translateAnimation);
    }

    /**
     * The builder returns a plain Object; any result that is not a DeviceInfoEntityModel gives
     * null.
     */
    public final DeviceInfoEntityModel parseDeviceInfo(String str) {
        // Parse device info
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        Object model = builder.makeResponseEntity(str);
        DeviceInfoEntityModel deviceInfo = null;
        if (model instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) model;
        }
        return deviceInfo;
    }

    public View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // The short path runs only when the tag equals the done string set by
            // updateDoneButton; it finishes without opening the next screen and without clearing
            // the stored guiding value.
            Object completeButtonTag = DiagnoseCompletedActivity.this.completeButton.getTag();
            if (completeButtonTag instanceof String
                    && TextUtils.equals((String) completeButtonTag,
                    DiagnoseCompletedActivity.this.getString(R.string.IDS_plugin_internet_done))) {
                WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
                HiLinkBaseActivity.setIsGuideActivity(false);
                EventBus.publish(new EventBus.Event("hilink_guide_net_change"));
                App.getInstance().broadcastMessage(190001);
                DiagnoseCompletedActivity.this.finish();
            } else {
                // 完成按钮
                completeGuide();
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    };
}
