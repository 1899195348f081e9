/*
 * Holds an alarm message as mapped by fastjson: a content string plus a creation time. The content
 * string is itself JSON, an array of devices, and getContentList turns it into AlarmDevice
 * objects. Each device carries its gateway, device and protocol ids and a list of AlarmItem
 * entries, and each entry keeps its own alarm data as unparsed JSON text.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AlarmContent {
    /**
     * Stored as raw JSON text rather than objects; only getContentList interprets it.
     */
    @JSONField(name = "content")
    private String mContent;

    @JSONField(name = "createTime")
    private long mCreateTime;

    /**
     * One element of the array inside content; the annotation names give the JSON keys, which
     * differ from the field names (devId maps to mDeviceId).
     */
    public static class AlarmDevice {
        @JSONField(name = "alarmList")
        private List<AlarmItem> mAlarmList;

        @JSONField(name = "devId")
        private String mDeviceId;

        @JSONField(name = "gatewayId")
        private String mGatewayId;

        @JSONField(name = "protocol")
        private String mProtocol;

        @JSONField(name = "alarmList")
        public List<AlarmItem> getAlarmList() {
            return mAlarmList;
        }

        @JSONField(name = "devId")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "gatewayId")
        public String getGatewayId() {
            return mGatewayId;
        }

        @JSONField(name = "protocol")
        public String getProtocol() {
            return mProtocol;
        }

        @JSONField(name = "alarmList")
        public void setAlarmList(List<AlarmItem> alarmList) {
            mAlarmList = alarmList;
        }

        @JSONField(name = "devId")
        public void setDeviceId(String deviceId) {
            mDeviceId = deviceId;
        }

        @JSONField(name = "gatewayId")
        public void setGatewayId(String gatewayId) {
            mGatewayId = gatewayId;
        }

        @JSONField(name = "protocol")
        public void setProtocol(String protocol) {
            mProtocol = protocol;
        }
    }

    public static class AlarmItem {
        /**
         * Left as a JSON string; decoding it is up to whoever reads the item.
         */
        @JSONField(name = "alarmData")
        private String mAlarmDataJson;

        @JSONField(name = "alarmType")
        private String mAlarmType;

        @JSONField(name = "curState")
        private int mCurState;

        /**
         * Not a bean-style getter, so the field annotation is what binds curState to mCurState.
         */
        public int currentState() {
            return mCurState;
        }

        public String getAlarmDataJson() {
            return mAlarmDataJson;
        }

        public String getAlarmType() {
            return mAlarmType;
        }

        public void setAlarmData(String alarmDataJson) {
            mAlarmDataJson = alarmDataJson;
        }

        public void setAlarmType(String alarmType) {
            mAlarmType = alarmType;
        }

        public void setCurState(int curState) {
            mCurState = curState;
        }
    }

    public String getContent() {
        return mContent;
    }

    /**
     * Parses mContent again on every call, so nothing is cached, and edits to the returned list
     * are never written back into mContent.
     */
    public List<AlarmDevice> getContentList() {
        return FastJsonUtils2.parseList(mContent, AlarmDevice.class);
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setCreateTime(long createTime) {
        mCreateTime = createTime;
    }
}
