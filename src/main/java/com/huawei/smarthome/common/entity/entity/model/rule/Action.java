/*
 * Describes one action of a rule for fastjson mapping, on top of what BaseActionEntity carries. It
 * holds the target device by id and type, the command to send, push info, the owning rule id and a
 * time value. Each property repeats its JSON key on the field, getter and setter, and the three
 * must stay identical when renamed.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.PushInfo;

public class Action extends BaseActionEntity {
    /**
     * Fixed serial version. Changing it makes instances serialized with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4828170731251368962L;

    /**
     * 设备 Id
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 命令
     */
    @JSONField(name = "cmd")
    private CmdEntity mCommand;

    /**
     * 设备 type
     */
    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * 推送信息
     */
    @JSONField(name = "pushInfo")
    private PushInfo mPushInfo;

    /**
     * 规则Id
     */
    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * time
     */
    @JSONField(name = "time")
    private long mTime;

    @JSONField(name = "cmd")
    public CmdEntity getCommand() {
        return mCommand;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "pushInfo")
    public PushInfo getPushInfo() {
        return mPushInfo;
    }

    @JSONField(name = "ruleId")
    public String getRuleId() {
        return mRuleId;
    }

    @JSONField(name = "time")
    public long getTime() {
        return mTime;
    }

    @JSONField(name = "cmd")
    public void setCommand(CmdEntity command) {
        mCommand = command;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * Stores the device type under JSON key devType. The parameter name type has no separate
     * mapping.
     */
    @JSONField(name = "devType")
    public void setDeviceType(String type) {
        mDeviceType = type;
    }

    @JSONField(name = "pushInfo")
    public void setPushInfo(PushInfo pushInfo) {
        mPushInfo = pushInfo;
    }

    @JSONField(name = "ruleId")
    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    /**
     * A long that stays 0 when the time key is absent from parsed JSON, because the setter is then
     * never called.
     */
    @JSONField(name = "time")
    public void setTime(long time) {
        mTime = time;
    }
}
