package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 服务属性：the kit's name for the platform profile Attribute; the default value is the
 * platform's "defaultVal".
 */
public class Attribute extends com.huawei.iotplatform.appcommon.homebase.openapi.entity.deviceprofile.Attribute {
    private static final long serialVersionUID = 1L;

    @JSONField(serialize = false, deserialize = false)
    public Integer getDefaultValue() {
        return getDefaultVal();
    }

    @JSONField(serialize = false, deserialize = false)
    public void setDefaultValue(Integer defaultValue) {
        setDefaultVal(defaultValue);
    }
}
