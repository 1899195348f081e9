/*
 * Drives the third-party part of adding a device: fetching a vendor, registering the device,
 * sending it network settings, then activating it in the cloud and checking that it came online.
 * The vendor lookup started by requestDeviceRegisterInfo feeds handleVendorResult, which registers
 * the device; handleRegisterInfoSuccess then sends the network settings and starts listening for
 * reports. A third-party device id can arrive from the net-config status, a Base64 BLE report or
 * an event-bus report, and each path stores it and triggers activation.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SecretKeyUtils;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetThirdDeviceStatusEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.NetworkConfigRequest;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;

import java.nio.charset.StandardCharsets;

/**
 * 3方厂家绑定
 *
 */
public class ThirdDeviceBinder extends BaseDeviceAdd {
    public static final String TAG = "xzd";

    /**
     * Both values are sent with activation and with each status query, so they must be set before
     * activation runs; resetState clears them.
     */
    public String thirdPartyDevId;
    public String randomCode;

    /**
     * Registered on the event bus only after the network settings are sent, and unregistered in
     * stop.
     */
    public DeviceStatusListener2 statusListener = new ListenerAdapter(this, 1);

    public ThirdDeviceBinder(Context context, DeviceBindEntity entity) {
        super(context, entity);
    }

    private void registerStatusListener() {
        EventBus3.getInstance().register(statusListener);
    }

    private void unregisterStatusListener() {
        EventBus3.getInstance().unregister(statusListener);
    }

    /**
     * Uses the current thirdPartyDevId and randomCode; the result is only logged, so a failed
     * activation does not change the flow here.
     */
    private void activateThirdDevice() {
        String vendorId = this.addDeviceInfo.getThirdPartyId();
        IotCloudMsgUtils.activateThirdDevice(this.addDeviceInfo.getProductId(), vendorId, this.thirdPartyDevId, this.randomCode,
            (resultCode, resultDesc, result) -> onActivateResult(resultCode, resultDesc, result));
    }

    private static void onActivateResult(int resultCode, String resultDesc, Object object) {
        Log.info(true, TAG, "activateThirdDevice result ", Integer.valueOf(resultCode));
    }

    public static String getTag() {
        return TAG;
    }

    public static void handleDeviceReportEvent(ThirdDeviceBinder binder, KeyValuePair keyValuePair) {
        binder.handleDeviceReport(keyValuePair);
    }

    @Override
    public void queryDeviceOnline() {
        String vendorId = this.addDeviceInfo.getThirdPartyId();
        IotCloudMsgUtils.queryThirdDeviceStatus(this.addDeviceInfo.getProductId(), vendorId, this.thirdPartyDevId, this.randomCode,
            (resultCode, resultDesc, result) -> handleQueryOnlineResult(resultCode, resultDesc, result));
        // Message 1009 is posted 5000 ms later on every call, independent of the query's result.
        handler.sendEmptyMessageDelayed(1009, 5000);
    }

    private void handleQueryOnlineResult(int resultCode, String resultDesc, Object object) {
        // The result counts only when the call succeeded, the body parses, it names the same
        // thirdPartyDevId and reports the device active; only then is the cloud device id stored
        // and message 1008 sent. Every other case is just logged.
        if (resultCode != 0 || !(object instanceof String)) {
            Log.warn(true, TAG, "queryDeviceOnline failed");
            return;
        }
        GetThirdDeviceStatusEntity entity =
            JsonUtil.parseObject((String) object, GetThirdDeviceStatusEntity.class);
        if (entity == null) {
            Log.warn(true, TAG, "queryDeviceOnline: parse failed");
            return;
        }
        if (!TextUtils.equals(this.thirdPartyDevId, entity.getThirdPartyDevId())) {
            Log.warn(true, TAG, "queryDeviceOnline: not current device");
            return;
        }
        if (entity.isActivate()) {
            Log.info(true, TAG, "queryDeviceOnline: device is active");
            this.addDeviceInfo.setDeviceId(entity.getDeviceId());
            this.handler.sendEmptyMessage(1008);
        } else {
            Log.warn(true, TAG, "queryDeviceOnline: device is not active");
        }
    }

    @Override
    public void resetState() {
        super.resetState();
        this.thirdPartyDevId = null;
        this.randomCode = null;
    }

    @Override
    public void requestDeviceRegisterInfo() {
        // Nothing starts when the BLE manager or device info is missing; otherwise the vendor
        // result arrives in handleVendorResult.
        if (this.bleManager != null && this.addDeviceInfo != null) {
            this.bleManager.startThirdDeviceRegister(this.addDeviceInfo,
                (resultCode, resultDesc, result) -> handleVendorResult(resultCode, resultDesc, result));
        }
    }

    @Override
    public void startConfig(String networkName, String devPin, String devicePin,
        AddDeviceInfo addDeviceInfo, CommonCallback2 callback) {
        // Any device pin already inside addDeviceInfo is replaced by the default pin before the
        // base flow runs; the devicePin argument is passed on unchanged.
        addDeviceInfo.setDevicePin(SecretKeyUtils.getDefaultDevicePin());
        super.startConfig(networkName, devPin, devicePin, addDeviceInfo, callback);
    }

