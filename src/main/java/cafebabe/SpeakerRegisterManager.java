/*
 * Drives registration of a speaker over BLE through the AiLife proxy and keeps its state in fields
 * of one shared instance. For the "OSL" type, startRegister registers at once with a default
 * config. For any other type it requests an auth code under a 10-second login timeout, checks the
 * SDK config, initializes the URL config once, builds a BleConfigInfo with cloud URLs and hands it
 * to the proxy. Proxy events pass through RegisterCallbackHolder. It echoes each event as text to
 * extra callbacks and maps raw status codes to progress values for the listener. stopRegister
 * clears this state, and the remaining public methods send BLE messages or translate error codes.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleConfigInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleMsgEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.entity.LocalSpeakerEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.SpeakPinEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.SpeakerRegisterEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.SpeakerHostManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SpeakerRegisterManager {

    private static final String TAG = SpeakerRegisterManager.class.getSimpleName() + "-da-reg-ble";

    private static volatile SpeakerRegisterManager instance;
    private static final Object lock = new Object();

    /**
     * Message kinds for the handler: a login timeout reports the code parsed from "303", and a
     * config-check failure reports the code parsed from "810".
     */
    private static final int LOGIN_TIMEOUT = 1;
    private static final int CONNECT_FAIL = 2;

    /**
     * Set by startRegister or connectSpeaker and cleared by stopRegister. Its reserved field holds
     * the config type ("OSL", "OSC" or other) that picks the registration path.
     */
    private AddDeviceInfo deviceInfo;

    private String wifiName;

    private String wifiPassword;

    private DeviceAddListener2 registerCallback;

    private RegisterCallbackHolder registerHolder;

    /**
     * Set once URL config has been initialized. stopRegister does not reset it, so initialization
     * happens at most once per instance.
     */
    private boolean hostInitialized = false;

    /**
     * Turned on by the holder when status 105 arrives and reset by stopRegister. It gates
     * reportPortalResult.
     */
    private boolean needReport = false;

    /**
     * Wall-clock milliseconds taken in startRegister. The portal report uses it to compute the
     * registration duration.
     */
    private long startTime = 0;

    /**
     * Keyed by the decimal string of an error code and filled by initErrorCodeMap in the
     * constructor.
     */
    private static final Map<String, Integer> errorCodeResIds = new ConcurrentHashMap<>(10);

    /**
     * Bound to the main looper, so timeout and config-failure notices reach the listener on the
     * main thread whatever thread posted them.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            int event = msg.what;
            if (event == LOGIN_TIMEOUT) {
                handleLoginTimeoutAction();
            } else if (event == CONNECT_FAIL) {
                reportConnectFailure();
            } else {
                LogUtil4.warnWithFile(true, TAG, "unknown msg.");
            }
        }
    };

    private SpeakerRegisterManager() {
        initErrorCodeMap();
    }

    /**
     * Double-checked locking. Because the field is volatile, a thread that sees a non-null
     * instance also sees it fully constructed.
     */
    public static SpeakerRegisterManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SpeakerRegisterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Null deviceInfo or callback returns after logging without calling the listener. The device's
     * reserved field is overwritten with the computed config type before the branch below reads
     * it. The listener gets status 1 before any work starts.
     */
    public void startRegister(@Nullable String wifiName, @Nullable String wifiPassword,
                              AddDeviceInfo deviceInfo, DeviceAddListener2 callback) {
        LogUtil4.infoWithFile(true, TAG, "start register speaker");
        if (deviceInfo == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "input is null");
            return;
        }
        this.deviceInfo = deviceInfo;
        this.wifiName = wifiName;
        this.wifiPassword = wifiPassword;
        this.registerCallback = callback;
        deviceInfo.setReserved(DeviceHelper.getSpeakerConfigType(deviceInfo));
        callback.onStatus(1);
        startTime = System.currentTimeMillis();
        if (TextUtils.equals(deviceInfo.getReserved(), "OSL")) {
            registerDirectly();
        } else {
            // The timeout is queued before the auth code request, and registerAfterHmsCode removes
            // it. If the request returns a nonzero result, onHmsCodeResult ignores it, so the
            // timeout stays queued and the listener gets the "303" code after 10000 ms.
            handler.sendEmptyMessageDelayed(LOGIN_TIMEOUT, 10000);
            AuthParamUtils.requestAuthCode((resultCode, paramName, authCode) -> {
                onHmsCodeResult(resultCode, paramName, authCode);
            });
        }
    }

    public void stopRegister(boolean reset) {
        LogUtil4.infoWithFile(true, TAG, "stop register speaker.");
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "get ai life proxy is null.");
            return;
        }
        proxy.stopSpeakerBleDeviceRegister(reset);
        AccessTokenHelper.clear(wifiPassword);
        // 移除登录定时任务
        handler.removeMessages(LOGIN_TIMEOUT);
        deviceInfo = null;
        // Dropping the holder stops updates to extra callbacks. Later addRegisterCallback calls
        // are ignored until startDeviceRegister creates a new holder.
        if (registerHolder != null) {
            registerHolder.clearCallbacks();
            registerHolder = null;
        }
        needReport = false;
        startTime = 0;
    }

    /**
     * Takes effect only while a holder exists, that is between startDeviceRegister and
     * stopRegister. Otherwise the callback is dropped without notice.
     */
    public void addRegisterCallback(String tag, BaseCallback<String> callback) {
        if (callback != null && registerHolder != null) {
            registerHolder.addCallback(callback);
        }
    }

    /**
     * Stores the device and sets its config type the same way startRegister does, but leaves the
     * Wi-Fi fields and listener as they were.
     */
    public void connectSpeaker(AddDeviceInfo device, BaseCallback<String> callback) {
        LogUtil4.infoWithFile(true, TAG, "connect speaker.");
        if (device == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "to connect device fail, inputs is null.");
            return;
        }
        this.deviceInfo = device;
        device.setReserved(DeviceHelper.getSpeakerConfigType(device));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "get ai life proxy is null.");
            return;
        }
        proxy.connectSpeakerBleDevice(device, callback);
    }

    public void sendSpeakNotify(SpeakPinEntity entity, IntResultCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "send notify speak.");
        if (entity == null || callback == null) {
            LogUtil4.warnWithFile(true, TAG, "send notify speak fail, inputs is null.");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "get ai life proxy is null.");
            return;
        }
        BleMsgEntity msgEntity = new BleMsgEntity();
        // Type 1 carries a JSON-serialized pin entity, while writeBleData uses type 0 for raw
        // bytes. Only the result code reaches the IntResultCallback.
        msgEntity.setType(1);
        msgEntity.setData(JSON.toJSONString(entity));
        proxy.sendBleDeviceMsg(msgEntity, new BaseCallback<String>() {
            @Override
            public void onResult(int code, String message, String data) {
                LogUtil4.infoWithFile(true, TAG, "send result code: ", code);
                callback.onResult(code);
            }
        });
    }

    public void writeBleData(byte[] data, BaseCallback<String> callback) {
        LogUtil4.infoWithFile(true, TAG, "writeBleData.");
        if (callback == null) {
            return;
        }
        // Null data answers -1 with empty strings. A missing proxy returns without calling the
        // callback at all.
        if (data == null) {
            callback.onResult(-1, "", "");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "get ai life proxy is null.");
            return;
        }
        BleMsgEntity msgEntity = new BleMsgEntity();
        msgEntity.setType(0);
        // Base64.DEFAULT wraps output with line breaks and ends it with a newline, so the receiver
        // must accept that layout.
        msgEntity.setData(Base64.encodeToString(data, Base64.DEFAULT));
        proxy.sendBleDeviceMsg(msgEntity, callback);
    }

    /**
     * Looks up the code's decimal string. A code with no entry gets the generic config-error text,
     * for example 101 gives the Wi-Fi password hint and 999 the generic one. A null context yields
     * "".
     */
    public String getErrorMessage(Context context, int errorCode) {
        if (context == null) {
            return "";
        }
        int defaultMessageResId = R.string.IDS_network_device_config_error;
        String key = String.valueOf(errorCode);
        Integer resId = errorCodeResIds.get(key);
        return context.getString(resId == null ? defaultMessageResId : resId);
    }

    /**
     * Groups raw codes into result codes, for example 102 gives 500005 and 811 gives 500003. Every
     * unlisted code, 304 included, gives 500004.
     */
    public int mapErrorCode(int errorCode) {
        int errorCodeResult;
        String key = String.valueOf(errorCode);
        switch (key) {
            case "101":
            case "102":
                errorCodeResult = 500005;
                break;
            case "808":
                errorCodeResult = 500001;
                break;
            case "811":
            case "812":
                errorCodeResult = 500003;
                break;
            default:
                errorCodeResult = 500004;
                break;
        }
        return errorCodeResult;
    }

    /**
     * Uses the same grouping as mapErrorCode, except that 304 has its own report string here
     * instead of falling to the default.
     */
    public String mapReportCode(int errorCode) {
        String info;
        String key = String.valueOf(errorCode);
        switch (key) {
            case "101":
            case "102":
                info = "a0001000001";
                break;
            case "808":
                info = "a0001000004";
                break;
            case "811":
            case "812":
                info = "a0001000003";
                break;
            case "304":
                info = "a0001000002";
                break;
            default:
                info = "a0001000005";
                break;
        }
        return info;
    }

    /**
     * The map is static but refilled on construction, which getInstance allows only once. Codes
     * 117 and 201 share the timeout hint, and 812 has no entry, so getErrorMessage gives it the
     * generic text.
     */
    private void initErrorCodeMap() {
        errorCodeResIds.put("102", R.string.IDS_network_config_wifi_connect_error_hint);
        errorCodeResIds.put("101", R.string.IDS_network_config_wifi_pw_error_hint);
        errorCodeResIds.put("117", R.string.IDS_network_config_iot_connect_time_out_hint);
        errorCodeResIds.put("201", R.string.IDS_network_config_iot_connect_time_out_hint);
        errorCodeResIds.put("202", R.string.IDS_network_config_iot_other_error_hint);
        errorCodeResIds.put("302", R.string.IDS_network_config_session_error_hint);
        errorCodeResIds.put("900", R.string.IDS_network_device_user_cancel_hint);
        errorCodeResIds.put("108", R.string.IDS_network_device_no_found_ssid_no_chiness);
        errorCodeResIds.put("109", R.string.IDS_network_device_reject_wlan_connect);
        errorCodeResIds.put("107", R.string.IDS_network_portal_certification_time_out);
        errorCodeResIds.put("304", R.string.IDS_network_tip_get_regmessage_failed_hint);
        errorCodeResIds.put("303", R.string.IDS_network_tip_obtain_news_overtime);
        errorCodeResIds.put("808", R.string.IDS_network_tip_send_ble_data_failed_hint);
        errorCodeResIds.put("700", R.string.IDS_network_device_not_ip);
        errorCodeResIds.put("811", R.string.IDS_network_tip_connect_ble_failed_hint);
    }

    private void reportConnectFailure() {
        if (registerCallback != null) {
            int errorCode = CommonUtils2.parseIntOrZero("810");
            registerCallback.onFailure(errorCode);
        }
    }

    private void setReportNeeded(boolean needReport) {
        this.needReport = needReport;
    }

    /**
     * Fields shared by both registration paths: current home, Wi-Fi name and password, the id
     * stored as "last_id", locale country and language, and the MCC read from the app context.
     */
    private BleConfigInfo buildBaseConfig() {
        BleConfigInfo configInfo = new BleConfigInfo();
        configInfo.setHomeId(DataBaseApi.getCurrentHomeId());
        configInfo.setWifiName(wifiName);
        configInfo.setWifiPsd(wifiPassword);
        configInfo.setUuid(DataBaseApi.getInternalStorage("last_id"));
        configInfo.setCurrentCountry(LocaleUtil4.getCurrentCountry());
        configInfo.setCurrentLanguage(LocaleUtil4.getCurrentLanguage());
        Context context = AppGlobals.getAppContext();
        configInfo.setMcc(CustCommUtil.getMcc(context));
        return configInfo;
    }

    /**
     * Only notifies the listener. It does not stop the auth request or any later registration.
     */
    private void handleLoginTimeoutAction() {
        LogUtil4.infoWithFile(true, TAG, "login timeout");
        DeviceAddListener2 callback = registerCallback;
        if (callback != null) {
            int errorCode = CommonUtils2.parseIntOrZero("303");
            callback.onFailure(errorCode);
        }
    }

    private void onHmsCodeResult(int resultCode, String paramsName, String authCode) {
        if (resultCode != 0) {
            return;
        }
        registerAfterHmsCode(authCode);
    }

    /**
     * The login timeout is removed before the config check, so it cannot fire while the check
     * runs. A failed check goes through the handler, so the "810" failure reaches the listener on
     * the main thread.
     */
    private void registerAfterHmsCode(String authCode) {
        LogUtil4.infoWithFile(true, TAG, "to register after getHmsCode");
        handler.removeMessages(LOGIN_TIMEOUT);
        SdkConfigManager.getInstance().checkConfig(new ScreenStateListener() {
            @Override
            public void onEnabledChanged(boolean enabled) {
                if (!enabled) {
                    LogUtil4.warnWithFile(true, TAG, "check config fail.");
                    handler.sendEmptyMessage(CONNECT_FAIL);
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "check config success");
                if (!hostInitialized) {
                    Context context = UrlConstants.getContext();
                    String server = IotHostManager.getInstance().getCloudHostServer();
                    int urlType = SpeakerHostManager.getInstance().getSpeakerUrlType();
                    UrlConfigManager.getInstance().initialize(context, server, urlType);
                    hostInitialized = true;
                }
                // deviceInfo is null if stopRegister ran before this listener fired. In that case
                // nothing is registered and the listener hears nothing.
                if (deviceInfo == null) {
                    LogUtil4.infoWithFile(true, TAG, "register device info is null.");
                    return;
                }
                startDeviceRegister(getConfigWithAuthCode(authCode));
            }
        });
    }

    private void registerDirectly() {
        LogUtil4.infoWithFile(true, TAG, "to register directly");
        BleConfigInfo bleConfigInfo = buildDefaultConfig();
        startDeviceRegister(bleConfigInfo);
    }

    /**
     * Used only by the "OSL" path. Access token and auth code are empty, and the pin comes from
     * the stored "devicePin" value rather than SecurityUtils2's default pin.
     */
    private BleConfigInfo buildDefaultConfig() {
        BleConfigInfo configInfo = buildBaseConfig();
        configInfo.setAccessToken("");
        configInfo.setAuthCode("");
        configInfo.setDevicePin(DataBaseApi.getInternalStorage("devicePin"));
        return configInfo;
    }

    /**
     * Needs deviceInfo to be non-null, which registerAfterHmsCode checks before calling. "OSC"
     * takes its IoT and add-device URLs from IotHostManager and CloudUrlConfig. Every other type
     * takes them from UrlConfigManager2.
     */
    private BleConfigInfo getConfigWithAuthCode(String authCode) {
        BleConfigInfo configInfo = buildBaseConfig();
        configInfo.setAccessToken(DataBaseApi.getAccessToken());
        configInfo.setAuthCode(authCode);
        if (TextUtils.equals(deviceInfo.getReserved(), "OSC")) {
            String cloudUrl = IotHostManager.getInstance().getCloudUrl();
            configInfo.setIotUrl(cloudUrl);
            String addDeviceUrl = CloudUrlConfig.getAddDeviceCloudHost("");
            configInfo.setIomUrl(addDeviceUrl);
            // The null check turns a missing stored country code into "" for reserved. countryCode
            // below is set without that check and can stay null.
            configInfo.setReserved(DataBaseApi.getInternalStorage("current_hw_account_service_country_code") == null
                ? "" : DataBaseApi.getInternalStorage("current_hw_account_service_country_code"));
        } else {
            String outIotUrl = UrlConfigManager2.getInstance().getIotUrl();
            configInfo.setIotUrl(outIotUrl);
            String addDeviceUrl = UrlConfigManager2.getInstance().getCloudUrl();
            configInfo.setIomUrl(addDeviceUrl);
        }
        configInfo.setDeviceCloudPrimaryUrl(CloudUrlConfig.getAddDeviceCloudPrimaryHost());
        configInfo.setDeviceCloudStandbyUrl(CloudUrlConfig.getAddDeviceCloudStandbyHost());
        configInfo.setCountryCode(DataBaseApi.getInternalStorage("current_hw_account_service_country_code"));
        LogUtil4.infoWithFile(true, TAG, "countryCode is ",
            SecurityUtils2.maskText(configInfo.getCountryCode()));
        String voiceUrl = UrlConfigManager2.getInstance().getVoiceUrl();
        configInfo.setVoiceUrl(voiceUrl);
        String voiceDeviceUrl = UrlConfigManager2.getInstance().getVoiceDeviceUrl();
        configInfo.setVoiceDeviceUrl(voiceDeviceUrl);
        configInfo.setDeviceCloudPrimaryUrlKey(CloudUrlConfig.getDeviceCloudPrimaryUrlKey());
        configInfo.setDeviceCloudStandbyUrlKey(CloudUrlConfig.getDeviceCloudStandbyUrlKey());
        configInfo.setBaiduUrl(UrlConstants.getBaiduUrl());
        configInfo.setDevicePin(SecurityUtils2.getDefaultDevicePin());
        configInfo.setClientType("android");
        return configInfo;
    }

    /**
     * Builds a new holder on each call, capturing the current config type and listener, and
     * replaces any earlier holder. Callbacks added to the earlier holder do not carry over.
     */
    private void startDeviceRegister(BleConfigInfo bleConfigInfo) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil4.warnWithFile(true, TAG, "get ai life proxy is null.");
            return;
        }
        SpeakerRegisterEntity registerEntity = new SpeakerRegisterEntity();
        registerEntity.setAddDeviceInfo(deviceInfo);
        registerEntity.setBleConfigInfo(bleConfigInfo);
        RegisterCallbackHolder registerHolder = new RegisterCallbackHolder(deviceInfo.getReserved(),
            registerCallback);
        this.registerHolder = registerHolder;
        proxy.startSpeakerBleDeviceRegister(registerEntity, registerHolder);
    }

    /**
     * Wraps the listener through the adapter and also fans every raw event out, as text, to extra
     * callbacks registered through addRegisterCallback.
     */
    private static class RegisterCallbackHolder extends DeviceRegisterCallbackAdapter {

        private List<BaseCallback<String>> callbacks = new ArrayList<>();

        private String reservedType;

        public RegisterCallbackHolder(String reservedType, DeviceAddListener2 realCallback) {
            super(realCallback);
            this.reservedType = reservedType;
        }

        public void addCallback(BaseCallback<String> callback) {
            if (callback != null) {
                this.callbacks.add(callback);
            }
            LogUtil4.infoWithFile(true, TAG, "callbacks size: ", callbacks.size());
        }

        public void clearCallbacks() {
            LogUtil4.infoWithFile(true, TAG, "clear callbacks");
            callbacks.clear();
        }

        /**
         * Runs only for "OSL". It parses reservedInfo into a LocalSpeakerEntity and stores its
         * reserved value under "devicePin" plus the MAC, so MAC "AA" is stored under
         * "devicePinAA". It then updates the overseas speaker table. Missing or unparsable info is
         * logged and skipped.
         */
        private void saveRegisterResult(DeviceRegisterResult result) {
            if (result == null) {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "update data to local.");
            String reservedInfo = result.getReservedInfo();
            if (TextUtils.isEmpty(reservedInfo)) {
                LogUtil4.warnWithFile(true, TAG, "get reserved info fail.");
                return;
            }
            LocalSpeakerEntity registerResult = JsonUtils3.parseObjectOfClass(reservedInfo, LocalSpeakerEntity.class);
            if (registerResult == null) {
                LogUtil4.warnWithFile(true, TAG, "parse register result fail.");
                return;
            }
            DataBaseApi.setInternalStorage("devicePin" + registerResult.getMac(), registerResult.getReserved());
            BluetoothInterconnectManager.getInstance().updateOverseaSpeakerDeviceListTable(registerResult.getProductId(),
                registerResult.getMac(), registerResult.getSn());
        }

        /**
         * The adapter handles the data first. Then each extra callback gets result code 0, empty
         * message and the unchanged data.
         */
        @Override
        public void onData(String data) {
            LogUtil4.infoWithFile(true, TAG, "onData length: ", data == null ? "" : data.length());
            super.onData(data);
            for (BaseCallback<String> callback : callbacks) {
                if (callback == null) {
                    continue;
                }
                callback.onResult(0, "", data);
            }
        }

        /**
         * The error code is sent through onData as text, so extra callbacks see it with result
         * code 0 and must tell it apart by content. The listener then gets the failure through the
         * adapter.
         */
        @Override
        public void onFailure(int errorCode) {
            LogUtil4.warnWithFile(true, TAG, "onFailure code: ", errorCode);
            onData(String.valueOf(errorCode));
            super.onFailure(errorCode);
        }

        /**
         * Every status is echoed to extra callbacks first. Only 103, 100, 200, 300 and 105 reach
         * the listener, as 40, 50, 80, 100 and 105, so status 200 arrives as 80. Any other status
         * is dropped for the listener.
         */
        @Override
        public void onStatus(int status) {
            String originStatus = String.valueOf(status);
            LogUtil4.infoWithFile(true, TAG, "onStatus: ", originStatus);
            onData(originStatus);
            switch (originStatus) {
                case "103":
                    super.onStatus(40);
                    break;
                case "100":
                    super.onStatus(50);
                    break;
                case "200":
                    super.onStatus(80);
                    break;
                case "300":
                    super.onStatus(100);
                    break;
                case "105":
                    // Marks the registration for a portal report, which onSuccess sends later for
                    // types other than "OSL".
                    getInstance().setReportNeeded(true);
                    super.onStatus(105);
                    break;
                default:
                    break;
            }
        }

        /**
         * The local save or the portal report runs before the listener hears of success.
         */
        @Override
        public void onSuccess(DeviceRegisterResult registerResult) {
            if (TextUtils.equals(reservedType, "OSL")) {
                saveRegisterResult(registerResult);
            } else {
                getInstance().reportPortalResult();
            }
            super.onSuccess(registerResult);
        }
    }

    /**
     * Reports only if status 105 was seen and deviceInfo is still set. The duration is the current
     * time minus startTime, so a start at 1000 ms and success at 46000 ms reports 45000.
     */
    private void reportPortalResult() {
        if (needReport && deviceInfo != null) {
            LogUtil4.infoWithFile(true, TAG, "report portal register result.");
            DeviceAddReporter.reportPortalDeviceRegister("SUCCESS",
                deviceInfo.getProductId(), System.currentTimeMillis() - startTime);
        }
    }
}
