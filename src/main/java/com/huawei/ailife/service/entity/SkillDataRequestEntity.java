package com.huawei.ailife.service.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/**
 * @see <pre>
 * 技能数据请求包体
 * </pre>
 *
 *
 */
public class SkillDataRequestEntity {
    /**
     * 请求动作
     */
    @JSONField(name = "action")
    private String mAction;

    /**
     * 消息交互唯一id
     */
    @JSONField(name = "sequence")
    private Integer mSequence;

    /**
     * 技能数据
     */
    @JSONField(name = "skillData")
    private List<Map<String, String>> mSkillData;

    /**
     * 服务ID
     */
    @JSONField(name = "skillServiceId")
    private String mSkillServiceId;

    /**
     * 获取 请求动作
     *
     * @return 返回 请求动作
     */
    @JSONField(name = "action")
    public String getAction() {
        // Null when the "action" key is absent; any text is accepted.
        return mAction;
    }

    /**
     * 获取 消息交互唯一id
     *
     * @return 返回 消息交互唯一id
     */
    @JSONField(name = "sequence")
    public Integer getSequence() {
        // Boxed Integer, so a missing "sequence" key gives null instead of 0; unboxing it without
        // a check would throw a NullPointerException.
        return mSequence;
    }

    /**
     * 获取 技能数据
     *
     * @return 返回 技能数据
     */
    @JSONField(name = "skillData")
    public List<Map<String, String>> getSkillData() {
        // Returns the stored list of maps itself, not a copy; each map holds string keys and
        // values as received.
        return mSkillData;
    }

    /**
     * 获取 服务ID
     *
     * @return 返回 服务ID
     */
    @JSONField(name = "skillServiceId")
    public String getSkillServiceId() {
        // Null when the "skillServiceId" key is absent.
        return mSkillServiceId;
    }

    /**
     * 设置 请求动作
     *
     * @param action 请求动作
     */
    @JSONField(name = "action")
    public void setAction(String action) {
        this.mAction = action;
    }

    /**
     * 设置 消息交互唯一id
     *
     * @param sequence 消息交互唯一id
     */
    @JSONField(name = "sequence")
    public void setSequence(Integer sequence) {
        // Accepts null, and nothing here makes the sequence unique.
        this.mSequence = sequence;
    }

    /**
     * 设置 技能数据
     *
     * @param skillData 技能数据
     */
    @JSONField(name = "skillData")
    public void setSkillData(List<Map<String, String>> skillData) {
        // Keeps the caller's list reference; its entries may be changed through either reference.
        this.mSkillData = skillData;
    }

    /**
     * 设置 服务ID
     *
     * @param skillServiceId 服务ID
     */
    @JSONField(name = "skillServiceId")
    public void setSkillServiceId(String skillServiceId) {
        this.mSkillServiceId = skillServiceId;
    }
}
