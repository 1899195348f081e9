/*
 * Shows and toggles an HD recording switch for one Bluetooth device, identified by the mac intent
 * extra. The mode lives on the device as a one-byte metadata value, read and written through the
 * BluetoothDevice getMetadata and setMetadata methods by reflection; a zero first byte means off
 * and any other value means on. hdRecordEnabled mirrors the last known mode, which is also saved
 * per MAC through SharedPreferenceUtils. A tap writes the opposite mode, flips hdRecordEnabled on
 * success and re-reads the device 500 ms later; onDestroy drops that pending reload.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.StatusBarHelper;
import cafebabe.SharedPreferenceUtils;
import cafebabe.ByteUtil2;
import cafebabe.BluetoothUtils2;
import cafebabe.Logger5;
import cafebabe.ServerUrls;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class HDRecordActivity extends BaseActivity {

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Stays null when the MAC extra is missing or invalid or Bluetooth is off. Both metadata
     * methods then return early, so the switch shows off and every tap reverts.
     */
    private BluetoothDevice bluetoothDevice;
    private String deviceMac;
    private String logTag = "HDRecordActivity";
    private TextView recordTipView;
    private ColumnLinearLayout columnLayout;
    /**
     * Last known HD mode. The tap handler picks the value to write from it, and
     * setHdRecordingState inverts it on success.
     */
    private boolean hdRecordEnabled;
    private View recordButton;
    private HwSwitch recordSwitch;
    private View recordItem;
    /**
     * Single-byte buffer reused by every tap to carry the mode to write.
     */
    byte mModeBuffer[] = new byte[1];
    /**
     * Runs the delayed state reload; its callbacks are cleared in onDestroy.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.fiji_color_subbg));
        Intent intent = getIntent();
        if (intent != null) {
            String mac = intent.getStringExtra("mac");
            if (mac != null && BluetoothUtils2.isValidMac(mac)) {
                deviceMac = mac;
                Logger5.info(logTag, "new device is " + BluetoothUtils2.maskMac(deviceMac));
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                // getRemoteDevice is called only while Bluetooth is enabled; otherwise the device
                // stays null.
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    bluetoothDevice = bluetoothAdapter.getRemoteDevice(deviceMac);
                    Logger5.info(logTag, "new Device mDevice:" + bluetoothDevice);
                }
            } else {
                Logger5.debug("invalid mac");
            }
        }
        // The views must be bound before loadHdRecordState runs, because it calls
        // setSwitchChecked, which uses recordSwitch.
        setContentView(R.layout.activity_hdrecord);
        initViews();
        loadHdRecordState();
    }


    private void loadHdRecordState() {
        byte[] state = getHdRecordingState();
        // Null or empty metadata, which includes no device or a caught reflection error, is
        // treated as off and saved as false for this MAC.
        if (state == null || state.length <= 0) {
            Logger5.error(logTag, "getHdRecordingState state is null!!!");
            SharedPreferenceUtils.setRecord(deviceMac, false);
            setSwitchChecked(false);
            hdRecordEnabled = false;
        } else {
            Logger5.info(logTag, "initData state:" + Arrays.toString(state));
            byte hdRecordMode = state[0];
            Logger5.info(logTag, "initData hdRecordMode:" + hdRecordMode);

            // Only the first byte matters: {0} gives off, while {1} or any other nonzero byte
            // gives on.
            if (hdRecordMode == 0) {
                hdRecordEnabled = false;
                setSwitchChecked(false);
            } else {
                hdRecordEnabled = true;
                setSwitchChecked(true);
            }
            SharedPreferenceUtils.setRecord(deviceMac, hdRecordEnabled);
        }
    }

    private void setSwitchChecked(boolean b) {
        // The ternary yields b unchanged.
        recordSwitch.setChecked(b ? true : false);
    }


    private void initViews() {
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recordButton = findViewById(R.id.hd_record_button);
        recordSwitch = findViewById(R.id.hd_record_switch);
        recordItem = findViewById(R.id.hdrecord_item);
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the opposite of the current mode: on writes 0 and off writes 1. The switch
                // moves at once, before the write is tried.
                if(hdRecordEnabled){
                    mModeBuffer[0] = (byte) (0);
                    recordSwitch.setChecked(false);
                }else{
                    mModeBuffer[0] = (byte) (1);
                    recordSwitch.setChecked(true);
                }
                // When the write fails, the switch snaps back to hdRecordEnabled, which
                // setHdRecordingState leaves unchanged on failure.
                if (!setHdRecordingState(mModeBuffer)) {
                    setSwitchChecked(hdRecordEnabled);
                }
            }
        });

        recordTipView = findViewById(R.id.hd_record);
        // The integer 20 is passed as the format argument of the hd_record_tip string.
        recordTipView.setText(getResources().getString(R.string.hd_record_tip, 20));

        columnLayout = findViewById(R.id.column_layout);
        // columnLayout is always looked up but only re-laid out when ServerUrls.enableWhitelist is
        // set; onConfigurationChanged repeats the same check.
        if(ServerUrls.enableWhitelist){
            columnLayout.updateColumnLayout(this, getWindow());
        }
    }


    // The HD recording mode is stored under metadata key 10011 through the hidden BluetoothDevice API.
    public boolean setHdRecordingState(byte[] status) {
        Logger5.info(logTag, "setHdRecordingState isChecked:" + Arrays.toString(status));

        // Without a device the write fails at once, and the caller reverts the switch.
        if (bluetoothDevice == null) {
            return false;
        }
        boolean result = false;
        try {
            // The method is looked up by name and signature on every call. If lookup or invocation
            // throws one of the caught reflection exceptions, result stays false.
            Method setMetadata = BluetoothDevice.class.getMethod("setMetadata", int.class, byte[].class);
            result = (boolean) setMetadata.invoke(bluetoothDevice, 10011, status);
            Logger5.info(logTag, "setHdRecordingState result:" + result);
            if (result) {
                Logger5.info(logTag, "setSavingMode mHdRecord:" + (!hdRecordEnabled));
                // Inverting works instead of reading back the written byte, because the tap
                // handler always writes the opposite of hdRecordEnabled.
                hdRecordEnabled = (!hdRecordEnabled);
                setSwitchChecked(hdRecordEnabled);
                // The reload 500 ms later re-reads the device and overwrites hdRecordEnabled and
                // the switch with the value actually stored.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadHdRecordState();
                    }
                }, 500);

            }
        } catch (NoSuchMethodException e) {
            Logger5.error(logTag, "setHdRecordingState NoSuchMethodException:" + e.toString());
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Logger5.error(logTag, "setHdRecordingState IllegalAccessException:" + e.toString());
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            Logger5.error(logTag, "setHdRecordingState InvocationTargetException:" + e.toString());
            e.printStackTrace();
        }
        return result;
    }

    public byte[] getHdRecordingState() {
        if (bluetoothDevice == null) {
            Logger5.debug(logTag, "BluetoothDevice is null.");
            return null;
        }
        // Stays null when a reflection exception is caught; callers treat null the same as an
        // empty array.
        byte[] ret = null;
        try {
            Method getMetadata = BluetoothDevice.class.getMethod("getMetadata", int.class);
            ret = (byte[]) getMetadata.invoke(bluetoothDevice, 10011);
            Logger5.info(logTag, "getHdRecordingState ok" + ByteUtil2.toHexString(ret));

        } catch (NoSuchMethodException e) {
            Logger5.error(logTag, "getHdRecordingState NoSuchMethodException:" + e.toString());
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            Logger5.error(logTag, "getHdRecordingState IllegalAccessException:" + e.toString());
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            Logger5.error(logTag, "getHdRecordingState InvocationTargetException:" + e.toString());
            e.printStackTrace();
        }
        return ret;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(ServerUrls.enableWhitelist)columnLayout.updateColumnLayout(this, getWindow());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every queued callback, so the delayed loadHdRecordState cannot
            // touch the switch after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
