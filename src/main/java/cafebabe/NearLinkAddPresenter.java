/*
 * Drives adding a device to a hub through HandDeviceAddActivity, using one main-looper handler for
 * every delay. onAddDeviceInfo stores the request. queryDeviceInfo then reads the hub's id from
 * stored "cur_hilink_info" and retries every 1s while that is missing. sendRegisterEvent asks the
 * hub to add the device and starts two timers: a 5s poll (message 100) and a 90s timeout (message
 * 101). Each poll fetches the cloud device list and looks for a child of this hub with the target
 * MAC. A match cancels everything and opens location settings, while the timeout stops polling and
 * shows a failure dialog.
 */
package cafebabe;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AddGatewayEntity;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceLocationSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 附近链接设备添加presenter
 *
 */
public class NearLinkAddPresenter {
    public static final String TAG = "g78";

    public HandDeviceAddActivity activity;

    public DeviceAddHandler handler;

    /**
     * This counts failed reads of the stored hub info. It is never reset, so the limit of 10
     * applies across the presenter's whole life.
     */
    public int retryCount;

    /**
     * This holds the hub's id, set in sendRegisterEvent and later compared with each candidate's
     * gateway id.
     */
    public String deviceId;

    public String targetMac;

    public AiLifeDeviceEntity matchedDevice;

    public AddDeviceInfo addDeviceInfo;

    /**
     * This flag is set only by the 90s timeout and cleared by each new registration. While it is
     * set, device-list results are ignored.
     */
    private boolean registerTimedOut;

    public NearLinkAddPresenter(HandDeviceAddActivity activity) {
        this.activity = activity;
        handler = new DeviceAddHandler(this);
    }

    public void onAddDeviceInfo(AddDeviceInfo info) {
        if (info == null) {
            LogUtil4.errorWithFile(true, TAG, "nearLink addDeviceInfo null");
            return;
        }
        addDeviceInfo = info;
        queryDeviceInfo();
    }

