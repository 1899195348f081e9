/*
 * Runs the welcome screen of a mobile-broadband router setup guide and decides which setup page
 * comes next. initView binds the views and reads the intent extras. initComplete shows a loading
 * dialog and fetches the global module switches, and that reply goes on to fetch the device basic
 * info and the encryption key. Guide messages arriving on the handler then trigger the
 * online-update query, which decides whether the upgrade layout and a privacy notice appear. A
 * start button or the manual-install link calls startGuide, which may show the privacy notice, or
 * else continueGuide writes the chosen settings to the device, checks location access and routes
 * onward. Shared fields such as globalSwitchModel, privacyAgreed, europePrivacyShown and
 * manualInstall carry state between these asynchronous callbacks.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.WizardUtils;
import cafebabe.VendorNameHelper;
import cafebabe.MixGuideManager;
import cafebabe.PrivacyNoticeDialogs;
import cafebabe.MbbGuideFlowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.SensitivePermissionRequestUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.DiagnosisApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.UpgradeApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlGlobalApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnLineUpdateAutoUpdateConfigModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.activity.GuideSimSelectActivity;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.Locale;

/**
 * Handles its own button taps through onClick, which is registered on the start,
 * enable-and-continue and manual-install buttons in initView.
 */
public class MbbGuideWelcomeActivity extends MbbGuideBaseActivity implements View.OnClickListener {
    public static final String TAG = MbbGuideWelcomeActivity.class.getSimpleName();
    /**
     * Captured at construction and used wherever a Context is needed from inner code, such as
     * updateCheckboxLayout and setUserBehaviorHyperlink.
     */
    public Context context = this;
    public Button manualInstallButton;
    public Button enableContinueButton;
    public LinearLayout checkboxLayout;
    public Button startGuideButton;
    public TextView routerGuideText;
    public TextView deviceNameText;
    public TextView autoUpdateNoticeText;
    public TextView handInstallText;
    public TextView updateExplainText;
    public RelativeLayout routerUpgradeLayout;
    public RelativeLayout userBehaviorLayout;

    public RelativeLayout getStartedLayout;
    public LinearLayout overseaEuropeUpdateLayout;
    /**
     * True only after the device reports auto update enabled (value 1) in
     * loadOnlineUpdateConfiguration. Otherwise it is false, and it is handed to
     * PrivacyNoticeDialogs.
     */
    public boolean privacyAgreed;

    /**
     * Set when the Europe privacy event arrives. Once true, setHandInstallHyperlink leaves the
     * manual-install phrase as plain, non-clickable text.
     */
    public boolean europePrivacyShown;
    /**
     * Derived from the router product id extra in initView. It selects the upgrade text, decides
     * whether the auto-update checkbox is shown, and gates isCpeDevice.
     */
    public boolean isHistoryMbb = false;
    /**
     * Holds the device's current auto-update config once loadAutoUpdateConfig succeeds.
     * setAutoUpdateConfig writes it back with only the autoUpdate value changed.
     */
    public OnLineUpdateAutoUpdateConfigModel autoUpdateConfigModel;
    public CheckBox routerGuideCheckBox;
    public CheckBox userBehaviorCheckBox;
    public TextView userBehaviorContentText;
    public TextView welcomeText;
    /**
     * Read from the cache in initUserBehaviorLayout. While it is null, startGuide skips the
     * privacy notice and no user-behavior switch is written after the auto-update config.
     */
    public GlobalModuleSwitchIoEntityModel globalSwitchModel;

    /**
     * Stored by startGuide and read by continueGuide, which takes no parameter, so startGuide must
     * run before continueGuide.
     */
    public boolean manualInstall = false;

