/*
 * Builds the JSON configuration string sent to a BLE speaker during network setup, as one step of
 * BleSpeakerAddTask. createConfigInfo writes Wi-Fi credentials, cloud endpoints and optional
 * cloud-key fields from the inherited registerInfo and mConfigInfo. It embeds the output of
 * createConfigData, which adds registration and locale details, as a string. checkSpeakerDeviceId
 * reports a location to the cloud through BleConfigApi instead of checking the arguments it is
 * given.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleConfigApi;
import com.huawei.iotplatform.appcommon.deviceadd.entity.CloudUrlInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云配置执行类
 *
 */
public class CloudConfigStep extends BleSpeakerAddTask {
    public static final String TAG = "u9f";

    public CloudConfigStep(int i) {
        super(i);
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public String createConfigInfo() {
        // Both inherited info objects must be set. If either is null the result is an empty string
        // rather than JSON, and createConfigData is not reached.
        if (this.registerInfo == null || this.mConfigInfo == null) {
            Log.warn(true, TAG, "create config info fail, infos is null.");
            return "";
        }
        JSONObject configJson = new JSONObject();
        try {
            configJson.put("code", this.registerInfo.getRoomName());
            configJson.put("devId", this.registerInfo.getWifiName());
            configJson.put("psk", this.registerInfo.getHomeId());
            configJson.put("ssid", this.mConfigInfo.getWifiName());
            configJson.put("pwd", this.mConfigInfo.getWifiPsd());
            configJson.put("cloudUrl", CloudUrlConfig.getInstance().getIomUrl());
            configJson.put("cloudPrimaryUrl", CloudUrlConfig.getInstance().getDeviceCloudPrimaryUrl());
            configJson.put("cloudStandbyUrl", CloudUrlConfig.getInstance().getDeviceCloudStandbyUrl());
            // createConfigData returns a string, so appData is stored as an escaped JSON string
            // and not as a nested object.
            configJson.put("appData", createConfigData());
            CloudUrlInfo cloudInfo = CommonUtils.setCloudInfo();
            // The four cloud-key fields and the country code are written only when CommonUtils
            // provides cloud info; otherwise the JSON lacks those keys.
            if (cloudInfo != null) {
                configJson.put("appName", cloudInfo.getAppName());
                configJson.put("serviceName", cloudInfo.getServiceName());
                configJson.put("cloudPrimaryUrlKey", cloudInfo.getCloudPrimaryUrlKey());
                configJson.put("cloudStandbyUrlKey", cloudInfo.getCloudStandbyUrlKey());
                configJson.put("countryCode", CloudUrlConfig.getInstance().getCountryCode());
            }
            AppLog.info(TAG, "create config info success.");
        } catch (JSONException unused) {
            AppLog.error(TAG, "create config info error.");
        }
        return configJson.toString();
    }

    /**
     * Dereferences registerInfo and mConfigInfo without checks, so it relies on the null check
     * in createConfigInfo.
     */
    public final String createConfigData() {
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("serverUrl", CloudUrlConfig.getInstance().getActiveVoiceDeviceUrl());
            dataJson.put("registerCode", this.registerInfo.getAccessToken());
            BleDevice2 bleDevice2 = this.mBleDevice;
            // The session field is written only when a BLE device is attached and reports session
            // support.
            if (bleDevice2 != null && bleDevice2.isSessionSupported()) {
                dataJson.put("session", this.registerInfo.getBindCode());
            }
            dataJson.put("uid", this.registerInfo.getSerialNumber());
            dataJson.put("locale", this.mConfigInfo.getMcc());
            dataJson.put("country", getMccCode());
            // The time zone is the default zone ID of the phone, such as "Asia/Shanghai", not an
            // offset.
            dataJson.put("timeZone", TimeZone.getDefault().getID());
            dataJson.put("language", this.mConfigInfo.getCurrentLanguage());
        } catch (JSONException unused) {
            AppLog.error(TAG, "create config data info error.");
        }
        return dataJson.toString();
    }

    @Override
    public void checkSpeakerDeviceId(String deviceId, String extra) {
        Log.info(true, TAG, "checkSpeakerDeviceId");
        DeviceDetailEntity entity = this.registerInfo;
        if (entity == null) {
            Log.warn(true, TAG, "register entity is null.");
        } else {
            BleConfigApi.reportFuzzyLocationToCloud(entity.getWifiPassword(), new ReportResultCallback(this));
        }
    }

    private String getMccCode() {
        String mcc = AddDeviceUtil.getMcc(AppContextHolder4.getAppContext());
        // A null or empty MCC becomes "", so the country key is always present in appData.
        return TextUtils.isEmpty(mcc) ? "" : mcc;
    }
}
