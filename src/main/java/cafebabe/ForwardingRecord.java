/*
 * Mutable record with a rule id, uuid, device and router identifiers, firmware versions, action
 * result and error code strings, plus integer result codes, flags and delays. Every field is
 * public. Getters exist for all ten string fields, failedReason, isSaveLog and updateResult.
 * controlType, the request, response and result flags and delays, and the two end-to-end delays
 * have setters only, so they are read through the fields themselves.
 */
package cafebabe;

public class ForwardingRecord {
    public String actionResult;
    public String currentDeviceFirmwareVersion;
    public String deviceId;
    public String deviceTypeId;
    public String errorCode;
    /**
     * Has no initializer, so it starts at 0 like the other ints here; a stored 0 cannot be told
     * apart from a value that was never set.
     */
    public int failedReason;
    /**
     * Defaults to false; it is read through isIsSaveLog and written through setIsSaveLog.
     */
    public boolean isSaveLog;
    /**
     * The request, response and result legs each have a delay and a forward flag, and the response
     * and result legs also have a receive flag; these are plain ints with no range checks, so any
     * value, negatives included, is stored as given.
     */
    public int reqForwardDelay;
    public int reqForwardFlag;
    public int respForwardDelay;
    public int respForwardFlag;
    public int respReceiveFlag;
    public String routerTypeId;
    public String routersVersion;
    public String ruleId;
    public String targetDeviceFirmwareVersion;
    public String uuid;
    /**
     * Starts at 0, and unlike the flag and delay ints it has both a getter and a setter.
     */
    public int updateResult;
    /**
     * These six explicit zeros equal Java's default for int, so they start at 0 exactly as the
     * uninitialized ints above do.
     */
    public int controlType = 0;
    public int resultForwardDelay = 0;
    public int resultForwardFlag = 0;
    public int resultReceiveFlag = 0;
    public int endToEndDelayFirst = 0;
    public int endToEndDelaySecond = 0;

    public int getFailedReason() {
        return this.failedReason;
    }

    public boolean isIsSaveLog() {
        return this.isSaveLog;
    }

    public int getUpdateResult() {
        return this.updateResult;
    }

    public String getActionResult() {
        return this.actionResult;
    }

    public String getCurrentDeviceFirmwareVersion() {
        return this.currentDeviceFirmwareVersion;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getRouterTypeId() {
        return this.routerTypeId;
    }

    public String getRoutersVersion() {
        return this.routersVersion;
    }

    public String getRuleId() {
        return this.ruleId;
    }

    public String getTargetDeviceFirmwareVersion() {
        return this.targetDeviceFirmwareVersion;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setActionResult(String actionResult) {
        this.actionResult = actionResult;
    }

    public void setControlType(int controlType) {
        this.controlType = controlType;
    }

    public void setCurrentDeviceFirmwareVersion(String currentDeviceFirmwareVersion) {
        this.currentDeviceFirmwareVersion = currentDeviceFirmwareVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setEndToEndDelayFirst(int endToEndDelayFirst) {
        this.endToEndDelayFirst = endToEndDelayFirst;
    }

    public void setEndToEndDelaySecond(int endToEndDelaySecond) {
        this.endToEndDelaySecond = endToEndDelaySecond;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setFailedReason(int failedReason) {
        this.failedReason = failedReason;
    }

    public void setIsSaveLog(boolean isSaveLog) {
        this.isSaveLog = isSaveLog;
    }

    public void setReqForwardDelay(int reqForwardDelay) {
        this.reqForwardDelay = reqForwardDelay;
    }

    public void setReqForwardFlag(int reqForwardFlag) {
        this.reqForwardFlag = reqForwardFlag;
    }

    public void setRespForwardDelay(int respForwardDelay) {
        this.respForwardDelay = respForwardDelay;
    }

    public void setRespForwardFlag(int respForwardFlag) {
        this.respForwardFlag = respForwardFlag;
    }

    public void setRespReceiveFlag(int respReceiveFlag) {
        this.respReceiveFlag = respReceiveFlag;
    }

    public void setResultForwardDelay(int resultForwardDelay) {
        this.resultForwardDelay = resultForwardDelay;
    }

    public void setResultForwardFlag(int resultForwardFlag) {
        this.resultForwardFlag = resultForwardFlag;
    }

    public void setResultReceiveFlag(int resultReceiveFlag) {
        this.resultReceiveFlag = resultReceiveFlag;
    }

    public void setRouterTypeId(String routerTypeId) {
        this.routerTypeId = routerTypeId;
    }

    public void setRoutersVersion(String routersVersion) {
        this.routersVersion = routersVersion;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setTargetDeviceFirmwareVersion(String targetDeviceFirmwareVersion) {
        this.targetDeviceFirmwareVersion = targetDeviceFirmwareVersion;
    }

    public void setUpdateResult(int updateResult) {
        this.updateResult = updateResult;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
