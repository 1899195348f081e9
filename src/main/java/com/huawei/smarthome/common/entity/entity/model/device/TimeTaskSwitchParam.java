/*
 * A Serializable triple of service id, parameter value and parameter name, all strings. The
 * constructor sets all three together, and the setters change them one at a time. Nulls are
 * accepted and stored without checks.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import java.io.Serializable;

public class TimeTaskSwitchParam implements Serializable {
    /**
     * Changing this value, like the one in TimeTaskParamInfo, makes instances serialized before
     * the change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5285616222489293064L;

    private String mServiceId;

    private String mParam;

    private String mParamName;

    /**
     * 构造TimeTaskSwitchParam对象进行初始化操作。
     *
     * @param serviceId 业务标识符
     * @param param 参数
     * @param paramName 参数名称
     */
    public TimeTaskSwitchParam(String serviceId, String param, String paramName) {
        this.mServiceId = serviceId;
        this.mParam = param;
        this.mParamName = paramName;
    }

    public String getParam() {
        return mParam;
    }

    public String getParamName() {
        return mParamName;
    }

    public String getServiceId() {
        return mServiceId;
    }

    /**
     * 设置参数。
     */
    public void setParam(String param) {
        mParam = param;
    }

    public void setParamName(String paramName) {
        mParamName = paramName;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }
}
