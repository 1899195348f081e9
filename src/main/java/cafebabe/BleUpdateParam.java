package cafebabe;

/**
 * What a BLE firmware upgrade needs about the device: product, device id, MAC, the pause between
 * packets (ms) and the packet length the MTU allows.
 */
public class BleUpdateParam {
    private String proId;

    private String deviceId;

    private String macId;

    private int intervalTime;

    private int mtuPackageLength;

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getMtuPackageLength() {
        return mtuPackageLength;
    }

    public void setMtuPackageLength(int mtuPackageLength) {
        this.mtuPackageLength = mtuPackageLength;
    }
}
