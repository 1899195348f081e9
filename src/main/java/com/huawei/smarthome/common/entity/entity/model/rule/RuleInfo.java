package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;

import java.util.List;

/**
 * 定义规则信息实体类
 *
 */
public class RuleInfo {
    /**
     * 规则为用户可见
     */
    public static final int RULE_TYPE_FOR_USER = 1;

    /**
     * 规则对用户不可见
     */
    public static final int RULE_TYPE_FOR_DEVICE = 2;

    /**
     * description 规则描述
     */
    @JSONField(name = "description")
    private String mDescription;

    /**
     * logic 逻辑描述
     */
    @JSONField(name = "logic")
    private String mLogic;

    /**
     * actions
     */
    @JSONField(name = "actions")
    private List<Action> mActions;

    /**
     * conditions
     */
    @JSONField(name = "conditions")
    private List<Condition> mConditions;

    /**
     * matchNow
     */
    @JSONField(name = "matchNow")
    private String mMatchNow;

    /**
     * timezone
     */
    @JSONField(name = "timezone")
    private String mTimezone;

    /**
     * 规则是否有效
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * 场景ID
     */
    @JSONField(name = "sceneId")
    private long mSceneId;

    /**
     * 联动规则id
     */
    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * 联动规则执行手
     */
    @JSONField(name = "executor")
    private String mExecutor;

    /**
     * 联动规则名称
     */
    @JSONField(name = "name")
    private String mRuleName;

    /**
     * 规则作者
     */
    @JSONField(name = "author")
    private String mAuthor;

    /**
     * 保留字段
     */
    @JSONField(name = "reserved")
    private int mReserved;

    /**
     * 保留字段1
     */
    @JSONField(name = "reserved1")
    private int mReserved1;

    /**
     * 规则类型
     */
    @JSONField(name = "ruleType")
    private int mRuleType;

    /**
     * 时间段
     */
    @JSONField(name = "timeRange")
    private TimeRangeEntity mTimeRange;

    /**
     * 获取actions
     *
     * @return 规则actions
     */
    @JSONField(name = "actions")
    public List<Action> getActions() {
        // The getter repeats the field's @JSONField name, so fastjson reads and writes the same
        // "actions" key through the field or the accessor; renaming one annotation alone splits
        // the key in two.
        return mActions;
    }

    /**
     * 获取规则作者
     *
     * @return 规则作者
     */
    @JSONField(name = "author")
    public String getAuthor() {
        return mAuthor;
    }

    /**
     * 获取conditions
     *
     * @return 规则conditions
     */
    @JSONField(name = "conditions")
    public List<Condition> getConditions() {
        // Returns the stored list itself, so a caller that edits it changes this rule's
        // conditions; null when the JSON had no "conditions" key.
        return mConditions;
    }

    /**
     * 获取description
     *
     * @return 规则描述
     */
    @JSONField(name = "description")
    public String getDescription() {
        return mDescription;
    }

    /**
     * 获取联动规则执行手
     *
     * @return 联动规则执行手
     */
    @JSONField(name = "executor")
    public String getExecutor() {
        return mExecutor;
    }

    /**
     * 获取logic 逻辑描述
     *
     * @return logic 逻辑描述
     */
    @JSONField(name = "logic")
    public String getLogic() {
        return mLogic;
    }

    /**
     * 获取matchNow
     *
     * @return matchNow
     */
    @JSONField(name = "matchNow")
    public String getMatchNow() {
        // Kept as a String exactly as received; no value set is checked here, so any parsing of it
        // belongs to the caller.
        return mMatchNow;
    }

    /**
     * 获取联动规则名称
     *
     * @return 联动规则名称
     */
    @JSONField(name = "name")
    public String getName() {
        // The JSON key is "name" although the field is mRuleName; keep both annotations on "name"
        // so existing payloads still bind.
        return mRuleName;
    }

    /**
     * 获取保留字段
     *
     * @return 保留字段
     */
    @JSONField(name = "reserved")
    public int getReserved() {
        // Primitive int, so a missing "reserved" key reads as 0.
        return mReserved;
    }

    /**
     * 获取保留字段1
     *
     * @return 保留字段 1
     */
    @JSONField(name = "reserved1")
    public int getReserved1() {
        return mReserved1;
    }

