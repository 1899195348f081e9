package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The light levels of a scene with its name and description, as the light screen shows them.
 */
public class SceneConfig extends LightTypeData {
    @JSONField(name = "sceneName")
    public String mSceneName;

    @JSONField(name = "sceneDesc")
    public String sceneDesc;
}
