/*
 * Carries one fault record for upload: ids, codes, type and states as strings, start and close
 * times as strings, a file name and path, a total time as a long and a detect type as an int. It
 * does no validation, and every field is public, so the setters are not the only way values
 * change.
 */
package cafebabe;

/**
 * 故障信息
 *
 */
public class FaultUploadInfo {
    /**
     * Times are stored as plain strings with no parsing, so their format is whatever the caller
     * puts in.
     */
    public String closeTime;

    public String faultCode;

    public String fileName;

    public String handleType;

    public String nofitifactionState;

    public String operate;

    public String startTime;

    public String transId;

    public String type;

    public String uploadFilePath;

    /**
     * Has a setter but no getter; it can only be read through the public field, and stays 0 until
     * set.
     */
    public long totalTime;

    /**
     * Defaults to 0 until setDetectType is called.
     */
    public int detectType;

    public int getDetectType() {
        return detectType;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHandleType() {
        return handleType;
    }

    public String getNofitifactionState() {
        return nofitifactionState;
    }

    public String getOperate() {
        return operate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTransId() {
        return transId;
    }

    public String getType() {
        return type;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setDetectType(int detectType) {
        this.detectType = detectType;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public void setNofitifactionState(String nofitifactionState) {
        this.nofitifactionState = nofitifactionState;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

}
