/*
 * Runs a form for adding a Wi-Fi profile to the connected device and then follows the connection
 * attempt until it succeeds, fails or times out. OK checks the SSID and password, sends an XML
 * add-profile request and, on success, a JSON dial request. From the moment the profile request
 * goes out, a 30 s timeout task and a 3 s polling chain run on the shared static handler. Each
 * poll checks station info and then monitoring status. Every exit path removes both tasks and
 * clears pollingActive, and finishWithResult hands result code 4 with a "wificonnectresult" extra
 * back to the caller.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

public class WifiAddActivity extends HiLinkBaseActivity implements View.OnClickListener {
    public static final String TAG = WifiAddActivity.class.getSimpleName();

    /**
     * If this runs out before polling or a failed reply removes connectTimeoutTask, the attempt
     * ends with the generic failure toast.
     */
    private static final long WIFI_CONNECT_TIMEOUT = 30000;

    /**
     * The first poll fires 3 s after the profile request. Each later poll is posted only after the
     * station-info reply, so ticks come every 3 s plus network latency, which is at most about ten
     * ticks before the 30 s timeout.
     */
    private static final long STATION_INFO_POLL_INTERVAL = 3000;

    /**
     * Used only to put the lower bound into the WPA key error text; the upper bound 63 is passed
     * beside it as literal text.
     */
    private static final int PASSWORD_MIN_LENGTH = 8;

    /**
     * Set when a profile request is sent; onBackPressed reads it to report ERROR instead of
     * NOTHING.
     */
    public boolean connecting = false;

    /**
     * Gate for the polling chain. While false, station replies are dropped and no further poll is
     * posted, so the chain ends even if a request is still in flight.
     */
    private boolean pollingActive = false;

    /**
     * Static, so every instance shares it; tasks posted here outlive the activity unless removed,
     * which is why each stop path and onDestroy remove them.
     */
    public static Handler handler = new Handler();

    public Button okButton;

    public Button cancelButton;

    public EditText ssidEdit;

    public TextView securityTitle;

    public TextView securityValue;

    public TextView passwordTitle;

    public RelativeLayout passwordLayout;

    public MbbCustomEditText passwordEdit;

    public LinearLayout securityLayout;

    public CheckBox showPasswordCheck;

    public TextView pwdErrorTips;

    public Animation shakeAnimation;

    /**
     * 0 open, 1 WEP, 2 WPA, as set by applySecurityMode; sent to SecurityActivity as the
     * "original" extra so it can show the current choice.
     */
    public int securityMode;

    /**
     * Fires once, WIFI_CONNECT_TIMEOUT after addWlanProfile, and reuses showFailureToast so the
     * polling chain stops as well.
     */
    public Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            showFailureToast(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        }
    };

    /**
     * One tick of the polling chain; handleStationInfo reposts it, so it keeps going only while
     * pollingActive stays true.
     */
    public Runnable pollStatusTask = new Runnable() {
        @Override
        public void run() {
            requestStationInfo();
        }
    };

    /**
     * 显示wifi连接失败，toast字符串
     *
     */
    private void showFailureToast(String failReason) {
        // Besides the toast, this ends the whole attempt: both tasks are removed and pollingActive
        // is cleared, so late station replies are ignored.
        dismissWaitingDialogBase();
        ToastUtil.showLongToast(this, failReason);
        handler.removeCallbacks(pollStatusTask);
        handler.removeCallbacks(connectTimeoutTask);
        pollingActive = false;
    }

    private void requestStationInfo() {
        // WiFi extenders skip the station information query
        if (Utils.isHuaweiWiFiExTender()) {
            // Passing null skips the error-code check, so on extenders every tick goes straight to
            // the monitoring-status query.
            handleStationInfo(null);
            return;
        }
        JsonWlanApi.getWlanStationInformation(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                handleStationInfo(baseEntityModel);
            }
        });
    }

    private void handleStationInfo(BaseEntityModel baseEntityModel) {
        // Drops replies that arrive after the attempt has ended or the activity is closing, and
        // this also stops the chain from being re-armed.
        if (isFinishing() || !pollingActive) {
            return;
        }
        if (baseEntityModel != null) {
            int errCode = baseEntityModel.errorCode;
            // 117001 / 117002 are reported as an invalid password
            if (errCode == 117001 || errCode == 117002) {
                showFailureToast(getString(R.string.IDS_main_login_error_invalid_password));
                // The password is cleared so the user retypes it; the SSID and security choice are
                // kept.
                passwordEdit.setText("");
                return;
            }
        }

        requestMonitoringStatus();

        // Reposting happens here, after the reply, rather than at a fixed rate, so only one poll
        // is pending at any time.
        handler.postDelayed(pollStatusTask, STATION_INFO_POLL_INTERVAL);
    }

    @Override
    public void initComplete() {
        // This relies on initView having already looked up the buttons and SSID field.
        // refreshOkButton sets the first enabled state, which is disabled while the SSID is empty.
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        refreshOkButton();
    }

    @Override
    public void initView() {
        setContentView(R.layout.wifi_add_item);

        // Created up front because addWlanProfile shows this dialog and every failure or success
        // path dismisses it.
        createWaitingDialogBase();
        okButton = (Button) findViewById(R.id.button_ok);
        cancelButton = (Button) findViewById(R.id.button_cancle);
        pwdErrorTips = (TextView)findViewById(R.id.pwd_err_tips);
        securityTitle = (TextView) findViewById(R.id.offload_add_secu_title);
        securityTitle.setText(getString(R.string.IDS_plugin_offload_label_security));
        securityValue = (TextView) findViewById(R.id.offload_add_secu);
        // The label starts as open, which matches the default securityMode of 0; attemptConnect
        // later sends this label text as the security mode.
        securityValue.setText(R.string.IDS_plugin_offload_label_open);

        securityLayout = (LinearLayout) findViewById(R.id.offload_add_secu_layout);
        securityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), SecurityActivity.class.getName());
                intent.putExtra("original", securityMode);
                ActivityInstrumentation.instrumentStartActivity(intent);
                // Request code 3; onActivityResultSafe checks for result code 3 from
                // SecurityActivity to apply the choice.
                startActivityForResult(intent, 3);
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        passwordTitle = (TextView) findViewById(R.id.offload_add_password_title);
        passwordLayout = (RelativeLayout) findViewById(R.id.offload_add_password_layout);

        showPasswordCheck = (CheckBox) findViewById(R.id.offload_add_show_password);
        showPasswordCheck.setOnCheckedChangeListener(showPasswordListener);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        initPasswordAndSsidViews();
    }

    public final void initPasswordAndSsidViews() {
        passwordEdit = (MbbCustomEditText) findViewById(R.id.offload_add_password);
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This is invoked before text changed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is invoked while text was changed
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // This is invoked after text changed
                if(pwdErrorTips.getVisibility() == View.VISIBLE) {
                    // clear the error tips when edit changed
                    passwordEdit.setSelected(false);
                    pwdErrorTips.setVisibility(View.GONE);
                }
            }
        });

        ssidEdit = (EditText) findViewById(R.id.offload_add_ssid);
        ssidEdit.setFocusable(true);
        ssidEdit.setFocusableInTouchMode(true);
        // The SSID field takes focus first so the user can type the network name at once.
        ssidEdit.requestFocus();
        ssidEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This is invoked before text changed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is invoked while text was changed
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // This is invoked after text changed
                refreshOkButton();
            }
        });
    }

    public final void refreshOkButton() {
        // Only a truly empty field disables OK. A whitespace-only SSID enables it, but
        // attemptConnect trims it to "" and rejects it.
        if (ssidEdit.getText() != null && TextUtils.isEmpty(ssidEdit.getText().toString())) {
            okButton.setEnabled(false);
        } else {
            okButton.setEnabled(true);
        }
    }

    private void focusPasswordField() {
        // Shake and focus are used together so the user's attention moves to the field being
        // rejected.
        passwordEdit.startAnimation(shakeAnimation);
        passwordEdit.setFocusable(true);
        passwordEdit.setFocusableInTouchMode(true);
        passwordEdit.requestFocus();
    }

    private void focusSsidField() {
        ssidEdit.startAnimation(shakeAnimation);
        ssidEdit.setFocusable(true);
        ssidEdit.setFocusableInTouchMode(true);
        ssidEdit.requestFocus();
    }

    public final boolean isSsidValid(String ssid) {
        // The empty case is handled here with a shake. Anything else is judged by
        // WifiConnectUtils.checkSsidValid, which gets this activity as its context.
        if (TextUtils.equals("", ssid)) {
            focusSsidField();
            return false;
        }
        return WifiConnectUtils.checkSsidValid(this, ssid);
    }

    public final void attemptConnect() {
        // Nothing is sent unless the cache holds exactly "TRUE"; a missing value counts as
        // unavailable and shows float hint 2.
        if (!"TRUE".equals(MCCache.getStringData("is_device_available"))) {
            showFloatHint(2);
            return;
        }

        // Leading and trailing spaces are removed from the SSID, but the password is used exactly
        // as typed.
        String wifiSsid = ssidEdit.getText().toString().trim();
        if (!isSsidValid(wifiSsid)) {
            focusSsidField();
            return;
        }

        String wifiPassword = passwordEdit.getText().toString();
        // The security mode sent to the device is the displayed label text, as set from
        // SecurityActivity's "select" extra, not securityMode.
        String secModeStr = securityValue.getText().toString();
        String secMode = secModeStr;

        // 10: no password, 11: invalid WEP key, 12: invalid WPA key, 0: valid
        int checkResult = WifiConnectUtils.checkCipher(secMode, wifiPassword, this);
        if (checkResult == 10) {
            showPasswordError(getString(R.string.IDS_main_login_hint_no_password));
            focusPasswordField();
            return;
        } else if (checkResult == 11) {
            showPasswordError(getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
            return;
        } else if (checkResult == 12) {
            showPasswordError(getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, Integer.toString(PASSWORD_MIN_LENGTH),
                    "63"));
            return;
        } else if (checkResult != 0) {
            focusPasswordField();
            return;
        }

        // Reached only when checkCipher returned 0.
        addWlanProfile(wifiSsid, secMode, wifiPassword);
    }

    public final void addWlanProfile(String wifiSsid, String wifiSecMode, String pular) {
        final WifiAddProfileRequestEntityModel wifiAddProfileRequestEntityModel = new WifiAddProfileRequestEntityModel();
        wifiAddProfileRequestEntityModel.setWifiSsid(wifiSsid);
        // The auth mode is left empty and only the security mode is given; profile enable 1 marks
        // the new profile active.
        wifiAddProfileRequestEntityModel.setWifiAuthMode("");
        wifiAddProfileRequestEntityModel.setWifiSecMode(wifiSecMode);
        wifiAddProfileRequestEntityModel.setWifiAuthSecret(pular);
        wifiAddProfileRequestEntityModel.setProfileEnable(1);
        showWaitingDialogBase(getString(R.string.IDS_common_connecting));

        // Both tasks are armed before the request is sent, so the 30 s limit covers the add, the
        // dial and the polling together.
        handler.postDelayed(connectTimeoutTask, WIFI_CONNECT_TIMEOUT);
        handler.postDelayed(pollStatusTask, STATION_INFO_POLL_INTERVAL);
        connecting = true;
        pollingActive = true;

        // Two steps: the profile is added over the XML API, and only a reply with error code 0
        // goes on to the JSON dial request.
        XmlWlanApi.setWlanAddProfile(wifiAddProfileRequestEntityModel,
                new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            showFailureToast(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
                        } else {
                            startWlanDial(wifiAddProfileRequestEntityModel.getWifiSsid(),
                                    wifiAddProfileRequestEntityModel.getWifiSecMode());
                        }
                    }
                });
    }

    public final void startWlanDial(String wifiSsid, String wifiSecMode) {
        WifiDialRequestEntityModel wifiDialRequestEntityModel = new WifiDialRequestEntityModel();
        wifiDialRequestEntityModel.setDialAction(1);
        wifiDialRequestEntityModel.setWifiSsid(wifiSsid);
        wifiDialRequestEntityModel.setWifiSecMode(wifiSecMode);

        JsonWlanApi.setWlanDial(wifiDialRequestEntityModel,
                new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        handleWlanDialResult(baseEntityModel);
                    }
                });
    }

    public final void handleWlanDialResult(BaseEntityModel wlanDial) {
        // Only failure is handled here. On success polling is left running, and the monitoring
        // status decides the outcome.
        if (wlanDial == null || wlanDial.errorCode != 0) {
            handler.removeCallbacks(pollStatusTask);
            handler.removeCallbacks(connectTimeoutTask);
            pollingActive = false;

            dismissWaitingDialogBase();
            // The application context is used for the toast, so it can still show if the activity
            // is finishing.
            ToastUtil.showLongToast(App.getAppContext(),
                    getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        }
    }

    public void requestMonitoringStatus() {
        JsonMonitoringStatusApi.getMonitoringStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                handleMonitoringStatus(baseEntityModel);
            }
        });
    }

    public final void handleMonitoringStatus(BaseEntityModel baseEntityModel) {
        // Replies of any other type, or with a non-zero error code, are ignored, and polling keeps
        // going until timeout.
        if (baseEntityModel instanceof MonitoringStatusEntityModel &&
                baseEntityModel.errorCode == 0) {
            final MonitoringStatusEntityModel monitoringStatus = (MonitoringStatusEntityModel) baseEntityModel;
            final int wifiStatus = monitoringStatus.getWifiConnectionStatus();

            // 901: connected, 904: connection failed
            if (wifiStatus == 901) {
                // On 901 the fresh status is cached for other screens. The attempt ends with
                // result OK and the activity closes.
                MCCache.setModelData("monitoring-status", monitoringStatus);
                finishWithResult("OK");
                finish();
            } else if (wifiStatus == 904) {
                // On 904 the attempt stops without closing: the password is cleared and refocused
                // so the user can retry at once.
                handler.removeCallbacks(pollStatusTask);
                handler.removeCallbacks(connectTimeoutTask);
                pollingActive = false;
                dismissWaitingDialogBase();
                passwordEdit.setText("");
                focusPasswordField();
                ToastUtil.showShortToast(this,
                    getString(R.string.IDS_plugin_settings_wifi_connect_failed));
            }
        }
    }

    public final void finishWithResult(String result) {
        // Stops the attempt and sets the result but does not close the activity; callers call
        // finish() themselves.
        handler.removeCallbacks(pollStatusTask);
        handler.removeCallbacks(connectTimeoutTask);
        pollingActive = false;
        dismissWaitingDialogBase();
        Intent data = new Intent();
        data.putExtra("wificonnectresult", result);
        // Result code 4 with "wificonnectresult" set to OK, ERROR or NOTHING.
        WifiAddActivity.this.setResult(4, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turned on while the form is in the foreground and turned back off in onPause before
        // super, so it covers only the visible period.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // ERROR once a profile request has been sent, NOTHING if the user leaves before that.
        if (connecting) {
            finishWithResult("ERROR");
        } else {
            finishWithResult("NOTHING");
        }
        finish();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        LogUtil.i(TAG, "enter onActivityResult");

        // Matches on result code 3, not request code, and needs a non-null intent.
        if (3 == resultCode && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String securitySel = bundle.getString("select");
                securityValue.setText(securitySel);
                // The label, mode and password-field visibility are all updated from the same
                // "select" string. A null string leaves the mode unchanged and shows the password
                // fields.
                applySecurityMode(securitySel);
                updatePasswordVisibility(securitySel);
            }
        }

        super.onActivityResultSafe(requestCode, resultCode, data);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    public CompoundButton.OnCheckedChangeListener showPasswordListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                // This variation is set with TYPE_CLASS_TEXT, like the hidden case below.
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }

            // Changing the input type can move the cursor, so the selection is put back at the end
            // of the text.
            Editable etable = passwordEdit.getEditableText();
            if (etable != null) {
                Selection.setSelection(etable, etable.length());
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    };

    public final void applySecurityMode(String securitySel) {
        // A null choice leaves securityMode and the password length filter unchanged.
        if (securitySel == null) {
            return;
        }

        // 0: open, 1: WEP, 2: WPA
        if (TextUtils.equals(securitySel, getString(R.string.IDS_plugin_offload_label_open))) {
            // Choosing open does not touch the length filter; the password fields are hidden for
            // open by updatePasswordVisibility.
            securityMode = 0;
        } else if (TextUtils.equals(securitySel, getString(R.string.IDS_plugin_offload_label_wep))) {
            securityMode = 1;
            // WEP passwords are capped at 26 characters as they are typed.
            InputFilter[] outermostPrettyPWFilters = new InputFilter[]{
                new InputFilter.LengthFilter(26)};
            passwordEdit.setFilters(outermostPrettyPWFilters);
        } else {
            // Any label other than open or WEP counts as WPA, with a 64-character cap.
            securityMode = 2;
            InputFilter[] outermostPrettyPWFilters = new InputFilter[]{
                new InputFilter.LengthFilter(64)};
            passwordEdit.setFilters(outermostPrettyPWFilters);
        }
    }

    @Override
    public void onDestroy() {
        // Both the poll task and connectTimeoutTask are removed here so neither fires afterwards
        // on the shared static handler.
        handler.removeCallbacks(pollStatusTask);
        handler.removeCallbacks(connectTimeoutTask);
        super.onDestroy();
    }

    public final void showPasswordError(String errTipString) {
        pwdErrorTips.setText(errTipString);
        pwdErrorTips.setVisibility(View.VISIBLE);
        // The selected state marks the field in error. The password TextWatcher clears it and
        // hides the tip on the next edit.
        passwordEdit.setSelected(true);
        focusPasswordField();
    }

    public final void updatePasswordVisibility(String securitySel) {
        // The password row and title are hidden only for the open label; a null or any other
        // choice shows them.
        if (securitySel != null && TextUtils.equals(securitySel, getString(R.string.IDS_plugin_offload_label_open))) {
            passwordLayout.setVisibility(View.GONE);
            passwordTitle.setVisibility(View.GONE);
        } else {
            passwordLayout.setVisibility(View.VISIBLE);
            passwordTitle.setVisibility(View.VISIBLE);
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // A null view is still passed to the click instrumentation before returning.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.button_ok) {
            attemptConnect();
        } else if (id == R.id.button_cancle) {
            onBackClick(view);
        } else {
            LogUtil.w(TAG, "onClick is not need listener");
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
