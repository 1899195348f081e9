/*
 * Sets up Wi-Fi credentials for a device over BLE, as a variant of the base Wi-Fi setting screen.
 * The screen subscribes to the device's BLE events when created and unsubscribes when destroyed. A
 * Next click shows a loading dialog and writes the SSID and password to the device. Each status
 * the device reports comes back through BleEventCallback and onDeviceStatusChanged to
 * messageHandler, which updates or closes the dialog. When startType names the direct-control
 * settings activity, the password field and skip button are hidden.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.AppGlobals;
import cafebabe.JsonUtils;
import cafebabe.LogUtil;
import cafebabe.StringUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.BleBaseCallback;
import com.huawei.smarthome.ble.utils.BleJsUtils;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.HashMap;
import java.util.Map;

public class SupportDirectCtrlWifiSettingActivity extends AddDeviceWifiSettingActivity {
    /**
     * Serves both as the log tag and as the subscriber key given to subscribeBleEventEx and
     * unSubscribeBleEventEx, so the two calls pair up through this value.
     */
    public static final String TAG = SupportDirectCtrlWifiSettingActivity.class.getSimpleName();

    /**
     * Created on the first showLoadingDialog call and reused after that. It stays null until then,
     * so every method that touches it checks for null first.
     */
    public CustomDialog loadingDialog;

    /**
     * Kept after the dialog is built so that later status codes can change the text of the showing
     * dialog through setBindingText.
     */
    public CustomDialog.Builder dialogBuilder;

    /**
     * Device status codes and the dialog timeout both arrive here as msg.what. Handling them in
     * this Handler means the dialog and toasts are touched on the thread that built the activity,
     * not on the BLE callback's thread.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            // msg.what carries the device network-config status reported over BLE
            switch (msg.what) {
                // Codes 100 and 104 only change the dialog text and keep it open. Codes 101 and
                // 102 close the dialog and show an error toast.
                case 100:
                    setLoadingMessage(getResources().getString(R.string.toast_dev_wifi_connected));
                    break;
                case 101:
                    dismissLoadingDialog();
                    Toast.makeText(SupportDirectCtrlWifiSettingActivity.this, R.string.toast_dev_wifi_wrong_key,
                            Toast.LENGTH_SHORT).show();
                    break;
                case 104:
                    setLoadingMessage(getResources().getString(R.string.toast_dev_connecting_wifi));
                    break;
                case 102:
                    dismissLoadingDialog();
                    Toast.makeText(SupportDirectCtrlWifiSettingActivity.this, R.string.toast_dev_wifi_connect_fail,
                            Toast.LENGTH_SHORT).show();
                    break;
                // This is the only case that closes the activity, after dismissing the dialog.
                case 200:
                    dismissLoadingDialog();
                    Toast.makeText(SupportDirectCtrlWifiSettingActivity.this, R.string.toast_dev_register_iot_ok,
                            Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // Comes from onLoadingResult when the dialog's timeout fires. This case only shows
                // a toast and does not call dismissLoadingDialog.
                case -2:
                    Toast.makeText(SupportDirectCtrlWifiSettingActivity.this,
                            R.string.setting_modify_name_time_out, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    LogUtil.warnWithFile(true, TAG, "undefined code:", msg.what);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes with deviceId and deviceMac as they stand after super.onCreate. onDestroy
        // later unsubscribes with the same pair.
        subscribeBleEvent(deviceId, deviceMac);
        appBar.setTitle(R.string.device_network_config);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If either value is empty, unsubscribeBleEvent logs and returns without calling the
        // proxy.
        unsubscribeBleEvent(deviceId, deviceMac);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Does nothing unless the dialog is showing, so a 100 or 104 status that arrives after
     * dismissal is dropped.
     */
    public final void setLoadingMessage(String content) {
        if (dialogBuilder != null && loadingDialog != null && loadingDialog.isShowing()) {
            dialogBuilder.setBindingText(content);
        }
    }

    @Override
    public void onAccessPointSelected(AccessPoint apInfo) {
        super.onAccessPointSelected(apInfo);
        // The same startType check appears in five overrides. Each runs after super, so it wins
        // over whatever visibility the base class set for the password row.
        if (TextUtils.equals("com.huawei.app.devicecontrol.activity.devices.SupportDirectCtrlSettingActivity", startType)) {
            passwordLayout.setVisibility(View.GONE);
            rememberCheckBox.setChecked(false);
        }
    }

    @Override
    public void resetWifiInfo() {
        super.resetWifiInfo();
        if (TextUtils.equals("com.huawei.app.devicecontrol.activity.devices.SupportDirectCtrlSettingActivity", startType)) {
            passwordLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWifiInputViews() {
        super.showWifiInputViews();
        if (TextUtils.equals("com.huawei.app.devicecontrol.activity.devices.SupportDirectCtrlSettingActivity", startType)) {
            passwordLayout.setVisibility(View.GONE);
            rememberCheckBox.setChecked(false);
        }
    }

    @Override
    public void initButtons() {
        super.initButtons();
        // The skip button is shown for every other start type, including a null startType.
        if (!TextUtils.equals("com.huawei.app.devicecontrol.activity.devices.SupportDirectCtrlSettingActivity", startType)) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initAuthByCurrentWifi(boolean autoFill) {
        super.initAuthByCurrentWifi(autoFill);
        if (TextUtils.equals("com.huawei.app.devicecontrol.activity.devices.SupportDirectCtrlSettingActivity", startType)) {
            passwordLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the dialog once with the given context. A null context returns without a dialog, yet
     * onNextClick still goes on to sendWifiConfig.
     */
    public final void showLoadingDialog(Context context) {
        if (context == null) {
            LogUtil.warnWithFile(true, TAG, "context is null, return");
            return;
        }

        if (loadingDialog == null) {
            dialogBuilder = new CustomDialog.Builder(context);
            // The dialog cannot be cancelled by the user. Its timeout result is routed to
            // onLoadingResult.
            loadingDialog = dialogBuilder.setStyle(CustomDialog.Style.CIRCLE)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setMessage(context.getString(R.string.loading_network_config))
                    .setTimeout2(60000)
                    .setCallback(result -> {onLoadingResult(result);})
                    .create();
        }

        // Guards against calling show again on a dialog that is already visible, e.g. after a
        // second Next click.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void onLoadingResult(Integer result) {
        // -2 signals that the loading dialog timed out
        if (result == -2) {
            // Posted to the handler instead of toasting here, so the toast follows the same path
            // as device status codes.
            messageHandler.sendEmptyMessage(-2);
        }
    }

    /**
     * An errCode of 0 leaves the dialog up, waiting for status events. Only a non-zero code closes
     * it here.
     */
    public final void onControlResult(int errCode, String message, Object data) {
        LogUtil.info(TAG, "code = ", errCode);
        if (errCode != 0) {
            dismissLoadingDialog();
            Toast.makeText(this, R.string.device_control_fail, Toast.LENGTH_SHORT).show();
        }
    }

    public final void onDeviceStatusChanged(int errCode, String errMsg, Integer result) {
        LogUtil.infoWithFile(true, TAG, "deviceChangeStatus :", result);
        // The device's status is used directly as msg.what. For example, a payload {"status":101}
        // becomes what=101, which shows the wrong-key toast.
        messageHandler.sendEmptyMessage(result);
    }

    @Override
    public void onNextClick() {
        // The dialog is shown before sending, so status updates that arrive quickly find it
        // showing and setLoadingMessage can apply them.
        showLoadingDialog(this);
        sendWifiConfig();
    }

    public void sendWifiConfig() {
        // A null text becomes an empty string, so the map never holds null for ssid or password.
        String ssid = (wifiNameText.getText() == null) ? "" : wifiNameText.getText().toString();
        String password = (passwordEdit.getText() != null) ? passwordEdit.getText().toString() : "";
        Bundle bundle = new Bundle();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ssid", ssid);
        paramsMap.put("password", password);
        bundle.putString("deviceId", deviceId);
        // The credentials travel as one JSON object with keys ssid and password inside the
        // customData string.
        bundle.putString("customData", JsonUtils.serializeToJson(paramsMap));
        bundle.putString("bleMac", deviceMac);
        bundle.putString("bleServiceName", "netCfg");
        bundle.putInt("protType", 3);
        // The write's result goes to onControlResult. Progress comes separately through the
        // subscribed BLE events.
        BleJsUtils.modifyBleDeviceProperty(false, bundle, (errCode, message, obj) -> {onControlResult(errCode, message, obj);});
    }

    public void subscribeBleEvent(String channelId, String mac) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil.warnWithFile(true, TAG, "subscribeBleEvent proxy is null");
            return;
        }
        // The lambda is wrapped in BleEventCallback, so only characteristic changes reach
        // onDeviceStatusChanged. A failed subscribe is only logged and is not retried.
        boolean isSubscribeResult = proxy.subscribeBleEventEx(TAG, channelId, mac,
                new BleEventCallback((errCode, errMsg, status) -> {onDeviceStatusChanged(errCode, errMsg, status);}));
        LogUtil.infoWithFile(true, TAG, "subscribeBle:", isSubscribeResult);
    }

    public static void unsubscribeBleEvent(String channelId, String mac) {
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(mac)) {
            LogUtil.warnWithFile(true, TAG, "unSubscribeBleEvent params error");
            return;
        }
        // The channel id is masked before logging, and the MAC is not logged.
        LogUtil.infoWithFile(true, TAG, "BleUnsubscribeBleEventHandler", StringUtils.maskText(channelId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil.warnWithFile(true, TAG, "unSubscribeBleEvent proxy is null");
            return;
        }
        boolean result = proxy.unSubscribeBleEventEx(TAG, channelId, mac);
        LogUtil.infoWithFile(true, TAG, "BleUnsubscribeBleEventHandler", StringUtils.maskText(channelId), " reslut:", result);
    }

    /**
     * Adapts a BaseCallback to the BLE callback interface. Only onCharacteristicChanged forwards
     * anything; the other overrides only log.
     */
    public static class BleEventCallback implements BleBaseCallback {
        public BaseCallback<Integer> callback;

        public BleEventCallback(@NonNull BaseCallback<Integer> callback) {
            this.callback = callback;
        }

        @Override
        public void onConnectionStateChange(String deviceId, int stateConnect, int newState) {
            LogUtil.info(TAG, "onConnectionStateChange ", newState);
        }

        @Override
        public void onServicesDiscovered(int status) {
            LogUtil.info(TAG, "onServicesDiscovered");
        }

        @Override
        public void onCharacteristicChanged(String valueStr) {
            // Reads the integer field named status from the JSON payload. It always reports
            // errCode 0 with a null message, so the status value alone drives messageHandler.
            int status = JsonUtils.getIntValueFromJsonString(valueStr, "status");
            callback.onResult(0, null, status);
        }

        @Override
        public void onCharacteristicWrite(String valueStr) {
            LogUtil.info(TAG, "onCharacteristicWrite");
        }

        @Override
        public void onCharacteristicRead(String valueStr) {
            LogUtil.info(TAG, "onCharacteristicRead");
        }

        @Override
        public void onMtuChanged(int mtu, int result) {
            LogUtil.info(TAG, "onMtuChanged");
        }
    }
}
