/*
 * Links an enumeration value to one service and the attributes it touches, bound to JSON by
 * fastjson.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 枚举值关联的服务属性
 */
public class RelatedField implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The JSON key is the short sid while the Java name is serviceId, so renaming the field must
     * keep the annotation.
     */
    @JSONField(name = "sid")
    private String serviceId;

    @JSONField(name = "attributes")
    private List<Attribute> attributes;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }
}