    /**
     * Created with the no-argument constructor, so it dispatches on the looper of the thread that
     * built the activity. It is handed to checkWebFeatureSwitch, and its guards drop messages that
     * arrive after the activity begins finishing.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                LogUtil.e(TAG, "message is null");
                return;
            }
            if (isFinishing()) {
                LogUtil.e(TAG, "activity is finishing");
                return;
            }
            handleGuideMessage(msg);
        }
    };

    /**
     * Reacts to the two actions subscribed in initComplete. Any non-null action, including an
     * unrecognised one, still falls through and reveals the three upgrade texts at the end.
     */
    public EventBus.EventBusCallback mEventCallback = new EventBus.EventBusCallback() {
        @Override
        public void onEvent(EventBus.Event ev) {
            if (ev != null && ev.getAction() != null) {
                String action = ev.getAction();
                LogUtil.i(TAG, "onEvent action =", action);
                if ("show_europe_privacy_layout".equals(action)) {
                    if (overseaEuropeUpdateLayout != null && getStartedLayout != null) {
                        overseaEuropeUpdateLayout.setVisibility(View.VISIBLE);
                        getStartedLayout.setVisibility(View.GONE);
                    }
                    if (updateExplainText != null) {
                        updateExplainText.setVisibility(View.VISIBLE);
                    }
                    // The flag is set before the text is rebuilt so that setHandInstallHyperlink
                    // skips the clickable span in the Europe layout.
                    europePrivacyShown = true;
                    setHandInstallHyperlink();
                } else if ("show_other_privacy_layout".equals(action)) {
                    if (overseaEuropeUpdateLayout != null && getStartedLayout != null) {
                        overseaEuropeUpdateLayout.setVisibility(View.GONE);
                        getStartedLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    LogUtil.i(TAG, "onEvent else action");
                }
                if (routerGuideText != null) {
                    routerGuideText.setVisibility(View.VISIBLE);
                }
                if (handInstallText != null) {
                    handInstallText.setVisibility(View.VISIBLE);
                }
                if (autoUpdateNoticeText != null) {
                    autoUpdateNoticeText.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Routes by the cached switches in a fixed priority: Skytone, then APN check, then cradle,
     * then the default flow. For example, skytone 0, APN check 1 and cradle 1 opens the
     * diagnose-and-APN page, because APN check is tested before cradle. A missing cached model
     * goes straight to jumpToNextPage.
     */
    private void jumpToSimOrDiagnose() {
        GlobalModuleSwitchIoEntityModel model = CommonUtil.getCacheGlobalModuleSwitchModel();
        if (model == null) {
            LogUtil.w(TAG, "jumpToOtherActivity switchModel null");
            jumpToNextPage();
            return;
        }

        if (model.getSkytoneEnable() == 1) {
            jumpActivity(this, GuideSimSelectActivity.class, true);
        } else if (model.getGuideApnCheckEnabled() == 1) {
            jumpActivity(this, MbbGuideDiagnoseAndApnActivity.class, true);
        } else if (model.getCradleEnabled() == 1) {
            jumpActivity(this, MbbGuideDiagnoseActivity.class, true);
        } else {
            jumpToNextPage();
        }
    }

    /**
     * When the config model has not loaded yet, a new model carrying the chosen value is sent. The reply
     * decides whether the user behavior switch is also written. Every other path dismisses the
     * waiting dialog.
     */
    private void setAutoUpdateConfig(final int autoUpdate) {
        if (autoUpdateConfigModel == null) {
            autoUpdateConfigModel = new OnLineUpdateAutoUpdateConfigModel();
        }
        autoUpdateConfigModel.setAutoUpdate(autoUpdate);
        // On success, setUserBehaviorSwitch dismisses the waiting dialog itself on each of its
        // paths, so every outcome of this request ends with one dismissal.
        UpgradeApi.setOnlineUpdateAutoUpdateConfig(autoUpdateConfigModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data != null && data.errorCode == 0) {
                    if (globalSwitchModel != null && globalSwitchModel.getChrlogEnable() == 1) {
                        setUserBehaviorSwitch();
                    } else {
                        dismissWaitingDialogBase();
                    }
                } else {
                    dismissWaitingDialogBase();
                    LogUtil.w(TAG, "set auto update config fail");
                }
            }
        });
    }

    @Override
    public void initComplete() {
        // Marks the guide state before any loading starts.
        HiLinkBaseActivity.setIsGuideActivity(true);
        // The loading dialog stays up until handleGuideMessage or the online-update reply
        // dismisses it.
        showLoadingDialog(false, null);
        loadGlobalModuleSwitch();
        // The subscription is released in onDestroy. The two action strings must match those
        // tested in mEventCallback.
        EventBus.subscribe(mEventCallback, 2, "show_europe_privacy_layout", "show_other_privacy_layout");
    }

    @Override
    public void initView() {
        MixGuideManager.getInstance().init();
        DeviceParameterProvider.getInstance().setDeviceTypeBaseOnPage(Entity.EquipmentType.MBB);
        LogUtil.i(TAG, "welcome to start mbb presets guide");
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // A missing extra defaults to true. The cache stores the result as the strings "True"
            // or "False", not as a boolean.
            String loginPWModified = safeIntent.getBooleanExtra("need_modify_login_password", true) ? "True" : "False";
            MCCache.setStringData("need_modify_login_password", loginPWModified);
            String routerProductId = safeIntent.getStringExtra("key_router_prodid");
            // With a null intent, isHistoryMbb keeps its default of false.
            isHistoryMbb = CommonLibUtils.isHistoryMbb(routerProductId);
        }
        setContentView(R.layout.mbb_guide_welcome_layout);
        welcomeText = findViewById(R.id.mbb_tx_welcom);
        startGuideButton = findViewById(R.id.start_mbb_guide_button);

        getStartedLayout = findViewById(R.id.get_started_layout);
        overseaEuropeUpdateLayout = findViewById(R.id.oversea_europe_update_layout);
        manualInstallButton = findViewById(R.id.manaully_install_button);
        manualInstallButton.setOnClickListener(this);

        enableContinueButton = findViewById(R.id.enable_and_continue_button);
        enableContinueButton.setOnClickListener(this);
        checkboxLayout = findViewById(R.id.checkbox_layout);
        // Shows the cached device name right away. showDeviceBasicInfo replaces it once fresh
        // device info arrives.
        String cacheName = MCCache.getStringData("device-mbb-basic");
        deviceNameText = findViewById(R.id.mbb_device_name);
        welcomeText.setText(getString(R.string.IDS_plugin_guide_mbb_welcome, ""));
        deviceNameText.setText(cacheName);
        routerUpgradeLayout = findViewById(R.id.router_upgrade_layout);
        routerGuideText = findViewById(R.id.router_guide_tv);
        routerGuideCheckBox = findViewById(R.id.router_guide_checkbox);
        // In the local version the auto-update box starts checked, and otherwise unchecked. This
        // state is what applyAutoUpdateSelection reads even when the box is later hidden.
        if (CommonLibUtils.isLocalVerSion()) {
            routerGuideCheckBox.setChecked(true);
        } else {
            routerGuideCheckBox.setChecked(false);
        }
        startGuideButton.setOnClickListener(this);
        updateExplainText = findViewById(R.id.auto_or_manaully_update_explain);
        // The login status request passes a null callback, so this class uses nothing from its
        // reply.
        loadLoginStatus();
        // Must run after checkboxLayout is bound above. It is repeated on every configuration
        // change.
        updateCheckboxLayout();
    }

    /**
     * Checks the captive-portal flag first, with an exact, case-sensitive match on "true", and
     * opens the SIM plug page. Otherwise the flow manager starts either the accelerate check, when
     * app turbo is enabled, or the normal guide.
     */
    public final void jumpToNextPage() {
        if (TextUtils.equals("true", MCCache.getStringData("captive_portal_guide_enabled"))) {
            jumpActivity(this, MbbGuideSimPlugActivity.class, true);
        } else if (MbbGuideFlowManager.getInstance().isAppTurboEnabled()) {
            MbbGuideFlowManager.getInstance().startWithAccelerateCheck(this);
        } else {
            MbbGuideFlowManager.getInstance().startGuide(this);
        }
    }

    public final void startGuide(boolean manualInstold) {
        manualInstall = manualInstold;
        // With GDPR version 1 the privacy notice is shown before continuing
        if (globalSwitchModel != null && globalSwitchModel.getGdprVersion() == 1) {
            // Only constructs the notice dialog, with the agreement state and whether chrlog is
            // enabled. This path does not call continueGuide itself.
            new PrivacyNoticeDialogs(this, privacyAgreed, globalSwitchModel.getChrlogEnable() == 1, false);
        } else {
            continueGuide();
        }
    }

    /**
     * The settings are written before the location check, so they are already sent even when
     * handleConfigBtnClick stops navigation. For example, tapping start with location services off
     * writes the auto-update choice, shows the location dialog and does not leave the page. On
     * Android versions above P, a return of true means a dialog or permission request was raised,
     * and the user must tap again to continue.
     */
    public void continueGuide() {
        applyAutoUpdateSelection(manualInstall);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && handleConfigBtnClick()) {
            return;
        }
        jumpToSimOrDiagnose();
    }

