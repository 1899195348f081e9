package cafebabe;

/**
 * Record of one forwarded rule or control event, exposed through getters and setters. Several
 * numeric fields such as the delays and flags have setters only, so they can be written but not
 * read back through this class.
 */
public class ForwardingRecord {
    public String actionResult;
    public String currentDeviceFirmwareVersion;
    public String deviceId;
    public String deviceTypeId;
    public String errorCode;
    public int failedReason;
    public boolean isSaveLog;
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
    public int updateResult;
    /**
     * These fields start at 0 when never set, while the others take the Java defaults of null or
     * 0.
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

    public void setActionResult(String str) {
        this.actionResult = str;
    }

    public void setControlType(int i) {
        this.controlType = i;
    }

    public void setCurrentDeviceFirmwareVersion(String str) {
        this.currentDeviceFirmwareVersion = str;
    }

    public void setDeviceId(String str) {
        this.deviceId = str;
    }

    public void setDeviceTypeId(String str) {
        this.deviceTypeId = str;
    }

    public void setEndToEndDelayFirst(int i) {
        this.endToEndDelayFirst = i;
    }

    public void setEndToEndDelaySecond(int i) {
        this.endToEndDelaySecond = i;
    }

    public void setErrorCode(String str) {
        this.errorCode = str;
    }

    public void setFailedReason(int i) {
        this.failedReason = i;
    }

    public void setIsSaveLog(boolean z) {
        this.isSaveLog = z;
    }

    public void setReqForwardDelay(int i) {
        this.reqForwardDelay = i;
    }

    public void setReqForwardFlag(int i) {
        this.reqForwardFlag = i;
    }

    public void setRespForwardDelay(int i) {
        this.respForwardDelay = i;
    }

    public void setRespForwardFlag(int i) {
        this.respForwardFlag = i;
    }

    public void setRespReceiveFlag(int i) {
        this.respReceiveFlag = i;
    }

    public void setResultForwardDelay(int i) {
        this.resultForwardDelay = i;
    }

    public void setResultForwardFlag(int i) {
        this.resultForwardFlag = i;
    }

    public void setResultReceiveFlag(int i) {
        this.resultReceiveFlag = i;
    }

    public void setRouterTypeId(String str) {
        this.routerTypeId = str;
    }

    public void setRoutersVersion(String str) {
        this.routersVersion = str;
    }

    public void setRuleId(String str) {
        this.ruleId = str;
    }

    public void setTargetDeviceFirmwareVersion(String str) {
        this.targetDeviceFirmwareVersion = str;
    }

    public void setUpdateResult(int i) {
        this.updateResult = i;
    }

    public void setUuid(String str) {
        this.uuid = str;
    }
}
