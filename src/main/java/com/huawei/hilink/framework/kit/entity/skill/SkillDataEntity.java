/*
 * Serializable pair of a skill service ID and its sort position, bound to the JSON keys
 * skillServiceId and sequence.
 */
package com.huawei.hilink.framework.kit.entity.skill;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 技能服务及排序
 */
public class SkillDataEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "skillServiceId")
    private String skillServiceId;

    /**
     * sequence is a primitive int, so it reads as 0 when the JSON omits it.
     */
    @JSONField(name = "sequence")
    private int sequence;

    public String getSkillServiceId() {
        return skillServiceId;
    }

    public void setSkillServiceId(String skillServiceId) {
        this.skillServiceId = skillServiceId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
