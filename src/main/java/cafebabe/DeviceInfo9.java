/*
 * Plain mutable record of one device's model, name, product type, uuid and a source-device flag,
 * with a getter and setter for each field.
 */
package cafebabe;

public class DeviceInfo9 {
    /**
     * Stays false until setIsSourceDevice is called; read through isSourceDevice().
     */
    public boolean isSourceDevice;
    public String model;
    public String name;
    public String productType;
    public String uuid;

    public String getModel() {
        return this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductType() {
        return this.productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isSourceDevice() {
        return this.isSourceDevice;
    }

    public void setIsSourceDevice(boolean isSourceDevice) {
        this.isSourceDevice = isSourceDevice;
    }
}
