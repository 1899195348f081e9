/*
 * Adds a MAC address to DeviceTargetInfo, which fastjson reads and writes under the JSON key
 * "mac".
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceMacEntity2 extends DeviceTargetInfo {
    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "mac")
    public String getMac() {
        return this.mMac;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        this.mMac = mac;
    }
}
