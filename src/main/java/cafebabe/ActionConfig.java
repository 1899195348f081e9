/*
 * Data holder for one scene option group, bound to JSON by fastjson: a list of actions, a list of
 * devices and an integer type. Fields, getters and setters all carry the same key names, so
 * reading and writing use "actions", "devices" and "type" whichever member fastjson binds.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 场景下同类设备下面的动作选项
 */
public class ActionConfig {
    @JSONField(name = "actions")
    private List<HubSameCommand.SameAction> mActions;

    @JSONField(name = "devices")
    private List<HubSameCommand.SameDevice> mDevices;

    /**
     * Stays 0 when the JSON has no "type" key, since it is a primitive int.
     */
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "actions")
    public List<HubSameCommand.SameAction> getActions() {
        return mActions;
    }

    @JSONField(name = "devices")
    public List<HubSameCommand.SameDevice> getDevices() {
        return mDevices;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "actions")
    public void setActions(List<HubSameCommand.SameAction> actions) {
        mActions = actions;
    }

    @JSONField(name = "devices")
    public void setDevices(List<HubSameCommand.SameDevice> devices) {
        mDevices = devices;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }
}
