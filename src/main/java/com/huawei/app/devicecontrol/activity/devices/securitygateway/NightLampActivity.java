/*
 * Shows the on/off switch for the light service's inductionEnable property and writes changes back
 * to the current device. initData reads the stored value and draws the switch from it. A tap flips
 * isOn and the icon straight away, shows a loading dialog and sends the new value. The device
 * callback posts SUCCESS_CODE or FAIL_CODE to NightLampHandler, which hides the dialog and, on
 * failure, flips the switch back.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceController;
import cafebabe.DeviceHistoryUtils;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 小夜灯界面.
 */
public class NightLampActivity extends BiBaseActivity implements View.OnClickListener {
    private static final String TAG = NightLampActivity.class.getSimpleName();

    /**
     * Service and property names used both to read the current setting and to write the new one.
     */
    private static final String DEVICE_NIGHT_LIGHT = "light";
    private static final String NIGHT_LIGHT_ON_OFF = "inductionEnable";
    private static final int LAMP_ON = 1;
    private static final int LAMP_OFF = 0;
    /**
     * Message codes the device callback posts to NightLampHandler; only FAIL_CODE changes what the
     * handler does.
     */
    private static final int SUCCESS_CODE = 999;
    private static final int FAIL_CODE = 888;

    private ImageView mSwitchImageView;
    private ImageView mBackImageView;
    private ImageView mRightImageView;
    /**
     * Switch state as shown on screen; toggleSwitch sets it before the device answers, and the
     * handler reverses it on failure.
     */
    private boolean isOn;
    private LoadDialog mLoadDialog;
    private TextView mTitleTextView;
    private int mLightOnOff;
    private NightLampHandler mHandler;

    private void initView() {
        initLoadDialog();
        mTitleTextView = findViewById(R.id.title);
        mTitleTextView.setText(R.string.night_lamp);
        mBackImageView = findViewById(R.id.back);
        mBackImageView.setOnClickListener(this);
        mRightImageView = findViewById(R.id.right);
        mRightImageView.setVisibility(View.GONE);
        mSwitchImageView = findViewById(R.id.iv_switch);
    }

    private void initListener() {
        mSwitchImageView.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_lamp);
        initView();
        initListener();
        initData();
    }

    @Override
    public void setTranslucentWindows() {
        DeviceHistoryUtils.setStatusBarStyle(this, Color.argb(0xF3, 0xF2, 0xF2, 0xF2), true);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.iv_switch) {
            toggleSwitch();
        }
    }

    private void initLoadDialog() {
        mLoadDialog = new LoadDialog(this);
        mLoadDialog.setMessage(R.string.hw_common_device_modify_location_modifing);
    }

    /**
     * The handler is created before any request can be sent; a stored value of 1 shows the switch
     * on, and any other value, including a missing one, shows it off.
     */
    private void initData() {
        mHandler = new NightLampHandler(this);
        mLightOnOff = getInductionSetting(NIGHT_LIGHT_ON_OFF);
        if (mLightOnOff == LAMP_ON) {
            turnOn();
        } else {
            turnOff();
        }
    }

    /**
     * Returns the service value when it is an Integer and 0 otherwise, so unknown data reads as
     * off.
     */
    private int getInductionSetting(String key) {
        Object serviceData = DeviceHistoryUtils.getServiceData(DEVICE_NIGHT_LIGHT, key);
        if (serviceData instanceof Integer) {
            return (int) serviceData;
        } else {
            return 0;
        }
    }

    private void turnOff() {
        isOn = false;
        mSwitchImageView.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_public_switch_off));
    }

    /**
     * Sends the one-entry map {inductionEnable: status} to the current device's light service;
     * result code 0 counts as success and any other code as failure, and the outcome reaches the
     * handler as a message.
     */
    private void sendInductionState(int nightLampStatus) {
        Map<String, Object> map = new HashMap<>(1);
        map.put(NIGHT_LIGHT_ON_OFF, nightLampStatus);
        DeviceController.getInstance().modifyDeviceProperty(DeviceHistoryUtils.getCurrentDeviceEntity(),
                DEVICE_NIGHT_LIGHT, map, new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String successResultMsg, @Nullable Object object) {
                if (resultCode == 0) {
                    mHandler.sendEmptyMessage(SUCCESS_CODE);
                } else {
                    mHandler.sendEmptyMessage(FAIL_CODE);
                }
            }
        });
    }

    private void turnOn() {
        isOn = true;
        mSwitchImageView.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_public_switch_on));
    }

    /**
     * Flips the icon first, shows the loading dialog, then sends the new value; the handler hides
     * the dialog and undoes the flip if the request fails.
     */
    private void toggleSwitch() {
        if (isOn) {
            turnOff();
            showOrHideLoadingDialog(mLoadDialog, true);
            sendInductionState(LAMP_OFF);
        } else {
            turnOn();
            showOrHideLoadingDialog(mLoadDialog, true);
            sendInductionState(LAMP_ON);
        }
    }

    /**
     * Gets the activity through WeakHandler2 and does nothing once it is gone.
     */
    private static class NightLampHandler extends WeakHandler2<NightLampActivity> {
        /**
         * Create an instance
         *
         * @param activity the activity held by this handler
         */
        private NightLampHandler(NightLampActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(NightLampActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            // Every result hides the loading dialog; only FAIL_CODE restores isOn and the icon to
            // their state before the tap.
            showOrHideLoadingDialog(activity.mLoadDialog, false);
            if (msg.what == FAIL_CODE) {
                if (activity.isOn) {
                    activity.turnOff();
                } else {
                    activity.turnOn();
                }
            }
        }
    }
}
