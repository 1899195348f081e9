package cafebabe;

/**
 * Plain holder of device fields, with no validation.
 */
public class DeviceInfo9 {
    public boolean isSourceDevice;
    public String model;
    public String name;
    public String productType;
    public String uuid;

    public String getModel() {
        return this.model;
    }

    public void setModel(String str) {
        this.model = str;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    public String getProductType() {
        return this.productType;
    }

    public void setProductType(String str) {
        this.productType = str;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String str) {
        this.uuid = str;
    }

    public boolean isSourceDevice() {
        return this.isSourceDevice;
    }

    public void setIsSourceDevice(boolean z) {
        this.isSourceDevice = z;
    }
}
