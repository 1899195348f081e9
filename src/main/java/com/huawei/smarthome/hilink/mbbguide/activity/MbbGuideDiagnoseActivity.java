/*
 * Runs the guide screen that checks a cradle's uplink, lets the user pick a connection mode, takes
 * PPPoE credentials or a static IP setup, posts them to the device and then moves the guide on.
 * Startup chains fetchPinStatus into fetchDefaultCradleStatus, and that response decides, through
 * messages on messageHandler, between jumping ahead, showing the offline layout or showing the
 * connection form. Pressing connect snapshots the inputs, validates them in setCradleType and
 * posts cradleBasicInfo. Unless the guide can move straight on, a delayed message then starts
 * statusCallback, which polls the cradle status every 1.5 seconds for up to 20 rounds. The
 * callbacks and the UI share cradleType, cradleStatus, pinStatus, dhcpSettings and isOffline, and
 * handleNetCheckMessage turns each message code into layout changes or navigation.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DelayedCallbackHelper;
import cafebabe.HeartBeatManager;
import cafebabe.MbbGuideFlowManager;
import cafebabe.SimpleCallback;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.CradleApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.DhcpApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DhcpSettingsEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * Serves as the click listener of the menu, skip, retry and connect controls and as the check
 * listener of the password visibility box; initView registers both.
 */
