/*
 * Data holder describing a device move from one home and room to another. fastjson maps it to the
 * JSON keys fromHomeId, fromRoomId, toHomeId, toRoomId, toRoomName and deviceId.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备移动房间信息
 *
 */
public class DeviceRoomMoveInfo {
    /**
     * The m prefix never reaches JSON: every field and accessor carries an explicit key name.
     */
    @JSONField(name = "fromHomeId")
    private String mFromHomeId;

    @JSONField(name = "fromRoomId")
    private String mFromRoomId;

    @JSONField(name = "toHomeId")
    private String mToHomeId;

    @JSONField(name = "toRoomId")
    private String mToRoomId;

    /**
     * Only the target side carries a room name; the source side is identified by ids alone.
     */
    @JSONField(name = "toRoomName")
    private String mToRoomName;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * The accessors repeat the field's key name, so parsing and serialization use the same key
     * whether fastjson goes through fields or through getters and setters.
     */
    @JSONField(name = "fromHomeId")
    public String getFromHomeId() {
        return mFromHomeId;
    }

    @JSONField(name = "fromHomeId")
    public void setFromHomeId(String fromHomeId) {
        this.mFromHomeId = fromHomeId;
    }

    @JSONField(name = "fromRoomId")
    public String getFromRoomId() {
        return mFromRoomId;
    }

    @JSONField(name = "fromRoomId")
    public void setFromRoomId(String fromRoomId) {
        this.mFromRoomId = fromRoomId;
    }

    @JSONField(name = "toHomeId")
    public String getToHomeId() {
        return mToHomeId;
    }

    @JSONField(name = "toHomeId")
    public void setToHomeId(String toHomeId) {
        this.mToHomeId = toHomeId;
    }

    @JSONField(name = "toRoomId")
    public String getToRoomId() {
        return mToRoomId;
    }

    @JSONField(name = "toRoomId")
    public void setToRoomId(String toRoomId) {
        this.mToRoomId = toRoomId;
    }

    @JSONField(name = "toRoomName")
    public String getToRoomName() {
        return mToRoomName;
    }

    @JSONField(name = "toRoomName")
    public void setToRoomName(String toRoomName) {
        this.mToRoomName = toRoomName;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }
}
