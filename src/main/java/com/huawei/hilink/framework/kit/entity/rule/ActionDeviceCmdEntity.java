/*
 * Describes a rule action that sends one command to one device, carrying a device ID, a device
 * type and a CmdEntity. JSONField on both the fields and the accessors binds them to the JSON keys
 * devId, devType and cmd. getLabel reads the label from the inherited mTransInfo, and toString
 * passes the device ID through FuzzyData.fuzzy.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

public class ActionDeviceCmdEntity extends BaseActionEntity {
    private static final long serialVersionUID = 1922019904914504839L;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "devType")
    private String mDeviceType;

    @JSONField(name = "cmd")
    private CmdEntity mCommand;

    /**
     * 获取命令内容.
     *
     * @return 命令内容
     */
    @JSONField(name = "cmd")
    public CmdEntity getCommand() {
        return mCommand;
    }

    /**
     * 获取设备ID.
     *
     * @return 设备ID
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取设备类型.
     *
     * @return 设备类型
     */
    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 获取联动标签.
     *
     * @return String 联动标签
     */
    public String getLabel() {
        // Returns the label from mTransInfo, or an empty string when mTransInfo or its label is
        // null, so callers never receive null.
        TransInfoEntity transInfo = this.mTransInfo;
        if (transInfo != null && transInfo.getLabel() != null) {
            return this.mTransInfo.getLabel();
        }
        return "";
    }

    /**
     * 设置命令内容.
     *
     * @param command 命令内容
     */
    @JSONField(name = "cmd")
    public void setCommand(CmdEntity command) {
        this.mCommand = command;
    }

    /**
     * 设置设备ID.
     *
     * @param deviceId 设备ID
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 设置设备类型.
     *
     * @param deviceType 设备类型
     */
    @JSONField(name = "devType")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    @Override
    public String toString() {
        // The command part comes from CmdEntity.toString, so its message body is printed in full
        // while the device ID is fuzzed.
        return "ActionDeviceCmdEntity{" +
                ", mDeviceId='" + FuzzyData.fuzzy(mDeviceId) + '\'' +
                ", mDeviceType='" + mDeviceType + '\'' +
                ", mCommand=" + mCommand +
                '}';
    }
}
