/*
 * Menu screen whose four rows each open a settings activity in this package by explicit class
 * name, and whose back icon finishes it. The device ID passed in at launch is forwarded only to
 * the voice screen.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DeviceHistoryUtils;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 功能列表
 */
public class FunctionActivity extends BiBaseActivity implements View.OnClickListener {
    /**
     * 设备ID
     */
    private String mDeviceId;
    private WindowStyleHelper mWindowStyleHelper;

    @Override
    public String getPageName() {
        return "features";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mWindowStyleHelper = new WindowStyleHelper();
        mWindowStyleHelper.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // Stays null when there is no intent or no "deviceId" extra; in that case the voice
            // screen receives a null ID.
            mDeviceId = safeIntent.getStringExtra("deviceId");
        }
        initView();
    }

    private void initView() {
        TextView titleText = findViewById(R.id.title);
        titleText.setText(getString(R.string.seven_config));
        ImageView backImg = findViewById(R.id.back);
        backImg.setOnClickListener(this);
        ImageView rightImg = findViewById(R.id.right);
        rightImg.setVisibility(View.GONE);
        RelativeLayout warningRl = findViewById(R.id.rl_warning);
        warningRl.setOnClickListener(this);
        RelativeLayout voiceRl = findViewById(R.id.rl_voice);
        voiceRl.setOnClickListener(this);
        RelativeLayout ringRl = findViewById(R.id.rl_ring);
        ringRl.setOnClickListener(this);
        RelativeLayout nightLampRl = findViewById(R.id.rl_night_lamp);
        nightLampRl.setOnClickListener(this);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.rl_warning) {
            Intent intent = new Intent();
            // Builds the target from this app's own package name and the activity class, so no
            // intent resolution is needed.
            intent.setClassName(getPackageName(), WarningActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_voice) {
            Intent intent = new Intent();
            Bundle dataBundle = new Bundle();
            // Only this screen is given the device ID; the warning, ring and night lamp screens
            // start with no extras.
            dataBundle.putString("deviceId", mDeviceId);
            intent.putExtras(dataBundle);
            intent.setClassName(getPackageName(), VoiceActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_ring) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), DoorRingActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_night_lamp) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), NightLampActivity.class.getName());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void setTranslucentWindows() {
        // Uses the same status bar colour as the doorbell screen.
        DeviceHistoryUtils.setStatusBarStyle(this, Color.argb(243, 242, 242, 242), true);
    }
}
