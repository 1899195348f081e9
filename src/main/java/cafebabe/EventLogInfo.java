/*
 * Holds one event log record: an id, the time it happened, a message number, device type and
 * network, success and timeout counts, and an error code. It comes with getters and setters, a
 * field-by-field clone and a readable string form.
 */
package cafebabe;

public class EventLogInfo implements Cloneable {
    public static final String TAG = "n24";

    /**
     * Has a setter but no getter; outside code reads it from the public field or through toString.
     */
    public int id;

    public String happenTime;

    public String messageNumber;

    public String deviceTypeId;

    public String deviceNet;

    public long successTimes;

    public long timeoutTimes;

    public String errorCode;

    /**
     * super.clone copies each field, so the copy shares the same immutable String objects. The
     * class implements Cloneable, so the catch should not run; if it did, the empty record made
     * first would be returned, so the method never returns null.
     */
    @Override
    public EventLogInfo clone() {
        Object clone = new EventLogInfo();
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            LogUtil4.errorWithFile(true, TAG, "clone fail");
        }
        return clone instanceof EventLogInfo ? (EventLogInfo) clone : new EventLogInfo();
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getSuccessTimes() {
        return successTimes;
    }

    public void setSuccessTimes(long successTimes) {
        this.successTimes = successTimes;
    }

    public long getTimeoutTimes() {
        return timeoutTimes;
    }

    public void setTimeoutTimes(long timeoutTimes) {
        this.timeoutTimes = timeoutTimes;
    }

    public String getDeviceNet() {
        return deviceNet;
    }

    public void setDeviceNet(String deviceNet) {
        this.deviceNet = deviceNet;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(String messageNumber) {
        this.messageNumber = messageNumber;
    }

    @Override
    public String toString() {
        // Labels each field with an m prefix and quotes the two counts as if they were strings,
        // for example mSuccessTimes='3'.
        return "EventLogInfoTable{" + "mId=" + id + ", mHappenTime='" + happenTime + '\'' + ", mMessageNumber='"
            + messageNumber + '\'' + ", mDeviceTypeId='" + deviceTypeId + '\'' + ", mDeviceNet='" + deviceNet + '\''
            + ", mSuccessTimes='" + successTimes + '\'' + ", mTimeoutTimes='" + timeoutTimes + '\'' + ", mErrorCode='"
            + errorCode + '\'' + '}';
    }
}
