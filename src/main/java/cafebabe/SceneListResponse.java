/*
 * fastjson data model for a scene list message: an error code, a message type, a serial string and
 * a list of scene cards. Each field and its getter and setter carry the same JSONField name, so
 * field access and bean access map to the same JSON key.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SceneListResponse {
    /**
     * An int field whose key is missing from the JSON keeps the Java default of 0.
     */
    @JSONField(name = "errCode")
    private int mErrCode;
    @JSONField(name = "msgType")
    private int mMsgType;

    /**
     * The JSON key "scenes" maps to mScenarioCards. The list stays null when the key is absent, so
     * callers of getScenarioCards must handle null.
     */
    @JSONField(name = "scenes")
    private List<SceneCard> mScenarioCards;

    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "errCode")
    public int getErrCode() {
        return this.mErrCode;
    }

    @JSONField(name = "msgType")
    public void setMsgType(int msgType) {
        this.mMsgType = msgType;
    }

    @JSONField(name = "scenes")
    public List<SceneCard> getScenarioCards() {
        return this.mScenarioCards;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return this.mSn;
    }

    @JSONField(name = "errCode")
    public void setErrCode(int errCode) {
        this.mErrCode = errCode;
    }

    @JSONField(name = "msgType")
    public int getMsgType() {
        return this.mMsgType;
    }

    @JSONField(name = "scenes")
    public void setScenarioCards(List<SceneCard> list) {
        this.mScenarioCards = list;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        this.mSn = sn;
    }

    /**
     * One scene entry. Its keys cat, enable, id, name, roomName and triggerType fill the fields
     * whose Java names differ from the keys, for example id into mScenarioCardId and name into
     * mScenarioName.
     */
    public static class SceneCard {
        @JSONField(name = "cat")
        private int mCat;
        @JSONField(name = "enable")
        private int mEnable;
        @JSONField(name = "id")
        private int mScenarioCardId;
        @JSONField(name = "name")
        private String mScenarioName;
        @JSONField(name = "roomName")
        private String mScenarioRoomName;

        /**
         * The key triggerType is stored as mType and read through getType and setType.
         */
        @JSONField(name = "triggerType")
        private int mType;

        @JSONField(name = "cat")
        public void setCat(int cat) {
            this.mCat = cat;
        }

        @JSONField(name = "enable")
        public void setEnable(int enable) {
            this.mEnable = enable;
        }

        /**
         * The setter is named setRoomName but targets mScenarioRoomName; the annotation ties both
         * to the key roomName.
         */
        @JSONField(name = "roomName")
        public void setRoomName(String scenarioRoomName) {
            this.mScenarioRoomName = scenarioRoomName;
        }

        @JSONField(name = "id")
        public void setScenarioCardId(int scenarioCardId) {
            this.mScenarioCardId = scenarioCardId;
        }

        @JSONField(name = "name")
        public void setScenarioName(String scenarioName) {
            this.mScenarioName = scenarioName;
        }

        @JSONField(name = "triggerType")
        public void setType(int type) {
            this.mType = type;
        }

        @JSONField(name = "cat")
        public int getCat() {
            return this.mCat;
        }

        @JSONField(name = "enable")
        public int getEnable() {
            return this.mEnable;
        }

        @JSONField(name = "roomName")
        public String getRoomName() {
            return this.mScenarioRoomName;
        }

        @JSONField(name = "id")
        public int getScenarioCardId() {
            return this.mScenarioCardId;
        }

        @JSONField(name = "name")
        public String getScenarioName() {
            return this.mScenarioName;
        }

        @JSONField(name = "triggerType")
        public int getType() {
            return this.mType;
        }
    }
}