    /**
     * 获取联动规则id
     *
     * @return 联动规则id
     */
    @JSONField(name = "ruleId")
    public String getRuleId() {
        return mRuleId;
    }

    /**
     * 获取规则类型
     *
     * @return 规则类型
     */
    @JSONField(name = "ruleType")
    public int getRuleType() {
        // Compare against RULE_TYPE_FOR_USER (1) or RULE_TYPE_FOR_DEVICE (2); an absent key leaves
        // 0, which matches neither.
        return mRuleType;
    }

    /**
     * 获取场景ID
     *
     * @return 场景ID
     */
    @JSONField(name = "sceneId")
    public long getSceneId() {
        // A primitive long, so a missing "sceneId" reads as 0 and cannot be told apart from an
        // explicit 0.
        return mSceneId;
    }

    /**
     * 获取规则是否有效
     *
     * @return 规则是否有效
     */
    @JSONField(name = "status")
    public String getStatus() {
        // Stored as a String, not a boolean; callers must compare the text they expect.
        return mStatus;
    }

    /**
     * 获取timeRange
     *
     * @return 时间段timeRange
     */
    @JSONField(name = "timeRange")
    public TimeRangeEntity getTimeRange() {
        return mTimeRange;
    }

    /**
     * 获取timezone
     *
     * @return timezone
     */
    @JSONField(name = "timezone")
    public String getTimezone() {
        return mTimezone;
    }

    /**
     * 设置actions
     *
     * @param actions 规则actions
     */
    @JSONField(name = "actions")
    public void setActions(List<Action> actions) {
        mActions = actions;
    }

    /**
     * 设置规则作者
     *
     * @param author 规则作者
     */
    @JSONField(name = "author")
    public void setAuthor(String author) {
        mAuthor = author;
    }

    /**
     * 设置conditions
     *
     * @param conditions 规则conditions
     */
    @JSONField(name = "conditions")
    public void setConditions(List<Condition> conditions) {
        mConditions = conditions;
    }

    /**
     * 设置description
     *
     * @param description 规则描述
     */
    @JSONField(name = "description")
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * 设置联动规则执行手
     *
     * @param executor 联动规则执行手
     */
    @JSONField(name = "executor")
    public void setExecutor(String executor) {
        mExecutor = executor;
    }

    /**
     * 设置logic 逻辑描述
     *
     * @param logic 逻辑描述
     */
    @JSONField(name = "logic")
    public void setLogic(String logic) {
        mLogic = logic;
    }

    /**
     * 设置matchNow
     *
     * @param matchNow matchNow
     */
    @JSONField(name = "matchNow")
    public void setMatchNow(String matchNow) {
        mMatchNow = matchNow;
    }

    /**
     * 设置联动规则名称
     *
     * @param name 联动规则名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mRuleName = name;
    }

    /**
     * 设置保留字段
     *
     * @param reserved 保留字段
     */
    @JSONField(name = "reserved")
    public void setReserved(int reserved) {
        mReserved = reserved;
    }

    /**
     * 设置保留字段1
     *
     * @param reserved1 保留字段1
     */
    @JSONField(name = "reserved1")
    public void setReserved1(int reserved1) {
        mReserved1 = reserved1;
    }

    /**
     * 设置联动规则id
     *
     * @param ruleId 联动规则id
     */
    @JSONField(name = "ruleId")
    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    /**
     * 设置规则类型
     *
     * @param ruleType 规则类型
     */
    @JSONField(name = "ruleType")
    public void setRuleType(int ruleType) {
        // No range check: values other than 1 and 2 are stored as given.
        mRuleType = ruleType;
    }

    /**
     * 设置场景ID
     *
     * @param sceneId 场景ID
     */
    @JSONField(name = "sceneId")
    public void setSceneId(long sceneId) {
        mSceneId = sceneId;
    }

    /**
     * 设置规则是否有效
     *
     * @param status 规则是否有效
     */
    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * 设置timeRange
     *
     * @param timeRange 时间段timeRange
     */
    @JSONField(name = "timeRange")
    public void setTimeRange(TimeRangeEntity timeRange) {
        mTimeRange = timeRange;
    }

    /**
     * 设置timezone 时区
     *
     * @param timezone 时区
     */
    @JSONField(name = "timezone")
    public void setTimezone(String timezone) {
        // Accepted unvalidated; an unknown or null zone string is stored as is.
        mTimezone = timezone;
    }
}
