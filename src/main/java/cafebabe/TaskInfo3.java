/*
 * Plain mutable record describing one plugin task: its id, plugin name, an integer scene and two
 * free-form strings, with a getter and setter for each field.
 */
package cafebabe;

/**
 * 插件任务信息
 *
 */
public class TaskInfo3 {
    public int taskScene;

    public String taskId;

    public String extraInfo;

    public String pluginName;

    public String featureName;

    /**
     * Constructor parameters map to differently named fields: deviceType becomes taskScene,
     * productId becomes extraInfo, and zoneId becomes featureName.
     */
    public TaskInfo3(String taskId, String pluginName, int deviceType, String productId, String zoneId) {
        this.taskId = taskId;
        this.pluginName = pluginName;
        this.taskScene = deviceType;
        this.extraInfo = productId;
        this.featureName = zoneId;
    }

    public int getTaskScene() {
        return taskScene;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getPluginName() {
        return pluginName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskScene(int taskScene) {
        this.taskScene = taskScene;
    }
}