public class MbbGuideDiagnoseActivity extends MbbGuideBaseActivity implements View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "MbbGuideDiagnoseActivity";

    /**
     * Message codes posted to messageHandler and dispatched in handleNetCheckMessage; STATUS only
     * closes the waiting dialog, while the others change the layout, start polling or navigate.
     */
    private static final int MSG_NET_CHECK_STATUS = 2100;

    private static final int MSG_NET_CHECK_SUCCESS = 2200;

    private static final int MSG_NET_CHECK_FAILED = 2300;

    private static final int MSG_NET_CHECK_LINECONFIG = 2400;

    private static final int MSG_NET_CHECK_DETECT = 2500;

    private static final int MSG_NET_CHECK_NEXT_PAGE = 2600;

    /**
     * Bit weights of one octet, stored as strings and parsed on every use by the two bit-position
     * helpers; ASC runs from the lowest bit and DESC from the highest, and the position arithmetic
     * depends on both holding exactly these eight values in this order.
     */
    public static final String[] BIT_VALUES_ASC = {"1", "2", "4", "8", "16", "32", "64", "128"};

    public static final String[] BIT_VALUES_DESC = {"128", "64", "32", "16", "8", "4", "2", "1"};

    /**
     * Upper bound for statusCallback polling; together with DELAY_TIMES it gives roughly 30
     * seconds of polling plus request time.
     */
    private static final int MAX_CYCLE_TIMES = 20;

    /**
     * Delay in milliseconds between status polls, passed to delayedTaskHelper by both
     * connect-status handlers.
     */
    private static final int DELAY_TIMES = 1500;

    /**
     * Number of dotted parts in an IPv4 address or mask, used by every address parser in this
     * class.
     */
    private static final int IP_NUM_LENGTH = 4;

    /**
     * Indexed by connection mode 0 to 5; updateCradleTypeUi clamps the mode into that range before
     * indexing, so this array and CONNECT_TYPE_TIP_IDS must both keep six entries in matching
     * order.
     */
    public static final int [] CONNECT_TYPE_NAME_IDS = new int[] {
        R.string.IDS_plugin_guide_mbb_auto_cradle,
        R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle,
        R.string.IDS_plugin_guide_mbb_pppoe_cradle,
        R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle,
        R.string.edit_network_static_ip,
        R.string.IDS_plugin_guide_mbb_lan_only_cradle,
        };

    /**
     * Hint text per connection mode, paired index for index with CONNECT_TYPE_NAME_IDS.
     */
    public static final int[] CONNECT_TYPE_TIP_IDS = new int[] {
        R.string.IDS_plugin_guide_mbb_best_cradle_tip,
        R.string.IDS_plugin_guide_mbb_mix_cradle_tip,
        R.string.IDS_plugin_internet_tips,
        R.string.IDS_plugin_guide_mbb_auto_cradle_tip,
        R.string.IDS_plugin_guide_mbb_input_broadband_ip,
        R.string.IDS_plugin_guide_mbb_mobile_net_tip,
    };

    /**
     * Progress layout, visible at start and during fetchDefaultCradleStatus; the SUCCESS, FAILED
     * and LINECONFIG messages hide it.
     */
    public FrameLayout progressLayout;

    public TextView welcomeTv;

    /**
     * Layout shown only by the FAILED message, when the cradle is treated as offline.
     */
    public FrameLayout lineDownLayout;

    /**
     * Holds the clickable offline link built in setupOfflineLink.
     */
    public TextView offlineSettingButton;

    public TextView offlineSkipTv;

    public Button retryButton;

    /**
     * Layout shown by the SUCCESS and LINECONFIG messages and hidden by FAILED and by a new
     * default status fetch.
     */
    public FrameLayout authFailLayout;

    public TextView authErrorTv;

    public RelativeLayout connectTypeMenu;

    public TextView selectCradleTypeTv;

    public TextView inputTipsTv;

    /**
     * Skip link of the form; showConnectRetry shows it, while FAILED and LINECONFIG hide it.
     */
    public TextView skipTv;

    /**
     * Labelled connect by showConnectRetry and next by FAILED; updateConnectButton decides whether
     * it is enabled.
     */
    public Button connectButton;

    public LinearLayout broadbandConnectTypeLayout;

    public EditText usernameEdit;

    public EditText passwordEdit;

    /**
     * Switches the password between masked and visible through onCheckedChanged.
     */
    public CheckBox passwordCheckBox;

    public TextView usernameErrorTv;

    public TextView passwordErrorTv;

    public LinearLayout staticIpLayout;

    public EditText ipAddressEdit;

    public EditText subnetMaskEdit;

    public EditText gatewayEdit;

    public EditText dnsEdit;

    public TextView ipErrorTv;

    public TextView subnetErrorTv;

    public TextView gatewayErrorTv;

    public TextView dnsErrorTv;

    /**
     * Shake animation played on an input that fails validation; loaded in initView.
     */
    public Animation shakeAnimation;

    /**
     * Title bar, looked up in initView after bindViews and hidden while the progress layout shows.
     */
    public CustomTitle customTitle;

    /**
     * Runs the SimpleCallback that requests cradle status again after DELAY_TIMES.
     */
    public DelayedCallbackHelper delayedTaskHelper;

    public Context context;

    /**
     * Null until a PIN status request succeeds; each SIM-ready test treats null as not ready.
     */
    public PinStatusEntityModel pinStatus;

    /**
     * Set in initComplete; checkJumpNextPage does not navigate while it is still null.
     */
    public MbbGuideFlowManager mbbGuideUtils;

    /**
     * Selected connection mode index; it drives updateCradleTypeUi, the picker intent extra and
     * which inputs setCradleType validates. The device's reported mode, the picker's result or
     * LINECONFIG can replace it.
     */
    public int cradleType = 0;

    /**
     * Device settings model; fetchCradleBasicInfo replaces it, then setCradleType edits it and
     * posts it back, so fields that setCradleType does not set keep their fetched values. If the
     * fetch fails, the empty default is what gets posted.
     */
    public CradleBasicInfoIoEntityModel cradleBasicInfo = new CradleBasicInfoIoEntityModel();

    /**
     * LAN DHCP settings used by the static-IP conflict checks; the empty default stays until
     * fetchDhcpSettings succeeds.
     */
    public DhcpSettingsEntity dhcpSettings = new DhcpSettingsEntity();

    /**
     * Status stored by fetchDefaultCradleStatus; isCradleConnected and the LINECONFIG message read
     * it. Polling responses in statusCallback are not stored here.
     */
    public CradleStatusInfoEntityModel cradleStatus = new CradleStatusInfoEntityModel();

    /**
     * Set true by the FAILED message and false by showConnectRetry. While true, statusCallback
     * does not stop on a zero cradle status, and a successful post moves the guide on at once.
     */
    public boolean isOffline = false;

    /**
     * Trimmed snapshots of the four static-IP inputs, taken in onClick before setCradleType; the
     * validators read these fields, not the edit texts.
     */
    public String ipAddress = "";

    public String subnetMask = "";

    public String defaultGateway = "";

    public String primaryDns = "";

    /**
     * Polls the cradle status after a connection attempt. The handlers' default branch schedules
     * the inner callback, which requests status again with this same object, so detectCount
     * carries across rounds.
     */
    public EntityResponseCallback statusCallback = new EntityResponseCallback() {
        // Kept across all polling rounds of this single instance; reset to 0 on each path that
        // ends polling with a result message.
        public int detectCount = 0;

        // Issues the status request again; the connect-status handlers post it with a DELAY_TIMES
        // delay.
        public SimpleCallback callback = new SimpleCallback() {
            @Override
            public void onDone() {
                CradleApi.getCradleStatusInfo(statusCallback);
            }
        };

        @Override
        public void onResponse(BaseEntityModel model) {
            // A failed request ends polling: STATUS closes the waiting dialog and a generic
            // connection failure is shown on the form.
            if (model == null || model.errorCode != 0) {
                detectCount = 0;
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_STATUS);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                return;
            }

            LogUtil.i(TAG, "detectCradleStatus detectCount:", detectCount);
            // Counted before the limit check, so with MAX_CYCLE_TIMES at 20 responses 1 to 20 are
            // evaluated and the 21st stops polling.
            detectCount++;
            CradleStatusInfoEntityModel statusInfoEntityModel = null;
            if (model instanceof CradleStatusInfoEntityModel) {
                statusInfoEntityModel = (CradleStatusInfoEntityModel) model;
            }
            // A successful response of another model type ends polling with no message and no
            // change to the dialog.
            if (statusInfoEntityModel == null) {
                return;
            }
            // Outside the offline flow, a cradle status of 0 switches to the offline layout; once
            // FAILED has set isOffline, the same value is ignored and polling goes on.
            if (!isOffline
                && statusInfoEntityModel.getCradleStatus() == 0) {
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_FAILED);
                detectCount = 0;
                return;
            }
            LogUtil.i(TAG, "detectCount:", detectCount);
            // Running out of rounds shows the same generic failure as a request error.
            if (detectCount > MAX_CYCLE_TIMES) {
                detectCount = 0;
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_STATUS);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                return;
            }

            LogUtil.i(TAG, "entityCradleStatus connect status:",
                statusInfoEntityModel.getConnectStatus());
            // Mode 3 uses the handler that reports every failure code from 904 to 909 with one
            // message; other modes get a separate message per code. Both return the updated count.
            if (statusInfoEntityModel.getConnectionMode() == 3) {
                detectCount =
                    handleCradleConnectStatus(statusInfoEntityModel, detectCount, callback);
            } else {
                detectCount =
                    handleConnectStatusCode(statusInfoEntityModel.getConnectStatus(), detectCount, callback);
            }
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity's
     * fields, and handleNetCheckMessage runs there.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                LogUtil.i(TAG, "message is null");
                return;
            }
            // Late messages, such as the 10-second DETECT, are dropped once the activity is
            // finishing.
            if (isFinishing()) {
                LogUtil.i(TAG, "activity is finishing");
                return;
            }
            LogUtil.i(TAG, "handleMessage, msg is :", message.what);
            handleNetCheckMessage(message.what);
        }
    };

    /**
     * Confirm button of the skip dialog: it closes the dialog and continues the guide through
     * checkJumpNextPage.
     */
    public DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            checkJumpNextPage();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Cancel button of the skip dialog: it only closes the dialog and leaves the screen as it was.
     */
    public DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Registers one watcher per input; each clears its own field's error state and re-evaluates
     * the connect button.
     */
    private void initTextWatchers() {
        addUsernameWatcher();
        addPasswordWatcher();
        addIpWatcher();
        addSubnetWatcher();
        addGatewayWatcher();
        addDnsWatcher();
    }

    /**
     * Used by the skip confirmation, the NEXT_PAGE message and a successful post. When the flow
     * manager reports app turbo enabled, the accelerate check starts instead of the plain guide
     * step.
     */
    public final void checkJumpNextPage() {
        if (mbbGuideUtils == null) {
            LogUtil.w(TAG, "checkJumpNextPage, mbbGuideUtils init failed.");
            return;
        }

        if (mbbGuideUtils.isAppTurboEnabled()) {
            mbbGuideUtils.startWithAccelerateCheck(MbbGuideDiagnoseActivity.this);
            return;
        }

        jumpToNextPage();
    }

    /**
     * These setters keep the previous value when the model is null or of another type, so the
     * non-null defaults above are never replaced by null.
     */
    public final void setCradleBasicInfo(BaseEntityModel model) {
        if (model instanceof CradleBasicInfoIoEntityModel) {
            cradleBasicInfo = (CradleBasicInfoIoEntityModel) model;
        }
    }

    public final void setCradleStatus(BaseEntityModel model) {
        if (model instanceof CradleStatusInfoEntityModel) {
            cradleStatus = (CradleStatusInfoEntityModel) model;
        }
    }

    public final void setDhcpSettings(BaseEntityModel model) {
        if (model instanceof DhcpSettingsEntity) {
            dhcpSettings = (DhcpSettingsEntity) model;
        }
    }

    public final void setPinStatus(BaseEntityModel model) {
        if (model instanceof PinStatusEntityModel) {
            pinStatus = (PinStatusEntityModel) model;
        }
    }

    /**
     * Looks up all view fields except customTitle, which initView finds separately; it must run
     * after setContentView and before any method that touches these fields.
     */
    public final void bindViews() {
        progressLayout = findViewById(R.id.mbb_progress_layout);
        welcomeTv = findViewById(R.id.mbb_procees_tx_welcom);
        lineDownLayout = findViewById(R.id.mbb_line_down_layout);
        offlineSettingButton = findViewById(R.id.mbb_offline_setting_btn);
        offlineSkipTv = findViewById(R.id.mbb_offline_skip_tv);
        retryButton = findViewById(R.id.mbb_diagnose_line_btn_retry);
        authFailLayout = findViewById(R.id.mbb_auth_fail_layout);
        authErrorTv = findViewById(R.id.mbb_guide_diagnose_auth_error_tip);
        connectTypeMenu = findViewById(R.id.select_connect_type_menu);
        selectCradleTypeTv = findViewById(R.id.select_cradle_type);
        inputTipsTv = findViewById(R.id.mbb_diagnose_input_tips);
        skipTv = findViewById(R.id.mbb_diagnose_line_tv_skip);
        connectButton = findViewById(R.id.mbb_diagnose_line_btn_connect);
        broadbandConnectTypeLayout = findViewById(R.id.mbb_brodband_connect_type_layout);
        usernameEdit = findViewById(R.id.mbb_connect_band_uname);
        passwordEdit = findViewById(R.id.mbb_connect_band_password);
        passwordCheckBox = findViewById(R.id.mbb_diagnose_chk_pwd);
        usernameErrorTv = findViewById(R.id.mbb_connect_band_username_erro_tv);
        passwordErrorTv = findViewById(R.id.mbb_connect_band_password_erro_tv);
        staticIpLayout = findViewById(R.id.mbb_static_ip_connect_type_layout);
        ipAddressEdit = findViewById(R.id.mbb_connect_net_address_edt);
        subnetMaskEdit = findViewById(R.id.mbb_connect_subnet_address_edt);
        gatewayEdit = findViewById(R.id.mbb_connect_default_net_address_edt);
        dnsEdit = findViewById(R.id.mbb_connect_dns_server_edt);
        ipErrorTv = findViewById(R.id.mbb_net_address_erro_tv);
        subnetErrorTv = findViewById(R.id.mbb_subnet_address_erro_tv);
        gatewayErrorTv = findViewById(R.id.mbb_default_net_erro_tv);
        dnsErrorTv = findViewById(R.id.mbb_dns_server_erro_tv);
    }

    /**
     * On failure the default empty model stays in cradleBasicInfo, and setCradleType posts that
     * model later.
     */
    public final void fetchCradleBasicInfo() {
        CradleApi.getCradleBasicInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0) {
                    LogUtil.w(TAG, "get cradle basic info failed");
                    return;
                }
                setCradleBasicInfo(model);
            }
        });
    }

    /**
     * Starts a polling round with the shared statusCallback; the DETECT message triggers it after
     * a post.
     */
    public final void fetchCradleStatus() {
        LogUtil.i(TAG, "get cradle status");
        CradleApi.getCradleStatusInfo(statusCallback);
    }

    /**
     * Shows only the progress layout, then turns the status response into one message. Connect
     * status 901 goes to the next page, and so does a cradle that is not connected while the SIM
     * is ready. A connected cradle (see isCradleConnected) gets SUCCESS. With no ready SIM and no
     * connection, FAILED shows the offline layout.
     */
    public final void fetchDefaultCradleStatus() {
        LogUtil.i(TAG, "get default cradle status");
        progressLayout.setVisibility(View.VISIBLE);
        customTitle.setVisibility(View.GONE);
        lineDownLayout.setVisibility(View.GONE);
        authFailLayout.setVisibility(View.GONE);

        CradleApi.getCradleStatusInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Obtained first so that the error branch and the final branches can send it; the
                // NEXT_PAGE branch sends a separate empty message instead.
                Message message = messageHandler.obtainMessage();
                if (model == null || model.errorCode != 0) {
                    message.what = MSG_NET_CHECK_FAILED;
                    message.sendToTarget();
                    return;
                }
                // DHCP settings are requested without waiting for them, so dhcpSettings may still
                // hold the default if the user submits a static IP before that response arrives.
                fetchDhcpSettings();
                setCradleStatus(model);
                MCCache.setModelData("status-info", cradleStatus);
                LogUtil.i(TAG, "mDefaultCradleStatus connect status:",
                    cradleStatus.getConnectStatus());
                // Adopts the device's current mode. Values above 5 fall back to 0, while a
                // negative value stays in cradleType and only updateCradleTypeUi clamps it, for
                // display.
                cradleType = cradleStatus.getConnectionMode();
                LogUtil.i(TAG, "cradleType:", cradleType);
                if (cradleType > 5) {
                    cradleType = 0;
                }
                updateCradleTypeUi(cradleType);
                // The serialized status travels with SUCCESS or FAILED; handleNetCheckMessage
                // reads only message.what.
                Bundle bundle = new Bundle();
                try {
                    bundle.putSerializable("cradle_info_response_entity", cradleStatus);
                } catch (BadParcelableException exception) {
                    LogUtil.w(TAG, "getDefaultCradleStatus() bundle.putSerializable() failed");
                }
                message.setData(bundle);
                // A SIM counts as ready when pinStatus was fetched and its SIM state is not 255; a
                // failed PIN request leaves it null, which counts as not ready.
                boolean isSimCardReady = pinStatus != null
                    && pinStatus.getSimState() != 255;
                if (cradleStatus.getConnectStatus() == 901
                    || (!isCradleConnected() && isSimCardReady)) {
                    messageHandler.sendEmptyMessage(MSG_NET_CHECK_NEXT_PAGE);
                    return;
                }
                if (isCradleConnected()) {
                    message.what = MSG_NET_CHECK_SUCCESS;
                    message.sendToTarget();
                } else {
                    LogUtil.w(TAG, "cradle status exception");
                    message.what = MSG_NET_CHECK_FAILED;
                    message.sendToTarget();
                }
            }
        });
    }

    /**
     * Failure is only logged, and dhcpSettings keeps its previous value.
     */
    public final void fetchDhcpSettings() {
        DhcpApi.getDhcpSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0) {
                    LogUtil.w(TAG, "get dhcp settings failed");
                    return;
                }
                setDhcpSettings(model);
            }
        });
    }

    // 从最高位起第一个为0的位的下标，全为1时返回数组长度
    public final int getLeftMostZeroBitPos2(int dstValueInt) {
        // Scans from weight 128 down to 1 and returns the index of the first weight whose bit is
        // clear. For example, 240 (binary 11110000) has 128, 64, 32 and 16 set and 8 clear, giving
        // 4; 255 gives 8 and 0 gives 0.
        int tempValue = dstValueInt;
        int index = 0;
        for (; index < BIT_VALUES_DESC.length; index++) {
            int arrNum = 0;
            try {
                arrNum = Integer.parseInt(BIT_VALUES_DESC[index]);
            } catch (NumberFormatException exception) {
                LogUtil.w(TAG, "getLeftMostZeroBitPos() arrNum NumberFormatException");
                return BIT_VALUES_DESC.length;
            }
            if ((tempValue & arrNum) == 0) {
                return index;
            }
        }
        return BIT_VALUES_DESC.length;
    }

    // 从最高位起计算的最低一个为1的位的下标
    public final int getRightMostZeroBitPos2(int dstValueInt) {
        // Scans weights from 1 upward; the first set bit found at ascending index i is reported as
        // 8 - i - 1, its position counted from the highest bit. For example, 240 has its lowest
        // set bit, 16, at index 4, giving 3; 255 gives 7; 0 has no set bit and gives -1.
        int tempValue = dstValueInt;
        int index = 0;
        for (; index < BIT_VALUES_ASC.length; index++) {
            int arrNum = 0;
            try {
                arrNum = Integer.parseInt(BIT_VALUES_ASC[index]);
            } catch (NumberFormatException exception) {
                LogUtil.w(TAG, "getRightMostZeroBitPos() arrNum NumberFormatException");
                return -1; // -1代表异常
            }
            // Shifting the masked bit down by its own index turns a set bit into exactly 1.
            if (((tempValue & arrNum) >> index) == 1) {
                return BIT_VALUES_ASC.length - index - 1;
            }
        }
        return -1;
    }

    /**
     * Starts the diagnosis chain, and the retry button runs it again. The cradle status is fetched
     * only after this response, even a failed one, so pinStatus is settled before
     * fetchDefaultCradleStatus reads it.
     */
    public final void fetchPinStatus() {
        LogUtil.i(TAG, "get Pin Status");
        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    LogUtil.i(TAG, "get Pin Status success");
                    setPinStatus(model);
                    MCCache.setModelData("pin-status", pinStatus);
                }
                fetchDefaultCradleStatus();
            }
        });
    }

	/**
	 * Handler for mode 3: 901 sends NEXT_PAGE; any of 904 to 909 closes the waiting dialog and
	 * shows the IP-failure text; any other code schedules another poll after DELAY_TIMES. On that
	 * last path the count comes back unchanged, so statusCallback keeps counting.
	 */
	public final int handleCradleConnectStatus(CradleStatusInfoEntityModel statusInfoEntityModel,
        int cycleTimes, SimpleCallback callback) {
        int connectStatus = statusInfoEntityModel.getConnectStatus();
        switch (connectStatus) {
            case 901:
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_NEXT_PAGE);
                cycleTimes = 0;
                break;
            case 904:
            case 905:
            case 906:
            case 907:
            case 908:
            case 909:
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_STATUS);
                showAuthError(getString(
                    R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed));
                cycleTimes = 0;
                break;
            default:
                LogUtil.w(TAG, "handleConnectStatus() detect cradle status");
                delayedTaskHelper.postDelayedCallback(callback, DELAY_TIMES);
        }
        return cycleTimes;
    }

    /**
     * Shows the connection form with a connect button and skip link, and clears isOffline so that
     * later polls treat a zero cradle status as a switch to the offline layout.
     */
    public final void showConnectRetry() {
        isOffline = false;
        progressLayout.setVisibility(View.GONE);
        customTitle.setVisibility(View.VISIBLE);
        lineDownLayout.setVisibility(View.GONE);
        authFailLayout.setVisibility(View.VISIBLE);
        connectButton.setText(getResources().getString(R.string.IDS_plugin_offload_connect));
        skipTv.setVisibility(View.VISIBLE);
    }

    /**
     * Same contract as handleCradleConnectStatus, but each failure code picks its own text: 904
     * the no-response text, 905 and 906 the name-or-password text, 907 the MAC-limit text, 908 the
     * authentication-limit text and 909 the unknown-failure text.
     */
    public final int handleConnectStatusCode(int connectStatus, int cycleTimes, SimpleCallback callback) {
        switch (connectStatus) {
            case 901:
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_NEXT_PAGE);
                cycleTimes = 0;
                break;
            case 904:
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_STATUS);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_no_response));
                cycleTimes = 0;
                break;
            case 905:
            case 906:
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_STATUS);
                showAuthError(getString(R.string.IDS_plugin_settings_lansetting_nameorpwd_failed));
                cycleTimes = 0;
                break;
            case 907:
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_STATUS);
                showAuthError(
                    getString(R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit)
                );
                cycleTimes = 0;
                break;
            case 908:
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_STATUS);
                showAuthError(getString(
                    R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit));
                cycleTimes = 0;
                break;
            case 909:
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_STATUS);
                showAuthError(
                    getString(R.string.IDS_plugin_settings_lansetting_connect_failed_unknown));
                cycleTimes = 0;
                break;
            default:
                LogUtil.w(TAG, "handleMsg() detect cradle status");
                delayedTaskHelper.postDelayedCallback(callback, DELAY_TIMES);
        }
        return cycleTimes;
    }

    public final String getNetworkAddress(String addressIp, String subnetMaskIp) {
        String networkAddressIp = "";
        if (TextUtils.isEmpty(addressIp) || TextUtils.isEmpty(subnetMaskIp)) {
            return networkAddressIp;
        }
        String[] ips = addressIp.split("\\.");
        String[] subnetIps = subnetMaskIp.split("\\.");
        StringBuffer strBuff = new StringBuffer();
        for (int i = 0; i < IP_NUM_LENGTH; i++) {
            // A short input returns an empty result, never a partial address.
            if (i >= ips.length || i >= subnetIps.length) {
                return networkAddressIp;
            }
            int ip;
            int subnetIp;
            try {
                ip = Integer.parseInt(ips[i]);
                subnetIp = Integer.parseInt(subnetIps[i]);
            } catch (NumberFormatException exception) {
                LogUtil.w(TAG, "ip or mask numberFormatException");
                return networkAddressIp;
            }
            int value = ip & subnetIp;
            strBuff.append(value + ".");
        }
        // Each of the four parts was appended with a trailing dot, so dropping the last character
        // leaves a dotted address.
        String str = strBuff.toString();
        return str.substring(0, str.length() - 1);
    }

    /**
     * Connected means a cradle status of 1 together with connection mode 2, 3 or 4; any other
     * combination counts as not connected.
     */
    public final boolean isCradleConnected() {
        return cradleStatus.getCradleStatus() == 1 && (cradleStatus.getConnectionMode() == 2
            || cradleStatus.getConnectionMode() == 3 || cradleStatus.getConnectionMode() == 4);
    }

    /**
     * Checks the gateway with the combined mask and LAN network from checkStaticIpInput. The
     * gateway must be a valid address, must not fall in the LAN network under the combined mask,
     * and must pass isValidSubnetMask against the entered mask. Each failure flags the gateway
     * field.
     */
    public final boolean checkStaticIpGateway(String plusGateway, String plusDhcp) {
        if (!isValidIpAddress(defaultGateway)) {
            LogUtil.i(TAG, "check static Ip input error : defaultGateway");
            showInputErrorRes(gatewayEdit, gatewayErrorTv, R.string.IDS_plugin_guide_mbb_default_gateway);
            return false;
        }
        // The gateway is reduced by the combined mask and compared with the LAN network; an empty
        // LAN result skips the comparison.
        if (!"".equals(plusDhcp) && TextUtils.equals(getNetworkAddress(defaultGateway, plusGateway), plusDhcp)) {
            LogUtil.i(TAG, "check static Ip input error : plusGateway and plusDhcp");
            showInputErrorRes(gatewayEdit, gatewayErrorTv, R.string.IDS_plugin_guide_mbb_default_gateway);
            return false;
        }
        // The mask is passed first, which is the order isValidSubnetMask expects.
        if (!isValidSubnetMask(subnetMask, defaultGateway)) {
            LogUtil.i(TAG, "check static Ip input error : subnetMask and defaultGateway");
            showInputErrorRes(gatewayEdit, gatewayErrorTv, R.string.IDS_plugin_guide_mbb_default_gateway);
            return false;
        }
        return true;
    }

    public final boolean isValidSubnetMask(String subnetIp, String maskIp) {
        StringBuffer subStr = new StringBuffer();
        StringBuffer ipStr = new StringBuffer();
        String[] staticIps = subnetIp.split("\\.");
        String[] gateWays = maskIp.split("\\.");
        for (int i = 0; i < IP_NUM_LENGTH; i++) {
            if (i >= staticIps.length || i >= gateWays.length) {
                return false;
            }
            int value = 0;
            int gateWay = 0;
            try {
                // value holds the address part under the mask, and gateWay holds the first
                // argument's part, which is the mask part.
                value = Integer.parseInt(staticIps[i]) & Integer.parseInt(gateWays[i]);
                gateWay = Integer.parseInt(staticIps[i]);
            } catch (NumberFormatException exception) {
                LogUtil.w(TAG, "isRightObserveMask() staticIp / gateWay / subNetMask NumberFormatException");
                return false;
            }
            {
                value = 255 - value;
                gateWay = 255 - gateWay;
                subStr.append(value + ".");
                ipStr.append(gateWay + ".");
            }
        }
        String subNetIps = subStr.toString();
        String submask = ipStr.toString();
        if (subNetIps.length() > 0) {
            subNetIps = subNetIps.substring(0, subNetIps.length() - 1);
        }
        if (submask.length() > 0) {
            submask = submask.substring(0, submask.length() - 1);
        }
        if ("0.0.0.0".equals(subNetIps) || TextUtils.equals(subNetIps, submask)) {
            return false;
        }
        return true;
    }

    /**
     * Checks in order: empty name, empty password, then allowed characters in each. The first
     * failure flags its own field and stops, and the texts arrive untrimmed.
     */
    public final boolean checkPppoeInput(String username, String cipher) {
        if (TextUtils.isEmpty(username)) {
            showInputError(usernameEdit, usernameErrorTv,
                getResources().getString(R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips));
            return false;
        }

        if (TextUtils.isEmpty(cipher)) {
            showInputError(passwordEdit, passwordErrorTv,
                getResources().getString(R.string.IDS_firstGuide_pppoe_password_empty));
            return false;
        }

        if (!(CommonLibUtils.isValidInputChar(username))) {
            // A shared format string is filled with the field's label, and Locale.ROOT keeps the
            // formatting independent of the device locale.
            String errorTips = String.format(Locale.ROOT,
                getResources().getString(R.string.IDS_common_check_contain_msg), getResources().getString(R.string.IDS_plugin_settings_profile_setting_username));
            showInputError(usernameEdit, usernameErrorTv, errorTips);
            return false;
        }
        if (!(CommonLibUtils.isValidInputChar(cipher))) {
            String errorTips = String.format(Locale.ROOT,
                getResources().getString(R.string.IDS_common_check_contain_msg), getResources().getString(R.string.IDS_common_password));
            showInputError(passwordEdit, passwordErrorTv, errorTips);
            return false;
        }
        return true;
    }

    /**
     * Validates the static-IP snapshot in a fixed order and stops at the first failure, so only
     * one field is flagged: address, mask, LAN conflict, address against mask, gateway checks,
     * same subnet, DNS format and DNS LAN conflict.
     */
    public final boolean checkStaticIpInput() {
        if (!isValidIpAddress(ipAddress)) {
            LogUtil.i(TAG, "check static Ip input error : ipAddress");
            showInputErrorRes(
                ipAddressEdit, ipErrorTv, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        }
        if (!isValidMask(subnetMask)) {
            LogUtil.i(TAG, "check static Ip input error : subnetMask");
            showInputErrorRes(
                subnetMaskEdit, subnetErrorTv, R.string.edit_network_mask);
            return false;
        }
        // The derived strings are "" when either input is malformed or the DHCP settings have not
        // loaded; an empty LAN network is not compared, so two "" values are not a match.
        String plusGateway = getNetworkAddress(subnetMask, dhcpSettings.getDhcpLanNetMask());
        String plusIp = getNetworkAddress(ipAddress, plusGateway);
        String plusDhcp =
            getNetworkAddress(dhcpSettings.getDhcpIpAddress(), plusGateway);
        if (!"".equals(plusDhcp) && TextUtils.equals(plusIp, plusDhcp)) {
            LogUtil.i(TAG, "check static Ip input error : plusIp and plusDhcp");
            showInputErrorRes(
                ipAddressEdit, ipErrorTv, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        }
        if (!isValidSubnetMask(subnetMask, ipAddress)) {
            LogUtil.i(TAG, "check static Ip input error : subnetMask and ipAddress");
            showInputErrorRes(
                ipAddressEdit, ipErrorTv, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        }
        // The gateway checks reuse the combined mask and LAN network computed above.
        if (!checkStaticIpGateway(plusGateway, plusDhcp)) {
            return false;
        }
        // The same-subnet test runs only after the gateway on its own has passed.
        if (!isSameSubnet()) {
            LogUtil.i(TAG, "check static Ip input error : isSameSubnetAddress");
            showInputError(gatewayEdit, gatewayErrorTv,
                getResources().getString(R.string.IDS_plugin_guide_mbb_ipgateway_err));
            return false;
        }
        if (!isValidIpAddress(primaryDns)) {
            LogUtil.i(TAG, "check static Ip input error : primaryDnsServer valid");
            showInputErrorRes(
                dnsEdit, dnsErrorTv, R.string.IDS_plugin_guide_mbb_dns_sever);
            return false;
        }

        if (!"".equals(plusDhcp) && !"0.0.0.0".equals(primaryDns)
            && TextUtils.equals(getNetworkAddress(primaryDns, plusGateway), plusDhcp)) {
            LogUtil.i(TAG, "check static Ip input error : primaryDnsServer and plusMask");
            showInputErrorRes(
                dnsEdit, dnsErrorTv, R.string.IDS_plugin_guide_mbb_dns_sever);
            return false;
        }
        return true;
    }

    public final boolean isSameSubnet() {
        String[] ips = ipAddress.split("\\.");
        String[] gatewayIps = defaultGateway.split("\\.");
        String[] subnetMasks = subnetMask.split("\\.");
        for (int i = 0; i < IP_NUM_LENGTH; i++) {
            if (i >= ips.length || i >= gatewayIps.length || i >= subnetMasks.length) {
                return false;
            }
            try {
                int value = Integer.parseInt(ips[i]) & Integer.parseInt(subnetMasks[i]);
                int result = Integer.parseInt(gatewayIps[i]) & Integer.parseInt(subnetMasks[i]);
                if (value != result) {
                    return false;
                }
            } catch (NumberFormatException exception) {
                LogUtil.w(TAG, "isSameSubnetAddress() staticIp / gateWay / subNetMask NumberFormatException");
                return false;
            }
        }
        return true;
    }

    /**
     * 校验ip输入合法性
     *
     * @param ipAdress String
     * @return Boolean
     */
    public final boolean isValidIpAddress(String ipAdress) {
        // The dotted split drops trailing empty parts, so 1.2.3. yields three parts and fails the
        // count, while 1..2.3 yields an empty part that the loop catches.
        // HeartBeatManager.isValidIp gives the final verdict on the four parts.
        String str = ipAdress;
        String[] strIps = str.split("\\.");
        if (strIps.length != IP_NUM_LENGTH ) {
            return false;
        }

        for (String strip : strIps) {
            if (TextUtils.isEmpty(strip)) {
                return false;
            }
            // 判断输入为非法字符
            if (strip.contains(" ")) {
                return false;
            }
            // 判断 首位 0
            if (strip.startsWith("0") && strip.length() != 1) {
                return false;
            }
        }
        return HeartBeatManager.isValidIp(strIps);
    }

    public final boolean isValidMask(String mask) {
        if (TextUtils.equals("0.0.0.0", mask)
            || TextUtils.equals(getString(R.string.IDS_Broadcast_Address), mask)) {
            return false;
        }
        String[] subMasks = mask.split("\\.");
        if (subMasks.length != IP_NUM_LENGTH) {
            return false;
        }

        boolean bZeroFlag = false;
        for (String strNum : subMasks) {
            // 空
            if (TextUtils.isEmpty(strNum)) {
                return false;
            }
            // 判断输入为非法字符
            if (strNum.contains(" ")) {
                return false;
            }
            // 判断 首位 0
            if (strNum.startsWith("0") && strNum.length() != 1) {
                return false;
            }
            int dstNum = NumberParser.parseStringNum(strNum);
            // 非法字符
            if (dstNum < 0 || dstNum > 255) {
                return false;
            }
            // 前一个已经为0时，后面的值都为0
            if (bZeroFlag && (dstNum != 0)) {
                return false;
            }
            // A valid part has no set bit after its first clear bit, so its first-zero index is at
            // least its lowest-one position. 240 gives 4 against 3 and passes, 250 gives 5 against
            // 6 and fails, and 0 passes against -1.
            int iTmp = getLeftMostZeroBitPos2(dstNum);
            // 比较左0/右0位置,刚好位于边界上,或越界
            if (iTmp < getRightMostZeroBitPos2(dstNum)) {
                return false;
            }
            // 不是255,则表过已经出现了0
            if (iTmp < BIT_VALUES_DESC.length) {
                bZeroFlag = true;
            }
        }
        return true;
    }

    /**
     * Has no null check of its own; checkJumpNextPage does that check before calling here.
     */
    public final void jumpToNextPage() {
        mbbGuideUtils.startGuide(MbbGuideDiagnoseActivity.this);
    }

    /**
     * FAILED marks the offline state, caches mbb_is_network_connect as false and relabels the
     * connect button as next. LINECONFIG comes from the offline link and reopens the form with the
     * device's last reported mode.
     */
    public final void handleNetCheckMessage(int what) {
        switch (what) {
            case MSG_NET_CHECK_STATUS:
                dismissWaitingDialogBase();
                break;
            case MSG_NET_CHECK_SUCCESS:
                showConnectRetry();
                break;
            case MSG_NET_CHECK_FAILED:
                isOffline = true;
                progressLayout.setVisibility(View.GONE);
                customTitle.setVisibility(View.VISIBLE);
                lineDownLayout.setVisibility(View.VISIBLE);
                authFailLayout.setVisibility(View.GONE);
                dismissWaitingDialogBase();
                connectButton.setText(
                    getResources().getString(R.string.IDS_plugin_internet_next));
                skipTv.setVisibility(View.GONE);
                MCCache.setStringData("mbb_is_network_connect", "false");
                break;
            case MSG_NET_CHECK_LINECONFIG:
                // Unlike fetchDefaultCradleStatus, this clamps both bounds, so a negative mode
                // also becomes 0.
                cradleType  = cradleStatus.getConnectionMode();
                if (cradleType < 0 || cradleType > 5) {
                    cradleType = 0;
                }
                updateCradleTypeUi(cradleType);
                progressLayout.setVisibility(View.GONE);
                customTitle.setVisibility(View.VISIBLE);
                lineDownLayout.setVisibility(View.GONE);
                authFailLayout.setVisibility(View.VISIBLE);
                skipTv.setVisibility(View.GONE);
                break;
            case MSG_NET_CHECK_DETECT:
                // detectCount is not reset here; it keeps whatever value the last polling round
                // left.
                fetchCradleStatus();
                break;
            case MSG_NET_CHECK_NEXT_PAGE:
                dismissWaitingDialogBase();
                checkJumpNextPage();
                break;
            default:
                LogUtil.w(TAG, "msg what is invalid");
                break;
        }
    }

    /**
     * Makes the text after the first comma of the offline string clickable, checking the ASCII
     * comma before the full-width one; with neither, the whole string becomes the link. Tapping it
     * posts LINECONFIG, which opens the connection form.
     */
    public final void setupOfflineLink() {
        String source = context.getString(R.string.IDS_plugin_guide_mbb_no_sim_and_line);
        int start = 0;
        if (source.contains(",")) {
            start = source.indexOf(",") + 1;
        } else if (source.contains("，")){
            start = source.indexOf("，") + 1;
        } else {
            LogUtil.w(TAG, "text not contains comma");
        }
        int end = source.length();
        LogUtil.i(TAG, "start: ", start, "--end:", end);
        SpannableString spStr = new SpannableString(source);
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint paint) {
                // Keeps the default link paint, then overrides its colour and removes the
                // underline.
                if (paint != null) {
                    super.updateDrawState(paint);
                    paint.setColor(
                        MbbGuideDiagnoseActivity.this.getResources()
                            .getColor(R.color.router_color_blue_100alpha));
                    paint.setUnderlineText(false);
                }
            }

            @Override
            @HAInstrumented
            public void onClick(View view) {
                LogUtil.i(TAG, "click no line config");
                messageHandler.sendEmptyMessage(MSG_NET_CHECK_LINECONFIG);
                ViewClickInstrumentation.clickOnView(view);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        offlineSettingButton.setText(spStr);
        // 启动点击事件
        offlineSettingButton.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the colour that would otherwise mark the pressed span.
        offlineSettingButton.setHighlightColor(
            ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * Writes the chosen mode into cradleBasicInfo before validating, so a failed validation
     * returns early with the mode already set in the model. Mode 4 takes the static-IP snapshot,
     * modes 0 to 2 take the name and password, and any other mode is posted without new
     * credentials. After a successful post the guide moves on at once when offline, in mode 5 or
     * with a ready SIM; otherwise DETECT is posted after 10 seconds to start polling.
     */
    public final void setCradleType(int cradleConnectType) {
        LogUtil.i(TAG, "set cradle type");
        cradleBasicInfo.setConnectionMode(cradleConnectType);
        switch (cradleConnectType) {
            case 4:
                if (!checkStaticIpInput()) {
                    return;
                }
                cradleBasicInfo.setIpAddress(ipAddress);
                cradleBasicInfo.setNetMask(subnetMask);
                cradleBasicInfo.setGateway(defaultGateway);
                cradleBasicInfo.setPrimaryDns(primaryDns);
                break;
            case 1:
            case 2:
            case 0:
                // Name and password are read untrimmed, unlike the static-IP fields.
                String username = usernameEdit.getText().toString();
                String cipher = passwordEdit.getText().toString();
                if (!checkPppoeInput(username, cipher)) {
                    return;
                }
                cradleBasicInfo.setPppoeUser(username);
                cradleBasicInfo.setPppoePwd(cipher);
                cradleBasicInfo.setPppoeAuth(0);
                break;
            default:
                LogUtil.w(TAG, "cradleConnectType invalid");
                break;
        }
        // The waiting dialog stays up until STATUS, NEXT_PAGE, FAILED or the success branch below
        // closes it.
        showWaitingDialogBase(
            getResources().getString(R.string.IDS_common_connecting));
        CradleApi.setCradleBasicInfo(cradleBasicInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode != 0) {
                    messageHandler.sendEmptyMessage(MSG_NET_CHECK_STATUS);
                    LogUtil.w(TAG, "post cradle/basic-info error");
                    showAuthError(getString(R.string.IDS_common_setting_failed));
                    return;
                }
                LogUtil.i(TAG, "post cradle/basic-info success, mIsOffline:", isOffline);
                boolean isSimReady = pinStatus != null
                    && pinStatus.getSimState() != 255;
                if (isOffline || cradleType == 5 || isSimReady) {
                    dismissWaitingDialogBase();
                    checkJumpNextPage();
                } else {
                    // The first poll waits a fixed 10000 ms, unlike the DELAY_TIMES gap between
                    // later polls.
                    messageHandler.sendEmptyMessageDelayed(MSG_NET_CHECK_DETECT, 10000L);
                }
            }
        });
    }

    /**
     * Each watcher acts only in afterTextChanged: it refreshes the connect button and, if its
     * error label is showing, hides the label and clears the selected state that showInputError
     * set.
     */
    public final void addGatewayWatcher() {
        gatewayEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateConnectButton();
                if (gatewayErrorTv.getVisibility() == View.VISIBLE) {
                    gatewayErrorTv.setVisibility(View.GONE);
                    gatewayEdit.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int befor, int count) {
            }
        });
    }

    /**
     * Same pattern for the DNS field; the empty callbacks are required by the TextWatcher
     * interface.
     */
    public final void addDnsWatcher() {
        dnsEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateConnectButton();
                if (dnsErrorTv.getVisibility() == View.VISIBLE) {
                    dnsErrorTv.setVisibility(View.GONE);
                    dnsEdit.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int befor, int count) {
            }
        });
    }

    public final void addIpWatcher() {
        ipAddressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateConnectButton();
                if (ipErrorTv.getVisibility() == View.VISIBLE) {
                    ipErrorTv.setVisibility(View.GONE);
                    ipAddressEdit.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int befor, int count) {
            }
        });
    }

    public final void addPasswordWatcher() {
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateConnectButton();
                if (passwordErrorTv.getVisibility() == View.VISIBLE) {
                    passwordErrorTv.setVisibility(View.GONE);
                    passwordEdit.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int befor, int count) {
            }
        });
    }

    public final void addUsernameWatcher() {
        usernameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateConnectButton();
                if (usernameErrorTv.getVisibility() == View.VISIBLE) {
                    usernameErrorTv.setVisibility(View.GONE);
                    usernameEdit.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int befor, int count) {
            }
        });
    }

    public final void addSubnetWatcher() {
        subnetMaskEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                updateConnectButton();
                if (subnetErrorTv.getVisibility() == View.VISIBLE) {
                    subnetErrorTv.setVisibility(View.GONE);
                    subnetMaskEdit.setSelected(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int befor, int count) {
            }
        });
    }

    /**
     * Gets the flow manager that checkJumpNextPage needs and loads the device settings model that
     * setCradleType later edits and posts.
     */
    @Override
    public void initComplete() {
        mbbGuideUtils = MbbGuideFlowManager.getInstance();
        fetchCradleBasicInfo();
    }

    /**
     * Sets up views and listeners, puts the screen into its progress state and starts the
     * diagnosis with fetchPinStatus. context is assigned first because setupOfflineLink and
     * updateCradleTypeUi read strings through it.
     */
    @Override
    public void initView() {
        context = MbbGuideDiagnoseActivity.this;
        setContentView(R.layout.mbb_guide_diagnose_layout);
        delayedTaskHelper = new DelayedCallbackHelper();
        // 左右晃动
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        bindViews();
        // Checks the bounds before indexing both arrays; updateCradleTypeUi below sets the same
        // texts again after clamping.
        if (cradleType >= 0 && cradleType < CONNECT_TYPE_NAME_IDS.length
            && cradleType < CONNECT_TYPE_TIP_IDS.length) {
            selectCradleTypeTv.setText(context.getString(CONNECT_TYPE_NAME_IDS[cradleType]));
            inputTipsTv.setText(context.getString(CONNECT_TYPE_TIP_IDS[cradleType]));
        }
        // Must be found before the visibility calls below and before any message handler touches
        // the title.
        customTitle = (CustomTitle) findViewById(R.id.mbb_guide_diagnose_custom_title);
        // The welcome text is formatted with the value cached under device-mbb-basic.
        welcomeTv.setText(getString(
            R.string.IDS_plugin_guide_mbb_welcome, MCCache.getStringData("device-mbb-basic")));
        connectTypeMenu.setOnClickListener(this);
        skipTv.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        offlineSkipTv.setOnClickListener(this);
        connectButton.setOnClickListener(this);
        passwordCheckBox.setOnCheckedChangeListener(this);
        progressLayout.setVisibility(View.VISIBLE);
        customTitle.setVisibility(View.GONE);
        lineDownLayout.setVisibility(View.GONE);
        authFailLayout.setVisibility(View.GONE);
        setupOfflineLink();
        updateConnectButton();
        initTextWatchers();
        // Shows the form for whatever cradleType holds now; fetchDefaultCradleStatus applies the
        // device's actual mode later.
        updateCradleTypeUi(cradleType);
        // Runs last, so every view and listener exists before responses start arriving.
        fetchPinStatus();
        super.showCheckBoxWhenInput(passwordEdit, passwordCheckBox);
    }

    /**
     * Shows the label but never hides it; onClick hides it before the next connect attempt.
     */
    public final void showAuthError(String errorMsg) {
        authErrorTv.setVisibility(View.VISIBLE);
        authErrorTv.setText(errorMsg);
    }

    /**
     * Clamps only the local copy, so cradleType itself can stay out of range. Modes 3 and 5 hide
     * both input layouts, 4 shows the static-IP layout and 0 to 2 show the name-and-password
     * layout. The button is re-evaluated afterwards because its rule depends on which layout is
     * visible.
     */
    public final void updateCradleTypeUi(int currentId) {
        LogUtil.i(TAG, "currentId:", currentId);
        if (currentId > 5 || currentId < 0) {
            currentId = 0;
        }
        inputTipsTv.setText(context.getString(CONNECT_TYPE_TIP_IDS[currentId]));
        selectCradleTypeTv.setText(context.getString(CONNECT_TYPE_NAME_IDS[currentId]));
        switch (currentId) {
            case 3:
                broadbandConnectTypeLayout.setVisibility(View.GONE);
                staticIpLayout.setVisibility(View.GONE);
                break;
            case 4:
                broadbandConnectTypeLayout.setVisibility(View.GONE);
                staticIpLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                broadbandConnectTypeLayout.setVisibility(View.GONE);
                staticIpLayout.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
            case 0:
            default:
                broadbandConnectTypeLayout.setVisibility(View.VISIBLE);
                staticIpLayout.setVisibility(View.GONE);
                break;
        }
        updateConnectButton();
    }

    /**
     * Shows a literal message under a field, marks the field selected, shakes it and moves focus
     * to it; either argument may be null.
     */
    public final void showInputError(EditText inputText, TextView errorTv, String tips) {
        if (errorTv != null) {
            errorTv.setText(tips);
            errorTv.setVisibility(View.VISIBLE);
        }
        if (inputText != null) {
            inputText.setSelected(true);
            inputText.startAnimation(shakeAnimation);
            inputText.setFocusable(true);
            inputText.setFocusableInTouchMode(true);
            inputText.requestFocus();
        }
    }

    /**
     * Like showInputError, but builds the message from a field-label resource followed by the
     * shared invalid-input suffix.
     */
    public final void showInputErrorRes(EditText inputText, TextView errorTv, int resId) {
        if (errorTv != null) {
            errorTv.setText(getString(resId)
                + getString(R.string.IDS_plugin_guide_mbb_input_invalid));
            errorTv.setVisibility(View.VISIBLE);
        }
        if (inputText != null) {
            inputText.setSelected(true);
            inputText.startAnimation(shakeAnimation);
            inputText.setFocusable(true);
            inputText.setFocusableInTouchMode(true);
            inputText.requestFocus();
        }
    }

    /**
     * Confirming continues the guide through checkJumpNextPage; cancelling only closes the dialog.
     */
    public final void showSkipDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
            getString(R.string.Smarthome_Overseas_mbb_firstguide_skip_tip),
            cancelListener, confirmListener);
        showConfirmDialogBase();
    }

    /**
     * Handles the result of the connection-type picker started with request code 20001, without
     * checking the request code. Result 20002 replaces cradleType with the returned extra, and
     * since Bundle.getInt returns 0 for an absent key, a missing extra selects mode 0. With null
     * data the method returns before the superclass call.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        LogUtil.i(TAG, "resultCode:", resultCode);
        if (resultCode == 20002) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                try {
                    cradleType = bundle.getInt("mbb_guide_select_connect_type");
                } catch (BadParcelableException exception) {
                    LogUtil.w(TAG, "onActivityResult() bundle.getInt() failed");
                }
            }
            updateCradleTypeUi(cradleType);
            updateConnectButton();
        } else {
            LogUtil.w(TAG, "resultCode is invalid");
        }
        super.onActivityResultSafe(requestCode, resultCode, data);
    }

    /**
     * Back is routed to showExitDialog(false) and the superclass is not called.
     */
    @Override
    public void onBackPressed() {
        showExitDialog(false);
    }

    @HAInstrumented
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches between visible and masked password input types; changing the input type can
        // move the cursor, so it is put back at the end of the text afterwards.
        if (isChecked) {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        Editable editableText = passwordEdit.getEditableText();
        if (editableText != null) {
            Selection.setSelection(editableText, editableText.length());
        } else {
            LogUtil.w(TAG, "PPPOE cipher is null");
        }

        ViewClickInstrumentation.clickOnView(buttonView);
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // A null view is still passed to the click instrumentation before returning.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        if (v.getId() == R.id.select_connect_type_menu) {
            View view = getCurrentFocus();
            if (view != null) {
                CommonLibUtils.showSoftKeyBoard(view, false);
            }
            // Opens the picker with the current mode; the choice comes back in
            // onActivityResultSafe.
            Intent selectCradleIntent = new Intent();
            selectCradleIntent.setClassName(getPackageName(),
                MbbGuideSelectConnectTypeActivity.class.getName());
            selectCradleIntent.putExtra("mbb_guide_current_connect_type", cradleType);
            ActivityInstrumentation.instrumentStartActivity(selectCradleIntent);
            startActivityForResult(selectCradleIntent, 20001);
        } else if (v.getId() == R.id.mbb_diagnose_line_tv_skip) {
            showSkipDialog();
        } else if (v.getId() == R.id.mbb_diagnose_line_btn_connect) {
            if (getCurrentFocus() != null) {
                CommonLibUtils.showSoftKeyBoard(v, false);
            }
            // Clears any previous server error before a new attempt.
            authErrorTv.setVisibility(View.GONE);
            // The static-IP snapshot is taken for every mode, but only mode 4 uses it in
            // setCradleType.
            ipAddress = ipAddressEdit.getText().toString().trim();
            subnetMask = subnetMaskEdit.getText().toString().trim();
            defaultGateway = gatewayEdit.getText().toString().trim();
            primaryDns = dnsEdit.getText().toString().trim();
            setCradleType(cradleType);
        } else if (v.getId() == R.id.mbb_offline_skip_tv) {
            showSkipDialog();
        } else if (v.getId() == R.id.mbb_diagnose_line_btn_retry) {
            // Retry restarts the whole chain from the PIN status request.
            fetchPinStatus();
        } else {
            LogUtil.w(TAG, "view id invalid");
        }
        // Every click that reaches this point, matched or not, is reported to the instrumentation.
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onPause() {
        // Turned off on pause and on again on resume, so it is enabled only while this screen is
        // in the foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * Enables connect when the visible form has all its fields filled: name and password for the
     * broadband layout, all four addresses for the static layout. When neither layout shows, as in
     * modes 3 and 5, the button is always enabled. Only emptiness is checked here; setCradleType
     * does the format checks.
     */
    public final void updateConnectButton() {
        if (broadbandConnectTypeLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(usernameEdit.getText().toString())
                && !TextUtils.isEmpty(passwordEdit.getText().toString())) {
                connectButton.setEnabled(true);
                connectButton.setTextColor(
                    ContextCompat.getColor(this, R.color.btn_normal_blue));
            } else {
                connectButton.setEnabled(false);
                connectButton.setTextColor(
                    ContextCompat.getColor(this, R.color.blue_20alpha));
            }
        } else if (staticIpLayout.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(ipAddressEdit.getText().toString())
                && !TextUtils.isEmpty(subnetMaskEdit.getText().toString())
                && !TextUtils.isEmpty(gatewayEdit.getText().toString())
                && !TextUtils.isEmpty(dnsEdit.getText().toString())) {
                connectButton.setEnabled(true);
                connectButton.setTextColor(
                    ContextCompat.getColor(this, R.color.btn_normal_blue));
            } else {
                connectButton.setEnabled(false);
                connectButton.setTextColor(
                    ContextCompat.getColor(this, R.color.blue_20alpha));
            }
        } else {
            connectButton.setEnabled(true);
            connectButton.setTextColor(ContextCompat.getColor(this, R.color.btn_normal_blue));
        }
    }
}
