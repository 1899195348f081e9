/*
 * Binds a newly found Bluetooth device on behalf of the hand-add activity and turns the bind's
 * progress into screen updates. Each start method stores the device info, picks a config type and
 * passes the shared DeviceAddManager3 an adapter that wraps one ScanDeviceCallback. That callback
 * sends status codes to progress and text updates, and failure codes to dialogs, cause-code
 * reports and event reports. On success it writes the device id back into the stored info, then in
 * order runs an optional Bluetooth-address post to the cloud, an auth-code fetch that fans the new
 * sub-device out to gateways on a thread pool, the success view and an event report. Reads and
 * writes of addDeviceInfo and most UI updates go through one static LOCK shared by every instance,
 * and stopAddDevice or destroy stop the shared bind.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleAdvDeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.entity.AuthCodeInfo;
import com.huawei.smarthome.deviceadd.entity.BleSubDevice;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * presenter for ble
 *
 */
public class BleDeviceAddPresenter {
    /**
     * Log tag made of the simple class name plus the "-daregble" suffix; GatewaySendTask gets it
     * through getTag().
     */
    private static final String TAG = BleDeviceAddPresenter.class.getSimpleName() + "-daregble";

    /**
     * Static, so every presenter instance shares one monitor; it guards access to addDeviceInfo
     * and most of the activity UI calls below.
     */
    private static final Object LOCK = new Object();

    private final HandDeviceAddActivity activity;

    /**
     * The device being bound. Each start method sets it before the bind begins, and handleSuccess
     * later writes the registered device id into it, so the follow-up steps read the new id from
     * here.
     */
    private AddDeviceInfo addDeviceInfo;

    /**
     * Set only in the constructor; it switches the timeout dialog to its alternate hint-one
     * strings and adds a fourth hint line.
     */
    private boolean isSle;

    public BleDeviceAddPresenter(HandDeviceAddActivity activity, boolean isSle) {
        this.activity = activity;
        this.isSle = isSle;
    }
    /**
     * Callback given to the bind manager; BaseCallback3 hands each handler the presenter as ref,
     * and each handler returns at once when ref is null.
     */
    private static final class ScanDeviceCallback extends BaseCallback3<BleDeviceAddPresenter>
        implements DeviceAddCallback2 {
        private ScanDeviceCallback(BleDeviceAddPresenter presenter) {
            super(presenter);
        }

        @Override
        public void handleSuccess(BleDeviceAddPresenter ref, Object object) {
            Logger4.infoWithFile(true, TAG, " ScanDeviceCallback onSuccess");
            if (ref == null) {
                return;
            }
            if (!(object instanceof DeviceRegisterResult)) {
                return;
            }
            // Any payload that is not a DeviceRegisterResult is dropped above, with no UI update
            // and no report.
            DeviceRegisterResult registerResult = (DeviceRegisterResult) object;
            // The id is written under LOCK before the follow-ups run, because
            // postHyperTerminalAbility and showRegisterSuccess read it through addDeviceInfo.
            synchronized (LOCK) {
                ref.addDeviceInfo.setDeviceId(registerResult.getDeviceId());
            }
            // Order: optional cloud post, asynchronous gateway fan-out, success view, then the
            // success event report.
            ref.checkAndPostHyperTerminal(registerResult);
            ref.sendBleSubDeviceToGateway(registerResult);
            ref.showRegisterSuccess();
            ref.reportRegisterEvent("a0001000000");
        }

        @Override
        public void handleFailure(BleDeviceAddPresenter ref, Object object) {
            Logger4.infoWithFile(true, TAG, " ScanDeviceCallback onFailure:");
            if (ref == null) {
                return;
            }
            // 304 is the fallback when the failure payload is not an Integer; onDeviceFailure has
            // no case for it, so it reaches default and only its log line is written, with no
            // dialog and no report.
            int errorNumber = 304;
            if (object instanceof Integer) {
                errorNumber = (int) object;
                Logger4.infoWithFile(true, TAG, "SoftApDeviceNetworkConfigCallback failure ", errorNumber);
            }

            ref.onDeviceFailure(errorNumber);
        }

        @Override
        public void handleStatus(BleDeviceAddPresenter ref, int statusCode) {
            if (ref == null) {
                return;
            }
            ref.onDeviceStatusUpdate(statusCode);
        }
    }

