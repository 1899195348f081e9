/*
 * Chooses the device-cloud and speaker endpoints for the current environment. Most methods read
 * the SDK domain, turn it into a server URL and compare it with the host URLs configured for known
 * environments. The first match picks a configuration key, and that key's value from
 * PropertyConfigLoader is returned. Health devices are detected by device ID and routed
 * separately, getting a health cloud host or an empty string. No state is kept, so each call
 * reflects the configuration at that moment.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.text.TextUtils;

import cafebabe.PropertyConfigLoader;
import cafebabe.SdkConfigHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class AddDeviceCloudHostUtils {
    public static final String TAG = "AddDeviceCloudHostUtils";

    /**
     * With an empty ID or a non-health device, four environments are checked in order, and
     * anything else falls back to the commercial default key. A health device instead gets the
     * commercial or develop health host, depending on CommonUtils.isCommercialCloud().
     */
    public static String getAddDeviceCloudHost(String deviceId) {
        String hostKey = "domain_ailife_commercial_device_cloud_default";
        if (TextUtils.isEmpty(deviceId) || !AddDeviceUtil.isSupportedHealthDevice(deviceId)) {
            String serverUrl = CommonUtils.getServerUrl(SdkConfigHolder.getDomain());
            // TextUtils.equals accepts null on either side, so an unset server URL does not throw
            // here.
            if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_whsmarthome"))) {
                hostKey = "domain_ailife_whsmarthome_device_cloud_default";
            } else if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_smarthome_qualification"))) {
                hostKey = "domain_ailife_qualification_device_cloud_default";
            } else if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_wh2smarthome"))) {
                hostKey = "domain_ailife_wh2smarthome_device_cloud_default";
            } else if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_sandbox_cdn"))) {
                hostKey = "domain_wisedevice_sandbox_primary";
            }
            // This path reads the key with getProperty, while the health path below uses
            // getHostUrl; keep that distinction when adding environments.
            String property = PropertyConfigLoader.getInstance().getProperty(hostKey);
            Log.info(true, TAG, "getAddDeviceCloudHost cloudHostServer: ", CommonLibUtil.fuzzyData(serverUrl), ", ", CommonLibUtil.fuzzyData(property));
            return property;
        }
        boolean isCommercialCloud = CommonUtils.isCommercialCloud();
        Log.info(true, TAG, "getAddDeviceCloudHost health device: ", deviceId, ", ", Boolean.valueOf(isCommercialCloud));
        if (isCommercialCloud) {
            hostKey = "domain_health_commercial_cloud";
        } else {
            hostKey = "domain_health_develop_cloud";
        }
        return PropertyConfigLoader.getInstance().getHostUrl(hostKey);
    }

    /**
     * Only the two wh environments have their own primary key, so qualification and sandbox
     * servers fall through to the commercial primary key. A health device gets an empty string
     * rather than null.
     */
    public static String getAddDeviceCloudPrimaryHost(String deviceId) {
        String hostKey = "domain_ailife_commercial_device_cloud_primary";
        if (!TextUtils.isEmpty(deviceId) && AddDeviceUtil.isSupportedHealthDevice(deviceId)) {
            return "";
        }
        String serverUrl = CommonUtils.getServerUrl(SdkConfigHolder.getDomain());
        if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_whsmarthome"))) {
            hostKey = "domain_ailife_whsmarthome_device_cloud_primary";
        } else if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_wh2smarthome"))) {
            hostKey = "domain_ailife_wh2smarthome_device_cloud_primary";
        }
        String property = PropertyConfigLoader.getInstance().getProperty(hostKey);
        Log.info(true, TAG, "getAddDeviceCloudPrimaryHost cloudHostServer: ", CommonLibUtil.fuzzyData(serverUrl), ", ", CommonLibUtil.fuzzyData(property));
        return property;
    }

    /**
     * Mirrors the primary lookup using standby keys. Health devices get an empty string, the two
     * wh environments get their own key, and everything else gets the commercial standby key.
     */
    public static String getAddDeviceCloudStandbyHost(String deviceId) {
        String hostKey = "domain_ailife_commercial_device_cloud_standby";
        if (!TextUtils.isEmpty(deviceId) && AddDeviceUtil.isSupportedHealthDevice(deviceId)) {
            return "";
        }
        String serverUrl = CommonUtils.getServerUrl(SdkConfigHolder.getDomain());
        if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_whsmarthome"))) {
            hostKey = "domain_ailife_whsmarthome_device_cloud_standby";
        } else if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_wh2smarthome"))) {
            hostKey = "domain_ailife_wh2smarthome_device_cloud_standby";
        }
        String property = PropertyConfigLoader.getInstance().getProperty(hostKey);
        Log.info(true, TAG, "getAddDeviceCloudStandbyHost cloudHostServer: ", CommonLibUtil.fuzzyData(serverUrl), ", ", CommonLibUtil.fuzzyData(property));
        return property;
    }

    /**
     * Builds host:port from a configured domain, with no scheme added. The two wh environments use
     * port 8443, while qualification and the fallback use 443; for example, a fallback domain
     * value d yields d:443.
     */
    public static String getCloudDomainWithPort() {
        StringBuilder sb = new StringBuilder("");
        String serverUrl = CommonUtils.getServerUrl(SdkConfigHolder.getDomain());
        if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_whsmarthome"))) {
            sb.append(PropertyConfigLoader.getInstance().getProperty("domain_ailife_whsmarthome"));
            sb.append(":");
            sb.append(8443);
        } else if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_smarthome_qualification"))) {
            sb.append(PropertyConfigLoader.getInstance().getProperty("domain_ailife_smarthome_qualification"));
            sb.append(":");
            sb.append(443);
        } else if (TextUtils.equals(serverUrl, PropertyConfigLoader.getInstance().getHostUrl("domain_ailife_wh2smarthome"))) {
            sb.append(PropertyConfigLoader.getInstance().getProperty("domain_ailife_wh2smarthome"));
            sb.append(":");
            sb.append(8443);
        } else {
            sb.append(PropertyConfigLoader.getInstance().getProperty("domain_ailife_commercial_device_cloud_default"));
            sb.append(":");
            sb.append(443);
        }
        return sb.toString();
    }

    /**
     * Uses the same domain property as getSpeakerVoiceUrl but with port 5443 instead of 6443, and
     * adds no scheme.
     */
    public static String getSpeakerDeviceVoiceUrl() {
        StringBuilder sb = new StringBuilder(PropertyConfigLoader.getInstance().getProperty("speaker_cloud_commercial_app_domain"));
        sb.append(":");
        sb.append(5443);
        return sb.toString();
    }

    public static String getSpeakerIotUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append("https://");
        sb.append(CommonUtils.getServerUrl(SdkConfigHolder.getDomain()));
        sb.append(":8443");
        return sb.toString();
    }

    /**
     * Returns the configured value directly, with no port or scheme added.
     */
    public static String getSpeakerMapUrl() {
        return PropertyConfigLoader.getInstance().getProperty("domain_baidu_map_url");
    }

    public static String getSpeakerVoiceUrl() {
        StringBuilder sb = new StringBuilder(PropertyConfigLoader.getInstance().getProperty("speaker_cloud_commercial_app_domain"));
        sb.append(":");
        sb.append(6443);
        return sb.toString();
    }
}
