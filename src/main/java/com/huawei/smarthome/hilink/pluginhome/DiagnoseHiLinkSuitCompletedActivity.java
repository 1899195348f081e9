/*
 * Runs the closing screen of a router setup guide: it shows how the suit routers linked, lists the
 * Wi-Fi names and, after a backup restore, masked passwords, saves the pending guide configuration
 * and reconnects the phone to the configured Wi-Fi. initView binds views and reads models from the
 * intent bundle and a weak-reference cache; initComplete creates handler and wifiConnectManager,
 * which later methods need. runGuideSaveFlow starts an asynchronous chain of router calls, each
 * callback starting the next, that normally ends in saveWlanGuideBasic setting isConfigSaved.
 * isGuideConfigInit picks most texts, and the nextButton label doubles as state that
 * onNextButtonClick and deviceAvailable compare against string resources.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cafebabe.DiagnoseCompleteNotifier;
import cafebabe.RadarScanDialog;
import cafebabe.SpeedTestGuideDialog;
import cafebabe.WeakReferenceCache;
import cafebabe.WifiHelper;
import cafebabe.WifiSpecifierConnector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.common.ui.view.TimeDownView;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityNetTypeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.model.WifiModeModel;
import com.huawei.smarthome.hilink.view.CustomHookView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own click listener for nextButton and a subscriber of the progress countdown
 * view, which it registers with when ReconnectHandler handles MESSAGE_SHOW_WAITING, so timerOver
 * runs when that countdown ends.
 */
