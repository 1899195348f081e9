/*
 * Plain holder for one device's name, status, local status, id, type and product id, all strings,
 * with a getter and setter for each.
 */
package cafebabe;

public class DeviceInfo4 {
    public String deviceId;
    public String deviceType;
    public String localStatus;
    public String name;
    public String productId;
    public String status;

    public DeviceInfo4() {
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getLocalStatus() {
        return this.localStatus;
    }

    public String getName() {
        return this.name;
    }

    public String getProductId() {
        return this.productId;
    }

    public String getStatus() {
        return this.status;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLocalStatus(String localStatus) {
        this.localStatus = localStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Sets four fields; localStatus and productId stay null until their setters are called.
     */
    public DeviceInfo4(String name, String status, String deviceId, String deviceType) {
        this.name = name;
        this.status = status;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }
}
