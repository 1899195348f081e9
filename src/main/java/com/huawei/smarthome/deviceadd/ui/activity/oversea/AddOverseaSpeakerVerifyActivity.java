/*
 * Turns the generic device PIN screen into a spoken-code check for an overseas speaker. onCreate
 * first runs initViews, which hides the QR and guidance views and shows a notify button, then
 * calls connectSpeakerDevice. When the connect callback reports 0, the speaker is asked to speak
 * its code, and a -1 result from that request shows a toast. The user types the 4-digit code, and
 * submitPin forwards the shared intent to HandDeviceAddActivity. The notify button resends the
 * request and is locked for two seconds after each press.
 */
package com.huawei.smarthome.deviceadd.ui.activity.oversea;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.IntResultCallback;
import cafebabe.Logger;
import cafebabe.LocaleUtils;
import cafebabe.SpeakerRegisterManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.SpeakPinEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceVerifyActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

import java.io.Serializable;

/**
 * 海外语音音箱配网校验界面
 *
 */
public class AddOverseaSpeakerVerifyActivity extends DeviceVerifyActivity {
    public static final String TAG = "AddOverseaSpeakerVerifyActivity";

    public TextView notifySpeakView;

    @Override
    public int getPinLength() {
        // Must agree with the literal 4 used for the hint and the length filter in initViews.
        return 4;
    }

    @Override
    public void submitPin(String speakPin) {
        // Pads the spoken code to eight characters, e.g. "1234" becomes "00001234"; any extras
        // already on the inherited intent are passed on with it.
        intent.putExtra("pinCode", "0000" + speakPin);
        hookFocus();
        intent.setClassName(getPackageName(), HandDeviceAddActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        // Finishing takes this screen off the back stack once the add step starts.
        finish();
    }

    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }

    /**
     * 语音发码结果回调
     */
    public IntResultCallback speakResultCallback = new IntResultCallback() {
        @Override
        public void onResult(int resultCode) {
            Logger.info(true, TAG, "notify speak code: ", resultCode);
            // Only -1 counts as a failure; any other code is just logged.
            if (resultCode == -1) {
                onSpeakNotifyFailed(AddOverseaSpeakerVerifyActivity.this);
            }
        }
    };

    /**
     * ap连接结果回调
     */
    public BaseCallback<String> connectCallback = new BaseCallback<String>() {
        @Override
        public void onResult(int resultCode, String data, String msg) {
            Logger.info(true, TAG, "connect result code: ", resultCode);
            // Only 0 moves on to requesting the spoken code; other codes are logged and nothing
            // else happens.
            if (resultCode == 0) {
                onConnectSucceeded(AddOverseaSpeakerVerifyActivity.this);
            }
        }
    };

    public static void onSpeakNotifyFailed(AddOverseaSpeakerVerifyActivity verifyActivity) {
        verifyActivity.showDefaultLanguageToast();
    }

    public static void onConnectSucceeded(AddOverseaSpeakerVerifyActivity verifyActivity) {
        verifyActivity.requestSpeakCode();
    }

    /**
     * 按发码按钮的宽度调整输入框右侧内边距
     */
    public final void adjustTitlePadding() {
        // An UNSPECIFIED spec gives the button's natural width even before the first layout pass,
        // while onCreate is still running.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        notifySpeakView.measure(expandSpec, expandSpec);
        int speakWidth = notifySpeakView.getMeasuredWidth();
        pinEditText.setPadding(pinEditText.getPaddingLeft(), pinEditText.getPaddingTop(),
                speakWidth, pinEditText.getPaddingBottom());
    }

    public final void connectSpeakerDevice() {
        // Uses the inherited intent field when it is set, and otherwise the intent that launched
        // this activity.
        Intent springIntent = intent;
        if (springIntent == null) {
            springIntent = getIntent();
        }
        if (springIntent != null) {
            // If the extra is missing or not an AddDeviceInfo, no connect is attempted, so no
            // speak request follows.
            Serializable targetEntity = new SafeIntent(springIntent).getSerializableExtra(
                    "addScanDeviceInfoKey");
            if (targetEntity instanceof AddDeviceInfo) {
                AddDeviceInfo deviceInfo = (AddDeviceInfo) targetEntity;
                Logger.info(true, TAG, "connectOverseaSpeakerDevice.");
                SpeakerRegisterManager.getInstance().connectSpeaker(deviceInfo, connectCallback);
            }
        }
    }

    public final void initViews() {
        LinearLayout qrCodeLayoutCardView = findViewById(R.id.qr_code_layout_cardview);
        qrCodeLayoutCardView.setVisibility(View.GONE);
        ImageView qr_scan_image = findViewById(R.id.qr_scan_image);
        qr_scan_image.setVisibility(View.INVISIBLE);
        TextView inputVerifyCodeTip = findViewById(R.id.input_verify_code_tip);
        inputVerifyCodeTip.setVisibility(View.GONE);
        TextView find_tag = findViewById(R.id.find_tag);
        find_tag.setVisibility(View.GONE);
        TextView operationalGuidance = findViewById(R.id.operational_guidance);
        operationalGuidance.setVisibility(View.GONE);
        // adjustTitlePadding, resendSpeakCode and enableNotifyButton all use this field, so
        // initViews must run before any of them.
        notifySpeakView = findViewById(R.id.device_notify_speak);
        notifySpeakView.setVisibility(View.VISIBLE);
        notifySpeakView.setOnClickListener(this::onNotifySpeakClick);
        Window mWindow = getWindow();
        if (mWindow != null) {
            // Keeps the keyboard up so the code can be typed right away.
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // When the inherited PIN field is null, padding, hint, length limit and focus are all
        // skipped.
        if (pinEditText != null) {
            adjustTitlePadding();
            pinEditText.setHint(String.format(LocaleUtils.getDefaultLocale(),
                    getString(R.string.deviceadd_ui_sdk_input_speak_verify_code), 4));
            pinEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
            pinEditText.setFocusable(true);
            pinEditText.setFocusableInTouchMode(true);
            pinEditText.requestFocus();
        }
    }

    @HAInstrumented
    public final void onNotifySpeakClick(View view) {
        resendSpeakCode();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void enableNotifyButton() {
        // Guard for the delayed re-enable, which can fire after the button has been set up or not
        // at all.
        if (notifySpeakView == null) {
            return;
        }
        notifySpeakView.setClickable(true);
        notifySpeakView.setAlpha(1f);
    }

    public final void resendSpeakCode() {
        if (notifySpeakView == null) {
            return;
        }
        // Dims the button to 0.38 alpha and makes it unclickable, and a post on the view restores
        // it after 2000 ms. The request itself is sent at once.
        notifySpeakView.setClickable(false);
        notifySpeakView.setAlpha(0.38f);
        notifySpeakView.postDelayed(this::enableNotifyButton, 2000L);
        requestSpeakCode();
    }

    public final void requestSpeakCode() {
        // A new entity is built for each request, so it always carries the current language and
        // locale.
        SpeakPinEntity speakPinEntity = new SpeakPinEntity();
        speakPinEntity.setLanguage(LocaleUtils.getCurrentLanguage());
        speakPinEntity.setLocale(CustCommUtil.getLocaleString(getApplicationContext()));
        SpeakerRegisterManager.getInstance().sendSpeakNotify(speakPinEntity, speakResultCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Must follow initViews so notifySpeakView exists before a successful connect can trigger
        // the speak request.
        connectSpeakerDevice();
    }

    public final void showDefaultLanguageToast() {
        ToastUtil.showBottomToastById(R.string.deviceadd_ui_sdk_speak_verify_default_lang);
    }
}
