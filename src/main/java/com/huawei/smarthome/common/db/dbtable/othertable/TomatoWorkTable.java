/*
 * Plain mutable record for one row of the device log table: row id, device id, log text and
 * timestamp string.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.SecurityUtils2;

public class TomatoWorkTable {
    private static final String ESCAPE_CHARACTER = "'";
    private String mDeviceId;
    private int mId;
    private String mLog;
    private String mTimeStamp;

    /**
     * Starts with every string null and id 0; the managers fill the fields through setters.
     */
    public TomatoWorkTable() {
        this((String) null, (String) null, (String) null);
    }

    /**
     * The id is 0 here and is set only when a row is read back from a cursor.
     */
    public TomatoWorkTable(String deviceId, String log, String timeStamp) {
        this.mId = 0;
        this.mDeviceId = deviceId;
        this.mLog = log;
        this.mTimeStamp = timeStamp;
    }

    public String getDeviceId() {
        return this.mDeviceId;
    }

    public int getId() {
        return this.mId;
    }

    public String getLog() {
        return this.mLog;
    }

    public String getTimestamp() {
        return this.mTimeStamp;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setLog(String log) {
        this.mLog = log;
    }

    public void setTimestamp(String timeStamp) {
        this.mTimeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // The device id is masked by SecurityUtils2.maskText, while the log and timestamp are
        // appended unchanged.
        StringBuffer stringBuffer = new StringBuffer("TomatoWorkTable{");
        stringBuffer.append("id=");
        stringBuffer.append(this.mId);
        stringBuffer.append(", deviceId='");
        stringBuffer.append(SecurityUtils2.maskText(this.mDeviceId));
        stringBuffer.append("'");
        stringBuffer.append(", jsonStr=");
        stringBuffer.append(this.mLog);
        stringBuffer.append(", timeStamp='");
        stringBuffer.append(this.mTimeStamp);
        stringBuffer.append("'");
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}
