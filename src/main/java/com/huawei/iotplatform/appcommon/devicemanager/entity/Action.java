/*
 * Carries one rule action's device id, device type, rule id and a numeric time as a plain bean,
 * added on top of whatever BaseActionEntity already holds; fastjson reads and writes each field
 * under the JSON key given in its annotation.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;

public class Action extends BaseActionEntity {
    private static final long serialVersionUID = -4828170731251368962L;

    @JSONField(name = "devId")
    private String mDevId;

    @JSONField(name = "devType")
    private String mDevType;

    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * Unlike its sibling fields, this key keeps the m prefix, so payloads must spell it "mTime"
     * rather than "time"; it is a long and reads 0 when the key is absent.
     */
    @JSONField(name = "mTime")
    private long mTime;

    public String getDevId() {
        return mDevId;
    }

    public String getDevType() {
        return mDevType;
    }

    public String getRuleId() {
        return mRuleId;
    }

    public long getTime() {
        return mTime;
    }

    public void setDevId(String devId) {
        mDevId = devId;
    }

    public void setDevType(String devType) {
        mDevType = devType;
    }

    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    public void setTime(long time) {
        mTime = time;
    }
}
