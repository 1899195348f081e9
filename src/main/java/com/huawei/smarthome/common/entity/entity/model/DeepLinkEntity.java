/*
 * Carries a class name and a string-to-string parameter map for a deep link, with plain accessors
 * and no JSON annotations; both start null.
 */
package com.huawei.smarthome.common.entity.entity.model;

import java.util.Map;

/**
 * 深度链接实体
 *
 */
public class DeepLinkEntity {
    /**
     * 类名
     */
    private String mClassName;

    /**
     * 参数列表
     */
    private Map<String, String> mParameters;

    public DeepLinkEntity() {
    }

    public String getClassName() {
        return mClassName;
    }

    public Map<String, String> getParameters() {
        return mParameters;
    }

    public void setClassName(String className) {
        mClassName = className;
    }

    public void setParameters(Map<String, String> parameters) {
        mParameters = parameters;
    }

    @Override
    public String toString() {
        // Builds a debug string. A null name or map is appended as the text null, and the map
        // prints through its own toString, so every parameter value appears in full.
        return new StringBuilder("DeepLinkEntity{")
                .append(" mClassName='")
                .append(mClassName)
                .append("',")
                .append(" mParameters='")
                .append(mParameters)
                .append("'}")
                .toString();
    }
}
