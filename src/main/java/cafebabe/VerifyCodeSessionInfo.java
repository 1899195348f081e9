package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class VerifyCodeSessionInfo {
    public String deviceIp;
    public int dtlsPort;
    /**
     * Read through isEnabled and left out of toString.
     */
    public boolean enabled;
    public int modeResp;
    /**
     * Has no accessor; it can be set only through the public field, and toString prints it.
     */
    public int modeSupport;
    /**
     * The counter from the device is a long, while the counter to the device is an int, so only
     * this one holds values above Integer.MAX_VALUE.
     */
    public long sequenceFromDevice;
    public int sequenceToDevice;
    /**
     * sessionId and remark are left out of the toString output.
     */
    public String sessionId;
    public String sn1;
    public String sn2;
    public String remark;
    public String deviceId;
    public String verifyCode;

    public void setSequenceToDevice(int sequenceToDevice) {
        this.sequenceToDevice = sequenceToDevice;
    }

    public void setSequenceFromDevice(long sequenceFromDevice) {
        this.sequenceFromDevice = sequenceFromDevice;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getDeviceIp() {
        return this.deviceIp;
    }

    public void setSn1(String sn1) {
        this.sn1 = sn1;
    }

    public String getSn1() {
        return this.sn1;
    }

    public void setModeResp(int modeResp) {
        this.modeResp = modeResp;
    }

    public void setSn2(String sn2) {
        this.sn2 = sn2;
    }

    public String getSn2() {
        return this.sn2;
    }

    public void setDtlsPort(int dtlsPort) {
        this.dtlsPort = dtlsPort;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getVerifyCode() {
        return this.verifyCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    @NonNull
    public String toString() {
        // sn1, sn2, deviceId, verifyCode and deviceIp pass through fuzzyData, while numeric fields
        // print as they are; the label and the m-prefixed keys differ from the class and field
        // names.
        return new StringBuffer("VerifyCode2CoapSessionInfo{").append("mSn1='").append(CommonLibUtil.fuzzyData(this.sn1)).append('\'').append(", mSn2='").append(CommonLibUtil.fuzzyData(this.sn2)).append('\'').append(", mDeviceId='").append(CommonLibUtil.fuzzyData(this.deviceId)).append('\'').append(", mVerifyCode='").append(CommonLibUtil.fuzzyData(this.verifyCode)).append('\'').append(", mModeSupport=").append(this.modeSupport).append(", mSequenceFromDevice=").append(this.sequenceFromDevice).append(", mSequenceToDevice=").append(this.sequenceToDevice).append(", mDtlsPort=").append(this.dtlsPort).append(", mModeResp=").append(this.modeResp).append(", mDeviceIp=").append(CommonLibUtil.fuzzyData(this.deviceIp)).append('}').toString();
    }

    public long getSequenceFromDevice() {
        return this.sequenceFromDevice;
    }

    public int getSequenceToDevice() {
        return this.sequenceToDevice;
    }

    public int getModeResp() {
        return this.modeResp;
    }

    public int getDtlsPort() {
        return this.dtlsPort;
    }

    // Session fields the registration flow of AddDeviceManager fills in.
    public boolean appIpExist;
    /**
     * broadcast and codeType have getters but no setters, so they are written through the public
     * fields.
     */
    public boolean broadcast;
    public int codeType;
    public int verifySeed;

    public void setSerialNumber1(String serialNumber1) {
        // Writes the same field as setSn1, so whichever of the two runs last decides sn1.
        this.sn1 = serialNumber1;
    }

    public void setSerialNumber2(String serialNumber2) {
        this.sn2 = serialNumber2;
    }

    public void setSeq(long seq) {
        // Writes the same field as setSequenceFromDevice, and its long parameter keeps the full
        // range.
        this.sequenceFromDevice = seq;
    }

    /**
     * appIpExist and verifySeed have setters but no getters, so readers use the public fields.
     */
    public void setAppIpExist(boolean appIpExist) {
        this.appIpExist = appIpExist;
    }

    public boolean isBroadcast() {
        return this.broadcast;
    }

    public int getCodeType() {
        return this.codeType;
    }

    public void setVerifySeed(int verifySeed) {
        this.verifySeed = verifySeed;
    }
}