public class DiagnoseHiLinkSuitCompletedActivity extends GuideBaseActivity implements View.OnClickListener,
    TimeDownView.Subscriber {
    public static final String TAG = "DiagnoseHiLinkSuitCompletedActivity";
    /**
     * Codes 0, 2, 3, 4 and 101 are handled by ReconnectHandler. MESSAGE_CHECK_WIFI_CONNECTED is
     * handled only by messageHandler, which initComplete registers with App, so the two handlers
     * never compete for a code.
     */
    private static final int MESSAGE_SHOW_WAITING = 0;
    private static final int START_MANUAL_CONNECT = 2;
    private static final int REFRESH_WIFI_CONNECT_STATUS = 3;
    private static final int MESSAGE_DISMISS_WAITING = 4;
    private static final int MESSAGE_HIDE_CIPHER = 101;
    private static final int MESSAGE_CHECK_WIFI_CONNECTED = 100001;
    /**
     * Fixed mask shown for any non-empty password, so the masked text has the same length whatever
     * the real password is.
     */
    private static final String CIPHER_HIDE = "********";

    /**
     * The view fields below are null until bindRouterViews and bindWifiInfoViews run during
     * initView; any method touching them relies on initView having run first.
     */
    public TextView suitRouter1Location;
    public TextView suitRouter2Location;
    public ImageView suitRouter1Image;
    public ImageView suitRouter2Image;
    public ImageView suitRouter1SuccessImage;
    public ImageView suitRouter2SuccessImage;
    public TextView wifi5gSsidTv;
    public TextView wifi2gSsidTv;
    public TextView wifi5gSsidTip;
    public TextView wifi5gGameSsidTip;
    public TextView wifi5gGameSsidTv;
    public RelativeLayout wifiSsidLayout;
    public TextView suitConnectTxtFinish;
    public ViewFlipper viewFlipper;
    public Button nextButton;
    public TextView masterRouterLocation;
    public RelativeLayout suitRouterLayout1;
    public RelativeLayout suitRouterLayout2;

    /**
     * Rows for the Wi-Fi 5 compatibility names; only updateWifi5CompatViews shows, fills or hides
     * them.
     */
    public TextView wifi5CompatSsidTip;
    public TextView wifi5CompatSsidTv;
    public TextView wifi5CompatSsid5gTip;
    public TextView wifi5CompatSsid5gTv;

    public CustomHookView finishHookView;
    public LinearLayout wifiInfoLayout;
    public LinearLayout wifi2gNameLayout;
    public LinearLayout wifi2gPwdLayout;
    public LinearLayout wifi5gNameLayout;
    public LinearLayout wifi5gPwdLayout;

    public LinearLayout wifi5gGameNameLayout;
    public LinearLayout wifi5gGamePwdLayout;
    public TextView wifi2gNameTitle;
    public TextView wifi2gPwdTitle;
    public TextView wifi5gNameTitle;
    public TextView wifi5gPwdTitle;
    public TextView wifi5gGameNameTitle;
    public TextView wifi5gGamePwdTitle;
    public TextView wifi2gNameValue;
    public TextView wifi2gPwdValue;
    public TextView wifi5gNameValue;
    public TextView wifi5gPwdValue;
    public TextView wifi5gGameNameValue;
    public TextView wifi5gGamePwdValue;
    public TextView loginPwdValue;

    public CheckBox wifi2gShowPwCheckBox;
    public CheckBox wifi5gShowPwCheckBox;
    public CheckBox wifi5gGameShowPwCheckBox;
    public CheckBox loginShowPwCheckBox;

    /**
     * Rows used only by showWifi5Rows when a backup is being shown; otherwise they keep their
     * layout defaults.
     */
    public LinearLayout wifi5NameLayout;
    public TextView wifi5NameTitle;
    public TextView wifi5NameValue;
    public LinearLayout wifi5Band5gNameLayout;
    public TextView wifi5Band5gNameTitle;
    public TextView wifi5Band5gNameValue;
    public LinearLayout wifi5Band5g2NameLayout;
    public TextView wifi5Band5g2NameTitle;
    public TextView wifi5Band5g2NameValue;
    public View wifi5AllInfoLayout;

    /**
     * Password taken from the bundle; saveWlanGuideBasic compares it with guidePassword to choose
     * which failure toast to show.
     */
    public String originalPassword;
    /**
     * Both flags are set by loadTribandCapability. When they come from deviceInfoModel,
     * isSupportTriBandGame can only be true if isSupportTriBand is also true.
     */
    public boolean isSupportTriBand;
    public boolean isSupportTriBandGame;
    public boolean isBackupSupport5gWifi;
    public boolean isBackupSsidEnable;
    public boolean isBackupGuestWifi;
    /**
     * Read once in initComplete and cleared when the user cancels the speed test dialog; while
     * true, handleSpeedMeasureResult shows or offers the speed test instead of finishing or
     * reconnecting.
     */
    public boolean isNeedShowSpeedDialog;

    /**
     * Set when the speed test dialog is shown and subtracted from the click time in
     * reportSpeedTestConfirmed to report how long the user took.
     */
    public long speedTestStartTime;
    /**
     * Target network for reconnecting after the save; an empty guidePassword makes
     * reconnectGuideWifi use an open security type.
     */
    public String guideSsid;
    public String guidePassword;
    /**
     * Copied from guideSsid in initComplete and compared with the phone's current SSID to decide
     * whether the reconnect already succeeded.
     */
    public String reconnectSsid;
    public String wifi5CompatName2g;
    public String wifi5CompatName5g;
    /**
     * Shake animators made in bindWifiInfoViews and started by initBackupWifiInfo; each password
     * toggle listener cancels its own one.
     */
    public ObjectAnimator wifi2gPwdAnimator;
    public ObjectAnimator wifi5gPwdAnimator;
    public ObjectAnimator wifi5gGamePwdAnimator;
    public ObjectAnimator loginPwdAnimator;
    /**
     * Countdown dialog created by showCountdownDialog; kept so a second call does not stack
     * another dialog on top.
     */
    public RadarScanDialog confirmDialog;

    public WifiModeModel wifiModeModel;
    public WifiBackUpModel wifiBackUpModel;
    public SecureBackUpModel secureBackUpModel;
    /**
     * Non-null only when the guide handed over a configuration to save; together with
     * isConfigSaved it drives isGuideConfigInit.
     */
    public WifiGuideBasicIoEntityModel wifiGuideBasicModel;
    /**
     * Device info from the bundle. Several methods fall back to loadDeviceInfoModel when it is
     * null but do not store the result here.
     */
    public DeviceInfoEntityModel deviceInfoModel;
    public boolean isFromBackup;

    /**
     * Created in initComplete; methods that post or remove messages assume it already exists.
     */
    public ReconnectHandler handler;
    /**
     * Records which of the two flipper pages is shown, so showFlipperNext and showFlipperPrevious
     * each move at most one page and repeated calls do nothing.
     */
    public boolean isFlipped;
    public WiFiConnectManager wifiConnectManager = null;
    /**
     * Set once a manual connect has started, which stops handleWifiReconnectTimeout from starting
     * the base manual flow a second time.
     */
    public boolean isManualConnect;
    /**
     * Set to true by startWifiReconnect. While true, reconnect callbacks delay their work,
     * refreshWifiConnectStatus closes dialogs and shows the success toast, and onDestroy resets
     * the reconnect state.
     */
    public boolean isWifiReconnectPending;
    /**
     * Makes the success toast and its BI event happen once per reconnect attempt;
     * startWifiReconnect clears it before each attempt.
     */
    public boolean isConnectSuccessShown;
    /**
     * Set only in the success branch of saveWlanGuideBasic; after that, isGuideConfigInit turns
     * false for the rest of the page's life.
     */
    public boolean isConfigSaved = false;
    public int countdownSeconds = 0;
    public SpeedTestGuideDialog speedDialog;
    /**
     * Save timeout timer, created on demand by startSaveTimeoutTimer and cancelled and dropped by
     * stopCountdownTimer.
     */
    public Timer timer;

    /**
     * Runs the activity's delayed UI work on the handler's thread. Each message is dropped once
     * the activity is finishing, so a delayed post sent before finish never touches a closing
     * page.
     */
    public static class ReconnectHandler extends StaticHandler<DiagnoseHiLinkSuitCompletedActivity> {
        public ReconnectHandler(DiagnoseHiLinkSuitCompletedActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DiagnoseHiLinkSuitCompletedActivity activity, Message msg) {
            if (msg == null || activity == null) {
                LogUtil.i(TAG, "message or object is null");
                return;
            }
            if (activity.isFinishing()) {
                return;
            }

            switch (msg.what) {
                case MESSAGE_SHOW_WAITING:
                    activity.showWaitingDialogBase(
                        activity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    // Subscribing here lets the progress countdown of the waiting dialog call
                    // timerOver on this activity when it runs out.
                    activity.mProgressTimeDownView.addSubscriber(activity);
                    break;
                // Posted 5 s after backup passwords are first shown in clear; unchecking every eye
                // box makes each listener mask its password again.
                case MESSAGE_HIDE_CIPHER:
                    activity.setAllCipherChecked(false);
                    break;
                // Posted 20 s after handleWifiReconnectManual; refreshWifiConnectStatus removes it
                // if the target Wi-Fi connects first.
                case START_MANUAL_CONNECT:
                    activity.startManualConnect();
                    break;
                case REFRESH_WIFI_CONNECT_STATUS:
                    activity.refreshWifiConnectStatus();
                    break;
                // Posted by the save timer after 40 s unless stopCountdownTimer cancelled the
                // timer before it fired.
                case MESSAGE_DISMISS_WAITING:
                    activity.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_common_failed));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Bound to the main looper so refreshIfConnected runs on the UI thread; registered with App in
     * initComplete and unregistered in onDestroy.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }

            if (msg.what == MESSAGE_CHECK_WIFI_CONNECTED) {
                refreshIfConnected();
            }
        }
    };

    /**
     * Refreshes the page only when the phone is already on the reconnect target, so a stray check
     * message does not flip the page or relabel the button.
     */
    public final void refreshIfConnected() {
        if (isConnectedToCurrentWifi()) {
            refreshWifiConnectStatus();
        }
    }

    /**
     * Only logs and does not call super, so a reconnect start causes no extra page change here.
     */
    @Override
    public void handleWifiStartReconnect() {
        LogUtil.i(TAG, "handleWifiStartReconnect");
    }

    @Override
    public void handleClearAllActivity() {
        // 配置未保存时只关闭当前页面
        LogUtil.i(TAG, "handleClearAllActivity isGuideConfigInit:", isGuideConfigInit());
        if (isGuideConfigInit()) {
            super.handleClearAllActivityBi(false);
            finish();
        } else {
            // Once the configuration is saved, or there was none to save, the base behaviour runs
            // instead of just closing this page.
            super.handleClearAllActivity();
        }
    }

    /**
     * During a reconnect started from this page the refresh waits 1 s on handler; otherwise the
     * page refreshes at once.
     */
    @Override
    public void handleWifiReconnectLogin() {
        LogUtil.i(TAG, "wifiConnected");
        if (isWifiReconnectPending) {
            Message message = Message.obtain();
            message.what = REFRESH_WIFI_CONNECT_STATUS;
            handler.sendMessageDelayed(message, 1000L);
        } else {
            refreshWifiConnectStatus();
        }
    }

    /**
     * Does not call super directly: it schedules START_MANUAL_CONNECT 20 s later, and only while a
     * reconnect from this page is pending, giving automatic reconnection time to succeed first.
     */
    @Override
    public void handleWifiReconnectManual() {
        LogUtil.i(TAG, "handleWifiReconnectManual");
        if (isWifiReconnectPending) {
            Message message = Message.obtain();
            message.what = START_MANUAL_CONNECT;
            handler.sendMessageDelayed(message, 20000L);
        }
    }

    /**
     * Falls back to the base manual reconnect only for a pending reconnect where
     * startManualConnect has not already set isManualConnect, so the fallback starts at most once
     * per manual attempt.
     */
    @Override
    public void handleWifiReconnectTimeout() {
        LogUtil.i(TAG, "handleWifiReconnectTimeout");
        if (isWifiReconnectPending && !isManualConnect) {
            super.handleWifiReconnectManual();
            reportGuideEvent("key_guide_wifi_reconnect_timeout");
        }
    }

    /**
     * Treats link quality values 1 to 3 inclusive as good. For example 2 gives true, while 0 or 4
     * gives false; callers pass the negated result as isQualityInGood, so false here shows the
     * warning images.
     */
    public final boolean isLinkQualityGood(HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel suitRouterInfo) {
        int linkQuality = suitRouterInfo.getLinkQuality();
        return linkQuality >= 1 && linkQuality <= 3;
    }

    /**
     * Returns early if the dialog is already visible, so repeated taps neither stack dialogs nor
     * report a second show event; the report runs before show so speedTestStartTime is set first.
     */
    private void showSpeedTestGuideDialog() {
        if (speedDialog != null && speedDialog.isShowing()) {
            LogUtil.i(TAG, "speedDialog is showing");
            return;
        }

        reportSpeedTestDialogShown();
        speedDialog = new SpeedTestGuideDialog(this, dialogOnClickListener);
        speedDialog.show();
        LogUtil.i(TAG, "show speedDialog");
    }

    /**
     * Reports that the user dismissed the speed test dialog with its cancel button.
     */
    public final void reportSpeedTestCancelled() {
        LinkedHashMap<String, String> contentHashMap = new LinkedHashMap<>(8);
        contentHashMap.put("key_guide_speed_test_dialog_confirm_button_clicked", "false");
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide_speed_test", contentHashMap);
    }

    /**
     * The elapsed time is now minus speedTestStartTime, for example a dialog shown at 1000 ms and
     * confirmed at 4500 ms reports "3500".
     */
    public final void reportSpeedTestConfirmed() {
        LinkedHashMap<String, String> contentHashMap = new LinkedHashMap<>(8);
        contentHashMap.put("key_guide_speed_test_dialog_confirm_button_clicked", "true");
        contentHashMap.put("key_guide_speed_test_dialog_confirm_button_clicked_time",
            Long.toString(System.currentTimeMillis() - speedTestStartTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide_speed_test", contentHashMap);
    }

    /**
     * Stores the show time in speedTestStartTime, which reportSpeedTestConfirmed later subtracts,
     * and also sends it as an absolute timestamp.
     */
    public final void reportSpeedTestDialogShown() {
        LinkedHashMap<String, String> dialogContentHashMap = new LinkedHashMap<>(8);
        dialogContentHashMap.put("key_guide_speed_test_show_confirm_dialog", "true");
        speedTestStartTime = System.currentTimeMillis();
        dialogContentHashMap.put("key_guide_speed_test_show_confirm_dialog_time", Long.toString(speedTestStartTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide_speed_test", dialogContentHashMap);
    }

    /**
     * 倒计时确认框点击事件
     */
    private View.OnClickListener confirmDialogOnClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            confirmDialog.dismiss();
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    /**
     * Shows the login password in clear when checked and masked otherwise; it does nothing without
     * a secure backup model or while the eye box is hidden, which keeps the empty-password warning
     * text in place.
     */
    public class LoginPwdToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (secureBackUpModel == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (loginShowPwCheckBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(TAG, "ShowLoginCipherOnCheckedChangeListener loginCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                loginPwdValue.setText(secureBackUpModel.getLoginPwd());
            } else {
                loginPwdValue.setText(maskPasswordForGuide(secureBackUpModel.getLoginPwd()));
            }
            // Unlike the three Wi-Fi listeners, the shake is stopped only after the visibility
            // check, so a toggle ignored here leaves the login animation running.
            if (loginPwdAnimator != null && loginPwdAnimator.isRunning()) {
                loginPwdAnimator.cancel();
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Same pattern as the login toggle for the 2.4 GHz password, except that the shake animator is
     * cancelled before the visibility check, so even an ignored toggle stops it.
     */
    public class Wifi2gPwdToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiBackUpModel == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (wifi2gPwdAnimator != null && wifi2gPwdAnimator.isRunning()) {
                wifi2gPwdAnimator.cancel();
            }
            if (wifi2gShowPwCheckBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(TAG, "ShowCipherOnCheckedChangeListener wifi2gCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                wifi2gPwdValue.setText(wifiBackUpModel.getPwd());
            } else {
                wifi2gPwdValue.setText(maskPasswordForGuide(wifiBackUpModel.getPwd()));
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Same toggle logic for the 5 GHz password, read through getPwd5G.
     */
    public class Wifi5gPwdToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiBackUpModel == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (wifi5gPwdAnimator != null && wifi5gPwdAnimator.isRunning()) {
                wifi5gPwdAnimator.cancel();
            }
            if (wifi5gShowPwCheckBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(TAG, "ShowPwOnCheckedChangeListener wifi5gCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                wifi5gPwdValue.setText(wifiBackUpModel.getPwd5G());
            } else {
                wifi5gPwdValue.setText(maskPasswordForGuide(wifiBackUpModel.getPwd5G()));
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Same toggle logic for the game band password, read through getPwd5gGame.
     */
    public class Wifi5gGamePwdToggleListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiBackUpModel == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (wifi5gGamePwdAnimator != null && wifi5gGamePwdAnimator.isRunning()) {
                wifi5gGamePwdAnimator.cancel();
            }
            if (wifi5gGameShowPwCheckBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(TAG, "ShowPwOnCheckedChangeListener wifi5gGameCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                wifi5gGamePwdValue.setText(wifiBackUpModel.getPwd5gGame());
            } else {
                wifi5gGamePwdValue.setText(maskPasswordForGuide(wifiBackUpModel.getPwd5gGame()));
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Clears any reconnect state before leaving; relies on initComplete having created
     * wifiConnectManager.
     */
    @Override
    public void onBackPressed() {
        // 重置wifi重连状态
        resetWifiReconnectState();
        super.onBackPressed();
    }

    /**
     * Clears what a reconnect attempt leaves behind so the next attempt or the next page starts
     * fresh. Called before each startWifiReconnect, on back press and from onDestroy when a
     * reconnect was started.
     */
    private void resetWifiReconnectState() {
        wifiConnectManager.resetReconnectConfig(true);
        if (wifiConnectManager.getReconnectSsidList() != null) {
            wifiConnectManager.getReconnectSsidList().clear();
        }
        // 停止定时机制
        stopReconnectCheckTimer();
        // 清除全局时间
        CommonUtil.clearTime();
    }

    /**
     * 以手工的方式链接WIFI
     */
    private void startManualConnect() {
        // Invoked from START_MANUAL_CONNECT 20 s after the manual callback: if the phone already
        // reached the target it only refreshes; otherwise it marks the manual path taken and
        // starts the base manual reconnect.
        LogUtil.i(TAG, "startManualConnect");
        boolean isConnectedWifi = isConnectedToCurrentWifi();
        if (isConnectedWifi) {
            refreshWifiConnectStatus();
        } else {
            isManualConnect = true;
            super.handleWifiReconnectManual();
        }
    }

    /**
     * True only when the manager reports a connected Wi-Fi and isReconnectSuccess accepts the
     * current SSID for reconnectSsid; both checks must pass.
     */
    private boolean isConnectedToCurrentWifi() {
        String currentSsid = CommonLibUtils.getCurrentSsid(this);
        boolean ret = wifiConnectManager.isCurrentWifiConnect()
            && wifiConnectManager.isReconnectSuccess(reconnectSsid, currentSsid);
        LogUtil.i(TAG, "isConnectedCurrentWifi:", ret);
        return ret;
    }

    /**
     * Repeats the target check, so a disconnect event that arrives after the phone is already on
     * the target is ignored instead of rolling the page back.
     */
    @Override
    public void handleWifiDisConnected() {
        LogUtil.i(TAG, "handleWifiDisConnected");
        String currentSsid = CommonLibUtils.getCurrentSsid(this);
        boolean ret = wifiConnectManager.isCurrentWifiConnect()
            && wifiConnectManager.isReconnectSuccess(reconnectSsid, currentSsid);
        if (ret) {
            LogUtil.i(TAG, "handleWifiDisConnected has connect to the target wifi,no need disable");
            return;
        }
        // Goes back to the first flipper page and, outside speed-dialog mode, resets the button to
        // save-config if nothing is saved yet, or to the reconnect label otherwise.
        showFlipperPrevious();
        if (!isNeedShowSpeedDialog) {
            nextButton.setText(isGuideConfigInit()
                ? R.string.IDS_plugin_guide_save_config
                : R.string.switch_wlan_failure_tiile);
        }
    }

    /**
     * Moves back only when the second page is shown, keeping isFlipped in line with the flipper.
     */
    public final void showFlipperPrevious() {
        if (isFlipped) {
            viewFlipper.showPrevious();
            isFlipped = false;
        }
    }

    /**
     * Only nextButton is handled: with an unsaved guide model it starts saving, otherwise it
     * continues through handleSpeedMeasureResult as a button click.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.connect_txt_complete) {
            if (wifiGuideBasicModel != null && !isConfigSaved) {
                runGuideSaveFlow();
            } else {
                LogUtil.i(TAG, "isConfigSaved:", isConfigSaved);
                handleSpeedMeasureResult(true);
            }
        }

        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Accepts a null model and error codes 0, -1 and -2 as success; any other code, for example 5,
     * returns false and sends saveWlanGuideBasic into its failure branch.
     */
    public final boolean isResponseSuccess(BaseEntityModel model) {
        if (model == null) {
            return true;
        }
        if (model.errorCode == 0
            || model.errorCode == -1
            || model.errorCode == -2) {
            return true;
        }

        return false;
    }

    /**
     * The current button label selects the action, so the label set by the other methods is the
     * state this method reads.
     */
    private void onNextButtonClick() {
        LogUtil.i(TAG, "click next button");
        // The reconnect label starts a new attempt to join the configured Wi-Fi.
        if (TextUtils.equals(nextButton.getText(), getString(R.string.switch_wlan_failure_tiile))) {
            startWifiReconnect();
        } else if (TextUtils.equals(nextButton.getText(), getString(R.string.IDS_plugin_guide_start))) {
            LogUtil.i(TAG, "connect wifi success");
            // The button is disabled first so a second tap cannot repeat the completion steps
            // before the page finishes.
            setNextButtonEnabled(false);
            DiagnoseCompleteNotifier.notifyDiagnoseComplete();
            setGuideCompleteActivity(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            // Clears the stored guiding marker and publishes the completion event before finish,
            // so listeners see the guide as done when this page closes.
            DataBaseApi.setHiLinkGuiding("");
            EventBus.publish(new EventBus.Event("hilink_guide_complete"));
            finish();
            BaseActivity.setReconnecting(false);
        } else {
            // Any other label, such as save-config, does nothing here.
            LogUtil.i(TAG, "other onFinish");
        }
    }

    /**
     * 重新连接引导中设置的WIFI
     */
    public final void startWifiReconnect() {
        if (!wifiConnectManager.isCheckWifi()) {
            ToastUtil.showShortToast(this, getString(R.string.home_wifi_close_remind));
            return;
        }
        resetWifiReconnectState();
        isWifiReconnectPending = true;
        isConnectSuccessShown = false;
        reconnectGuideWifi();
    }

    /**
     * An empty guide password selects "NONE", anything else "WPA/WPA2-PSK". The current Wi-Fi is
     * disconnected first; the instanceof check also covers a null system service. The backup SSIDs
     * are handed to the manager before the base reconnect starts.
     */
    private void reconnectGuideWifi() {
        LogUtil.i(TAG, "guideAutoReconnectWifi:", TextUtils.isEmpty(guideSsid), TextUtils.isEmpty(guidePassword));
        String securityType = TextUtils.isEmpty(guidePassword) ? "NONE" : "WPA/WPA2-PSK";
        mIsConnectModifySsid = false;
        Object systemService = getSystemService(Context.WIFI_SERVICE);
        if (systemService instanceof WifiManager) {
            ((WifiManager) systemService).disconnect();
        }
        wifiConnectManager.setReconnectSsidList(collectBackupSsidList());
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_reconnect));
        super.reconnectWifi(guideSsid, guidePassword, false, securityType);
    }

    /**
     * Goes through runOnUiThread so callers on any thread can use it; on the main thread it runs
     * at once.
     */
    public final void setNextButtonEnabled(boolean enabled) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                nextButton.setEnabled(enabled);
                nextButton.setClickable(enabled);
            }
        });
    }

    /**
     * Moves forward only from the first page, so repeated refreshes never advance past the
     * connected page.
     */
    public final void showFlipperNext() {
        if (!isFlipped) {
            viewFlipper.showNext();
            isFlipped = true;
        }
    }

    /**
     * 提示连接成功，显示操作指引说明页
     */
    private void refreshWifiConnectStatus() {
        LogUtil.i(TAG, "refreshWifiConnectStatus");
        if (handler.hasMessages(START_MANUAL_CONNECT)) {
            handler.removeMessages(START_MANUAL_CONNECT);
        }

        if (isWifiReconnectPending) {
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();

            if (!isConnectSuccessShown) {
                isConnectSuccessShown = true;
                ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_examine_internet_connect_success));
                reportGuideEvent("key_guide_wifi_reconnect_success");
            }
        }

        LogUtil.i(TAG, "refreshWifiConnectStatus isGuideConfigInit", isGuideConfigInit());
        if (isGuideConfigInit()) {
            return;
        }

        showFlipperNext();
        nextButton.setText(getString(R.string.IDS_plugin_guide_start));
    }

    /**
     * Uses the stored device info or a fresh load. A non-empty slave MAC list shows the hint,
     * formatted with the fixed count 2, and marks the suit-router flag; an empty list hides it and
     * clears the flag; a missing list changes nothing.
     */
    private void updateSlaveRouterHint() {
        DeviceInfoEntityModel deviceInfoModel = this.deviceInfoModel;
        if (deviceInfoModel == null) {
            deviceInfoModel = loadDeviceInfoModel();
        }
        if (deviceInfoModel != null && deviceInfoModel.getOther() != null) {
            if (deviceInfoModel.getOther().getPkgSlvMacList() != null) {
                if (!deviceInfoModel.getOther().getPkgSlvMacList().isEmpty()) {
                    suitConnectTxtFinish.setText(
                        String.format(Locale.ENGLISH, getString(R.string.hilink_salve_text_promt_new), 2));
                    suitConnectTxtFinish.setVisibility(View.VISIBLE);
                    HiLinkBaseActivity.setIsSuitRouter(true);
                } else {
                    HiLinkBaseActivity.setIsSuitRouter(false);
                    suitConnectTxtFinish.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * A non-empty stored device-info string is parsed; only an empty one falls back to the bound
     * device. A string that fails to parse yields null without trying the bound device.
     */
    private DeviceInfoEntityModel loadDeviceInfoModel() {
        DeviceInfoEntityModel deviceInfoModel = null;
        String deviceInfo = DataBaseApi.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (bindDevice != null) {
                deviceInfoModel = bindDevice.getDeviceInfo();
            }
        } else {
            deviceInfoModel = parseDeviceInfo(deviceInfo);
        }
        return deviceInfoModel;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        // The order matters: views are bound before anything touches them, readIntentExtras runs
        // before addFlipperViews and initSuitRouterStatus because isGuideConfigInit needs
        // wifiGuideBasicModel, and loadTribandCapability runs before initSuitRouterStatus, whose
        // SSID rows use the tri-band flags.
        super.initView();
        setContentView(R.layout.diagnose_hilink_suit_completed);
        CommonLibUtils.setGuideToSetSuitRouter(false);
        HiLinkBaseActivity.setIsGuideActivity(true);
        CommonLibUtils.setHiLinkIsAlive("true");
        viewFlipper = findViewById(R.id.view_flipper);
        nextButton = findViewById(R.id.connect_txt_complete);
        wifiSsidLayout = findViewById(R.id.wifi_ssid_layout);
        // Visible by default; initBackupWifiInfo later hides it when backup Wi-Fi details are
        // shown instead.
        wifiSsidLayout.setVisibility(View.VISIBLE);
        bindWifiInfoViews();
        bindRouterViews();
        readIntentExtras();
        addFlipperViews();
        loadTribandCapability();
        initSuitRouterStatus();
        // Starts the endless blink on the slave hint; onDestroy clears it.
        startBlinkAnimation(suitConnectTxtFinish);
        // 显示路由器外观图
        DeviceInfoEntityModel deviceInfoModel = this.deviceInfoModel;
        if (deviceInfoModel == null) {
            deviceInfoModel = loadDeviceInfoModel();
        }
        // Stays an empty string when no device info is found, so the speed test page still gets a
        // router info object.
        String productId = "";
        if (deviceInfoModel != null) {
            productId = deviceInfoModel.getSmartDevProdId();
        }
        PrepareForSpeedTestActivity.RouterInfo2 routerInfo = new PrepareForSpeedTestActivity.RouterInfo2();
        routerInfo.setProductId(productId);
        // The router image and device name are set only when the custom device name exists; the
        // friendly name is added separately when non-empty.
        if (deviceInfoModel != null
            && deviceInfoModel.getCustInfo() != null && deviceInfoModel.getCustInfo().getCustDeviceName() != null) {
            GuideImageSetUtils.setRouterGuideImage(findViewById(R.id.install_success_router_img),
                deviceInfoModel.getSmartDevProdId(), deviceInfoModel.getCustInfo().getCustDeviceName(), "ROUTER");
            routerInfo.setDeviceName(deviceInfoModel.getCustInfo().getCustDeviceName());
        }
        if (deviceInfoModel != null && !TextUtils.isEmpty(deviceInfoModel.getFriendlyName())) {
            routerInfo.setFriendlyName(deviceInfoModel.getFriendlyName());
        }
        // Hands the collected router info to the speed test page through its static setter;
        // handleSpeedMeasureResult clears it again when no speed test will follow.
        PrepareForSpeedTestActivity.setRouterInfo(routerInfo);
        LogUtil.i(TAG, "has set the guide router info");
    }

    /**
     * Device capabilities take priority: for example tri-band 1 and game 1 set both flags, while
     * tri-band 0 with game 1 sets both to false. Without capability data, both flags come from
     * CommonUtil separately.
     */
    private void loadTribandCapability() {
        if (this.deviceInfoModel != null && this.deviceInfoModel.getWlanModelCap() != null) {
            isSupportTriBand =
                this.deviceInfoModel.getWlanModelCap().getIsSupportWifiTriBand() == 1;
            isSupportTriBandGame = isSupportTriBand
                && this.deviceInfoModel.getWlanModelCap().getIsSupportWifiTriBandGame() == 1;
        } else {
            isSupportTriBand = CommonUtil.isSupportWifiTriBand();
            isSupportTriBandGame = CommonUtil.isSupportTriBandGame();
        }
    }

    /**
     * The cache lookups run before the bundle check, so the guide and mode models are read even
     * when the bundle is missing; the instanceof checks leave the fields null when the cache holds
     * nothing of that type.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Object wifiBasic = WeakReferenceCache.getInstance().get("wifiGuideBasicModel");
        Object wifiMode = WeakReferenceCache.getInstance().get("wifiModeModel");
        if (wifiBasic instanceof WifiGuideBasicIoEntityModel) {
            wifiGuideBasicModel = (WifiGuideBasicIoEntityModel) wifiBasic;
            LogUtil.i(TAG, "wifiGuideBasicModel not null");
        }
        if (wifiMode instanceof WifiModeModel) {
            wifiModeModel = (WifiModeModel) wifiMode;
        }

        // Without the bundle the backup models, SSIDs and passwords all stay null and the backup
        // rows stay hidden.
        Bundle bundle = intent.getBundleExtra("key_bundle");
        if (bundle == null) {
            return;
        }
        readBackupBundle(bundle);
        originalPassword = bundle.getString("wifi_go_to_wifi_mode_orignalpw");
        guideSsid = bundle.getString("wifi_go_to_wifi_mode_ssid");
        guidePassword = bundle.getString("wifi_go_to_wifi_mode_ssidpass");
        // These two default to empty strings, which updateWifi5CompatViews treats as not present.
        wifi5CompatName2g = bundle.getString("wifi5_compatibility_mode_name", "");
        wifi5CompatName5g = bundle.getString("wifi5_compatibility_mode_name_5g", "");
        isBackupSsidEnable = bundle.getBoolean("isBackupSsidEnable", false);
        isBackupGuestWifi = bundle.getBoolean("isBackupGuestWifi", false);
    }

    /**
     * Each serializable value is assigned only when it has the expected type, so a missing or
     * wrong value leaves the field null.
     */
    private void readBackupBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        isFromBackup = bundle.getBoolean("is_from_backup", false);
        isBackupSupport5gWifi = bundle.getBoolean("is_from_backup_support_5g_wifi", false);
        Serializable deviceInfo = bundle.getSerializable("wifi_go_to_wifi_mode_device_info");
        if (deviceInfo instanceof DeviceInfoEntityModel) {
            LogUtil.i(TAG, "have deviceInfo");
            deviceInfoModel = (DeviceInfoEntityModel) deviceInfo;
        }
        Serializable wifiBackup = bundle.getSerializable("is_from_backup_wifi_model");
        if (wifiBackup instanceof WifiBackUpModel) {
            wifiBackUpModel = (WifiBackUpModel) wifiBackup;
        }
        Serializable secureBackup = bundle.getSerializable("is_from_backup_secure_model");
        if (secureBackup instanceof SecureBackUpModel) {
            secureBackUpModel = (SecureBackUpModel) secureBackup;
        }
    }

    /**
     * 保存配置到路由器
     */
    private void runGuideSaveFlow() {
        startSaveTimeoutTimer();
        BaseActivity.setReconnecting(true);
        if (wifiModeModel != null) {
            if (wifiModeModel.isSaveRestoreState()) {
                LogUtil.i(TAG, "wifiModeModel isSaveRestoreState");
                changeRestoreState();
                return;
            }
            if (wifiModeModel.isSupportBackup()) {
                LogUtil.i(TAG, "wifiModeModel isSupportBackup");
                saveRouterCfgToRouter();
                return;
            }
            if (wifiModeModel.isSupportIpv6()) {
                LogUtil.i(TAG, "wifiModeModel isSupportIpv6");
                configIpv6();
                return;
            }
        }

        LogUtil.i(TAG, "wifiModeModel is not null");
        // Reached when wifiModeModel is null or asks for none of the three steps, so only the
        // basic Wi-Fi settings are saved.
        saveWlanGuideBasic();
    }

    /**
     * 显示等待框，超时后提示失败
     */
    public final void startSaveTimeoutTimer() {
        handler.sendEmptyMessage(MESSAGE_SHOW_WAITING);
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(MESSAGE_DISMISS_WAITING);
            }
        }, 40000L);
    }

    /**
     * On success it continues like runGuideSaveFlow minus this step: backup, else IPv6, else the
     * basic save. On failure the chain ends here with the timer stopped, the waiting dialog closed
     * and a retain-config error toast.
     */
    public final void changeRestoreState() {
        if (wifiModeModel != null) {
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            entity.setRestoreState(wifiModeModel.getRestoreStateIoEntityModel(), new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel errorEntityModel) {
                    dismissLoadingDialog();
                    // Stricter than isResponseSuccess: a null response or any non-zero code counts
                    // as failure here.
                    if (errorEntityModel == null || errorEntityModel.errorCode != 0) {
                        // 恢复状态切换异常，设置样机入库BI
                        setSampleInstallBi(false);
                        LogUtil.w(TAG, "change restore state fail!");
                        stopCountdownTimer();
                        dismissWaitingDialogBase();
                        BaseActivity.setReconnecting(false);
                        ToastUtil.showShortToast(DiagnoseHiLinkSuitCompletedActivity.this,
                            getString(R.string.IDS_plugin_settings_retain_config_error_1));
                        return;
                    }

                    if (wifiModeModel.isSupportBackup()) {
                        saveRouterCfgToRouter();
                    } else if (wifiModeModel.isSupportIpv6()) {
                        configIpv6();
                    } else {
                        saveWlanGuideBasic();
                    }
                }
            });
        }
    }

    /**
     * The response is not inspected; the chain continues to IPv6 or the basic save whether the
     * router accepted the configuration or not.
     */
    public final void saveRouterCfgToRouter() {
        if (wifiModeModel != null) {
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            entity.setRouterCfgToRouter(true, wifiModeModel.getRouterCfgModel(), false, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (wifiModeModel.isSupportIpv6()) {
                        configIpv6();
                    } else {
                        saveWlanGuideBasic();
                    }
                }
            });
        }
    }

    /**
     * Writes the net type and moves on to the basic save regardless of the response.
     */
    public final void setIpv6NetType(Ipv6EntityNetTypeModel netTypeModel) {
        entity.setIpv6NetType(netTypeModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel errorEntityModel) {
                saveWlanGuideBasic();
            }
        });
    }

    /**
     * Reads the current IPv6 net type, overwrites tunnel and detail type from wifiModeModel, turns
     * auto mode on and blanks the peer address, then writes it back. A failed or wrong-typed read
     * skips straight to the basic save.
     */
    public final void fetchIpv6NetType() {
        entity.getIpv6NetType(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel errorEntityModel) {
                if (errorEntityModel instanceof Ipv6EntityNetTypeModel
                    && errorEntityModel.errorCode == 0) {
                    Ipv6EntityNetTypeModel netTypeModel = (Ipv6EntityNetTypeModel) errorEntityModel;
                    netTypeModel.setTunnelType(wifiModeModel.getSelectModel());
                    netTypeModel.setDetailType(wifiModeModel.getDetailModel());
                    netTypeModel.setAutoMode(true);
                    netTypeModel.setPeerAddr("");
                    setIpv6NetType(netTypeModel);
                } else {
                    LogUtil.w(TAG, "getDsLiteData is failed");
                    saveWlanGuideBasic();
                }
            }
        });
    }

    /**
     * After the IPv6 switch is written, the net type is rewritten only when capabilities are
     * known, the selected model is not "IPv4" and DS-Lite or MAP-E is supported; for example
     * "IPv4" goes straight to saveWlanGuideBasic.
     */
    public final void configIpv6() {
        if (wifiModeModel != null) {
            LogUtil.i(TAG, "configIpv6 isOpenIpv6 = ", wifiModeModel.isOpenIpv6());
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            entity.setIpv6Setting(wifiModeModel.isOpenIpv6(), new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    GlobalModuleSwitchIoEntityModel deviceCap = HomeDeviceManager.getCapacity();
                    if (deviceCap != null && !TextUtils.equals(wifiModeModel.getSelectModel(), "IPv4")) {
                        if (deviceCap.isSupportDsLite() || deviceCap.isSupportMapE()) {
                            fetchIpv6NetType();
                            return;
                        }
                    }
                    saveWlanGuideBasic();
                }
            });
        }
    }

    /**
     * True only between arriving with a guide model and a successful save; without a guide model
     * it is false from the start.
     */
    public final boolean isGuideConfigInit() {
        return wifiGuideBasicModel != null && !isConfigSaved;
    }

    /**
     * Only three keys get a value ("success" or "timeout"); any other key, such as the backup
     * keys, is logged as unmatched and the event is still sent with an empty map.
     */
    private void reportGuideEvent(String config) {
        LogUtil.i(TAG, "reportGuideEvent :", config);
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>(8);
        if ("key_guide_complete".equals(config)) {
            hashMap.put(config, "success");
        } else if ("key_guide_wifi_reconnect_success".equals(config)) {
            hashMap.put(config, "success");
        } else if ("key_guide_wifi_reconnect_timeout".equals(config)) {
            hashMap.put(config, "timeout");
        } else {
            LogUtil.i(TAG, "not match");
        }
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", hashMap);
    }

    /**
     * The timer is stopped before either branch. On success isConfigSaved is set before
     * updateButtonText, whose label depends on isGuideConfigInit. On failure a backup restore or
     * an unchanged password shows the generic toast and a changed password shows the password
     * failure toast.
     */
    public final void saveWlanGuideBasic() {
        entity.setWlanGuideBasic(isBackupSsidEnable, isBackupGuestWifi, wifiGuideBasicModel, new
            EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    stopCountdownTimer();
                    if (isResponseSuccess(model)) {
                        setSampleInstallBi(true);
                        // 标记保存成功
                        isConfigSaved = true;
                        updateButtonText();
                        finishOrReconnectWifiSetting();
                        setFirstGuideFlagEnd();
                        if (isFromBackup) {
                            reportGuideEvent("key_guide_backup_success");
                        }
                    } else {
                        // 设置样机入库BI
                        setSampleInstallBi(false);
                        LogUtil.w(TAG, "setWlanGuideBasic failed, errorCode = ",
                            model == null ? "null" : model.errorCode);

                        if (isFromBackup) {
                            reportGuideEvent("key_guide_backup_fail");
                            ToastUtil.showShortToast(DiagnoseHiLinkSuitCompletedActivity.this,
                                getString(R.string.IDS_common_failed));
                        } else if (guidePassword != null && TextUtils.equals(guidePassword, originalPassword)) {
                            ToastUtil.showShortToast(DiagnoseHiLinkSuitCompletedActivity.this,
                                getString(R.string.IDS_common_failed));
                        } else {
                            ToastUtil.showShortToast(DiagnoseHiLinkSuitCompletedActivity.this,
                                getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
                        }
                        dismissWaitingDialogBase();
                        BaseActivity.setReconnecting(false);
                    }
                }
            }
        );
    }

    /**
     * True only when a backup model exists and reports that its Dbho setting can be configured.
     */
    public final boolean canConfigDbhoBackup() {
        return wifiBackUpModel != null && wifiBackUpModel.getCanConfigDbho();
    }

    /**
     * Stores a per-device flag under the serial number plus "GuideWifiSetting", skipped when the
     * serial is empty. It then redraws the router status now that the save is done and uses
     * WifiHelper's left time: 1 to 59 shows a countdown of that many seconds, while 0 or 60 goes
     * straight on.
     */
    public final void setFirstGuideFlagEnd() {
        LogUtil.i(TAG, "setFirstGuideFlagEnd");
        String key = CommonLibUtils.getHomeDeviceSn();
        if (!TextUtils.isEmpty(key)) {
            key += "GuideWifiSetting";
            SharedPreferencesUtil.setBooleanSharedPre(key, true);
        }
        BaseEntityModel model = CommonUtil.getCurrentDeviceCapacityModel();
        if (model instanceof GlobalModuleSwitchIoEntityModel) {
            ((GlobalModuleSwitchIoEntityModel) model).isSupportAutoUpGrade();
        }

        finishHookView.setVisibility(View.VISIBLE);
        finishHookView.startAnimation();

        // Running this again after isConfigSaved is set shows the master router text and the slave
        // hint that were hidden before the save.
        initSuitRouterStatus();
        int leftTime = WifiHelper.getLeftTime();
        if (leftTime > 0 && leftTime < 60) {
            showCountdownDialog(leftTime);
        } else {
            handleSpeedMeasureResult(false);
        }
        // The left time is reset whichever branch ran, so the countdown is offered only once.
        WifiHelper.resetLeftTime();
    }

    /**
     * In speed-dialog mode it closes dialogs and either offers the speed test after a button tap
     * or just sets the start label. Otherwise it clears the speed test hand-off data, reconnects
     * if the save is done but the phone is elsewhere, or falls to onNextButtonClick.
     */
    private void handleSpeedMeasureResult(boolean isClickedNextButton) {
        LogUtil.i(TAG, "dealWithWifi6SpeedMeasure");
        if (isNeedShowSpeedDialog) {
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();
            if (isClickedNextButton) {
                showSpeedTestGuideDialog();
            } else {
                nextButton.setText(getString(R.string.IDS_plugin_guide_start));
            }
        } else {
            PrepareForSpeedTestActivity.setWifiInfoModel(null);
            PrepareForSpeedTestActivity.setRouterInfo(null);
            PrepareForSpeedTestActivity.setGuideLoginEntity(null);
            boolean needReconnectGuideWiFi =
                wifiGuideBasicModel != null && isConfigSaved && !isConnectedToCurrentWifi();
            if (needReconnectGuideWiFi) {
                startWifiReconnect();
            } else {
                onNextButtonClick();
            }
        }
    }

    /**
     * 显示倒计时提示框
     *
     * @param seconds 显示时间，单位是秒
     */
    private void showCountdownDialog(int seconds) {
        countdownSeconds = seconds;
        if (isFinishing()) {
            return;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        confirmDialog = new RadarScanDialog(this, confirmDialogOnClickListener, countdownSeconds);
        confirmDialog.show();
        confirmDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                handleSpeedMeasureResult(false);
            }
        });
    }

    /**
     * Page 0 shows the confirm or completed text chosen by isGuideConfigInit when inflated, page 1
     * the connected text; isFlipped tracks which one is shown.
     */
    public final void addFlipperViews() {
        View view1 = getLayoutInflater().inflate(R.layout.view_flipper_item, null);
        TextView textView1 = view1.findViewById(R.id.view_flipper_item_text);
        textView1.setText(isGuideConfigInit()
            ? R.string.IDS_plugin_guide_confirm_router_info
            : R.string.wifi_guide_settings_complete);
        viewFlipper.addView(view1);

        View view2 = getLayoutInflater().inflate(R.layout.view_flipper_item, null);
        TextView textView2 = view2.findViewById(R.id.view_flipper_item_text);
        textView2.setText(R.string.wifi_guide_settings_complete_wifi_connected);
        viewFlipper.addView(view2);
    }

    /**
     * The count defaults to 2. With count 1 the second router is always shown as not joined. With
     * count 2, for example, a one-item list fills the first slot and marks the second not joined,
     * while two items fill both slots with link-quality icons.
     */
    public final void initSuitRouterStatus() {
        ArrayList<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel> suitRouterList = null;
        int linkCount = 2;
        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializable = intent.getSerializableExtra("diagnose_hilink_update_suit_complete_list");
            if (serializable instanceof ArrayList<?>) {
                // Only the list type is checked; its elements are taken to be inner setup info
                // models.
                suitRouterList = (ArrayList<HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel>) serializable;
            }
            linkCount = intent.getIntExtra("diagnose_hilink_update_suit_complete_COUNT", 2);
        }

        suitRouterLayout1.setVisibility(View.GONE);
        suitRouterLayout2.setVisibility(View.GONE);
        if (isGuideConfigInit()) {
            // Before the save the master router text is made INVISIBLE, keeping its space in the
            // layout.
            masterRouterLocation.setVisibility(View.INVISIBLE);
        } else {
            masterRouterLocation.setText(
                getString(R.string.hilink_salve_text, getString(R.string.hilink_salve_text01)));
            masterRouterLocation.setVisibility(View.VISIBLE);
        }
        if (linkCount == 1) {
            if (suitRouterList == null || suitRouterList.isEmpty()) {
                updateFirstRouterView(false, false, null);
            } else {
                updateFirstRouterStatus(suitRouterList.get(0));
            }
            updateSecondRouterStatus(false, false, null);
        } else {
            if (suitRouterList == null || suitRouterList.isEmpty()) {
                updateFirstRouterView(false, false, null);
                updateSecondRouterStatus(false, false, null);
            } else {
                HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel innerModel = suitRouterList.get(0);
                updateFirstRouterStatus(innerModel);
                if (suitRouterList.size() <= 1) {
                    updateSecondRouterStatus(false, false, null);
                } else {
                    HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel suitRouterInfo =
                        suitRouterList.get(1);
                    updateSecondRouterStatus(true, !isLinkQualityGood(suitRouterInfo), suitRouterInfo.getHostName());
                }
            }
        }

        refreshRouterWifiInfo();
    }

    /**
     * Inverts the quality check because updateFirstRouterView takes true to mean the link is not
     * good.
     */
    public final void updateFirstRouterStatus(HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel firstRouterInfo) {
        boolean linkQualityGood = isLinkQualityGood(firstRouterInfo);
        updateFirstRouterView(true, !linkQualityGood, firstRouterInfo.getHostName());
    }

    /**
     * Cancels all scheduled timeout tasks and drops the Timer, so the next startSaveTimeoutTimer
     * creates a fresh one.
     */
    public final void stopCountdownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Uses an empty SSID when no backup model exists. The slave hint stays hidden until the
     * configuration is saved.
     */
    public final void refreshRouterWifiInfo() {
        // 获取当前欲设置wifi的信息
        WifiBackUpModel wifiBackupModel = this.wifiBackUpModel;
        String ssid = "";
        if (wifiBackupModel != null) {
            ssid = wifiBackupModel.getSsid();
        }

        updateWifi2gSsidViews(ssid);
        updateWifi5CompatViews();
        if (isGuideConfigInit()) {
            suitConnectTxtFinish.setVisibility(View.GONE);
        } else {
            updateSlaveRouterHint();
        }
    }

    /**
     * Both names show two rows with 2.4 GHz and 5 GHz labels; only the 2.4 GHz name shows one row
     * with a general label; otherwise, including a lone 5 GHz name, all four views are hidden.
     */
    public final void updateWifi5CompatViews() {
        if (!TextUtils.isEmpty(wifi5CompatName2g) && !TextUtils.isEmpty(wifi5CompatName5g)) {
            wifi5CompatSsidTip.setVisibility(View.VISIBLE);
            wifi5CompatSsidTv.setVisibility(View.VISIBLE);
            wifi5CompatSsidTip.setText(R.string.wifi5_compatibility_name_pre_2g);
            wifi5CompatSsidTv.setText(wifi5CompatName2g);
            wifi5CompatSsid5gTip.setVisibility(View.VISIBLE);
            wifi5CompatSsid5gTv.setVisibility(View.VISIBLE);
            wifi5CompatSsid5gTip.setText(R.string.wifi5_compatibility_name_pre_5g);
            wifi5CompatSsid5gTv.setText(wifi5CompatName5g);
            return;
        }
        if (!TextUtils.isEmpty(wifi5CompatName2g)) {
            wifi5CompatSsidTip.setVisibility(View.VISIBLE);
            wifi5CompatSsidTv.setVisibility(View.VISIBLE);
            wifi5CompatSsidTip.setText(R.string.wifi5_compatibility_name_pre);
            wifi5CompatSsidTv.setText(wifi5CompatName2g);
            return;
        }
        wifi5CompatSsidTip.setVisibility(View.GONE);
        wifi5CompatSsidTv.setVisibility(View.GONE);
        wifi5CompatSsid5gTip.setVisibility(View.GONE);
        wifi5CompatSsid5gTv.setVisibility(View.GONE);
    }

    /**
     * Does nothing without stored device info. With ssid "Home" and 5 GHz support the 5 GHz row
     * reads "Home_5G" and the game row "Home_5G_Game"; on a 2.4 GHz-only device the game name is
     * "Home_Game". Tri-band without a game band replaces both 5 GHz rows with formatted resource
     * strings.
     */
    public final void updateWifi2gSsidViews(String ssid) {
        DeviceInfoEntityModel deviceInfoModel = this.deviceInfoModel;
        if (deviceInfoModel == null) {
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitch = deviceInfoModel.getHomeCap();
        String gameSsidBase;
        if (globalModuleSwitch != null && globalModuleSwitch.isSupport5gWifi()
            && !canConfigDbhoBackup()) {
            wifi5gSsidTv.setVisibility(View.VISIBLE);
            wifi5gSsidTip.setVisibility(View.VISIBLE);
            gameSsidBase = ssid + "_5G";

            if (isSupportTriBand && !isSupportTriBandGame) {
                wifi5gGameSsidTip.setVisibility(View.VISIBLE);
                wifi5gGameSsidTv.setVisibility(View.VISIBLE);
            }
        } else {
            // 仅支持2.4G
            wifi5gSsidTv.setVisibility(View.GONE);
            wifi5gSsidTip.setVisibility(View.GONE);

            if (isSupportTriBand && !isSupportTriBandGame) {
                wifi5gGameSsidTip.setVisibility(View.GONE);
                wifi5gGameSsidTv.setVisibility(View.GONE);
            }
            gameSsidBase = ssid;
        }
        wifi2gSsidTv.setText(ssid);
        if (ssid != null) {
            wifi5gSsidTv.setText(ssid + "_5G");
            if (isSupportTriBand && !isSupportTriBandGame) {
                wifi5gSsidTip.setText(R.string.cfg_backup_enter_telecom_wifi_name_5g_1);
                wifi5gSsidTv.setText(getString(R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip, ssid));
                wifi5gGameSsidTip.setText(R.string.cfg_backup_enter_telecom_wifi_name_5g_2);
                wifi5gGameSsidTv.setText(
                    getString(R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip, ssid));
            }
        }
        if (!TextUtils.isEmpty(gameSsidBase) && isSupportTriBandGame) {
            wifi5gGameSsidTip.setVisibility(View.VISIBLE);
            wifi5gGameSsidTv.setVisibility(View.VISIBLE);
            wifi5gGameSsidTv.setText(gameSsidBase + "_Game");
        }
    }

    /**
     * Returns null when the builder's response is not device info, so callers must check for null.
     */
    private DeviceInfoEntityModel parseDeviceInfo(String deviceInfo) {
        DeviceInfoBuilder deviceInfoBuilder = new DeviceInfoBuilder();
        BaseEntityModel model = deviceInfoBuilder.makeResponseEntity(deviceInfo);
        if (model instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) model;
        } else {
            return null;
        }
    }

    /**
     * show=false marks the first slot as not joined, with the failure image, no badge and the
     * disconnect name; otherwise isQualityInGood true selects the warning and far images instead
     * of the normal and success ones.
     */
    public final void updateFirstRouterView(boolean show, boolean isQualityInGood, String hostName) {
        if (show) {
            suitRouter1Location.setText(hostName);
            if (!isQualityInGood) {
                ImageLoader.setImageResource(suitRouter1SuccessImage, R.drawable.state_normal);
                ImageLoader.setImageResource(suitRouter1Image, R.drawable.image_state_succeed);
            } else {
                ImageLoader.setImageResource(suitRouter1SuccessImage, R.drawable.state_warn);
                ImageLoader.setImageResource(suitRouter1Image, R.drawable.image_state_far);
            }
            suitRouter1SuccessImage.setVisibility(View.VISIBLE);
        } else { // 未组网到这台设备上
            ImageLoader.setImageResource(suitRouter1Image, R.drawable.image_state_access_failure);
            suitRouter1SuccessImage.setVisibility(View.GONE);
            suitRouter1Location.setText(getString(R.string.IDS_plugin_dignose_hilink_completed_disconnect_name));
        }
    }

    /**
     * Same rules as updateFirstRouterView, applied to the second router slot.
     */
    public final void updateSecondRouterStatus(boolean show, boolean isQualityInGood, String hostName) {
        if (show) {
            suitRouter2Location.setText(hostName);
            if (!isQualityInGood) {
                ImageLoader.setImageResource(suitRouter2SuccessImage, R.drawable.state_normal);
                ImageLoader.setImageResource(suitRouter2Image, R.drawable.image_state_succeed);
            } else {
                ImageLoader.setImageResource(suitRouter2SuccessImage, R.drawable.state_warn);
                ImageLoader.setImageResource(suitRouter2Image, R.drawable.image_state_far);
            }
            suitRouter2SuccessImage.setVisibility(View.VISIBLE);
        } else { // 未组网到这台设备上
            ImageLoader.setImageResource(suitRouter2Image, R.drawable.image_state_access_failure);
            suitRouter2SuccessImage.setVisibility(View.GONE);
            suitRouter2Location.setText(getString(R.string.IDS_plugin_dignose_hilink_completed_disconnect_name));
        }
    }

    /**
     * 绑定路由器相关视图
     */
    public final void bindRouterViews() {
        masterRouterLocation = findViewById(R.id.location_master_router);
        suitRouter1Image = findViewById(R.id.image_suit_router1);
        suitRouter1SuccessImage = findViewById(R.id.image_suit_green_success1);
        suitRouter1Location = findViewById(R.id.location_suit_router1);
        suitRouter2Image = findViewById(R.id.image_suit_router2);
        suitRouter2SuccessImage = findViewById(R.id.image_suit_green_success2);
        suitRouter2Location = findViewById(R.id.location_suit_router2);
        suitRouterLayout1 = findViewById(R.id.image_suit_router_layout1);
        suitRouterLayout2 = findViewById(R.id.image_suit_router_layout2);
        suitConnectTxtFinish = findViewById(R.id.suit_connect_txt_finish);
    }

    /**
     * 绑定WIFI相关视图
     */
    private void bindWifiInfoViews() {
        wifiInfoLayout = findViewById(R.id.wifi_info_layout);
        wifi2gNameLayout = findViewById(R.id.diagnose_complete_2g_wifi_name_layout);
        wifi2gPwdLayout = findViewById(R.id.diagnose_complete_2g_wifi_pwd_layout);
        wifi5gNameLayout = findViewById(R.id.diagnose_complete_5g_wifi_name_layout);
        wifi5gPwdLayout = findViewById(R.id.diagnose_complete_5g_wifi_pwd_layout);
        wifi5gGameNameLayout = findViewById(R.id.diagnose_complete_5g_game_wifi_name_layout);
        wifi5gGamePwdLayout = findViewById(R.id.diagnose_complete_5g_game_wifi_pwd_layout);
        wifi2gNameTitle = findViewById(R.id.diagnose_complete_2g_wifi_name_title);
        wifi2gPwdTitle = findViewById(R.id.diagnose_complete_2g_wifi_pwd_title);
        wifi5gNameTitle = findViewById(R.id.diagnose_complete_5g_wifi_name_title);
        wifi5gPwdTitle = findViewById(R.id.diagnose_complete_5g_wifi_pwd_title);
        wifi5gGameNameTitle = findViewById(R.id.diagnose_complete_5g_game_wifi_name_title);
        wifi5gGamePwdTitle = findViewById(R.id.diagnose_complete_5g_game_wifi_pwd_title);
        wifi2gNameValue = findViewById(R.id.diagnose_complete_2g_wifi_name_value);
        wifi2gPwdValue = findViewById(R.id.diagnose_complete_2g_wifi_pwd_value);
        wifi5gNameValue = findViewById(R.id.diagnose_complete_5g_wifi_name_value);
        wifi5gPwdValue = findViewById(R.id.diagnose_complete_5g_wifi_pwd_value);
        wifi5gGameNameValue = findViewById(R.id.diagnose_complete_5g_game_wifi_name_value);
        wifi5gGamePwdValue = findViewById(R.id.diagnose_complete_5g_game_wifi_pwd_value);
        loginPwdValue = findViewById(R.id.diagnose_complete_login_pwd_value);
        wifi2gShowPwCheckBox = findViewById(R.id.diagnose_complete_2g_wifi_showPw_2g);
        wifi5gShowPwCheckBox = findViewById(R.id.diagnose_complete_5g_wifi_showPw_5g);
        wifi5gGameShowPwCheckBox = findViewById(R.id.diagnose_complete_5g_game_wifi_showPw_5g_game);
        loginShowPwCheckBox = findViewById(R.id.diagnose_complete_login_showPw);

        wifi5NameLayout = findViewById(R.id.diagnose_wifi5_name_layout);
        wifi5NameTitle = findViewById(R.id.diagnose_wifi5_name_title);
        wifi5NameValue = findViewById(R.id.diagnose_wifi5_name_value);
        wifi5Band5gNameLayout = findViewById(R.id.diagnose_wifi5_5g_name_layout);
        wifi5Band5gNameTitle = findViewById(R.id.diagnose_wifi5_5g_name_title);
        wifi5Band5gNameValue = findViewById(R.id.diagnose_wifi5_5g_name_value);
        wifi5Band5g2NameLayout = findViewById(R.id.diagnose_wifi5_5g2_name_layout);
        wifi5Band5g2NameTitle = findViewById(R.id.diagnose_wifi5_5g2_name_title);
        wifi5Band5g2NameValue = findViewById(R.id.diagnose_wifi5_5g2_name_value);
        wifi5AllInfoLayout = findViewById(R.id.wifi5_all_info_layout);
        setCipherToggleListeners();
        wifi2gPwdAnimator = createShakeAnimator(wifi2gPwdValue);
        wifi5gPwdAnimator = createShakeAnimator(wifi5gPwdValue);
        wifi5gGamePwdAnimator = createShakeAnimator(wifi5gGamePwdValue);
        loginPwdAnimator = createShakeAnimator(loginPwdValue);

        wifi5gSsidTv = findViewById(R.id.wifi_5g_ssid_tv);
        wifi2gSsidTv = findViewById(R.id.wifi_2g_ssid_tv);
        wifi5gSsidTip = findViewById(R.id.wifi_5g_ssid_tip);
        wifi5gGameSsidTip = findViewById(R.id.wifi_5g_game_ssid_tip);
        wifi5gGameSsidTv = findViewById(R.id.wifi_5g_game_ssid_tv);

        wifi5CompatSsidTip = findViewById(R.id.wifi5_compat_ssid_tip);
        wifi5CompatSsidTv = findViewById(R.id.wifi5_compat_ssid_tv);
        wifi5CompatSsid5gTip = findViewById(R.id.wifi5_compat_ssid5g_tip);
        wifi5CompatSsid5gTv = findViewById(R.id.wifi5_compat_ssid5g_tv);
        finishHookView = findViewById(R.id.finish_hook_view);
    }

    /**
     * Tapping a password text calls performClick on its eye box, which toggles it and runs that
     * box's listener, so text and box act as one control.
     */
    public final void setCipherToggleListeners() {
        loginShowPwCheckBox.setOnCheckedChangeListener(new LoginPwdToggleListener());
        loginPwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                loginShowPwCheckBox.performClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        wifi2gShowPwCheckBox.setOnCheckedChangeListener(new Wifi2gPwdToggleListener());
        wifi2gPwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                wifi2gShowPwCheckBox.performClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        wifi5gShowPwCheckBox.setOnCheckedChangeListener(new Wifi5gPwdToggleListener());
        wifi5gPwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                wifi5gShowPwCheckBox.performClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        wifi5gGameShowPwCheckBox.setOnCheckedChangeListener(new Wifi5gGamePwdToggleListener());
        wifi5gGamePwdValue.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                wifi5gGameShowPwCheckBox.performClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * 将密码装换为*来显示
     *
     * @param password 用户单独输入的密码
     * @return 返回字符串
     */
    public final String maskPasswordForGuide(String password) {
        // 特殊字符串
        String pswStr = CIPHER_HIDE;
        if (TextUtils.isEmpty(password)) {
            String warning = getResources().getString(R.string.backup_empty_pwd_tipe);
            return warning;
        } else {
            return pswStr;
        }
    }

    /**
     * Fades from fully opaque to transparent over 1000 ms and back, forever, so one full blink
     * takes 2 s.
     */
    private void startBlinkAnimation(View blinkView) {
        if (blinkView == null) {
            return;
        }
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(1000);// 设置动画持续时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(AlphaAnimation.INFINITE);
        animation.setRepeatMode(AlphaAnimation.REVERSE);
        animation.setFillAfter(true);
        blinkView.startAnimation(animation);
    }

    public final void clearViewAnimation(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
    }

    /**
     * The reconnect state is reset only if a reconnect was started here; the handler is
     * unregistered before super.onDestroy and the shared guide flags are cleared after it.
     */
    @Override
    public void onDestroy() {
        CommonLibUtils.setAxWifi5Suffix(null);
        if (isWifiReconnectPending) {
            resetWifiReconnectState();
        }
        App.getInstance().unregisterHandler(messageHandler);
        super.onDestroy();
        HiLinkBaseActivity.setIsGuideActivity(false);
        HiLinkBaseActivity.setIsSuitRouter(false);
        setGuideCompleteActivity(false);
        DiagnoseCompleteNotifier.notifyDiagnoseComplete();
        clearViewAnimation(suitConnectTxtFinish);
    }

    @Override
    public void onPause() {
        // Switched on in onResume and off in onPause, so it applies only while the page is in the
        // foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * Called when the waiting dialog's countdown ends: it cancels the manual Wi-Fi connect through
     * a new manager instance and shows the authentication error toast.
     */
    @Override
    public void timerOver() {
        WiFiConnectManager.newInstance(this).cancelManualWifiConnect();
        ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_devicelist_local_auth_error));
    }

    /**
     * Runs after the views exist. handler must be created before initBackupWifiInfo posts the hide
     * message, and wifiConnectManager and reconnectSsid before refreshIfConnected uses them. The
     * button shows save-config while unsaved, otherwise start in speed-dialog mode or the
     * reconnect label.
     */
    @Override
    public void initComplete() {
        reportGuideEvent("key_guide_complete");
        setGuideCompleteActivity(true);
        App.getInstance().registerHandler(messageHandler);
        if (isGuideConfigInit()) {
            // 首次配置时不显示对勾
            finishHookView.setVisibility(View.GONE);
        } else {
            finishHookView.setVisibility(View.VISIBLE);
            finishHookView.startAnimation();
        }
        nextButton.setOnClickListener(this);
        handler = new ReconnectHandler(this);
        wifiConnectManager = WiFiConnectManager.newInstance(this);
        reconnectSsid = guideSsid;
        initBackupWifiInfo();
        isNeedShowSpeedDialog = CommonLibUtils.isIsNeedShowWifi6SpeedDialog();
        LogUtil.i(TAG, "is need show speed dialog", isNeedShowSpeedDialog);
        if (isGuideConfigInit()) {
            nextButton.setText(R.string.IDS_plugin_guide_save_config);
        } else {
            nextButton.setText(isNeedShowSpeedDialog
                ? R.string.IDS_plugin_guide_start
                : R.string.switch_wlan_failure_tiile);
        }
        refreshIfConnected();
    }

    /**
     * Shows backup details only when a backup restore supplied both the Wi-Fi and secure models;
     * otherwise the plain SSID list stays.
     */
    public final void initBackupWifiInfo() {
        if (isFromBackup && wifiBackUpModel != null && secureBackUpModel != null) {
            wifiInfoLayout.setVisibility(View.VISIBLE);
            wifiSsidLayout.setVisibility(View.GONE);
            wifi2gNameLayout.setVisibility(View.VISIBLE);
            wifi2gPwdLayout.setVisibility(View.VISIBLE);
            wifi2gNameValue.setText(wifiBackUpModel.getSsid());
            wifi2gPwdValue.setText(maskPasswordForDisplay(wifiBackUpModel.getPwd()));
            // The eye box is hidden for an empty password, so its listener later ignores toggles
            // and the warning text stays.
            wifi2gShowPwCheckBox.setVisibility(TextUtils.isEmpty(wifiBackUpModel.getPwd()) ? View.GONE : View.VISIBLE);
            showWifiRowsByCapability();
            showWifi5Rows();
            showLoginPwd();
            // Checking every visible eye box makes the listeners replace the masked text with the
            // real passwords; the hide message then masks them again 5 s later.
            setAllCipherChecked(true);
            startPwdAnimators();
            sendReconnectTimeoutMessage();
        } else {
            wifiInfoLayout.setVisibility(View.GONE);
            wifiSsidLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Despite its name, it posts MESSAGE_HIDE_CIPHER after 5000 ms, which unchecks all eye boxes.
     */
    private void sendReconnectTimeoutMessage() {
        Message message = Message.obtain();
        message.what = MESSAGE_HIDE_CIPHER;
        handler.sendMessageDelayed(message, 5000L);
    }

    /**
     * All four animators start, including those for rows that are hidden.
     */
    private void startPwdAnimators() {
        wifi2gPwdAnimator.start();
        wifi5gPwdAnimator.start();
        wifi5gGamePwdAnimator.start();
        loginPwdAnimator.start();
    }

    /**
     * The eye box is hidden for an empty login password, and the text shows the empty-password
     * warning in that case.
     */
    public final void showLoginPwd() {
        if (TextUtils.isEmpty(secureBackUpModel.getLoginPwd())) {
            loginShowPwCheckBox.setVisibility(View.GONE);
        } else {
            loginShowPwCheckBox.setVisibility(View.VISIBLE);
        }
        loginPwdValue.setText(maskPasswordForDisplay(secureBackUpModel.getLoginPwd()));
    }

    /**
     * Without Wi-Fi 5 mode the whole block is hidden. With Dbho a single name row with the general
     * title is kept; otherwise each band row appears only if the device supports Wi-Fi 6 on that
     * band, and the 5 GHz title depends on tri-band support.
     */
    public final void showWifi5Rows() {
        if (!wifiBackUpModel.getCanWifi5Mode()) {
            wifi5AllInfoLayout.setVisibility(View.GONE);
        } else {
            wifi5AllInfoLayout.setVisibility(View.VISIBLE);
            wifi5NameValue.setText(wifiBackUpModel.getSsidWifi5());
            if (wifiBackUpModel.getCanConfigDbho()) {
                LogUtil.i(TAG, "wifiBasicSetting.getCanConfigDbho");
                wifi5Band5gNameLayout.setVisibility(View.GONE);
                wifi5NameTitle.setText(R.string.cfg_backup_type_wifi_title);
            } else {
                if (HomeCurrentDeviceUtils.isSupport2gWifi6()) {
                    wifi5NameTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
                    wifi5NameLayout.setVisibility(View.VISIBLE);
                } else {
                    wifi5NameLayout.setVisibility(View.GONE);
                }

                if (HomeCurrentDeviceUtils.isSupport5gWifi6()) {
                    wifi5Band5gNameLayout.setVisibility(View.VISIBLE);
                    wifi5Band5gNameTitle
                        .setText(CommonUtil.isSupportWifiTriBand()
                            ? R.string.router_backup_wifi_modify_ssid_5g_1
                            : R.string.router_backup_wifi_modify_ssid_5g);
                    wifi5Band5gNameValue.setText(wifiBackUpModel.getSsid5gWifi5());
                } else {
                    wifi5Band5gNameLayout.setVisibility(View.GONE);
                }

                if (HomeCurrentDeviceUtils.isSupport5g2Wifi6()) {
                    wifi5Band5g2NameLayout.setVisibility(View.VISIBLE);
                    wifi5Band5g2NameTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
                    wifi5Band5g2NameValue.setText(wifiBackUpModel.getSsid5g2Wifi5());
                } else {
                    wifi5Band5g2NameLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * With Dbho every 5 GHz row is hidden and the 2.4 GHz titles become general, though the game
     * rows can reappear for a tri-band game device. Without it the 5 GHz rows follow the backup's
     * 5 GHz support and the tri-band flags choose which game-band layout applies.
     */
    public final void showWifiRowsByCapability() {
        if (wifiBackUpModel.getCanConfigDbho()) {
            wifi5gNameLayout.setVisibility(View.GONE);
            wifi5gPwdLayout.setVisibility(View.GONE);
            wifi5gGameNameLayout.setVisibility(View.GONE);
            wifi5gGamePwdLayout.setVisibility(View.GONE);
            wifi2gNameTitle.setText(R.string.cfg_backup_type_wifi_title);
            wifi2gPwdTitle.setText(R.string.cfg_backup_type_wifi_title_two);
            if (isSupportTriBand && isSupportTriBandGame) {
                handle5gGameWifi();
            }
        } else {
            if (isBackupSupport5gWifi) {
                showSupport5gBackupRows();
            }

            if (isSupportTriBand) {
                if (!isSupportTriBandGame) {
                    showNormalTribandWifi();
                } else {
                    handle5gGameWifi();
                }
            }
        }
    }

    /**
     * The dialog is dismissed before either action. Cancel clears isNeedShowSpeedDialog so later
     * flows finish or reconnect instead of offering the test, then relabels the button.
     */
    private View.OnClickListener dialogOnClickListener = new View.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(View v) {
            if (v == null) {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            speedDialog.dismiss();
            int viewId = v.getId();
            if (viewId == R.id.start_speed_test_btn) {
                LogUtil.i(TAG, "speedDialog click the start button");
                startSpeedTestActivity();
            } else if (viewId == R.id.cancel_speed_test_btn) {
                LogUtil.i(TAG, "speedDialog click the cancel button");
                isNeedShowSpeedDialog = false;
                reportSpeedTestCancelled();
                updateButtonText();
            }
            ViewClickInstrumentation.clickOnView(v);
        }
    };

    /**
     * The confirmation is reported before the new page starts, and this page then finishes.
     */
    private void startSpeedTestActivity() {
        reportSpeedTestConfirmed();
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), PrepareForSpeedTestActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    /**
     * A successful reconnect gives the start label; otherwise save-config while unsaved, or the
     * reconnect label.
     */
    private void updateButtonText() {
        String currentSsid = CommonLibUtils.getCurrentSsid(this);
        if (wifiConnectManager.isReconnectSuccess(reconnectSsid, currentSsid)) {
            LogUtil.i(TAG, "updateButtonText isReconnectSuccess");
            nextButton.setText(getString(R.string.IDS_plugin_guide_start));
        } else {
            LogUtil.i(TAG, "updateButtonText isGuideConfigInit:", isGuideConfigInit());
            nextButton.setText(isGuideConfigInit()
                ? R.string.IDS_plugin_guide_save_config
                : R.string.switch_wlan_failure_tiile);
        }
    }

    /**
     * Builds at most five SSIDs in fixed order, skipping empty ones and any 5 GHz or game name
     * equal to the main name. For example main "A", 5G "A" and game "B" give [A, B]. Without a
     * backup model the list is empty.
     */
    private List<String> collectBackupSsidList() {
        List<String> ssidList = new ArrayList<>(5);
        if (wifiBackUpModel == null) {
            return ssidList;
        }

        if (!TextUtils.isEmpty(wifiBackUpModel.getSsid())) {
            ssidList.add(wifiBackUpModel.getSsid());
        }

        if (!TextUtils.isEmpty(wifiBackUpModel.getSsid5G())
            && !TextUtils.equals(wifiBackUpModel.getSsid(), wifiBackUpModel.getSsid5G())) {
            ssidList.add(wifiBackUpModel.getSsid5G());
        }

        if (!TextUtils.isEmpty(wifiBackUpModel.getSsid5gGame())
            && !TextUtils.equals(wifiBackUpModel.getSsid(), wifiBackUpModel.getSsid5gGame())) {
            ssidList.add(wifiBackUpModel.getSsid5gGame());
        }

        if (!TextUtils.isEmpty(wifiBackUpModel.getSsidWifi5())) {
            ssidList.add(wifiBackUpModel.getSsidWifi5());
        }

        if (!TextUtils.isEmpty(wifiBackUpModel.getSsid5gWifi5())
            && !TextUtils.equals(wifiBackUpModel.getSsidWifi5(), wifiBackUpModel.getSsid5gWifi5())) {
            ssidList.add(wifiBackUpModel.getSsid5gWifi5());
        }
        return ssidList;
    }

    /**
     * Shows both 5 GHz rows under the 5G-1 and 5G-2 titles; a value is filled only when its SSID
     * is non-empty, and the game eye box follows whether the game password is empty.
     */
    private void showNormalTribandWifi() {
        wifi5gGameNameLayout.setVisibility(View.VISIBLE);
        wifi5gGamePwdLayout.setVisibility(View.VISIBLE);
        String ssid5g = wifiBackUpModel.getSsid5G();
        String pwd5g = wifiBackUpModel.getPwd5G();
        if (!TextUtils.isEmpty(ssid5g)) {
            wifi5gNameValue.setText(ssid5g);
            wifi5gPwdValue.setText(maskPasswordForDisplay(pwd5g));
        } else {
            LogUtil.i(TAG, "setNormalTribandForDbhoClose ssid5g is empty");
        }
        wifi5gNameTitle.setText(getResources().getString(R.string.router_backup_wifi_modify_ssid_5g_1));
        wifi5gPwdTitle.setText(getResources().getString(R.string.router_backup_wifi_modify_pwd_5g_1));

        String ssid5gGame = wifiBackUpModel.getSsid5gGame();
        String pwd5gGame = wifiBackUpModel.getPwd5gGame();
        if (!TextUtils.isEmpty(ssid5gGame)) {
            wifi5gGameNameValue.setText(ssid5gGame);
            wifi5gGamePwdValue.setText(maskPasswordForDisplay(pwd5gGame));
        } else {
            LogUtil.i(TAG, "setNormalTribandForDbhoClose ssid5gGameName is empty");
        }
        wifi5gGameNameTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
        wifi5gGamePwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_2);

        if (!TextUtils.isEmpty(wifiBackUpModel.getPwd5gGame())) {
            wifi5gGameShowPwCheckBox.setVisibility(View.VISIBLE);
        } else {
            wifi5gGameShowPwCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * With a game band it shows the game rows, fills them when the SSID is non-empty and hides the
     * eye box for an empty password; without one it hides both rows.
     */
    private void handle5gGameWifi() {
        String ssid5gGame = wifiBackUpModel.getSsid5gGame();
        String pwd5gGame = wifiBackUpModel.getPwd5gGame();
        if (isSupportTriBandGame) {
            wifi5gGameNameLayout.setVisibility(View.VISIBLE);
            wifi5gGamePwdLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(pwd5gGame)) {
                wifi5gGameShowPwCheckBox.setVisibility(View.VISIBLE);
            } else {
                wifi5gGameShowPwCheckBox.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(ssid5gGame)) {
                wifi5gGameNameValue.setText(ssid5gGame);
                wifi5gGamePwdValue.setText(maskPasswordForDisplay(pwd5gGame));
            } else {
                LogUtil.i(TAG, "handle5gGameWifi ssid5gGameName is null");
            }
            wifi5gGameNameTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            wifi5gGamePwdTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
        } else {
            wifi5gGameNameLayout.setVisibility(View.GONE);
            wifi5gGamePwdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the 5 GHz rows, hides the game rows, switches the 2.4 GHz titles to band-specific ones
     * and hides the 5 GHz eye box when the password is empty.
     */
    private void showSupport5gBackupRows() {
        wifi5gNameLayout.setVisibility(View.VISIBLE);
        wifi5gPwdLayout.setVisibility(View.VISIBLE);
        wifi5gGameNameLayout.setVisibility(View.GONE);
        wifi5gGamePwdLayout.setVisibility(View.GONE);
        wifi2gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
        wifi2gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_2g);
        wifi5gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
        wifi5gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
        wifi5gNameValue.setText(wifiBackUpModel.getSsid5G());
        wifi5gPwdValue.setText(maskPasswordForDisplay(wifiBackUpModel.getPwd5G()));
        if (!TextUtils.isEmpty(wifiBackUpModel.getPwd5G())) {
            wifi5gShowPwCheckBox.setVisibility(View.VISIBLE);
        } else {
            wifi5gShowPwCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * 将密码转化为*显示
     *
     * @param password 用户单独输入的密码
     * @return 返回字符串
     */
    public final String maskPasswordForDisplay(String password) {
        // 特殊字符串
        String pswStr = CIPHER_HIDE;
        if (TextUtils.isEmpty(password)) {
            String warning = getResources().getString(R.string.backup_empty_pwd_tipe);
            return warning;
        } else {
            return pswStr;
        }
    }

    /**
     * 设置视图动画效果
     *
     * @param target 动画效果视图
     * @return 动画对象
     */
    private ObjectAnimator createShakeAnimator(View target) {
        ObjectAnimator objectAnimator =
            ObjectAnimator.ofFloat(target, "translationY", 0f, 0f, -30f, 0f, -15f, 0f, 0f);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(1200);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (target != null && target.animate() != null) {
                    target.animate().translationY(0);
                }
            }
        });
        return objectAnimator;
    }

    /**
     * Changing a box's state runs its listener, which shows or masks the password; boxes whose
     * state does not change, or whose eye is hidden, leave the text as it is.
     */
    private void setAllCipherChecked(boolean checked) {
        wifi2gShowPwCheckBox.setChecked(checked);
        wifi5gShowPwCheckBox.setChecked(checked);
        wifi5gGameShowPwCheckBox.setChecked(checked);
        loginShowPwCheckBox.setChecked(checked);
    }

    /**
     * On a local connection it publishes the save-configuration event; otherwise it only clears
     * the reconnecting flag.
     */
    public final void finishOrReconnectWifiSetting() {
        if (HomeDeviceManager.isbLocal()) {
            LogUtil.i(TAG, "finishOrReconnectWifiSetting isbLocal");
            EventBus.publish(new EventBus.Event("hilink_home_guide_save_configuration"));
        } else {
            BaseActivity.setReconnecting(false);
        }
    }

    /**
     * The broadcast and network-callback cleanup are skipped while a guide configuration is still
     * unsaved; the zero transitions remove the close animation.
     */
    @Override
    public void finish() {
        if (!isGuideConfigInit()) {
            App.getInstance().broadcastMessage(190001);
            WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        }
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Ignored once the start label is shown. With a current SSID it checks the target Wi-Fi; with
     * none, during a pending reconnect, it refreshes only when the bundle's device and the freshly
     * loaded one have the same serial number.
     */
    @Override
    public void deviceAvailable() {
        LogUtil.i(TAG, "deviceAvailable");
        if (TextUtils.equals(nextButton.getText(), getString(R.string.IDS_plugin_guide_start))) {
            return;
        }
        String ssid = CommonLibUtils.getCurrentSsid(this);
        if (!TextUtils.isEmpty(ssid)) {
            refreshIfConnected();
        } else if (isWifiReconnectPending) {
            DeviceInfoEntityModel deviceInfo = loadDeviceInfoModel();
            DeviceInfoEntityModel tempInfo = deviceInfoModel;
            if (tempInfo != null && deviceInfo != null) {
                if (TextUtils.equals(tempInfo.getSerialNumber(), deviceInfo.getSerialNumber())) {
                    LogUtil.i(TAG, "deviceAvailable refreshWifiConnectStatus");
                    refreshWifiConnectStatus();
                }
            } else {
                LogUtil.i(TAG, "routerInfo or deviceInfo null");
            }
        }
    }
}
