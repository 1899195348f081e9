/*
 * Records the outcome of a device-command action: the same devId, devType and cmd fields as a
 * command action, plus a RuleEventResultInfoEntity under the JSON key result. toString adds the
 * execute time from the inherited getExecuteTime and passes the device ID through FuzzyData.fuzzy.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

public class ActionDeviceCmdResultEntity extends BaseActionResultEntity {
    private static final long serialVersionUID = -1137860234563407937L;

    /**
     * Log tag built from the simple class name, used only by setDeviceId.
     */
    private static final String TAG = ActionDeviceCmdResultEntity.class.getSimpleName();

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "devType")
    private String mDeviceType;

    @JSONField(name = "cmd")
    private CmdEntity mCommand;

    /**
     * Result of running this action, bound to the JSON key result; null until it is set.
     */
    @JSONField(name = "result")
    private RuleEventResultInfoEntity mResult;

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
     * 获取自动化执行结果.
     *
     * @return 自动化执行结果
     */
    @JSONField(name = "result")
    public RuleEventResultInfoEntity getResult() {
        return mResult;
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
        // Logs a fixed message without the ID value on each call, including when fastjson fills
        // devId through this annotated setter.
        Log.debug(TAG, "ActionDevice setDeviceId");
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

    /**
     * 设置自动化执行结果.
     *
     * @param result 自动化执行结果
     */
    @JSONField(name = "result")
    public void setResult(RuleEventResultInfoEntity result) {
        this.mResult = result;
    }

    @Override
    public String toString() {
        // Prints the command and result through their own toString methods, while the device ID is
        // fuzzed.
        return "ActionDeviceCmdResultEntity{" +
                ", executeTime='" + getExecuteTime() + '\'' +
                ", mDeviceId='" + FuzzyData.fuzzy(mDeviceId) + '\'' +
                ", mDeviceType='" + mDeviceType + '\'' +
                ", mCommand=" + mCommand +
                ", mResult=" + mResult +
                '}';
    }
}
