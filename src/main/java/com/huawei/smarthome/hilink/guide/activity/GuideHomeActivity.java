/*
 * Runs the first screen of the home-device setup guide. It waits for Wi-Fi, gets device info
 * through the presenter, logs in automatically, then shows one consent layout: domestic, PIPA,
 * overseas or mixed. Location service and permission are checked before the confirm button hands
 * off to network detection or another guide screen. Timing runs through GuideHomeHandler, whose
 * delayed messages call back into the activity. Shared state such as deviceInfoModel, checkCount,
 * connectErrorCount and isConfiguring decides which branch each callback takes. initView must run
 * before initComplete, because initComplete posts on the handler and calls the presenter that
 * initView creates.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.Selection;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import cafebabe.GuidePresenter;
import cafebabe.WifiSpecifierConnector;
import cafebabe.WizardUtils;
import cafebabe.PrivacyDeviceManager;
import cafebabe.WifiHelper;
import cafebabe.DeviceCapability;
import cafebabe.GuideCacheManager;
import cafebabe.WifiGuideUtils;
import cafebabe.KeyboardVisibilityMonitor;
import cafebabe.CpeSettingsView;
import cafebabe.MixGuideManager;
import cafebabe.WizardView;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.SensitivePermissionRequestUtil;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardOptimizeDevInfoModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.params.NetworkDetectParams;
import com.huawei.smarthome.hilink.model.MixGuideConfig;
import com.huawei.smarthome.hilink.pluginhome.GuideUpgradeTipActivity;
import com.huawei.smarthome.hilink.receiver.WifiStateReceiver;
import com.huawei.smarthome.hilink.utils.CommonUtils;
import com.huawei.smarthome.hilink.view.GuideOverseaProtocolConfigLayout;
import com.huawei.smarthome.hilink.view.GuidePipaProtocolUpgradeConfigLayout;
import com.huawei.smarthome.hilink.view.GuideProtocolUpgradeConfigLayout;
import com.huawei.smarthome.hilink.view.MixGuideProtocolConfigLayout;

/**
 * 首页启动引导页
 */
public class GuideHomeActivity extends BaseGuideActivity implements WizardView {
    public static final String TAG = "GuideHomeActivity";

    /**
     * Intent extra key: createStartIntent writes it and handleIntent reads it into fromScanWifi.
     */
    private static final String PARAMS_IS_FROM_SCAN_WIFI = "from_scan_wifi_enter_guide";

    /**
     * Drives the Wi-Fi poll. Each delivery runs checkWifiConnectState, which schedules the next
     * poll 200 ms later until Wi-Fi or device info shows up or the count limit is passed.
     */
    private static final int MSG_CHECK_WIFI_CONNECT_STATE = 1001;

    /**
     * Posted 10 ms after onWifiConnected finds device info with a home capability; its delivery
     * runs autoLoginIfNeeded.
     */
    private static final int MSG_AUTO_LOGIN = 1002;

    /**
     * Posted 60 s after onWifiConnected starts loading. If it is delivered, the guide fails
     * through publishGuideFail. Login success, login failure and the no-login-needed path of
     * autoLoginIfNeeded all remove it first.
     */
    private static final int MSG_LOADING_TIMEOUT = 1003;

    /**
     * GuideHomeHandler maps this code to startLogin, which only hides the presenter's loading.
     */
    private static final int MSG_START_LOGIN = 1004;

    // 父类Wi-Fi检测Handler使用的消息
    private static final int MSG_CHECK_WIFI_CONNECT = 1004;

    /**
     * Delivered 5 s after initComplete, or 3 s after the error dialog closes on Android S and
     * later; it runs checkConnectErrorDialog.
     */
    private static final int MSG_SHOW_NO_WIFI_DIALOG = 1005;

    /**
     * Delivered 10 s after initComplete, or 3 s after the error dialog closes before Android S; it
     * runs showIfNoWifi.
     */
    private static final int MSG_CHECK_CONNECTION_FOR_GUIDE = 1006;

    /**
     * Created in initView as a GuidePresenter. Most branches in this class ask it for state such
     * as isVisible, isSupported, isPrivacyAccepted, isRegistered and isCpeEnabled.
     */
    public CpeSettingsView loginPresenter;

    // 加载动画
    public View loadingLayout;

    // 登录之前检查Wi-Fi所使用到的Handler
    public Handler handler;

    // ProtocolUpgradeConfigLayout
    public View protocolUpgradeView;

    // 协议升级弹出框
    public GuideProtocolUpgradeConfigLayout protocolUpgradeLayout;

    // PIPA监管地协议升级弹出框
    public GuidePipaProtocolUpgradeConfigLayout pipaProtocolUpgradeLayout;

    /**
     * Consent layout used whenever loginPresenter.isSupported() is true. Its buttons are wired in
     * initOverseaLayout.
     */
    public GuideOverseaProtocolConfigLayout overseaProtocolLayout;

    // MixGuideProtocolConfigLayout
    public MixGuideProtocolConfigLayout mixGuideProtocolLayout;

    // 新手引导的图片
    public ImageView guideImageView;

    // 顶部标题
    public TextView titleView;

    /**
     * Root content view. The keyboard callbacks move it up so the password field stays on screen.
     */
    public View allLayout;

    // 是否在连接过程中，防止按扭被连点
    public boolean isConfiguring = false;

    // 是否从扫描Wi-Fi进入引导
    public boolean fromScanWifi = false;

    // scrollView
    public ScrollView scrollView;

    // Wi-Fi不可用提示框
    public GuideConnectErrorDialog connectErrorDialog;

    // 输入密码
    public LinearLayout passwordEditLayout;

    // 输入密码输入框
    public EditText passwordEditText;

    // 密码可见标志位，布尔值
    public boolean isPasswordVisible = true;

    // 判断页面需不需要上移
    public boolean isPageShifted;

    /**
     * Non-null only while registered. onPause unregisters it and sets it back to null, so
     * setupKeyboardListener registers it again on the next resume.
     */
    public KeyboardVisibilityMonitor keyboardListener;

    /**
     * Counts calls to showConnectErrorDialog, including calls that show nothing. The dialog
     * appears at most three times: the fourth call raises the count to 4 and returns before
     * show().
     */
    public int connectErrorCount;

