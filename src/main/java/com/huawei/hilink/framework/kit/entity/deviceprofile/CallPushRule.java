/*
 * Describes a rule for pushing a device call. It gives the rule's name, path and version, the push
 * type, a trigger with its value, the push content, the target OS, device brand and type, and the
 * member to notify. It is a plain serializable holder, and every fastjson key equals its field
 * name. The accessors neither check nor convert values, so a missing string stays null and a
 * missing int reads as 0.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;

import java.io.Serializable;

/**
 * 设备呼叫推送规则
 */
public class CallPushRule implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "ruleName")
    private String ruleName;

    @JSONField(name = "rulePath")
    private String rulePath;

    /**
     * ruleVersion is an int, so a rule without a version cannot be told apart from version 0.
     */
    @JSONField(name = "ruleVersion")
    private int ruleVersion;

    /**
     * pushType is kept as a raw int code, and no set of allowed codes is enforced here.
     */
    @JSONField(name = "pushType")
    private int pushType;

    /**
     * trigger and triggerValue are separate strings, and this class never checks them against each
     * other.
     */
    @JSONField(name = "trigger")
    private String trigger;

    @JSONField(name = "triggerValue")
    private String triggerValue;

    /**
     * PushInfo is the rule package's push content type, nested as one JSON object and null when
     * absent.
     */
    @JSONField(name = "pushInfo")
    private PushInfo pushInfo;

    /**
     * targetOs, targetDeviceBrand and targetDeviceType are independent filters stored as plain
     * strings.
     */
    @JSONField(name = "targetOs")
    private String targetOs;

    @JSONField(name = "targetDeviceBrand")
    private String targetDeviceBrand;

    @JSONField(name = "targetDeviceType")
    private String targetDeviceType;

    /**
     * toMember is a single string and not a list, so any multi-member format lives inside that
     * string.
     */
    @JSONField(name = "toMember")
    private String toMember;

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRulePath() {
        return rulePath;
    }

    public void setRulePath(String rulePath) {
        this.rulePath = rulePath;
    }

    public int getRuleVersion() {
        return ruleVersion;
    }

    public void setRuleVersion(int ruleVersion) {
        this.ruleVersion = ruleVersion;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getTriggerValue() {
        return triggerValue;
    }

    public void setTriggerValue(String triggerValue) {
        this.triggerValue = triggerValue;
    }

    public PushInfo getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public String getTargetOs() {
        return targetOs;
    }

    public void setTargetOs(String targetOs) {
        this.targetOs = targetOs;
    }

    public String getTargetDeviceBrand() {
        return targetDeviceBrand;
    }

    public void setTargetDeviceBrand(String targetDeviceBrand) {
        this.targetDeviceBrand = targetDeviceBrand;
    }

    public String getTargetDeviceType() {
        return targetDeviceType;
    }

    public void setTargetDeviceType(String targetDeviceType) {
        this.targetDeviceType = targetDeviceType;
    }

    public String getToMember() {
        return toMember;
    }

    public void setToMember(String toMember) {
        this.toMember = toMember;
    }
}
