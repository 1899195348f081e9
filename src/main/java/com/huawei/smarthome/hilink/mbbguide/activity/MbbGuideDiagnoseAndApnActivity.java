/*
 * Diagnoses whether the device is online and, if not, why, and lets the user configure a wired
 * (cradle) uplink. initView shows a progress view and calls loadPinStatus. When the cached module
 * switch has cradle enabled, that response fetches the cradle status once; otherwise it goes
 * straight to the SIM check, which reads the monitoring status, then the PIN and SIM lock state,
 * and finally the dial-up profile list. Results travel as message codes through two handlers:
 * simHandler carries SIM and APN outcomes to showErrorResult, and mainHandler switches between the
 * progress, error and connect-form layouts and calls openNextStep once online. The connect form
 * validates PPPoE or static-IP input, posts it with setCradleBasicInfo, waits 10 s, then polls the
 * cradle status every 1.5 s; shared flags such as resultShown, simGuideActive and lastStatusCode
 * tie retry, child-screen results and polling together.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DelayedCallbackHelper;
import cafebabe.SimpleCallback;
import cafebabe.HeartBeatManager;
import cafebabe.MbbGuideFlowManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.CradleApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.DhcpApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.DialupApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DhcpSettingsEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * 设置互联网界面
 */
