/*
 * Runs SoftAP network setup for the manual add screen. Both start methods pass the home Wi-Fi
 * credentials and the device info to DeviceAddManager3's bind flow, one of them skipping the
 * hotspot connection step. Each wraps a new SoftApCallback in a DeviceAddCallbackAdapter tagged
 * "softap". The callback either logs a status, shows a failure dialog, or, on a registration
 * result, stores the device id and tells the screen on the UI thread. destroy() stops the bind
 * flow when the screen goes away.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

/**
 * SoftAP配网：通过设备热点把家庭WiFi交给设备（DeviceAddManager3的绑定流程），结果交回手动添加页
 */
public class SoftApDeviceAddController {
    private static final String TAG = "SoftApDeviceAddController";

    /**
     * This is the screen that gets the outcome; its isFinishing() is checked before each UI call.
     */
    private final HandDeviceAddActivity mActivity;

    public SoftApDeviceAddController(HandDeviceAddActivity activity) {
        mActivity = activity;
    }

    /**
     * 手机已连接设备热点时配网，跳过连接热点步骤
     */
    public void startSoftApRegisterSimple(AddDeviceInfo deviceInfo, String wifiSsid, String wifiPassword) {
        LogUtil4.infoWithFile(true, TAG, "startSoftApRegisterSimple");
        // Each start makes a fresh SoftApCallback around this device info, and that same object
        // later receives the registered device id.
        DeviceAddManager3.getInstance().startDeviceBindSkipConnectAp(wifiSsid, wifiPassword, deviceInfo,
            new DeviceAddCallbackAdapter("softap", new SoftApCallback(deviceInfo)));
    }

    /**
     * 连接设备热点后配网；校验码由绑定流程向云侧申请，页面带来的校验码只用于记录
     */
    public void startSoftApRegister(AddDeviceInfo deviceInfo, String wifiSsid, String wifiPassword,
        String verifyCode) {
        // The verify code is only logged as present or absent; it is never passed to the bind
        // flow.
        LogUtil4.infoWithFile(true, TAG, "startSoftApRegister has verify code: ", !TextUtils.isEmpty(verifyCode));
        DeviceAddManager3.getInstance().startDeviceBind(wifiSsid, wifiPassword, deviceInfo,
            new DeviceAddCallbackAdapter("softap", new SoftApCallback(deviceInfo)));
    }

    /**
     * 页面销毁时停止配网
     */
    public void destroy() {
        DeviceAddManager3.getInstance().stopDeviceBind();
    }

    /**
     * This is an inner class, not static, so it can reach mActivity.
     */
    private final class SoftApCallback implements DeviceAddCallback2 {
        private final AddDeviceInfo mDeviceInfo;

        SoftApCallback(AddDeviceInfo deviceInfo) {
            mDeviceInfo = deviceInfo;
        }

        @Override
        public void onStatus(int status) {
            LogUtil4.infoWithFile(true, TAG, "soft ap status: ", status);
        }

        @Override
        public void onFailure(Object reason) {
            // 230 reports the verify code got from the cloud, a step of the flow (as SimpleConnectActivity reads it)
            if (Integer.valueOf(230).equals(reason)) {
                // Because it is routed to onStatus, this case is only logged and no failure dialog
                // appears.
                onStatus(230);
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "soft ap config failed: ", reason);
            // A failure that arrives after the screen began finishing is logged but shows no
            // dialog.
            if (!mActivity.isFinishing()) {
                mActivity.showFailureDialog(mActivity.getString(R.string.deviceadd_sdk_config_network_fail),
                    new PromptDialogFragment.ContentText());
            }
        }

        @Override
        public void onSuccess(Object result) {
            // only the registration's result (the id that the cloud gave the device, which the register step reads)
            // ends the flow; a report without one (311, the device's network joined) is no registration
            if (!(result instanceof DeviceRegisterResult)) {
                LogUtil4.infoWithFile(true, TAG, "soft ap success without a register result");
                return;
            }
            // This writes into the AddDeviceInfo object given to the start method, so that object
            // then carries the cloud's device id.
            mDeviceInfo.setDeviceId(((DeviceRegisterResult) result).getDeviceId());
            if (!mActivity.isFinishing()) {
                // runOnUiThread makes the screen update run on the UI thread, whichever thread
                // reports success.
                mActivity.runOnUiThread(() -> mActivity.updateSoftApProcessSuccess(mDeviceInfo));
            }
        }
    }
}
