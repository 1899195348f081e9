package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One service's data handed to the React device page: service id, its data (JSON text), the
 * report time stamp, and the device id when the data is for another device than the page's own.
 * Field names follow the device services the page reads ("sid", "data", "ts", "devId").
 */
public class ControlRequest {
    @JSONField(name = "sid")
    private String sid;

    @JSONField(name = "data")
    private String data;

    @JSONField(name = "ts")
    private String timeStamp;

    @JSONField(name = "devId")
    private String deviceId;

    public ControlRequest() {
    }

    public ControlRequest(String sid, String data, String timeStamp) {
        this.sid = sid;
        this.data = data;
        this.timeStamp = timeStamp;
    }

    @JSONField(name = "sid")
    public String getSid() {
        return sid;
    }

    @JSONField(name = "sid")
    public void setSid(String sid) {
        this.sid = sid;
    }

    @JSONField(name = "data")
    public String getData() {
        return data;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        this.data = data;
    }

    @JSONField(name = "ts")
    public String getTimeStamp() {
        return timeStamp;
    }

    @JSONField(name = "ts")
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return deviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
