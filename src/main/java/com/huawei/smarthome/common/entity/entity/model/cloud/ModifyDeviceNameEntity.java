package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 修改设备名称的请求体: {"name": "..."}
 */
@Keep
public class ModifyDeviceNameEntity {
    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }
}
