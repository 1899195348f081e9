/*
 * A mutable holder with no checks. Serial numbers 1 and 2 match the uri and hex token parameters
 * that the identify-code builders document as 序列号1 and 序列号2. The session id and the two sequences
 * match CoapIdentifyCodeBuilder's sessionId, sequence and messageId.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

/**
 * Session data sent along with a verify code: the two serial numbers and, for mode 1, the
 * session id and both sequence numbers.
 */
public class CoapSessionCodeModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String mSerialNumber1;
    private String mSerialNumber2;
    private String mSessionId;
    private long mSequenceFromDevice;
    /**
     * If passed as CoapIdentifyCodeBuilder's messageId, only the low 16 bits reach the device,
     * because getMessageId writes two bytes: 65836 goes out as 300, that is, bytes 0x01 0x2C.
     */
    private int mSequenceToDevice;

    public String getSerialNumber1() {
        return mSerialNumber1;
    }

    public void setSerialNumber1(String serialNumber1) {
        mSerialNumber1 = serialNumber1;
    }

    public String getSerialNumber2() {
        return mSerialNumber2;
    }

    public void setSerialNumber2(String serialNumber2) {
        mSerialNumber2 = serialNumber2;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    public long getSequenceFromDevice() {
        return mSequenceFromDevice;
    }

    public void setSequenceFromDevice(long sequenceFromDevice) {
        mSequenceFromDevice = sequenceFromDevice;
    }

    public int getSequenceToDevice() {
        return mSequenceToDevice;
    }

    public void setSequenceToDevice(int sequenceToDevice) {
        mSequenceToDevice = sequenceToDevice;
    }
}
