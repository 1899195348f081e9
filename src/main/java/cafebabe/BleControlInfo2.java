/*
 * A mutable holder for one message of the device control protocol, built by setting each field
 * before the message is used. It carries header fields, split-packet numbering, a response code,
 * and two byte arrays, payload and extra. Both arrays are copied on the way in and on the way out,
 * so callers never share the stored buffers. toString masks the token and prints only the header
 * fields.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

/**
 * 设备控制通信协议实体类
 */
public class BleControlInfo2 {

    /**
     * 通信协议版本号
     */
    public int version;

    /**
     * 消息类型
     */
    public int messageType;

    /**
     * 认证码
     */
    public int token;

    /**
     * 分包总数
     */
    public int packageTotalNum;

    /**
     * 分包序号
     */
    public int packageIndex;

    /**
     * 预留字段
     */
    public int reserved;

    /**
     * 密文类型
     */
    public byte encryptedType;

    /**
     * 响应码
     */
    public int responseCode;

    /**
     * Like the three int fields below, this has a setter but no getter, and toString does not
     * print it.
     */
    public int sequence;

    public int flags;

    public int status;

    /**
     * Holds only a private copy made by setPayload; it stays null until a non-null array is set.
     */
    public byte[] payload;

    public byte[] extra;

    public int checksum;

    public void setVersion(int version) {
        this.version = version;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setToken(int token) {
        this.token = token;
    }

    public void setPackageTotalNum(int packageTotalNum) {
        this.packageTotalNum = packageTotalNum;
    }

    public void setPackageIndex(int packageIndex) {
        this.packageIndex = packageIndex;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public void setEncryptedType(byte encryptedType) {
        this.encryptedType = encryptedType;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A null argument is ignored and any earlier payload is kept, so a payload cannot be cleared
     * through this method.
     */
    public void setPayload(byte[] payload) {
        if (payload == null) {
            return;
        }
        // The caller's array is copied, so later changes the caller makes to it do not reach the
        // stored payload.
        this.payload = new byte[payload.length];
        System.arraycopy(payload, 0, this.payload, 0, payload.length);
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public int getMessageType() {
        return messageType;
    }

    /**
     * Follows the same rules as setPayload: a null argument keeps the old value, and other arrays
     * are copied.
     */
    public void setExtra(byte[] extra) {
        if (extra == null) {
            return;
        }
        this.extra = new byte[extra.length];
        System.arraycopy(extra, 0, this.extra, 0, extra.length);
    }

    public int getToken() {
        return token;
    }

    public int getPackageTotalNum() {
        return packageTotalNum;
    }

    public int getPackageIndex() {
        return packageIndex;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Returns a fresh copy, so callers cannot change the stored bytes; when nothing was set it
     * returns CompatUtil's empty byte array instead of null.
     */
    public byte[] getPayload() {
        if (payload == null) {
            return CompatUtil.emptyByte();
        }
        byte[] payloadRes = new byte[payload.length];
        System.arraycopy(payload, 0, payloadRes, 0, payload.length);
        return payloadRes;
    }

    public byte[] getExtra() {
        if (extra == null) {
            return CompatUtil.emptyByte();
        }
        byte[] extraRes = new byte[extra.length];
        System.arraycopy(extra, 0, extraRes, 0, extra.length);
        return extraRes;
    }

    public byte getEncryptedType() {
        return encryptedType;
    }

    @Override
    public String toString() {
        // The token goes through fuzzyData so the log does not show it in full; sequence, flags,
        // status, payload, extra and checksum are left out.
        return "BleControlInfoEntity{" + "mVersion=" + version + ", mMessageType=" + messageType + ", mToken="
                + CommonLibUtil.fuzzyData(String.valueOf(token)) + ", mPackageTotalNum=" + packageTotalNum
                + ", mPackageIndex=" + packageIndex + ", mReserved=" + reserved + ", mEncryptedType="
                + encryptedType + ", mResponseCode=" + responseCode + '}';
    }
}
