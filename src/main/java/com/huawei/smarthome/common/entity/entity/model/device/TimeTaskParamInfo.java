/*
 * Wraps a list of TimeTaskSwitchParam entries in a Serializable holder; the constructor and the
 * setter store the given list by reference without copying it.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import java.io.Serializable;
import java.util.List;

public class TimeTaskParamInfo implements Serializable {
    /**
     * Changing this value makes instances serialized before the change fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1009841779392026583L;

    private List<TimeTaskSwitchParam> mParamList;

    /**
     * 构造 TimeTaskParamInfo 对象。
     */
    public TimeTaskParamInfo(List<TimeTaskSwitchParam> paramList) {
        mParamList = paramList;
    }

    /**
     * 获取参数集合。
     */
    public List<TimeTaskSwitchParam> getParamList() {
        return mParamList;
    }

    /**
     * 设置参数集合。
     */
    public void setParamList(List<TimeTaskSwitchParam> paramList) {
        mParamList = paramList;
    }
}
