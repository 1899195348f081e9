/*
 * Holds the connection and configuration fields of one BLE device as plain get/set properties. The
 * MAC getters (getMac, getAddress, getMacAddress) and setters (setMac, setMacAddress, setScanMac)
 * all share macAddress, so a write through any of them changes what every alias returns and also
 * the device key. isSessionSupported and isSessionEnabled read the same single flag.
 */
package cafebabe;

/**
 * A BLE device being connected for network configuration; the MAC address is kept under one field
 * whichever name (mac, macAddress, address) a caller uses.
 */
public class BleDevice2 {
    /**
     * Single storage for every MAC alias; it stays null until one of the MAC setters runs.
     */
    private String macAddress;

    private String deviceName;

    private String deviceId;

    private String productId;

    /**
     * Device type code; types 1 and 4 run SPEKE on their own when connected.
     */
    private int deviceType;

    private String deviceSn;

    private String serviceUuid;

    private String writeUuid;

    private String notifyUuid;

    private int connectMode;

    private int configType;

    private String devicePin;

    private boolean isSpeaker;

    private String reserved;

    private int registerMode;

    private String sessionId;

    /**
     * The only flag behind both isSessionSupported and isSessionEnabled; setSessionSupported is
     * its only writer.
     */
    private boolean isSessionSupported;

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getAddress() {
        return macAddress;
    }

    public void setMac(String mac) {
        this.macAddress = mac;
    }

    /**
     * A MAC found by a new scan replaces the old one before the device is connected again.
     */
    public void setScanMac(String scanMac) {
        // Because the device key includes the MAC, this also changes what getDeviceKey and
        // getCipherKey return.
        this.macAddress = scanMac;
    }

    /**
     * Key of the device's connection and cipher caches: device ID followed by MAC address.
     */
    public String getDeviceKey() {
        // Plain string concatenation: id "A1" and MAC "AA:BB" give "A1AA:BB", and a null field
        // appears as the text "null". Changing either field afterwards yields a different key.
        return deviceId + macAddress;
    }

    /**
     * Returns exactly the device key, so both caches are keyed by the same string.
     */
    public String getCipherKey() {
        return getDeviceKey();
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public String getWriteUuid() {
        return writeUuid;
    }

    public void setWriteUuid(String writeUuid) {
        this.writeUuid = writeUuid;
    }

    public String getNotifyUuid() {
        return notifyUuid;
    }

    public void setNotifyUuid(String notifyUuid) {
        this.notifyUuid = notifyUuid;
    }

    public int getConnectMode() {
        return connectMode;
    }

    public void setConnectMode(int connectMode) {
        this.connectMode = connectMode;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public String getDevicePin() {
        return devicePin;
    }

    public void setDevicePin(String devicePin) {
        this.devicePin = devicePin;
    }

    public boolean isSpeaker() {
        return isSpeaker;
    }

    public void setSpeaker(boolean isSpeaker) {
        this.isSpeaker = isSpeaker;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public int getRegisterMode() {
        return registerMode;
    }

    public void setRegisterMode(int registerMode) {
        this.registerMode = registerMode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isSessionSupported() {
        return isSessionSupported;
    }

    /**
     * There is no separate enabled state; this returns the same flag as isSessionSupported.
     */
    public boolean isSessionEnabled() {
        return isSessionSupported;
    }

    public void setSessionSupported(boolean isSessionSupported) {
        this.isSessionSupported = isSessionSupported;
    }

    /**
     * Another alias of macAddress, the same value as getAddress and getMacAddress.
     */
    public String getMac() {
        return macAddress;
    }
}
