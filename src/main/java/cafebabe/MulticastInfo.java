/*
 * Plain holder of network configuration values, set and read through getters and setters with no
 * checks. The strings stay null and encryptMode stays 0 until they are set.
 */
package cafebabe;

/**
 * What a device is given when it joins the network: the router's and the device's Wi-Fi, the
 * device's serial and product, and the encryption mode.
 */
public class MulticastInfo {
    /**
     * This is distinct from routerSsid. MulticastManager builds its packets from getRouterSsid and
     * getRouterPassword only, not from this field.
     */
    private String ssid;

    private String password;

    /**
     * If routerSsid is empty or null, MulticastManager builds no addresses and sends nothing. An
     * empty routerPassword still sends, with a password length of 0.
     */
    private String routerSsid;

    private String routerPassword;

    private String deviceSn;

    /**
     * Stored as given and never checked here; its value is 0 when it is not set.
     */
    private int encryptMode;

    private String deviceSsid;

    private String productId;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRouterSsid() {
        return routerSsid;
    }

    public void setRouterSsid(String routerSsid) {
        this.routerSsid = routerSsid;
    }

    public String getRouterPassword() {
        return routerPassword;
    }

    public void setRouterPassword(String routerPassword) {
        this.routerPassword = routerPassword;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getEncryptMode() {
        return encryptMode;
    }

    public void setEncryptMode(int encryptMode) {
        this.encryptMode = encryptMode;
    }

    public String getDeviceSsid() {
        return deviceSsid;
    }

    public void setDeviceSsid(String deviceSsid) {
        this.deviceSsid = deviceSsid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
