/*
 * Carries one action group for fastjson. The JSON keys "actions" and "type" map onto a list of
 * action items and an integer type through the annotated fields and accessors.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ActionGroupBean {
    @JSONField(name = "actions")
    private List<OtaActionConfig.ActionItem2> mActions;
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "actions")
    public List<OtaActionConfig.ActionItem2> getActions() {
        return this.mActions;
    }

    @JSONField(name = "type")
    public int getType() {
        return this.mType;
    }

    @JSONField(name = "actions")
    public void setActions(List<OtaActionConfig.ActionItem2> actions) {
        this.mActions = actions;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.mType = type;
    }
}
