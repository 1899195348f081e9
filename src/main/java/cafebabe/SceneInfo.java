package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A manual scene of a room, as the center device lists it; a scene row of the light screen.
 * mStatus 1 marks the scene that is running.
 */
public class SceneInfo extends LightControlData {
    @JSONField(name = "id")
    public Integer mId;

    @JSONField(name = "name")
    public String mName;

    @JSONField(name = "roomName")
    public String roomName;

    public int mStatus;

    public int iconResId;

    public SceneInfo() {
        dataType = 2;
    }
}
