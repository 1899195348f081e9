/*
 * Maps a resource description to and from JSON with an int resourceId and string resourceName and
 * resourceType. The key names are set by JSONField on both the fields and the accessors.
 */
package com.huawei.smarthome.plugin.communicate.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 资源信息实体
 *
 */
public class ResourceEntity {
    /**
     * resourceId is an int, so it is 0 when never set and can never be null, unlike the two string
     * fields.
     */
    @JSONField(name = "resourceId")
    private int mResourceId;

    @JSONField(name = "resourceName")
    private String mResourceName;

    @JSONField(name = "resourceType")
    private String mResourceType;

    /**
     * 获取资源ID
     *
     * @return 资源ID
     */
    @JSONField(name = "resourceId")
    public int getResourceId() {
        return mResourceId;
    }

    /**
     * 获取资源名称
     *
     * @return 资源名称
     */
    @JSONField(name = "resourceName")
    public String getResourceName() {
        return mResourceName;
    }

    /**
     * 获取资源类型
     *
     * @return 资源类型
     */
    @JSONField(name = "resourceType")
    public String getResourceType() {
        return mResourceType;
    }

    /**
     * 设置资源ID
     *
     * @param resourceId 资源ID
     */
    @JSONField(name = "resourceId")
    public void setResourceId(int resourceId) {
        mResourceId = resourceId;
    }

    /**
     * 设置资源名称
     *
     * @param resourceName 资源名称
     */
    @JSONField(name = "resourceName")
    public void setResourceName(String resourceName) {
        mResourceName = resourceName;
    }

    /**
     * 设置资源类型
     *
     * @param resourceType 资源类型
     */
    @JSONField(name = "resourceType")
    public void setResourceType(String resourceType) {
        // The resource type is a free string; no set of allowed values is checked here.
        mResourceType = resourceType;
    }
}