    /**
     * When the error dialog closes, schedules another no-Wi-Fi check in 3 s and restarts polling
     * with checkCount at 50. From 50, the poll reschedules 51 times (50 to 101, about 10.2 s)
     * before the next check exceeds 100 and fails the guide.
     */
    public final GuideConnectErrorDialog.DismissListener connectErrorDismissListener =
            new GuideConnectErrorDialog.DismissListener() {
                @Override
                public void dismiss() {
                    if (!isFinishing() && !isDestroyed()) {
                        // On S or its preview, the recheck goes through checkConnectErrorDialog,
                        // which carries the S-only conditions. Older versions use showIfNoWifi.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                || "S".equals(Build.VERSION.CODENAME)) {
                            getHandler(GuideHomeActivity.this).sendEmptyMessageDelayed(MSG_SHOW_NO_WIFI_DIALOG, 3000);
                        } else {
                            getHandler(GuideHomeActivity.this)
                                    .sendEmptyMessageDelayed(MSG_CHECK_CONNECTION_FOR_GUIDE, 3000);
                        }
                        checkCount = 50;
                        // Polls only if none is pending, so a running poll chain is not doubled.
                        if (!getHandler(GuideHomeActivity.this).hasMessages(MSG_CHECK_WIFI_CONNECT_STATE)) {
                            getHandler(GuideHomeActivity.this)
                                    .sendEmptyMessageDelayed(MSG_CHECK_WIFI_CONNECT_STATE, 200);
                        }
                    }
                }
            };

    /**
     * Number of 200 ms polls done so far. Starting from 0, 101 polls (about 20.2 s) are allowed
     * before onWifiDisconnectedFail.
     */
    public int checkCount = 0;

    /**
     * Set in initComplete and used only to log how long it took to see Wi-Fi.
     */
    public long startTime;

    /**
     * Lets autoLoginOnce act only on the first transport-type callback; later callbacks are
     * ignored.
     */
    public boolean isAutoLoginPending = true;

    /**
     * Null until the presenter reports device info or onWifiConnected reads the newest cached
     * model. Many checks treat null as "not yet reached the device".
     */
    public DeviceInfoEntityModel deviceInfoModel;

    /**
     * Optimized device info from the presenter. While it is null, updateAllDeviceInfo triggers
     * autoLoginIfNeeded.
     */
    public WizardOptimizeDevInfoModel wizardOptimizeDevInfoModel;

    /**
     * 跳转到首页启动引导界面代码启动意图
     *
     * @param fromScanWifi 是否从扫WLAN功能进入
     * @return 意图Intent
     */
    public static Intent createStartIntent(@NonNull Context context, boolean fromScanWifi) {
        // Builds an explicit intent for this activity that carries the scan-Wi-Fi flag.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideHomeActivity.class.getName());
        intent.putExtra(PARAMS_IS_FROM_SCAN_WIFI, fromScanWifi);
        return intent;
    }

    @Override
    public void setTopImageAndTitle(@DrawableRes int imgIdRes, String title) {
        guideImageView.setImageResource(imgIdRes);
        titleView.setText(title);
    }

    @Override
    public void initComplete() {
        // Sets the device type to HOME before login, requests a transport type, and starts the
        // poll plus two fallback no-Wi-Fi checks at 5 s and 10 s.
        DeviceParameterProvider.getInstance().setDeviceTypeBaseOnPage(Entity.EquipmentType.HOME);
        startTime = System.currentTimeMillis();
        LogUtil.i(TAG, "initComplete,set Request TransportType");
        // The callback may arrive after polling has started; autoLoginOnce keeps it from asking
        // the presenter more than once.
        WifiHelper.setRequestTransportType(this, 2,
                isSuccess -> autoLoginOnce(isSuccess));
        // The first check runs at once; later ones come from the handler.
        checkWifiConnectState();
        handler.sendEmptyMessageDelayed(MSG_SHOW_NO_WIFI_DIALOG, 5000L);
        handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECTION_FOR_GUIDE, 10000L);
    }

    @Override
    public void initView() {
        // The layout must be set before any findViewById. The presenter must exist before
        // initTopViews, which reads the welcome text from it.
        setContentView(R.layout.activity_guide_home_layout);
        loginPresenter = new GuidePresenter(this);
        handler = new GuideHomeHandler(this);
        initTopViews();
        loadingLayout = findViewById(R.id.loadingLayout);
        allLayout = findViewById(R.id.all_layout);
        protocolUpgradeView = findViewById(R.id.protocolUpgradeConfigView);
        protocolUpgradeLayout = findViewById(R.id.guideProtocolUpgradeConfigView);
        protocolUpgradeLayout.setOnConfigBtnListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // If the password field is shown, the click first goes to the presenter with the
                // typed password; the WizardView callback passwordLoginSuccess then runs
                // handleConfigClick. Otherwise the click goes straight to handleConfigClick.
                if (loginPresenter.isVisible()) {
                    loginPresenter.showTip(passwordEditText.getText().toString(), view);
                } else {
                    handleConfigClick(view);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        pipaProtocolUpgradeLayout = findViewById(R.id.guidePipaProtocolUpgradeConfigView);
        pipaProtocolUpgradeLayout.setOnConfigBtnListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (loginPresenter.isVisible()) {
                    // Unlike the domestic button, the PIPA and overseas buttons also show the
                    // loading dialog before handing the password to the presenter.
                    showLoadingDialog(false);
                    loginPresenter.showTip(passwordEditText.getText().toString(), view);
                } else {
                    handleConfigClick(view);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        pipaProtocolUpgradeLayout.setCancelBtnListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Cancel acts like the back key, so onBackPressed's CPE exit dialog applies here
                // too.
                onBackPressed();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        passwordEditLayout = findViewById(R.id.password_edit_layout);
        passwordEditText = (EditText) findViewById(R.id.password_edit_et);
        Utils.notAllowCopy(passwordEditText);
        mixGuideProtocolLayout = findViewById(R.id.mixGuideProtocolLayout);
        // Routed through a static helper that carries the analytics annotation.
        mixGuideProtocolLayout.setMixGuideClickListener(view -> onMixGuideClick(this, view));

        // In the mixed-guide scene, the title bar shows the mixed-guide start text instead of the
        // layout default.
        if (MixGuideManager.getInstance().isMixGuideScene()) {
            CustomTitle title = findViewById(R.id.customTitle);
            title.setTitleText(getString(R.string.IDS_plugin_guide_mbb_start_config_guide));
        }
        initOverseaLayout();
    }

    /**
     * Needs loginPresenter to be set, since the title text comes from getWelcomeTipText.
     */
    public final void initTopViews() {
        guideImageView = (ImageView) findViewById(R.id.guide_image_view);
        guideImageView.setImageResource(R.drawable.home_guide_description_common);
        titleView = (TextView) findViewById(R.id.guide_title);
        titleView.setText(loginPresenter.getWelcomeTipText());
        scrollView = (ScrollView) findViewById(R.id.top_view_pager_layout);
    }

    public final void initOverseaLayout() {
        overseaProtocolLayout = findViewById(R.id.overseaProtocolLayout);
        // Same flow as the PIPA button: show loading and validate the password when the field is
        // visible, otherwise run handleConfigClick.
        overseaProtocolLayout.setOnConfigBtnListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (loginPresenter.isVisible()) {
                    showLoadingDialog(false);
                    loginPresenter.showTip(passwordEditText.getText().toString(), view);
                } else {
                    handleConfigClick(view);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        overseaProtocolLayout.setCancelBtnListener(view -> onCancelClick(view));
    }

    @HAInstrumented
    public final void onCancelClick(View view) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public static void onMixGuideClick(GuideHomeActivity activity, View view) {
        activity.handleMixGuideView(view);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Called from showProtocolStage once a consent layout is visible. The password field is wired
     * only when the presenter says password input is visible. Otherwise the PIPA layout is told
     * that guide-start login is not supported.
     */
    public final void initPasswordEdit() {
        if (loginPresenter.isVisible()) {
            passwordEditLayout.setVisibility(View.VISIBLE);
            passwordEditText.setOnEditorActionListener((view, actionId, event) ->
                    onPasswordEditorAction(view, actionId, event));
            ImageView passwordEyeIv = (ImageView) findViewById(R.id.password_edit_iv);
            passwordEyeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    // While the flag is true, a tap shows the text in plain form and selects the
                    // eye icon. The flag then flips, so the next tap masks the text again.
                    if (isPasswordVisible) {
                        passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        passwordEyeIv.setSelected(true);
                    } else {
                        passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        passwordEyeIv.setSelected(false);
                    }
                    isPasswordVisible = !isPasswordVisible;
                    // Moves the cursor back to the end after the transformation changes, so typing
                    // continues at the end.
                    Editable etext = passwordEditText.getText();
                    if (etext != null) {
                        Selection.setSelection(etext, etext.length());
                    }
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
            // The keyboard listener is needed only while the password field is in use.
            setupKeyboardListener();
        } else {
            pipaProtocolUpgradeLayout.setIsSupportGuideStartLogin(false);
        }
    }

    public final void setupKeyboardListener() {
        // Makes the method idempotent, so onResume and initPasswordEdit cannot register two
        // monitors.
        if (keyboardListener != null) {
            return;
        }
        keyboardListener = new KeyboardVisibilityMonitor();
        keyboardListener.registerListener(this, new KeyboardVisibilityMonitor.KeyboardCallback() {
            @Override
            public void onKeyboardHide() {
                // Posts the view changes to the UI thread.
                runOnUiThread(() -> hideTranslate());
            }

            @Override
            public void onKeyboardShow() {
                runOnUiThread(() -> showTranslate());
            }

            /**
             * 重置输入键盘状态
             */
            public final void hideTranslate() {
                // Clears any upward shift and the flag that onBackPressed reads.
                allLayout.setTranslationY(0.0F);
                isPageShifted = false;
            }

            /**
             * 显示键盘时判断是否需要将页面上移
             */
            public final void showTranslate() {
                // Moves the page up when the password field sits below a threshold: half the
                // screen height on phones, 30% on pads. Example: a 2000 px phone screen gives a
                // threshold of 1000; a field at y=1300 gives translationY of -300. A field above
                // the threshold is not moved.
                float screenHeight = CommonLibUtils.getScreenHeight(guideContext);
                int[] location = new int[2];
                passwordEditText.getLocationOnScreen(location);
                float y = location[1];
                float onScreenHeight;
                if (DensityUtils.isPad(guideContext)) {
                    onScreenHeight = screenHeight * 0.3F;
                } else {
                    onScreenHeight = screenHeight * 0.5F;
                }
                if (y > onScreenHeight) {
                    allLayout.setTranslationY(onScreenHeight - y);
                }
                // Set even when no translation was needed, so onBackPressed hides the keyboard
                // whenever it was shown.
                isPageShifted = true;
            }
        });
    }

    /**
     * Consumes only IME_ACTION_DONE and hides the keyboard for it. Any other action returns false,
     * so the default editor handling applies.
     */
    public final boolean onPasswordEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        boolean handled = false;
        if ((id == EditorInfo.IME_ACTION_DONE)) {
            handled = true;
        }
        if (handled) {
            CommonLibUtils.showSoftKeyBoard(passwordEditText, false);
        }
        return handled;
    }

    // 接口返回了政策信息
    @Override
    public void notifyRequestResultCallback() {
        // Domestic policy loaded: the domestic layout and its container become visible before the
        // shared stage setup runs.
        LogUtil.i(TAG, "notifyRequestResultCallback\uff1aLoading end, show PrivacyPolicy.");
        protocolUpgradeLayout.setVisibility(View.VISIBLE);
        protocolUpgradeView.setVisibility(View.VISIBLE);
        showProtocolStage();
    }

    // 接口返回了政策信息
    @Override
    public void notifyPipaRequestResultCallback() {
        LogUtil.i(TAG, "notifyPipaRequestResultCallback\uff1aLoading end, show PrivacyPolicy.");
        // PIPA policy loaded: the same steps as the domestic callback, but with the PIPA layout.
        protocolUpgradeView.setVisibility(View.VISIBLE);
        pipaProtocolUpgradeLayout.setVisibility(View.VISIBLE);
        showProtocolStage();
    }

    // 接口返回了海外政策信息
    @Override
    public void notifyOverSeaRequestResultCallback() {
        LogUtil.i(TAG, "notifyOverSeaRequestResultCallback\uff1aLoading end, show PrivacyPolicy.");
        // Overseas policy loaded: the same steps, but with the overseas layout.
        protocolUpgradeView.setVisibility(View.VISIBLE);
        overseaProtocolLayout.setVisibility(View.VISIBLE);
        showProtocolStage();
    }

    public final void showProtocolStage() {
        // Hides the loading view, wires the password input if needed, and fits the guide image
        // once the consent layout is showing.
        loadingLayout.setVisibility(View.GONE);
        initPasswordEdit();
        postAdjustGuideImage();
    }

    public final void postAdjustGuideImage() {
        // Posted so that it runs after layout, when the measured heights are set.
        guideImageView.post(() -> adjustGuideImageHeight());
    }

    public final void adjustGuideImageHeight() {
        // Keeps the image from being taller than the scroll area. Example: scroll 800 px and image
        // 1000 px gives an image height of 800; an image of 600 px is left alone.
        int scrollHeight = scrollView.getMeasuredHeight();
        int imageHeight = guideImageView.getMeasuredHeight();
        ViewGroup.LayoutParams params = guideImageView.getLayoutParams();
        if (params != null && imageHeight > scrollHeight) {
            params.height = scrollHeight;
            guideImageView.setLayoutParams(params);
        }
    }

    @Override
    public void passwordLoginSuccess(View view) {
        // The presenter accepted the password, so the normal config-button checks continue.
        handleConfigClick(view);
    }

    @Override
    public void showPasswordError(String errMessage) {
        // Shows the error state: dismisses loading, switches the field border to the error
        // background, and shows the message under the field.
        dismissLoading();
        LinearLayout layout = (LinearLayout) findViewById(R.id.password_edit_bg);
        layout.setBackgroundResource(R.drawable.home_guide_start_edit_error_bg);
        TextView errTv = (TextView) findViewById(R.id.guide_incorrect_password);
        errTv.setVisibility(View.VISIBLE);
        errTv.setText(errMessage);
    }

    @Override
    public void setAutoUpgradeChecked(boolean isApproveOnline) {
        // Uses the overseas layout when the presenter reports isSupported, otherwise the domestic
        // layout. onActivityResultSafe passes true as the second argument where this passes false.
        if (loginPresenter.isSupported()) {
            overseaProtocolLayout.setAutoUpgradeChecked(isApproveOnline, false);
        } else {
            protocolUpgradeLayout.setAutoUpgradeChecked(isApproveOnline, false);
        }
    }

    @Override
    public void updatePipaPrivacyPolicy(String url, String url1) {
        pipaProtocolUpgradeLayout.updatePrivacyPolicy(url, url1);
    }

    @Override
    public void updateOverseaPrivacyPolicy(String url, String url1) {
        protocolUpgradeLayout.updatePrivacyPolicy(url, url1);
    }

    @Override
    public void updateOverSeaPrivacyPolicy(PrivacyPolicyEntityModel model, int flag) {
        LogUtil.i(TAG, "updateOverSeaPrivacyPolicy");
        // Passes the overseas policy model and flag to the overseas layout.
        overseaProtocolLayout.updatePrivacyPolicy(model, flag);
    }

    @Override
    public void updateMixPrivacyPolicy(AppPrivacyPolicyResponseModel model) {
        LogUtil.i(TAG, "updateMixPrivacyPolicy");
        // Passes the loaded mixed-guide policy to the mixed layout.
        mixGuideProtocolLayout.onPrivacyPolicyLoaded(model);
    }

    public MixGuideConfig getMixGuideConfig() {
        // Returns whatever the mixed layout holds, which may be null; handleMixGuideView checks
        // for null.
        return mixGuideProtocolLayout.getMixGuideConfigModel();
    }

    /**
     * 看是否是添加设备指引过来的
     */
    @Override
    public void handleIntent(@Nullable Intent intent) {
        // The guide flag is set before the null check, so it is set even without an intent.
        HiLinkBaseActivity.setIsGuideActivity(true);
        if (intent == null) {
            LogUtil.i(TAG, "initData, intent is null");
            return;
        }
        fromScanWifi = intent.getBooleanExtra(PARAMS_IS_FROM_SCAN_WIFI, false);
        boolean isFromHiLinkGuide = intent.getBooleanExtra("is_from_hilinkguideaddmanager", false);
        if (isFromHiLinkGuide) {
            // Marks a guide started from the add-device flow and clears the follow-up marker.
            DataBaseApi.setInternalStorage("is_hilink_guiding", "true");
            DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
        }

        LogUtil.i(TAG, "initData, isFromScanWifi =", fromScanWifi, ", isFromHiLinkGuide =", isFromHiLinkGuide);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Applies the same capture setting on pause and on resume, for as long as privacy is
        // accepted or the password field is shown.
        if (loginPresenter.isPrivacyAccepted() || loginPresenter.isVisible()) {
            CommonLibUtils.hideScreenCapture(this, false);
        }
        // Unregistered on pause so the monitor does not outlive the visible window; onResume
        // registers it again.
        if (keyboardListener != null) {
            keyboardListener.unregisterListener(this);
            keyboardListener = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loginPresenter.isPrivacyAccepted() || loginPresenter.isVisible()) {
            CommonLibUtils.hideScreenCapture(this, false);
        }
        // Registers again only when the password field is in use, matching initPasswordEdit.
        if (loginPresenter.isVisible()) {
            setupKeyboardListener();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens; showTranslate does any
        // further shifting.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 当前是否需要轮询Wi-Fi的连接状态
     *
     * @return true-需要轮询、false-不需要轮询
     */
    @Override
    public boolean needsWifiPolling() {
        // 获取到deviceInfo的情况下，才需要轮询
        if (deviceInfoModel == null) {
            return false;
        }
        // Polling is needed only when device info exists and the device supports capability
        // comparison.
        return DeviceCapability.isSupportCapCompare();
    }

    /**
     * 是否需要显示协议选项
     *
     * @return true-显示协议、false-不显示协议
     */
    @Override
    public boolean shouldShowProtocol() {
        // Returns the state of a checkbox, not visibility. The overseas flow always returns false.
        // PIPA returns its policy checkbox; otherwise the domestic protocol checkbox is used.
        if (loginPresenter.isSupported()) {
            return false;
        }
        if (PrivacyDeviceManager.isPipaEnabled(PrivacyDeviceManager.getPrivacyPolicyEntityModel())) {
            return pipaProtocolUpgradeLayout.isPolicyChecked();
        } else {
            return protocolUpgradeLayout.isProtocolChecked();
        }
    }

    @Override
    public boolean shouldShowProtocolOnResume() {
        // True whenever PIPA is enabled, the domestic protocol is visible, or the presenter
        // reports isSupported.
        return PrivacyDeviceManager.isPipaEnabled(PrivacyDeviceManager.getPrivacyPolicyEntityModel())
                || protocolUpgradeLayout.isProtocolVisible() || loginPresenter.isSupported();
    }

    /**
     * 是否需要显示PIPA协议选项
     *
     * @return true-显示PIPA协议、false-不显示PIPA协议
     */
    @Override
    public boolean shouldShowPipaProtocol() {
        // Returns the user-behaviour checkbox of whichever layout is active, and false for the
        // overseas flow.
        if (loginPresenter.isSupported()) {
            return false;
        }
        if (PrivacyDeviceManager.isPipaEnabled(PrivacyDeviceManager.getPrivacyPolicyEntityModel())) {
            return pipaProtocolUpgradeLayout.isUserBehaviorChecked();
        } else {
            return protocolUpgradeLayout.isUserBehaviorChecked();
        }
    }

    /**
     * 是否已勾选自动升级
     *
     * @return 自动升级是否勾选
     */
    @Override
    public boolean canProceedProtocol() {
        // Unlike the two checks above, the overseas flow here returns its own auto-upgrade
        // checkbox. The domestic flow uses the router-upgrade checkbox.
        if (loginPresenter.isSupported()) {
            return overseaProtocolLayout.isAutoUpgradeChecked();
        }
        if (PrivacyDeviceManager.isPipaEnabled(PrivacyDeviceManager.getPrivacyPolicyEntityModel())) {
            return pipaProtocolUpgradeLayout.isAutoUpgradeChecked();
        } else {
            return protocolUpgradeLayout.isRouterUpgradeChecked();
        }
    }

    @Override
    public boolean isCurrentWifiGuideValid() {
        // Always accepts the current Wi-Fi for this screen.
        return true;
    }

    @Override
    public void updateAllDeviceInfo(DeviceInfoEntityModel deviceInfo) {
        // Both model callbacks run autoLoginIfNeeded only while the other model is still null. The
        // first report therefore starts auto-login, and the second normally does not.
        LogUtil.i(TAG, "updateAllDeviceInfo");
        deviceInfoModel = deviceInfo;
        refreshDeviceInfoState();
        if (wizardOptimizeDevInfoModel == null) {
            LogUtil.i(TAG, "mOptimizeDevInfo is null, checkInit by DeviceInfoEntityModel");
            autoLoginIfNeeded();
        }
    }

    @Override
    public void updateWizardOptimizeDeviceInfo(WizardOptimizeDevInfoModel wizardOptimizeDevInfo) {
        LogUtil.i(TAG, "updateWizardOptimizeDeviceInfo");
        wizardOptimizeDevInfoModel = wizardOptimizeDevInfo;
        refreshDeviceInfoState();
        if (deviceInfoModel == null) {
            LogUtil.i(TAG, "mDeviceInfoModel is null, checkInit by WizardOptimizeDevInfoModel");
            autoLoginIfNeeded();
        }
    }

    /**
     * 刷新设备信息状态
     */
    public final void refreshDeviceInfoState() {
        if (deviceInfoModel != null) {
            dismissConnectErrorDialog();
        }
    }

    public final void autoLoginIfNeeded() {
        // Two outcomes. When privacy is already accepted or the password field is shown, no login
        // wait is needed. The timeout is cleared, the session is switched to local, state is
        // recorded, and the user is routed onward: finish when online, jump to the guide for an
        // unregistered CPE-enabled device, or prepare consent and location. Otherwise only the
        // presenter's loading is hidden.
        if (loginPresenter.isPrivacyAccepted() || loginPresenter.isVisible()) {
            LogUtil.i(TAG, "not need autoLogin.");
            removeLoadingTimeout();
            // 远端切换为本地
            HomeDeviceManager.switchToLocal();
            // 清除HiLinkDeviceId
            DeviceManager.getInstance().clearHiLinkDeviceId();
            WizardUtils.setHomeBiReportParams(this);
            updateLoginState();
            if (loginPresenter.isOnline()) {
                LogUtil.i(TAG, "is small system, finish");
                finish();
                return;
            }
            // An unregistered device with CPE enabled goes to the guide screen and sets the flag
            // that sends the next restart there too.
            if (loginPresenter.isCpeEnabled() && !loginPresenter.isRegistered()) {
                WizardUtils.startGuideActivity(this, true);
                Utils.setNeedStartHomeWhenRestart(false);
                EmuiRouterSharePreferenceUtil.setBoolean("is_need_goto_guide", true);
                finish();
                return;
            }
            // The usual path: set up the consent layouts, then check location.
            prepareAndCheckLocation();
        } else {
            LogUtil.i(TAG, "need autoLogin.");
            loginPresenter.hideLoading();
        }
    }

    /**
     * 记录已登录状态，本地登录时延时获取加密公钥
     */
    public final void updateLoginState() {
        // Marks the login state as logged in. For a local admin session it fetches the encryption
        // public key 3 s later. The delay runs on handler, so onDestroy cancels it if the activity
        // ends first.
        DataBaseApi.setHilinkLoginState(true);
        CommonUtil.handleLoginStatus(true);
        if (HomeDeviceManager.isbLocal() && loginPresenter.isAdmin()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.i(TAG, "getAndSaveEncPublicKey");
                    CommonUtil.getAndSaveEncPublicKey();
                }
            }, 3000L);
        }
    }

    public final void startLogin() {
        LogUtil.i(TAG, "startLogin");
        loginPresenter.hideLoading();
    }

    /**
     * 发送登录等待超时消息
     */
    public final void startLoadingTimeout() {
        LogUtil.i(TAG, "send LoadingTimeoutMessage");
        // 60 s window; removeLoadingTimeout cancels it.
        handler.sendEmptyMessageDelayed(MSG_LOADING_TIMEOUT, 60000L);
    }

    /**
     * 移除登录等待超时消息
     */
    public final void removeLoadingTimeout() {
        LogUtil.i(TAG, "remove LoadingTimeoutMessage");
        handler.removeMessages(MSG_LOADING_TIMEOUT);
    }

    public final void checkWifiConnectState() {
        // Drops any pending poll first, so a direct call and a queued poll cannot run two chains.
        handler.removeMessages(MSG_CHECK_WIFI_CONNECT_STATE);
        boolean isWiFiConnected = CommonWifiInfoUtil.isWifiConnected(this);
        // A connection made through the specifier connector counts as Wi-Fi even when the plain
        // check says it is off.
        if (WifiSpecifierConnector.isConnected()) {
            isWiFiConnected = true;
        }
        LogUtil.i(TAG, "checkWiFiConnectStateToLogin isWifiConnected =", isWiFiConnected);
        // Wi-Fi未连接且没有设备信息时，每200毫秒重新检测一次
        if (isWiFiConnected || deviceInfoModel != null) {
            long useTime = (System.currentTimeMillis() - startTime);
            LogUtil.i(TAG, "checkWiFiConnSuccess, useTime =", useTime);
            onWifiConnected();
        } else {
            // Polling pauses while the error dialog is open; the dialog's dismiss listener
            // restarts it.
            if (connectErrorDialog != null && connectErrorDialog.isShowing()) {
                return;
            }
            if (checkCount <= 100) {
                checkCount++;
                handler.sendEmptyMessageDelayed(MSG_CHECK_WIFI_CONNECT_STATE, 200);
                // 检查Wi-Fi是否连接
                LogUtil.i(TAG, "check WiFiConnectState again, checkCount =", checkCount);
            } else {
                onWifiDisconnectedFail();
            }
        }
    }

    public final void onWifiDisconnectedFail() {
        // Marks Wi-Fi as lost, resets the REST IP when the connected type is 0, shows the
        // no-device toast and fails the guide.
        WifiStateReceiver.setIsConnected(false);
        int wiFiType = CommonLibUtils.getConnectedType(this);
        LogUtil.w(TAG, "Fail, WiFi is disconnected, wiFiType =", wiFiType);
        if (wiFiType == 0) {
            RestfulUtils.setIp(this);
        }
        ToastUtil.showShortToast(this, R.string.IDS_main_pull_to_refresh_nodevice_1);
        publishGuideFail();
    }

    /**
     * Wi-Fi连接后获取设备信息并开始登录
     */
    public final void onWifiConnected() {
        // Records the network this guide runs on, then decides between showing the connect-error
        // dialog and starting login.
        GuideCacheManager.getInstance().setGuideWifiNetworkId(NetworkUtils.getCurrentNetworkId(this));
        // 刷新Wi-Fi后DeviceInfo信息获取
        if (!fromScanWifi) {
            // A guide started from a scan keeps its current model; others reload the newest cached
            // device info.
            deviceInfoModel = WizardUtils.getNewestDeviceInfoModel();
        }
        // Shows the error dialog only when all four hold: the base Wi-Fi check is still pending,
        // there is no Wi-Fi, the active transport type is 0, and there is no device info. The
        // dialog path cancels both fallback checks first so the dialog is not shown again by them.
        if (wifiCheckHandler.hasMessages(MSG_CHECK_WIFI_CONNECT)
                && !CommonWifiInfoUtil.isWifiConnected(guideContext)
                && WifiHelper.getActiveTransportType(guideContext) == 0
                && deviceInfoModel == null) {
            wifiCheckHandler.removeMessages(MSG_CHECK_WIFI_CONNECT);
            handler.removeMessages(MSG_SHOW_NO_WIFI_DIALOG);
            handler.removeMessages(MSG_CHECK_CONNECTION_FOR_GUIDE);
            LogUtil.i(TAG, "handleConfigBtnClickEvent showGuideConnectDialog");
            showConnectErrorDialog();
        } else {
            startLoadingTimeout();
            if (deviceInfoModel == null || deviceInfoModel.getHomeCap() == null) {
                LogUtil.i(TAG, "deviceInfoEntity is null");
                // true when there is no device info at all, false when info exists but lacks a
                // home capability.
                loginPresenter.setAutoLogin(deviceInfoModel == null);
            } else {
                LogUtil.i(TAG, "deviceInfoEntity not null, send autoLogin message");
                // With full device info, auto-login runs as soon as the handler gets to it, not
                // inline.
                loginPresenter.showDeviceInfo(deviceInfoModel);
                handler.sendEmptyMessageDelayed(MSG_AUTO_LOGIN, 10);
            }
        }
    }

    @Override
    public boolean shouldLogoutOnWifiLost() {
        // Returns false, keeping the guide open, while Wi-Fi or device info is missing; in that
        // case the error dialog may be shown. Only with both present does the base class decide.
        boolean isWiFiConnected = CommonWifiInfoUtil.isWifiConnected(guideContext);
        if (WifiSpecifierConnector.isConnected()) {
            isWiFiConnected = true;
        }
        LogUtil.i(TAG, "isExitAfterDelayCheckWifiDisConnected:", isWiFiConnected);
        if (!isWiFiConnected || deviceInfoModel == null) {
            checkConnectErrorDialog();
            return false;
        }
        return super.shouldLogoutOnWifiLost();
    }

    @Override
    public void handleWifiDisConnected() {
        // While a poll is pending, the disconnect is left to the poll, which fails the guide on
        // its own after its count runs out.
        if (handler.hasMessages(MSG_CHECK_WIFI_CONNECT_STATE)) {
            LogUtil.i(TAG, "not do handleWifiDisConnected, has MSG_CHECK_WIFI_CONNECT_STATE");
            return;
        }
        WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        super.handleWifiDisConnected();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // Request 2002 comes from the app-settings screen opened by the permission dialog and is
        // only logged. Request 3 with result 5 comes from the upgrade tip screen: its choice is
        // copied to all three layouts and loading starts.
        LogUtil.i(TAG, "onActivityResult requestCode =", requestCode, "resultCode =", resultCode);
        super.onActivityResultSafe(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 2002) {
            if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
                    || (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED)) {
                LogUtil.i(TAG, "onActivityResult, location permission granted.");
            } else {
                LogUtil.i(TAG, "onActivityResult, location permission not granted.");
            }
        } else if (requestCode == 3 && resultCode == 5) {
            boolean isUpgradeEnable = false;
            if (data != null) {
                isUpgradeEnable = data.getBooleanExtra("isEnableUpgrade", false);
            }
            LogUtil.i(TAG, "onActivityResult, isUpgradeEnable =", isUpgradeEnable);
            // All three layouts are updated because only one of them is visible at a time.
            protocolUpgradeLayout.setAutoUpgradeChecked(isUpgradeEnable, true);
            pipaProtocolUpgradeLayout.setAutoUpgradeChecked(isUpgradeEnable, true);
            overseaProtocolLayout.setAutoUpgradeChecked(isUpgradeEnable, true);
            loginPresenter.showLoading();
        } else {
            LogUtil.i(TAG, "onActivityResult, not do anything");
        }
    }

    public final void publishGuideFail() {
        // 设置是否在应用引导界面标志位
        if (!BaseActivity.isReconnecting()) {
            HiLinkBaseActivity.setIsGuideActivity(false);
            LogUtil.w(TAG, "publish guide Fail event.");
            WizardUtils.onGuideFail();
            WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        }
    }

    /**
     * 更新协议信息，并检查定位服务和定位权限
     */
    public final void prepareAndCheckLocation() {
        // Fills in the consent layout text from the bound, registered and logged-in state,
        // refreshes the presenter view, then checks location. Above Android P, a disabled location
        // service gets the settings dialog; otherwise the permission is checked.
        if (loginPresenter.isSupported()) {
            // 更新政策信息，加载弹框文案
            overseaProtocolLayout.initConfig(loginPresenter.isBound(), loginPresenter.isRegistered());
        } else {
            // 更新政策信息，加载弹框文案
            protocolUpgradeLayout.initConfig(loginPresenter.isBound(), loginPresenter.isRegistered(),
                    loginPresenter.isLoggedIn());
            pipaProtocolUpgradeLayout.initConfig(loginPresenter.isRegistered(),
                    loginPresenter.isLoggedIn());
        }
        loginPresenter.refreshView();
        if (MixGuideManager.getInstance().isMixGuideScene()) {
            // In the mixed-guide scene any presenter tip is removed.
            loginPresenter.dismissTip();
        }
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
                && !CommonUtils.isLocationEnabled(getApplicationContext(), null)) {
            showLocationConfigDialog();
        } else {
            checkLocationPermission();
        }
    }

    /**
     * 只请求一次设备信息
     */
    public final void autoLoginOnce(boolean isSuccess) {
        // isSuccess is not read: the first callback either way asks the presenter to start, with
        // auto-login on when device info is still null.
        if (isAutoLoginPending) {
            isAutoLoginPending = false;
            loginPresenter.setAutoLogin(deviceInfoModel == null);
        }
    }

    /**
     * 登录成功的处理流程
     *
     * @param deviceType 设备类型
     * @param entityModel 登录返回
     */
    @Override
    public void onHomeLoginSuccess(Entity.EquipmentType deviceType, LoginResponseEntityModel entityModel) {
        LogUtil.i(TAG, "onHomeLoginSuccess success, type =", deviceType);
        // The timeout is cleared and the login state saved before the finishing check, so both
        // happen even for a closing activity.
        removeLoadingTimeout();
        updateLoginState();

        if (isFinishing() || isDestroyed()) {
            LogUtil.i(TAG, "loginSuccessForHome, activity isDestroyed, just return.");
            return;
        }
        // Same four-part no-connection test as onWifiConnected: when it holds, the error dialog is
        // shown instead of routing the login.
        if (wifiCheckHandler.hasMessages(MSG_CHECK_WIFI_CONNECT)
                && !CommonWifiInfoUtil.isWifiConnected(guideContext)
                && WifiHelper.getActiveTransportType(guideContext) == 0
                && deviceInfoModel == null) {
            wifiCheckHandler.removeMessages(MSG_CHECK_WIFI_CONNECT);
            handler.removeMessages(MSG_SHOW_NO_WIFI_DIALOG);
            handler.removeMessages(MSG_CHECK_CONNECTION_FOR_GUIDE);
            LogUtil.i(TAG, "handleConfigBtnClickEvent showGuideConnectDialog");
            showConnectErrorDialog();
        } else {
            dismissConnectErrorDialog();
            // false means no branch routed the user, so the guide-fail event is published and the
            // screen closes.
            if (!handleLoginResponse(entityModel)) {
                // 拉起失败页面
                LogUtil.w(TAG, "Fail goto GuideActivity, publish event =", "hilink_guide_fail");
                EventBus.publish(new EventBus.Event("hilink_guide_fail"));
                finish();
            }
            HomeBiReportUtils.getInstance().setLoginStatus(true);
        }
    }

    /**
     * 登录失败的处理流程
     *
     * @param type 设备类型
     * @param errorCode 错误码
     */
    @Override
    public void onHomeLoginFail(Entity.EquipmentType type, int errorCode) {
        LogUtil.i(TAG, "onHomeLoginFail type =", type, ",errorCode =", errorCode);
        // Does nothing for a finishing or destroyed activity.
        if (isFinishingOrDestroyed()) {
            LogUtil.i(TAG, "isActivityDestroy, onHomeLoginFail do nothing");
            return;
        }
        removeLoadingTimeout();
        DataBaseApi.setHilinkLoginState(false);
        // Error 104 gets the too-many-users toast; any other code gets the unknown-error toast.
        // Both then reset the login state and fail the guide.
        if (errorCode == 104) {
            ToastUtil.showShortToast(this, R.string.IDS_guide_login_too_many_user_error);
        } else {
            ToastUtil.showShortToast(this, R.string.IDS_main_login_unknown_error);
        }
        // 设置当前通信方式为未登录状态
        CommonUtil.handleLoginStatus(false);
        HiLinkBaseActivity.setCurrentLoginStatus(4);
        HomeBiReportUtils.getInstance().setLoginStatus(false);
        publishGuideFail();
    }

    public final boolean handleLoginResponse(LoginResponseEntityModel responseEntityModel) {
        // Routing order: online first, then CPE enabled, then the wizard flag from the login
        // response. CPE routing does not finish here; gotoGuideActivity may.
        if (loginPresenter.isOnline()) {
            LogUtil.i(TAG, "isSmallSystem finish");
            finish();
            return true;
        }
        if (loginPresenter.isCpeEnabled()) {
            gotoGuideActivity(true);
            Utils.setNeedStartHomeWhenRestart(false);
            EmuiRouterSharePreferenceUtil.setBoolean("is_need_goto_guide", true);
            return true;
        }
        // 新手引导
        if (responseEntityModel != null && responseEntityModel.isWizard()) {
            gotoGuideActivity(false);
            Utils.setNeedStartHomeWhenRestart(false);
            finish();
            return true;
        }
        return false;
    }

    /**
     * 跳转到引导界面
     *
     * @param guideActivity 传给引导界面的标志
     */
    public final void gotoGuideActivity(boolean guideActivity) {
        // Only HOME devices are routed; other types return without change.
        if (Entity.getDeviceType() != Entity.EquipmentType.HOME) {
            LogUtil.w(TAG, "not gotoGuideActivity, deviceType =", Entity.getDeviceType());
            return;
        }
        boolean isSupportAutoUpgrade = loginPresenter.isRegistered();
        LogUtil.i(TAG, "gotoGuideActivity, isSupportAutoUpgrade =", isSupportAutoUpgrade);
        // A registered device stays on this screen for consent. Otherwise the guide screen opens
        // and this one closes.
        if (isSupportAutoUpgrade) {
            prepareAndCheckLocation();
        } else {
            WizardUtils.startGuideActivity(this, guideActivity);
            finish();
        }
    }

    public void checkConnectErrorDialog() {
        // A connection through the specifier connector suppresses the dialog entirely; only device
        // info presence is logged.
        if (WifiSpecifierConnector.isConnected()) {
            LogUtil.i(TAG, "mDeviceInfoModel is ", deviceInfoModel != null ? "not empty" : "is empty");
            return;
        }
        // Only on Android S or its preview, with transport type 0 and either no Wi-Fi or no device
        // info. The 10 s fallback is cancelled so it does not show the dialog a second time.
        if ((!CommonWifiInfoUtil.isWifiConnected(this) || deviceInfoModel == null)
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || "S".equals(Build.VERSION.CODENAME))
                && WifiHelper.getActiveTransportType(this) == 0) {
            handler.removeMessages(MSG_CHECK_CONNECTION_FOR_GUIDE);
            showConnectErrorDialog();
        }
    }

    public final void showConnectErrorDialog() {
        // Counted before the limit check, so calls past the limit still increase the count.
        connectErrorCount++;
        // Created lazily, with the dismiss listener attached once so it keeps re-arming the
        // checks.
        if (connectErrorDialog == null) {
            connectErrorDialog = new GuideConnectErrorDialog(this);
            connectErrorDialog.setDialogDismissListener(connectErrorDismissListener);
        }
        if (connectErrorCount > 3) {
            return;
        }
        connectErrorDialog.show();
    }

    public final void dismissConnectErrorDialog() {
        if (connectErrorDialog != null) {
            // Safe to call before the dialog is first created.
            CommonLibUtils.dismissDialog(connectErrorDialog);
        }
    }

    @Override
    public void onBackPressed() {
        LogUtil.i(TAG, "onBackPressed");
        // With CPE enabled, back opens the exit dialog instead of leaving. The keyboard is hidden
        // first if the page had been moved for it.
        if (loginPresenter.isCpeEnabled()) {
            if (loginPresenter.isVisible() && passwordEditText != null && isPageShifted) {
                CommonLibUtils.showSoftKeyBoard(passwordEditText, false);
            }
            showExitDialog2();
        } else {
            super.onBackPressed();
        }
    }

    public final void showExitDialog2() {
        LogUtil.i(TAG, "show Exit Dialog");
        // The first listener only closes the dialog. The second tears the guide down: no exit
        // animation, logged-out state, guide flag cleared, network callback removed, logout when
        // privacy was not accepted, then a broadcast and the guide-fail event.
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
                getString(R.string.IDS_plugin_internet_guide_tips),
                new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        WizardUtils.dismissDialog(dialog);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        isOpenExitAnimator(false);
                        DataBaseApi.setHilinkLoginState(false);
                        HiLinkBaseActivity.setIsGuideActivity(false);
                        WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
                        if (!loginPresenter.isPrivacyAccepted()) {
                            loginPresenter.logout();
                        }
                        App.getInstance().broadcastMessage(190001);
                        WifiGuideUtils.publishEvent("hilink_guide_fail");
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
        showConfirmDialogBase();
    }

    @Override
    public void onDestroy() {
        // Clears every pending message and posted runnable, including the delayed key fetch and
        // the poll, before the base class is destroyed.
        handler.removeCallbacksAndMessages(null);
        // Resets the transport type set in initComplete.
        WifiHelper.resetRequestTransportType(this);
        WifiGuideUtils.publishEvent("hilink_guide_home_activity_finish");
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        // An empty result array, as in a cancelled request, is ignored.
        if (grantResults.length <= 0) {
            return;
        }
        int selfPermission = grantResults[0];
        // Only request 2001, the location request, is handled here.
        if (requestCode == 2001) {
            SensitivePermissionRequestUtil.forceTopPermissionDialog();
        } else {
            return;
        }
        if (selfPermission == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // When the request is denied and no rationale should be shown (Android's "don't ask again"
        // case), the dialog sends the user to app settings.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionDialogIfNeeded();
        } else {
            LogUtil.i(TAG, "onRequestPermissionsResult location permission not granted.");
        }
    }

    /**
     * 显示定位权限说明对话框，引导用户到应用设置中开启权限
     */
    public final void showPermissionDialogIfNeeded() {
        // A non-cancelable dialog. Cancel only closes it; the other button opens this app's
        // details settings with request 2002.
        LogUtil.i(TAG, "showPermissionDialog");
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.app_router_permission_location_title));
        dialogInfo.setContent(getString(R.string.app_permission_location_reason));
        dialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        dialogInfo.setPositiveButtonMsg(getString(R.string.IDS_permission_goto_setup));
        dialogInfo.setNegativeClick(new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                WizardUtils.dismissDialog(dialog);
                SensitivePermissionRequestUtil.forceTopPermissionDialog();
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        dialogInfo.setPositiveClick(new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                SensitivePermissionRequestUtil.forceTopPermissionDialog();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + getPackageName()));
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 2002);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        createConfirmDialogBase(dialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
            mConfirmDialogBase.setTitleLine(2);
        }
        showConfirmDialogBase();
    }

    /**
     * 检查地理位置权限
     */
    public final void checkLocationPermission() {
        // Requests fine location only above Android P and only when it is not yet granted. The
        // result returns as request 2001.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
                && (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)) {
            SensitivePermissionRequestUtil.customRequestPermission(this,
                    "location_permission_tag",
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    2001);
        }
    }

    /**
     * 定位服务未打开时，弹框提示用户打开
     */
    public final void showLocationConfigDialog() {
        // A non-cancelable prompt that can open the system location settings; cancel only closes
        // it.
        ConfirmDialogInfo dialogIfo = new ConfirmDialogInfo();
        dialogIfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        dialogIfo.setContent(getString(R.string.add_device_location_config_dialog_msg));
        dialogIfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        dialogIfo.setPositiveButtonMsg(getString(R.string.add_device_location_setting));
        dialogIfo.setNegativeClick(new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.i(TAG, "showLocationConfigDialog, onClick cancel");
                WizardUtils.dismissDialog(dialog);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        dialogIfo.setPositiveClick(new DialogInterface.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(DialogInterface dialog, int which) {
                LogUtil.i(TAG, "showLocationConfigDialog,onClick go to location source activity");
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
                WizardUtils.dismissDialog(dialog);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            }
        });
        createConfirmDialogBase(dialogIfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    /**
     * 新手引导进行
     *
     * @param wiFiConfigSuccess wiFi配置是否成功
     */
    @Override
    public void notifyClickResult(boolean wiFiConfigSuccess) {
        // Clears the flag that blocks repeated config clicks, whether or not the setup succeeded.
        isConfiguring = false;
        LogUtil.i(TAG, "notifyClickResult isSuccess =", wiFiConfigSuccess);
        if (wiFiConfigSuccess) {
            // In the mixed-guide scene, router success switches the page to the CPE agreement
            // instead of leaving.
            if (MixGuideManager.getInstance().isMixGuideScene()) {
                LogUtil.i(TAG, "router config success, start config cpe");
                titleView.setText(R.string.mix_guide_cpe_agreement_title);
                guideImageView.setImageResource(R.drawable.mix_guide_description);
                protocolUpgradeLayout.setVisibility(View.GONE);
                mixGuideProtocolLayout.setVisibility(View.VISIBLE);
            } else {
                gotoNetworkDetect(false);
            }
        }
    }

    public final void gotoNetworkDetect(boolean isMixGuideEntryShow) {
        // true comes from the mixed-guide confirm and opens Wi-Fi setup in DHCP mode. Otherwise
        // the order is: Wi-Fi extender offload, network detection when detection or quick setup is
        // supported, else network detection marked as a backup setup when a backup is available.
        if (isMixGuideEntryShow) {
            GuideSetupWifiModel model = new GuideSetupWifiModel(BizSourceType.NEW_SETUP);
            Intent intent =
                    GuideWifiSettingSaveActivity.newIntentWithMode(guideContext, model, InternetMode.DHCP);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            return;
        } else if (com.huawei.hilinkcomp.common.ui.utils.Utils.isHuaweiWiFiExTender()) {
            WifiGuideUtils.gotoWifiOffloadActivity(this);
        } else if (DeviceCapability.isSupportNetworkDetect() || DeviceCapability.isSupportQuickSetup()) {
            Intent intent = GuideNetworkDetectAct.createStartIntent(guideContext,
                    new NetworkDetectParams(BizSourceType.NEW_SETUP).setNeedCheckBackupData(true));
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else {
            BizSourceType type = BizSourceType.NEW_SETUP;
            // Falls back to NEW_SETUP when no backup exists.
            if (GuideCacheManager.getInstance().isBackupAvailable()) {
                type = BizSourceType.BACKUP_SETUP;
            }
            Intent intent = GuideNetworkDetectAct.createStartIntent(this, new NetworkDetectParams(type).setNeedCheckBackupData(true));
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    public final void handleMixGuideView(View view) {
        // The clicked view's tag must be a MixGuideViewType; a missing view or any other tag is
        // logged and ignored.
        if (view == null) {
            LogUtil.e(TAG, "mixGuideStartConfig view null");
            return;
        }
        Object tag = view.getTag();
        if (!(tag instanceof MixGuideConfig.MixGuideViewType)) {
            LogUtil.e(TAG, "mixGuideStartConfig illegitimate whichHandle");
            return;
        }
        MixGuideConfig.MixGuideViewType handleType = (MixGuideConfig.MixGuideViewType) tag;
        LogUtil.i(TAG, "handleType", handleType);
        if (handleType == MixGuideConfig.MixGuideViewType.CANCEL) {
            // Cancel leaves the mixed guide, continues with plain network detection, and swaps the
            // domestic layout back in.
            MixGuideManager.getInstance().cancelMixGuide();
            gotoNetworkDetect(false);
            protocolUpgradeLayout.setVisibility(View.VISIBLE);
            mixGuideProtocolLayout.setVisibility(View.GONE);
        } else if (handleType == MixGuideConfig.MixGuideViewType.CONFIG) {
            MixGuideConfig mixGuideProtocolModel = mixGuideProtocolLayout.getMixGuideConfigModel();
            if (mixGuideProtocolModel == null) {
                LogUtil.e(TAG, "mixGuideProtocolModel null");
            } else {
                // Copies the two mixed-guide choices to the presenter before opening the DHCP
                // Wi-Fi setup.
                loginPresenter.setCpePrivacyPolicy(mixGuideProtocolModel.isApprovePrivacy());
                loginPresenter.setCpeEnabled(mixGuideProtocolModel.isApproveAutoUpgrade());
                gotoNetworkDetect(true);
            }
        }
    }

    /**
     * 处理配置按钮点击：先检查定位服务和权限，再检查协议与自动升级勾选状态
     *
     * @param view 触发当前方法的View对象
     */
    public final void handleConfigClick(View view) {
        // Checks in order: location service and permission above Android P, then consent
        // checkboxes, then binding. Each failed step shows a prompt and returns without binding.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            boolean isLocationServiceOn = CommonUtils.isLocationEnabled(this, null);
            if (!isLocationServiceOn) {
                showLocationConfigDialog();
                LogUtil.i(TAG, "handleConfigBtnClickEvent, showLocationConfigDialog");
                return;
            } else {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    SensitivePermissionRequestUtil.customRequestPermission(this,
                            "location_permission_tag",
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            2001);
                    LogUtil.i(TAG, "handleConfigBtnClickEvent, requestPermissions");
                    return;
                }
            }
        }
        // A view tagged Boolean true is checked against the PIPA layout. A visible but unchecked
        // auto-upgrade opens the upgrade tip screen, whose result comes back as request 3.
        if ((view.getTag() instanceof Boolean) && (boolean) view.getTag()) {
            if (pipaProtocolUpgradeLayout.isRouterUpgradeVisible() && !pipaProtocolUpgradeLayout.isAutoUpgradeChecked()) {
                LogUtil.i(TAG, "go to GuideUpgradeTipActivity, isAutoUpgradeVisibleNoChecked");
                Intent intent =
                        GuideUpgradeTipActivity.createStartIntent(guideContext);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 3);
                return;
            }
        } else if (loginPresenter.isSupported()) {
            // 海外流程
            if (overseaProtocolLayout.isRouterUpgradeVisible() && !overseaProtocolLayout.isAutoUpgradeChecked()) {
                LogUtil.i(TAG, "go to GuideUpgradeTipActivity, isAutoUpgradeVisibleNoChecked");
                Intent intent =
                        GuideUpgradeTipActivity.createStartIntent(guideContext);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 3);
                return;
            }
        } else {
            // Domestic flow: a visible but unchecked protocol simply ignores the click; a visible
            // but unchecked router upgrade opens the tip screen.
            if (protocolUpgradeLayout.isProtocolVisible() && !protocolUpgradeLayout.isProtocolChecked()) {
                LogUtil.i(TAG, "not do click, isUseProtocolVisibleNoChecked");
                return;
            }
            if (protocolUpgradeLayout.isRouterUpgradeVisible() && !protocolUpgradeLayout.isRouterUpgradeChecked()) {
                // 自动升级勾选控件可见但未勾选时，弹窗提示用户是否开启自动升级
                LogUtil.i(TAG, "go to GuideUpgradeTipActivity, isAutoUpgradeVisibleNoChecked");
                Intent intent = GuideUpgradeTipActivity.createStartIntent(guideContext);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 3);
                return;
            }
        }
        bindHwAccount();
    }

    public final void bindHwAccount() {
        // A second tap while configuring only makes sure the loading dialog is shown.
        // notifyClickResult clears the flag.
        if (isConfiguring) {
            if (!isShowLoadingDialog()) {
                showLoadingDialog(false);
            }
        } else {
            isConfiguring = true;
            // Saves a bind flag and starts the presenter's loading, which continues the setup.
            SharedPreferencesUtil.setBooleanSharedPre("DIAGNOSE_BIND_HW_ACCOUNT", true);
            loginPresenter.showLoading();
        }
    }

    /**
     * 引导页消息处理Handler
     */
    public static class GuideHomeHandler extends StaticHandler<GuideHomeActivity> {
        public GuideHomeHandler(GuideHomeActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(GuideHomeActivity activity, Message msg) {
            // Also ignores null messages; unknown codes fall through to default.
            if (activity != null && !activity.isFinishing() && msg != null) {
                switch (msg.what) {
                    case MSG_CHECK_WIFI_CONNECT_STATE:
                        checkWifiConnectStateStatic(activity);
                        break;
                    case MSG_AUTO_LOGIN:
                        autoLoginIfNeededStatic(activity);
                        break;
                    case MSG_LOADING_TIMEOUT:
                        publishGuideFailStatic(activity);
                        break;
                    case MSG_START_LOGIN:
                        startLoginStatic(activity);
                        break;
                    case MSG_SHOW_NO_WIFI_DIALOG:
                        activity.checkConnectErrorDialog();
                        break;
                    case MSG_CHECK_CONNECTION_FOR_GUIDE:
                        activity.showIfNoWifi();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Static accessors like this one let code outside the instance reach activity fields and
     * methods.
     */
    public static CpeSettingsView getLoginPresenter(GuideHomeActivity activity) {
        return activity.loginPresenter;
    }

    public static void showLoadingFromPipaClick(GuideHomeActivity activity, boolean isShow) {
        activity.showLoadingDialog(isShow);
    }

    public static void showLoadingFromOverseaClick(GuideHomeActivity activity, boolean isShow) {
        activity.showLoadingDialog(isShow);
    }

    public static View getAllLayout(GuideHomeActivity activity) {
        return activity.allLayout;
    }

    public static void publishGuideFailStatic(GuideHomeActivity activity) {
        activity.publishGuideFail();
    }

    public static void autoLoginIfNeededStatic(GuideHomeActivity activity) {
        activity.autoLoginIfNeeded();
    }

    public static void startLoginStatic(GuideHomeActivity activity) {
        activity.startLogin();
    }

    /**
     * Returns early only when both Wi-Fi and device info are present. Unlike
     * checkConnectErrorDialog, it has no Android version check and no specifier-connector check.
     */
    public void showIfNoWifi() {
        if (CommonWifiInfoUtil.isWifiConnected(this) && deviceInfoModel != null) {
            return;
        }
        if (WifiHelper.getActiveTransportType(this) == 0) {
            showConnectErrorDialog();
        }
    }

    /**
     * Both context getters return the same guideContext.
     */
    public static Context getContextForPad(GuideHomeActivity activity) {
        return activity.guideContext;
    }

    public static Context getContextForScreen(GuideHomeActivity activity) {
        return activity.guideContext;
    }

    public static void handleConfigClickStatic(GuideHomeActivity activity, View view) {
        activity.handleConfigClick(view);
    }

    /**
     * Returns the value set, so callers can chain; used to reset the poll count.
     */
    public static int setCheckCount(GuideHomeActivity activity, int count) {
        activity.checkCount = count;
        return count;
    }

    public static EditText getPasswordEditText(GuideHomeActivity activity) {
        return activity.passwordEditText;
    }

    public static boolean isPasswordVisible(GuideHomeActivity activity) {
        return activity.isPasswordVisible;
    }

    /**
     * Sets the eye-toggle flag and returns it.
     */
    public static boolean setPasswordVisible(GuideHomeActivity activity, boolean passwordVisible) {
        activity.isPasswordVisible = passwordVisible;
        return passwordVisible;
    }

    public static boolean setPageShifted(GuideHomeActivity activity, boolean shiftVisible) {
        activity.isPageShifted = shiftVisible;
        return shiftVisible;
    }

    /**
     * Used by the dismiss listener to re-arm the checks and the poll.
     */
    public static Handler getHandler(GuideHomeActivity activity) {
        return activity.handler;
    }

    public static void checkWifiConnectStateStatic(GuideHomeActivity activity) {
        activity.checkWifiConnectState();
    }
}
