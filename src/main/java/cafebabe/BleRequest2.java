package cafebabe;

/**
 * One request sent to a device over the BLE session: the service it is for, its data, the
 * operation type and how it is encrypted (0 plain, 1 and 2 with the negotiated keys).
 */
public class BleRequest2 {
    private final String serviceType;

    private String data;

    private final byte operateType;

    private final byte encryptType;

    public BleRequest2(String serviceType, String data, byte operateType, byte encryptType) {
        this.serviceType = serviceType;
        this.data = data;
        this.operateType = operateType;
        this.encryptType = encryptType;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public byte getOperateType() {
        return operateType;
    }

    public byte getEncryptType() {
        return encryptType;
    }
}
