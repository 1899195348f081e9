/*
 * Holds the fields of one control message package: version, message type, package total and index,
 * encrypted type, response code, token and a reserved value. It also holds app data and app
 * service byte arrays with their declared lengths and types. The byte array setters and getters
 * copy, so the arrays passed in or handed back are separate from the stored ones.
 */
package cafebabe;

public class BleControlInfo {
    public byte[] appData;
    public int appDataLength;
    public int appDataType;
    public int appOperateType;
    public byte[] appService;
    public int appServiceLength;
    public byte encryptedType;
    public int messageType;
    public int packageIndex;
    public int packageTotalNum;
    public int reserved;
    public int responseCode;
    public int token;
    public int version;

    /**
     * Returns a copy of the stored data, or a new zero-length array when none was set, so callers
     * can read its length without a null check.
     */
    public byte[] getAppData() {
        byte[] data = this.appData;
        if (data == null) {
            return new byte[0];
        }
        byte[] copy = new byte[data.length];
        System.arraycopy(data, 0, copy, 0, data.length);
        return copy;
    }

    /**
     * Unlike getAppData, this returns null when no service bytes were set, and otherwise returns a
     * copy.
     */
    public byte[] getAppService() {
        byte[] service = this.appService;
        if (service == null) {
            return null;
        }
        byte[] copy = new byte[service.length];
        System.arraycopy(service, 0, copy, 0, service.length);
        return copy;
    }

    public byte getEncryptedType() {
        return this.encryptedType;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public int getPackageIndex() {
        return this.packageIndex;
    }

    public int getPackageTotalNum() {
        return this.packageTotalNum;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public int getToken() {
        return this.token;
    }

    /**
     * A null argument is ignored and any earlier data stays in place. Otherwise the array is
     * copied, so later changes by the caller don't alter the stored value.
     */
    public void setAppData(byte[] data) {
        if (data != null) {
            this.appData = new byte[data.length];
            System.arraycopy(data, 0, this.appData, 0, data.length);
        }
    }

    public void setAppDataType(int appDataType) {
        this.appDataType = appDataType;
    }

    public void setAppDateLength(int appDataLength) {
        this.appDataLength = appDataLength;
    }

    public void setAppOperateType(int appOperateType) {
        this.appOperateType = appOperateType;
    }

    public void setAppSerivce(byte[] service) {
        if (service != null) {
            this.appService = new byte[service.length];
            System.arraycopy(service, 0, this.appService, 0, service.length);
        }
    }

    public void setAppServiceLength(int appServiceLength) {
        this.appServiceLength = appServiceLength;
    }

    public void setEncryptedType(byte encryptedType) {
        this.encryptedType = encryptedType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setPackageIndex(int packageIndex) {
        this.packageIndex = packageIndex;
    }

    public void setPackageTotalNum(int packageTotalNum) {
        this.packageTotalNum = packageTotalNum;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setToken(int token) {
        this.token = token;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Includes version, message type, package counts, reserved, encrypted type and response code
     * only. Token, data and service bytes, and their type and length fields, are left out.
     */
    @Override
    public String toString() {
        return "BleControlInfoEntity{mVersion=" + this.version + ", mMessageType=" + this.messageType + ", mPackageTotalNum=" + this.packageTotalNum + ", mPackageIndex=" + this.packageIndex + ", mReserved=" + this.reserved + ", mEncryptedType=" + this.encryptedType + ", mResponseCode=" + this.responseCode + '}';
    }
}
