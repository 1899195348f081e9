/*
 * Shows and toggles a connected device's intellect volume setting. initViews wires a row view
 * whose taps send the opposite of volumeEnabled through ProtocolAPI, then asks the device for the
 * current value. The switch is moved only by device replies, not by the tap itself. On a
 * successful set the sent value is stored under the device address, and on failure only an error
 * toast is shown.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.ProtocolCallback;
import cafebabe.StatusBarHelper;
import cafebabe.ToastUtil2;
import cafebabe.SharedPreferenceUtils;
import cafebabe.Logger5;
import cafebabe.ServerUrls;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

/**
 * intellect volume activity
 */
public class IntellectVolumeActivity extends BaseActivity {
    private String tag = IntellectVolumeActivity.class.getSimpleName();

    private HwSwitch volumeSwitch;

    private View volumeButton;

    private View volumeItem;

    /**
     * Last state the device reported or confirmed; false until the first reply, so a tap before
     * then sends true.
     */
    private boolean volumeEnabled;

    private ColumnLinearLayout columnLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.fiji_color_subbg));
        setContentView(R.layout.activity_intellect_volume);
        initViews();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ServerUrls.enableWhitelist) {
            columnLayout.applyColumnLayout(this, getWindow());
        }
    }

    private void initViews() {
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        volumeSwitch = findViewById(R.id.intellect_volume_switch);
        volumeButton = findViewById(R.id.intellect_volume_button);
        volumeItem = findViewById(R.id.intellect_volume_item);
        // Taps go to this row view, not to the switch, which has no listener here; each tap sends
        // the inverse of the last reported or confirmed state.
        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendVolumeState(!volumeEnabled);
            }
        });
        columnLayout = findViewById(R.id.column_layout);
        if (ServerUrls.enableWhitelist) {
            columnLayout.applyColumnLayout(this, getWindow());
        }
        // Requested after the views exist, since the reply updates volumeSwitch.
        loadVolumeState();
    }

    private void loadVolumeState() {
        ProtocolAPI.getInstance().getIntellectVolume(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                // no implementation necessary
            }

            @Override
            public void onSuccess(final Object response) {
                if (response == null) {
                    return;
                }
                // A value of 0 means off and any other value on; for example, 2 turns the switch
                // on.
                final int intellectVolume = (Integer) response;
                Logger5.info(tag, "getIntellectVolume intellectVolume:" + intellectVolume);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        boolean status;
                        if (intellectVolume == 0) {
                            volumeEnabled = false;
                            status = false;
                        } else {
                            volumeEnabled = true;
                            status = true;
                        }
                        volumeSwitch.setChecked(status);
                    }
                });
            }
        });
    }

    private void sendVolumeState(final boolean enabled) {
        ProtocolAPI.getInstance().setIntellectVolume(enabled, new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The switch and volumeEnabled are left unchanged, so they still show the
                        // previous state.
                        showErrorToast();
                    }
                });
            }

            @Override
            public void onSuccess(Object response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stores the value that was sent, so repeated replies for the same value
                        // leave the same state.
                        Logger5.info(tag, "setIntellectVolume mIntellectVolume:" + enabled);
                        volumeEnabled = enabled;
                        String currentDevMac = SPPClientManager.getInstance().getConnectedDeviceAddress();
                        if (volumeEnabled) {
                            volumeSwitch.setChecked(true);
                            SharedPreferenceUtils.setVolume(currentDevMac, true);
                        } else {
                            volumeSwitch.setChecked(false);
                            SharedPreferenceUtils.setVolume(currentDevMac, false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts to the UI thread itself, so callers on any thread can use it.
     */
    private void showErrorToast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.showToast(R.string.error_setting_msg);
            }
        });
    }
}
