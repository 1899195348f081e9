/*
 * Plain holder for one device's address, model, name, version and status, plus its product id,
 * serial number, sub-user id and bind ticket, all filled in through setters. Only address, model,
 * name and status can be read back through getters in this class; the other values are set and
 * stored.
 */
package cafebabe;

/**
 * Device Info Entity
 *
 */
public class DeviceInfo5 {
    /**
     * 设备的地址
     */
    private String address;

    /**
     * 设备的型号
     */
    private String model;

    /**
     * 设备的名称
     */
    private String name;
    /**
     * 设备版本号
     */
    private String version;

    /**
     * 设备状态
     */
    private int status;

    /**
     * status is stored as given, with no range check, and is 0 until set.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Product, serial number, sub-user and bind ticket of the device; stored for the config
     * session that builds this info.
     */
    private String productId;

    private String sn;

    private String subUserId;

    private String bindTicket;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public void setBindTicket(String bindTicket) {
        this.bindTicket = bindTicket;
    }
}
