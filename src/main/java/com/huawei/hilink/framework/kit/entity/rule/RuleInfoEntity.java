/*
 * Models a whole linkage rule as fastjson reads or writes it: identity and text, conditions with a
 * logic string, an optional time window, actions, and several status strings and numbers. The
 * conditions and actions lists are declared with the base types BaseConditionEntity and
 * BaseActionEntity, whose subclasses in this package add the kind-specific fields. The shortcut
 * flag appears twice under the same JSON key: as a boxed Boolean at this level and as a primitive
 * boolean inside RuleTransInfoEntity. Nothing here keeps the two copies in step.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 联动规则：条件、动作、执行者与状态
 */
public class RuleInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "ruleId")
    private String ruleId;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "description")
    private String description;

    /**
     * Declared with the base type, so each entry's own type string names its kind.
     */
    @JSONField(name = "conditions")
    private List<BaseConditionEntity> conditions;

    /**
     * A raw string kept as received; nothing here checks it against a set of allowed values.
     */
    @JSONField(name = "logic")
    private String logic;

    /**
     * Null when the payload has no timeRange; the start and end values inside it are unparsed
     * strings.
     */
    @JSONField(name = "timeRange")
    private TimeRangeEntity timeRange;

    @JSONField(name = "actions")
    private List<BaseActionEntity> actions;

    @JSONField(name = "author")
    private String author;

    /**
     * matchNow, status and executor are plain strings rather than booleans or enums, so any value
     * is accepted as it arrives.
     */
    @JSONField(name = "matchNow")
    private String matchNow;

    @JSONField(name = "status")
    private String status;

    @JSONField(name = "executor")
    private String executor;

    /**
     * sceneId, reserved1 and ruleType are primitives, so missing keys give 0 rather than null.
     */
    @JSONField(name = "sceneId")
    private long sceneId;

    @JSONField(name = "reserved1")
    private int reserved1;

    @JSONField(name = "ruleType")
    private int ruleType;

    /**
     * Carries the same shortcut key one level down, and both this object and the top-level field
     * can appear in one payload.
     */
    @JSONField(name = "transInfo")
    private RuleTransInfoEntity transInfo;

    /**
     * The JSON key spells addShortCutToMyhome with a lower-case h while the field name ends in
     * MyHome, and the annotation links them. The field is boxed, so null means absent, unlike the
     * primitive copy in RuleTransInfoEntity, which defaults to false.
     */
    @JSONField(name = "addShortCutToMyhome")
    private Boolean addShortCutToMyHome;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<BaseConditionEntity> getConditions() {
        return conditions;
    }

    public void setConditions(List<BaseConditionEntity> conditions) {
        this.conditions = conditions;
    }

    public String getLogic() {
        return logic;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public TimeRangeEntity getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(TimeRangeEntity timeRange) {
        this.timeRange = timeRange;
    }

    public List<BaseActionEntity> getActions() {
        return actions;
    }

    public void setActions(List<BaseActionEntity> actions) {
        this.actions = actions;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getMatchNow() {
        return matchNow;
    }

    public void setMatchNow(String matchNow) {
        this.matchNow = matchNow;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExecutor() {
        return executor;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

    public int getReserved1() {
        return reserved1;
    }

    public void setReserved1(int reserved1) {
        this.reserved1 = reserved1;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public RuleTransInfoEntity getTransInfo() {
        return transInfo;
    }

    public void setTransInfo(RuleTransInfoEntity transInfo) {
        this.transInfo = transInfo;
    }

    public Boolean getAddShortCutToMyHome() {
        return addShortCutToMyHome;
    }

    public void setAddShortCutToMyHome(Boolean addShortCutToMyHome) {
        this.addShortCutToMyHome = addShortCutToMyHome;
    }
}
