/*
 * Fastjson data object for a scenario result. @JSONField on both the fields and the accessors maps
 * the JSON keys title, scenarioId, data, logo, roomName, abSceneFlag and abScenes onto private
 * fields. abScenes holds nested ScenarioResultEntity objects, so one result can carry child scenes
 * of the same shape. The constructor writes a log line on every instantiation, including each one
 * fastjson creates while parsing.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ScenarioResultEntity {
    public static final String LOG_TAG = "sha";
    @JSONField(name = "title")
    private String mTitle;
    @JSONField(name = "scenarioId")
    private String mScenarioId;
    @JSONField(name = "data")
    private String mData;
    @JSONField(name = "logo")
    private String mLogo;
    @JSONField(name = "roomName")
    private String mRoomName;
    /**
     * Read through isAbScene and written through setAbSceneFlag. Those names differ from the field
     * name, so the annotations keep both tied to the JSON key abSceneFlag.
     */
    @JSONField(name = "abSceneFlag")
    private boolean mIsAbSceneFlag;
    /**
     * Stays null when the JSON has no abScenes key.
     */
    @JSONField(name = "abScenes")
    private List<ScenarioResultEntity> mAbScenes;

    /**
     * 构造
     */
    public ScenarioResultEntity() {
        LogUtil4.infoWithFile(true, LOG_TAG, "ScenarioResultEntity constructor");
    }

    @JSONField(name = "abScenes")
    public List<ScenarioResultEntity> getAbScenes() {
        return mAbScenes;
    }

    @JSONField(name = "abSceneFlag")
    public void setAbSceneFlag(boolean isAbSceneFlag) {
        mIsAbSceneFlag = isAbSceneFlag;
    }

    @JSONField(name = "abScenes")
    public void setAbScenes(List<ScenarioResultEntity> abScenes) {
        mAbScenes = abScenes;
    }

    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        mData = data;
    }

    @JSONField(name = "scenarioId")
    public String getScenarioId() {
        return mScenarioId;
    }

    @JSONField(name = "scenarioId")
    public void setScenarioId(String scenarioId) {
        mScenarioId = scenarioId;
    }

    @JSONField(name = "logo")
    public String getLogo() {
        return mLogo;
    }

    @JSONField(name = "logo")
    public void setLogo(String logo) {
        mLogo = logo;
    }

    @JSONField(name = "abSceneFlag")
    public boolean isAbScene() {
        return mIsAbSceneFlag;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        mTitle = title;
    }
}
