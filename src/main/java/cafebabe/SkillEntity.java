/*
 * Holds one skill record that fastjson maps to and from JSON, with each field and its getter and
 * setter naming the same JSON key.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

public class SkillEntity {
    @JSONField(name = "action")
    private String mAction;

    /**
     * Boxed Integer, so a JSON object without "sequence" leaves this null rather than 0, and
     * unboxing it unchecked throws.
     */
    @JSONField(name = "sequence")
    private Integer mSequence;

    @JSONField(name = "skillData")
    private List<Map<String, String>> mSkillData;

    @JSONField(name = "skillServiceId")
    private String mSkillServiceId;

    @JSONField(name = "action")
    public String getAction() {
        return mAction;
    }

    @JSONField(name = "sequence")
    public Integer getSequence() {
        return mSequence;
    }

    @JSONField(name = "skillData")
    public List<Map<String, String>> getSkillData() {
        return mSkillData;
    }

    @JSONField(name = "skillServiceId")
    public String getSkillServiceId() {
        return mSkillServiceId;
    }

    @JSONField(name = "action")
    public void setAction(String value) {
        mAction = value;
    }

    @JSONField(name = "sequence")
    public void setSequence(Integer value) {
        mSequence = value;
    }

    @JSONField(name = "skillData")
    public void setSkillData(List<Map<String, String>> value) {
        // Keeps the given list reference as is; null is accepted.
        mSkillData = value;
    }

    @JSONField(name = "skillServiceId")
    public void setSkillServiceId(String value) {
        mSkillServiceId = value;
    }

}
