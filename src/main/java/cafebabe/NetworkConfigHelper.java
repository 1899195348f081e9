/*
 * Drives sending Wi-Fi credentials to a device being added, and turns progress into status text,
 * failure dialogs and event reports on the hosting add-device activity. startDeviceBind posts
 * message 1 to a main-looper handler, which shows the first tip and passes the SSID, password,
 * device info and the caller's bind callback to DeviceAddManager3. The callback returned by
 * getNetworkConfigCallback turns status and success reports into handler messages 2 to 5, and acts
 * on failure reports directly. The configDone and deviceWorkFailed flags carry state between these
 * callbacks. release stops binding, drops queued messages and restores the Wi-Fi settings.
 */
package cafebabe;

import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.NetworkConfigResult;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

/**
 * 添加软AP设备的配置助手
 *
 */
public class NetworkConfigHelper {
    private static final String TAG = "ea5";
    private HandDeviceAddActivity activity;
    private ConfigHandler handler;
    private AddDeviceInfo deviceInfo;
    private DeviceAddCallback2 networkConfigCallback;
    private DeviceAddCallbackAdapter bindCallback;
    private String wifiSsid;
    private String wifiPassword;
    /**
     * Picks the error-code branch in reportConfigFailure; in soft-AP mode the same code is always
     * recorded.
     */
    private boolean isSoftApMode;
    /**
     * Cleared by startDeviceBind and set only in handleSuccess, so isConfigDone tells whether the
     * current attempt has succeeded.
     */
    private boolean configDone = false;
    /**
     * Set by work status 505 and cleared by 504; reportConfigFailure reads it to choose its error
     * code.
     */
    private boolean deviceWorkFailed = false;

    public NetworkConfigHelper(@NonNull HandDeviceAddActivity activity, AddDeviceInfo deviceInfo,
                               String ssid, String password, boolean isSoftApMode) {
        this.activity = activity;
        this.deviceInfo = deviceInfo;
        this.wifiSsid = ssid;
        this.wifiPassword = password;
        this.isSoftApMode = isSoftApMode;
        networkConfigCallback = new NetworkConfigCallback2(this);
        // The handler runs on the main looper, so the activity updates it triggers happen on that
        // thread, whichever thread posts the message.
        this.handler = new ConfigHandler(this);
    }

    /**
     * 获取NetworkConfigCallback2对象.
     *
     * @return NetworkConfigCallback2.
     */
    public DeviceAddCallback2 getNetworkConfigCallback() {
        return networkConfigCallback;
    }

    /**
     * Maps a config status code to a status string on the activity; codes without a case,
     * including the work-status codes 501 to 505, leave the text unchanged. The default label
     * placed among the cases does not affect matching, since every case ends with break.
     */
    private void showConfigTip(int status) {
        Logger4.infoWithFile(true, TAG, "change network config status tips");
        switch (status) {
            case 101:
                activity.updateStatusText(R.string.homecommon_sdk_add_device_send_to_device);
                break;
            case 206:
                activity.updateStatusText(R.string.add_device_connection_dialog_text_tip_7);
                break;
            default:
                break;
            case 204:
                activity.updateStatusText(R.string.add_device_connection_dialog_text_tip_6);
                break;
            case 201:
                activity.updateStatusText(R.string.add_device_connection_dialog_text_tip_4);
                break;
            case 208:
                activity.updateStatusText(R.string.add_device_connection_dialog_text_tip_8);
                break;
            case 103:
                activity.updateStatusText(R.string.add_soft_ap_device_get_hilink_wifi_info);
                break;
        }
    }

    /**
     * 判断配网是否完成.
     *
     * @return true 代表配网完成
     */
    public boolean isConfigDone() {
        return this.configDone;
    }

