/*
 * Shows one switch for wear detection and keeps it in step with two stores: the phone's per-device
 * setting, reached through BtTwsWearDetectionEx, and the earphones, reached through ProtocolAPI.
 * On create, the state is read from the phone when the EMUI major version is above 9, that class
 * loads and a device is connected; otherwise the earphones are asked. A tap requests the negation
 * of perceptionEnabled. The phone setting is written first, then the earphones are told, and only
 * their success updates the field, the switch and the stored preference for that device's address.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cafebabe.LogUtil;
import cafebabe.SharedPreferenceUtils;
import cafebabe.ProtocolCallback;
import cafebabe.ScreenUtil;
import cafebabe.StatusBarHelper;
import cafebabe.ToastUtil2;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.views.ColumnLinearLayout;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.lang.reflect.InvocationTargetException;

/**
 * 贴耳检测设置页
 */
public class IntellectWearActivity extends BaseActivity {
    public static String TAG = "IntellectWearActivity";

    public ColumnLinearLayout columnLayout;

    public HwSwitch perceptionSwitch;

    /**
     * Last state read or confirmed, false until a query answers. A tap requests its negation, so
     * the switch's own checked state never decides what is sent.
     */
    public boolean perceptionEnabled;

    public View perceptionButton;

    public View perceptionItem;

    /**
     * Pushes the requested state to the phone, when it supports it, and then to the earphones. The
     * phone write happens before and regardless of the earphones' answer. On failure only a toast
     * is shown, and perceptionEnabled, the switch and the preference keep their old values.
     */
    private void syncWearDetection(boolean wearDetectionEnabled) {
        setTwsWearDetection(wearDetectionEnabled);
        ProtocolAPI.getInstance().setWearEnable(
            wearDetectionEnabled, new ProtocolCallback() {
                @Override
                public void onFailure(int errorCode) {
                    runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                showErrorToast();
                            }
                        });
                }

