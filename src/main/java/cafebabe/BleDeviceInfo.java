package cafebabe;

/**
 * The BLE device a GATT controller connects to: its MAC address, serial number and product id.
 */
public class BleDeviceInfo {
    private String mac;

    private String sn;

    private String productId;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