    public static String normalizeMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        // NFKC folds full-width characters to ASCII and the colons are removed, so
        // "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
        return Normalizer.normalize(mac, Normalizer.Form.NFKC).replaceAll(":", "");
    }

    public final void openLocationSettings() {
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "nearLink mHandDeviceAddActivity null");
            return;
        }

        Intent intent = new Intent();
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("proId", matchedDevice != null ? matchedDevice.getProdId() : "");
        intent.putExtra("deviceid", matchedDevice != null ? matchedDevice.getDeviceId() : "");
        intent.setClassName(activity.getPackageName(), AddDeviceLocationSettingActivity.class.getName());
        // The intent is handed to the activity rather than started here.
        activity.updateDeviceRegisterSuccess(intent);
    }

    public final void checkTargetDevices(List<AiLifeDeviceEntity> deviceList) {
        LogUtil4.info(TAG, "nearLink getTargetDeviceInfo");

        for (AiLifeDeviceEntity device : deviceList) {
            // This skips null entries and the hub itself, since the hub's own devId equals
            // deviceId.
            if (device == null || TextUtils.equals(this.deviceId, device.getDevId())) {
                continue;
            }
            DeviceInfoEntity deviceInfo = device.getDeviceInfo();
            if (deviceInfo == null) {
                LogUtil4.info(TAG, "nearLink getTargetDeviceInfo deviceInfo null");
                continue;
            }
            String gatewayLastId = getLastPathSegment(device.getGatewayId());
            // A device counts as the target only if the last segment of its gateway id is this
            // hub's id and one of its addresses matches.
            if (TextUtils.equals(this.deviceId, gatewayLastId) && macMatches(targetMac, deviceInfo)) {
                LogUtil4.info(TAG, "nearLink device added successfully");
                this.targetMac = "";
                this.matchedDevice = device;
                // Removing every pending message also cancels the 90s timeout, so no failure
                // dialog follows a success.
                this.handler.removeCallbacksAndMessages(null);
                openLocationSettings();
                return;
            }
        }

        // 未获取到目标设备，5s后重新调用获取设备列表的接口
        this.handler.sendEmptyMessageDelayed(100, 5000);
    }

    public final void queryDevices() {
        List<String> tagList = new ArrayList<>(0);
        // Devices are fetched from the cloud with an empty tag list.
        DeviceApi.directGetDevices(ApiConstants.Source.FROM_CLOUD, tagList,
            (code, msg, dta) -> onDeviceListResult(code, msg, dta));
    }

    public final void onDeviceListResult(int code, String msg, List dta) {
        // A result that arrives after the timeout is dropped, so a late match cannot open settings
        // after the failure dialog.
        if (this.registerTimedOut) {
            return;
        }
        this.checkTargetDevices(dta);
    }

    public final void sendRegisterTimeout() {
        if (this.activity == null) {
            LogUtil4.warnWithFile(true, TAG, "presenter is null");
            return;
        }
        LogUtil4.info(TAG, "timeout sendFailRegisterEvent");
        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        String distanceTipText = getDistanceTipText();
        // Both tip strings are format patterns, filled with the numbers 1 and 2.
        contentText.setSecondContent1(String.format(LocaleUtil4.getDefaultLocale(), distanceTipText, 1));
        contentText.setSecondContent2(this.activity.getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2));
        this.activity.showFailureDialog(this.activity.getString(R.string.deviceadd_sdk_device_register_fail), contentText);
    }

    public final String getDistanceTipText() {
        // This picks the pad or phone wording of the distance tip.
        int resId = !LayoutSizeUtil.isPadDevice()
            ? R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_phone
            : R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_pad;
        return this.activity.getString(resId);
    }

    public final String getLastPathSegment(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String[] segments = path.split("/");
        // This guards cases such as "/", where split drops all trailing empty strings and returns
        // a zero-length array. For "a/b/c" the result is "c".
        if (segments.length < 1) {
            return "";
        }
        return segments[segments.length - 1];
    }

    public final boolean macMatches(String mac, DeviceInfoEntity entity) {
        String normalizedMac = normalizeMac(mac);
        // The MAC is compared without case against the normalized SLE, BLE and plain MAC fields,
        // and against the raw serial number, which is not normalized.
        return StringUtils.isEqualsIgnoreCase(normalizedMac, normalizeMac(entity.getSleMac())) ||
            StringUtils.isEqualsIgnoreCase(normalizedMac, normalizeMac(entity.getBleMac())) ||
            StringUtils.isEqualsIgnoreCase(normalizedMac, normalizeMac(entity.getMac())) ||
            StringUtils.isEqualsIgnoreCase(normalizedMac, entity.getSn());
    }

    public final void sendRegisterEvent(String hilinkDeviceId, AddDeviceInfo addDeviceInfo) {
        if (TextUtils.isEmpty(hilinkDeviceId) || addDeviceInfo == null) {
            LogUtil4.errorWithFile(true, TAG, "sendRegisterEvent parameter error");
            return;
        }
        this.deviceId = hilinkDeviceId;
        this.targetMac = addDeviceInfo.getMac();
        // The timeout flag is cleared so polls from this new registration are processed.
        this.registerTimedOut = false;
        List<AddGatewayEntity> gateways = new ArrayList<>();
        AddGatewayEntity gateway = new AddGatewayEntity();
        gateway.setProductId(addDeviceInfo.getProductId());
        // The target's MAC is sent as the serial number of the single entry in devList.
        gateway.setSn(addDeviceInfo.getMac());
        gateways.add(gateway);
        HashMap<String, Object> map = new HashMap<>();
        map.put("devList", JSON.toJSON(gateways));
        LogUtil4.infoWithFile(true, TAG, "nearLink register:", addDeviceInfo.getProductId(), PrivacyMaskUtil.maskAnyFormat(this.targetMac));
        DeviceControlManager.getInstance().modifyDeviceProperty(this.deviceId, "addDevice", null, map, (code, msg, dta) -> {
            onRegisterError(code, msg, dta);
        });
    }

    public final void onRegisterError(int code, String msg, Object dta) {
        LogUtil4.infoWithFile(true, TAG, "nearLink errorCode:", code);
        // Both timers start whatever code the hub returns. Polling begins after 5s and the failure
        // timeout fires after 90s.
        this.handler.sendEmptyMessageDelayed(100, 5000);
        this.handler.sendEmptyMessageDelayed(101, 90000);
    }

    public final void queryDeviceInfo() {
        DeviceInfoResponseEntityModel responseEntityModel = DeviceSettingHelper.parseDeviceInfoModel(DataBaseApi.getInternalStorage("cur_hilink_info"));
        if (responseEntityModel == null) {
            LogUtil4.errorWithFile(true, TAG, "nearLink deviceInfoEntity null, delay query");
            this.retryCount++;
            if (this.retryCount < 10) {
                // Message 102 re-runs this method after 1s. Trace: the first failure makes
                // retryCount 1 and schedules a retry, and at 10 nothing is scheduled, so there are
                // at most 10 attempts in all.
                this.handler.sendEmptyMessageDelayed(102, 1000);
            }
            return;
        }
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = responseEntityModel.getSmartDevInfo();
        if (smartDevInfo == null) {
            LogUtil4.errorWithFile(true, TAG, "nearLink smartDevInfo null");
            return;
        }
        this.sendRegisterEvent(smartDevInfo.getDevId(), this.addDeviceInfo);
    }

    public void cancelPending() {
        // This clears every pending poll, timeout and retry, for example when the screen goes
        // away.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 消息处理类
     *
     */
    public static class DeviceAddHandler extends WeakHandler2<NearLinkAddPresenter> {
        public DeviceAddHandler(NearLinkAddPresenter presenter) {
            // The handler is bound to the main looper, so all three message paths run on the main
            // thread.
            super(presenter, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(NearLinkAddPresenter presenter, Message msg) {
            if (presenter == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    triggerQuery(presenter);
                    break;
                case 101:
                    // Pending polls are cleared before the flag is set, so only results already in
                    // flight can still arrive, and they are then ignored.
                    this.removeCallbacksAndMessages(null);
                    presenter.registerTimedOut = true;
                    triggerTimeout(presenter);
                    break;
                case 102:
                    retryDeviceInfo(presenter);
                    break;
                default:
                    break;
            }
        }
    }

    public static void triggerQuery(NearLinkAddPresenter param) {
        param.queryDevices();
    }

    public static void triggerTimeout(NearLinkAddPresenter param) {
        param.sendRegisterTimeout();
    }

    public static void retryDeviceInfo(NearLinkAddPresenter param) {
        param.queryDeviceInfo();
    }
}
