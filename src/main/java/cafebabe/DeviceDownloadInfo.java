/*
 * Mutable holder pairing a product id and a device id with download progress display state. The
 * constructor sets only the two ids, so isShowPercent starts false and percent starts 0 until
 * their setters run.
 */
package cafebabe;

public class DeviceDownloadInfo {
    public String deviceId;

    public boolean isShowPercent;

    public int percent;

    public String prodId;

    /**
     * Constructor
     */
    public DeviceDownloadInfo(String prodId, String deviceId) {
        this.prodId = prodId;
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProdId() {
        return prodId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsShowPercent(boolean showPercent) {
        isShowPercent = showPercent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }
}