    /**
     * Stamps the end time, records one error code and reports the collected add-device event.
     * Soft-AP mode has its own code; otherwise a work failure reported by the device comes first,
     * then an SDK level below 28 or a matching manufacturer string, and every other case takes the
     * last code. For example, a non-soft-AP run on SDK 30 from another manufacturer, with
     * deviceWorkFailed false, records "a0001000009".
     */
    private void reportConfigFailure() {
        RegisterStateStore.getInstance().setEndConfigTime(System.currentTimeMillis());
        if (this.isSoftApMode) {
            RegisterStateStore.getInstance().setErrorCode("a0001000013");
        } else {
            if (this.deviceWorkFailed) {
                RegisterStateStore.getInstance().setErrorCode("a0001000001");
            } else if (Build.VERSION.SDK_INT < 28 || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                RegisterStateStore.getInstance().setErrorCode("a0001000006");
            } else {
                RegisterStateStore.getInstance().setErrorCode("a0001000009");
            }
        }
        EventReporter.report(RegisterStateStore.getInstance().getAddDeviceEventInfo());
        DeviceLog.logInfo(TAG, "errcd", "=", "a0001000001", "| connected to net work CFG failed");
    }

    /**
     * 释放资源.
     */
    public void release() {
        // removeCallbacksAndMessages(null) drops every queued message, so no tip, failure dialog
        // or success step runs after release.
        DeviceAddManager3.getInstance().stopDeviceBind();
        WifiDeviceScanner.getInstance().setIsAddDeviceFlag(false);
        this.handler.removeCallbacksAndMessages(null);
        WifiConfigUtil.restoreWifiConfig(this.activity);
    }

    /**
     * 页面进入后台：配网在后台继续，只记录状态
     */
    public void onPause() {
        // Only logs; binding and any queued messages keep running while the page is paused.
        DeviceLog.logInfo(TAG, "onPause", "=", "config keeps running");
    }

    /**
     * 恢复WiFi配置.
     */
    public void dismissPage() {
        WifiConfigUtil.restoreWifiConfig(this.activity);
    }

