/*
 * Plain bean that fastjson writes to and reads from the connect message. Each property carries the
 * same JSON key on its field, its getter and its setter, so the key stays the same whichever of
 * them fastjson uses. Where the Java name differs from the key, as with deviceId for devId,
 * registerCode for code and wifiEntry for password, renaming the Java member leaves the message
 * format alone, but changing a @JSONField name changes it. Int properties read as 0 when they are
 * never set.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Connect request sent to a device over Wi-Fi Aware: registration code and psk, Wi-Fi credentials and cloud url
 * info. Keys match the sibling register beans (devId, code, psk, ssid, password, wifipsk ...).
 */
public class ConnectRequest {
    @JSONField(name = "cloudUrl")
    private String cloudUrl;

    /**
     * This is a primitive int, so a request that never sets it carries 0 instead of leaving the
     * key out.
     */
    @JSONField(name = "messageId")
    private int messageId;

    /**
     * The device id goes on the wire under devId; search for that key, not for the field name,
     * when matching the receiving side.
     */
    @JSONField(name = "devId")
    private String deviceId;

    /**
     * The registration code and psk go out under the short keys code and psk.
     */
    @JSONField(name = "code")
    private String registerCode;

    @JSONField(name = "psk")
    private String registerPsk;

    @JSONField(name = "ssid")
    private String wifiSsid;

    /**
     * The Wi-Fi password is held here under the key password.
     */
    @JSONField(name = "password")
    private String wifiEntry;

    /**
     * wifipsk is a key separate from password; each value is set on its own, and neither is
     * derived from the other here.
     */
    @JSONField(name = "wifipsk")
    private String wifiPsk;

    @JSONField(name = "bssid")
    private String bssid;

    /**
     * auth and channel are primitive ints, so a request built without them sends 0 for each.
     */
    @JSONField(name = "auth")
    private int auth;

    @JSONField(name = "channel")
    private int channel;

    @JSONField(name = "appName")
    private String appName;

    @JSONField(name = "serviceName")
    private String serviceName;

    /**
     * The primary and standby cloud URL keys are separate properties; nothing here checks that
     * either one is set or that they differ.
     */
    @JSONField(name = "cloudPrimaryUrlKey")
    private String cloudPrimaryUrlKey;

    @JSONField(name = "cloudStandbyUrlKey")
    private String cloudStandbyUrlKey;

    @JSONField(name = "countryCode")
    private String countryCode;

    /**
     * Each accessor repeats the key of its field; when a key is renamed, keep the field, getter
     * and setter in step.
     */
    @JSONField(name = "cloudUrl")
    public String getCloudUrl() {
        return cloudUrl;
    }

    @JSONField(name = "cloudUrl")
    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }

    @JSONField(name = "messageId")
    public int getMessageId() {
        return messageId;
    }

    @JSONField(name = "messageId")
    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return deviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @JSONField(name = "code")
    public String getRegisterCode() {
        return registerCode;
    }

    @JSONField(name = "code")
    public void setRegisterCode(String registerCode) {
        this.registerCode = registerCode;
    }

    @JSONField(name = "psk")
    public String getRegisterPsk() {
        return registerPsk;
    }

    @JSONField(name = "psk")
    public void setRegisterPsk(String registerPsk) {
        this.registerPsk = registerPsk;
    }

    @JSONField(name = "ssid")
    public String getWifiSsid() {
        return wifiSsid;
    }

    @JSONField(name = "ssid")
    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    @JSONField(name = "password")
    public String getWifiEntry() {
        return wifiEntry;
    }

    @JSONField(name = "password")
    public void setWifiEntry(String wifiEntry) {
        this.wifiEntry = wifiEntry;
    }

    @JSONField(name = "wifipsk")
    public String getWifiPsk() {
        return wifiPsk;
    }

    @JSONField(name = "wifipsk")
    public void setWifiPsk(String wifiPsk) {
        this.wifiPsk = wifiPsk;
    }

    @JSONField(name = "bssid")
    public String getBssid() {
        return bssid;
    }

    @JSONField(name = "bssid")
    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    @JSONField(name = "auth")
    public int getAuth() {
        return auth;
    }

    @JSONField(name = "auth")
    public void setAuth(int auth) {
        this.auth = auth;
    }

    @JSONField(name = "channel")
    public int getChannel() {
        return channel;
    }

    @JSONField(name = "channel")
    public void setChannel(int channel) {
        this.channel = channel;
    }

    @JSONField(name = "appName")
    public String getAppName() {
        return appName;
    }

    @JSONField(name = "appName")
    public void setAppName(String appName) {
        this.appName = appName;
    }

    @JSONField(name = "serviceName")
    public String getServiceName() {
        return serviceName;
    }

    @JSONField(name = "serviceName")
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @JSONField(name = "cloudPrimaryUrlKey")
    public String getCloudPrimaryUrlKey() {
        return cloudPrimaryUrlKey;
    }

    @JSONField(name = "cloudPrimaryUrlKey")
    public void setCloudPrimaryUrlKey(String cloudPrimaryUrlKey) {
        this.cloudPrimaryUrlKey = cloudPrimaryUrlKey;
    }

    @JSONField(name = "cloudStandbyUrlKey")
    public String getCloudStandbyUrlKey() {
        return cloudStandbyUrlKey;
    }

    @JSONField(name = "cloudStandbyUrlKey")
    public void setCloudStandbyUrlKey(String cloudStandbyUrlKey) {
        this.cloudStandbyUrlKey = cloudStandbyUrlKey;
    }

    @JSONField(name = "countryCode")
    public String getCountryCode() {
        return countryCode;
    }

    @JSONField(name = "countryCode")
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
