/*
 * Models a washing machine's service state as seven integers: a reservation command, the selected
 * program, the run status, the remaining time split into hours and minutes, the child-lock state
 * and the water temperature. It can be filled by fastjson through the annotated names or by
 * parseJsonData from an org.json object. Both paths spell the same literal keys separately, so a
 * key renamed in one place must be renamed in the other. The codes are kept exactly as received;
 * nothing here checks ranges or maps them to meanings.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

import org.json.JSONObject;

/**
 * 洗衣机service 类型实体
 *
 */
public class WasherEntity extends BaseServiceTypeEntity {
    private static final String TAG = "WasherEntity";

    private static final long serialVersionUID = 5236776438889926457L;
    /**
     * 预约设置命令
     */
    @JSONField(name = "command")
    private int mCommand;

    /**
     * 工作模式：代表洗衣机当前选定的程序
     */
    @JSONField(name = "program")
    private int mProgram;

    /**
     * 运行状态：代表洗衣机当前的状态
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * 剩余工时（小时）
     */
    @JSONField(name = "remTimeHour")
    private int mRemainTimeHour;

    /**
     * 剩余工时（分钟）
     */
    @JSONField(name = "remTimeMin")
    private int mRemainTimeMinute;

    /**
     * 机器童锁状态
     */
    @JSONField(name = "childLock")
    private int mChildLock;

    /**
     * 机器水温
     */
    @JSONField(name = "temperature")
    private int mTemperature;

    /**
     * 获取 预约设置命令
     *
     * @return int
     */
    @JSONField(name = "command")
    public int getCommand() {
        return mCommand;
    }

    /**
     * 获取工作模式
     *
     * @return int
     */
    @JSONField(name = "program")
    public int getProgram() {
        return mProgram;
    }

    /**
     * 获取运行状态
     *
     * @return int
     */
    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    /**
     * 获取剩余工时（小时）
     *
     * @return int
     */
    @JSONField(name = "remTimeHour")
    public int getRemainTimeHour() {
        return mRemainTimeHour;
    }

    /**
     * 获取剩余工时（分钟）
     *
     * @return int
     */
    @JSONField(name = "remTimeMin")
    public int getRemainTimeMinute() {
        return mRemainTimeMinute;
    }

    /**
     * 获取机器童锁状态
     *
     * @return int
     */
    @JSONField(name = "childLock")
    public int getChildLock() {
        return mChildLock;
    }

    /**
     * 获取机器水温
     *
     * @return int
     */
    @JSONField(name = "temperature")
    public int getTemperature() {
        return mTemperature;
    }

    /**
     * parse json data 解析数据
     *
     * @param data json data
     * @return BaseServiceTypeEntity
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        // A null object leaves every field unchanged. Otherwise each key is read with the current
        // value as its fallback, so missing or non-numeric keys keep the old state. A fractional
        // number such as 40.6 for temperature is truncated to 40.
        if (data != null) {
            mCommand = data.optInt("command", mCommand);
            mProgram = data.optInt("program", mProgram);
            mStatus = data.optInt("status", mStatus);
            // Remaining time arrives as two separate keys, each merged on its own. A payload
            // carrying only remTimeMin updates the minutes while the hours keep their earlier
            // value, so callers should not assume the two halves come from the same report.
            mRemainTimeHour = data.optInt("remTimeHour", mRemainTimeHour);
            mRemainTimeMinute = data.optInt("remTimeMin", mRemainTimeMinute);
            mChildLock = data.optInt("childLock", mChildLock);
            mTemperature = data.optInt("temperature", mTemperature);
        }
        // Returns the same instance so the caller can parse and use the result in one expression.
        return this;
    }

    /**
     * 设置机器童锁状态
     *
     * @param childLock 童锁状态
     */
    @JSONField(name = "childLock")
    public void setChildLock(int childLock) {
        this.mChildLock = childLock;
    }

    /**
     * 预约设置命令
     *
     * @param command command
     */
    @JSONField(name = "command")
    public void setCommand(int command) {
        this.mCommand = command;
    }

    /**
     * 设置工作模式
     *
     * @param program program
     */
    @JSONField(name = "program")
    public void setProgram(int program) {
        this.mProgram = program;
    }

    /**
     * 设置剩余工时（小时）
     *
     * @param remainTimeHour remainTimeHour
     */
    @JSONField(name = "remTimeHour")
    public void setRemainTimeHour(int remainTimeHour) {
        this.mRemainTimeHour = remainTimeHour;
    }

    /**
     * 设置剩余工时（分钟）
     *
     * @param remainTimeMinute remainTimeMinute
     */
    @JSONField(name = "remTimeMin")
    public void setRemainTimeMinute(int remainTimeMinute) {
        this.mRemainTimeMinute = remainTimeMinute;
    }

    /**
     * 设置运行状态
     *
     * @param status status
     */
    @JSONField(name = "status")
    public void setStatus(int status) {
        this.mStatus = status;
    }

    /**
     * 设置机器水温
     *
     * @param temperature 水温
     */
    @JSONField(name = "temperature")
    public void setTemperature(int temperature) {
        this.mTemperature = temperature;
    }
}