    /**
     * Switches the activity to its forbidden view with the register-failure title; onDeviceFailure
     * calls it only for code 1023.
     */
    private void showDeviceForbidden() {
        Logger4.infoWithFile(true, TAG, "add device forbidden");
        String title = activity.getString(R.string.deviceadd_sdk_device_register_fail);
        activity.updateForbiddenView(title);
    }

    /**
     * start hi link ble device bind
     *
     * @param deviceInfo deviceInfo
     * @param userId     user id
     * @param homeId     home id
     * @param isManual 是否强制蓝牙代理激活
     */
    public void startHiLinkBleDeviceBind(AddDeviceInfo deviceInfo, String userId, String homeId,
        boolean isManual) {
        // The info is stored before the type check, so a rejected call still replaces the previous
        // device, and stopAddDevice then reads the rejected one.
        synchronized (LOCK) {
            addDeviceInfo = deviceInfo;
        }
        // Only an AddBleDeviceInfo can be passed to the BleProtocolUtil calls below; any other
        // type is logged and no bind starts.
        if (!(deviceInfo instanceof AddBleDeviceInfo)) {
            Logger4.errorWithFile(true, TAG, "startHiLinkBleDeviceBind illegal type");
            return;
        }
        AddBleDeviceInfo bleDeviceInfo = (AddBleDeviceInfo) deviceInfo;
        byte[] customData = bleDeviceInfo.getCustomData();
        boolean isRegisterBle = BleProtocolUtil.isHiLinkRegisterBleDevice(bleDeviceInfo);
        Logger4.infoWithFile(true, TAG, "deviceStatus value = ", isRegisterBle,
            " isDeviceBleProxyActiveMandatory ", isManual);
        // The second argument is the register flag computed just above; the same
        // ScanDeviceCallback receives status, failure and success for this bind.
        DeviceAddCallbackAdapter callbackAdapter = new DeviceAddCallbackAdapter(
            "ble_device", isRegisterBle, new ScanDeviceCallback(this), null);
        // A manual bind (mandatory proxy activation) forces config type 5; otherwise
        // BleProtocolUtil derives the type from the device info and its custom data.
        if (isManual) {
            callbackAdapter.setConfigType(5);
        } else {
            int configType = BleProtocolUtil.getBleConfigType(bleDeviceInfo, customData);
            callbackAdapter.setConfigType(configType);
        }
        // DeviceAddManager3 is a singleton, so this bind runs in the same manager that
        // stopAddDevice and destroy later stop.
        DeviceAddManager3.getInstance().startDeviceBind(userId, homeId, deviceInfo, callbackAdapter);
    }

    /**
     * start ble device bind
     *
     * @param deviceInfo deviceInfo
     * @param userId     user id
     * @param homeId     home id
     * @param isManual 是否强制蓝牙代理激活
     */
    public void startBleDeviceBind(AddDeviceInfo deviceInfo, String userId, String homeId, boolean isManual) {
        synchronized (LOCK) {
            addDeviceInfo = deviceInfo;
        }
        // Same flow as startHiLinkBleDeviceBind, but it accepts any AddDeviceInfo, passes false as
        // the register flag and does no type check.
        DeviceAddCallbackAdapter callbackAdapter = new DeviceAddCallbackAdapter(
            "ble_device", false, new ScanDeviceCallback(this), null);
        if (isManual) {
            callbackAdapter.setConfigType(5);
        } else {
            // The non-manual config type comes from the product id alone. This dereferences the
            // field assigned above, so deviceInfo must not be null on this path.
            int configType = BleProtocolUtil.getConfigTypeByProductId(addDeviceInfo.getProductId());
            callbackAdapter.setConfigType(configType);
        }
        DeviceAddManager3.getInstance().startDeviceBind(userId, homeId, deviceInfo, callbackAdapter);
    }