    /**
     * Starts a Wi-Fi scan when a manager is available; the results are not read here.
     */
    private void scanWifi() {
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager != null) {
            wifiManager.startScan();
        }
    }

    /**
     * Every reason leads to a call to reportAddDeviceResult. Reasons 121 and 221 to 223 get their
     * own cause codes, any other value takes the default code, and the place and failure
     * description are blanked first.
     */
    private void reportResult(AddDeviceInfo deviceInfo, int reason) {
        Logger4.infoWithFile(true, TAG, "reportAddDeviceResultOauth info ", deviceInfo);
        if (deviceInfo != null) {
            DeviceAddInfo report = DeviceAddReporter.createReportFromAddInfo(deviceInfo, null);
            report.setDevicePlace("");
            report.setFailDescription("");
            switch (reason) {
                case 121:
                    report.setCauseCode("NO_RECEIVE_CRC_ACK");
                    DeviceAddReporter.reportAddDeviceResult(report);
                    break;
                case 222:
                    report.setCauseCode("SOFTAP_NO_RECEIVE_HI_ACK-APP");
                    DeviceAddReporter.reportAddDeviceResult(report);
                    break;
                case 223:
                    report.setCauseCode("CONNECT_HIROUTER_FAIL-APP");
                    DeviceAddReporter.reportAddDeviceResult(report);
                    break;
                case 221:
                    report.setCauseCode("CREATE_SOFTAP_FAIL-APP");
                    DeviceAddReporter.reportAddDeviceResult(report);
                    break;
                default:
                    report.setCauseCode("OTHTER");
                    DeviceAddReporter.reportAddDeviceResult(report);
                    break;
            }
        } else {
            Logger4.warnWithFile(true, TAG, "reportAddDeviceResultOauth info is null!");
        }
    }

    /**
     * Runs alongside the tip queued for the same status. Status 504 clears the failure flag and
     * 501 keeps it, but both lead to the failure dialog, through messages 4 and 2. Status 505 only
     * marks the failure, so a later failure report picks it up; 502 is only logged, and other
     * codes are ignored.
     */
    private void handleWorkStatus(int workStatus) {
        Logger4.infoWithFile(true, TAG, "change network config status tips", workStatus);
        switch (workStatus) {
            case 505:
                this.deviceWorkFailed = true;
                break;
            case 504:
                this.deviceWorkFailed = false;
                this.handler.sendEmptyMessage(4);
                break;
            case 501:
                this.handler.sendEmptyMessage(2);
                break;
            case 502:
                Logger4.warnWithFile(true, TAG, "msg ", "DEVICE_WORK_STATUS_TIMEOUT");
                break;
        }
    }

    /**
     * 开始设备绑定流程.
     *
     * @param bindCallback 绑定设备回调函数
     */
    public void startDeviceBind(DeviceAddCallbackAdapter bindCallback) {
        Logger4.infoWithFile(true, TAG, "startDeviceBind");
        WifiDeviceScanner.getInstance().setIsAddDeviceFlag(true);
        RegisterStateStore.getInstance().setStartConfigTime(System.currentTimeMillis());
        this.bindCallback = bindCallback;
        // Removing earlier start messages keeps at most one queued, so repeated calls do not start
        // binding twice from the queue; configDone is cleared so isConfigDone reflects only the
        // new attempt.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(1);
        this.configDone = false;
    }

    private void configNetwork(String ssid, String psd, AddDeviceInfo info) {
        // The manager receives the caller's bindCallback stored by startDeviceBind, not
        // networkConfigCallback.
        DeviceAddManager3.getInstance().startDeviceBind(ssid, psd, info, this.bindCallback);
    }

    /**
     * Builds a secondary text of two lines formatted with the numbers 1 and 2, picks the distance
     * tip by whether the device is a pad, records the failure through reportConfigFailure, and
     * then has the activity show the dialog.
     */
    private void showConfigFailureDialog() {
        Logger4.infoWithFile(true, TAG, "updateNetworkConfigFailure: in");
        WifiDeviceScanner.getInstance().setIsAddDeviceFlag(false);
        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        contentText.setPrimaryContent(this.activity.getString(R.string.deviceadd_sdk_add_device_register_fail));
        contentText.setSecondContent1(String.format(LocaleUtils.getDefaultLocale(),
                this.activity.getString(R.string.deviceadd_sdk_add_device_outh_err_tip_1), 1));
        String localPhoneTip;
        if (DensityUtils2.isPadDevice()) {
            localPhoneTip = this.activity.getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_pad);
        } else {
            localPhoneTip = this.activity.getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_phone);
        }
        contentText.setSecondContent2(String.format(LocaleUtils.getDefaultLocale(), localPhoneTip, 2));
        reportConfigFailure();
        String strFirmConfigNetFail = this.activity.getString(R.string.deviceadd_sdk_config_network_fail);
        this.activity.showFailureDialog(strFirmConfigNetFail, contentText);
    }

    private void onConfigSuccess(AddDeviceInfo deviceInfo) {
        // A success message that arrives while the activity is finishing is only logged, so a
        // closing screen is not updated.
        if (!this.activity.isFinishing()) {
            Logger4.infoWithFile(true, TAG, "updateNetworkConfigSuccess");
            this.activity.updateAppNetworkConfigSuccess(deviceInfo);
            return;
        }
        Logger4.warnWithFile(true, TAG, "no need registerDevice");
    }

    /**
     * Every queued message reaches the helper through handleMessage, which returns early when the
     * helper or message is null.
     */
    private static class ConfigHandler extends ActivityHandler<NetworkConfigHelper> {
        ConfigHandler(NetworkConfigHelper activity) {
            super(activity, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(NetworkConfigHelper helper, Message msg) {
            if (helper == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    Logger4.infoWithFile(true, TAG, "msg ", "SEND_CONFIG_TO_DEVICE");
                    // Shows the sending tip and then starts binding; the rest of the attempt is
                    // driven by the callbacks below.
                    helper.showConfigTip(101);
                    helper.configNetwork(helper.wifiSsid, helper.wifiPassword, helper.deviceInfo);
                    return;
                case 2: {
                    Logger4.warnWithFile(true, TAG, "msg ", "DEVICE_WORK_STATUS_PASS_ERR");
                    helper.showConfigFailureDialog();
                    return;
                }
                case 3: {
                    // arg1 carries the config status code whose tip is shown
                    helper.showConfigTip(msg.arg1);
                    return;
                }
                case 4: {
                    Logger4.warnWithFile(true, TAG, "msg ", "MSG_CONFIG_TIMEOUT_SHOW_FAIL_DIALOG");
                    helper.showConfigFailureDialog();
                    return;
                }
                case 5: {
                    helper.onConfigSuccess(helper.deviceInfo);
                    return;
                }
                default:
                    return;
            }
        }
    }

    /**
     * Status and failure reports are dropped once the activity is finishing; success only needs
     * device info and leaves the finishing check to onConfigSuccess.
     */
    private final class NetworkConfigCallback2 extends BaseCallback3<NetworkConfigHelper>
            implements DeviceAddCallback2 {

        private NetworkConfigCallback2(NetworkConfigHelper instance) {
            super(instance);
        }

        private boolean isActivityAlive(NetworkConfigHelper helper) {
            return helper != null && helper.activity != null && !helper.activity.isFinishing();
        }

        @Override
        public void handleFailure(NetworkConfigHelper helper, Object value) {
            if (!isActivityAlive(helper)) {
                return;
            }
            Logger4.warnWithFile(true, TAG, "ScanDeviceCallback: onFailure");
            helper.scanWifi();
            // Only Integer failure values carry a reason code for the report, and in router-add
            // mode no failure dialog is shown from here.
            if (value instanceof Integer) {
                helper.reportResult(helper.deviceInfo, (Integer) value);
            }
            if (!NetworkConfigHelper.this.activity.isRouterAdd()) {
                helper.showConfigFailureDialog();
            }
        }

        @Override
        public void handleStatus(NetworkConfigHelper helper, int status) {
            if (isActivityAlive(helper) && helper.handler != null) {
                // The tip is queued as message 3 with the status in arg1, while handleWorkStatus
                // runs right away, so any failure message it posts is queued after the tip.
                Message msg = helper.handler.obtainMessage();
                msg.what = 3;
                msg.arg1 = status;
                helper.handler.sendMessage(msg);
                helper.handleWorkStatus(status);
            }
        }

        @Override
        public void handleSuccess(NetworkConfigHelper helper, Object value) {
            if (helper == null || helper.deviceInfo == null) {
                return;
            }
            if (!(value instanceof NetworkConfigResult)) {
                return;
            }
            Logger4.infoWithFile(true, TAG, "ScanDeviceCallback: onSuccess");
            NetworkConfigResult result = (NetworkConfigResult) value;
            // The address and broadcast flag from the result are stored on the shared deviceInfo,
            // which message 5 later hands to the activity.
            helper.deviceInfo.setBaseUrl(result.getIpAddress());
            helper.deviceInfo.setBoardcastEnable(result.isBroadcastEnable());
            if (TextUtils.equals("hand_wifiap", helper.deviceInfo.getSourceType())) {
                helper.deviceInfo.setSourceType("wifiap");
            }
            helper.scanWifi();
            RegisterStateStore.getInstance().setEndConfigTime(System.currentTimeMillis());
            // configDone is set before message 5 is queued, so isConfigDone is already true when
            // the activity gets the success; removing earlier 5 messages leaves a single pending
            // success.
            helper.configDone = true;
            if (helper.handler != null) {
                helper.handler.removeMessages(5);
                helper.handler.sendEmptyMessage(5);
            }
        }
    }
}
