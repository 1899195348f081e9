/*
 * Holds the body of a device property update request. The fastjson annotations bind the data,
 * action and csrf members to those JSON keys, so the object can be serialized directly. toString
 * prints all three fields.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.CsrfModel;

import java.util.Map;

/**
 * 修改设备通知参数
 */
public class ModifyDeviceParamModel extends BaseEntityModel {
    private static final long serialVersionUID = 6042080423200790366L;

    /**
     * data数据区域
     */
    @JSONField(name = "data")
    private Map<String, ?> mData;

    /**
     * action呼叫动作
     */
    @JSONField(name = "action")
    private String mAction;

    /**
     * CSRF parameter and token sent alongside the data.
     */
    @JSONField(name = "csrf")
    private CsrfModel mCsrf;

    @JSONField(name = "data")
    public Map<String, ?> getData() {
        return mData;
    }

    @JSONField(name = "data")
    public void setData(Map<String, ?> data) {
        mData = data;
    }

    @JSONField(name = "action")
    public String getAction() {
        return mAction;
    }

    @JSONField(name = "action")
    public void setAction(String action) {
        mAction = action;
    }

    @JSONField(name = "csrf")
    public CsrfModel getCsrf() {
        return mCsrf;
    }

    @JSONField(name = "csrf")
    public void setCsrf(CsrfModel csrf) {
        mCsrf = csrf;
    }

    @Override
    public String toString() {
        return "ModifyDeviceParamModel{" + "data=" + mData + ", action='" + mAction + '\'' + ", csrf=" + mCsrf + '}';
    }
}