                @Override
                public void onSuccess(Object data) {
                    runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.info(TAG, "perception_button is "
                                    + wearDetectionEnabled);
                                // The new state is the value this request asked for.
                                perceptionEnabled = wearDetectionEnabled;
                                // The preference is keyed by the connected device's address, so
                                // each headset keeps its own value.
                                String deviceMac = SPPClientManager.getInstance().getConnectedDeviceAddress();
                                if (perceptionEnabled) {
                                    perceptionSwitch.setChecked(true);
                                    SharedPreferenceUtils.setWear(deviceMac, true);
                                } else {
                                    perceptionSwitch.setChecked(false);
                                    SharedPreferenceUtils.setWear(deviceMac, false);
                                }
                            }
                        });
                }
            });
    }

    // 设置耳机贴合开关
    private void setTwsWearDetection(boolean wearDetectionEnabled) {
        // Acts only when the EMUI major version parses and is at least 10; in any other case it
        // returns without touching the phone. For example "10.1.0" gives 10 and proceeds, and
        // "9.1.0" gives 9 and returns. A version with no dot makes indexOf return -1, so substring
        // throws and the catch returns.
        int emuiVersionForTwsWearDetection = 0;
        String emuiVersion = getEmuiVersion();
        if (!TextUtils.isEmpty(emuiVersion)) {
            try {
                emuiVersionForTwsWearDetection = Integer.parseInt(
                    emuiVersion.substring(0, emuiVersion.indexOf(".")));
                if (emuiVersionForTwsWearDetection < 10) {
                    return;
                }
            } catch (Exception e) {
                LogUtil.error(TAG, "get version error");
                return;
            }
        } else {
            return;
        }
        // Probing the class by name first means a missing class is logged and the phone step is
        // skipped, instead of failing at the first direct use below.
        try {
            Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
        } catch (ClassNotFoundException e) {
            LogUtil.info(TAG, "BtTwsWearDetectionEx is not found");
            return;
        }
        try {
            String deviceMac = SPPClientManager.getInstance().getConnectedDeviceAddress();
            if (!TextUtils.isEmpty(deviceMac)) {
                BluetoothDevice bluetoothDevice =
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceMac);
                // The phone API takes 1 for enabled and 0 for disabled.
                if (wearDetectionEnabled) {
                    BtTwsWearDetectionEx.setTwsWearDetectionSupport(bluetoothDevice, 1);
                } else {
                    BtTwsWearDetectionEx.setTwsWearDetectionSupport(bluetoothDevice, 0);
                }
            }
        } catch (NoSuchMethodError e) {
            // A NoSuchMethodError, raised when the class lacks this method, is caught here, so
            // syncWearDetection still sends the earphone request afterwards.
            LogUtil.error(TAG, "setWearEnableToEmui error no such method");
        }
    }

    // 获取耳机贴合开关状态
    private void queryWearSupport() {
        // The variable is reused as a flag: 1 means the phone can be asked, 0 means fall back to
        // the earphones. It becomes 1 only when the major version parses and is above 9, e.g.
        // "10.0" gives 10 and so 1. An empty or unparseable version leaves it 0.
        int emuiVersionForTwsWearDetection = 0;
        String version = getEmuiVersion();
        if (!TextUtils.isEmpty(version)) {
            try {
                emuiVersionForTwsWearDetection = Integer.parseInt(
                    version.substring(0, version.indexOf(".")));
                if (emuiVersionForTwsWearDetection > 9) {
                    emuiVersionForTwsWearDetection = 1;
                } else {
                    emuiVersionForTwsWearDetection = 0;
                }
            } catch (Exception e) {
                LogUtil.error(TAG, "get version error");
            }
        }
        try {
            Class.forName("com.huawei.android.bluetooth.BtTwsWearDetectionEx");
        } catch (ClassNotFoundException e) {
            // Without the class the phone cannot be asked, so the flag is cleared.
            emuiVersionForTwsWearDetection = 0;
            LogUtil.info(TAG, "BtTwsWearDetectionEx is not found");
        }
        if (emuiVersionForTwsWearDetection != 0) {
            try {
                // The address is needed to build the BluetoothDevice. With no connected device,
                // control falls through to the earphone query.
                if (!TextUtils.isEmpty(SPPClientManager.getInstance().getConnectedDeviceAddress())) {
                    int wearSupport = BtTwsWearDetectionEx.getTwsWearDetectionSupport(
                        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(
                            SPPClientManager.getInstance().getConnectedDeviceAddress()));
                    LogUtil.info(TAG,
                        "wear support from emui is " + wearSupport);
                    runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Only a value of exactly 1 counts as enabled; any other value
                                // from the phone shows the switch off.
                                if (wearSupport == 1) {
                                    perceptionEnabled = true;
                                } else {
                                    perceptionEnabled = false;
                                }
                                perceptionSwitch.setChecked(perceptionEnabled);
                            }
                        });
                    // Returning here skips the earphone query, so the phone's value alone sets the
                    // initial state.
                    return;
                }
            } catch (NoSuchMethodError e2) {
                // If the method is missing, control falls through to the earphone query.
                LogUtil.error(TAG, "no method getTwsWearDetectionSupport");
            }
        } else if (emuiVersionForTwsWearDetection != 0) {
            return;
        }
        // 向耳机查询
        queryPerceptionState();
    }

    /**
     * 获取emui版本
     *
     * @return 版本号
     */
    public static String getEmuiVersion() {
        // Reads the ro.build.version.emui system property by reflection on the static
        // SystemProperties.get, so the receiver passed to invoke is not used. It returns the
        // second underscore-separated part, or the whole value when there is no underscore:
        // "abc_10.1.0" gives "10.1.0". Any reflection failure is logged and the empty string is
        // returned, which both callers treat as no version.
        String emuiVersion = "";
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            String version = (String) clz.getDeclaredMethod("get", String.class)
                .invoke(clz, "ro.build.version.emui");
            if (version != null && !TextUtils.isEmpty(version)) {
                String[] arr = version.split("_");
                if (arr != null && arr.length > 1) {
                    emuiVersion = arr[1];
                } else if (arr != null && arr.length > 0) {
                    emuiVersion = arr[0];
                }
            }
        } catch (NoSuchMethodException e) {
            LogUtil.error(TAG, "error = NoSuchMethodException");
        } catch (ClassNotFoundException e) {
            LogUtil.error(TAG, "error = ClassNotFoundException");
        } catch (IllegalAccessException e) {
            LogUtil.error(TAG, "error = IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtil.error(TAG, "error = InvocationTargetException");
        }
        LogUtil.info(TAG, "emuiVersion = " + emuiVersion);
        return emuiVersion;
    }

    /**
     * 查询贴耳检测状态
     */
    private void queryPerceptionState() {
        // Fallback read from the earphones. A failure or a null reply is ignored and leaves the
        // switch as it is. Otherwise the reply is taken as an int and any nonzero value means
        // enabled, e.g. 2 turns the switch on.
        ProtocolAPI.getInstance().getWearSetting(
            new ProtocolCallback() {
                @Override
                public void onFailure(int errCode) {
                }

                @Override
                public void onSuccess(Object data) {
                    if (data == null) {
                        return;
                    }

                    final int level = (int) data;

                    runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (level != 0) {
                                    perceptionEnabled = true;
                                } else {
                                    perceptionEnabled = false;
                                }
                                perceptionSwitch.setChecked(perceptionEnabled);
                            }
                        });
                }
            });
    }

    private void initViews() {
        // The back area closes the page.
        findViewById(R.id.reback_layout).setOnClickListener(
            new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    finish();
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        perceptionSwitch = findViewById(R.id.perception_switch);
        perceptionButton = findViewById(R.id.perception_button);
        perceptionItem = findViewById(R.id.perception_item);
        perceptionButton.setOnClickListener(
            new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    // The field, not the switch, gives the current state. Repeated taps before an
                    // answer therefore all send the same request.
                    syncWearDetection(!perceptionEnabled);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        columnLayout = findViewById(R.id.column_layout);
        // On large screens the column layout is applied here and again in onConfigurationChanged
        // when the window changes.
        if (ScreenUtil.isLargeScreen) {
            columnLayout.updateColumnLayout(this, getWindow());
        }
        // 查询贴耳检测状态
        queryWearSupport();
    }

    /**
     * Posts its own runnable, so it can be called from any thread, including a protocol callback.
     */
    private void showErrorToast() {
        runOnUiThread(
            new Runnable() {
                @Override
                public void run() {
                    ToastUtil2.showToast(R.string.error_setting_msg);
                }
            });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ScreenUtil.isLargeScreen) {
            columnLayout.updateColumnLayout(this, getWindow());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.fiji_color_subbg));
        // The layout must be set before initViews, because every findViewById there needs the
        // inflated views.
        setContentView(R.layout.activity_intellect_wear);
        initViews();
    }
}
