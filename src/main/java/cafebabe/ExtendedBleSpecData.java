package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;

/**
 * Spec data of protocol version one. Besides the header and payload of the base data it holds what
 * the business steps read from the payload: the product id (name), the sub product id (serial),
 * the old model id (model) and the BLE address (extra2).
 */
public class ExtendedBleSpecData extends BleSpecData {
    private String name;

    private String serial;

    private String model;

    private String extra2;

    public ExtendedBleSpecData(BleSpecData source) {
        super(source);
    }

    /**
     * The advertised service data this spec was parsed from.
     */
    public byte[] getScanData() {
        return getRawData();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }
}