public class MbbGuideDiagnoseAndApnActivity extends MbbGuideBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Delay between a successful save of the cradle settings and the first status poll
     * (SUBMIT_CONNECT), giving the device 10 000 ms to start connecting before the polling limit
     * starts counting.
     */
    private static final int CONNECTTED_WAIT_TIME = 10 * 1000;

    private static final int REQUEST_CODE_ONE = 20001;

    /**
     * Request code for the connect-type picker; its result carries the chosen mode under
     * mbb_guide_select_connect_type.
     */
    private static final int REQUEST_CODE_TWO = 20002;

    /**
     * Request code shared by the APN profile creation and profile management screens opened from
     * the retry button.
     */
    private static final int REQUEST_CODE = 35;

    /**
     * Request code for the PIN and PUK unlock screens; onActivityResultSafe also compares result
     * codes against this value and the next two.
     */
    private static final int REQUEST_CODE_THREE = 19;

    private static final int REQUEST_CODE_FOUR = 20;

    /**
     * Request code for the SIM lock manager screen, and also one of the result codes that restarts
     * the SIM check after a PIN or PUK screen returns.
     */
    private static final int REQUEST_CODE_FIVE = 21;

    /**
     * Connection status treated as online: compared as an int against the cradle connect status
     * and, converted to the string "901", against the monitoring connection status.
     */
    private static final int LINE_NORMAL = 901;

    /**
     * Only successful status responses count toward this limit; a failed response ends the attempt
     * at once without waiting for it.
     */
    private static final int CRADLE_TIME_SIZE = 20;

    /**
     * Deadline for the SIM re-check loop: while simGuideActive is set, CHECK_SIMLOCK_SUCCESS_DELAY
     * is posted once with this 30 000 ms delay and ends the loop when it fires.
     */
    private static final int DELAY_TIME = 30 * 1000;

    /**
     * Outcome codes from here to GENERAL_ERROR are handled by simHandler; each ends the re-check
     * loop, is stored in lastStatusCode by showErrorResult, and later selects the screen opened by
     * handleRetryClick.
     */
    private static final int INSERT_SIM_CARD = 2900;

    private static final int IS_LOCKING = 3000;

    private static final int SIMLOCK_LOCKED = 3100;

    private static final int NOT_SET_APN = 3200;

    private static final int APN_WRONG = 3300;

    private static final int GENERAL_ERROR = 2700;

    /**
     * Triggers loadMonitoringStatus; sent directly, after 3000 ms on each pass of the re-check
     * loop, and once more when the deadline fires.
     */
    private static final int CHECK_SIMLOCK_SUCCESS = 2300;

    private static final int CHECK_SIMLOCK_SUCCESS_DELAY = 3400;

    /**
     * Only dismisses the waiting dialog; sent on every connect failure path just before
     * showAuthError writes the message.
     */
    private static final int SET_TIME_OUT_VIEW = 2100;

    /**
     * Starts the cradle status polling once the post-save wait has elapsed.
     */
    private static final int SUBMIT_CONNECT = 2500;

    /**
     * Sent by the clickable part of the offline hint; shows the connect form set to the mode the
     * cradle last reported.
     */
    private static final int SET_OFFLINE_MODE = 2400;

    /**
     * Ends the SIM re-check loop if it is running, closes the waiting dialog and moves on to the
     * next guide step.
     */
    private static final int DEV_CONNECTED = 2600;

    /**
     * Shows the connect form when the cradle reports a wired mode as up but the device is not
     * online.
     */
    private static final int LINE_CONNECTED = 2200;

    /**
     * Largest octet value; isValidHostInSubnet also subtracts octets from it to invert them.
     */
    private static final int MAX_NUMBER_SIZE = 255;

    /**
     * Number of dot-separated octets required in an address or mask.
     */
    private static final int DHCP_LENGTH = 4;

    /**
     * Connection modes, used both as the value written into the cradle settings and as indices
     * into CONNECT_TYPE_TITLE and CONNECT_TYPE_TIPS, which each hold six entries.
     */
    private static final int CONNECT_AUTO = 0;

    private static final int CONNECT_CUSTOM = 1;

    private static final int CONNECT_NORMAL = 2;

    /**
     * Dynamic mode shows no input fields and is polled through handleDhcpConnectStatus2 instead of
     * handleCradleConnectStatus.
     */
    private static final int CONNECT_DYNAMIC = 3;

    private static final int CONNECT_STATIC_IP = 4;

    private static final int CONNECT_LAN_ONLY = 5;

    /**
     * Highest valid mode; a mode outside 0 to this value is replaced by CONNECT_AUTO before it is
     * used as an array index.
     */
    private static final int MAX_CONNECT_TYPE = 5;

    /**
     * Same value as CONNECT_LAN_ONLY; after a successful save in this mode the flow skips status
     * polling and advances directly.
     */
    private static final int IVALID_CONNECT = 5;

    /**
     * Index i holds 2 to the power i, so countTrailingMaskBits can test bit i by masking and
     * shifting right i places.
     */
    public static final String[] BIT_MASKS_ASCENDING = {"1", "2", "4", "8", "16", "32", "64", "128"};

    /**
     * Index i holds 2 to the power 7 minus i, so countLeadingMaskBits walks an octet from its high
     * bit downwards.
     */
    public static final String[] BIT_MASKS_DESCENDING = {"128", "64", "32", "16", "8", "4", "2", "1"};

    public static final String TAG = "MbbGuideDiagnoseAndApnActivity";

    /**
     * Title string per connection mode, indexed by the CONNECT_* values, so its order must match
     * theirs.
     */
    public static final int[] CONNECT_TYPE_TITLE = {R.string.IDS_plugin_guide_mbb_auto_cradle,
            R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle, R.string.IDS_plugin_guide_mbb_pppoe_cradle,
            R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle, R.string.edit_network_static_ip,
        R.string.IDS_plugin_guide_mbb_lan_only_cradle};

    /**
     * Hint string per connection mode, paired entry for entry with CONNECT_TYPE_TITLE.
     */
    public static final int[] CONNECT_TYPE_TIPS = {R.string.IDS_plugin_guide_mbb_best_cradle_tip,
            R.string.IDS_plugin_guide_mbb_mix_cradle_tip, R.string.IDS_plugin_internet_tips,
            R.string.IDS_plugin_guide_mbb_auto_cradle_tip, R.string.IDS_plugin_guide_mbb_input_broadband_ip,
        R.string.IDS_plugin_guide_mbb_mobile_net_tip};

    /**
     * View references are filled by findViews, and customTitle right after it in initView; they
     * are null before initView runs, so no handler message or callback may touch them earlier.
     */
    public CustomTitle customTitle;

    public FrameLayout progressLayout;

    public TextView welcomeText;

    public TextView cradleTypeText;

    public TextView inputTipsText;

    /**
     * lineDownLayout is the layout made visible for diagnosis errors with retry and skip;
     * authFailLayout is the one made visible for the connect form.
     */
    public FrameLayout lineDownLayout;

    public FrameLayout authFailLayout;

    public TextView offlineSettingText;

    public TextView offlineSkipText;

    public View centerView;

    public Button retryButton;

    public TextView errorInfoText;

    public TextView errorTitleText;

    public ImageView notInsertNetworkImage;

    public TextView authErrorTipText;

    public RelativeLayout connectTypeMenu;

    public TextView lineSkipText;

    public Button connectButton;

    public LinearLayout broadbandLayout;

    public LinearLayout staticIpLayout;

    public EditText broadbandUsernameEdit;

    public CheckBox pwdCheckBox;

    public EditText broadbandPasswordEdit;

    public EditText netAddressEdit;

    public EditText subnetAddressEdit;

    public EditText defaultGatewayEdit;

    public EditText dnsServerEdit;

    public TextView usernameErrorText;

    public TextView passwordErrorText;

    public TextView netAddressErrorText;

    public TextView subnetErrorText;

    public TextView defaultGatewayErrorText;

    public TextView dnsErrorText;

    /**
     * Loaded in initView and played on any field that fails validation.
     */
    public Animation shakeAnimation;

    public View offlineSettingLayout;

    /**
     * Set to the activity itself in initView and used for string, color and resource lookups.
     */
    public Context context;

    /**
     * True once showErrorResult has displayed a diagnosis error; showConnectedView clears it.
     * While true, a successful save opens the next step at once, and cradleStatusCallback does not
     * fall back to the SIM check when the cradle status is 0.
     */
    public boolean resultShown = false;

    /**
     * Posts the delayed re-poll of the cradle status; created in initView, so polling cannot start
     * before the view exists.
     */
    public DelayedCallbackHelper taskScheduler;

    /**
     * Current connection mode, set from the device or the picker; it drives which input form is
     * shown and what submitConnectConfig sends.
     */
    public int connectType = 0;

    /**
     * Filled by loadCradleBasicInfo, then the form's values and mode are written into this object
     * and it is posted back by submitConnectConfig; if the fetch failed the default instance is
     * the one posted.
     */
    public CradleBasicInfoIoEntityModel cradleBasicInfo = new CradleBasicInfoIoEntityModel();

    /**
     * Last status from fetchCradleStatus, also cached under status-info; read by isCradleConnected
     * and by the SET_OFFLINE_MODE case.
     */
    public CradleStatusInfoEntityModel cradleStatusInfo = new CradleStatusInfoEntityModel();

    /**
     * PIN state from loadPinStatus; null until the first response, after which a failed request
     * keeps the previous value or leaves an empty model.
     */
    public PinStatusEntityModel pinStatus;

    /**
     * LAN DHCP settings used by validateStaticIpConfig to reject addresses inside the device's own
     * LAN; an empty default until loadDhcpSettings succeeds.
     */
    public DhcpSettingsEntity dhcpSettings = new DhcpSettingsEntity();

    public Bundle connectTypeExtras;

    /**
     * Code of the last error shown, used by handleRetryClick to choose the recovery screen; 0
     * until showErrorResult first runs, which matches no branch there.
     */
    public int lastStatusCode;

    /**
     * Title used for INSERT_SIM_CARD, chosen in loadPinStatus by whether cradle is enabled.
     */
    public String simErrorMessage;

    /**
     * Trimmed form values captured by onClick before validation; the static-IP validators read
     * these fields rather than the edit texts.
     */
    public String inputIpAddress = "";

    public String inputNetMask = "";

    public String inputGateway = "";

    public String inputDns = "";

    /**
     * True while the SIM re-check loop armed by enterSimUnlockFlow runs; cleared by the 30 s
     * deadline, by any SIM error and by an online result.
     */
    public boolean simGuideActive = false;

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the activity.
     */
    public Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Messages that arrive after finish() are dropped, so delayed posts cannot touch the
            // views of a closing screen.
            if (message == null) {
                LogUtil.w(TAG, "message is null");
                return;
            }
            if (MbbGuideDiagnoseAndApnActivity.this.isFinishing()) {
                LogUtil.w(TAG, "activity is finishing");
                return;
            }
            LogUtil.d(TAG, "message.what: " + message.what);
            switch (message.what) {
                case SET_TIME_OUT_VIEW:
                    MbbGuideDiagnoseAndApnActivity.this.dismissWaitingDialogBase();
                    break;
                case SUBMIT_CONNECT:
                    MbbGuideDiagnoseAndApnActivity.this.loadCradleStatus();
                    break;
                case SET_OFFLINE_MODE:
                    // Shows the connect form without the skip link, pre-set to the connection mode
                    // last reported by the cradle.
                    progressLayout.setVisibility(View.GONE);
                    customTitle.setVisibility(View.VISIBLE);
                    lineDownLayout.setVisibility(View.GONE);
                    authFailLayout.setVisibility(View.VISIBLE);
                    lineSkipText.setVisibility(View.GONE);
                    connectType = cradleStatusInfo.getConnectionMode();
                    LogUtil.d(TAG, "connectTypeaaa = " + connectType);
                    // A reported mode of 7 or -1 becomes CONNECT_AUTO (0), so the form opens on
                    // the automatic entry.
                    if (connectType > MAX_CONNECT_TYPE || connectType < 0) {
                        connectType = CONNECT_AUTO;
                    }
                    MbbGuideDiagnoseAndApnActivity.this.updateConnectTypeUi(connectType);
                    break;
                case DEV_CONNECTED:
                    // Cancels the pending 30 s deadline so it cannot start another check after the
                    // flow has moved on.
                    if (simGuideActive) {
                        simGuideActive = false;
                        simHandler.removeMessages(CHECK_SIMLOCK_SUCCESS_DELAY);
                    }
                    MbbGuideDiagnoseAndApnActivity.this.dismissWaitingDialogBase();
                    MbbGuideDiagnoseAndApnActivity.this.openNextStep();
                    break;
                case LINE_CONNECTED:
                    MbbGuideDiagnoseAndApnActivity.this.showConnectedView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Receives SIM and APN diagnosis results; same thread and finishing rules as mainHandler.
     */
    public Handler simHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                LogUtil.w(TAG, "mSimSettingHandler message is null");
                return;
            }
            if (MbbGuideDiagnoseAndApnActivity.this.isFinishing()) {
                LogUtil.w(TAG, "mSimSettingHandler activity is finishing");
                return;
            }
            LogUtil.d(TAG, "mSimSettingHandler message.what: " + message.what);
            switch (message.what) {
                // All six error codes end the re-check loop and show one error layout, which
                // updateErrorView fills per code.
                case INSERT_SIM_CARD:
                case IS_LOCKING:
                case SIMLOCK_LOCKED:
                case NOT_SET_APN:
                case APN_WRONG:
                case GENERAL_ERROR:
                    if (simGuideActive) {
                        simGuideActive = false;
                        simHandler.removeMessages(CHECK_SIMLOCK_SUCCESS_DELAY);
                    }
                    MbbGuideDiagnoseAndApnActivity.this.showErrorResult(message.what);
                    break;
                case CHECK_SIMLOCK_SUCCESS_DELAY:
                    // The flag is cleared first so the final check in checkSimStatus2 does not
                    // schedule another 3 s retry; then any pending check is replaced by one
                    // immediate check.
                    simGuideActive = false;
                    simHandler.removeMessages(CHECK_SIMLOCK_SUCCESS);
                    simHandler.sendEmptyMessage(CHECK_SIMLOCK_SUCCESS);
                    break;
                case CHECK_SIMLOCK_SUCCESS:
                    MbbGuideDiagnoseAndApnActivity.this.loadMonitoringStatus();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Confirm button of the skip dialog: closes it and continues the guide without a connection
     * check.
     */
    public DialogInterface.OnClickListener exitConfirmListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface confirmDialog, int which) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            openNextStep();
            ViewClickInstrumentation.clickOnDialog(confirmDialog, which);
        }
    };

    /**
     * Cancel button of the skip and connect dialogs: only closes the dialog, leaving the screen
     * unchanged.
     */
    public DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface confirmDialog, int which) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(confirmDialog, which);
        }
    };

    /**
     * Polls the cradle status after a connect attempt; the counter and the re-poll task live in
     * this single callback object, so the count carries over from poll to poll and is reset on
     * every ending path.
     */
    public EntityResponseCallback cradleStatusCallback = new EntityResponseCallback() {
        // 每次请求间隔时间为1.5秒, 最多循环20次
        public int pollCount = 0;

        // Re-issues the status request with this same callback, forming the polling loop; the
        // handle methods schedule it with a 1500 ms delay.
        public SimpleCallback pollTask = new SimpleCallback() {
            @Override
            public void onDone() {
                CradleApi.getCradleStatusInfo(cradleStatusCallback);
            }
        };

        @Override
        public void onResponse(BaseEntityModel response) {
            if (response instanceof CradleStatusInfoEntityModel && response.errorCode == 0) {
                pollCount++;
                LogUtil.d(TAG, "new cradleStatusCallback ,responseCount" + pollCount);
                CradleStatusInfoEntityModel statusInfo = (CradleStatusInfoEntityModel) response;

                // Cradle status 0 while no error is shown hands control back to the SIM check
                // instead of continuing to poll.
                if (!resultShown && statusInfo.getCradleStatus() == 0) {
                    simHandler.sendEmptyMessage(CHECK_SIMLOCK_SUCCESS);
                    pollCount = 0;
                    return;
                }
                // More than 20 successful polls at 1.5 s each (about 30 s) ends the attempt with a
                // connect-failed message. pollCount is reset on this path.
                if (pollCount > CRADLE_TIME_SIZE) {
                    pollCount = 0;
                    mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                    showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                } else {
                    int connectStatus = statusInfo.getConnectStatus();
                    LogUtil.d(TAG, "Connecting status code: " + connectStatus);
                    // Dynamic mode uses its own table, in which every failure code shows the
                    // IP-acquisition error.
                    if (statusInfo.getConnectionMode() == CONNECT_DYNAMIC) {
                        pollCount = handleDhcpConnectStatus2(statusInfo, pollCount, pollTask);
                    } else {
                                pollCount = handleCradleConnectStatus(statusInfo, pollCount, pollTask);
                            }
                }
            } else {
                // A failed or unexpected response ends polling immediately, with no retry.
                pollCount = 0;
                mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
            }
        }
    };

    /**
     * Each field gets a watcher that re-evaluates the connect button and hides that field's error
     * as soon as the user edits it.
     */
    private void bindTextWatchers() {
        // 设置监听文本框输入改变事件
        broadbandUsernameEdit.addTextChangedListener(createTextWatcher(usernameErrorText, broadbandUsernameEdit));
        broadbandPasswordEdit.addTextChangedListener(createTextWatcher(passwordErrorText, broadbandPasswordEdit));
        netAddressEdit.addTextChangedListener(createTextWatcher(netAddressErrorText, netAddressEdit));
        subnetAddressEdit.addTextChangedListener(createTextWatcher(subnetErrorText, subnetAddressEdit));
        defaultGatewayEdit.addTextChangedListener(createTextWatcher(defaultGatewayErrorText, defaultGatewayEdit));
        dnsServerEdit.addTextChangedListener(createTextWatcher(dnsErrorText, dnsServerEdit));
    }

    /**
     * Checks emptiness only: two fields for the PPPoE form, four for the static form, and modes
     * with no visible form always enable the button. Full validation runs on click in
     * submitConnectConfig.
     */
    private void updateConnectButtonState() {
        // 设置连接按钮是否为可点击状态
        if (broadbandLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(broadbandUsernameEdit.getText().toString())
                    || TextUtils.isEmpty(broadbandPasswordEdit.getText().toString())) {
                connectButton.setEnabled(false);
                connectButton.setTextColor(ContextCompat.getColor(context, R.color.blue_20alpha));
            } else {
                connectButton.setEnabled(true);
                connectButton.setTextColor(ContextCompat.getColor(context, R.color.btn_normal_blue));
            }
        } else if (staticIpLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(netAddressEdit.getText().toString())
                    || TextUtils.isEmpty(subnetAddressEdit.getText().toString())
                    || TextUtils.isEmpty(defaultGatewayEdit.getText().toString())
                    || TextUtils.isEmpty(dnsServerEdit.getText().toString())) {
                connectButton.setEnabled(false);
                connectButton.setTextColor(ContextCompat.getColor(context, R.color.blue_20alpha));
            } else {
                connectButton.setEnabled(true);
                connectButton.setTextColor(ContextCompat.getColor(context, R.color.btn_normal_blue));
            }
        } else {
            connectButton.setEnabled(true);
            connectButton.setTextColor(ContextCompat.getColor(context, R.color.btn_normal_blue));
        }
    }

    private void loadCradleBasicInfo() {
        // 进入界面后从接口加载当前配置，用于往接口下发保存相关内容
        CradleApi.getCradleBasicInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof CradleBasicInfoIoEntityModel && response.errorCode == 0) {
                    cradleBasicInfo = (CradleBasicInfoIoEntityModel) response;
                } else {
                    // On failure the default empty model stays, and that is the object
                    // submitConnectConfig fills and posts.
                    LogUtil.w(TAG, "get cradle basic info failed");
                }
            }
        });
    }

    private void loadCradleStatus() {
        // 提交保存后，需要加载连接状态
        CradleApi.getCradleStatusInfo(cradleStatusCallback);
    }

    /**
     * Branches on the first status: online goes to the next step, a wired mode that is up shows
     * the connect form, and anything else continues with the SIM check.
     */
    private void fetchCradleStatus() {
        // 拉取一次连接状态，根据结果进入连接界面或继续检测SIM卡
        CradleApi.getCradleStatusInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                Message msg = mainHandler.obtainMessage();
                if (response instanceof CradleStatusInfoEntityModel && response.errorCode == 0) {
                    // DHCP settings are requested here because static-IP validation later compares
                    // input against the LAN address and mask.
                    loadDhcpSettings();

                    cradleStatusInfo = (CradleStatusInfoEntityModel) response;
                    MCCache.setModelData("status-info", cradleStatusInfo);
                    LogUtil.d(TAG, "connect-up1 status code: " + cradleStatusInfo.getConnectStatus());
                    connectType = cradleStatusInfo.getConnectionMode();
                    LogUtil.d(TAG, "connectTypebbb = " + connectType);
                    // Only the upper bound is checked here; updateConnectTypeUi also maps negative
                    // modes to CONNECT_AUTO.
                    if (connectType > MAX_CONNECT_TYPE) {
                        connectType = CONNECT_AUTO;
                    }
                    MbbGuideDiagnoseAndApnActivity.this.updateConnectTypeUi(connectType);

                    // The bundle is attached to msg, which is sent only on the LINE_CONNECTED
                    // branch; DEV_CONNECTED goes out as a separate empty message.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cradle_info_response_entity", cradleStatusInfo);
                    msg.setData(bundle);
                    if (cradleStatusInfo.getConnectStatus() == LINE_NORMAL) {
                        mainHandler.sendEmptyMessage(DEV_CONNECTED);
                    } else if (isCradleConnected()) {
                        msg.what = LINE_CONNECTED;
                        msg.sendToTarget();
                    } else {
                        // Starts the 30 s deadline only once per loop; hasMessages keeps a later
                        // pass from pushing it back.
                        if (simGuideActive && !simHandler.hasMessages(CHECK_SIMLOCK_SUCCESS_DELAY)) {
                            simHandler.sendEmptyMessageDelayed(CHECK_SIMLOCK_SUCCESS_DELAY, DELAY_TIME);
                        }
                        simHandler.sendEmptyMessage(CHECK_SIMLOCK_SUCCESS);
                    }
                } else {
                    msg.what = GENERAL_ERROR;
                    msg.sendToTarget();
                }
            }
        });
    }

    /**
     * True when the cradle status is 1 and the mode is CONNECT_NORMAL, CONNECT_DYNAMIC or
     * CONNECT_STATIC_IP; automatic, custom and LAN-only modes never count.
     */
    public final boolean isCradleConnected() {
        return cradleStatusInfo.getCradleStatus() == 1 && (cradleStatusInfo.getConnectionMode() == CONNECT_NORMAL
                    || cradleStatusInfo.getConnectionMode() == CONNECT_DYNAMIC
                    || cradleStatusInfo.getConnectionMode() == CONNECT_STATIC_IP);
    }

    private void loadDhcpSettings() {
        // 获取DHCP设置界面的信息，存储当前值
        DhcpApi.getDhcpSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof DhcpSettingsEntity && response.errorCode == 0) {
                    dhcpSettings = (DhcpSettingsEntity) response;
                } else {
                    // If the default entity's getters return empty values, getNetworkAddress
                    // yields an empty string and the LAN clash checks in validateStaticIpConfig
                    // are skipped.
                    LogUtil.w(TAG, "get dhcp settings failed");
                }
            }
        });
    }

    /**
     * Second step of the SIM check: online status goes to DEV_CONNECTED; otherwise checkSimStatus2
     * examines PIN and SIM lock state. A failed request shows GENERAL_ERROR.
     */
    private void loadMonitoringStatus() {
        XmlMonitoringStatusApi.getMonitoringStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                LogUtil.d(TAG, "monitoringStatus onResponse");
                if (response instanceof MonitoringStatusEntityModel && response.errorCode == 0) {
                    MonitoringStatusEntityModel statusModel = (MonitoringStatusEntityModel) response;
                    LogUtil.d(TAG, "monitoringStatus onResponse response.getConnectionStatus() " +
                            statusModel.getConnectionStatus());
                    // The monitoring status is a string, so LINE_NORMAL is converted before the
                    // comparison.
                    if (TextUtils.equals(String.valueOf(LINE_NORMAL), statusModel.getConnectionStatus())) {
                        if (simGuideActive) {
                            simGuideActive = false;
                            simHandler.removeMessages(CHECK_SIMLOCK_SUCCESS_DELAY);
                        }
                        mainHandler.sendEmptyMessage(DEV_CONNECTED);
                    } else {
                        checkSimStatus2(statusModel);
                    }
                } else {
                    simHandler.sendEmptyMessage(GENERAL_ERROR);
                }
            }
        });
    }

    /**
     * Tests run in a fixed order: PIN state 255, then 260 or 261, then SIM lock status 1, and the
     * first match reports an error. With none matching and the loop active it re-checks after 3000
     * ms. A null pinStatus, or no match outside the loop, falls through to the APN step, which
     * counts as online when the APN manager is hidden.
     */
    public final void checkSimStatus2(MonitoringStatusEntityModel statusEntity) {
        // 检测SIM卡安装、锁等状态
        if (pinStatus != null) {
            if (pinStatus.getSimState() == 255) {
                simHandler.sendEmptyMessage(INSERT_SIM_CARD);
                return;
            } else if (pinStatus.getSimState() == 260 || pinStatus.getSimState() == 261) {
                simHandler.sendEmptyMessage(IS_LOCKING);
                return;
            } else if (statusEntity.getSimlockStatus() == 1) {
                simHandler.sendEmptyMessage(SIMLOCK_LOCKED);
                return;
            } else if (simGuideActive) {
                // Each pass re-enters loadMonitoringStatus, so the check repeats every 3 s until
                // the deadline clears simGuideActive.
                simHandler.sendEmptyMessageDelayed(CHECK_SIMLOCK_SUCCESS, 3000);
                return;
            } else {
                LogUtil.w(TAG, "checkSimStatus() has no match value");
            }
        }
        if (CommonUtil.isHideApnManager()) {
            mainHandler.sendEmptyMessage(DEV_CONNECTED);
        } else {
            loadDialupProfile();
        }
    }

    /**
     * Called from checkSimStatus2 after the device was found offline: a null or empty profile list
     * reports NOT_SET_APN, any profile at all reports APN_WRONG, and a failed request reports
     * GENERAL_ERROR.
     */
    public final void loadDialupProfile() {
        // 加载APN相关信息，检测APN是否配置
        DialupApi.getDialupProfile(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                DialupProfileResponseEntityModel entity = null;
                if (response instanceof DialupProfileResponseEntityModel) {
                    entity = (DialupProfileResponseEntityModel) response;
                }
                if (entity != null && entity.errorCode == 0) {
                    if (entity.getProfileList() != null) {
                        entity.getProfileList().size();
                    }
                    if (entity.getProfileList() == null || entity.getProfileList().isEmpty()) {
                        simHandler.sendEmptyMessage(NOT_SET_APN);
                    } else {
                        simHandler.sendEmptyMessage(APN_WRONG);
                    }
                } else {
                    simHandler.sendEmptyMessage(GENERAL_ERROR);
                }
            }
        });
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        // A picker that returns no data leaves the screen as it is; this return also skips the
        // super call.
        if (requestCode == REQUEST_CODE_TWO && data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_TWO:
                // Without extras the previous connectType is kept and the UI is refreshed with it.
                connectTypeExtras = data.getExtras();
                if (connectTypeExtras != null) {
                    connectType = connectTypeExtras.getInt("mbb_guide_select_connect_type");
                }
                updateConnectTypeUi(connectType);
                updateConnectButtonState();
                break;
            // After the SIM lock manager, the SIM check is re-run only when the cached
            // simlock-status no longer reports an enable value of 1; a missing cache entry re-runs
            // nothing.
            case REQUEST_CODE_FIVE:
                PinSimLockEntityModel simlockResponse = null;
                if (MCCache.getModelData("simlock-status") instanceof PinSimLockEntityModel) {
                    simlockResponse = (PinSimLockEntityModel) MCCache.getModelData("simlock-status");
                }

                if (simlockResponse != null && simlockResponse.getSimLockEnable() != 1) {
                    enterSimUnlockFlow();
                }
                break;
            case REQUEST_CODE:
                // getBooleanExtra defaults to true, so a result without the ModifyProfile extra
                // also restarts the check, as does result code 22.
                boolean modifyProfile = new SafeIntent(data).getBooleanExtra("ModifyProfile", true);
                if (resultCode == 22 || modifyProfile) {
                    enterSimUnlockFlow();
                }
                break;
            // Result codes are compared against request-code constants: 21 or 20 restart the SIM
            // check; 19 with a known PIN state sets the state to 261 and opens the PUK screen
            // again under the same request code.
            case REQUEST_CODE_THREE:
                if (resultCode == REQUEST_CODE_FIVE || resultCode == REQUEST_CODE_FOUR) {
                    enterSimUnlockFlow();
                } else if (null != pinStatus && resultCode == REQUEST_CODE_THREE) {
                    pinStatus.setSimState(261);
                    Intent pukIntent = new Intent();
                    pukIntent.putExtra("from_guide", true);
                    pukIntent.setClass(context, PukUnlockActivity.class);
                    ActivityInstrumentation.instrumentStartActivity(pukIntent);
                    startActivityForResult(pukIntent, REQUEST_CODE_THREE);
                }
                break;
            default:
                break;
        }

        super.onActivityResultSafe(requestCode, resultCode, data);
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            broadbandPasswordEdit.setInputType(145); // 密码可见
        } else {
            broadbandPasswordEdit.setInputType(129); // 密码不可见
        }
        // Changing the input type resets the cursor, so it is moved back to the end of the text.
        Editable editable = broadbandPasswordEdit.getEditableText();
        if (editable != null) {
            Selection.setSelection(editable, editable.length());
        }
        ViewClickInstrumentation.clickOnView(buttonView);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        LogUtil.i(TAG, "hilink_onClick: onClick " + view);
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The soft keyboard is hidden before the picker opens, and the current mode is passed to
        // it as mbb_guide_current_connect_type.
        if (view.getId() == R.id.select_connect_type_menu) {
            View focusChild = MbbGuideDiagnoseAndApnActivity.this.getCurrentFocus();
            if (focusChild != null) {
                CommonLibUtils.showSoftKeyBoard(focusChild, false);
            }
            Intent intent = new Intent();
            intent.setClass(MbbGuideDiagnoseAndApnActivity.this, MbbGuideSelectConnectTypeActivity.class);
            intent.putExtra("mbb_guide_current_connect_type", connectType);
            ActivityInstrumentation.instrumentStartActivity(intent);
            MbbGuideDiagnoseAndApnActivity.this.startActivityForResult(intent, REQUEST_CODE_TWO);
        } else if (view.getId() == R.id.mbb_diagnose_line_tv_skip) {
            showSkipDialog();
        } else if (view.getId() == R.id.mbb_diagnose_line_btn_connect) {
            if (this.getCurrentFocus() != null) {
                CommonLibUtils.showSoftKeyBoard(view, false);
            }

            // Clears the previous connection error before a new attempt.
            authErrorTipText.setVisibility(View.GONE);
            // Static values are trimmed and stored in fields because the validators read them
            // there; PPPoE credentials are read untrimmed inside submitConnectConfig.
            inputIpAddress = netAddressEdit.getText().toString().trim();
            inputNetMask = subnetAddressEdit.getText().toString().trim();
            inputGateway = defaultGatewayEdit.getText().toString().trim();
            inputDns = dnsServerEdit.getText().toString().trim();
            LogUtil.d(TAG, "connectType" + connectType);
            submitConnectConfig(connectType);
        } else if (view.getId() == R.id.mbb_offline_skip_tv) {
            showSkipDialog();
        } else if (view.getId() == R.id.mbb_diagnose_line_btn_retry) {
            // A fresh Intent is passed in; handleRetryClick sets its target class and any extras.
            handleRetryClick(new Intent());
        } else {
            LogUtil.w(TAG, "view.getId() does not match");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Maps lastStatusCode to a recovery step: GENERAL_ERROR and INSERT_SIM_CARD re-run the check,
     * IS_LOCKING opens PIN or PUK unlock by PIN state, SIMLOCK_LOCKED opens the SIM lock manager,
     * and the two APN codes open profile creation or management. Each child's result returns
     * through onActivityResultSafe.
     */
    public final void handleRetryClick(Intent intent) {
        // 根据上次检测结果进入对应的处理界面
        int errorCode = lastStatusCode;
        if (errorCode == GENERAL_ERROR || errorCode == INSERT_SIM_CARD) {
            enterSimUnlockFlow();
        } else if (errorCode == IS_LOCKING) {
            if (null == pinStatus) {
                return;
            }
            if (pinStatus.getSimState() == 260) {
                intent.putExtra("from_guide", true);
                intent.setClass(context, PinUnlockActivity.class);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, REQUEST_CODE_THREE);
            } else if (null != pinStatus && pinStatus.getSimState() == 261) {
                // With no PUK attempts left only a toast is shown and no screen opens.
                if (pinStatus.getSimPukTimes() <= 0) {
                    ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_plugin_setting_puk_error_tens_tip));
                } else {
                    intent.putExtra("from_guide", true);
                    intent.setClass(context, PukUnlockActivity.class);
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivityForResult(intent, REQUEST_CODE_THREE);
                }
            }
        } else if (errorCode == SIMLOCK_LOCKED) {
            intent.setClass(this, SimlockManagerActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, REQUEST_CODE_FIVE);
        } else if (errorCode == NOT_SET_APN) {
            intent.setClass(this, ProfileSettingActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (errorCode == APN_WRONG) {
            intent.setClass(this, ProfileManageActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Arms the re-check loop before reloading the PIN state, so the follow-on checks repeat every
     * 3 s for up to 30 s.
     */
    public final void enterSimUnlockFlow() {
        simGuideActive = true;
        loadPinStatus();
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * Shows the progress layout and hides both result layouts before the request, so a retry
     * starts again from the waiting view.
     */
    private void loadPinStatus() {
        progressLayout.setVisibility(View.VISIBLE);
        lineDownLayout.setVisibility(View.GONE);
        authFailLayout.setVisibility(View.GONE);
        // 检测SIM卡状态
        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response instanceof PinStatusEntityModel && response.errorCode == 0) {
                    pinStatus = (PinStatusEntityModel) response;
                    LogUtil.i(TAG, "error check sim status pinStatus: " + pinStatus.getSimState());
                    MCCache.setModelData("pin-status", pinStatus);
                } else if (pinStatus == null) {
                    pinStatus = new PinStatusEntityModel();
                }
                // 根据是否支持有线连接显示对应提示
                GlobalModuleSwitchIoEntityModel global = CommonUtil.getCacheGlobalModuleSwitchModel();
                // With cradle enabled the combined SIM-or-line message is used and the cradle
                // status decides the next step; otherwise the SIM check starts at once with a
                // SIM-only message.
                if (global != null && global.getCradleEnabled() == 1) {
                    simErrorMessage = getString(R.string.IDS_plugin_guide_mbb_insert_sim_or_line);
                    centerView.setVisibility(View.VISIBLE);
                    offlineSettingText.setVisibility(View.VISIBLE);
                    fetchCradleStatus(); // 支持有线连接时，先拉取一次cradleStatus状态
                } else {
                    simErrorMessage = getString(R.string.IDS_plugin_guide_mbb_insert_sim_card);
                    centerView.setVisibility(View.GONE);
                    offlineSettingText.setVisibility(View.GONE);

                    if (simGuideActive && !simHandler.hasMessages(CHECK_SIMLOCK_SUCCESS_DELAY)) {
                        simHandler.sendEmptyMessageDelayed(CHECK_SIMLOCK_SUCCESS_DELAY, DELAY_TIME);
                    }
                    simHandler.sendEmptyMessage(CHECK_SIMLOCK_SUCCESS);
                }
            }
        });
    }

    /**
     * Status 901 moves on, codes 904 to 909 stop polling with their own messages (905 and 906
     * share one), and any other status re-polls after 1500 ms. The returned count is stored back
     * into the callback's counter.
     */
    private int handleCradleConnectStatus(CradleStatusInfoEntityModel statusInfo, int pollCount, SimpleCallback task) {
        switch (statusInfo.getConnectStatus()) {
            case LINE_NORMAL:
                mainHandler.sendEmptyMessage(DEV_CONNECTED);
                pollCount = 0;
                break;
            case 905:
                mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_nameorpwd_failed));
                pollCount = 0;
                break;
            case 904:
                mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_no_response));
                pollCount = 0;
                break;
            case 906:
                mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_nameorpwd_failed));
                pollCount = 0;
                break;
            case 907:
                mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit));
                pollCount = 0;
                break;
            case 908:
                mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit));
                pollCount = 0;
                break;
            case 909:
                mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_unknown));
                pollCount = 0;
                break;
            default:
                LogUtil.w(TAG, "handleConnectStatus() detect cradle status");
                // The count is left unchanged here so the poll limit in cradleStatusCallback still
                // applies.
                taskScheduler.postDelayedCallback(task, 1500);
                break;
        }

        return pollCount;
    }

    /**
     * Dynamic-mode counterpart of handleCradleConnectStatus: 901 and the re-poll rule are the
     * same, but all six failure codes share the IP-acquisition message.
     */
    public final int handleDhcpConnectStatus2(CradleStatusInfoEntityModel statusInfo, int pollCount, SimpleCallback task) {
        switch (statusInfo.getConnectStatus()) {
            case LINE_NORMAL:
                mainHandler.sendEmptyMessage(DEV_CONNECTED);
                pollCount = 0;
                break;
            case 904:
            case 905:
            case 906:
            case 907:
            case 908:
            case 909:
                mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed));
                pollCount = 0;
                break;
            default:
                LogUtil.w(TAG, "handleDhcpConnectStatus() detect cradle status");
                taskScheduler.postDelayedCallback(task, 1500);
                break;
        }

        return pollCount;
    }

    /**
     * Shows the connect form with the skip link and the Connect label; clearing resultShown makes
     * a later successful save poll the status instead of leaving at once.
     */
    public final void showConnectedView() {
        resultShown = false;
        progressLayout.setVisibility(View.GONE);
        customTitle.setVisibility(View.VISIBLE);
        lineDownLayout.setVisibility(View.GONE);
        authFailLayout.setVisibility(View.VISIBLE);
        connectButton.setText(getResources().getString(R.string.IDS_plugin_offload_connect));
        lineSkipText.setVisibility(View.VISIBLE);
    }

    /**
     * True when IP and gateway agree on every octet after masking with the typed mask. Example
     * octet: IP 37, gateway 40, mask 240 give 32 and 32, a match; gateway 50 gives 48, a mismatch.
     * Fewer than four parts or a non-numeric part returns false.
     */
    private boolean isSameSubnet() {
        String[] inputPartsTemp = inputIpAddress.split("\\.");
        String[] inputGatewaysTemp = inputGateway.split("\\.");
        String[] inputNetMasksTemp = inputNetMask.split("\\.");
        for (int i = 0; i < 4; i++) {
            if (i >= inputPartsTemp.length || i >= inputGatewaysTemp.length || i >= inputNetMasksTemp.length) {
                return false;
            }
            int a;
            int b;
            int c;
            try {
                a = Integer.parseInt(inputPartsTemp[i]);
                b = Integer.parseInt(inputGatewaysTemp[i]);
                c = Integer.parseInt(inputNetMasksTemp[i]);
            } catch (NumberFormatException e) {
                LogUtil.w(TAG, e.toString());
                return false;
            }
            if ((a & c) == (b & c)) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Fills the error title, detail and retry label for one outcome code; an unknown code leaves
     * the previous texts. GENERAL_ERROR hides the offline setting row that showErrorResult made
     * visible just before.
     */
    public final void updateErrorView(int errorCode) {
        switch (errorCode) {
            case IS_LOCKING:
                errorTitleText.setText(getString(R.string.IDS_plugin_onekey_diagnose_pin_puk_lock)
                        + getString(R.string.IDS_plugin_setting_simlock_locked));
                errorInfoText.setText(R.string.IDS_plugin_guide_mbb_unlock_tip);
                retryButton.setText(R.string.IDS_plugin_onekey_diagnose_unlock);
                if (CommonLibUtils.isLocalVerSion()) {
                    offlineSkipText.setVisibility(View.GONE);
                }
                break;
            case SIMLOCK_LOCKED:
                errorTitleText.setText(getString(R.string.IDS_plugin_onekey_diagnose_sim_card)
                        + getString(R.string.IDS_plugin_setting_simlock_locked));
                errorInfoText.setText(R.string.IDS_plugin_onekey_diagnose_simlock_tip);
                retryButton.setText(R.string.IDS_plugin_onekey_diagnose_unlock);
                break;
            case GENERAL_ERROR:
                offlineSettingLayout.setVisibility(View.GONE);
                errorTitleText.setText(R.string.network_unusual);
                errorInfoText.setText(R.string.update_network_error);
                retryButton.setText(R.string.IDS_plugin_internet_retry);
                break;
            case INSERT_SIM_CARD:
                errorTitleText.setText(simErrorMessage);
                errorInfoText.setText(R.string.IDS_plugin_guide_mbb_restart_device);
                retryButton.setText(R.string.IDS_plugin_internet_retry);
                break;
            case APN_WRONG:
                errorTitleText.setText("APN" + getString(R.string.IDS_plugin_onekey_diagnose_access_fail));
                errorInfoText.setText(R.string.IDS_plugin_onekey_diagnose_tip_apn_parameter);
                retryButton.setText(R.string.IDS_plugin_guide_mbb_modify_config);
                break;
            case NOT_SET_APN:
                String operator = getString(R.string.IDS_mbb_plugin_onekey_diagnose_operator);
                errorTitleText.setText("APN" + getString(R.string.IDS_plugin_onekey_diagnose_access_fail));
                String apnInfo = getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_apn_null, operator);
                errorInfoText.setText(apnInfo);
                retryButton.setText(R.string.IDS_plugin_guide_mbb_new_config);
                break;
            default:
                break;
        }
    }

    /**
     * Accepts exactly four dot-separated parts, each non-empty, without spaces and without a
     * leading zero unless the part is "0" itself; the numeric range check is left to
     * HeartBeatManager.isValidIp.
     */
    public final boolean isValidIpAddress(String targetIPAddress) {
        String[] ipTempParts = targetIPAddress.split("\\.");
        if (ipTempParts.length != DHCP_LENGTH) {
            return false;
        }

        for (String ip : ipTempParts) {
            if (TextUtils.isEmpty(ip)) {
                return false;
            }
            if (ip.contains(" ")) {
                return false;
            }
            if (ip.startsWith("0") && ip.length() != 1) {
                return false;
            }
        }

        return HeartBeatManager.isValidIp(ipTempParts);
    }

    /**
     * Subtracts each masked octet and each mask octet from 255 and compares the results. It
     * rejects when every octet of IP AND mask is 255, or when the IP contains every mask bit.
     * Example: mask octets 255, 255, 255, 0 with IP octets 255, 255, 255, 9 give 0, 0, 0, 255 for
     * both strings, so false.
     */
    public final boolean isValidHostInSubnet(String mask, String targetIPAddress) {
        StringBuffer afterNegationNets = new StringBuffer();
        StringBuffer afterNegationMasks = new StringBuffer();
        String[] subnetMasksTemp = mask.split("\\.");
        String[] inputPartsTemp = targetIPAddress.split("\\.");
        for (int i = 0; i < 4; i++) {
            int a;
            int inputPartsTempInt;
            if (i >= subnetMasksTemp.length || i >= inputPartsTemp.length) {
                return false;
            }
            try {
                a = Integer.parseInt(subnetMasksTemp[i]);
                inputPartsTempInt = Integer.parseInt(inputPartsTemp[i]);
            } catch (NumberFormatException e) {
                LogUtil.w(TAG, e.toString());
                return false;
            }
            afterNegationNets.append((MAX_NUMBER_SIZE - (a & inputPartsTempInt)) + ".");
            afterNegationMasks.append((MAX_NUMBER_SIZE - a) + ".");
        }
        String network = afterNegationNets.toString();
        String submasks = afterNegationMasks.toString();
        if (network.length() == 0 || submasks.length() == 0) {
            return false;
        }
        // Strips the trailing dot appended after the fourth octet.
        network = network.substring(0, network.length() - 1);
        submasks = submasks.substring(0, submasks.length() - 1);
        // Any difference in a single octet between the two strings is enough to accept the
        // address.
        if (TextUtils.equals("0.0.0.0", network) || TextUtils.equals(network, submasks)) {
            return false;
        }
        return true;
    }

    /**
     * Writes the mode and form values into cradleBasicInfo, stopping at the first validation
     * failure with the error shown on its field. Modes 0 to 2 send PPPoE credentials with auth 0,
     * mode 4 sends the static addresses, and any other mode sends only the mode.
     */
    private void submitConnectConfig(int cradleConnectType) {
        LogUtil.d(TAG, "cradle basic info connect-up cradleConnectType: " + cradleConnectType);
        cradleBasicInfo.setConnectionMode(cradleConnectType);
        if (cradleConnectType == CONNECT_AUTO || cradleConnectType == CONNECT_CUSTOM
                || cradleConnectType == CONNECT_NORMAL) {
            String pppoeUsername = broadbandUsernameEdit.getText().toString();
            String pppoePassword = broadbandPasswordEdit.getText().toString();
            if (!validatePppoeCredentials(pppoeUsername, pppoePassword)) {
                return;
            }
            cradleBasicInfo.setPppoeUser(pppoeUsername);
            cradleBasicInfo.setPppoePwd(pppoePassword);
            cradleBasicInfo.setPppoeAuth(0);
        } else if (cradleConnectType == CONNECT_STATIC_IP) {
            if (!validateStaticIpConfig()) {
                    return;
                }
            cradleBasicInfo.setIpAddress(inputIpAddress);
            cradleBasicInfo.setNetMask(inputNetMask);
            cradleBasicInfo.setGateway(inputGateway);
            cradleBasicInfo.setPrimaryDns(inputDns);
        } else {
            LogUtil.w(TAG, "cradleConnectType has no matcher");
        }
        // 显示连接中弹框
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));

        // The waiting dialog shown just above stays up until SET_TIME_OUT_VIEW, DEV_CONNECTED,
        // showErrorResult or the direct exit below closes it.
        CradleApi.setCradleBasicInfo(cradleBasicInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // A null response counts as failure: the dialog closes through SET_TIME_OUT_VIEW
                // and the error appears in the connect form.
                if (response == null || response.errorCode != 0) {
                    mainHandler.sendEmptyMessage(SET_TIME_OUT_VIEW);
                    LogUtil.w(TAG, "post cradle/basic-info error");
                    showAuthError(getString(R.string.IDS_common_setting_failed));
                } else {
                    LogUtil.i(TAG, "post cradle/basic-info success, to load cradle status");

                    // connectType here is the field, which onClick also passed as the argument.
                    // LAN-only mode, or a screen already showing an error, skips status polling;
                    // otherwise polling starts after the 10 s wait.
                    if (resultShown || connectType == IVALID_CONNECT) {
                        MbbGuideDiagnoseAndApnActivity.this.dismissWaitingDialogBase();
                        MbbGuideDiagnoseAndApnActivity.this.openNextStep();
                    } else {
                        mainHandler.sendEmptyMessageDelayed(SUBMIT_CONNECT, CONNECTTED_WAIT_TIME);
                    }
                }
            }
        });
    }

    /**
     * Continues the guide through the flow manager, using startWithAccelerateCheck when
     * isAppTurboEnabled reports true and startGuide otherwise.
     */
    private void openNextStep() {
        if (MbbGuideFlowManager.getInstance().isAppTurboEnabled()) {
            MbbGuideFlowManager.getInstance().startWithAccelerateCheck(this);
            return;
        }
        MbbGuideFlowManager.getInstance().startGuide(this);
    }

    /**
     * Must run after setContentView; it resolves every view field except customTitle.
     */
    public final void findViews() {
        progressLayout = (FrameLayout) findViewById(R.id.mbb_progress_layout);
        welcomeText = (TextView) findViewById(R.id.mbb_procees_tx_welcom);
        lineDownLayout = (FrameLayout) findViewById(R.id.mbb_line_down_layout);
        offlineSettingText = (TextView) findViewById(R.id.mbb_offline_setting_btn);
        offlineSettingLayout = findViewById(R.id.mbb_diagnose_offline_setting_and_skip_layout);
        notInsertNetworkImage = (ImageView) findViewById(R.id.mbb_diagnose_not_insert_network_line);
        errorTitleText = (TextView) findViewById(R.id.mbb_diagnose_error_title);
        errorInfoText = (TextView) findViewById(R.id.mbb_diagnose_errer_info);
        centerView = findViewById(R.id.mbb_center_view);
        offlineSkipText = (TextView) findViewById(R.id.mbb_offline_skip_tv);
        retryButton = (Button) findViewById(R.id.mbb_diagnose_line_btn_retry);
        authFailLayout = (FrameLayout) findViewById(R.id.mbb_auth_fail_layout);
        authErrorTipText = (TextView) findViewById(R.id.mbb_guide_diagnose_auth_error_tip);
        connectTypeMenu = (RelativeLayout) findViewById(R.id.select_connect_type_menu);
        cradleTypeText = (TextView) findViewById(R.id.select_cradle_type);
        inputTipsText = (TextView) findViewById(R.id.mbb_diagnose_input_tips);
        lineSkipText = (TextView) findViewById(R.id.mbb_diagnose_line_tv_skip);
        connectButton = (Button) findViewById(R.id.mbb_diagnose_line_btn_connect);
        broadbandLayout = (LinearLayout) findViewById(R.id.mbb_brodband_connect_type_layout);
        broadbandUsernameEdit = (EditText) findViewById(R.id.mbb_connect_band_uname);
        broadbandPasswordEdit = (EditText) findViewById(R.id.mbb_connect_band_password);
        pwdCheckBox = (CheckBox) findViewById(R.id.mbb_diagnose_chk_pwd);
        usernameErrorText = (TextView) findViewById(R.id.mbb_connect_band_username_erro_tv);
        passwordErrorText = (TextView) findViewById(R.id.mbb_connect_band_password_erro_tv);
        staticIpLayout = (LinearLayout) findViewById(R.id.mbb_static_ip_connect_type_layout);
        netAddressEdit = (EditText) findViewById(R.id.mbb_connect_net_address_edt);
        subnetAddressEdit = (EditText) findViewById(R.id.mbb_connect_subnet_address_edt);
        defaultGatewayEdit = (EditText) findViewById(R.id.mbb_connect_default_net_address_edt);
        dnsServerEdit = (EditText) findViewById(R.id.mbb_connect_dns_server_edt);
        netAddressErrorText = (TextView) findViewById(R.id.mbb_net_address_erro_tv);
        subnetErrorText = (TextView) findViewById(R.id.mbb_subnet_address_erro_tv);
        defaultGatewayErrorText = (TextView) findViewById(R.id.mbb_default_net_erro_tv);
        dnsErrorText = (TextView) findViewById(R.id.mbb_dns_server_erro_tv);
    }

    /**
     * Only afterTextChanged acts: it refreshes the connect button and, if this field's error is
     * showing, hides it and clears the selected state set by showFieldError.
     */
    public final TextWatcher createTextWatcher(final TextView errorView, final EditText inputEdit) {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateConnectButtonState();
                if (errorView.getVisibility() == View.VISIBLE) {
                    errorView.setVisibility(View.GONE);
                    inputEdit.setSelected(false);
                }
            }
        };
    }

    /**
     * ANDs two dotted values octet by octet, e.g. octets 37 and 240 give 32. Empty input, fewer
     * than four parts or a non-numeric part returns an empty string, which callers treat as no
     * result.
     */
    public final String getNetworkAddress(String ipAddress, String subnetMask) {
        if (TextUtils.isEmpty(ipAddress) || TextUtils.isEmpty(subnetMask)) {
            return "";
        }
        String[] inputPartsTemp = ipAddress.split("\\.");
        String[] inputNetMasksTemp = subnetMask.split("\\.");
        StringBuffer outPartsTemp = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            int a;
            int c;
            if (i >= inputPartsTemp.length || i >= inputNetMasksTemp.length) {
                return "";
            }
            try {
                a = Integer.parseInt(inputPartsTemp[i]);
                c = Integer.parseInt(inputNetMasksTemp[i]);
            } catch (NumberFormatException e) {
                LogUtil.w(TAG, e.toString());
                return "";
            }
            outPartsTemp.append((a & c) + ".");
        }
        String outParts = outPartsTemp.toString();
        return outParts.substring(0, outParts.length() - 1);
    }

    /**
     * Returns 7 minus the index of the lowest set bit, or -1 for 0. Example: 254 has its lowest
     * set bit at index 1, giving 6; 255 gives 7.
     */
    private int countTrailingMaskBits(int maskPart) {
        for (int i = 0; i < BIT_MASKS_ASCENDING.length; ++i) {
            try {
                int a = Integer.parseInt(BIT_MASKS_ASCENDING[i]);
                // a equals 1 shifted left i places, so the shifted value is 1 exactly when bit i
                // is set.
                if ((maskPart & a) >> i == 1) {
                    return BIT_MASKS_ASCENDING.length - i - 1;
                }
            } catch (NumberFormatException e) {
                LogUtil.w(TAG, e.toString());
                break;
            }
        }
        return -1;
    }

    /**
     * Returns the number of consecutive set bits from the high end, or 8 when all are set.
     * Example: 240 gives 4 and 253 gives 6.
     */
    private int countLeadingMaskBits(int maskPart) {
        for (int i = 0; i < BIT_MASKS_DESCENDING.length; ++i) {
            try {
                int a = Integer.parseInt(BIT_MASKS_DESCENDING[i]);
                if ((maskPart & a) == 0) {
                    return i;
                }
            } catch (NumberFormatException e) {
                LogUtil.w(TAG, e.toString());
                return BIT_MASKS_DESCENDING.length;
            }
        }
        return BIT_MASKS_DESCENDING.length;
    }

    /**
     * Rejects all-zero and the broadcast string resource, then checks each octet alone: digit
     * format as in isValidIpAddress, range 0 to 255, and a leading-ones count not below
     * countTrailingMaskBits. Examples: 254 gives 7 and 6 and passes; 253 gives 6 and 7 and fails;
     * 0 gives 0 and -1 and passes.
     */
    public final boolean isValidSubnetMask(String targetIPAddress) {
        if (TextUtils.equals("0.0.0.0", targetIPAddress)
                || TextUtils.equals(getString(R.string.IDS_Broadcast_Address), targetIPAddress)) {
            return false;
        }
        String[] ipTempParts = targetIPAddress.split("\\.");
        if (ipTempParts.length != DHCP_LENGTH) {
            return false;
        }

        for (int i = 0; i < DHCP_LENGTH; ++i) {
            String ip = ipTempParts[i];
            if (TextUtils.isEmpty(ip)) {
                return false;
            }
            if (ip.contains(" ")) {
                return false;
            }
            if (ip.startsWith("0") && ip.length() != 1) {
                return false;
            }

            // A negative parse result, like any value above 255, rejects the octet.
            int maskIpInt = NumberParser.parseStringNum(ip);
            if (maskIpInt < 0 || maskIpInt > MAX_NUMBER_SIZE) {
                return false;
            }
            int leadingMask = countLeadingMaskBits(maskIpInt);
            int trailingMask = countTrailingMaskBits(maskIpInt);
            // A leading run shorter than the trailing position means a zero bit sits above a set
            // bit in this octet.
            if (leadingMask < trailingMask) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks in order: empty username, empty password, then disallowed characters in each; the
     * first failure marks its field and returns false.
     */
    public final boolean validatePppoeCredentials(String username, String password) {
        if (TextUtils.isEmpty(username)) {
            showFieldError(broadbandUsernameEdit, usernameErrorText,
                    getResources().getString(R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips));
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            showFieldError(broadbandPasswordEdit, passwordErrorText,
                    getResources().getString(R.string.IDS_firstGuide_pppoe_password_empty));
            return false;
        }

        if (!CommonLibUtils.isValidInputChar(username)) {
            String invalidUserName = String.format(Locale.ENGLISH,
                    getResources().getString(R.string.IDS_common_check_contain_msg),
                    getResources().getString(R.string.IDS_plugin_settings_profile_setting_username));
            showFieldError(broadbandUsernameEdit, usernameErrorText, invalidUserName);
            return false;
        }

        if (!CommonLibUtils.isValidInputChar(password)) {
            String invalidPass = String.format(Locale.ENGLISH,
                    getResources().getString(R.string.IDS_common_check_contain_msg),
                    getResources().getString(R.string.IDS_common_password));
            showFieldError(broadbandPasswordEdit, passwordErrorText, invalidPass);
            return false;
        }

        return true;
    }

    /**
     * Checks the static form in a fixed order, reporting only the first failure: address format,
     * mask, address outside the device LAN, address against the typed mask, then the same three
     * for the gateway, then validateGatewayAndDns. LAN comparisons use the typed mask ANDed with
     * the DHCP LAN mask and are skipped when the DHCP address yields an empty result.
     */
    public final boolean validateStaticIpConfig() {
        if (!isValidIpAddress(inputIpAddress)) {
            showFieldErrorRes(netAddressEdit, netAddressErrorText, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        }
        if (!isValidSubnetMask(inputNetMask)) {
            showFieldErrorRes(subnetAddressEdit, subnetErrorText, R.string.edit_network_mask);
            return false;
        }

        // Example for one octet: typed mask 255 and LAN mask 240 give 240, so only the high four
        // bits of that octet are compared.
        String netMask = getNetworkAddress(inputNetMask, dhcpSettings.getDhcpLanNetMask());
        String inputAddr = getNetworkAddress(inputIpAddress, netMask);
        String dhcpAddr = getNetworkAddress(dhcpSettings.getDhcpIpAddress(), netMask);
        // An address whose network under the combined mask equals the device LAN's network is
        // rejected as the IP address.
        if (!TextUtils.isEmpty(dhcpAddr) && TextUtils.equals(inputAddr, dhcpAddr)) {
            showFieldErrorRes(netAddressEdit, netAddressErrorText, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        }
        if (!isValidHostInSubnet(inputNetMask, inputIpAddress)) {
            showFieldErrorRes(netAddressEdit, netAddressErrorText, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        }
        if (!isValidIpAddress(inputGateway)) {
            showFieldErrorRes(defaultGatewayEdit, defaultGatewayErrorText, R.string.IDS_plugin_guide_mbb_default_gateway);
            return false;
        }
        String gatewayAddr = getNetworkAddress(inputGateway, netMask);
        if (!TextUtils.isEmpty(dhcpAddr) && TextUtils.equals(gatewayAddr, dhcpAddr)) {
            showFieldErrorRes(defaultGatewayEdit, defaultGatewayErrorText, R.string.IDS_plugin_guide_mbb_default_gateway);
            return false;
        }
        if (!isValidHostInSubnet(inputNetMask, inputGateway)) {
            showFieldErrorRes(defaultGatewayEdit, defaultGatewayErrorText, R.string.IDS_plugin_guide_mbb_default_gateway);
            return false;
        }

        return validateGatewayAndDns(netMask, dhcpAddr);
    }

    public final boolean validateGatewayAndDns(String netMask, String dhcpAddr) {
        if (!isSameSubnet()) {
            String gateWayTips = getResources().getString(R.string.IDS_plugin_guide_mbb_ipgateway_err);
            showFieldError(defaultGatewayEdit, defaultGatewayErrorText, gateWayTips);
            return false;
        }

        if (!isValidIpAddress(inputDns)) {
            showFieldErrorRes(dnsServerEdit, dnsErrorText, R.string.IDS_plugin_guide_mbb_dns_sever);
            return false;
        }

        String dnsAddr = getNetworkAddress(inputDns, netMask);
        if (!TextUtils.isEmpty(dnsAddr) && !TextUtils.equals("0.0.0.0", inputDns)
                && TextUtils.equals(dnsAddr, dhcpAddr)) {
            showFieldErrorRes(dnsServerEdit, dnsErrorText, R.string.IDS_plugin_guide_mbb_dns_sever);
            return false;
        }

        return true;
    }

    /**
     * Shows the message under the field, marks the field selected, shakes it and moves focus to
     * it; the field's TextWatcher undoes the selection on the next edit.
     */
    public final void showFieldError(EditText target, TextView errorView, String errorMsg) {
        if (errorView == null || target == null) {
            return;
        }
        errorView.setText(errorMsg);
        errorView.setVisibility(View.VISIBLE);
        target.setSelected(true);
        target.startAnimation(shakeAnimation);
        target.setFocusable(true);
        target.setFocusableInTouchMode(true);
        target.requestFocus();
    }

    /**
     * Same steps as showFieldError, but the message is the field's label resource followed by the
     * invalid-input suffix.
     */
    public final void showFieldErrorRes(EditText target, TextView errorView, int id) {
        if (errorView == null || target == null) {
            return;
        }
        String errorMsg = getString(id) + getString(R.string.IDS_plugin_guide_mbb_input_invalid);
        errorView.setText(errorMsg);
        errorView.setVisibility(View.VISIBLE);
        target.setSelected(true);
        target.startAnimation(shakeAnimation);
        target.setFocusable(true);
        target.setFocusableInTouchMode(true);
        target.requestFocus();
    }

    /**
     * Shows a connection or save failure in the connect form; onClick hides it again before the
     * next attempt.
     */
    public final void showAuthError(String errorMsg) {
        authErrorTipText.setVisibility(View.VISIBLE);
        authErrorTipText.setText(errorMsg);
    }

    /**
     * Cancel only closes the dialog; confirm skips straight to the next step.
     */
    private void showSkipDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.Smarthome_Overseas_mbb_firstguide_skip_tip), cancelListener, exitConfirmListener);
        showConfirmDialogBase();
    }

    /**
     * Clamps an out-of-range mode to CONNECT_AUTO, so 9 displays as automatic; sets title and
     * hint, shows the PPPoE form for modes 0 to 2, the static form for mode 4 and no form for
     * modes 3 and 5, then refreshes the connect button.
     */
    private void updateConnectTypeUi(int tempConnectType) {
        if (tempConnectType > MAX_CONNECT_TYPE || tempConnectType < 0) {
            tempConnectType = CONNECT_AUTO;
        }
        LogUtil.d(TAG, "updateConnectTypeUi, pppoeMode: " + tempConnectType);
        inputTipsText.setText(context.getString(CONNECT_TYPE_TIPS[tempConnectType]));
        cradleTypeText.setText(context.getString(CONNECT_TYPE_TITLE[tempConnectType]));
        if (tempConnectType == CONNECT_CUSTOM || tempConnectType == CONNECT_AUTO
                || tempConnectType == CONNECT_NORMAL) {
            broadbandLayout.setVisibility(View.VISIBLE);
            staticIpLayout.setVisibility(View.GONE);
        } else if (tempConnectType == CONNECT_DYNAMIC) {
            broadbandLayout.setVisibility(View.GONE);
            staticIpLayout.setVisibility(View.GONE);
        } else if (tempConnectType == CONNECT_STATIC_IP) {
            broadbandLayout.setVisibility(View.GONE);
            staticIpLayout.setVisibility(View.VISIBLE);
        } else if (tempConnectType == CONNECT_LAN_ONLY) {
            broadbandLayout.setVisibility(View.GONE);
            staticIpLayout.setVisibility(View.GONE);
        }
        updateConnectButtonState();
    }

    /**
     * Makes the text after the first ASCII comma, or else after the first full-width comma,
     * clickable; with neither, the whole text is the link. Clicking it sends SET_OFFLINE_MODE.
     */
    private void setupOfflineSettingLink() {
        String offlineText = context.getString(R.string.IDS_plugin_guide_mbb_offline_config_tip);
        int linkStartIndex = 0;
        if (offlineText.contains(",")) {
            linkStartIndex = offlineText.indexOf(",") + 1;
        } else if (offlineText.contains("，")) {
            linkStartIndex = offlineText.indexOf("，") + 1;
        }
        int linkEndIndex = offlineText.length();
        SpannableString ss = new SpannableString(offlineText);
        ss.setSpan(new ClickableSpan() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                MbbGuideDiagnoseAndApnActivity.this.mainHandler.sendEmptyMessage(SET_OFFLINE_MODE);
                ViewClickInstrumentation.clickOnView(view);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Keeps the default link drawing, then overrides the color and removes the
                // underline.
                if (null != textPaint) {
                    super.updateDrawState(textPaint);
                    textPaint.setColor(MbbGuideDiagnoseAndApnActivity.this.getResources()
                            .getColor(R.color.router_color_blue_100alpha));
                    textPaint.setUnderlineText(false);
                }
            }
        }, linkStartIndex, linkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        offlineSettingText.setText(ss);
        offlineSettingText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the selection color that LinkMovementMethod applies to a
        // tapped span.
        offlineSettingText.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent));
    }

    /**
     * Order matters: context and taskScheduler are set before any request, findViews follows
     * setContentView, and listeners and the initial layout are ready before loadPinStatus starts
     * the diagnosis.
     */
    @Override
    public void initView() {
        context = this;
        setContentView(R.layout.mbb_guide_diagnose_layout);
        taskScheduler = new DelayedCallbackHelper();
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        findViews();

        // 显示当前连接方式
        if (connectType >= 0 && connectType < CONNECT_TYPE_TITLE.length && connectType < CONNECT_TYPE_TIPS.length) {
            // connectType is still its initial 0 here; updateConnectTypeUi below sets the same
            // texts again with clamping.
            cradleTypeText.setText(context.getString(CONNECT_TYPE_TITLE[connectType]));
            inputTipsText.setText(context.getString(CONNECT_TYPE_TIPS[connectType]));
        }

        customTitle = (CustomTitle) findViewById(R.id.mbb_guide_diagnose_custom_title);
        String welcome = getString(R.string.IDS_plugin_guide_mbb_welcome,
                MCCache.getStringData("device-mbb-basic"));
        welcomeText.setText(welcome);
        notInsertNetworkImage.setImageResource(R.drawable.ic_guide_offline);

        connectTypeMenu.setOnClickListener(this);
        lineSkipText.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        offlineSkipText.setOnClickListener(this);
        connectButton.setOnClickListener(this);
        pwdCheckBox.setOnCheckedChangeListener(this);

        progressLayout.setVisibility(View.VISIBLE);
        lineDownLayout.setVisibility(View.GONE);
        authFailLayout.setVisibility(View.GONE);

        setupOfflineSettingLink();
        updateConnectButtonState();
        bindTextWatchers();
        updateConnectTypeUi(connectType);

        loadPinStatus();
        super.showCheckBoxWhenInput(broadbandPasswordEdit, pwdCheckBox);
    }

    /**
     * Records the code for handleRetryClick, shows the error layout with its offline row and skip
     * link, fills the texts through updateErrorView, and sets resultShown so a later save skips
     * status polling.
     */
    public final void showErrorResult(int errorCode) {
        lastStatusCode = errorCode;
        offlineSettingLayout.setVisibility(View.VISIBLE);
        offlineSkipText.setVisibility(View.VISIBLE);
        updateErrorView(errorCode);
        resultShown = true;
        lineSkipText.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        customTitle.setVisibility(View.VISIBLE);
        lineDownLayout.setVisibility(View.VISIBLE);
        authFailLayout.setVisibility(View.GONE);
        dismissWaitingDialogBase();

        connectButton.setText(getResources().getString(R.string.IDS_plugin_internet_next));
    }

    /**
     * Loads the device's cradle settings after the view is ready, so submitConnectConfig has a
     * base object to fill and post.
     */
    @Override
    public void initComplete() {
        loadCradleBasicInfo();
    }

    /**
     * Back shows the exit dialog instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        showExitDialog(false);
    }
}