    /**
     * On failure message 1012 is sent and registration stops; on success the vendor string is kept
     * in addDeviceInfo, where handleRegisterInfoSuccess later parses it as JSON, and the device is
     * registered under homeId with the BLE callback.
     */
    public final void handleVendorResult(int resultCode, String resultDesc, Object obj) {
        if (resultCode != 0 || !(obj instanceof String)) {
            Log.warn(true, TAG, "get vendor failed");
            this.handler.sendEmptyMessage(1012);
            return;
        }
        String vendor = (String) obj;
        this.addDeviceInfo.setVendor(vendor);

        AddDeviceManager deviceManager = this.bleManager;
        String homeId = this.homeId;
        AddDeviceInfo deviceInfo = this.addDeviceInfo;
        AddDeviceManager.RegisterListener listener = this.bleCallback;
        deviceManager.registerDevice(homeId, deviceInfo, listener);
    }

    public void restartFlow() {
        startRegisterFlow();
    }

    @Override
    public void handleRegisterInfoSuccess(Object handleObject) {
        // Needs a GetVerifyCodeEntity for the psk plus the Wi-Fi ssid, device info and advertised
        // device info; if any is missing it returns without sending anything.
        if (!(handleObject instanceof GetVerifyCodeEntity)) {
            Log.warn(true, TAG, "handGetRegisterInfoSuccess: entity is null");
            return;
        }
        String addedDevice = this.wifiSsid;
        if (addedDevice == null || this.addDeviceInfo == null || this.advDeviceInfo == null) {
            Log.warn(true, TAG, "handGetRegisterInfoSuccess: device is null");
            return;
        }
        NetworkConfigRequest request = new NetworkConfigRequest();
        request.setSsid(addedDevice);
        request.setPassword(this.wifiPassword);
        // The random value is stored before the request goes out, because activation and status
        // queries later send the same randomCode.
        String random = CommonLibUtil.generateRandom(16);
        this.randomCode = random;
        request.setRandom(random);
        request.setPsk(((GetVerifyCodeEntity) handleObject).getPsk());
        // vendorData joins the cloud vendor, parsed from the stored vendor string, and the device
        // vendor from the advertisement into one JSON string.
        JSONObject object = new JSONObject();
        object.put("cloudVendor", JsonUtil.parseObject(this.addDeviceInfo.getVendor()));
        object.put("deviceVendor", this.advDeviceInfo.getVendor());
        request.setVendorData(object.toJSONString());
        configNetworkDevice(this.addDeviceInfo, JsonUtil.toJsonString(request));

        registerStatusListener();
    }

    @Override
    public void processNetConfigStatus(String deviceList) {
        // The base class handles the status first; this part only reads a JSON object's "data"
        // string as the third-party device id, e.g. {"data":"abc"} stores abc and starts
        // activation.
        super.processNetConfigStatus(deviceList);
        if (TextUtils.isEmpty(deviceList)) {
            Log.warn(true, TAG, "netConfigStatusProcess: vendor is empty");
            return;
        }
        JSONObject vendorObject = JsonUtil.parseObject(deviceList);
        if (vendorObject == null) {
            Log.warn(true, TAG, "netConfigStatusProcess: parse failed");
            return;
        }
        if (!vendorObject.containsKey("data")) {
            Log.warn(true, TAG, "netConfigStatusProcess: no data");
            return;
        }
        String thirdDevId = vendorObject.getString("data");
        if (TextUtils.isEmpty(thirdDevId)) {
            Log.warn(true, TAG, "netConfigStatusProcess: thirdDevId is empty");
            return;
        }
        this.thirdPartyDevId = thirdDevId;
        activateThirdDevice();
    }

    @Override
    public void stop() {
        super.stop();
        unregisterStatusListener();
    }

    @Override
    public void handleBleDeviceReport(String vendor) {
        // The vendor is Base64 text that is decoded as UTF-8 and handed to processNetConfigStatus;
        // invalid Base64 makes decode throw IllegalArgumentException, which is logged and ends the
        // report.
        super.handleBleDeviceReport(vendor);
        if (TextUtils.isEmpty(vendor)) {
            Log.warn(true, TAG, "handleBleDeviceReport: vendor is empty");
            return;
        }
        try {
            String vendorId = new String(Base64.decode(vendor, 0), StandardCharsets.UTF_8);
            if (TextUtils.isEmpty(vendorId)) {
                Log.warn(true, TAG, "handleBleDeviceReport: vendor decodeString is empty");
                return;
            }
            processNetConfigStatus(vendorId);
        } catch (IllegalArgumentException e) {
            Log.error(true, TAG, "decode vendor error");
        }
    }

    public final void handleDeviceReport(KeyValuePair keyValuePair) {
        // Reports whose value is not a String are dropped without a log; otherwise a present,
        // non-empty "thirdPartyDevId" field replaces the stored id and starts activation.
        if (!(keyValuePair.getValue() instanceof String)) {
            return;
        }
        Log.info(true, TAG, "handleDeviceReport");
        JSONObject object = JsonUtil.parseObject((String) keyValuePair.getValue());
        if (object == null) {
            Log.warn(true, TAG, "handleDeviceReport: parse failed");
            return;
        }
        if (!object.containsKey("thirdPartyDevId")) {
            Log.warn(true, TAG, "handleDeviceReport: no thirdPartyDevId");
            return;
        }
        String thirdDevId = object.getString("thirdPartyDevId");
        if (TextUtils.isEmpty(thirdDevId)) {
            Log.warn(true, TAG, "handleDeviceReport: thirdDevId is empty");
            return;
        }
        this.thirdPartyDevId = thirdDevId;
        activateThirdDevice();
    }
}