    /**
     * 添加锁类设备到网关
     *
     * @param deviceRegisterResult deviceRegisterResult
     */
    private void sendBleSubDeviceToGateway(DeviceRegisterResult deviceRegisterResult) {
        // Called from handleSuccess, so addDeviceInfo normally holds the device whose id was just
        // set.
        if (addDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "startSendBleSubDeviceToGateway mAddDeviceInfo is null");
            return;
        }
        // Goes on only for device type id "A0B" or a product that ProductUtils reports as a
        // near-link device. Every other device stops here and no gateway is contacted.
        if (!"A0B".equals(addDeviceInfo.getDeviceTypeId())
            && !ProductUtils.isNearLinkDevice(addDeviceInfo.getProductId())) {
            Logger4.warnWithFile(true, TAG, "startSendBleSubDeviceToGateway is not hw lock");
            return;
        }
        Logger4.warnWithFile(true, TAG, "startSendBleSubDeviceToGateway entry");
        // The auth code is fetched asynchronously. The lambda passes the reply, together with the
        // register result, to handleAuthCodeInfo, which then starts the gateway dispatch.
        DeviceHelper.requestAuthCodeInfoAsync(deviceRegisterResult.getDeviceId(), (errorCode, errMsg, data) ->
            handleAuthCodeInfo(deviceRegisterResult, errorCode, errMsg, data));
    }

    private void showBindFailureDialog(int code) {
        synchronized (LOCK) {
            String title = activity.getString(R.string.homecommon_sdk_add_device_bind_failure);
            PromptDialogFragment.ContentText content = new PromptDialogFragment.ContentText();
            String failureHint;
            // Code 1021 gets the hint that the home needs a hub; the other caller codes, 1011 and
            // 1017, get the generic register-failure hint.
            if (code == 1021) {
                failureHint = activity.getString(R.string.add_device_home_need_hub);
            } else {
                failureHint = activity.getString(R.string.add_soft_ap_device_get_register_fail);
            }
            content.setPrimaryContent(failureHint);
            activity.showFailureDialog(title, content);
        }
    }

    /**
     * Used for status 1013; it makes the same ratio call as status 1016 and also sets the
     * registering text.
     */
    private void showRegisteringProgress() {
        activity.updateProcessRatio(70, 100);
        activity.updateStatusText(R.string.homecommon_sdk_add_device_register_tip);
    }

    /**
     * 是否为蓝牙配网设备
     *
     * @param deviceInfo deviceInfo
     * @return true or false
     */
    private boolean isBleConfigDevice(AddDeviceInfo deviceInfo) {
        // Null info, or a product with an empty net-config type, counts as not a BLE-config
        // device.
        if (deviceInfo == null) {
            return false;
        }
        String netConfigType = DeviceUtils.getNetConfigType(deviceInfo.getProductId());
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }
        // This is a substring match, so a config-type string that contains "hiLinkBleConfig" among
        // other text still qualifies.
        return netConfigType.contains("hiLinkBleConfig");
    }

    private boolean showWifiPwErrorDialog() {
        synchronized (LOCK) {
            // When the activity has already handled a password error, no dialog is shown and false
            // is returned, and onDeviceFailure then sets no cause code and sends no report.
            if (activity.isWifiPwErrorHandled()) {
                return false;
            }
        }
        PromptDialogFragment.ContentText content = new PromptDialogFragment.ContentText();
        content.setSecondContent1(activity.getString(R.string.IDS_network_config_wifi_pw_error_hint));
        String errTitle = activity.getString(R.string.homecommon_sdk_add_device_bind_failure);
        // The false flag is passed on to the activity's dialog; returning true tells the caller a
        // dialog was shown.
        activity.showFailureDialogWithFlag(errTitle, content, false);
        return true;
    }

    /**
     * support hyper terminal
     * @return support hyper terminal
     */
    private boolean isSupportHyperTerminal() {
        if (addDeviceInfo == null) {
            return false;
        }
        // Only product id "X0A4" turns on the Bluetooth-address post; a null addDeviceInfo gives
        // false.
        if (TextUtils.equals("X0A4", addDeviceInfo.getProductId())) {
            return true;
        }
        return false;
    }

    private void handleAuthCodeInfo(DeviceRegisterResult deviceRegisterResult, int errorCode, String errMsg,
        Object data) {
        // parseAuthCodeInfo gets the request's error code and payload. A null result ends the flow
        // here, so no gateway is told about the device.
        AuthCodeInfo authCodeInfo = ProductIdUtils.parseAuthCodeInfo(errorCode, data);
        if (authCodeInfo == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceAuthCodeInfo is null");
            return;
        }
        dispatchToGateways(deviceRegisterResult, authCodeInfo);
    }

    private void showConnectFailDialog() {
        synchronized (LOCK) {
            // Each dialog method returns early while the activity is finishing or destroyed, so a
            // late bind callback does not touch a closing UI.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            PromptDialogFragment.ContentText fialContentText = new PromptDialogFragment.ContentText();
            // Products that ProductUtils reports as third-cloud BLE config get the password-error
            // hint and a bind-failure title. Any other device gets the internet-connection-failed
            // hint with an empty title.
            boolean isBleConfig = addDeviceInfo != null
                && ProductUtils.isThirdCloudBleConfig(addDeviceInfo.getProductId());
            int stringRes = isBleConfig ? R.string.IDS_network_config_wifi_pw_error_hint
                : R.string.IDS_plugin_internet_conn_failed;
            fialContentText.setPrimaryContent(activity.getString(stringRes));
            String errTitle = isBleConfig ? activity.getString(R.string.homecommon_sdk_add_device_bind_failure) : "";
            activity.updateProcessFailureView(errTitle, fialContentText,
                activity.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
        }
    }

    private void showSoftApCloseDialog() {
        synchronized (LOCK) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            PromptDialogFragment.ContentText softApContent = new PromptDialogFragment.ContentText();
            // For products that need a PIN code, the numbers passed to getString number the steps:
            // the primary line is step 1, and the second line takes 2 and 8. Other products get
            // one unnumbered line.
            if (ProductUtils.isNeedInputPinCode(activity.getDeviceProductId())) {
                softApContent.setPrimaryContent(activity.getString(R.string.deviceadd_ui_sdk_softap_close_device_with_number, 1));
                softApContent.setSecondContent1(activity.getString(R.string.add_soft_ap_device_time_out_solution_hint3, 2, 8));
            } else {
                softApContent.setPrimaryContent(activity.getString(R.string.deviceadd_ui_sdk_softap_close_device));
            }
            String errTitle = activity.getString(R.string.homecommon_sdk_add_device_bind_failure);
            activity.showFailureDialog(errTitle, softApContent);
        }
    }

    private void showRegisterSuccess() {
        synchronized (LOCK) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            // Passes addDeviceInfo, which by now carries the registered device id set in
            // handleSuccess.
            activity.updateSoftApProcessSuccess(addDeviceInfo);
        }
    }

    private void showTimeoutDialog() {
        synchronized (LOCK) {
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            PromptDialogFragment.ContentText sleTimeContent = new PromptDialogFragment.ContentText();
            sleTimeContent.setPrimaryContent(activity.getString(R.string.add_soft_ap_device_time_out_solution));
            int timeoutHint1ResId;
            // Hint one is chosen first by pad or phone, then isSle swaps in the alternate string.
            // For example, a phone with isSle true uses add_sle_device_time_out_solution_hint1.
            if (DensityUtils2.isPad()) {
                timeoutHint1ResId = R.string.add_ble_device_time_out_solution_hint1_pad;
                if (isSle) {
                    timeoutHint1ResId = R.string.add_sle_device_time_out_solution_hint1_pad;
                }
            } else {
                timeoutHint1ResId = R.string.add_ble_device_time_out_solution_hint1;
                if (isSle) {
                    timeoutHint1ResId = R.string.add_sle_device_time_out_solution_hint1;
                }
            }
            // The numeric getString arguments number the steps: hint one is step 1, hint two is
            // step 2 (also given 5), the hint4 text is step 3 and the isSle line is step 4.
            sleTimeContent.setSecondContent1(activity.getString(timeoutHint1ResId, 1));
            sleTimeContent.setSecondContent2(activity.getString(R.string.add_ble_device_time_out_solution_hint2, 2, 5));
            // Products that isBleConfigDevice accepts get their own step-3 text.
            if (isBleConfigDevice(addDeviceInfo)) {
                sleTimeContent.setSecondContent3(
                    activity.getString(R.string.add_ble_config_device_time_out_solution_hint4, 3));
            } else {
                sleTimeContent.setSecondContent3(activity.getString(R.string.add_ble_device_time_out_solution_hint4, 3));
            }
            if (isSle) {
                sleTimeContent.setSecondContent4(activity.getString(R.string.add_sle_device_time_out_solution_hint4, 4));
            }
            String errTitle = activity.getString(R.string.deviceadd_sdk_device_register_fail);
            activity.showFailureDialog(errTitle, sleTimeContent);
        }
    }

    /**
     * 停止添加设备
     *
     * @param isSupportOneStep 是否仅仅支持一步扫码添加
     */
    public void stopAddDevice(boolean isSupportOneStep) {
        // With one-step support, products for which isHmsQrCodeAuthDevice is true keep binding.
        // Every other case stops the shared bind.
        if (isSupportOneStep && addDeviceInfo != null && ProductUtils.isHmsQrCodeAuthDevice(addDeviceInfo.getProductId())) {
            Logger4.infoWithFile(true, TAG, "hms qrCode auth device, not stop now.");
            return;
        }
        DeviceAddManager3.getInstance().stopDeviceBind();
    }

    /**
     * 页面销毁时释放：注册未完成时停止设备绑定
     *
     * @param isRegisterFinished 注册是否已完成
     */
    public void destroy(boolean isRegisterFinished) {
        Logger4.infoWithFile(true, TAG, "destroy, register finished: ", isRegisterFinished);
        // A finished registration is left alone; an unfinished one tells the shared bind manager
        // to stop.
        if (!isRegisterFinished) {
            DeviceAddManager3.getInstance().stopDeviceBind();
        }
    }

    private void onDeviceFailure(int value) {
        // The code selects a dialog or navigation and may set a cause code; the result report is
        // sent only when a cause code was set.
        StringBuilder causeCode = new StringBuilder();
        DeviceAddInfo report;
        synchronized (LOCK) {
            // The report is built under LOCK from the current addDeviceInfo before any UI call
            // runs.
            report = DeviceAddReporter.createReportFromAddInfo(addDeviceInfo, null);
        }
        Logger4.infoWithFile(true, TAG, "onDeviceFailure value = ", value);
        // Trace: 1014 with the password error already handled leaves causeCode empty, so nothing
        // is reported. 1019 and 1023 never set a cause code, and 304 or any other unlisted code
        // only logs.
        switch (value) {
            case 1001: // time out
            case 1006:
                showTimeoutDialog();
                causeCode.append("TIMEOUT");
                // Only the timeout and verify-code cases (1001, 1006, 1011, 1017, 1021) also send
                // a register event; the others send none.
                reportRegisterEvent("a0001000005");
                break;
            case 1002:
            case 1003:
            case 1004:
            case 1005:
                showSoftApCloseDialog();
                causeCode.append("CREATE_SOFTAP_FAIL-APP");
                break;
            case 1011: // 获取verifyCode失败
            case 1017:
                showBindFailureDialog(value);
                causeCode.append("GET_VERIFYCODE_FAIL-APP");
                reportRegisterEvent("a0001000002");
                break;
            case 1014: // check wifi pw fail
                if (showWifiPwErrorDialog()) {
                    causeCode.append("WRITE_DEV_VERIFYCODE_FAIL-APP");
                }
                break;
            case 1015:
                showConnectFailDialog();
                causeCode.append("OTHTER");
                break;
            case 1019: // pin code verify failed
                ToastUtil.showToast(R.string.deviceadd_ui_sdk_qr_verify_fail_retry_later);
                Logger4.warnWithFile(true, TAG, "pin code verify fail");
                // A PIN-code failure shows a toast and sends the user back to QR-code scanning
                // instead of opening a dialog.
                activity.moveToQrCodeScan();
                break;
            case 1021:
                showBindFailureDialog(value);
                causeCode.append("GET_VERIFYCODE_FAIL-APP");
                reportRegisterEvent("a0001000002");
                break;
            case 1023: // device login forbidden
                showDeviceForbidden();
                break;
            default:
                break;
        }
        // The cause code is the only condition for sending the result report.
        if (!TextUtils.isEmpty(causeCode.toString())) {
            report.setCauseCode(causeCode.toString());
            DeviceAddReporter.reportAddDeviceResult(report);
        }
    }

    private void onDeviceStatusUpdate(int statusCode) {
        Logger4.infoWithFile(true, TAG, "onDeviceStatusUpdate value = ", statusCode);
        // Status codes become progress ratios, text or animation under LOCK; unlisted codes are
        // ignored. 1009 and 1016 change only the ratio, and 1007, 1008 and 1018 change only the
        // text.
        synchronized (LOCK) {
            switch (statusCode) {
                case 1008:
                    activity.updateStatusText(R.string.homecommon_sdk_add_device_send_to_device);
                    break;
                case 1009:
                    activity.updateProcessRatio(40, 50);
                    break;
                case 1010:
                case 1012:
                    activity.updateStatusText(R.string.add_soft_ap_device_get_hilink_wifi_info);
                    activity.updateProcessRatio(50, 80);
                    activity.updateAnimationNetConfig();
                    break;
                case 1013: // 注册中
                    showRegisteringProgress();
                    break;
                case 1016:
                    activity.updateProcessRatio(70, 100);
                    break;
                case 1007:
                case 1018:
                    activity.updateStatusText(R.string.add_soft_ap_device_get_register);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Posts the device's BR MAC as the "address" entry of a "bt" service to the cloud for the
     * current home. A null link in the chain from register result to vendor to device info, or an
     * empty MAC, skips the post.
     */
    private void postHyperTerminalAbility(DeviceRegisterResult deviceRegisterResult) {
        BleAdvDeviceInfoEntity deviceInfoEntity = deviceRegisterResult.getBleAdvDeviceInfoEntity();
        if (deviceInfoEntity == null) {
            Logger4.warnWithFile(true, TAG, "postDeviceHyperTerminalAbility bleDeviceInfoEntity is null ");
            return;
        }
        BleAdvDeviceInfoEntity.Vendor vendor = deviceInfoEntity.getVendor();
        if (vendor == null) {
            Logger4.warnWithFile(true, TAG, "postDeviceHyperTerminalAbility vendor is null ");
            return;
        }
        if (vendor.getDeviceInfo() == null) {
            Logger4.warnWithFile(true, TAG, "postDeviceHyperTerminalAbility deviceInfo is null ");
            return;
        }
        if (TextUtils.isEmpty(vendor.getDeviceInfo().getBrMac())) {
            Logger4.warnWithFile(true, TAG, "postDeviceHyperTerminalAbility brmac is empty ");
            return;
        }
        Logger4.infoWithFile(true, TAG, "postDeviceHyperTerminalAbility");
        List<DeviceServiceEntity> services = new ArrayList<>(1);
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("address", vendor.getDeviceInfo().getBrMac());
        DeviceServiceEntity service = new DeviceServiceEntity();
        service.setServiceId("bt");
        service.setData(dataMap);
        services.add(service);
        DeviceStateEntity deviceStateEntity = new DeviceStateEntity();
        deviceStateEntity.setServices(services);

        // The device id comes from addDeviceInfo, set in handleSuccess just before. Both outcomes
        // are only logged and nothing is retried.
        CloudApiClient.getInstance()
            .postDeviceData(DataBaseApi.getCurrentHomeId(), addDeviceInfo.getDeviceId(), deviceStateEntity,
                new RequestCallback2() {
                    @Override
                    public void onRequestSuccess(int errorCode, Object data) {
                        Logger4.infoWithFile(true, TAG, "postDeviceHyperTerminalAbility onRequestSuccess");
                    }

                    @Override
                    public void onRequestFailure(int errorCode, Object context) {
                        Logger4.warnWithFile(true, TAG, "postDeviceHyperTerminalAbility onRequestFailure");
                    }
                });
    }

    private void checkAndPostHyperTerminal(DeviceRegisterResult deviceRegisterResult) {
        if (isSupportHyperTerminal()) {
            Logger4.infoWithFile(true, TAG, "isSupportHyperTerminal");
            postHyperTerminalAbility(deviceRegisterResult);
        }
    }

    private void sendToGateways(List<DeviceInfoTable> deviceList, DeviceRegisterResult deviceRegisterResult,
        AuthCodeInfo authCodeInfo) {
        // Queues one GatewaySendTask per non-null row on the shared thread pool, so sends to
        // several gateways run independently and in no fixed order.
        Iterator<DeviceInfoTable> it = deviceList.iterator();
        while (it.hasNext()) {
            DeviceInfoTable table = it.next();
            if (table == null) {
                continue;
            }
            String gatewayId = table.getDeviceId();
            ThreadPoolUtil.execute(new GatewaySendTask(gatewayId, deviceRegisterResult, authCodeInfo));
        }
    }

    private void dispatchToGateways(DeviceRegisterResult deviceRegisterResult, AuthCodeInfo authCodeInfo) {
        // Reads the current home's devices from the local database; an empty result ends the
        // dispatch with no sends.
        ArrayList<DeviceInfoTable> dbDevices = DataBaseApiBase.getDeviceInfo(
            DataBaseApi.getCurrentHomeId());
        if (CollectionUtil.isListEmpty(dbDevices)) {
            return;
        }
        List<DeviceInfoTable> deviceList = new ArrayList<>();
        List<DeviceInfoTable> infoTables = new ArrayList<>();

        Iterator<DeviceInfoTable> it = dbDevices.iterator();
        while (it.hasNext()) {
            DeviceInfoTable table = it.next();
            if (table == null) {
                continue;
            }
            // Only rows whose role is "owner" can be targets.
            if (!TextUtils.equals(table.getRole(), "owner")) {
                continue;
            }
            // A near-link product with device type "001" goes to the long-connection list. Any
            // other owner row goes to the gateway list only when its product has the BLE gateway
            // property, and the rest are ignored, so each row lands in at most one list.
            boolean isLongCon = ProductUtils.isNearLinkDevice(table.getProductId()) && TextUtils.equals(
                table.getDeviceType(), "001");
            if (isLongCon) {
                infoTables.add(table);
            } else if (ProductUtils.hasBleGatewayProperty(table.getProductId())) {
                deviceList.add(table);
            }
        }
        Logger4.infoWithFile(true, TAG, "getCurrentOwnerNearLinkRouterList size: ",
            infoTables.size(), ", gatewayList = ", deviceList.size());
        if (!CollectionUtil.isListEmpty(infoTables)) {
            // For long-connection targets, the device info under the register result's
            // advertisement entity is flagged with setLongcon("1") before their tasks are queued.
            BleAdvDeviceInfoEntity bleInfoEntity = deviceRegisterResult.getBleAdvDeviceInfoEntity();
            if (bleInfoEntity != null && bleInfoEntity.getVendor() != null
                    && bleInfoEntity.getVendor().getDeviceInfo() != null) {
                bleInfoEntity.getVendor().getDeviceInfo().setLongcon("1");
            }
            sendToGateways(infoTables, deviceRegisterResult, authCodeInfo);
        }

        // Plain gateways are used only when the added device's type id is "A0B", so a near-link
        // device of another type reaches only the long-connection list.
        if (!CollectionUtil.isListEmpty(deviceList) && "A0B".equals(
            addDeviceInfo.getDeviceTypeId())) {
            sendToGateways(deviceList, deviceRegisterResult, authCodeInfo);
        }
    }

    private void reportRegisterEvent(String errorCode) {
        // Writes the end time and the given code into the RegisterStateStore singleton, then
        // reports its whole event info.
        RegisterStateStore.getInstance().setEndRegisterTime(System.currentTimeMillis());
        RegisterStateStore.getInstance().setErrorCode(errorCode);
        EventReporter.reportEvent(RegisterStateStore.getInstance().getAddDeviceEventInfo());
    }

    private static String getTag() {
        // Lets GatewaySendTask log with the outer class's tag.
        return TAG;
    }

    /**
     * 发送配对设备给网关
     */
    private class GatewaySendTask implements Runnable {

        /**
         * Each task holds one gateway id plus the register result and auth code that every task of
         * the same dispatch shares.
         */
        private String gatewayId;

        private DeviceRegisterResult registerResult;

        private AuthCodeInfo authCodeInfo;

        /**
         * GatewaySendTask
         *
         * @param gatewayId gatewayId
         * @param deviceRegisterResult deviceRegisterResult
         * @param authCodeInfo authCodeInfo
         */
        GatewaySendTask(String gatewayId, DeviceRegisterResult deviceRegisterResult, AuthCodeInfo authCodeInfo) {
            this.gatewayId = gatewayId;
            this.registerResult = deviceRegisterResult;
            this.authCodeInfo = authCodeInfo;
        }

        private void onModifyResult(int errorCode, String errMsg, Object data) {
            // The reply to the gateway property change is only logged, with the gateway id masked.
            Logger4.infoWithFile(true, BleDeviceAddPresenter.getTag(), " sendBleSubDeviceToGateway, errorCode= ", errorCode, " ,msg= ", errMsg, "gatewayId= ", StringUtils3.maskText(gatewayId));
        }

        @Override
        public void run() {
            Logger4.infoWithFile(true, BleDeviceAddPresenter.getTag(), " sendBleSubDeviceToGateway gatewayId = ", StringUtils3.maskText(gatewayId));
            // Rows with an empty device id are skipped here, on the pool thread, rather than when
            // the tasks are queued.
            if (TextUtils.isEmpty(gatewayId)) {
                Logger4.warnWithFile(true, BleDeviceAddPresenter.getTag(), " sendBleSubDeviceToGateway no gateway");
                return;
            }
            BleSubDevice bleSubDevice = new BleSubDevice();
            bleSubDevice.setDeviceId(registerResult.getDeviceId());
            // The sub-device carries the stored "devicePin" value, the SHA-256 hex of the stored
            // "last_id" value, the registered device id, the advertisement info, and the fetched
            // auth code and its id.
            bleSubDevice.setPinCode(DataBaseApi.getInternalStorage("devicePin"));
            bleSubDevice.setUsrIdHash(StringUtils3.sha256Hex(
                DataBaseApi.getInternalStorage("last_id")));
            bleSubDevice.setDeviceInfo(registerResult.getBleAdvDeviceInfoEntity());
            bleSubDevice.setAuthCode(authCodeInfo.getAuthCode());
            bleSubDevice.setAuthCodeId(authCodeInfo.getAuthCodeId());
            List<BleSubDevice> subDeviceList = new ArrayList<>();
            subDeviceList.add(bleSubDevice);

            // Sent to this one gateway as a single-item "devList" list in an "addDevice" property
            // change.
            Map<String, Object> properties = new HashMap<>();
            properties.put("devList", subDeviceList);
            DeviceControlManager.getInstance().modifyDeviceProperty(gatewayId,
                "addDevice", null,
                properties, (errorCode, errMsg, data) -> onModifyResult(errorCode, errMsg, data));
        }
    }
}
