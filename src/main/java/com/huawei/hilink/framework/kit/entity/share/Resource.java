/*
 * Serializable pair of resource type and resource ID, carried in the resources lists of
 * ShareInfoEntity and UnShareInfoEntity; @JSONField pins the JSON keys to resourceType and
 * resourceId.
 */
package com.huawei.hilink.framework.kit.entity.share;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 共享资源：资源类型及资源ID
 */
public class Resource implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both values stay plain strings, and fastjson leaves them null when missing.
     */
    @JSONField(name = "resourceType")
    private String resourceType;

    @JSONField(name = "resourceId")
    private String resourceId;

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
