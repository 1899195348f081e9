/*
 * Holds the fields of one advertised BLE service entry. A service can be set from an
 * AdvBle.ServiceType, which fills the name, its length and its index, or by name, which first
 * looks the name up as a known type. setServiceType and setServiceByName keep nameLength equal to
 * serviceName's length; setServiceName alone does not touch it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBle;

public class AdvServiceInfo {
    public byte note;
    public byte advType;
    public int nameLength;
    public String serviceName;
    public int serviceIndex;
    public int extraFlag;

    /**
     * The byte is sign-extended when widened, so a note of (byte) 0x80 comes back as -128.
     */
    public int getMsgType() {
        return this.note;
    }

    public void setMsgType(byte note) {
        this.note = note;
    }

    public void setNameLength(int nameLength) {
        this.nameLength = nameLength;
    }

    /**
     * A null type leaves every field unchanged.
     */
    public void setServiceType(AdvBle.ServiceType serviceType) {
        if (serviceType == null) {
            return;
        }
        setServiceName(serviceType.getServiceName());
        setNameLength(serviceType.getServiceName().length());
        setServiceIndex(serviceType.getServiceIndex());
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public byte getAdvType() {
        return this.advType;
    }

    public void setAdvType(byte advType) {
        this.advType = advType;
    }

    public void setServiceIndex(int serviceIndex) {
        this.serviceIndex = serviceIndex;
    }

    /**
     * An unknown name is stored as given with index left as it was, for example "abc" sets
     * serviceName "abc" and nameLength 3.
     */
    public void setServiceByName(String serviceName) {
        if (TextUtils.isEmpty(serviceName)) {
            return;
        }
        AdvBle.ServiceType serviceTypeByName = AdvBle.ServiceType.getServiceTypeByName(serviceName);
        if (serviceTypeByName != null) {
            setServiceType(serviceTypeByName);
            return;
        }
        setServiceName(serviceName);
        setNameLength(serviceName.length());
    }

    public int getNameLength() {
        return this.nameLength;
    }

    public void setExtraFlag(int extraFlag) {
        this.extraFlag = extraFlag;
    }

    public String getServiceName() {
        return this.serviceName;
    }
}