    /**
     * The upgrade layout is visible once showRouterUpgradeLayout has run. Its value is 1 only for
     * a non-manual start with the box checked. A manual start or an unchecked box sends 0. When
     * the layout is not visible, only the user-behavior switch is written.
     */
    public final void applyAutoUpdateSelection(boolean manualInstall) {
        if (routerUpgradeLayout.getVisibility() == View.VISIBLE) {
            if (!manualInstall && routerGuideCheckBox.isChecked()) {
                setAutoUpdateConfig(1);
            } else {
                setAutoUpdateConfig(0);
            }
        } else {
            setUserBehaviorSwitch();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateCheckboxLayout();
    }

    /**
     * Gives the layout wrap-content width, zero height and weight 1. It centres horizontally when
     * BigScreenUtil reports a spread screen and aligns to start otherwise. Being called from
     * onConfigurationChanged lets it re-align after the screen state changes.
     */
    public final void updateCheckboxLayout() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1.0f);
        boolean isLargeScreen = BigScreenUtil.isScreenSpreaded(context);
        if (isLargeScreen) {
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else {
            layoutParams.gravity = Gravity.START;
        }
        checkboxLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unsubscribe(mEventCallback);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the page directly; it always shows the exit confirmation.
        showExitDialog(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array carries no decision, so it is ignored.
        if (grantResults.length == 0) {
            return;
        }
        int grantResult = grantResults[0];
        LogUtil.i(TAG, "grantResult:", grantResult);
        // Request code 2001 is the one passed to customRequestPermission in handleConfigBtnClick.
        if (requestCode == 2001) {
            SensitivePermissionRequestUtil.forceTopPermissionDialog();
            // A grant only returns; navigation waits for the user to tap start again.
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                return;
            }
            boolean isShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
            if (!isShowRequestPermissionRationale) {
                // 用户选择了不再询问，只能到权限界面手动打开
                showLocationPermissionDialog();
            } else {
                LogUtil.i(TAG, "onRequestPermissionsResult location permission not granted.");
            }
        }
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // Request code 2002 is the one used when opening the app details settings. This branch
        // only logs the permission state. On versions at or below P it logs "granted" without
        // checking.
        if (resultCode == RESULT_CANCELED && requestCode == 2002) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                && checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                LogUtil.i(TAG, "onActivityResult, location permission not granted.");
            } else {
                LogUtil.i(TAG, "onActivityResult, location permission granted.");
            }
        }
    }

    /**
     * Checks the location service before the permission. It returns false only when location is
     * enabled and fine location is already granted. Every other path raises a dialog or a request
     * and returns true.
     */
    public final boolean handleConfigBtnClick() {
        if (!CommonUtils.isLocationEnabled(this, null)) {
            this.showLocationConfigDialog();
            LogUtil.i(TAG, "handleConfigBtnClickEvent, showLocationConfigDialog");
            return true;
        }

        if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // 未授予过敏感权限，申请敏感权限
            if (!SensitivePermissionRequestUtil.isSystemPermissionDisplay(this,
                "location_permission_tag", new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION})) {
                this.showLocationPermissionDialog();
                return true;
            } else {
                SensitivePermissionRequestUtil.customRequestPermission(this,
                    "location_permission_tag",
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 2001);
                LogUtil.i(TAG, "handleConfigBtnClickEvent, requestPermissions");
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a non-cancelable prompt, so the user must pick a button. The positive button opens
     * the system location source settings and dismisses the dialog.
     */
    private void showLocationConfigDialog() {
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        dialogInfo.setContent(getString(R.string.add_device_location_config_dialog_msg));
        dialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        dialogInfo.setPositiveButtonMsg(getString(R.string.add_device_location_setting));

        dialogInfo.setNegativeClick(new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.i(TAG, "showLocationConfigDialog, onClick cancel");
                WizardUtils.dismissDialog(dialog);
            }
        });

        dialogInfo.setPositiveClick(new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.i(TAG, "showLocationConfigDialog,onClick go to location source activity");
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                WizardUtils.dismissDialog(dialog);
            }
        });
        createConfirmDialogBase(dialogInfo);
        // createConfirmDialogBase fills mConfirmDialogBase, and the null check keeps the display
        // tweaks from running when no dialog was made.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    /**
     * The positive button opens this app's details settings for result code 2002, which
     * onActivityResultSafe checks.
     */
    public final void showLocationPermissionDialog() {
        LogUtil.i(TAG, "showLocationPermissionDialog");
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.app_router_permission_location_title));
        dialogInfo.setContent(getString(R.string.app_permission_location_reason));
        dialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        dialogInfo.setPositiveButtonMsg(getString(R.string.IDS_permission_goto_setup));
        dialogInfo.setNegativeClick(new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WizardUtils.dismissDialog(dialog);
            }
        });

        dialogInfo.setPositiveClick(new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // APPLICATION_DETAILS_SETTINGS expects a "package:" URI naming the app.
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 2002);
            }
        });
        this.createConfirmDialogBase(dialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
            mConfirmDialogBase.setTitleLine(2); // 标题显示为两行
        }
        this.showConfirmDialogBase();
    }

    /**
     * Only message 1001 is acted on. If the flow manager reports guide auto update enabled, the
     * device's online-update configuration is queried, and that reply dismisses the loading
     * dialog. Otherwise the page drops agreement, dismisses the loading dialog and publishes the
     * other-privacy event that mEventCallback handles.
     */
    public final void handleGuideMessage(Message msg) {
        if (msg.what == 1001) {
            if (MbbGuideFlowManager.getInstance().isGuideAutoUpdateEnabled()) {
                loadOnlineUpdateConfiguration();
            } else {
                privacyAgreed = false;
                dismissLoadingDialog();
                EventBus.publish(new EventBus.Event("show_other_privacy_layout"));
            }
        }
    }

    /**
     * A successful cached model skips the network request. Either way, the flow manager is reset
     * and checkWebFeatureSwitch receives the handler, even when the request fails. A failed reply
     * leaves the cached name on screen and caches nothing.
     */
    private void loadDeviceBasicInfo() {
        BaseEntityModel model = MCCache.getModelData("mbb_device_basic_info");
        if (model instanceof DeviceBasicInfoEntityModel && model.errorCode == 0) {
            showDeviceBasicInfo((DeviceBasicInfoEntityModel) model);
            MbbGuideFlowManager.getInstance().reset();
            MbbGuideFlowManager.getInstance().checkWebFeatureSwitch(handler);
            return;
        }
        XmlDeviceFeatureApi.getDeviceBasicInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof DeviceBasicInfoEntityModel && data.errorCode == 0) {
                    DeviceBasicInfoEntityModel model = (DeviceBasicInfoEntityModel) data;
                    showDeviceBasicInfo(model);
                    MCCache.setModelData("mbb_device_basic_info", model);
                }
                MbbGuideFlowManager.getInstance().reset();
                MbbGuideFlowManager.getInstance().checkWebFeatureSwitch(handler);
            }
        });
    }

    /**
     * Caches the name and classify strings so other pages can read them without another request.
     */
    public final void showDeviceBasicInfo(DeviceBasicInfoEntityModel basicInfoModel) {
        String deviceName = basicInfoModel.getDeviceName();
        deviceNameText.setText(deviceName);
        MCCache.setStringData("device-mbb-basic", deviceName);
        MCCache.setStringData("device-classify", basicInfoModel.getClassify());
    }

    public final void loadLoginStatus() {
        XmlLoginApi.getLoginStatus(null);
    }

    /**
     * Picks the older-device text only for history devices that isCpeDevice does not report as
     * CPE.
     */
    public final void updateRouterGuideText() {
        // 历史MBB的非CPE设备使用E5的文案
        if (isHistoryMbb && !isCpeDevice()) {
            routerGuideText.setText(R.string.IDS_plugin_guide_mbb_auto_upgrade_e5_tip);
        } else {
            routerGuideText.setText(R.string.IDS_mbb_device_free_update_title);
        }
    }

    /**
     * Returns true only when cached basic info exists, the device is a history device, and
     * classify equals "cpe" ignoring case. For example, "CPE" gives true and any other value gives
     * false. A missing cache logs an error and gives false.
     */
    public final boolean isCpeDevice() {
        BaseEntityModel model = MCCache.getModelData("mbb_device_basic_info");
        DeviceBasicInfoEntityModel basicInfoModel = null;
        if (model instanceof DeviceBasicInfoEntityModel) {
            basicInfoModel = (DeviceBasicInfoEntityModel) model;
        }
        if (basicInfoModel == null) {
            LogUtil.e(TAG, "basicInfoModel is null");
            return false;
        }

        // 只有历史MBB设备才判断是否为CPE
        if (!isHistoryMbb) {
            return false;
        }

        String modePlus = basicInfoModel.getClassify();
        if ("cpe".equalsIgnoreCase(modePlus)) {
            return true;
        }

        return false;
    }

    /**
     * Value 1 stores "True", starts loadAutoUpdateConfig, sets agreement and shows the upgrade
     * layout. Value 0 stores "False". Any other value, or a failed reply, writes no cache flag.
     * The last three cases all leave agreement false and dismiss the loading dialog. Afterwards,
     * GDPR version 1 opens the notice dialog with true as its last argument, and otherwise the
     * other-privacy event is published.
     */
    public final void loadOnlineUpdateConfiguration() {
        UpgradeApi.getOnlineUpdateConfiguration(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof OnlineUpdateConfigurationModel && data.errorCode == 0) {
                    OnlineUpdateConfigurationModel model = (OnlineUpdateConfigurationModel) data;
                    LogUtil.i(TAG, "auto_update_enable:", model.getAutoUpdateEnable());
                    if (model.getAutoUpdateEnable() == 1) {
                        MCCache.setStringData("mbb_is_support_auto_update_config", "True");
                        loadAutoUpdateConfig();
                        // The auto-update config load runs asynchronously, and its callback
                        // dismisses the loading dialog again when it returns.
                        privacyAgreed = true;
                        showRouterUpgradeLayout();
                        dismissLoadingDialog();
                    } else if (model.getAutoUpdateEnable() == 0) {
                        MCCache.setStringData("mbb_is_support_auto_update_config", "False");
                        privacyAgreed = false;
                        dismissLoadingDialog();
                    } else {
                        privacyAgreed = false;
                        dismissLoadingDialog();
                    }
                } else {
                    privacyAgreed = false;
                    dismissLoadingDialog();
                }
                if (globalSwitchModel != null && globalSwitchModel.getGdprVersion() == 1) {
                    new PrivacyNoticeDialogs(MbbGuideWelcomeActivity.this, privacyAgreed, globalSwitchModel.getChrlogEnable() == 1 ? true : false, true);
                } else {
                    EventBus.publish(new EventBus.Event("show_other_privacy_layout"));
                }
            }
        });
    }

    /**
     * The vendor name request is independent of the switch request. onGlobalSwitchLoaded handles
     * the switch reply whether or not it succeeded.
     */
    public final void loadGlobalModuleSwitch() {
        if (VendorNameHelper.isVendorNameSupported()) {
            VendorNameHelper.requestThirdVendorName();
        }
        XmlGlobalApi.getGlobalModuleSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                onGlobalSwitchLoaded(data);
            }
        });
    }

    /**
     * When the device is neither a history device nor in captive-portal guide mode, the checkbox
     * is hidden and the manual-install link text is built. The hidden box keeps the state set in
     * initView, and applyAutoUpdateSelection still reads it.
     */
    public final void showRouterUpgradeLayout() {
        routerUpgradeLayout.setVisibility(View.VISIBLE);
        String captivePortalGuideEnabled = MCCache.getStringData("captive_portal_guide_enabled");
        // 非历史MBB设备且未开启captive portal引导时不显示复选框
        if (!isHistoryMbb && !TextUtils.equals(captivePortalGuideEnabled, "true")) {
            routerGuideCheckBox.setVisibility(View.GONE);
            routerGuideText.setText(R.string.IDS_mbb_device_free_update_title);
            setHandInstallHyperlink();
        } else {
            updateRouterGuideText();
        }
    }

    /**
     * Requires handInstallText to have been looked up by updateAutoUpdateNotice. The formatted
     * text must also contain handInstall verbatim, because indexOf returns -1 otherwise and
     * setSpan rejects a negative start. The template with the extra equipment-update argument is
     * used when HiLink update is supported.
     */
    private void setHandInstallHyperlink() {
        SpannableString spannableString;
        String handInstall = getResources().getString(R.string.IDS_mbb_device_use_hand_install);
        if (CommonUtil.getIsSupportHiLinkUpdate()) {
            spannableString = new SpannableString(getString(R.string.IDS_mbb_device_free_update_and_install,
                getResources().getString(R.string.IDS_plugin_check_more),
                getResources().getString(R.string.IDS_plugin_setting_equipment_update),
                getResources().getString(R.string.IDS_plugin_setting_update_manager), handInstall));
        } else {
            spannableString = new SpannableString(getString(R.string.IDS_mbb_device_free_update_and_hand_install,
                getResources().getString(R.string.IDS_plugin_setting),
                getResources().getString(R.string.IDS_plugin_setting_update_manager), handInstall));
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
            @HAInstrumented
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the phrase starts the guide in manual-install mode, which sends auto
                // update 0.
                startGuide(true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the underline that ClickableSpan draws by default; the colour comes from
                // the separate ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        };
        if (!europePrivacyShown) {
            int handInstallStartIndex = spannableString.toString().indexOf(handInstall);
            int handInstallEndIndex = handInstallStartIndex + handInstall.length();
            spannableString.setSpan(clickableSpan, handInstallStartIndex, handInstallEndIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.router_product_num_dialog_checked_color)),
                handInstallStartIndex, handInstallEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        handInstallText.setMovementMethod(LinkMovementMethod.getInstance());
        handInstallText.setText(spannableString);
    }

    /**
     * This is where autoUpdateNoticeText and handInstallText are first looked up. The two times
     * fill the notice's two placeholders. The hand-install text set here is plain, and
     * setHandInstallHyperlink later replaces it with the spanned version.
     */
    public final void updateAutoUpdateNotice() {
        String time1 = "3:00";
        String time2 = "5:00";
        autoUpdateNoticeText = (TextView) findViewById(R.id.txt_auto_update_notice);
        autoUpdateNoticeText.setText(getString(R.string.IDS_mbb_device_auto_update_description_new, time1, time2));
        handInstallText = (TextView) findViewById(R.id.hand_install);
        if (CommonUtil.getIsSupportHiLinkUpdate()) {
            handInstallText.setText(getResources().getString(
                R.string.IDS_mbb_device_free_update_and_install,
                getResources().getString(R.string.IDS_plugin_check_more),
                getResources().getString(R.string.IDS_plugin_setting_equipment_update),
                getResources().getString(R.string.IDS_plugin_setting_update_manager),
                getResources().getString(R.string.IDS_mbb_device_use_hand_install)));
        } else {
            handInstallText.setText(getResources().getString(
                R.string.IDS_mbb_device_free_update_and_hand_install,getResources().getString(R.string.IDS_plugin_setting), 
                getResources().getString(R.string.IDS_plugin_setting_update_manager),
                getResources().getString(R.string.IDS_mbb_device_use_hand_install)));
        }
    }

    /**
     * Only a successful reply is cached. The steps after it run in every case, and
     * initUserBehaviorLayout reads the model back through CommonUtil's cached accessor rather than
     * using data.
     */
    public final void onGlobalSwitchLoaded(BaseEntityModel data) {
        if (data instanceof GlobalModuleSwitchIoEntityModel && data.errorCode == 0) {
            GlobalModuleSwitchIoEntityModel globalSwitchModel2 = (GlobalModuleSwitchIoEntityModel) data;
            MCCache.setModelData("module-switch", globalSwitchModel2);
        }
        initUserBehaviorLayout();
        loadDeviceBasicInfo();
        updateAutoUpdateNotice();
        // ECC counts as available when its secret key string is non-empty. RSA counts when
        // password encoding is supported and a public key is already set. The key is fetched only
        // when neither is available.
        boolean isEccKeySupport = TextUtils.isEmpty(CryptParameters.getEccSecretKey()) ? false : true;
        boolean isRsaKeySupport = CommonUtil.isSupportPassEncode() && CommonUtil.getRsaPublicKey() != null;
        if (!isEccKeySupport && !isRsaKeySupport) {
            loadEncryptPublicKey();
        }
    }

    /**
     * Prefers ECC: a non-empty ECC server key builds the ECC key. Otherwise, an empty N or E
     * clears the RSA key, and with both present an RSA key is built from modulus N and exponent E.
     * A failed reply changes no key.
     */
    public final void loadEncryptPublicKey() {
        XmlDeviceFeatureApi.getEncryptPublicKey(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof EncPubKeyEntityModel && data.errorCode == 0) {
                    EncPubKeyEntityModel model = (EncPubKeyEntityModel) data;
                    if (!TextUtils.isEmpty(model.getEccServerPubKey())) {
                        MbbEccPublicKeyUtil.createEccPublicKey(model);
                        LogUtil.i(TAG, "getEncPublicKey ecc key ok");
                    } else if (TextUtils.isEmpty(model.getEncPubKeyN()) || TextUtils.isEmpty(model.getEncPubKeyE())) {
                        CommonUtil.setRsaPublicKey(null);
                    } else {
                        PublicKey publicKey = null;
                        try {
                            publicKey = RsaEncryptor.getPublicKey(
                                 model.getEncPubKeyN(), model.getEncPubKeyE());
                            CommonUtil.setRsaPublicKey(publicKey);
                        }  catch (InvalidKeySpecException | NoSuchAlgorithmException | ClassCastException e) {
                            LogUtil.w(TAG,"getPublicKey.error:");
                        }
                        CommonUtil.setRsaPublicKey(publicKey);
                    }
                }
            }
        });
    }

    /**
     * Replaces the model only on success, so setAutoUpdateConfig can write back the device's full
     * config. On failure it builds a fresh model instead. The loading dialog is dismissed on every
     * reply.
     */
    private void loadAutoUpdateConfig() {
        UpgradeApi.getOnlineUpdateAutoUpdateConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                if (data instanceof OnLineUpdateAutoUpdateConfigModel && data.errorCode == 0) {
                    autoUpdateConfigModel = (OnLineUpdateAutoUpdateConfigModel) data;
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Writes the switch only when the user-behavior layout is visible, which requires chrlog
     * enabled and a GDPR version other than 1. It sends 1 for a checked box and 0 otherwise,
     * including when the box is null. The waiting dialog is dismissed on any reply.
     */
    public final void setUserBehaviorSwitch() {
        if (userBehaviorLayout == null || userBehaviorLayout.getVisibility() != View.VISIBLE) {
            dismissWaitingDialogBase();
            return;
        }
        UserBehaviorIoEntityModel ioEntityModel = new UserBehaviorIoEntityModel();
        if (userBehaviorCheckBox != null && userBehaviorCheckBox.isChecked()) {
            ioEntityModel.setChrlogUploadEnable(1);
        } else {
            ioEntityModel.setChrlogUploadEnable(0);
        }
        DiagnosisApi.setUserBehaviorSwitchStatus(ioEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel data) {
                dismissWaitingDialogBase();
            }
        });
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // The start and enable-and-continue buttons both start a non-manual guide; only the
        // manual-install button passes true.
        if (v != null && (v.getId() == R.id.start_mbb_guide_button || v.getId() == R.id.enable_and_continue_button)) {
            startGuide(false);
        } else if (v != null && v.getId() == R.id.manaully_install_button){
            startGuide(true);
        } else {
            LogUtil.e(TAG,"onClick else");
        }
    }

    public void setHyperlink(String url) {
        if (TextUtils.equals("userbehavior", url)) {
            String routerIp = RestfulUtils.getIp();
            if (!TextUtils.isEmpty(routerIp) && !TextUtils.equals(routerIp, "0.0.0.0")) {
                String linkUrl = "http://" + routerIp + "/html/userExperience.html";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
            }
        } else {
            LogUtil.w(TAG, "url does not matcher");
        }
    }

    /**
     * The views are looked up only when chrlog is enabled. With GDPR version 1 the layout's
     * visibility is not changed here, and setUserBehaviorSwitch then writes nothing unless the
     * layout is visible.
     */
    public final void initUserBehaviorLayout() {
        globalSwitchModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        if (globalSwitchModel != null && globalSwitchModel.getChrlogEnable() == 1) {
            userBehaviorLayout = (RelativeLayout) findViewById(R.id.router_userbehavior_layout);
            userBehaviorCheckBox = (CheckBox) findViewById(R.id.router_userbehavior_checkbox);
            userBehaviorContentText = (TextView) findViewById(R.id.router_userbehavior_tv_content);
            if (globalSwitchModel.getGdprVersion() != 1) {
                userBehaviorLayout.setVisibility(View.VISIBLE);
                setUserBehaviorHyperlink();
                loadUserBehaviorSwitchStatus();
            }
        } else {
            LogUtil.w(TAG, "chrlog_enable disable or gdpr_version enable");
        }
    }

    /**
     * In the local version the box is checked without asking the device. Otherwise it mirrors the
     * device's upload flag, with 1 checked and anything else unchecked, and failed replies or a
     * null box leave it unchanged.
     */
    public final void loadUserBehaviorSwitchStatus() {
        if (CommonLibUtils.isLocalVerSion()) {
            userBehaviorCheckBox.setChecked(true);
        } else {
            DiagnosisApi.getUserBehaviorSwitchStatus(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel data) {
                    if (data instanceof UserBehaviorIoEntityModel && data.errorCode == 0) {
                        if (userBehaviorCheckBox == null) {
                            return;
                        }
                        UserBehaviorIoEntityModel model = (UserBehaviorIoEntityModel) data;
                        if (model.getChrlogUploadEnable() == 1) {
                            userBehaviorCheckBox.setChecked(true);
                        } else {
                            userBehaviorCheckBox.setChecked(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * Wraps the link text in an anchor whose href is the key "userbehavior" and appends it to the
     * hint. Html.fromHtml turns the anchor into a URLSpan. Locale.ENGLISH keeps the format call
     * independent of the device locale.
     */
    public final void setUserBehaviorHyperlink() {
        int userBehaviorTextColor = ContextCompat.getColor(context, R.color.router_product_num_dialog_checked_color);
        String linkUrl;
        if (CommonLibUtils.isSimplifiedChinese()) {
            linkUrl = "用户体验改进计划";
        } else {
            linkUrl = getString(R.string.IDS_plugin_firstguide_userexperince);
        }

        String userExperience = String.format(Locale.ENGLISH,
            "<a href=\"userbehavior\"><u>%1$s</u></a>", linkUrl);

        String userSelectedText = getString(R.string.IDS_plugin_guide_participate_hint_new) + userExperience;
        Spanned spanned = Html.fromHtml(userSelectedText);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder();
        strBuilder.append((CharSequence) spanned);

        if (spanned instanceof Spannable) {
            Spannable spannable = (Spannable) spanned;
            URLSpan[] urlSpans = spannable.getSpans(0, spanned.length(), URLSpan.class);
            // The appended copy carries the parsed spans, including the URLSpan. Clearing them
            // stops the default handling from trying to open "userbehavior" as a URL before each
            // URLSpan range is re-covered by a ClickableSpan.
            strBuilder.clearSpans();
            for (final URLSpan urlSpan : urlSpans) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @HAInstrumented
                    @Override
                    public void onClick(View view) {
                        if (urlSpan != null) {
                            setHyperlink(urlSpan.getURL());
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(userBehaviorTextColor);
                            ds.setUnderlineText(false);
                        }
                    }
                };
                // The new span covers exactly the range of the URLSpan it replaces, read from the
                // original spanned text, which still holds the spans after the builder was
                // cleared.
                strBuilder.setSpan(clickableSpan, spannable.getSpanStart(urlSpan),
                    spannable.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (userBehaviorContentText != null) {
            userBehaviorContentText.setText(strBuilder);
            userBehaviorContentText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
