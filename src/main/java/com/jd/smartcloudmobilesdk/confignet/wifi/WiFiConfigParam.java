/*
 * Holds what one Wi-Fi configuration run needs: the network to join, the product and device, the
 * soft-AP name, and the token, key and challenge values used for binding. Only getters are
 * declared, so unset strings read as null and the three int types read as 0.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

/**
 * What a Wi-Fi configuration of a device needs: the network, the product and how to bind it.
 */
public class WiFiConfigParam {
    private String wifiSSID;
    private String wifiPwd;
    private String productUuid;
    private String deviceMac;
    private String token;
    private String secretKey;
    private String softApName;
    private String challengeC2d;
    private String iotAlpha;
    private int configType;
    private int bindType;
    private int deviceActivateType;

    public String getWifiSSID() {
        return wifiSSID;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getToken() {
        return token;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getSoftApName() {
        return softApName;
    }

    public String getChallengeC2d() {
        return challengeC2d;
    }

    /**
     * Returns the stored text as it is, not a boolean; it is null when unset.
     */
    public String isIotAlpha() {
        return iotAlpha;
    }

    public int getConfigType() {
        return configType;
    }

    public int getBindType() {
        return bindType;
    }

    public int getDeviceActivateType() {
        return deviceActivateType;
    }
}
